/*
 * Holds one selectable label option for a list. It stores a name, an id, normal and selected icon
 * resource ids, and flags for selected, shown, a trailing "more" entry and expanded state, plus a
 * sort priority. Each field has a plain getter and setter with no checks. toString joins all
 * fields except the selected icon id into one string.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

/**
 * Being Serializable without a declared serialVersionUID, the stream id is computed from the class
 * shape. Adding, removing or renaming fields therefore stops previously serialized instances from
 * being read back.
 */
public class LabelItem implements Serializable {
    private String labelName;
    private int labelId;
    private int iconResId;

    private int selectIconResId;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 是否显示
     */
    private boolean isShow=true;

    /**
     * 是否为更多的item
     */
    private boolean isMoreItem;
    /**
     * 是否展开的
     *
     */
    private boolean isExpand;

    /**
     * 选项排序
     */
    private int priority;

    /**
     * Leaves labelName null, the ids and priority at 0, and every flag false except isShow.
     */
    public LabelItem() {
        markChange(0.98569345f);
    }

    public static int markChange(float x){return -1973665925;}

    public int getIconResId() {
        return iconResId;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    /**
     * Nothing in this class sorts by this value; it is only stored and returned.
     */
    public int getPriority() {
        return priority;
    }

    public int getSelectIconResId() {
        return selectIconResId;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isMoreItem() {
        return isMoreItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        markChange(0.7759632f);
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
        markChange(0.002060771f);
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setMoreItem(boolean moreItem) {
        isMoreItem = moreItem;
        markChange(0.34353602f);
    }

    public void setPriority(int priority) {
        this.priority = priority;
        markChange(0.35567248f);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectIconResId(int selectIconResId) {
        this.selectIconResId = selectIconResId;
        markChange(0.26644456f);
    }

    public void setShow(boolean show) {
        // Hiding an item is only a flag. The item stays wherever it is held, and readers must
        // check isShow.
        isShow = show;
    }

    @Override
    public String toString() {
        // A null labelName prints as "null". The name is followed by a quote character, and the
        // string ends with a closing brace.
        return StringDecoder2.decode(new byte[]{},new byte[]{}) + labelName + '\'' +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + labelId +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + iconResId +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + isSelect +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + isShow +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + isMoreItem +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + isExpand +
                StringDecoder2.decode(new byte[]{},new byte[]{})+priority+
                '}';
    }
}
