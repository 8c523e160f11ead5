/*
 * Holds an access token and judges its expiry from the moment setExpiresIn was last called.
 */
package com.lannorel.lekanxiangshua;

public class TokenResponse {
    private String access_token;
    private int expiresIn;
    private long createTime;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    // Seconds of validity, counted from now.
    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
        this.createTime = System.currentTimeMillis();
    }

    public boolean hasExpired() {
        // For example, 3600 set at time t expires at t + 3,600,000 ms; before setExpiresIn is
        // called, createTime is 0, so the token reads as expired.
        return System.currentTimeMillis() >= createTime + expiresIn * 1000L;
    }
}
