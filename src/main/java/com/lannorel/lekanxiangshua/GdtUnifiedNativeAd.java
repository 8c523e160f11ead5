package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

import app.ads.BiddingReporter;

/**
 * GDT self-render (unified) native ad wrapped for the mediation layer.
 */
public class GdtUnifiedNativeAd extends MediationCustomNativeAd {

    private final Context context;
    private final NativeUnifiedADData adData;
    private final BiddingReporter reporter;

    public GdtUnifiedNativeAd(Context context, NativeUnifiedADData adData, BiddingReporter reporter) {
        this.context = context;
        this.adData = adData;
        this.reporter = reporter;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (adData == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> mediaViews, MediationViewBinder viewBinder) {
        if (reporter != null) {
            reporter.sendWin(adData, true);
        }
    }
}
