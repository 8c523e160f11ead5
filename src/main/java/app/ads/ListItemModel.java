/*
 * List entry model that reports its view type through ItemTypeProvider and classifies itself as a
 * header or an item by its kind field. The three constructors fill different subsets of title,
 * subtitle, icon, span count and click target.
 */
package app.ads;

import androidx.annotation.DrawableRes;

import StringCodec.StringDecoder2;

public class ListItemModel implements ItemTypeProvider{
    public String title;
    public String subtitle;
    private int itemType;
    private int kind;
    private int spanCount;
    @DrawableRes
    public int iconRes;
    public Callbacks.Action target;

    /**
     * Only the type is set here. kind stays 0, so isHeader returns true for entries built this
     * way.
     */
    public ListItemModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isHeader(){
        return kind == 0;
    }

    /**
     * A kind other than 0 or 1 makes both isHeader and isItem return false.
     */
    public boolean isItem(){
        return kind == 1;
    }

    public ListItemModel(String title, String subtitle, int kind, int spanCount, int iconRes,int itemType){
        this.title = title;
        labelFor(0.76156497F);
        this.subtitle = subtitle;
        this.kind = kind;
        this.spanCount = spanCount;
        this.iconRes = iconRes;
        combineHash(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1683376289952371093L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 2925815404451604778L);
        this.itemType =itemType;
    }

    /**
     * Sets no kind, subtitle or span count, so these entries are headers with a null subtitle and
     * a span count of 0.
     */
    public ListItemModel(String title, int iconRes, Callbacks.Action target,int itemType){
        this.title = title;
        this.iconRes = iconRes;
        labelFor(0.9496816F);
        this.target = target;
        this.itemType = itemType;
    }

    public static int combineHash(String first, long firstStamp, String second, long secondStamp) {
        return 1593239572;
    }

    public static String labelFor(float weight) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
