/*
 * Holds one check-in response as a Serializable bean: a list of CheckinRecord entries, an
 * AwardRecord under extra, a share flag, todayindex and an untyped addtional value. Setters store
 * references as given, and toString joins every field into one string ending in '}'.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import app.ads.StringDecryptor3;

public class CheckinInfo implements Serializable {

    /**
     * Typed as Object, so any value fits; toString prints it through its own toString.
     */
    private Object addtional;
    private List<CheckinRecord> checkinList;
    private AwardRecord extra;
    private boolean isCanShare;
    private int todayindex;


    public Object getAddtional() {
        return addtional;
    }

    public List<CheckinRecord> getCheckinList() {
        return checkinList;
    }

    public AwardRecord getExtra() {
        return extra;
    }

    public int getTodayindex() {
        return todayindex;
    }

    public boolean isIsCanShare() {
        return isCanShare;
    }

    public void setAddtional(Object addtional) {
        this.addtional = addtional;
        logChange(117862795);
    }

    public static void logChange(int value) {
    }

    public void setCheckinList(List<CheckinRecord> checkinList) {
        // The list reference is stored directly, so later changes made by the caller to that list
        // show through getCheckinList.
        this.checkinList = checkinList;
        checkChange(0.95279485F, false);
    }

    public static boolean checkChange(float value, boolean flag) {
        return false;
    }

    public static double computeRatio(boolean flag) {
        return 0.8466824684138907;
    }

    public void setExtra(AwardRecord extra) {
        this.extra = extra;
    }

    public void setIsCanShare(boolean IsCanShare) {
        this.isCanShare = IsCanShare;
        checkChange(0.3141129F, false);
    }

    public void setTodayindex(int todayindex) {
        this.todayindex = todayindex;
        logChange(537218769);
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text "null" instead of throwing, and
        // checkinList prints through List.toString.
        return StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + isCanShare +
                StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + todayindex +
                StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + addtional +
                StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + extra +
                StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + checkinList +
                '}';
    }
}
