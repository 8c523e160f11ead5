package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.HashMap;

import StringCodec.StringDecoder2;

public class AdConfig implements Serializable {

    private HashMap<String, AdSlot> adConfig;


    public HashMap<String, AdSlot> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdSlot> adConfig) {
        this.adConfig = adConfig;
        rank(0.16355985F);
    }

    public static int rank(float value) {
        return -1084793734;
    }

    public static boolean accepts(String key) {
        return true;
    }

    public static String resolve(String key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float adjust(float value) {
        return 0.8045396F;
    }
}
