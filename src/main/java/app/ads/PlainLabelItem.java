package app.ads;
// A list item of type 4 holding only its id, position and label.

import common.BaseItem;

import strings.StringDecoder;

public class PlainLabelItem extends BaseItem {

    public PlainLabelItem() {
        super();
        getDefaultId();
    }

    public PlainLabelItem(int id, int position, String label) {
        super(id, position, label);
        describeScale(0.4917131F);
    }

    public static String describeScale(float scale) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static double computeRate(boolean flag) {
        return 0.6924084994064861;
    }

    public static long getDefaultId() {
        return 8743660150420431215L;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    public static void reset() {

    }


    public static String buildLabel(long seed, String prefix) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

}
