/*
 * Initializes the network SDK for the mediation layer. initializeADN runs initSdk through
 * ThreadUtils2.execute. initSdk builds an SdkConfig from the configured app ID with notifications
 * off and a PrivacyController, calls KsAdSDK.init on the application context, then reports
 * callInitSuccess right after without checking an outcome. getNetworkSdkVersion asks KsAdSDK for
 * its version directly.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import StringCodec.StringDecoder2;

import app.ads.ThreadUtils2;
import app.ads.PrivacyController;

public class KslekanxiangshuaConfig  extends MediationCustomInitLoader {

    /**
     * The SDK version defined by the ADN.
     */
    @Override public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion() ;
    }

    /**
     * The version of this custom adapter.
     */
    public String getAdapterSdkVersion() {
        return StringDecoder2.decode(
      new byte[]{},
      new byte[]{});
    }

    /**
     * Returns without waiting; success is reported later from the thread that runs initSdk.
     */
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extraObject) {
        ThreadUtils2.execute(
                () -> {
                    initSdk(context, config);
                });
        getMatchRatio(0.778032878557402d, 0.30913687F, 0.26797932F);
    }

    // Initializes the KS SDK with the configured app id.
    private void initSdk(Context context, MediationCustomInitConfig config) {
        // 配置您的广告并初始化
        context = context.getApplicationContext();

        // The app ID comes from the mediation config, and the PrivacyController is handed to the
        // SDK as its custom controller.
        SdkConfig.Builder builder = new SdkConfig.Builder();
        getMatchRatio(0.6043371529163609d, 0.91756034F, 0.54831815F);
        builder = builder
                .appId(config.getAppId())
                .showNotification(false)
                .customController(new PrivacyController());
        getSeed(8869854645344673877L);

        // Init receives the application context taken above rather than the caller's context, and
        // callInitSuccess follows it on the same thread.
        KsAdSDK.init(context, builder.build());
        callInitSuccess();
    }

    public static void noOp() {
    }

    public static boolean isEnabled(long seed, double ratio) {
        return true;
    }

    public static double getMatchRatio(double ratio, float weight, float scale) {
        return 0.8399961224329145d;
    }

    public static String getVersionTag(long seed, int index) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long getSeed(long ppseed) {
        return 1889277898403855344L;
    }
}
