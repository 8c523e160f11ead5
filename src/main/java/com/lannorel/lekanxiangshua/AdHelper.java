package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import json.JsonParser;

import app.ads.Listeners;
import feedad.FeedListeners;
import splash.SplashRequest;

import app.ads.AppManager;
import app.ads.ResultListener;
import app.ads.Updatable;
import app.ads.AdProvider;
import app.ads.AdViewConfig;
import app.ads.ItemListener;
import app.ads.ResultListener3;
import app.ads.AdListenerBase;
import app.ads.DialogLauncher;
import app.ads.PageTransitionListener;
import app.ads.AnalyticsEvent;
import app.ads.NativeAdHandler;
import app.ads.ViewAttacher;
import app.ads.StateListener;
import app.ads.AdSelector;
import app.ads.ViewBinder;
import app.ads.Decryptor;
import app.ads.ScreenUtils2;
import app.ads.DialogController;
import app.ads.FeedAdBinder;
import app.ads.AnalyticsTracker;
import app.ads.AdShowListener;
import app.ads.ResultCallback5;
import app.ads.RewardAdListener;
import app.ads.AppFacade;
import app.ads.AdCallback2;
import app.ads.DrawAdListener;
import app.ads.SecureWindowHelper;
import app.ads.SdkFacade2;
import app.ads.AbstractAdListener2;
import app.ads.SelectionListener;
import app.ads.AdRenderer;
import app.ads.ViewInfoProvider;

/**
 * Holds no instance state: every member is static, so all callers share the showAdClose flag, the
 * isLoading flag and the three HashMaps. None of these is locked, so concurrent callers share them
 * without synchronisation.
 */
public class AdHelper {
    /**
     * The result is whatever ViewInfoProvider.collectViewData gathers from the given view. A new
     * ViewInfoProvider is created on each call.
     */
    public static Map<String, Object> buildViewParams(View view, String platform) {
        return new ViewInfoProvider().collectViewData(view);
    }

    /**
     * Works on the activity's window decor view, so the collected data describes the whole window
     * rather than one child view.
     */
    public static Map<String, Object> buildActivityParams(Activity activity, String platform) {
        // A null activity gives a null view, which is passed on to buildViewParams unchanged.
        View view = activity == null ? null : activity.getWindow().getDecorView();
        return buildViewParams(view, platform);
    }

    /**
     * Read each time a request is built (splash, full interaction, video, express, reward,
     * interaction and express views), so setShowAdClose only affects requests made after it is
     * called.
     */
    private static boolean showAdClose;
    /**
     * Set to true just before loadAndShowAd attaches its ad. The only place that sets it back to
     * false is that ad's onAdClosed callback; the error path leaves it unchanged.
     */
    public static boolean isLoading;

    /** Whether a loaded GDT ad can be shown: none loaded, expired, or ready. */
    public static com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus checkAdReady(com.qq.e.comm.pi.LADI ad) {
        // With no ad object there is nothing to show, so a null argument gives AD_IS_NOT_READY
        // rather than an exception.
        if (ad == null) {
            return com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        // Only RewardVideoAD instances are checked for validity. Any other non-null LADI counts as
        // ready, whatever its state.
        if (ad instanceof com.qq.e.ads.rewardvideo.RewardVideoAD && !((com.qq.e.ads.rewardvideo.RewardVideoAD) ad).isValid()) {
            return com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
        }
        return com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
    /**
     * Assigned once in the static initializer. It is used as the Log tag in this class and
     * returned by getTag to code outside it.
     */
    private static final String TAG;

    /**
     * Maps an activity class name joined to an ad key, for example "MainActivity" plus "home", to
     * the DialogController built for it, so loadFullScreenAd can reuse one controller per page and
     * key. This class only ever adds entries; getAdCache gives other code the live map.
     */
    private static Map<String, DialogController> adCache;

    /**
     * Maps a key made of the ad key plus the hash code of the dialog content to the caller's
     * ResultCallback5. Each entry is removed the first time its dialog closes or reports a result,
     * so a callback fires at most once.
     */
    private static Map<String, ResultCallback5> callbackMap;

    /**
     * Used as a set: keys are activity class names that already have a PrefixObserver, and every
     * value is an empty string.
     */
    private static Map<String, String> observedActivities;

    static {
        TAG = "yesodita";
        measureDelay(0.7433563F, true, 0.7237984F, 1909089195696502831L);
        // All three maps are created in the static initializer, so they exist before any static
        // method can use them.
        adCache = new HashMap<>();
        callbackMap = new HashMap<>();
        observedActivities = new HashMap<>();
    }

    /**
     * Returns the live map, not a copy. The dialog callbacks in loadFullScreenAd read and remove
     * entries through this accessor.
     */
    public static Map getAdCallbacks() {
        return callbackMap;
    }

    /**
     * Returns the live set-like map, so any removal made through it lets loadFullScreenAd register
     * a new observer for that activity class.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * Returns the live controller cache. Entries removed through it are rebuilt with
     * AppFacade.newFactory on the next matching loadFullScreenAd call.
     */
    public static Map getAdCache() {
        return adCache;
    }

    /**
     * Changes only the shared flag. Ads already requested keep the close setting they were built
     * with.
     */
    public static void setShowAdClose(boolean show) {
        showAdClose = show;
        buildLabel(0.281802F);
    }

    /**
     * Lets the anonymous callbacks and other classes log under the same tag as this class.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Builds a JSON description of the dialog and passes it to a DialogLauncher, which
     * AppFacade.newProvider creates fresh on each call. The root object always contains an info
     * object and a price object; type 1 adds a download and size object and type 2 adds two image
     * URLs. The listener gets true when the user closes the dialog and false when the dialog
     * reports a result.
     */
    private static void showDialogAd(Activity activity, int type, int layoutType, String displayTitle, String downUrl, int appSize, String publisherDesc, String smallImg, String bigImg, RewardAdListener listener) {
        String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + displayTitle;
        // Without an activity no dialog can be shown, so the listener is told false straight away
        // and nothing else is built.
        if (activity == null) {
            trackEvent(0.36915076523466495, 0.49302578F, 42409271);
            if (listener != null) {
                listener.onResult(false, null);
            }
            return;
        }
        buildLabel(0.5435568F);
        // Property names in every JSON object are produced at run time by Decryptor.decrypt. The
        // receiving dialog must use the same names.
        JsonObject rootJson = new JsonObject();
        JsonObject infoJson = new JsonObject();
        // The first info property is always the constant 3, whatever the type argument is. The
        // layout type and title follow it.
        infoJson.addProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), 3);
        infoJson.addProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), layoutType);
        trackEvent(0.5732683463333579, 0.5911391F, -1896739778);
        infoJson.addProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), displayTitle);
        rootJson.add(Decryptor.decrypt(new byte[]{}, new byte[]{}), infoJson);
        // Only type 1 carries download data (URL, app size and publisher description). Callers
        // that pass another type send null or 0 for these fields, and they are never written.
        if (type == 1) {
            JsonObject extJson = new JsonObject();
            buildLabel(0.4116993F);
            extJson.addProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), downUrl);
            extJson.addProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), appSize);
            extJson.addProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), publisherDesc);
            rootJson.add(Decryptor.decrypt(new byte[]{}, new byte[]{}), extJson);
        }
        // Type 2 adds the small and big image URLs directly to the root object, not to a nested
        // object. Any type other than 1 or 2 sends only the info and price objects.
        if (type == 2) {
            buildLabel(0.546474F);
            rootJson.addProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), smallImg);
            rootJson.addProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), bigImg);
        }
        JsonObject priceJson = new JsonObject();
        measureDelay(0.7304346F, false, 0.33611995F, -6427790066391442537L);
        // The user count is formatted twice with the English locale: once as an integer and once
        // divided by 10000.0f. For example, 25000 gives 25000 and 2.5. The English locale keeps
        // the decimal separator a dot on every device.
        int userCount = AppManager.getInstance().getUserCount();
        priceJson.addProperty(
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                String.format(Locale.ENGLISH, Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        userCount, userCount / 10000.0f));
        rootJson.add(Decryptor.decrypt(new byte[]{}, new byte[]{}), priceJson);
        // The launcher is captured by the callback below so that both callbacks can dismiss the
        // same dialog instance they were opened with.
        DialogLauncher launcher = AppFacade.newProvider();
        launcher.show(activity, type, rootJson.toString(), new DialogLauncher.DialogCallback() {
            // Close path: the dialog is dismissed before the listener is told true, so the
            // listener runs after the dialog has gone.
            @Override
            public void onDialogClose() {
                AdHelper.getTag();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                computeClose(-866376265);
                launcher.dismiss();
                if (listener != null) {
                    listener.onResult(true, null);
                }
                recordClose(1606720463, false, -1022526179814977335L);
            }

            // Result path: the dialog is dismissed, then the listener is told false. The title
            // argument does not reach the listener.
            @Override
            public void onResult(String title) {
                AdHelper.getTag();
                String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + title + Decryptor.decrypt(new byte[]{}, new byte[]{});
                launcher.dismiss();
                recordClose(-364966795, true, -6083769395909705427L);
                if (listener != null) {
                    listener.onResult(false, null);
                }
            }

            public static void recordClose(int code, boolean flag, long stamp) {}

            public static int computeClose(int code) {
                return 2120057149;
            }
        });
        buildLabel(0.98713773F);
    }

    /**
     * Type 1 dialog: carries the download URL, app size and description, with no images.
     */
    public static void showInterstitialAd(Activity activity, int layer, String title, String downLoadUrl, int appSize, String desc, RewardAdListener listener) {
        showDialogAd(activity, 1, layer, title, downLoadUrl, appSize, desc, null, null, listener);
        buildLabel(0.8984689F);
    }

    /**
     * Type 2 dialog: carries the two image URLs. The download fields are null or 0 and are not
     * written.
     */
    public static void showFullScreenVideoDialog(Activity activity, int layer, String title, String smallImg, String bigImg, RewardAdListener listener) {
        showDialogAd(activity, 2, layer, title, null, 0, null, smallImg, bigImg, listener);
        trackEvent(0.4985453168864167, 0.49831414F, -257724320);
    }

    /**
     * Builds one combined code request from the per-format codes held in the request (reward
     * video, fullscreen, interaction, full interaction and splash) plus the shared close flag. The
     * request and its activity must be non-null, because both are used straight away.
     */
    public static void loadSplashAd(SplashRequest request, Listeners.RewardVideoListener listener) {
        // The provider object is fetched on each call, so a change of provider settings applies to
        // the next splash request.
        AdProvider provider = SdkFacade2.getSettings();
        Activity activity = request.getActivity();
        MixAdCodeBuilder params = new MixAdCodeBuilder();
        measureDelay(0.2772215F, false, 0.08823717F, 3020444453957719710L);
        MixAdCodeBuilder splashParams = params
            .rewardVideo(request.getRewardVideo())
            .fullscreen(request.getFullscreen())
            .interaction(request.getInteraction()).interactionFull(request.getInteractionFull());
        measureDelay(0.34633696F, false, 0.24103671F, -2426238961930291945L);
        // The splash code and close flag are added to the same builder chain before it is passed
        // to createSelection, so they travel with the other format codes.
        SelectionListener splashAd = provider.createSelection(activity,
                splashParams.splash(request.getSplash()).showAdClose(showAdClose));
        buildLabel(0.6203689F);
        // A null selection means the provider could not make a splash for these codes. The failure
        // is logged and reported as onRewardResult(false, null), and nothing is shown.
        if (splashAd == null) {
            Log.e(AdHelper.TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onRewardResult(false, null);
            }
            buildLabel(0.14130753F);
            return;
        }
        DrawAdListener adListener = new DrawAdListener() {
            // Load or show failure is reported the same way as a missing selection:
            // onRewardResult(false, null).
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    computeStamp(true, -232781208);
                    listener.onRewardResult(false, null);
                }
            }

            // Passes on the code id and ad type the combined result actually showed, so the caller
            // knows which format and code won.
            @Override
            public void onRenderChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                AdHelper.getTag();
                String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + JsonParser.toJson(adInfo);
                computeStamp(false, -192466476);
                String showAdCodeId;
                int adType;
                // When the mix result is missing, the start event still fires, with a null code id
                // and -1 as the ad type.
                if (adInfo.getMixAdResult() != null) {
                    showAdCodeId = adInfo.getMixAdResult().getRealShowAdCodeId();
                    adType = adInfo.getMixAdResult().getShowAdType();
                } else {
                    showAdCodeId = null;
                    adType = -1;
                }
                recordSplash(-3964587500189040565L, -1888246785, true);
                if (listener != null) {
                    listener.onRewardStart(true, showAdCodeId, adType);
                }
            }

            public static void recordSplash(long delay, int status, boolean forced) {}

            @Override
            public void onStateChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {}

            // Rendered is passed on as the end of the splash, because this file treats every
            // provider onAdRendered as the ad closing.
            @Override
            public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                if (listener != null) {
                    recordSplash(7943828008551612628L, -2076260870, true);
                    listener.onRewardEnd();
                }
            }

            // Tracker state 4 is set before the caller hears of the click. Each format in this
            // file sets its own fixed state number on click.
            @Override
            public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                AnalyticsTracker.getInstance().setState(4);
                computeStamp(false, 757046037);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            // The exposure eCPM string is passed to the caller as a reward message.
            @Override
            public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                if (listener != null) {
                    listener.onRewardMessage(adInfo.getEcpm());
                }
                measureSplash();
            }

            public static int measureSplash() {
                return 750958885;
            }

            public static int computeTag(boolean active, long delay, boolean forced, long id) {
                return 279281279;
            }

            public static int splashCode(String value, boolean flag) {
                return -1043010962;
            }

            public static int computeStamp(boolean isActive, int status) {
                return -1766846940;
            }
        };
        buildLabel(0.039018452F);
        // Display goes into the container held by the request, and the listener is attached only
        // at this point.
        splashAd.show(adListener, request.getSplashContainer());
        buildLabel(0.8972985F);
    }

    /**
     * The event must be non-null. Its mode becomes the dialog type and its toString() becomes the
     * content, so the callback key depends on the hash code of that text.
     */
    public static void showAdWithParams(Activity activity, String code, AnalyticsEvent event, ResultCallback5 callback) {
        loadFullScreenAd(activity, code, event.getMode(), event.toString(), callback);
    }

    /**
     * Loads a draw or feed ad sized to the container and binds the returned TTFeedAd into it. A
     * null or finishing activity returns without telling the listener.
     */
    public static void showExpressFeedAd(final Activity activity, final int layoutType, final ViewGroup container, boolean closeable, int width, int height, String title, final FeedListeners.DislikeListener listener) {
        if (activity == null || activity.isFinishing()) {
            trackEvent(0.7568539815693653, 0.5936605F, -386908038);
            return;
        }
        // The default width is the screen width minus 76dp. For example, if dpToPx(activity, 76)
        // returns 228 on a screen 1080 pixels wide, the width becomes 852.
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        }
        measureDelay(0.16189224F, false, 0.049262404F, -8100376472552487052L);
        // The default height is half the width, so the width of 852 above gives a height of 426.
        // An explicit width with a zero height also gets half of that width.
        if (height <= 0) {
            height = width / 2;
        }
        // An empty title falls back to the activity's simple class name as the ad code. This means
        // each screen can have its own code without callers passing one.
        String adCode = title;
        if (TextUtils.isEmpty(adCode)) {
            trackEvent(0.05875563513231019, 0.38789457F, 825665374);
            adCode = activity.getClass().getSimpleName();
        }
        AdRequestBuilder builder = new AdRequestBuilder().adCode(adCode);
        trackEvent(0.4234279453388933, 0.4141258F, 1405227789);
        // The session id from AppFacade is sent as the user id, so feed requests are tied to the
        // current session.
        AdRequest request = builder.adViewAcceptedSize(width, height).userId(AppFacade.getSessionId()).build();
        final NativeAdHandler feedAd = SdkFacade2.getSettings().loadDrawAd(request, activity);
        buildLabel(0.35814452F);
        // A null handler is reported as error code 404 with a decrypted message, and nothing is
        // bound.
        if (feedAd == null) {
            if (listener != null) {
                listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        trackEvent(0.7776507956580311, 0.8918588F, -607523559);
        // After this point the listener must be non-null: onSuccess and onError call it without a
        // null check.
        feedAd.setAdListener(new NativeAdHandler.AdListener() {
            @Override
            public <T> void onSuccess(final T data) {
                // The container is made visible before binding, so a container hidden by an
                // earlier failure shows the new ad.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The data must be a TTFeedAd, or the cast throws. The handler itself is also
                // passed, so the binder can work with the ad that produced the data.
                FeedAdBinder.bindAd(activity, layoutType, container, (TTFeedAd) data, feedAd, listener);
                logEventStub(5604017648670884827L, -4995742524925410172L);
                // prepareView runs again after binding, so the views just added are covered as
                // well as the container itself.
                SecureWindowHelper.prepareView(container);
                // onAdShow is called before the optional DislikeCallback.onSuccess, so callers
                // that implement both hear about the display first.
                listener.onAdShow();
                if (listener instanceof FeedListeners.DislikeCallback) {
                    ((FeedListeners.DislikeCallback) listener).onSuccess(data);
                }
                measureStub(3669773261509779481L, 0.7057012836705241, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Tracker state 0 is set on every click. When closeable is true, the container is
            // cleared, so a feed ad disappears after one click.
            @Override
            public void onAdClicked() {
                AnalyticsTracker.getInstance().setState(0);
                if (closeable) {
                    release();
                    container.removeAllViews();
                }
                // Listeners that also implement AdShowListener are asked to refresh, which lets
                // them request a replacement ad.
                if (listener instanceof AdShowListener) {
                    ((AdShowListener) listener).refreshAd();
                }
                logEventStub(-8601032726439830836L, 1207428823376476530L);
            }

            // Provider errors are passed on unchanged. As in onSuccess, the listener is not
            // checked for null here.
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
                measureStub(-8318819271866601348L, 0.42119420764621707, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            public static double release() { return 0.012722369588206384;
            }

            public static String logEventStub(long session, long key) { return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean measureStub(long duration, double latency, String status) { return true;
            }
        });
        trackEvent(0.8129314698626057, 0.6997685F, -1229910374);
        // Runs on the container as soon as the listener is set, before any data arrives; onSuccess
        // runs it again after binding.
        SecureWindowHelper.prepareView(container);
    }

    /**
     * Shows a full interaction ad through one of two paths. The express path is chosen when the
     * app config is enabled and the config has no source; the direct path requests the ad itself
     * and calls the provider's loadSplashAd. Both paths report through the same ExpressListener
     * methods.
     */
    public static void showInteractionAdFull(Activity activity, AdViewConfig config, Listeners.ExpressListener listener) {
        // A null activity or config ends with onResult(false, null) and no request.
        if (activity == null || config == null) {
            trackEvent(0.03510006604048077, 0.48120183F, 1211977957);
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResult(false, null);
            }
            return;
        }
        measureDelay(0.39002454F, true, 0.37581748F, -7255878057653976770L);
        String adCode = config.getTitle();
        String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
        // The same check used by the video, reward and interaction entry points: app config
        // enabled and no source set means the request goes through loadAndShowAd.
        if (LoginManager.getInstance().getAppConfig().isEnabled() && !config.getHasSource()) {
            // Layer 7 maps to INTERACTION_FULL in loadAndShowAd. Interval 0 and load count 0
            // become the auto-close seconds and auto-load count.
            loadExpressAd(activity, adCode, 7, 0, 0, new Listeners.VideoListener() {
                // loadAndShowAd sends result 0 for an automatic close, 1 for a user close and 2
                // for any other close or a failure, so both closes 0 and 1 count as success here.
                @Override
                public void onFinish(String codeId, int result, int time) {
                    if (listener != null) {
                        listener.onResult(result != 2, codeId);
                    }
                    logFullVideo(691898265, -787514288, -838695271, 0.5280506458489289);
                }

                @Override
                public void onClick(String codeId, String ecpm) {
                    if (listener != null) {
                        logFullVideo(2126923088, 809706205, -853025604, 0.7129812328902557);
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onShow(String codeId, String ecpm) {
                    AdHelper.getTag();
                    String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
                    logFullVideoStr(0.8900313216243654, 0.7605773268856767, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.16206372F);
                    if (listener != null) {
                        listener.onEcpm(ecpm);
                    }
                }

                // loadAndShowAd calls onAdClose from the provider's rendered event, so onExit here
                // follows the render or close signal.
                @Override
                public void onAdClose(String codeId, String ecpm) {
                    if (listener != null) {
                        logFullVideo(1285202564, 1481002090, -1556307279, 0.32777777945911957);
                        listener.onExit();
                    }
                }

                public static boolean logFullVideoBool(long code, float status) { return true;
                }

                public static void logFullVideoStr(double items, double threshold, String status, float offset) { }

                public static double logFullVideo(int value, int width, int limit, double limit2) { return 0.47213780175430997;
                }
            });
            buildLabel(0.5177876F);
        } else {
            // Direct path: a portrait 1080 by 1920 request carrying the session id and the shared
            // close flag.
            AdRequestBuilder builder = new AdRequestBuilder().adCode(adCode);
            measureDelay(0.69684905F, false, 0.9930123F, -8560035780601752133L);
            AdRequest request = builder
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AppFacade.getSessionId())
                    .showAdClose(showAdClose)
                    .build();
            trackEvent(0.4458636579355071, 0.3098806F, -1496212610);
            ItemListener fullScreenAd = SdkFacade2.getSettings().loadSplashAd(request, activity);
            // A null ad from the provider is reported as onResult(false, null), and no listener is
            // attached.
            if (fullScreenAd == null) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                if (listener != null) {
                    buildLabel(0.1353851F);
                    listener.onResult(false, null);
                }
                return;
            }
            measureDelay(0.6629538F, true, 0.3480776F, -1653761219333926552L);
            // The DrawAdListener is attached through onItemClicked; the provider's ItemListener
            // decides when loading starts.
            fullScreenAd.onItemClicked(new DrawAdListener() {
                @Override
                public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    AdHelper.getTag();
                    String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
                    logFullVideoInt(750598258, true, true, 0.7307081734708609);
                    if (listener != null) {
                        listener.onEcpm(adInfo.getEcpm());
                    }
                }

                // Rendered means closed in this file, so it becomes onExit.
                @Override
                public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    if (listener != null) {
                        listener.onExit();
                    }
                    logFullVideoInt(-476085244, true, true, 0.6431461138597756);
                }

                @Override
                public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    AnalyticsTracker.getInstance().setState(7);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    logFullVideoStrTwo();
                }

                // Any direct-path error ends as onResult(false, null). Unlike the video and reward
                // paths, there is no retry here.
                @Override
                public void onError(int code, String msg) {
                    AdHelper.getTag();
                    String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(code), msg);
                    logFullVoid();
                    if (listener != null) {
                        listener.onResult(false, null);
                    }
                }

                // A render change is the success signal: it carries the code id of the ad that was
                // shown.
                @Override
                public void onRenderChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    AdHelper.getTag();
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    logFullVoid();
                    if (listener != null) {
                        listener.onResult(true, adInfo.getCodeId());
                    }
                }

                public static int logFullVideoCode(double status, int width, int limit, String offset) {
                    return 577536734;
                }

                public static String logFullVideoStrTwo() {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static void logFullVideoInt(int threshold, boolean status, boolean forced, double offset) { }

                public static void logFullVoid() { }

                @Override
                public void onStateChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                }
            });
        }
    }

    /**
     * Always closeable, so a click on the ad clears the container. Zero or negative sizes fall
     * back to the defaults in showExpressFeedAd.
     */
    public static void showExpressFeedAdWithSize(Activity activity, int layoutType, ViewGroup container, int width, int height, String title, FeedListeners.DislikeListener listener) {
        showExpressFeedAd(activity, layoutType, container, true, width, height, title, listener);
        buildLabel(0.5784341F);
    }

    /**
     * A width of 0 selects the default width (screen width minus 76dp). A height of 0 or less
     * becomes half of that width.
     */
    public static void showExpressFeedAdWithHeight(Activity activity, int layoutType, ViewGroup container, int height, String title, FeedListeners.DislikeListener listener) {
        showExpressFeedAdWithSize(activity, layoutType, container, 0, height, title, listener);
        measureDelay(0.65613323F, false, 0.41250855F, -2187915486979620936L);
    }

    /**
     * Both sizes are defaults, for example width 852 and height 426 on the screen used as the
     * example in showExpressFeedAd.
     */
    public static void showExpressFeedAdByCode(Activity activity, int layoutType, ViewGroup container, String title, FeedListeners.DislikeListener listener) {
        showExpressFeedAdWithSize(activity, layoutType, container, 0, 0, title, listener);
    }

    /**
     * Like showExpressFeedAdByCode, but the caller decides whether a click clears the container.
     */
    public static void showExpressFeedAdSimple(Activity activity, int layoutType, ViewGroup container, boolean closeable, String title, FeedListeners.DislikeListener listener) {
        showExpressFeedAd(activity, layoutType, container, closeable, 0, 0, title, listener);
    }

    /**
     * Default width with a caller-chosen height and close behaviour.
     */
    public static void showExpressFeedAdFull(Activity activity, int layoutType, ViewGroup container, boolean closeable, int height, String title, FeedListeners.DislikeListener listener) {
        showExpressFeedAd(activity, layoutType, container, closeable, 0, height, title, listener);
    }

    /**
     * Creates a content (CPU) ad view for adId and layoutType and places it as the only child of
     * the container. Each request gets a new random custom user id.
     */
    public static void showCpuAd(Activity activity, ViewGroup container, String adId, int layoutType, FeedListeners.CpuListener listener) {
        String uid = UUID.randomUUID().toString();
        String separator = Decryptor.decrypt(new byte[]{}, new byte[]{});
        trackEvent(0.02955573006688217, 0.19920486F, 2044417266);
        // Every occurrence of the decrypted separator is removed from the 36-character UUID text,
        // and the first 16 characters are kept. substring throws if fewer than 16 characters
        // remain.
        String customId = uid.replace(separator, "").substring(0, 16);
        // The landing-page font is fixed at the regular size. The random id is the only
        // per-request value in the parameters.
        CPUWebAdRequestParam.Builder adRequest = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customId);
        measureDelay(0.011462808F, true, 0.51582384F, 4979525978086764314L);
        CPUWebAdRequestParam param = adRequest.build();
        // Of the status events, only the load error (error code 0 with the SDK message) and the ad
        // impression (onAdShow) reach the caller's listener.
        final CpuAdView cpuAdView = new CpuAdView(activity, adId, layoutType, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String message) {
                if (listener != null) {
                    listener.onError(0, message);
                }
                logCpu(8600487904135337390L, 4951475005727590527L, 0.3201542802180163, -4298100891929704294L);
                AdHelper.getTag();
                String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + message;
            }

            @Override
            public void onAdClick() {
                AdHelper.getTag();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
            }

            // Only ad impressions are reported as onAdShow; content impressions and clicks do not
            // reach the listener.
            @Override
            public void onAdImpression(String info) {
                if (listener != null) {
                    logCpuFlag(true, 415608641726688795L, 0.2565530114157887);
                    listener.onAdShow();
                }
                AdHelper.getTag();
                String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + info;
            }

            @Override
            public void onContentClick() {
                AdHelper.getTag();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                logCpuDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7057444318285911, 0.51636213F);
            }

            @Override
            public void onContentImpression(String info) {
                AdHelper.getTag();
                String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + info;
                logCpuDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6357878810321194, 0.33837676F);
            }

            @Override
            public void onExitLp() {
                AdHelper.getTag();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                logCpuFloat(false, 0.8372141180654785, -1477034177, 0.46000149015241965);
            }

            // A null content map is ignored. Otherwise seven entries are read under decrypted
            // keys.
            @Override
            public void onLpContentStatus(Map<String, Object> contentInfoMap) {
                if (contentInfoMap != null) {
                    logCpuFloat(true, 0.18098065972939592, 1492087249, 0.7879099864225618);
                    Object textValue1 = contentInfoMap.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    Object textValue2 = contentInfoMap.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    Object textValue3 = contentInfoMap.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    Object numberValue1 = contentInfoMap.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    Object numberValue2 = contentInfoMap.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    Object numberValue3 = contentInfoMap.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    logCpuFloat(false, 0.4884115192932649, 1015123890, 0.6066732829488182);
                    Object numberValue4 = contentInfoMap.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    StringBuilder builder = new StringBuilder();
                    // Each value is appended only if it has the expected type: String for the
                    // first three and Integer for the last four. Missing or wrongly typed entries
                    // are skipped without error.
                    if (textValue1 instanceof String) {
                        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        builder.append(textValue1);
                    }
                    logCpuDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9019307579107582, 0.32546276F);
                    if (textValue2 instanceof String) {
                        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        builder.append(textValue2);
                    }
                    logCpuFlag(true, -3080955122711654581L, 0.2598173311438464);
                    if (textValue3 instanceof String) {
                        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        builder.append(textValue3);
                    }
                    if (numberValue1 instanceof Integer) {
                        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        builder.append(numberValue1);
                    }
                    logCpuDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2042257900110782, 0.30620575F);
                    if (numberValue2 instanceof Integer) {
                        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        builder.append(numberValue2);
                    }
                    logCpuDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.36602470423373223, 0.9140687F);
                    if (numberValue3 instanceof Integer) {
                        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        builder.append(numberValue3);
                    }
                    if (numberValue4 instanceof Integer) {
                        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        builder.append(numberValue4);
                    }
                    logCpuDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.32731983159940525, 0.2725845F);
                    AdHelper.getTag();
                    String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + builder.toString();
                }
            }

            public static double logCpuDouble(String status, double latency, float weight) {
                return 0.08549383739535599;
            }

            public static int logCpu(long session, long key, double latency, long stamp) {
                return 340741259;
            }

            public static void logCpuFlag(boolean active, long key, double weight) {}

            public static float logCpuFloat(boolean active, double latency, int code, double weight) {
                return 0.8873109F;
            }

            public static String cpuTag() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
        trackEvent(0.6294449709608586, 0.88084555F, -1631612290);
        // Data is requested before the view is attached; the view receives its data once it is in
        // the layout.
        cpuAdView.requestData();
        // The container is emptied first, so calling again for the same container replaces the
        // previous content view instead of stacking views.
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Uses the fixed layout type 1022 with no other change.
     */
    public static void showCpuAdDefault(Activity activity, ViewGroup container, String adId, FeedListeners.CpuListener listener) {
        showCpuAd(activity, container, adId, 1022, listener);
    }

    /**
     * The config carries only the ad code, so it has no source and uses the default skip,
     * fullscreen and loop values from AdViewConfig.
     */
    public static void showVideoAd(Activity activity, String adCode, RewardAdListener listener) {
        AdViewConfig config = new AdViewConfig().setTitle(adCode);
        showVideoAdWithCheck(activity, config, listener);
    }

    /**
     * Shows a fullscreen video through the express path or directly. On failure it retries itself
     * with the same config for as long as config.getSkippable() stays true after config.reset();
     * this method sets no retry limit of its own.
     */
    public static void showVideoAdWithCheck(final Activity context, final AdViewConfig config, final RewardAdListener listener) {
        // A null context or config is logged and reported as onResult(false, null).
        if (context == null || config == null) {
            trackEvent(0.708149950782287, 0.31004483F, -146785819);
            Log.e(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResult(false, null);
            }
            return;
        }
        trackEvent(0.4223672763462478, 0.25312173F, 692789140);
        String adCode = config.getTitle();
        String logTag = TAG;
        String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
        // Express path for layer 5, which loadAndShowAd maps to FULLSCREEN.
        if (LoginManager.getInstance().getAppConfig().isEnabled() && !config.getHasSource()) {
            loadExpressAd(context, adCode, 5, 0, 0, new Listeners.VideoListener() {
                @Override
                public void onFinish(String codeId, int result, int time) {
                    // Result 2 covers any close that was neither automatic nor by the user, and a
                    // failed load. Results 0 and 1 fall through to onResult(true, codeId).
                    if (result == 2) {
                        // 还有重试机会时重新加载
                        if (config.getSkippable()) {
                            logVideo(0.9001596144677765, StringDecoder2.decode(new byte[]{}, new byte[]{}), 933124573, -920040175);
                            // reset() is called before the recursive call, so the retry uses the
                            // config's reset state; no other state is carried into the new
                            // request.
                            config.reset();
                            showVideoAdWithCheck(context, config, listener);
                        } else if (listener != null) {
                            listener.onResult(false, null);
                        }
                        release();
                        return;
                    }
                    if (listener != null) {
                        listener.onResult(true, codeId);
                    }
                }

                // Exposure is passed on as update() for Updatable listeners, or as the eCPM string
                // for ResultListener listeners. Updatable wins when a listener is both.
                @Override
                public void onShow(String codeId, String ecpm) {
                    if (listener != null) {
                        release();
                        if (listener instanceof Updatable) {
                            ((Updatable) listener).update();
                        } else if (listener instanceof ResultListener) {
                            ((ResultListener) listener).onResult(ecpm);
                        }
                    }
                }

                // loadAndShowAd calls onAdClose from the provider's rendered event, so the
                // caller's onClosed follows it.
                @Override
                public void onAdClose(String codeId, String ecpm) {
                    if (listener != null) {
                        release();
                        listener.onClosed();
                    }
                }

                public static float logVideo(double limit, String value, int width, int limit2) {
                    return 0.945618F;
                }

                public static boolean release() { return false;
                }
            });
            trackEvent(0.5229105752950748, 0.34331036F, -1534221781);
            return;
        }
        AdRequestBuilder builder = new AdRequestBuilder();
        trackEvent(0.32185013424328235, 0.5515908F, 975061935);
        // Portrait 1080 by 1920 request. The orientation is vertical when config.getFullscreen()
        // is true and horizontal otherwise.
        AdRequestBuilder videoBuilder = builder.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppFacade.getSessionId()).orientation(config.getFullscreen() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL);
        boolean closeable = showAdClose;
        measureDelay(0.06638116F, true, 0.334217F, -7288219352791112737L);
        AdRequest request = videoBuilder.showAdClose(closeable).build();
        PageTransitionListener videoAd;
        // A config with a source loads through the provider's loadInterstitial; one without a
        // source loads through loadOfferWall.
        if (config.getHasSource()) {
            buildLabel(0.5800619F);
            videoAd = SdkFacade2.getSettings().loadInterstitial(request, context);
        }
        else {
            videoAd = SdkFacade2.getSettings().loadOfferWall(request, context);
        }
        // A null ad is logged under TAG and reported as onResult(false, null), with no retry.
        if (videoAd == null) {
            measureDelay(0.132388F, false, 0.25101876F, 217891601393295724L);
            Log.e(logTag, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResult(false, null);
            }
            trackEvent(0.2728102896461235, 0.12700546F, -381636199);
            return;
        }
        // Each override calls the AdCallback2 base method first, so any handling in the base class
        // runs before the caller is told.
        AdCallback2 adListener = new AdCallback2() {
            @Override
            public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                super.onAdRendered(adInfo);
                computeVideo(-262964458, false);
                if (listener != null) {
                    listener.onClosed();
                }
            }

            // A direct-path error also retries through the whole method, so the express check runs
            // again on the retry.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                logVideoDouble(0.4558538955791501);
                if (config.getSkippable()) {
                    config.reset();
                    showVideoAdWithCheck(context, config, listener);
                } else if (listener != null) {
                    computeVideo(-816589903, true);
                    listener.onResult(false, null);
                }
            }

            // A click only sets tracker state 5; the caller's listener hears nothing.
            @Override
            public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                super.onAdClicked(adInfo);
                logVideoFloat(0.011027872105195513, false);
                AnalyticsTracker.getInstance().setState(5);
            }

            @Override
            public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                super.onAdExposed(adInfo);
                logVideoDouble(0.046191546770433245);
                if (listener != null) {
                    if (listener instanceof Updatable) {
                        ((Updatable) listener).update();
                    } else if (listener instanceof ResultListener) {
                        ((ResultListener) listener).onResult(adInfo.getEcpm());
                    }
                }
            }

            // A render change is the success signal and carries the code id of the ad that was
            // shown.
            @Override
            public void onRenderChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                super.onRenderChanged(isRealTime, adInfo);
                logVideoFloat(0.9659325244415935, true);
                if (listener != null) {
                    listener.onResult(true, adInfo.getCodeId());
                }
            }

            @Override
            public void onStateChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                super.onStateChanged(isRealTime, adInfo);
                logVideoFloat(0.5593903008403224, true);
            }

            public static long logVideoFloat(double limit, boolean limit2) {
                return 6505978422445268927L;
            }

            public static boolean checkVideo(double ttl, double lat, String key) {
                return false;
            }

            public static boolean computeVideo(int value, boolean width) {
                return false;
            }

            public static void logVideoDouble(double limit) {
            }
        };
        trackEvent(0.2950264940097326, 0.35986745F, 726659372);
        // Loading starts when the listener is handed over through onPageEnter.
        videoAd.onPageEnter(adListener);
    }

    /**
     * Shared engine for the express path. It maps layer to an AdType, builds an AdConfig2 and
     * attaches the provider's ad to the activity. Close reasons are turned into the result codes 0
     * (automatic), 1 (user) and 2 (anything else) that every express-path caller checks.
     */
    public static void loadAndShowAd(Activity activity, String title, int layer, int start, int delay, boolean showClose, Listeners.VideoListener listener) {
        buildLabel(0.7841831F);
        AdType type = null;
        // Only layers 3, 4, 5 and 7 are supported. Any other value leaves type null.
        switch (layer) {
            case 3:
                type = AdType.INTERACTION;
                break;
            case 4:
                type = AdType.REWARD_VIDEO;
                break;
            case 5:
                measureDelay(0.82243764F, true, 0.036725044F, -2213697016340458487L);
                type = AdType.FULLSCREEN;
                break;
            case 7:
                type = AdType.INTERACTION_FULL;
                buildLabel(0.8771893F);
                break;
        }
        // An unsupported layer or a null activity ends with onFinish("", 2, 0), which callers
        // treat as a failure and may retry.
        if (type == null || activity == null) {
            buildLabel(0.59874946F);
            if (listener != null) {
                listener.onFinish("", 2, 0);
            }
            return;
        }
        AdConfig2 adConfig = new AdConfig2();
        measureDelay(0.10877657F, false, 0.7545025F, -8231594267763121049L);
        adConfig.setAdCode(title);
        adConfig.setType(type);
        // start becomes the auto-close seconds and delay becomes the auto-load count.
        // loadExpressAd passes its interval and load count here in that order.
        adConfig.setAutoCloseSecond(start);
        adConfig.setAutoLoadCount(delay);
        buildLabel(0.7118343F);
        // showClose decides whether the last ad is kept on screen. The shared showAdClose flag is
        // set separately just below.
        adConfig.setKeepLastAdShow(showClose);
        adConfig.setShowAdClose(showAdClose);
        // A null from getAdParams is reported as result 2, just like an unsupported layer.
        final Initializer expressAd = SdkFacade2.getSettings().getAdParams(adConfig);
        buildLabel(0.5841155F);
        if (expressAd == null) {
            if (listener != null) {
                listener.onFinish("", 2, 0);
            }
            return;
        }
        buildLabel(0.96257603F);
        String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + title + Decryptor.decrypt(new byte[]{}, new byte[]{}) + layer;
        // Set just before attaching and cleared only in onAdClosed, so it is true from this point
        // until a close event arrives.
        isLoading = true;
        expressAd.attach(activity, new InitCallback() {
            // Holds the code id from the latest render change, because the close event carries no
            // ad info. It stays null if the ad closes before it has rendered.
            public String codeId;

            @Override
            public void onError(int code, String message) {
                Log.e(AdHelper.getTag(), JsonParser.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(code), message));
                checkExpress(0.7871408F, true, 0.3224368287228061);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 adInfo) {
                if (listener != null) {
                    checkExpress(0.25461304F, false, 0.937355580844078);
                    listener.onAdClose(adInfo.getCodeId(), adInfo.getEcpm());
                }
            }

            // For example, USER_CLOSE gives result 1 and AUTO keeps result 0, both of which
            // callers treat as success. Any other reason gives 2, the failure or retry code.
            @Override
            public void onAdClosed(CloseType reason, int time) {
                int result = 0;
                AdHelper.isLoading = false;
                checkExpress(0.7724441F, false, 0.575235262738607);
                AdHelper.getTag();
                String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + codeId + Decryptor.decrypt(new byte[]{}, new byte[]{}) + reason;
                if (reason != CloseType.AUTO) {
                    logClose(-881652784, StringDecoder2.decode(new byte[]{}, new byte[]{}), -3758105464916196767L, false);
                    result = reason == CloseType.USER_CLOSE ? 1 : 2;
                }
                if (listener != null) {
                    logClose(2103643017, StringDecoder2.decode(new byte[]{}, new byte[]{}), -2734058286600294302L, true);
                    listener.onFinish(codeId, result, time);
                }
            }

            // The click tracker state is the layer itself (3, 4, 5 or 7), so express-path clicks
            // are counted by format.
            @Override
            public void onAdClicked(@NonNull AdInfo5 adInfo) {
                AnalyticsTracker.getInstance().setState(layer);
                checkExpress(0.46959412F, true, 0.24868913386542557);
                if (listener != null) {
                    listener.onClick(adInfo.getCodeId(), adInfo.getEcpm());
                }
            }

            // Exposure becomes onShow; the express-path callers use it for eCPM reporting or
            // Updatable.update.
            @Override
            public void onAdExposed(@NonNull AdInfo5 adInfo) {
                if (listener != null) {
                    listener.onShow(adInfo.getCodeId(), adInfo.getEcpm());
                }
                logClose(-63294068, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6667113288167239914L, true);
            }

            // The code id is stored before the listener is told, so a close that comes later can
            // report which ad was shown.
            @Override
            public void onRenderChanged(boolean isRealTime, @NonNull AdInfo5 adInfo) {
                codeId = adInfo.getCodeId();
                logClose(209177362, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6822805246646238273L, false);
                if (listener != null) {
                    listener.onRender(isRealTime, adInfo.getCodeId(), adInfo.getEcpm());
                }
            }

            // The state change is passed on as onReward; showRewardVideoInternal turns it into
            // onRewardVerify.
            @Override
            public void onStateChanged(boolean isRealTime, @NonNull AdInfo5 adInfo) {
                if (listener != null) {
                    listener.onReward(isRealTime, adInfo.getCodeId(), adInfo.getEcpm());
                }
                checkExpress(0.9773153F, true, 0.03372230729745429);
            }

            public static float checkExpress(float value, boolean flag, double temperate) { return 0.51236886F;
            }

            public static float logClose(int sdkId, String value, long key, boolean limit) {
                return 0.2760213F;
            }
        });
        trackEvent(0.44302701038131864, 0.115873635F, -892387782);
    }

    /**
     * Passes interval and loadCount through as the auto-close seconds and auto-load count, and
     * never keeps the last ad shown.
     */
    public static void loadExpressAd(Activity activity, String adCode, int type, int interval, int loadCount, Listeners.VideoListener listener) {
        loadAndShowAd(activity, adCode, type, interval, loadCount, false, listener);
        buildLabel(0.8137314F);
    }

    /**
     * Shows a reward video through the express path (layer 4) or through the provider's app-open
     * or popup loaders. On failure it retries itself while mConfig.getSkippable() stays true,
     * after clearing the source with withSource(null, null).
     */
    public static void showRewardVideoInternal(final Activity context, final AdViewConfig mConfig, final RewardAdListener mListener) {
        if (context == null || mConfig == null) {
            if (mListener != null) {
                mListener.onResult(false, null);
            }
            return;
        }
        trackEvent(0.9657262591348431, 0.54190934F, 1267246001);
        final String adCode = mConfig.getTitle();
        final String logTag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
        // The express check is made again on every retry, so once the source is cleared a retry
        // can switch paths.
        if (LoginManager.getInstance().getAppConfig().isEnabled() && !mConfig.getHasSource()) {
            // Layer 4 maps to REWARD_VIDEO in loadAndShowAd, with no auto-close time and no
            // auto-load count.
            loadExpressAd(context, adCode, 4, 0, 0, new Listeners.VideoListener() {
                @Override
                public void onFinish(String codeId, int result, int time) {
                    // Result 2 means failure. Success, with the code id, is reported for results 0
                    // and 1.
                    if (result == 2) {
                        release();
                        // 还有重试机会时重新加载
                        if (mConfig.getSkippable()) {
                            // Unlike the video and interaction paths, this one clears the source
                            // instead of calling reset() before retrying.
                            mConfig.withSource(null, null);
                            showRewardVideoInternal(context, mConfig, mListener);
                        } else if (mListener != null) {
                            logRewardBool(false, 90946475, false);
                            mListener.onResult(false, null);
                        }
                        return;
                    }
                    if (mListener != null) {
                        logRewardStr(-319186191, -632203474920456598L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        mListener.onResult(true, codeId);
                    }
                }

                // The reward event from loadAndShowAd becomes onRewardVerify. This is the event
                // callers use to grant the reward.
                @Override
                public void onReward(boolean isRealTime, String codeId, String ecpm) {
                    if (mListener != null) {
                        logRewardBool(true, 1618125186, true);
                        mListener.onRewardVerify();
                    }
                }

                // Exposure is passed on as update() for Updatable listeners, otherwise as the eCPM
                // string for ResultListener listeners.
                @Override
                public void onShow(String codeId, String ecpm) {
                    if (mListener != null) {
                        logRewardBool(false, -617135773, true);
                        if (mListener instanceof Updatable) {
                            ((Updatable) mListener).update();
                        } else if (mListener instanceof ResultListener) {
                            ((ResultListener) mListener).onResult(ecpm);
                        }
                    }
                    logRewardDouble(-5734350772287633940L, 0.19481420417018347);
                }

                @Override
                public void onAdClose(String codeId, String ecpm) {
                    if (mListener != null) {
                        mListener.onClosed();
                    }
                }

                public static long logRewardBool(boolean active, int number, boolean overrides) { return 7943705701535781997L;
                }

                public static int logRewardStr(int limit, long limit2, String key) { return 2010617724;
                }

                public static void logRewardDouble(long sessionId, double weight) { }

                public static
                void release()

                { }

                public static float logRewardFloat(double version) {return 0.8610134F;
                }
            });
            buildLabel(0.68112105F);
        } else {
            AdRequestBuilder builder = new AdRequestBuilder();
            measureDelay(0.3111332F, true, 0.8056845F, 5048473744047799988L);
            // The orientation comes from mConfig.getClosable(), not from the fullscreen flag used
            // for video ads.
            AdRequestBuilder rewardBuilder = builder.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppFacade.getSessionId()).orientation(mConfig.getClosable());
            boolean closeable = showAdClose;
            trackEvent(0.4487914959340299, 0.9391459F, 569667158);
            AdRequest request = rewardBuilder.showAdClose(closeable).build();
            StateListener rewardAd;
            // A config with a source loads through loadAppOpenAd; one without a source loads
            // through loadPopupAd.
            if (mConfig.getHasSource()) {
                buildLabel(0.16242182F);
                rewardAd = SdkFacade2.getSettings().loadAppOpenAd(request, context);
            }
            else {
                rewardAd = SdkFacade2.getSettings().loadPopupAd(request, context);
            }
            if (rewardAd == null) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                trackEvent(0.8025388577062775, 0.5632956F, -290863150);
                if (mListener != null) {
                    mListener.onResult(false, null);
                }
                return;
            }
            // Each override calls the AdListenerBase method first, then passes the event to the
            // caller.
            AdListenerBase adListener = new AdListenerBase() {
                @Override
                public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    super.onAdRendered(adInfo);
                    logRewardVoid();
                    if (mListener != null) {
                        mListener.onClosed();
                    }
                }

                // A direct-path error clears the source and calls the whole method again, which
                // can then take the express path.
                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    logRewardVoid();
                    if (mConfig.getSkippable()) {
                        mConfig.withSource(null, null);
                        showRewardVideoInternal(context, mConfig, mListener);
                    } else if (mListener != null) {
                        logRewardVoid();
                        mListener.onResult(false, null);
                    }
                }

                @Override
                public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    super.onAdClicked(adInfo);
                    AnalyticsTracker.getInstance().setState(4);
                    logRewardLong(-5590096615179845592L, 0.5952209F);
                }

                @Override
                public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    super.onAdExposed(adInfo);
                    logRewardVoid();
                    if (mListener != null) {
                        if (mListener instanceof Updatable) {
                            ((Updatable) mListener).update();
                        } else if (mListener instanceof ResultListener) {
                            logRewardLong(-9184262053058476814L, 0.29521602F);
                            ((ResultListener) mListener).onResult(adInfo.getEcpm());
                        }
                    }
                }

                @Override
                public void onRenderChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    super.onRenderChanged(isRealTime, adInfo);
                    logRewardLong(3637519483825212496L, 0.26003355F);
                    if (mListener != null) {
                        mListener.onResult(true, adInfo.getCodeId());
                    }
                }

                // On the direct path the reward is confirmed from the provider's state change.
                @Override
                public void onStateChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    super.onStateChanged(isRealTime, adInfo);
                    logRewardLong(-4034890649224204584L, 0.9710405F);
                    if (mListener != null) {
                        mListener.onRewardVerify();
                    }
                }

                public static boolean logRewardLong(long version, float temperate) { return true;
                }

                public static double logRewardVoid() { return 0.9537543195480076;
                }
            };
            trackEvent(0.8149246627151975, 0.61748993F, 777059255);
            // mConfig.getLoop() is passed with the listener when loading starts.
            rewardAd.onChanged(adListener, mConfig.getLoop());
            trackEvent(0.8675736501320295, 0.7850807F, -1414292164);
        }
    }

    /**
     * Tag 5 selects the fullscreen video path; any other tag selects the reward video path.
     */
    public static void showSplashAdByType(Activity context, int tag, String title, RewardAdListener mListener) {
        showVideoOrReward(context, tag == 5, title, mListener);
        trackEvent(0.41464166597921237, 0.6335853F, -1067349773);
    }

    /**
     * Both branches build a config from the title alone, so no source, container or size is
     * carried.
     */
    public static void showVideoOrReward(Activity activity, boolean carousel, String title, RewardAdListener mListener) {
        if (carousel) {
            trackEvent(0.38363245529625445, 0.8567353F, 359099378);
            showVideoAd(activity, title, mListener);
        } else {
            showRewardVideo(activity, title, mListener);
        }
        measureDelay(0.38441068F, false, 0.59897995F, -5048055244105163947L);
    }

    /**
     * The config carries only the title, so retries and the express decision depend on
     * AdViewConfig's default values.
     */
    public static void showRewardVideo(Activity activity, String title, RewardAdListener mListener) {
        showRewardVideoInternal(activity, new AdViewConfig().setTitle(title), mListener);
        measureDelay(0.99582785F, true, 0.012126923F, 518818761493572198L);
    }

    /**
     * Passes a null ad key and a null callback, so the controller is not cached, no callback is
     * stored and the controller is dismissed on close.
     */
    public static void showAdWithRequest(Activity activity, AnalyticsEvent request) {
        showAdWithParams(activity, null, request, null);
        buildLabel(0.32982242F);
    }

    /**
     * The config must be non-null: its layout type is read before the null check in the called
     * method. Layout type 5 selects video; anything else selects reward.
     */
    public static void showVideoOrRewardAd(Activity activity, AdViewConfig mConfig, RewardAdListener mListener) {
        if (mConfig.getLayoutType() == 5) {
            showVideoAdWithCheck(activity, mConfig, mListener);
        } else {
            buildLabel(0.10387188F);
            showRewardVideoInternal(activity, mConfig, mListener);
        }
    }

    /**
     * Shows a dialog through a DialogController. For a non-empty key the controller is reused per
     * activity class and key, and the page gets one lifecycle observer. The caller's callback is
     * stored under the key plus the content hash and fires once. content must be non-null, because
     * its hashCode is taken.
     */
    public static void loadFullScreenAd(Activity activity, final String adKey, int type, String content, final ResultCallback5 callback) {
        final DialogController controller;
        // For example, MainActivity with key "home" reuses the controller cached under
        // "MainActivityhome" (the class name plus the key). An empty or null key always gets a new
        // controller from AppFacade.newFactory.
        if (!TextUtils.isEmpty(adKey) &&
                adCache.containsKey(activity.getClass().getName() + adKey)) {
            controller = adCache.get(activity.getClass().getName() + adKey);
        } else {
            controller = AppFacade.newFactory();
        }
        trackEvent(0.4793450396664267, 0.22691888F, -696494672);
        // The activity is needed only for a non-empty key; with an empty key its class is never
        // read here.
        if (!TextUtils.isEmpty(adKey)) {
            String scope = activity.getClass().getName();
            String key = scope + adKey;
            // The controller is cached only the first time, so later calls with the same page and
            // key keep sharing that instance.
            if (!adCache.containsKey(key)) {
                adCache.put(key, controller);
            }
            measureDelay(0.8630692F, true, 0.25689572F, -8327081136117068019L);
            // 每个页面只注册一次生命周期观察者
            if (!observedActivities.containsKey(scope) && activity instanceof ComponentActivity) {
                // The class is marked as observed before the observer is added. Only
                // ComponentActivity pages get an observer; other activities are never entered in
                // this map.
                observedActivities.put(scope, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new PrefixObserver(scope));
            }
        }
        measureDelay(0.50674415F, false, 0.33385146F, 4076294755403346109L);
        // With a null key, string concatenation gives "null" followed by the content hash, for
        // example "null12345". All null-key dialogs with the same content therefore share one
        // callback slot.
        final String callbackKey = adKey + content.hashCode();
        // If a callback is already waiting under this key, the new one is dropped; the earlier
        // callback gets the next result.
        if (callback != null && !callbackMap.containsKey(callbackKey)) {
            callbackMap.put(callbackKey, callback);
        }
        buildLabel(0.7521706F);
        // All further results go through the callback map, not through the callback argument, so
        // whichever callback is stored for the key is the one notified.
        controller.showDialog(activity, type, content, new DialogController.DialogCallback() {
            // A close delivers an empty message to the stored callback and removes it, so a result
            // arriving later finds no callback to notify.
            @Override
            public void onDialogClose() {
                if (AdHelper.getAdCallbacks().containsKey(callbackKey)) {
                    logFull(0.7776237F, 0.66187555F);
                    ((ResultCallback5) AdHelper.getAdCallbacks().get(callbackKey)).onMessage("");
                    AdHelper.getAdCallbacks().remove(callbackKey);
                }
                // Only controllers that are not cached (empty key) are dismissed here; cached
                // controllers stay for reuse.
                if (TextUtils.isEmpty(adKey) && controller != null) {
                    logFull(0.64961153F, 0.30541897F);
                    controller.dismiss();
                }
                AdHelper.getTag();
                String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + callbackKey;
            }

            // The title is saved through AppFacade first. A null or empty message is delivered as
            // "" before the callback is removed.
            @Override
            public void onResult(String title, String msg) {
                AppFacade.saveResult(title);
                if (AdHelper.getAdCallbacks().containsKey(callbackKey)) {
                    logFull(0.84741545F, 0.6690803F);
                    ((ResultCallback5) AdHelper.getAdCallbacks().get(callbackKey)).onMessage(TextUtils.isEmpty(msg) ? "" : msg);
                    AdHelper.getAdCallbacks().remove(callbackKey);
                }
                AdHelper.getTag();
                String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + msg + Decryptor.decrypt(new byte[]{}, new byte[]{}) + callbackKey;
            }

            public static String fullLabel(long stamp, boolean flag, int code) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double logFull(float weight, float offset) {
                return 0.3479804173794143;
            }
        });
        buildLabel(0.6675896F);
    }

    public static void preloadAd(Activity activity, String adCode, boolean isSync) {
        SdkFacade2.getNetwork().showNotice(activity, adCode, true);
        buildLabel(0.5545662F);
    }

    /**
     * Requests a banner-style ad sized 1080 by 1920 without a user id and renders it into the
     * given container. For ComponentActivity pages, the ad is tied to the page lifecycle through
     * LifecycleCleanupObserver.
     */
    public static void showBannerAd(Activity activity, ViewGroup mAdContainer, String adCode, FeedListeners.BannerListener mListener) {
        AdRequestBuilder builder = new AdRequestBuilder().adCode(adCode);
        trackEvent(0.12744387184417028, 0.96435064F, 2107860471);
        AdRequest request = builder.adViewAcceptedSize(1080, 1920).build();
        // A null renderer is reported through onError() with no code or message, and nothing is
        // rendered.
        AdRenderer plaqueAd = SdkFacade2.getSettings().loadRewardAd(request, activity);
        if (plaqueAd == null) {
            buildLabel(0.55032015F);
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            if (mListener != null) {
                mListener.onError();
            }
            return;
        }
        // The listener is attached as part of render, so events begin only after this call.
        plaqueAd.render(mAdContainer, new DrawAdListener() {
            // Rendered means closed in this file, so it becomes onClose.
            @Override
            public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                if (mListener != null) {
                    logBannerLong();
                    mListener.onClose();
                }
            }

            // The error code and message are logged with the ad code, but the caller's onError()
            // gets no details.
            @Override
            public void onError(int code, String msg) {
                Log.e(AdHelper.getTag(), Decryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                        + Decryptor.decrypt(new byte[]{}, new byte[]{}) + msg + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                computeBanner(377891171, -698768822, 0.41519766486023624);
                if (mListener != null) {
                    mListener.onError();
                }
            }

            @Override
            public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                AnalyticsTracker.getInstance().setState(1);
                computeBanner(727585501, -1374356969, 0.9288034719238879);
                if (mListener != null) {
                    mListener.onClick();
                }
            }

            // Exposure reports the requested ad code, not the code id from the ad info, together
            // with the eCPM.
            @Override
            public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                if (mListener != null) {
                    logBannerLong();
                    mListener.onShow(adCode, adInfo.getEcpm());
                }
            }

            // A render change is also passed on as onClose, so the caller can receive onClose more
            // than once for one banner.
            @Override
            public void onRenderChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                if (mListener != null) {
                    mListener.onClose();
                }
                computeBanner(1868490921, -634920243, 0.9373796609094082);
            }

            public static long logBannerLong() {
                return -680587670143597740L;
            }

            public static boolean logBannerBool(int ttl) {
                return false;
            }

            public static int computeBanner(int ttl, int lat, double key) {
                return 827961298;
            }

            @Override
            public void onStateChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
            }
        });
        measureDelay(0.17548275F, true, 0.7536935F, -594085985961190481L);
        // The observer is added after render, so it is added only when the provider returned an
        // ad.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleCleanupObserver(plaqueAd));
        }
        measureDelay(0.4341033F, true, 0.679501F, -7439492107839707624L);
    }

    /**
     * In sync mode the ad opens in a new activity through AppFacade.openActivityWithId, and the
     * listener is not used. Otherwise a config holding only the ad code is passed to
     * showInteractionAdInternal.
     */
    public static void showInteractionAd(Activity activity, int type, String adCode, boolean isSync, Listeners.ExpressListener listener) {
        String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
        measureDelay(0.43754858F, false, 0.6573157F, 4676971726271712054L);
        if (isSync) {
            AppFacade.openActivityWithId(activity, type, adCode);
        } else {
            showInteractionAdInternal(activity, type, new AdViewConfig().setTitle(adCode), listener);
        }
        measureDelay(0.6769045F, false, 0.44737136F, -4224044009700278859L);
    }

    /**
     * Shows an interaction ad through the express path (layer 3) or through the provider's native
     * or plaque loaders. On failure it retries itself while mConfig.getSkippable() stays true
     * after reset(). mConfig must be non-null, because its title is read first.
     */
    public static void showInteractionAdInternal(final Activity context, final int type, final AdViewConfig mConfig, final Listeners.ExpressListener listener) {
        final String adCode = mConfig.getTitle();
        measureDelay(0.48563188F, false, 0.6511248F, -8180525806682271885L);
        if (LoginManager.getInstance().getAppConfig().isEnabled() && !mConfig.getHasSource()) {
            loadExpressAd(context, adCode, 3, 0, 0, new Listeners.VideoListener() {
                // The last error code and message are kept on the express listener instance, so
                // they live only as long as that request.
                public int errorCode;
                public String errorMessage;

                // Result 2 means failure, reported with the code id, which loadAndShowAd may have
                // left null. Results 0 and 1 are reported as success.
                @Override
                public void onFinish(String codeId, int result, int time) {
                    if (result == 2) {
                        logInteraction(858096404937000540L, -266243215, 2138742391);
                        // 还有重试机会时重新加载
                        if (mConfig.getSkippable()) {
                            mConfig.reset();
                            showInteractionAdInternal(context, type, mConfig, listener);
                        } else if (listener != null) {
                            logInteractionDouble(8084003740878009803L, 5509641684103527330L, 0.1791932511314701);
                            listener.onResult(false, codeId);
                        }
                        return;
                    }
                    if (listener != null) {
                        logInteractionDouble(1662592269525122222L, -1831790569420212662L, 0.7754730283158704);
                        listener.onResult(true, codeId);
                    }
                }

                // Errors reach the caller as onError right away, even though onFinish may later
                // report the same failure again through onResult.
                @Override
                public void onError(int code, String msg) {
                    errorCode = code;
                    logInteraction(8475712156386145593L, 1981382021, -748602988);
                    errorMessage = msg;
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }

                @Override
                public void onClick(String codeId, String ecpm) {
                    if (listener != null) {
                        logInteractionDouble(-2302800038539109561L, -7355623247890247904L, 0.33784406611509565);
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onShow(String codeId, String ecpm) {
                    if (listener != null) {
                        listener.onEcpm(ecpm);
                    }
                }

                @Override
                public void onAdClose(String codeId, String ecpm) {
                    AdHelper.getTag();
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    if (listener != null) {
                        logInteractionDouble(6497524307669588686L, -871433035992781924L, 0.948063796546867);
                        listener.onExit();
                    }
                }

                public static double logInteractionDouble(long version, long sessionId, double offset) { return 0.5296434457857355;
                }

                public static float logInteraction(long version, int limit, int layer) { return 0.9274558F;
                }
            });
            buildLabel(0.24940062F);
            return;
        }
        AdRequestBuilder builder = new AdRequestBuilder().adCode(adCode);
        buildLabel(0.45000976F);
        // The type argument is passed to the request as the interaction type, together with the
        // shared close flag.
        AdRequest request = builder.interactionType(type).showAdClose(AdHelper.showAdClose).build();
        measureDelay(0.2209835F, true, 0.43522096F, -5497583114167103730L);
        ResultListener3 interactionAd;
        // A config with a source loads through loadNativeAd; one without a source loads through
        // loadPlaque.
        if (mConfig.getHasSource()) {
            interactionAd = SdkFacade2.getSettings().loadNativeAd(request, context);
        }
        else {
            interactionAd = SdkFacade2.getSettings().loadPlaque(request, context);
        }
        measureDelay(0.6277531F, false, 0.3449945F, -8276554747128621930L);
        // A null ad gives both onError(404, …) and onResult(false, null), so callers that listen
        // to either one see the failure.
        if (interactionAd == null) {
            if (listener != null) {
                listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onResult(false, null);
            }
            buildLabel(0.56249934F);
            return;
        }
        // The listener is attached through onResult on the returned ad.
        interactionAd.onResult(new DrawAdListener() {
            @Override
            public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                AnalyticsTracker.getInstance().setState(3);
                if (listener != null) {
                    logInteractionStr(0.21936655F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    listener.onAdClicked();
                }
            }

            // When no retry is possible, the error is reported twice, first as onError and then as
            // onResult(false, null).
            @Override
            public void onError(int code, String msg) {
                if (mConfig.getSkippable()) {
                    computeInteraction(0.8278444276652996, 0.429510488387005);
                    mConfig.reset();
                    showInteractionAdInternal(context, type, mConfig, listener);
                } else if (listener != null) {
                    AdHelper.getTag();
                    String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(code), msg);
                    logInteractionBool(false, true, 0.9444305652149804, 0.338463230278623);
                    listener.onError(code, msg);
                    listener.onResult(false, null);
                }
            }

            @Override
            public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                if (listener != null) {
                    computeInteractionZero();
                    listener.onEcpm(adInfo.getEcpm());
                }
            }

            @Override
            public void onRenderChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                if (listener != null) {
                    logInteractionBool(true, true, 0.803377142945015, 0.7215186670435455);
                    listener.onResult(true, adInfo.getCodeId());
                }
            }

            public static long logInteractionStr(float line, String batchSize) {
                return -3538175351146176604L;
            }

            public static long logInteractionLong(String batchSize, float line) {
                return 8183696285976480811L;
            }

            public static void logInteractionBool(boolean limit, boolean limit2, double version, double offset) { }

            public static boolean computeInteractionZero() {
                return false;
            }

            public static void computeInteraction(double version, double line) { }

            // Rendered is not passed on here, so on the direct path the caller never receives
            // onExit.
            @Override
            public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
            }

            @Override
            public void onStateChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
            }
        });
        measureDelay(0.3786704F, false, 0.6624755F, -3675814503013421412L);
    }

    /**
     * Uses a fixed listener whose methods only build tags and log values, so the caller gets no
     * feedback.
     */
    public static void showInteractionAdSimple(Activity activity, int type, String adCode, boolean isSync) {
        showInteractionAd(activity, type, adCode, isSync, new Listeners.ExpressListener() {
                @Override
                public void onAdClicked() {
                    AdHelper.getTag();
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    logSimple(0.92179596F, 0.06825423F, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                }

                @Override
                public void onError(int code, String msg) {
                    AdHelper.getTag();
                    String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + code + Decryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
                    logSimple(0.80554163F, 0.14868116F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                }

                @Override
                public void onEcpm(String ecpm) {
                    AdHelper.getTag();
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                }

                @Override
                public void onResult(boolean flag, String key) {
                    AdHelper.getTag();
                    String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + flag + Decryptor.decrypt(new byte[]{}, new byte[]{}) + key;
                    logSimple(0.47099668F, 0.087026596F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                }

                public static String logSimpleA(float bandwidth, float number) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static String logSimple(float key, float limit, String key2, boolean overrides) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static int logSimpleInt(double weight, float number) {
                    return -1702061716;
                }

                public static String logSimpleLong(int limit2, int limit3, long key) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onExit() {
                }
        });
        trackEvent(0.05431976104868741, 0.21701026F, 856020018);
    }

    /**
     * Requests an ad as wide as the screen with a height of 0 and binds it into the container. The
     * caller's DrawAdListener is passed to the provider's view directly, without a wrapper.
     */
    public static void showNativeAd(Activity activity, String adCode, ViewGroup mAdContainer, DrawAdListener mListener) {
        AdRequestBuilder builder = new AdRequestBuilder();
        measureDelay(0.9855313F, true, 0.22123605F, 6378280480887239763L);
        AdRequest request = builder.adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AppFacade.getSessionId())
                .build();
        trackEvent(0.23172236155720638, 0.35544044F, 178712593);
        // The provider's loadBannerAd returns the ViewAttacher that binds the ad into a container.
        ViewAttacher feedAd = SdkFacade2.getSettings().loadBannerAd(request, activity);
        if (feedAd == null) {
            if (mListener != null) {
                mListener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            buildLabel(0.6852642F);
            return;
        }
        // The caller's listener goes straight to bindView, so all events after binding come from
        // the provider unchanged.
        feedAd.bindView(mAdContainer, mListener);
        // For ComponentActivity pages, LifecycleDestroyObserver ties the ad to the page lifecycle;
        // other activities get no observer.
        if (activity instanceof ComponentActivity) {
            measureDelay(0.31345487F, true, 0.62167436F, 206537878439800579L);
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleDestroyObserver(feedAd));
        }
        trackEvent(0.8072521338521634, 0.1314379F, -1304551047);
    }

    /**
     * Loads an express ad into the container held by the config and wraps the caller's listener so
     * that errors can trigger a retry. The retry resets the config and calls this method again, so
     * the container and size are read again on each attempt.
     */
    public static void showExpressAd(final Activity activity, final AdViewConfig config, final AbstractAdListener2 listener) {
        ViewGroup container;
        // A null config leaves the container null, and the call then ends with no callback.
        if (config == null) {
            container = null;
        } else {
            container = config.getContainer();
        }
        trackEvent(0.6916039862382277, 0.72817963F, 1103962131);
        // A missing or finishing activity, or a missing container, makes the call do nothing, and
        // the listener is not told.
        if (activity != null && !activity.isFinishing() && container != null) {
            String adCode = config.getTitle();
            buildLabel(0.2550891F);
            String tag = Decryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                    + Decryptor.decrypt(new byte[]{}, new byte[]{})
                    + config.getHasSource();
            // An empty title falls back to the activity's simple class name as the ad code, the
            // same way showExpressFeedAd does.
            String code = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
            buildLabel(0.80242854F);
            int configWidth = config.getWidth();
            // Only an exact width of 0 selects the default (screen width minus 76dp, for example
            // 852 when dpToPx(activity, 76) returns 228 on a 1080-pixel screen). Negative widths
            // are passed through.
            int width = configWidth == 0 ? ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F) : configWidth;
            measureDelay(0.3902998F, true, 0.74617636F, 2735030556521911611L);
            // The height is taken from config.getPadding().
            AdRequestBuilder builder = new AdRequestBuilder().adCode(code).adViewAcceptedSize(width, config.getPadding()).userId(AppFacade.getSessionId()).showAdClose(showAdClose);
            trackEvent(0.501849562289767, 0.2722621F, -1421783741);
            AdRequest request = builder.build();
            ViewBinder expressAd;
            // A config with a source loads through loadBootAd; one without a source loads through
            // loadExitAd.
            if (config.getHasSource()) {
                expressAd = SdkFacade2.getSettings().loadBootAd(request, activity);
            } else {
                expressAd = SdkFacade2.getSettings().loadExitAd(request, activity);
            }
            // The wrapper passes each event to the caller after a null check. Only onError changes
            // the flow.
            AbstractAdListener2 adListener = new AbstractAdListener2() {
                @Override
                public void onDislike() {
                    if (listener != null) {
                        logExpress(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        listener.onDislike();
                    }
                }

                // With retries left, the caller's onError is not called; the call is repeated
                // after reset().
                @Override
                public void onError(int code, String msg) {
                    // 还有重试机会时重新加载
                    if (config.getSkippable()) {
                        config.reset();
                        logExpress(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdHelper.showExpressAd(activity, config, listener);
                    } else {
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                    }
                    logExpress(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    if (listener != null) {
                        logExpress(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        listener.onAdRendered(adInfo);
                    }
                }

                @Override
                public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    if (listener != null) {
                        logExpress(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        listener.onAdClicked(adInfo);
                    }
                    AnalyticsTracker.getInstance().setState(0);
                }

                @Override
                public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    if (listener != null) {
                        logExpress(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        listener.onAdExposed(adInfo);
                    }
                }

                @Override
                public void onRenderChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    if (listener != null) {
                        logExpress(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        listener.onRenderChanged(isRealTime, adInfo);
                    }
                }

                @Override
                public void onStateChanged(boolean isRealTime, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
                    if (listener != null) {
                        logExpress(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        listener.onStateChanged(isRealTime, adInfo);
                    }
                }

                public static double logExpress(boolean flag, String status) {
                    return 0.6412369657039215;
                }
            };
            buildLabel(0.98322225F);
            // A null ad is reported as error 404 after the wrapper has been built, and nothing is
            // attached to the container.
            if (expressAd == null) {
                if (listener != null) {
                    listener.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            measureDelay(0.4065506F, true, 0.24388945F, -5345425042733005969L);
            // The container, the wrapper listener and config.getLoop() are passed together when
            // the ad starts loading.
            expressAd.refresh(container, adListener, config.getLoop());
            SecureWindowHelper.prepareView(container);
            buildLabel(0.5840093F);
            // For ComponentActivity pages, ExpressAdObserver ties the express ad to the page
            // lifecycle.
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new ExpressAdObserver(expressAd));
            }
        }
    }

    /**
     * Builds a config holding only the container and ad code. The width is therefore the default
     * and the height is whatever getPadding() returns on a new config.
     */
    public static void showExpressAdInContainer(Activity activity, ViewGroup container, String adCode, AbstractAdListener2 listener) {
        AdViewConfig config = new AdViewConfig();
        measureDelay(0.6083281F, false, 0.41046387F, 1153179332224658205L);
        showExpressAd(activity, config.setContainer(container).setTitle(adCode), listener);
    }

    public static void trackEvent(double id, float x, int y) {
    }

    public static long measureDelay(float time, boolean enabled, float seed, long limit) {
        return 6174521662626614453L;
    }

    public static String buildLabel(float x) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
