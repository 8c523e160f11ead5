package com.lannorel.lekanxiangshua;

import org.json.JSONObject;

public class AdConfigResponse extends JsonBean {
    private AdConfig model;

    @Override
    public JsonBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public AdConfig getModel() {
        return model;
    }

    public static void discard(String text) {
    }
}
