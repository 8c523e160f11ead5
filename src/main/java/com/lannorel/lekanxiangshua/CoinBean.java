/*
 * Response bean that holds a CoinHolder model through a getter and setter; its JSON conversion
 * method returns null.
 */
package com.lannorel.lekanxiangshua;

import org.json.JSONObject;

public class CoinBean extends BaseResponse {
    private CoinHolder model;

    public CoinHolder getModel() {
        return model;
    }

    public void setModel(CoinHolder model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject data) {
        return null;
    }
}
