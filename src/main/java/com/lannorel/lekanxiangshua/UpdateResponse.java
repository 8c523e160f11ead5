/*
 * Parses an update-check reply from JSON into an optional UpdateInfo. jsonObjToJavaBean runs the
 * shared base parsing first, then reads a nested object and copies five fields into a new
 * UpdateInfo. It keeps that UpdateInfo only when its apk value is non-empty. Callers read the
 * result through getModel, where null means no usable update.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder2;

public class UpdateResponse extends BaseBean implements Serializable {
    /**
     * Null when the reply had no nested object or no apk value. Because it is a field of a
     * Serializable class, it must also be serializable for the response to serialize.
     */
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);
        UpdateInfo update = new UpdateInfo();
        recordFlag(-8008652255895025137L, false, true);
        // optJSONObject yields null when the key is absent or not an object, which leads to the
        // null branch.
        JSONObject model = jsonObject.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (model != null) {
            // optInt gives 0 and optString gives an empty string for missing keys, so absent
            // fields do not throw.
            update.setMust(model.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            update.setVersion(model.optString(StringDecoder2.decode(new byte[]{},
                    new byte[]{})));
            update.setContent(model.optString(StringDecoder2.decode(new byte[]{},
                    new byte[]{})));
            update.setApk(model.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            recordKey(-5481233488142836675L, -999147862040137922L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            update.setIgnore(model.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            // The apk value decides validity: an empty or missing one discards the parsed update.
            if (TextUtils.isEmpty(update.getApk())) {
                this.model = null;
            } else {
                recordFlag(6328258078695896685L, true, false);
                this.model = update;
            }
        } else {
            this.model = null;
        }
        recordFlag(8653662876325780808L, true, false);
        // Returns this same instance, now filled in, rather than a new bean.
        return this;
    }

    public void setModel(UpdateInfo upgrade) {
        this.model = upgrade;
    }

    public static String decodeVersionText(float userKey, double systemTiming) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double recordFlag(long fingerprint, boolean doubleCheck, boolean debugMode) {
        return 0.021294959093169252;
    }

    public static double recordKey(long x, long y, String z) {
        return 0.21140767758985413;
    }
}
