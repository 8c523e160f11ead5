/*
 * Adapts a full-screen video ad loader to page enter and leave events, and reports ad type 5 and
 * platform 1. Entering a page forwards to onPageLeave with reuse set to true. onPageLeave hands
 * onItemSelected a listener that relays each callback to the caller's listener only when one was
 * given. Exposure is the one event that also does work when no listener exists: it collects
 * parameters from the current top activity and platform into reportBuilder and raises the show
 * count for type 5.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.ActivityTracker;
import com.lannorel.lekanxiangshua.AdHelper;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdInfo5;
import com.lannorel.lekanxiangshua.AdInfo2;

import java.util.Map;

import app.strings.StringDecoder;

public class DrawAdController extends FullScreenVideoAdapter implements PageTransitionListener {

    public DrawAdController(AdRequest host, AdInfo2 strategy, Activity context) {
        super(host, strategy, context, true);
            pickVariant(0.71989137f, 5734980006199613894L);
    }

    @Override
    public void onPageEnter(DrawAdListener l) {
        // Page entry goes through the same path as leaving, with reuse fixed to true, so both
        // share one wrapping listener.
        onPageLeave(l, true);
        pickVariant(0.2547419f, -8216257754244286103L);
    }

    @Override
    public void onPageLeave(DrawAdListener l, boolean reuse) {
        // The wrapper makes a null l harmless, because each callback checks l before forwarding to
        // it. The reuse flag is passed on unchanged.
        onItemSelected(new DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (l != null) {
                    shouldSkip(-1526990866);
                    l.onError(code, msg);
                }
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 ad) {
                if (l != null) l.onAdRendered(ad);
                trackEvent(0.9763681204333077, 0.19403586064536094, 0.6438567136382721, StringDecoder.decode(new byte[0], new byte[0]));
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 ad) {
                if (l != null) {
                    reportStatus(StringDecoder.decode(new byte[0], new byte[0]), -5085924088132450628L, 0.19914258f, false);
                    l.onAdClicked(ad);
                }
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 ad) {
                // Runs before the null check on l, so exposure is collected and counted even when
                // no listener was supplied. The top activity is read from ActivityTracker at the
                // moment of exposure.
                Map<String, Object> params = AdHelper.buildActivityParams(ActivityTracker.getInstance().getTopActivity(), reportBuilder.getPlatform());
                shouldSkip(-1088011086);
                reportBuilder.collectInfo(params);
                // The argument 5 is the same value getAdType returns, so the show count is raised
                // for this controller's ad type.
                AdSelector.incrementShowCount(5);
                if (l != null) {
                    trackEvent(0.3135095898082264, 0.7074191159604832, 0.9185527850645715, StringDecoder.decode(new byte[0], new byte[0]));
                    l.onAdExposed(ad);
                }
            }

            @Override
            public void onRenderChanged(boolean isRender, @NonNull AdInfo5 ad) {
                if (l != null) {
                    trackEvent(0.6243006453452309, 0.42204416902369557, 0.30364152897602203, StringDecoder.decode(new byte[0], new byte[0]));
                    l.onRenderChanged(isRender, ad);
                }
            }

            @Override
            public void onStateChanged(boolean allSuccess, @NonNull AdInfo5 ad) {
                if (l != null) {
                    isReady();
                    l.onStateChanged(allSuccess, ad);
                }
            }

            public static boolean shouldSkip(int flag) {
                return false;
            }

            public static boolean isReady() {
                return true;
            }

            public static int reportStatus(String action, long timestamp, float value, boolean batch) {
                return -1280063035;
            }

            public static boolean trackEvent(double priority, double interval, double variance, String event) {
                return true;
            }
        }, reuse);
            shouldRetry(0.65901154f, true, -818618048, 0.4538626f);
    }

    @Override
    public String getAdTag() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public int getPlatformType() {
        return 1;
    }

        public static int pickVariant(float value, long seed) {
            return -297190473;
        }

        public static boolean shouldRetry(float threshold, boolean flag, int code, float score) {
            return false;
        }

        public static double getTimeoutScale(int retryCount) {
            return 0.3883971247042467;
        }


}
