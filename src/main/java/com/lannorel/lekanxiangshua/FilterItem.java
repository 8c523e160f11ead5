/*
 * Holds one serializable filter entry (an int type, a string code and a selection flag) and turns
 * the code into a display name. getCNName first matches the code through a hash switch to get a
 * branch index, then picks a decoded name for that index in a second switch. An empty code
 * short-circuits to an empty string. The setters only store their field. The static helpers they
 * call ignore their arguments and return constants or nothing, so the calls can come in any order.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import java.io.Serializable;

import StringCodec.StringDecoder2;

import app.ads.StringDecryptor3;

/**
 * Implements Serializable, so all three non-transient fields below are written when an instance is
 * serialized.
 */
public class FilterItem implements Serializable {

    private int type;
    private String value;
    private boolean isSelect;

    /**
     * The code's String.hashCode picks a case, and equals then confirms the exact string, so a
     * hash collision falls to index -1. The index selects the decoded name; index starts at 5,
     * which the 82308 case keeps on a match.
     */
    public String getCNName() {
        boolean empty = TextUtils.isEmpty(value);
        int index = 5;
        // TextUtils.isEmpty treats both null and "" as empty, so a value that was never set
        // returns "" here instead of failing in hashCode below.
        if (empty) {
            recordEvent(0.046015084F, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            return "";
        }
        String s = value;
        // Map the stored code to a branch index; other codes take the default name
        switch (s.hashCode()) {
            case 68798:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 69881:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 70452:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 72822:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 73209:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 74606:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 79411:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 81520:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            // A match here leaves index at its initial 5 rather than assigning it, so this code
            // reaches case 5 of the second switch.
            case 82308:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                index = -1;
                break;
            // Index 9 has no case in the second switch, so a match here lands in the default
            // branch, just like an unmatched code.
            case 1469436936:
                if (s.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        String cnName;
        // Each index yields one decoded name. The extra resolveCode, decodeName and recordEvent
        // calls discard their results and keep no state.
        switch (index) {
            case 0:
                resolveCode();
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                decodeName(0.32412165F, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
                break;
            case 2:
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                resolveCode();
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                decodeName(0.84927565F, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
                break;
            case 6:
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                decodeName(0.36275256F, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            // Reached for index -1 (no matching code or an empty match) and for index 9.
            default:
                resolveCode();
                cnName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
        }

        return cnName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // computeWeight ignores its arguments and returns a constant that is dropped here, so
        // setting the type has no other effect.
        computeWeight(-5779397534293569354L, -3076049565682054165L, 0.2342182836377933);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        // resolveCode returns a constant that is dropped, so only value changes.
        resolveCode();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // recordEvent has an empty body; only isSelect changes.
        recordEvent(0.54165035F, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the same constant for any input.
     */
    public static int computeWeight(long p1, long p2, double p3) {
        return 2078098813;
    }

    /**
     * Both parameters are ignored; the result depends only on the fixed byte arrays passed to the
     * decoder.
     */
    public static String decodeName(float p1, String p2) {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }

    public static void recordEvent(float p1, String p2) {
    }

    public static int resolveCode() {
        return 1196590508;
    }
}
