/*
 * Describes a labelled group of DramaItem entries for a home list, reported as item type 2 through
 * HomeItem. The label is stored as set but read through getLabel, which swaps nine recognised
 * values for replacement strings, so getLabel may not return what setLabel stored. The id and list
 * are kept as plain fields, and the static helpers return fixed values regardless of their
 * arguments.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import model.HomeItem;
import java.util.List;

import StringCodec.StringDecoder2;

public class LabelGroup implements Serializable, HomeItem {

    @Override
    public int getItemType() {
        return 2;
    }
    /**
     * Raw label as set; may be null, in which case getLabel returns null.
     */
    private String label;
    private int labelid;
    /**
     * Stored by reference; the getter returns this same list, so changes made through either side
     * are shared.
     */
    private List<DramaItem> list;

    /**
     * Resolves the label in two passes: first the hashCode picks one of nine cases and an equals
     * check confirms the match, since different strings can share a hash; then the resulting index
     * 0 to 8 selects the string to return.
     */
    public String getLabel() {
        if (label!=null){
            logAccess(-968649230);
            // Known label values are mapped to their display text
            int index=-1;
            // Example: a label whose hash matches a case but whose text differs from that case's
            // string leaves index at -1, as does any hash not listed here.
            switch (label.hashCode()) {
                case 685971:
                    if (label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        index=8;
                    }
                    break;
                case 792693:
                    if (label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        index=4;
                    }
                    break;
                case 826035:
                    if (label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        index=6;
                    }
                    break;
                case 836049:
                    if (label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        index=1;
                    }
                    break;
                case 934555:
                    if (label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        index=0;
                    }
                    break;
                case 1042801:
                    if (label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        index=7;
                    }
                    break;
                case 1071380:
                    if (label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        index=2;
                    }
                    break;
                case 1183252:
                    if (label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        index=5;
                    }
                    break;
                case 1238881:
                    if (label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        index=3;
                    }
                    break;
                default:
                    break;
            }
            // Index -1 hits default and breaks out, so control falls through to the final return
            // of the raw label.
            switch (index) {
                case 0:
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                case 1:
                    logAccess(2033743922);
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                case 2:
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                case 3:
                    validateLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                case 4:
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                case 5:
                    validateLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                case 6:
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                case 7:
                    applyFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}),false);
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                case 8:
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                default:
                    break;
            }
        }

        // Reached for a null label or any unrecognised value; the stored text is returned
        // unchanged.
        touchLabel(false,0.61094755f);
        return label;
    }

    public int getLabelId() {
        return labelid;
    }

    public List<DramaItem> getList() {
        return list;
    }

    public void setLabel(String label) {
        // The label is stored exactly as given; mapping happens only on read in getLabel.
        this.label = label;
        validateLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setLabelId(int labelid) {
        this.labelid = labelid;
    }

    public void setList(List<DramaItem> list) {
        this.list = list;
        logAccess(-1804484206);
    }
    public static long touchLabel(boolean flag, float value) {
        return -3230156663266988391L;
    }

    public static boolean checkRange(float first,float second,float third){
        return true;
    }
    public static float applyFlag(String text, boolean flag) {
        return 0.68363506f;
    }
    public static long logAccess(int code) {
        return -8358363593091684083L;
    }
    public static boolean validateLabel(String text) {
        return true;
    }
}
