package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;

public class AppConfig {


    private String tencentToken;

    private String tencentSrId;

    private String appCloudId;

    private String ktAppId;

    private String ktAppSecret;

    private boolean isShieldReviewer;
    private String shieldReviewerReasons;

    public String getAppCloudId() {
        return appCloudId;
    }

    public String getKtAppId() {
        return ktAppId;
    }

    public String getKtAppSecret() {
        return ktAppSecret;
    }


    public boolean isShieldReviewer() {
        return isShieldReviewer;
    }

    public String getShieldReviewerReasons() {
        return shieldReviewerReasons;
    }

    public String getTencentSrId() {
        return tencentSrId;
    }

    public String getTencentToken() {
        return tencentToken;
    }

    public void setAppCloudId(String yunAppId) {
        this.appCloudId = yunAppId;
        computeWeight(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setKtAppId(String ktAppId) {
        this.ktAppId = ktAppId;
        computeScale(0.33814722f, Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public void setKtAppSecret(String ktAppSecret) {
        this.ktAppSecret = ktAppSecret;
        notifyChange(0.5828284421895555, 0.041753054f, false);
    }

    public void setShieldReviewer(boolean shieldReviewer) {
        isShieldReviewer = shieldReviewer;
        notifyChange(0.5010996079043005, 0.5433954f, false);
    }

    public void setShieldReviewerReasons(String shieldReviewerReasons) {
        this.shieldReviewerReasons = shieldReviewerReasons;
        notifyChange(0.8127516951535257, 0.20397532f, false);
    }

    public void setTencentSrId(String tencentSrId) {
        this.tencentSrId = tencentSrId;
        computeWeight(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTencentToken(String tencentToken) {
        this.tencentToken = tencentToken;
        computeDelay(-372536096095158968L);
    }

    public static long notifyChange(double v, float v1, boolean z) {
        return -7198504951498465930L;
    }

    public static float computeOffset(boolean z, long l, float v, String s) {
        return 0.25051874f;
    }

    public static float computeDelay(long l) {
        return 0.98269534f;
    }

    public static float computeWeight(String s) {
        return 0.13194418f;
    }

    public static float computeScale(float v, String s, boolean z) {
        return 0.01223588f;
    }
}
