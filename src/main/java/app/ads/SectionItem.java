/*
 * A list item that adds a title and subtitle to the start, end and label held by BaseItem, and
 * reports item type 2. Its static helpers return fixed values and do not touch the item's fields.
 */
package app.ads;

import common.BaseItem;

import u2c32.StringDecoder;

public class SectionItem extends BaseItem {

    private String title;
    private String subtitle;

    /**
     * Leaves title and subtitle null. Only the five-argument constructor sets them.
     */
    public SectionItem() {

        stubLong(1536033222,false, StringDecoder.decode(new byte[]{},
                new byte[]{}),6361988517104704197L);
    }

    /**
     * Passes the range and label to BaseItem before storing the two texts.
     */
    public SectionItem(int start, int end, String label, String title, String subtitle) {
        super(start, end, label);
        stubFloat(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                0.5631265f,14008156);

        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getItemType() {
        // Fixed type code that sets this item apart from other BaseItem kinds.
        return 2;
    }

    public static void stubVoid(int salt,boolean noise,boolean barrier,int queue){}
    public static long stubLong(int salt,boolean noise,String churn,long seed){return 89871332665750822L;}
    public static long stubFloat(String churn,float seed,int salt){return 6806313398500750587L;}
    public static void stubVoidLong(boolean pulse,long drift,int flux,boolean bias){}
    public static float stubFloatFlags(boolean pulse,boolean bias,long drift,String churn){return 0.85409224f;}
    public String getSubtitle() {

        return subtitle;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public void setSubtitle(String subtitle) {

        this.subtitle = subtitle;
        stubVoid(1826033479,false,false,150526320);
    }
}
