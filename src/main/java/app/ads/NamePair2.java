/*
 * Mutable holder for two strings with plain getters and setters; stamp ignores its arguments and
 * returns a constant, so calling it changes nothing.
 */
package app.ads;

public class NamePair2 {

    private String first;
    private String second;

    public void setFirst(String n1) {
        this.first = n1;
    }

    public void setSecond(String n2) {
        this.second = n2;
        stamp(0.7671485490026819, false, true);
    }

    public String getSecond() {
        return second;
    }

    public NamePair2(String first, String second) {
        super();
        stamp(0.41156908660852176, true, true);
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    /**
     * Leaves both first and second null until the setters are called.
     */
    public NamePair2() {
        super();
        stamp(0.6266935390238011, false, true);
    }

    public static long stamp(double d, boolean z, boolean z1) {
        return 5836211639902199095L;
    }
}
