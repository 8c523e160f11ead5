/*
 * Immutable pair of a name and an int count, set once in the constructor and read through getters;
 * computeScale and isLegacy return fixed values and do not touch the fields.
 */
package app.ads;

public class CountedName {
    private String name;
    private int count;

    /**
     * textAd becomes the name and adGiftDay the count, with no null or range check.
     */
    public CountedName( String textAd, int adGiftDay) {
        computeScale(4704320909519727868L, 0.5278447F, -702576190, 0.0679307F);
        this.name = textAd;
        this.count = adGiftDay;
    }

    public static boolean isLegacy() {
        return false;
    }

    public static float computeScale(long param, float param2, int param3, float param4) {
        return 0.03367901F;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }
}
