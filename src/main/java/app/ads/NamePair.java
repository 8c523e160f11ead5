/*
 * Holds a key and value set once in the constructor and only read afterwards through getters.
 */
package app.ads;

public class NamePair {
    private String key;
    private String value;

    public NamePair(String k, String v) {
        key = k;
        // The returned int is discarded and changes neither field.
        version();
        value = v;
    }

    public static void touch(long first, long second, long third, long fourth) {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public static int version() {
        return -2122701967;
    }
}
