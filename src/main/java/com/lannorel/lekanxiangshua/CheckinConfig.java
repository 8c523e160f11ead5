/*
 * Holds check-in and new-player settings as plain fields. The class has getters, setters and a few
 * checks that map video-type codes to booleans. Most setters store the value and then call
 * recordState with three decoded strings. recordState itself only returns a constant, and its
 * result is never used. Several fields are public and can be read or changed with no setter
 * involved. No method here checks ranges or copies lists. getCountdown merges two countdown fields
 * and falls back to a default when neither is positive.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

public class CheckinConfig {

    /**
     * Defaults to 0. A value of -1 makes noVideo4Checkin true and 2 makes showFullScreen4Checkin
     * true. Any other value, including the default, makes both false.
     */
    public int checkVideoType = 0;
    public boolean isDoubleCheckin;
    private int checkinCountdown;
    public boolean checkinCloseAD;

    public int dwVideoType;
    public int npWithdraw;
    public boolean unShowAfterNp;
    private int npCountdown;
    /**
     * Read by isShowFullScreenVideo and isNoVideo4NewCommer and exposed by getNpVideoType; this
     * class has no setter for it.
     */
    private int npVideoType;

    /**
     * Getter and setter hand over the same list reference, so changes made by a caller are visible
     * here.
     */
    private List<ContentItem> noticeList;

    public boolean isNpCloseBtn;
    public boolean activate;

    private boolean checkinIsOpen;
    /**
     * countdown and npCountdown have no setters here and are read only by getCountdown.
     */
    private int countdown;
    private int firstStatus;
    private String firstTitle;
    private int firstReward;
    private int firstCountdown;
    private boolean ischeckin;
    private boolean isautocheckin;
    private boolean isDisplayRPBtn;
    private boolean isAutoGetVideo;
    private boolean isAutoEjectWindow;
    private int checkinTimes;
    private int checkinKeepDays;
    private List<Integer> checkinCoinList;
    private int checkinCloseAble;


    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getCheckinRemain() {
        // checkinRemain is declared further down; where a field is declared does not affect access
        // in Java.
        return checkinRemain;
    }
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    /**
     * Public and separate from checkinCoinList; nothing in this class keeps the two in step.
     */
    public List<Integer> checkinList;
    private int checkinFromGeneral;

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));

    }

    private int checkinRemain;

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));

    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));

    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setNoticeList(List<ContentItem> noticeList) {
        this.noticeList = noticeList;
    }

    public boolean noVideo4Checkin() {
        // Example: checkVideoType -1 gives true, while the default 0 gives false.
        return this.checkVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public boolean showFullScreen4Checkin() {
        return this.checkVideoType == 2;
    }

    public boolean isNoVideo4NewCommer() {
        // Example: npVideoType 3 or -1 gives true. A value of 2 gives false here but makes
        // isShowFullScreenVideo true.
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public int getCountdown() {
        // A positive countdown wins even if npCountdown is also set. With countdown 0 and
        // npCountdown 5 the result is 5. With both at 0 or below the result is 8, and only that
        // fallback path calls recordState.
        if (countdown > 0) {
            return countdown;
        } else if (npCountdown > 0) {
            return npCountdown;
        } else {
            recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                    Decoder.decode(new byte[]{}, new byte[]{}),
                    Decoder.decode(new byte[]{}, new byte[]{}));

            return 8;
        }
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }
    public List<ContentItem> getNoticeList() {
        return noticeList;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));

    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));

    }

    public int getNpVideoType() {
        return npVideoType;
    }
    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setIscheckin(boolean ischeckin) {
        // setIscheckin, setCheckinCountdown, setCheckinTimes and setNoticeList store their value
        // without calling recordState, unlike the other setters.
        this.ischeckin = ischeckin;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }


    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        recordState(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Ignores its three arguments and always returns the same constant.
     */
    public static double recordState(String methodName, String feature, String signature) {

        return 0.17631197922353403;
    }

}
