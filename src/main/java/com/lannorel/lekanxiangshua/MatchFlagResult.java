/*
 * Wraps a single MatchFlag model as a BaseBean, read and written only through its accessors.
 * jsonObjToJavaBean returns null for every input, so parsing through this class produces no bean.
 */
package com.lannorel.lekanxiangshua;

import org.json.JSONObject;

import com.lannorel.lekanxiangshua.Decoder;

public class MatchFlagResult extends BaseBean {


    private MatchFlag model;

    public MatchFlag getModel() {
        return model;
    }

    public void setModel(MatchFlag model) {
        this.model = model;
        // The string refreshModel returns is discarded, so the model field is the only state this
        // setter changes.
        refreshModel();
    }


    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


    public static void prepare(){
    }

    public static void release(){
    }

    public static String refreshModel() {
        return Decoder.decode(new byte[] { }, new byte[] { });
    }


}
