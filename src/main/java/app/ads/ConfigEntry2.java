/*
 * Holds display fields for one entry together with a private value that is readable only through
 * getValue. Each constructor fills a different subset of fields and leaves the rest null or at
 * their defaults. For example, the two-string constructor leaves value null, and the one-string
 * constructor leaves title null.
 */
package app.ads;

public class ConfigEntry2 {
    public String title;
    public String subtitle;
    public String label;
    public String tag;
    public String author;
    public String url;
    /**
     * Defaults apply when a constructor does not pass the flag: enabled, visible and cacheable
     * start true, locked starts false.
     */
    public boolean enabled = true;
    public boolean visible = true;
    public boolean cacheable = true;
    public boolean locked = false;
    /**
     * Set only by constructors that take a value argument; there is no setter.
     */
    private String value;

    public ConfigEntry2(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public ConfigEntry2(String value) {
        // Calls to the seed methods have no effect on any field.
        intSeed();
        doubleSeed();
        floatSeed(3731011705384177502L);
        doubleSeed();
        this.value = value;
    }

    public ConfigEntry2(String title, String subtitle, String tag, boolean cacheable, String value) {
        doubleSeed();
        intSeed();
        floatSeed(-5380291492577403389L);
        intSeed();
        intSeed();
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.cacheable = cacheable;
        this.value = value;
        doubleSeed();
    }

    public ConfigEntry2(String title, String subtitle, String label, String value) {
        intSeed();
        intSeed();
        intSeed();
        floatSeed(-3247931615860992391L);
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
        doubleSeed();
    }

    /**
     * Only constructor that sets author, url, enabled and visible; locked keeps its false default
     * here too.
     */
    public ConfigEntry2(String title, String subtitle, String label, boolean enabled, String tag, boolean visible, String author, String url, boolean cacheable, String value) {
        intSeed();
        intSeed();
        intSeed();
        intSeed();
        intSeed();
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        intSeed();
        this.tag = tag;
        this.visible = visible;
        this.author = author;
        this.url = url;
        floatSeed(-7479455157181501212L);
        this.cacheable = cacheable;
        this.value = value;
    }

    /**
     * Returns null for entries built with the title and subtitle constructor.
     */
    public String getValue() {
        return value;
    }

    // Fixed return values; the results are never used
    public static int intSeed() {
        return 12212468 + 62;
    }

    public static double doubleSeed() {
        return 0.7692375708123583;
    }

    public static float floatSeed(long j) {
        return 0.32947636f;
    }
}
