/*
 * Holds the data for one popup (texts, an ad code, a top button, a close button and a source URL)
 * plus the settings for a reward animation. jsonToObject fills the popup fields from a JSONObject
 * and sets each field only when its key is present, so absent keys keep whatever the object held
 * before. The two button objects are built only from nested JSON objects. The reward-animation
 * fields are set separately through chained setters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder2;

public class PopupConfig implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;

    public String adCode;

    /**
     * Stays null unless the JSON holds its key with an object value, so readers must null-check
     * it; the same holds for closeButton.
     */
    public TopButtonInfo topButtonInfo;

    public String fromUrl;

    public CloseButtonInfo closeButton;

    // 奖励动画页：奖励文字、动画起点（屏幕坐标）与结束后打开的页面
    public String rewardStr;
    /**
     * Both coordinates stay 0 until setAnchorPos is called.
     */
    public int anchorX;
    public int anchorY;
    /**
     * Null until setJumpActivity is called; a Class object is Serializable, so it does not stop
     * the config from being serialized.
     */
    public Class<?> jumpActivity;

    /**
     * Each setter returns this so calls chain, e.g. new
     * PopupConfig().setRewardStr(s).setAnchorPos(120, 300).setJumpActivity(c) sets all four reward
     * fields in one expression.
     */
    public PopupConfig setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        return this;
    }

    public PopupConfig setAnchorPos(int x, int y) {
        this.anchorX = x;
        this.anchorY = y;
        return this;
    }

    public PopupConfig setJumpActivity(Class<?> jumpActivity) {
        this.jumpActivity = jumpActivity;
        return this;
    }

    /**
     * Fields are read in a fixed order, and each is assigned only when json.has reports its key.
     * Calling this twice therefore merges the second JSON over the first rather than resetting the
     * fields.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            title = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            text1 = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            markText(true);
            text2 = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            defaultKey();
            text3 = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            adCode = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{})))
        {
            // optJSONObject yields null when the value is not a JSON object, so a present key
            // holding a string or number leaves topButtonInfo as it was.
            JSONObject buttonInfoJson = json.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            defaultKey();
            if (buttonInfoJson != null) {
                // A fresh TopButtonInfo replaces any earlier one, so keys missing from this nested
                // object come out at their defaults instead of carrying over.
                topButtonInfo = new TopButtonInfo();
                if (buttonInfoJson.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = buttonInfoJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                markText(false);
                if (buttonInfoJson.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = buttonInfoJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonInfoJson.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    recordField(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.06692046f, true,
                            -7949444077748417182L);
                    // optInt turns a value that is not numeric into 0, so a malformed able or
                    // isVideo reads as 0 rather than throwing.
                    topButtonInfo.able = buttonInfoJson.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonInfoJson.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = buttonInfoJson.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            recordField(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    0.08072317f, false, 1469513207101938905L);
            JSONObject buttonInfoJson = json.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (buttonInfoJson != null) {
                // Built the same way as the top button: it is replaced whole, and visible, time
                // and data are set only when their keys exist.
                closeButton = new CloseButtonInfo();
                if (buttonInfoJson.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    markText(false);
                    closeButton.visible = buttonInfoJson.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonInfoJson.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = buttonInfoJson.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                timeoutValue();
                if (buttonInfoJson.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = buttonInfoJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        recordField(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.9371744f,
                false, 2222892256188433880L
        );
    }

    /**
     * Returns one fixed number whatever its arguments are.
     */
    public static int computeCode(int value, int level, long duration) {
        return -398627633;
    }

    public static void recordField(String key, float factor, boolean flag, long timestamp) {
    }

    public static String defaultKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int timeoutValue() {
        return -7280806;
    }

    public static boolean markText(boolean enabled) {
        return true;
    }
}
