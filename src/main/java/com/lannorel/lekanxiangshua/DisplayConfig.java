/*
 * Parses a JSON object into up to four optional sections: account info, ad settings, text info and
 * an icon URL. Each section is read from its own nested object and is rebuilt only when that
 * nested object is present. Inside a section, each field is copied only when its key exists, so
 * absent keys leave Java defaults such as 0 or null. The static helpers return fixed values
 * whatever their arguments, and no parsing result depends on them.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder2;

public class DisplayConfig implements Serializable {

    public AccountInfo accountInfo;

    public AdConfig adConfig;

    public TextInfo textInfo;

    public IconData icon;

    /**
     * A section whose key is missing is not reset, so calling this again on the same instance
     * keeps the earlier section objects; a section whose key is present is replaced by a fresh
     * object.
     */
    public void jsonToObject(JSONObject obj) {
        if (obj.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject gives null when the value is not a JSON object, so the null check
            // below skips the section instead of throwing.
            JSONObject object = obj.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            mixKey(-1728644789, -8519639760873713015L);
            if (object != null) {
                accountInfo = new AccountInfo();
                if (object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // optInt coerces numeric strings and falls back to 0 when the value cannot be
                    // read as a number.
                    accountInfo.visible = object.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                mixKey(-774822620, 8021405177113977606L);
                if (object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = object.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        noteRatio(0.5738269591768351);
        if (obj.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            JSONObject object = obj.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (object != null) {
                // The object is created before any field is checked, so a present but empty nested
                // object still yields an AdConfig whose fields all hold defaults.
                adConfig = new AdConfig();
                mixKey(-886022518, -5701982750982164843L);
                if (object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = object.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    acceptScale(0.09344542F);
                    adConfig.adCode = object.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = object.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        acceptScale(0.20571834F);
        if (obj.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            JSONObject object = obj.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (object != null) {
                textInfo = new TextInfo();
                rejectRatio(0.37390958331668234);
                if (object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = object.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    mixKey(589846724, -6619657000172182076L);
                    textInfo.number = object.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = object.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (obj.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            JSONObject object = obj.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            acceptScale(0.45370615F);
            // Unlike the other sections, the icon is created only when the nested object also
            // holds the URL key, so an empty nested object leaves icon as it was.
            if (object != null && object.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                icon = new IconData();
                icon.iconUrl = object.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        rejectRatio(0.705562648347111);
    }

    /**
     * The scale argument is ignored; the same decoded text is returned every time.
     */
    public static String getDefaultText(float scale) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Both arguments are ignored and the same constant is returned; jsonToObject discards the
     * result.
     */
    public static long mixKey(int first, long second) {
        return -6459112056195265630L;
    }

    /**
     * noteRatio does nothing; acceptScale always returns true and rejectRatio always returns
     * false, whatever is passed.
     */
    public static void noteRatio(double ratio) {}

    public static boolean acceptScale(float scale) {
        return true;
    }

    public static boolean rejectRatio(double ratio) {
        return false;
    }

}
