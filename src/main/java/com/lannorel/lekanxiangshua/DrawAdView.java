/*
 * Shows an ad inside this view once its layout has been applied. onLayoutApplied builds a request
 * sized to the screen width minus the item's margin and gets an attacher from the SDK settings. It
 * then binds this view with a callback that passes errors, clicks, exposures and render changes on
 * to the listener given to setListen. The attacher is kept in loader and released when the view
 * leaves the window.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;

import androidx.annotation.NonNull;

import StringCodec.StringDecoder;

import util.DensityUtils;

import app.ads.AdItem;
import app.ads.ConfigFlags;
import app.ads.DrawAdListener;
import app.ads.SdkFacade2;
import app.ads.ViewAttacher;

public class DrawAdView extends BaseAdView {

    /**
     * Set in onLayoutApplied and stays null if that returns early or createAttacher gives null,
     * hence the null check before release.
     */
    private ViewAttacher loader;
    /**
     * May be null; every forwarding callback checks it first, so events that arrive before
     * setListen are dropped.
     */
    private DrawAdListener listener;


    public DrawAdView(Activity context, AdItem adItem) {
        super(context,adItem);
        // Kept so onLayoutApplied can skip work once this activity is destroyed or finishing.
        hostActivity = context;
        seedCode();
    }

    public static int seedCode() {
        return -52913828;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        seed(0.98426795F,0.7386071573894136,StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loader != null) {
            loader.release();
        }
    }

    /**
     * Replaces any earlier listener; callbacks read it through getListener at event time, so
     * setting it after binding still takes effect.
     */
    public void setListen(DrawAdListener listener) {
        this.listener = listener;
        isAllowed(StringDecoder.decode(new byte[]{}, new byte[]{}),0.4584864429539858,7700105800667253666L,-1487294017);
    }



    @Override
    public void onLayoutApplied(AdItem adItem) {
        // Returning here means no attacher is created and loader keeps its previous value.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) {
            return;
        }
        isAllowed(StringDecoder.decode(new byte[]{}, new byte[]{}),0.25786771212192827,7396212483605915188L,1993465020);

        // Accepted width example: a 1080 px screen and a 16 dp margin at density 3 give 1080 - 48
        // = 1032 px, with 0 passed as the height. The close button is requested only when
        // ConfigFlags.debugEnabled is true.
        AdRequest request = new AdRequestBuilder()
                .adCode(adItem.adCode)
                .adViewAcceptedSize(DensityUtils.screenWidth(getContext()) - DensityUtils.dpToPx(getContext(), adItem.margin), 0)
                .showAdClose(ConfigFlags.debugEnabled)
                .build();
        seed(0.1674056F,0.29396027099353395,StringDecoder.decode(new byte[]{}, new byte[]{}));

        loader = SdkFacade2.getSettings().createAttacher(request, hostActivity);
        // Without an attacher the view detaches itself and no callback is bound.
        if (loader == null) {
            detach();
            seedCode();
            return;
        }

        loader.bindView(this, new AdEventCallback() {

            @Override
            public void onStateChanged(boolean pausedOrResumed, @NonNull AdInfo5 info) {
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {

            }

            @Override
            public void onItemSelected(AdSurface surface, int delta) {

            }

            @Override
            public void onError(int code, String message) {
                // The view is detached before the listener hears of the error.
                DrawAdView.this.detach();
                ratioOf(false, 0.4967004534453192, 0.07202077707310939, 0.3220223927246074);
                if (getListener(DrawAdView.this) != null) {
                    getListener(DrawAdView.this).onError(
                             code,message
                    );
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                if (getListener(DrawAdView.this) != null) {
                    getListener(DrawAdView.this).onAdClicked(info);
                }
                ratioOf(false, 0.9218909603553085, 0.2924448679299061, 0.415055758058574);
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                // After exposure the view either detaches, when the item asks for the advert to
                // close, or calls scheduleRandomize; the listener is told afterwards in both
                // cases.
                if (adItem.closeAdvert) {
                    DrawAdView.this.detach();
                } else {
                    DrawAdView.this.scheduleRandomize();
                }
                ratioOf(false, 0.5342451727733397, 0.15067764250620053, 0.17800937057357324);
                if (getListener(DrawAdView.this) != null) {
                    getListener(DrawAdView.this).onAdExposed(info);
                }
            }
            
            @Override
            public void onRenderChanged(boolean rendSuccess, @NonNull AdInfo5 info) {
                // Detaches whether or not rendering succeeded, then passes the result on.
                DrawAdView.this.detach();
                if (getListener(DrawAdView.this) != null) {
                    getListener(DrawAdView.this).onRenderChanged(rendSuccess, info);
                }
                delayFactor(-4372491924764370006L);
            }

            public static double delayFactor(long delayMs) {
                return 0.6848911962131625;
            }

            public static double ratioOf(boolean flag, double value1, double value2, double value3) {
                return 0.4200449403881372;
            }
        });

        seed(0.82524896F,0.7755601070826845,StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
    /**
     * Static accessor the anonymous callback uses to read the current listener rather than one
     * captured at bind time.
     */
    public static DrawAdListener getListener(DrawAdView adView) {
        return adView.listener;
    }
    public static boolean isAllowed(String identifier, double value, long id, int flags) {
        return false;
    }

    public static double seed(float seedValue, double secondValue, String seedString) {
        return 0.6060928944603757;
    }


}
