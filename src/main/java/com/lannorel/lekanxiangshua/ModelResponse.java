/*
 * Response bean exposing one ModelInfo through getModel; its JSON conversion override returns null
 * rather than a bean.
 */
package com.lannorel.lekanxiangshua;

import org.json.JSONObject;

public class ModelResponse extends BaseBean {

    private ModelInfo model;

    public ModelInfo getModel() {
        return model;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public static void recordValue(double n) {
    }
}
