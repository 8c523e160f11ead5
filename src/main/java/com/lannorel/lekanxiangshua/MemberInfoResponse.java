/*
 * Response type that exposes a MemberInfo model through getModel; its jsonObjToJavaBean override
 * returns null without reading the given JSON object.
 */
package com.lannorel.lekanxiangshua;

import org.json.JSONObject;

public class MemberInfoResponse extends BaseResponse {
    private MemberInfo model;

    public static void applyRatio(float f, double d) {
    }

    public static long getSeedFromName(long j, String str, double d) {
        return -7673131085840564923L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        return null;
    }

    public MemberInfo getModel() {
        return model;
    }
}
