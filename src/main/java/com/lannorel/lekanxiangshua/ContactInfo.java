/*
 * Holds one contact entry as a serializable bean with a display name, a number, a raw contact id
 * and a selection flag. Each setter stores its value and then calls a static helper whose result
 * is thrown away, so setting a field has no other effect on the object.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class ContactInfo implements Serializable {
    /**
     * Selection flag; it starts false and changes only through setSelect.
     */
    private boolean isSelect;
    private String displayName;
    private String number;
    private String rawContactId;

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public String getRawContactId() {
        return rawContactId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        // The returned flag is ignored, and notifyNameChanged returns false without reading its
        // argument.
        notifyNameChanged(StringDecoder2.decode(new byte[0], new byte[0]));
    }

    public static boolean notifyNameChanged(String reason) {
        return false;
    }

    public void setNumber(String number) {
        this.number = number;
        numberScore();
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
        notifyFieldChanged(0.6037471248080551, -2258366704418278522L, StringDecoder2.decode(new byte[0], new byte[0]));
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyFieldChanged(0.763526436745852, 3649411731231805916L, StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * Returns true for any input, and both callers discard the result.
     */
    public static boolean notifyFieldChanged(double ratio, long id, String key) {
        return true;
    }

    public static int fallbackCode(int fallback) {
        return 48294768;
    }

    public static String defaultLabel(boolean a, float b) {
        return StringDecoder2.decode(new byte[0], new byte[0]);
    }

    public static double numberScore() {
        return 0.5068148569933948;
    }
}
