package app.ads;

import strings.StringDecoder;

public class TypedItem extends BaseItem {

    public TypedItem() {
        super();
        getDefaultId();
    }

    public TypedItem(int id, int position, String label) {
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
