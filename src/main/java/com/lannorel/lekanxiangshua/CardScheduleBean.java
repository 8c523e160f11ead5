/*
 * Bean holding a CardSchedule model. jsonObjToJavaBean returns null, so the model can be set only
 * through setModel.
 */
package com.lannorel.lekanxiangshua;

import org.json.JSONObject;

public class CardScheduleBean extends BaseBean {

    private CardSchedule model;

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public CardSchedule getModel() {
        return model;
    }

    /**
     * Stores the model, then calls computeTotal and discards its result.
     */
    public void setModel(CardSchedule model) {
        this.model = model;
        computeTotal();
    }

    public static void resetState(long factor, String code, long tag) {
    }

    public static float getScale(int index) {
        return 0.986163F;
    }

    public static double computeTotal() {
        return 0.2190960904709246;
    }
}
