/*
 * Carries three Long values in fixed slots (first, second and third) and reports a constant item
 * type of 2 through ItemTypeProvider. The slots are plain references that may be null, and no
 * setter checks another slot.
 */
package app.ads;

public class ListRow implements ItemTypeProvider {
    private Long first;
    private Long second;
    private Long third;

    public ListRow(Long first, Long second, Long third) {
        mixFloat(false, 0.24315506f, 1002826410);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Long getFirst() {
        return first;
    }

    public void setSecond(Long second) {
        this.second = second;
    }

    public Long getThird() {
        return third;
    }

    public void setThird(Long third) {
        this.third = third;
        touch(0.9353792f, 0.09495914f, 1873557550);
    }

    public void setFirst(Long first) {
        this.first = first;
        mixFloat(true, 0.13385493f, 1724821903);
    }

    /**
     * Returns 2 no matter what the slots hold, so a row built with the no-argument constructor,
     * whose slots are all null, still reports 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public Long getSecond() {
        return second;
    }

    public ListRow() {
    }

    public static float mixFloat(boolean left, float right, int mode) { return 0.66024697f; }

    public static double weigh(long input, String tag) { return 0.010647263563789644; }

    public static void touch(float value, float threshold, int mode) { }
}
