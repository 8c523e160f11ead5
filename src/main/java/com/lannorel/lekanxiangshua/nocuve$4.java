/*
 * Handles an ad's status and data events for one placement, in one of two modes fixed at
 * construction. With showOnLoad set, a status event logs the event through the owning callback and
 * adds the reported amount to the pager builder's offset. It then hands the builder to
 * owner.onAdPrepared, either at once or once an activity becomes ready, and a data event starts
 * the fourth registered service for the placement. Without showOnLoad, a status event reports a
 * finish result to the optional splash listener and resets the builder's index. The pager builder
 * is the state shared between these calls and the owner.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;

import com.lannorel.lekanxiangshua.Decoder;

import util.ActivityLifecycleHooks;
import util.AppConstants;

import app.ads.AdListeners;
import app.ads.PagerBuilder;
import app.ads.ServiceRegistry;
import core.StringDecryptor;
import app.ads.WifiInfo2;

public class nocuve$4 implements AdListeners.AdEventListener {
    /**
     * Receives the event log and the prepared builder; both calls go through this reference.
     */
    public final AdCallbackImpl owner;
    /**
     * Chooses the branch taken in onAdStatus and whether onAdData starts the service; it is final,
     * so the mode never changes after construction.
     */
    public final boolean showOnLoad;
    public final int eventCode;
    public final String eventName;
    public final int placementId;
    public final String placementName;
    /**
     * Shared with the owner: onAdStatus adds to its offset and reads its offset and index, and
     * onAdData takes its activity from it.
     */
    public final PagerBuilder pagerBuilder;
    /**
     * May be null; each use is guarded, so a missing listener just skips the splash callbacks.
     */
    public final AdListeners.SplashListener splashListener;

    public nocuve$4(final AdCallbackImpl owner, final boolean showOnLoad, final int eventCode, final String eventName, final int placementId, final String placementName, final PagerBuilder pagerBuilder, final AdListeners.SplashListener splashListener) {
        this.owner = owner;
        this.showOnLoad = showOnLoad;
        this.eventCode = eventCode;
        this.eventName = eventName;
        this.placementId = placementId;
        this.placementName = placementName;
        this.pagerBuilder = pagerBuilder;
        this.splashListener = splashListener;
    }

    @Override
    public void onAdStatus(final int n, final int n2) {
        if (this.showOnLoad) {
            this.owner.logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.eventCode, this.eventName, this.placementId, this.placementName);
            getBuildStamp();
            // The offset accumulates: two status events reporting 3 and 2 leave it 5 higher than
            // before.
            this.pagerBuilder.addOffset(n2);
            // When showing is allowed now, the builder is handed over immediately; otherwise
            // delivery waits for the lifecycle callback below.
            if (AppConstants.canShowNow()) {
                this.owner.onAdPrepared(this.pagerBuilder);
            }
            else {
                isReady(0.8178319090250423);
                // Show once an activity is reported, then stop listening.
                AppConstants.registerCallback(new ActivityLifecycleHooks.LifecycleCallback() {
                    @Override
                    public void onActivityReady(final Activity activity) {
                        AppConstants.unregisterCallback(this);
                        describeState(true);
                        nocuve$4.this.owner.onAdPrepared(nocuve$4.this.pagerBuilder);
                    }

                    public static String describeState(final boolean b) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static float scaleFactor(final String s, final boolean b, final long n, final int n2) {
                        return 0.54074436f;
                    }

                    public static double sampleRate(final String s) {
                        return 0.7561523295328043;
                    }

                    public static String labelFor(final long n, final String s) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static void logTiming(final double n) {
                    }

                    @Override
                    public void onActivityHidden(final Activity activity) {
                    }
                });
            }
        }
        else {
            getBuildStamp();
            if (this.splashListener != null) {
                // Example: offset 0 and n2 0 with status 2 give n3 = 0 and report false with "0";
                // the same numbers with status 1, or any positive total, report true.
                final int n3 = this.pagerBuilder.getOffset() + n2;
                this.splashListener.onSplashFinish(n3 > 0 || n != 2, String.valueOf(n3));
            }
            getBuildStamp();
            // A negative index is left as it is; any index of zero or more is reset to the first
            // page.
            if (this.pagerBuilder.getIndex() >= 0) {
                this.pagerBuilder.setIndex(0);
            }
        }
    }

    public static long getBuildStamp() {
        return 350834344473071084L;
    }

    @Override
    public void onAdData(final WifiInfo2 wifiInfo2) {
        if (this.splashListener != null) {
            getBuildStamp();
            this.splashListener.onSplashData(wifiInfo2);
        }
        // Runs after the splash listener has seen the data, with the builder's activity and this
        // placement's id and name.
        if (this.showOnLoad) {
            ServiceRegistry.getFourthService().startForResult(this.pagerBuilder.getActivity(), this.placementId, this.placementName);
        }
    }

    public static void recordSample(final double n, final float n2, final double n3, final int n4) {
    }

    public static boolean isReady(final double n) {
        return true;
    }
}
