/*
 * Response bean that adds an UpdateInfo model to the BaseResponse fields. The model is filled only
 * through setModel, because the JSON conversion override parses nothing.
 */
package com.lannorel.lekanxiangshua;

import org.json.JSONObject;

import com.lannorel.lekanxiangshua.Decoder;

public class ModelBean extends BaseResponse {
    private UpdateInfo model;

    public static void clearCache() {
    }

    public static long buildKey(String tag, String name, String mode) {
        return 8339570246360700696L;
    }

    public static void recordMetric(double ratio, String tag) {
    }

    public static void resetState() {
    }

    public UpdateInfo getModel() {
        return this.model;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        buildKey(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null for every argument, so a caller of this conversion gets no bean and the model
     * field is left as it was.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
