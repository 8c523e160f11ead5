package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * Holds a list of labels, a list of show items and a flag for opening details, and can be
 * serialized with Java serialization. Each getter returns the stored reference itself, so a caller
 * that changes a returned list changes this object. The setters also call notifyLabelChanged,
 * which has an empty body.
 */
public class ShowPageData implements Serializable {
    /**
     * Java serialization of this object succeeds only if this list and its elements are
     * serializable.
     */
    private List<Label> label;

    private List<ShowItem> show;

    private boolean isOpenDetail;

    public List<Label> getLabel() {
        return label;
    }

    public List<ShowItem> getShow() {
        return show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setLabel(List<Label> label) {
        // notifyLabelChanged has an empty body, so only the assignment has an effect.
        notifyLabelChanged(0.18752867F);
        this.label = label;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setShow(List<ShowItem> show) {
        notifyLabelChanged(0.63469535F);
        this.show = show;
    }

    @Override
    public String toString() {
        // Fields are joined in the order label, show, isOpenDetail, and a null list appears as
        // "null".
        return Decoder.decode(new byte[]{}, new byte[]{}) + label + Decoder.decode(new byte[]{}, new byte[]{}) + show + Decoder.decode(new byte[]{}, new byte[]{}) + isOpenDetail + "}";
    }

    public static void notifyLabelChanged(float label){}

    public static void notifyShowChanged(double labelId){}

    /**
     * Ignores its argument and returns a fixed value.
     */
    public static long computeStamp(long a){
        return 7049698271169863805L;
    }
}
