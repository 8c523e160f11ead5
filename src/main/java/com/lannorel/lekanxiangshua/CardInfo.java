/*
 * Fills a card's two text fields, an optional ad configuration and an optional icon from a JSON
 * object, reading each value only when its key is present. Nested objects become AdConfigLite and
 * IconData instances, and fields whose keys are absent keep their previous values, which are null
 * for a new instance.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import org.json.JSONObject;

import u2c32.StringDecoder;

public class CardInfo implements Serializable {

    public String text1;
    public String text2;
    public AdConfigLite adConfig;
    public IconData icon;

    /**
     * Works on this instance in place, so calling it again with another object overwrites only the
     * fields whose keys appear there.
     */
    public void jsonToObject(JSONObject o) {
        if (o.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1 = o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeSeed(3688472813624656772L,4367217892778356033L);
        if (o.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = o.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        decodeKey(8962129656330654476L,0.21421204525045567,0.35209894F);
        if (o.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject ad = o.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONObject returns null when the value is not a JSON object, so a present key
            // holding a string or number leaves adConfig unchanged.
            if (ad != null) {
                // A new AdConfigLite replaces any earlier one, so sub-fields missing from this
                // object stay at their defaults instead of keeping older values.
                adConfig = new AdConfigLite();
                if (ad.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decodeKey(8811945567100591207L,0.8716006914741254,0.092979014F);
                    adConfig.time = ad.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (ad.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = ad.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                computeSeed(4571323619271722044L,7665700342417074161L);
                if (ad.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = ad.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        decodeKey(2731048305549015357L,0.6021811010380462,0.35117054F);
        if (o.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject icon = o.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The icon object is created only when its URL key is present, so a nested object
            // without that key leaves this.icon as it was.
            if (icon != null && icon.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.icon = new IconData();
                getWeightValue();
                this.icon.iconUrl = icon.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        decodeKey(-4845370312518481567L,0.00581538922348801,0.73682475F);
    }
    public static String decodeKey(long seed,double mul,float offset){return StringDecoder.decode(new byte[]{}, new byte[]{});}
    public static String decodeName(long s){return StringDecoder.decode(new byte[]{}, new byte[]{});}
    /**
     * Ignores both arguments and returns the same constant on every call.
     */
    public static long computeSeed(long nonce,long salt){return -7973891887068489910L;}
    public static double getWeightValue(){return 0.09664867832870139;}
    public static boolean checkFlag(double score,String tag,boolean flag,long id){return 150203818>960782562;}
}
