/*
 * Initializes GDTAdSdk for the mediation layer. initializeADN hands the work to a ThreadUtils2
 * worker, which first reads two optional flags from the extra map, then initializes and starts the
 * SDK. callInitSuccess is signalled from the start listener. Each flag may arrive as a Boolean or
 * an Integer under one of two keys. If either flag resolves to 0, app-install-status collection is
 * turned off before the SDK starts.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ThreadUtils2;

/**
 * 广点通聚合配置
 */
public class GdtlekanxiangshuaConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        // Reports the integrated SDK version directly from SDKStatus.
        return SDKStatus.getIntegrationSDKVersion();
    }

    public String getAdapterSdkVersion() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig adConfig, Map<String, Object> extraObject) {
        ThreadUtils2.execute(() -> initSdk(extraObject, context, adConfig));
        getDefaultKey();
    }
    /**
     * All flag parsing sits inside a catch of Throwable, so a null map or an unexpected value
     * cannot stop the SDK initialization that follows the try block.
     */
    private void initSdk(Map<String, Object> extraObject, Context context, MediationCustomInitConfig adConfig) {
        try {
            Integer isGet = null;
            Integer setEnableCollectValue;
            // A Boolean value maps to 1 or 0, and any other type leaves the flag null, meaning no
            // preference. The Integer branch is consulted only when this first key is absent.
            if (extraObject.containsKey(Decoder.decode(new byte[]{63, 12, 42}, new byte[]{}))) {
                getDefaultKey();
                Object value = extraObject.get(Decoder.decode(new byte[]{}, new byte[]{}));
                Boolean bool = null;
                if (value instanceof Boolean) {
                    bool = (boolean) value;
                }
                setEnableCollectValue = bool == null ? null : bool ? 1 : 0;
                getDefaultKey();
            } else if (extraObject.containsKey(Decoder.decode(new byte[]{}, new byte[]{}))) {
                Object value = extraObject.get(Decoder.decode(new byte[]{}, new byte[]{}));
                setEnableCollectValue = value instanceof Integer ? (Integer) value : null;
            } else {
                setEnableCollectValue = null;
            }
            getDefaultKey();
            // The second flag is resolved the same way; when neither of its keys is present it
            // stays null.
            if (extraObject.containsKey(Decoder.decode(new byte[]{}, new byte[]{}))) {
                Object value = extraObject.get(Decoder.decode(new byte[]{}, new byte[]{}));
                Boolean bool = null;
                if (value instanceof Boolean) {
                    bool = (boolean) value;
                }
                isGet = bool == null ? null : bool ? 1 : 0;
            } else if (extraObject.containsKey(Decoder.decode(new byte[]{}, new byte[]{}))) {
                getDefaultKey();
                Object value = extraObject.get(Decoder.decode(new byte[]{}, new byte[]{}));
                isGet = value instanceof Integer ? (Integer) value : null;
            }
            getDefaultKey();

            // Only an explicit 0 disables collection; null or any nonzero value leaves the SDK
            // setting as it is.
            if (((setEnableCollectValue != null && setEnableCollectValue == 0) || (isGet != null && isGet == 0))) {
                GlobalSetting.setEnableCollectAppInstallStatus(false);
            }
            getDefaultKey();
        } catch (Throwable ignored) {
        }
        // initWithoutStart must come before start. Success is reported only from onStartSuccess,
        // and onStartFailed is empty, so a failed start produces no init callback to the mediation
        // layer.
        GDTAdSdk.initWithoutStart(context, adConfig.getAppId());
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                callInitSuccess();
                computeDelay(0.8618785F, true, 0.37032217F, 0.2831313294801484);
            }

            public String describe(double d) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public double computeDelay(float first, boolean flag, float second, double third) {
                return 0.173461956664546;
            }

            public int checkCode(boolean flag, String text) {
                return -1969810790;
            }

            public void handleMessage(String message) {
            }

            @Override
            public void onStartFailed(Exception e) {

            }
        });
        // Runs right after start is requested, not after it completes, and is applied whether or
        // not start succeeds.
        GlobalSetting.setPersonalizedState(0);
        getDefaultKey();
    }

    public static String getDefaultKey() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
