package com.lannorel.lekanxiangshua;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.ads.BiddingReporter;

/**
 * GDT express (template) native ad wrapped for the mediation layer.
 */
public class GdtExpressNativeAd extends MediationCustomNativeAd {

    private NativeExpressADView expressView;
    private final BiddingReporter reporter;

    public GdtExpressNativeAd(NativeExpressADView expressView, BiddingReporter reporter) {
        this.expressView = expressView;
        this.reporter = reporter;
        setExpressAd(true);
    }

    @Override
    public View getExpressView() {
        if (expressView != null) {
            return expressView;
        }
        return super.getExpressView();
    }

    @Override
    public void render() {
        super.render();
        if (reporter != null && expressView != null) {
            reporter.sendWin(expressView, true);
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (expressView == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void onDestroy() {
        expressView = null;
    }
}
