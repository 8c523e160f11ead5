/*
 * Requests ads of several kinds for one Activity and reports each outcome to a caller-supplied
 * NetworkClient.Callback2. Each load method builds an AdRequest from the given ad code with
 * AdRequestBuilder and asks AdLoaderFactory or the SdkFacade2 singleton for a loader object. If
 * that loader is also an EventHandler, a ResultCallback is registered that forwards success or
 * error to the callback; otherwise error 500 is reported at once. The availability queries and
 * getResult look up an AdInfo2 through AdSelector and then check AdCache by channel, type index
 * and ad id. Every load method returns this, so calls can be chained.
 */
package app.ads;

import android.app.Activity;

import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdRequestBuilder;
import com.lannorel.lekanxiangshua.AdResult;

public class AdManager2 implements NetworkClient {
    /**
     * Passed to every loader and read for display metrics in retrieve and retrieveWithCache; if it
     * is null, those two methods fail inside their try blocks and return silently without calling
     * the callback.
     */
    private final Activity activity;

    /**
     * Only stores the Activity; no ad is requested until one of the load methods is called.
     */
    public AdManager2(Activity activity) {
        markStep();
        this.activity = activity;
    }

    public static float nextFactor() {
        return 0.0675931f;
    }

    public static void recordDelay(int i) {
    }

    public static void markStep() {
    }

    public static double computeWeight(float f, double d) {
        return 0.2745089524484009;
    }

    /**
     * Resolves the ad for this code and type index through AdSelector, then asks AdCache whether
     * an ad is cached for that ad's channel, the same index and its id. Returns false when
     * AdSelector finds nothing, without touching the cache.
     */
    private boolean checkAdAvailable(String str, int i) {
        AdInfo2 ad = AdSelector.getAd(str, i);
        nextFactor();
        if (ad == null) {
            return false;
        }
        String channel = ad.getChannel();
        String adId = ad.getAdId();
        nextFactor();
        // A missing ad id is replaced by an empty string, so AdCache never receives null as the
        // id.
        if (adId == null) {
            adId = "";
        }
        return AdCache.hasCachedAd(channel, i, adId);
    }

    @Override
    public NetworkClient save(String str, final NetworkClient.Callback2 callback) {
        recordDelay(-201780106);
        StateListener loadFeedAd = AdLoaderFactory.loadFeedAd(new AdRequestBuilder().adCode(str).adViewAcceptedSize(1080, 1920).build(), this.activity);
        // Only a loader that is also an EventHandler can report its outcome. Any other result,
        // including null, makes the else branch report error 500 straight away.
        if (loadFeedAd instanceof EventHandler) {
            nextFactor();
            ((EventHandler) loadFeedAd).handleEvent(new ResultCallback() {

                @Override
                public void onSuccess() {
                    // A null callback is allowed; the outcome is then dropped.
                    if (callback != null) {
                        computeRatio(false, 0.6408801883338463, 0.4279356f);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String str) {
                    if (callback != null) {
                        computeRatio(true, 0.6847162934820155, 0.025723577f);
                        callback.onError(i, str);
                    }
                }

                public static double computeRatio(boolean z, double d, float f) {
                    return 0.8841473749381581;
                }
            });
        } else if (callback != null) {
            markStep();
            callback.onError(500, StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
        }
        return this;
    }

    @Override
    public NetworkClient upload(String str, NetworkClient.Callback2 callback) {
        return retrieveWithCache(str, false, callback);
    }

    @Override
    public NetworkClient delete(String str, final NetworkClient.Callback2 callback) {
        recordDelay(1149341197);
        ItemListener loadNativeAd = AdLoaderFactory.loadNativeAd(new AdRequestBuilder().adCode(str).adViewAcceptedSize(1080, 1920).build(), this.activity);
        markStep();
        if (loadNativeAd instanceof EventHandler) {
            ((EventHandler) loadNativeAd).handleEvent(new ResultCallback() {

                @Override
                public void onSuccess() {
                    // Success is forwarded only when a callback was given; the reportEvent call
                    // after it runs either way.
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    reportEvent(0.9726184f, 8396179838192056830L, StringCodec.ByteDecoder.decode(new byte[0], new byte[0]), 0.16201243435363177d);
                }

                @Override
                public void onError(int i, String str) {
                    if (callback != null) {
                        recordCode(true);
                        callback.onError(i, str);
                    }
                }

                public static void reportEvent(float f, long j, String str, double d) {
                }

                public static int computeIndex(long j) {
                    return 1891755038;
                }

                public static int recordCode(boolean z) {
                    return -725854903;
                }
            });
        } else {
            computeWeight(0.8438209f, 0.19238683837777037);
            if (callback != null) {
                callback.onError(500, StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
            }
        }
        markStep();
        return this;
    }

    @Override
    public NetworkClient update(String str, final NetworkClient.Callback2 callback) {
        computeWeight(0.8411795f, 0.4250248765904421);
        ResultListener3 loadExpressAd = AdLoaderFactory.loadExpressAd(new AdRequestBuilder().adCode(str).interactionType(1).build(), this.activity);
        computeWeight(0.84405196f, 0.6085951718990824);
        if (loadExpressAd instanceof EventHandler) {
            ((EventHandler) loadExpressAd).handleEvent(new ResultCallback() {

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        decodeText(0.048460305f, -1999114963, 0.26393463170323717d);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String str) {
                    if (callback != null) {
                        decodeText(0.4270119f, -1899205503, 0.27119382002648107d);
                        callback.onError(i, str);
                    }
                }

                public static String decodeText(float f, int i, double d) {
                    return StringCodec.ByteDecoder.decode(new byte[0], new byte[0]);
                }

                public static boolean isAccepted(int i) {
                    return true;
                }
            });
        } else {
            markStep();
            if (callback != null) {
                callback.onError(500, StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
            }
        }
        markStep();
        return this;
    }

    @Override
    public NetworkClient retrieve(String str, final NetworkClient.Callback2 callback) {
        try {
            // Worked example: with widthPixels 1080 and density 3.0, the margin is (int)(76 × 3.0
            // + 0.5) = 228, so the request width is 852. The + 0.5 rounds the dp conversion to the
            // nearest pixel.
            int i = this.activity.getResources().getDisplayMetrics().widthPixels;
            nextFactor();
            computeWeight(0.71390134f, 0.5434887558952732);
            // Width is the screen width minus a 76dp margin
            NativeAdHandler loadPopupAd = AdLoaderFactory.loadPopupAd(new AdRequestBuilder().adCode(str).adViewAcceptedSize(i - (int) ((this.activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f), 0).build(), this.activity);
            recordDelay(1837858963);
            // Same pattern as save: events are forwarded if the loader is an EventHandler,
            // otherwise the caller gets error 500.
            if (loadPopupAd instanceof EventHandler) {
                ((EventHandler) loadPopupAd).handleEvent(new ResultCallback() {

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            computeRate(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]), 9139016909948900928L, 6320401071034488383L, 0.51754963f);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i, String str) {
                        if (callback != null) {
                            computeRate(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]), -2442279602851553825L, -5166735339965282893L, 0.63901824f);
                            callback.onError(i, str);
                        }
                    }

                    public static float computeRate(String str, long j, long j2, float f) {
                        return 0.07094604f;
                    }
                });
            } else {
                computeWeight(0.03827876f, 0.15514451642593718);
                if (callback != null) {
                    callback.onError(500, StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                }
            }
        } catch (Throwable unused) {
            return this;
        }
        nextFactor();
        return this;
    }

    @Override
    public boolean isReady(String str) {
        return checkAdAvailable(str, 7);
    }

    @Override
    public boolean isPresent(String str) {
        return checkAdAvailable(str, 5);
    }

    @Override
    public boolean isValid(String str) {
        return checkAdAvailable(str, 1);
    }

    @Override
    public boolean isEmpty(String str) {
        return checkAdAvailable(str, 4);
    }

    @Override
    public boolean isSupported(String str) {
        return checkAdAvailable(str, 0);
    }

    @Override
    public boolean isAvailable(String str) {
        return checkAdAvailable(str, 0);
    }

    @Override
    public boolean isLoaded(String str) {
        // Passes index 3.
        return checkAdAvailable(str, 3);
    }

    @Override
    public NetworkClient load(String str, final NetworkClient.Callback2 callback) {
        computeWeight(0.9279556f, 0.30056071452189703);
        PageTransitionListener loadRewardAd = AdLoaderFactory.loadRewardAd(new AdRequestBuilder().adCode(str).adViewAcceptedSize(1080, 1920).build(), this.activity);
        computeWeight(0.27092546f, 0.09150151361288938);
        if (loadRewardAd instanceof EventHandler) {
            ((EventHandler) loadRewardAd).handleEvent(new ResultCallback() {

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    recordCode(69769664);
                }

                @Override
                public void onError(int i, String str) {
                    if (callback != null) {
                        decodeText(true);
                        callback.onError(i, str);
                    }
                }

                public static void recordCode(int i) {
                }

                public static double decodeText(boolean z) {
                    return 0.3434398186352393;
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
        }
        nextFactor();
        return this;
    }

    @Override
    public AdResult getResult(int i, String str) {
        AdInfo2 ad = AdSelector.getAd(str, i);
        if (ad == null) {
            nextFactor();
            return new AdResult(false, null, i);
        }
        String channel = ad.getChannel();
        recordDelay(2062846715);
        String adId = ad.getAdId();
        if (adId == null) {
            adId = "";
        }
        return AdCache.getCachedAd(channel, i, adId);
    }

    @Override
    public NetworkClient loadWithCache(String str, boolean z, final NetworkClient.Callback2 callback) {
        ResultListener2 r0;
        AdRequestBuilder builder = new AdRequestBuilder().adCode(str).adViewAcceptedSize(1080, 1920);
        nextFactor();
        AdRequest build = builder.build();
        if (z) {
            r0 = SdkFacade2.getInstance().loadWithExtras(build, null, this.activity);
        } else {
            r0 = SdkFacade2.getInstance().loadAd(build, this.activity);
        }
        markStep();
        // The result of either facade call goes through the same EventHandler check, so both
        // branches share one success and error path.
        if (r0 instanceof EventHandler) {
            ((EventHandler) r0).handleEvent(new ResultCallback() {

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        reportEvent(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]), 993402875, 0.6645899f, 0.58653575f);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String str) {
                    if (callback != null) {
                        reportEvent(StringCodec.ByteDecoder.decode(new byte[0], new byte[0]), -1917218511, 0.37978697f, 0.30571258f);
                        callback.onError(i, str);
                    }
                }

                public static boolean isEnabled() {
                    return true;
                }

                public static int computeIndex(long j) {
                    return 1540350503;
                }

                public static float computeFactor(long j) {
                    return 0.8619272f;
                }

                public static void reportEvent(String str, int i, float f, float f2) {
                }
            });
        } else {
            markStep();
            if (callback != null) {
                callback.onError(500, StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
            }
        }
        nextFactor();
        return this;
    }

    @Override
    public NetworkClient retrieveWithCache(String str, boolean z, final NetworkClient.Callback2 callback) {
        ViewBinder aVar;
        try {
            int i = this.activity.getResources().getDisplayMetrics().widthPixels;
            recordDelay(28895033);
            // Width is the screen width minus a 76dp margin
            AdRequest build = new AdRequestBuilder().adCode(str).adViewAcceptedSize(i - (int) ((this.activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f), 0).build();
            nextFactor();
            if (z) {
                aVar = AdLoaderFactory.loadSplashAd(build, this.activity);
            } else {
                aVar = AdLoaderFactory.loadSplashAdAlt(build, this.activity);
            }
            // Events are forwarded if the loader is an EventHandler; otherwise error 500 is
            // reported.
            if (aVar instanceof EventHandler) {
                markStep();
                ((EventHandler) aVar).handleEvent(new ResultCallback() {

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            decodeText(false);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i, String str) {
                        // Unlike the other handlers, the forwarded error is followed by a helper
                        // call that runs even with a null callback.
                        if (callback != null) {
                            callback.onError(i, str);
                        }
                        decodeText(false);
                    }

                    public static String decodeText(boolean z) {
                        return StringCodec.ByteDecoder.decode(new byte[0], new byte[0]);
                    }

                    public static double computeScale(double d, float f, String str) {
                        return 0.9210490456133259;
                    }

                    public static int computeCount(float f, boolean z, long j, int i) {
                        return 474625505;
                    }

                    public static void resetState() {
                    }
                });
            } else {
                nextFactor();
                if (callback != null) {
                    callback.onError(500, StringCodec.ByteDecoder.decode(new byte[0], new byte[0]));
                }
            }
        } catch (Throwable unused) {
        }
        // Reached both normally and after a swallowed Throwable, because the catch block here does
        // not return early as the one in retrieve does.
        nextFactor();
        return this;
    }

    @Override
    public NetworkClient send(String str, NetworkClient.Callback2 callback) {
        return loadWithCache(str, false, callback);
    }
}
