/*
 * Starts ATSDK for the mediation custom-init hook. initializeADN takes the app id and key from the
 * init config, and initSdkAsync runs initSdk on ThreadUtils2's executor so the caller is not
 * blocked. initSdk runs ATSDK's integration check, then ATSDK.init, and reports callInitSuccess
 * only after both return. No failure is ever reported, and getNetworkSdkVersion returns ATSDK's
 * version name.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import StringCodec.StringDecoder2;

import app.ads.ThreadUtils2;

public class TolekanxiangshuaConfig extends MediationCustomInitLoader {
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> serviceConfig) {
        initSdkAsync(context, mediationCustomInitConfig.getAppId(), mediationCustomInitConfig.getAppKey());
        trackInit(-1488214682, true);
    }

    private void initSdkAsync(Context context, String appId, String appKey) {
        // Initialization runs on the executor, so initializeADN returns before ATSDK is ready.
        ThreadUtils2.execute(() -> initSdk(context, appId, appKey));
        trackInit(1096246748, true);
    }

    private void initSdk(Context context, String appId, String appKey) {
        ATSDK.integrationChecking(context);
        trackInit(-1359882835, false);
        ATSDK.init(context, appId, appKey);
        // Success is signalled only after ATSDK.init returns on the worker thread, so an exception
        // from init means the mediation layer never hears of completion.
        callInitSuccess();
    }

    @Override
    public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    public String getAdapterSdkVersion() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int trackInit(int depth, boolean success) {
        return -889232891;
    }

    public static boolean shouldRetry(int attempts, boolean permission) {
        return false;
    }
}
