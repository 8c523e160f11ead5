/*
 * Serializable data holder for one image task's outcome: a code, an id, the mode as both a number
 * and text, the list of image infos, and untyped param and term values. Each getter returns its
 * field directly. Each setter stores its argument and then calls one of the static note helpers,
 * which return fixed values and change nothing, so setting a field has no effect beyond the
 * assignment.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public class ImageTaskResult implements Serializable {

    private int code;
    private String id;
    /**
     * Only the list reference is stored, so later edits a caller makes to the list it passed in
     * show up through getImageInfos.
     */
    private List<ImageInfo> imageInfos;
    private int mode;
    private String modeStr;
    /**
     * param and term are typed as Object, so serializing this result throws
     * NotSerializableException if either holds a value that is not Serializable. The same holds
     * for the imageInfos list and its elements.
     */
    private Object param;
    private Object term;

    public int getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public List<ImageInfo> getImageInfos() {
        return imageInfos;
    }

    public int getMode() {
        return mode;
    }

    public String getModeStr() {
        return modeStr;
    }

    public Object getParam() {
        return param;
    }

    public Object getTerm() {
        return term;
    }

    public void setCode(int code) {
        this.code = code;
        noteValueChange(-7524243827910760903L, 2224823600992205073L, 511259920);
    }

    public void setId(String id) {
        this.id = id;
        noteIdChange(0.9655301188616416, false);
    }

    public void setImageInfos(List<ImageInfo> imageInfos) {
        this.imageInfos = imageInfos;
        noteValueChange(-5607547757903558660L, 8310885594339668093L, -1598484605);
    }

    public void setMode(int mode) {
        this.mode = mode;
        noteModeChange();
    }

    public void setModeStr(String modeStr) {
        this.modeStr = modeStr;
        noteModeStrChange(0.8050899032038471);
    }

    public void setParam(Object param) {
        this.param = param;
        noteValueChange(-5344013436213282985L, 5720355798948090430L, -1674175561);
    }

    public void setTerm(Object term) {
        this.term = term;
        noteIdChange(0.4566610787043478, true);
    }

    public static void noteModeChange() {
    }

    public static float noteModeStrChange(double weight) {
        return 0.68036664F;
    }

    /**
     * Returns false whatever its arguments are; the setters ignore the result.
     */
    public static boolean noteValueChange(long first, long second, int count) {
        return false;
    }

    public static double noteIdChange(double weight, boolean flag) {
        return 0.5602792902207377;
    }
}
