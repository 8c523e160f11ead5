/*
 * Starts the Baidu ads SDK as a custom network for the bytedance mediation loader. initializeADN
 * queues configureSdk on a ThreadUtils2 worker and returns at once. configureSdk reads an optional
 * Boolean from the init map, sets the SDK permission flags, and builds BDAdConfig with the app id,
 * a dialog setup and that Boolean as an extra parameter. It then starts the SDK and reports
 * success with callInitSuccess.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ThreadUtils2;

public class BdlekanxiangshuaConfig extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        ThreadUtils2.execute(() -> configureSdk(map, mediationCustomInitConfig, context));
        getMarker();
    }

    private void configureSdk(Map map, MediationCustomInitConfig mediationCustomInitConfig, Context context) {
        getMarker();
        Object value;
        boolean optionValue;
        // The option is used only when the key is present and maps to a Boolean, and a missing key
        // or any other type falls back to true.
        if (map.containsKey(Decoder.decode(new byte[]{}, new byte[]{}))
                && (value = map.get(Decoder.decode(new byte[]{}, new byte[]{}))) instanceof Boolean) {
            optionValue = (Boolean) value;
        } else {
            optionValue = true;
        }
        getMarker();
        // The flags are set before the config is built and started, so the SDK begins with
        // device-id reading on and location, storage and app-list access off.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);
        BDAdConfig.Builder builderPutExtraParam = new BDAdConfig.Builder().setAppsid(mediationCustomInitConfig.getAppId()).setDialogParams(new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(0).build()).putExtraParam(Decoder.decode(new byte[]{}, new byte[]{}), String.valueOf(optionValue));
        getMarker();
        builderPutExtraParam.build(context).init();
        // Success is reported only after init() returns, so an exception from init skips it.
        callInitSuccess();
    }

    public String getAdapterSdkVersion() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getNetworkSdkVersion() {
        // If the SDK version lookup throws, a decoded fallback string is returned instead.
        try {
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            getMarker();
            return Decoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static long getMarker() {
        return 8244308227427783312L;
    }
}
