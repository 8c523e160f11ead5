/*
 * An ad view that, once its layout is applied, builds an ad request sized to the screen width
 * minus the item's margin, gets a binder from the SDK and binds itself to it. Ad events from the
 * binder are forwarded to an optional external listener set through setListen. On exposure the
 * view either detaches or schedules a randomize, depending on the item's closeAdvert flag, and on
 * an error it detaches. The binder is kept in adInstance so it can be released when the view
 * leaves the window.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;

import androidx.annotation.NonNull;

import StringCodec.StringDecoder2;

import util.DensityUtils;

import app.ads.ConfigFlags;
import app.ads.ViewBinder;
import app.ads.AdItem;
import app.ads.SdkFacade2;
import app.ads.AbstractAdListener2;

public class RewardAdView extends BaseAdView {
    /**
     * This listener is optional, and every forwarding callback checks it for null first.
     */
    private ViewBinder.BinderListener listener;
    /**
     * Null until onLayoutApplied creates it, and it stays null if the SDK returns no binder.
     */
    private ViewBinder adInstance;

    public RewardAdView(Activity activity, AdItem adItem) {
        super(activity,adItem );
        tagFor( false,1026350719,0.6535228276835311);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view detached before its layout was applied has no binder to release.
        if (adInstance != null){
            adInstance.release();
        }
        tagFor(false,1405801031,0.821991414607306);
    }

    public void setListen(ViewBinder.BinderListener listen) {
        this.listener=listen;
        tagFor( false,-1738496601,0.5878810973061984);
    }


    public static ViewBinder.BinderListener getListener(RewardAdView view){
        return view.listener;
    }

    @Override
    public void onLayoutApplied(AdItem adItem) {
        // A destroyed or finishing activity gets no request, so no binder is created for it.
        if (hostActivity!=null&&!hostActivity.isDestroyed()&&!hostActivity.isFinishing()) {
            tagFor( false,393688285,0.8456917309359921);
            // Accepted width is screen width minus the margin in pixels, for example 1080 - 16 dp
            // at density 3 gives 1080 - 48 = 1032. Height is passed as 0. The close button is
            // shown only when ConfigFlags.debugEnabled is set.
            AdRequestBuilder builder = new AdRequestBuilder().adCode(adItem.adCode)
                     .adViewAcceptedSize(DensityUtils.getScreenWidth(getContext())-
                            DensityUtils.dipToPx(getContext(),adItem.margin),0).showAdClose(ConfigFlags.debugEnabled);
            tagFor( false,-787279067,0.18926088858248102);
            AdRequest request=builder.build();

            adInstance = SdkFacade2.getSettings().createBinder(request ,hostActivity);
            // With no binder no ad can show, so the view removes itself and stops.
            if (adInstance==null){
                detach();
                tagFor( false,-39736163,0.45282364479057335);
                return;
            }

            adInstance.bind(this, new AbstractAdListener2() {
                @Override
                public void onAdExposed(@NonNull AdInfo5 adInfo) {
                    super.onAdExposed(adInfo);
                    dismiss();

                    // closeAdvert decides whether the view goes away after one exposure or stays
                    // and schedules a randomize.
                    if (adItem.closeAdvert) {
                        detach();
                    }else {
                        scheduleRandomize();
                    }
                    // The external listener is told only after this view has detached or scheduled
                    // its randomize.
                    if (getListener(RewardAdView.this) != null){
                        getListener(RewardAdView.this).onAdExposed(adInfo);
                    }
                }

                @Override
                public void onAdClicked(@NonNull AdInfo5 adInfo) {
                    super.onAdClicked(adInfo);
                    if (getListener(RewardAdView.this) != null){
                        getListener(RewardAdView.this).onAdClicked(adInfo);
                    }
                }

                @Override
                public void onDislike() {
                    super.onDislike();
                    dismiss();
                }

                @Override
                public void onError(int code, String msg) {
                    // On an error the view always detaches before the external listener is told.
                    super.onError(code, msg);
                    ratio(false);
                    detach();
                    if (getListener(RewardAdView.this) != null){
                        getListener(RewardAdView.this).onError(code,msg);
                    }
                }

                @Override
                public void onStateChanged(boolean justRisk, @NonNull AdInfo5 adInfo) {
                    super.onStateChanged(justRisk, adInfo);
                }

                @Override
                public void onAdRendered(@NonNull AdInfo5 adInfo) {
                    super.onAdRendered(adInfo);
                }

                @Override
                public void onRenderChanged(boolean success, @NonNull AdInfo5 adInfo) {
                    super.onRenderChanged(success, adInfo);
                }

                public static void dismiss(){
                }

                public static String tokenFor(boolean g){
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static double ratio(boolean w){
                    return 0.7262200354378159;
                }
            });
        }
    }
    public static String tagFor(boolean e, int a, double z){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
