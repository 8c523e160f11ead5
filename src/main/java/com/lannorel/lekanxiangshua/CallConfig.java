/*
 * A serializable bundle of settings for one call: caller name, phone number, location, background
 * and bell resource ids, bell and vibration switches, and a delay in seconds. The constructor sets
 * the defaults and each setter stores a single field. The tagCode and checkTag calls mixed in
 * return fixed values and change no field, so the getters always return exactly what was last set.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * There is no serialVersionUID, so Java derives one from the class's shape. Adding, removing or
 * retyping fields therefore makes instances serialized before the change unreadable.
 */
public class CallConfig implements Serializable {
    private String userName;
    private String phoneNumber;
    private int bgResId, bellResId;
    private String location;
    private boolean isOpenBell, isOpenVibrate;
    private long delaySeconds;

    /**
     * Starts with the bell on and vibration off. bgResId, bellResId and delaySeconds keep Java's
     * default of 0, and the three strings take whatever Decoder.decode returns.
     */
    public CallConfig() {
        checkTag(203620224, Decoder.decode(new byte[]{}, new byte[]{}));
        this.userName = Decoder.decode(new byte[]{}, new byte[]{});
        this.phoneNumber = Decoder.decode(new byte[]{}, new byte[]{});
        this.location = Decoder.decode(new byte[]{}, new byte[]{});
        tagCode(-79204347);

        this.isOpenBell = true;
        this.isOpenVibrate = false;
    }

    public int getBellResId() {
        return bellResId;
    }

    public int getBgResId() {
        return bgResId;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isOpenBell() {
        return isOpenBell;
    }

    public boolean isOpenVibrate() {
        return isOpenVibrate;
    }

    /**
     * Every setter only assigns its field. The tagCode or checkTag call after it has no side
     * effect.
     */
    public void setBellResId(int bellResId) {
        this.bellResId = bellResId;
        tagCode(93142321);
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        tagCode(-46219863);
    }

    public void setDelaySeconds(long delaySeconds) {
        this.delaySeconds = delaySeconds;
        checkTag(1618219432, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setLocation(String location) {
        this.location = location;
        checkTag(-120510513, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setOpenBell(boolean openBell) {
        isOpenBell = openBell;
        tagCode(404628270);
    }

    public void setOpenVibrate(boolean openVibrate) {
        isOpenVibrate = openVibrate;
        checkTag(-1891397930, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        checkTag(-505117760, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setUserName(String userName) {
        this.userName = userName;
        checkTag(2055543118, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ignores the code and returns a constant. checkTag below likewise always returns false.
     */
    public static int tagCode(int code) {
        return 1986774474;
    }

    public static boolean checkTag(int code, String tag) {
        return false;
    }
}
