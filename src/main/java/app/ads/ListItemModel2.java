/*
 * List row model holding name, title, subtitle, height, position, span count and an item type that
 * is exposed through ItemTypeProvider.getItemType. Setters and constructors only store values. The
 * reset and isValid calls they make are static, touch no field and have no effect on the stored
 * state.
 */
package app.ads;

import codec.StringDecoder2;

public class ListItemModel2 implements ItemTypeProvider {
    /**
     *名称
     */

    private String name;
    private String title;
    private String subtitle;
    /**
     * Height is only ever set by setHeight, and position only by setPosition or the six-argument
     * constructor; both stay 0 otherwise.
     */
    private int height;
    private int position;
    private int spanCount;
    /**
     * Returned by getItemType; set by every constructor except the no-arg one, where it stays 0.
     */
    private int itemType;

    @Override
    public int getItemType() {
      return itemType;
    }



    public String getTitle() {
        return title;
    }

    public void setPosition(int position) {
        this.position = position;
        reset();
    }

    public int getPosition() {
        return position;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getHeight() {
        return height;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        isValid(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        reset();

    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
        isValid(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setHeight(int height) {
        this.height = height;
        reset();
    }

    public void setName(String name) {
        this.name = name;
        reset();
    }

    public String getName() {
        return name;
    }

    /**
     * Leaves name, title and subtitle null and height and position 0.
     */
    public ListItemModel2(int spanCount, int itemType) {
        isValid(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.spanCount = spanCount;
        this.itemType = itemType;
    }

    /**
     * Leaves title null and position and height 0.
     */
    public ListItemModel2(int spanCount, String name, String subtitle, int itemType) {
        reset();
        this.spanCount = spanCount;
        this.name = name;
        this.subtitle = subtitle;
        this.itemType = itemType;
        reset();
    }

    public ListItemModel2(int spanCount, String name, String subtitle, String title, int position, int itemType) {
        reset();
        this.spanCount = spanCount;
        this.name = name;
        this.subtitle = subtitle;
        this.title = title;
        this.position = position;
        this.itemType = itemType;
    }


    /**
     * All fields stay at their defaults: strings null, ints 0, including itemType.
     */
    public ListItemModel2() {

        reset();
    }
    /**
     * Returns false for any argument; every caller discards the result.
     */
    public static boolean isValid (java.lang.String param){
        return false;
    }


    public static void reset() {

    }
}
