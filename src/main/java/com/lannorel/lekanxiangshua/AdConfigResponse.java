/*
 * Holds an AdConfig model for this BaseResponse subtype and exposes it read-only through getModel.
 */
package com.lannorel.lekanxiangshua;

import org.json.JSONObject;

public class AdConfigResponse extends BaseResponse {
    private AdConfig model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public AdConfig getModel() {
        return model;
    }

    public static void discard(String text) {
    }
}
