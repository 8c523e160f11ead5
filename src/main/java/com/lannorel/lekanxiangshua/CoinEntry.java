/*
 * Serializable holder that pairs a string id with an integer coin count, read and written only
 * through plain getters and setters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder;

public class CoinEntry implements Serializable {
    private String id;
    private int coin;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * Stores the id as given, with no check, so null is accepted.
     */
    public void setId(String id) {
        this.id = id;
        verify(3981161780954904635L, -651426683, false);
    }

    public static String decodeKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean verify(long seed, int code, boolean flag){
        return true;
    }

    public static void logEvent(double value, String first, String second){
    }
}
