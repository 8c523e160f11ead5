/*
 * Serializable model of a reward ad, filled from a JSON object by jsonToObject. Plain string and
 * int fields are copied one key at a time. Six nested keys become separate config objects for the
 * buttons, close controls and bounce popup. A top-level field whose key is absent keeps its old
 * value, so a second call on the same instance merges data rather than resetting it. The static
 * helper calls scattered through parsing touch no fields, and their results are discarded.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import org.json.JSONObject;

import StringCodec.StringDecoder;

/**
 * Serializable, so every non-null nested object held in a field must also be serializable, or
 * writing the object fails with NotSerializableException.
 */
public class RewardAdInfo implements Serializable {
    public String iconUrl;
    /**
     * The constructor sets this to 0 explicitly, which is the same value Java gives every other
     * int field here.
     */
    public int noIntercept;
    public String fromUrl;
    public String title;
    public int hasReward;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;
    public int noCache;

    /**
     * These nested configs stay null unless jsonToObject finds their key and that key holds a JSON
     * object.
     */
    public ItemData bottomButtonInfo;
    public MediaItem topButtonInfo;
    public TimedData closeButton;
    public TopCloseButtonInfo topCloseButton;
    public ExtraButtonInfo extraButton;
    public DelayConfig bounceAdInfo;

    /**
     * scaleIndex only returns a fixed number, so construction leaves every field except
     * noIntercept at its Java default.
     */
    public RewardAdInfo() {
        scaleIndex(0.45853083875090395);
        noIntercept = 0;
    }

    // Fills only the fields whose keys are present in the given JSON.
    public void jsonToObject(JSONObject object) {
        // Each key string comes from its own StringDecoder.decode call, and the read after each
        // has check decodes again. Renaming a key therefore means changing both calls, or the
        // field is read under a different key than the one tested.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkState();
            iconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Calls to recordTag, checkState, mixValues and scaleIndex throughout this method assign
        // no fields, and their results are discarded. Moving them does not change which values get
        // parsed.
        scaleIndex(0.3729415460301949);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            desc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mixValues(375028587, 2640901977236823295L, -1879965119, 0.54886F);
            rewardUnit = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        scaleIndex(0.13622315593371237);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            coinDesc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noCache = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mixValues(1803078191, -4197868440861664163L, -983283024, 0.681789F);
        // has alone does not guarantee an object here. optJSONObject returns null when the value
        // is a string, number or array, so topButtonInfo is left as it was rather than replaced by
        // an empty MediaItem.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject subObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (subObject != null) {
                // A fresh instance replaces any earlier one. Sub-fields from a previous call are
                // dropped even when the new sub-object lacks their keys, unlike the merging of
                // top-level fields.
                topButtonInfo = new MediaItem();
                mixValues(2101612340, -951232844837831531L, 1636711189, 0.9257267F);
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = subObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkState();
                    topButtonInfo.text = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkState();
                    topButtonInfo.isVideo = subObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        mixValues(19469764, -1527365832296885726L, -472475384, 0.64874315F);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject subObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (subObject != null) {
                // Same pattern as above: visible, time and data are set only when their keys are
                // present, and otherwise keep whatever TimedData's constructor leaves.
                closeButton = new TimedData();
                checkState();
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = subObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                scaleIndex(0.18237012631414307);
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = subObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    scaleIndex(0.8342838928222872);
                    closeButton.data = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        scaleIndex(0.3362742213174189);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject subObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (subObject != null) {
                // Fills only time and data, whereas closeButton above also fills visible.
                topCloseButton = new TopCloseButtonInfo();
                recordTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = subObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkState();
                    topCloseButton.data = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scaleIndex(0.2564911296861948);
            JSONObject subObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (subObject != null) {
                extraButton = new ExtraButtonInfo();
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    extraButton.text = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject subObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (subObject != null) {
                // ItemData and DelayConfig are the only nested types built with a reference to
                // this instance. They receive it while parsing is still in progress, before the
                // later fields are set.
                bottomButtonInfo = new ItemData(this);
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    scaleIndex(0.12652850333243115);
                    bottomButtonInfo.data = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are int fields read with optInt. A time given as 2.5 is
                    // stored as 2.
                    bottomButtonInfo.hasTimer = subObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mixValues(215312626, -7670123176320455695L, -1028480004, 0.44062907F);
                    bottomButtonInfo.time = subObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                scaleIndex(0.9287891067706404);
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = subObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkState();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject subObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (subObject != null) {
                // Also takes this back-reference. noCode and delay are ints, so a delay sent as
                // the string "300" becomes 300 through optInt coercion.
                bounceAdInfo = new DelayConfig(this);
                recordTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = subObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (subObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkState();
                    bounceAdInfo.delay = subObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        scaleIndex(0.5336821963493593);
    }

    /**
     * These helpers keep no state: recordTag discards its argument, and the others return fixed
     * values whatever they are passed.
     */
    public static void recordTag(String tag) {}

    public static boolean checkState() {
        return false;
    }

    public static double mixValues(int first, long value, int second, float factor) {
        return 0.3563240451603277;
    }

    public static int scaleIndex(double factor) {
        return -988646855;
    }
}
