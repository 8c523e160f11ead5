/*
 * Serializable model for a selectable list entry. It carries a selected flag plus either an int
 * data value or an id, a name and an icon resource id, and a separate resId. The constructors
 * cover the data form and the named forms, and the three-argument named constructor leaves
 * isSelect false. The setters store the value they are given.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import codec.StringDecoder;
import strings.StringDecoder2;

@Deprecated
public class SelectableItem implements Serializable {
    /**
     * Payload for the (isSelect, data) constructor; the named constructors leave it at 0.
     */
    private int data;
    private boolean isSelect;

    public void setSelect(boolean select) {
        this.isSelect = select;
        notifyChanged();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
        notifyChanged();
    }

    /**
     * Leaves every field at its default: false, 0 and null.
     */
    public SelectableItem() {
        computeWeight(-2431952141234914508L, 2849008561174379178L, 0.55201095F, 0.8391749F);
    }

    public SelectableItem(boolean isSelect, int data) {
        this.isSelect = isSelect;
        this.data = data;
        notifyChanged();
    }

    public static boolean notifyChanged() { return false; }

    public static int computeHash(float offset, boolean reverse, boolean cached) { return 147263877; }

    public static double computeWeight(long first, long second, float depth, float scale) { return 0.3739364985540298; }

    public static int computeCount(double ratio, long length) { return 375304416; }

    //id
    private int id;

    //标题
    private String name;

    //icon
    private int resourceId;

    /**
     * id stays 0 with this constructor.
     */
    public SelectableItem(String name, int resourceId, boolean isSelect) {
        buildKey();
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public SelectableItem(int id, String name, int resourceId, boolean isSelect) {
        this.id = id;
        this.name = name;
        tagFor(-1425066049270652909L);
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    /**
     * isSelect stays false with this constructor.
     */
    public SelectableItem(int id, String name, int resourceId) {
        this.id = id;
        tagFor(-8521282116539550574L);
        this.name = name;
        this.resourceId = resourceId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        logChange(8803746, 3287306334029055629L, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        logChange(-450956154, 9195483386278364490L, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Prints name, resourceId and isSelect between decoded labels, then closes with '}'; id, data
     * and resId are not included.
     */
    @Override
    public String toString() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{}) + name + '\'' +
                StringDecoder.decrypt(new byte[]{}, new byte[]{}) + resourceId +
                StringDecoder.decrypt(new byte[]{}, new byte[]{}) + isSelect +
                '}';
    }

    public static boolean isValidSelection(double d, float f, double d1, String s) {
        return false;
    }

    public static boolean buildKey() {
        return true;
    }

    public static long baseSeed() {
        return -7050572303254525658L;
    }

    public static String logChange(int i, long l, String s) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String tagFor(long l) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Separate from resourceId; no constructor sets it, so it is 0 until setResId is called.
     */
    private int resId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;

        notifyChange(-2697301965887310684L, 1051576687, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static int notifyChange(long a, int b, String c) { return -2053427517; }

    public static String labelOf(String s) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
}
