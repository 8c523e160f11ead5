package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import StringCodec.StringDecoder2;

import util.ActivityNavigator;

import app.ads.AdCallback;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.AdProvider;
import app.ads.AppFacade;
import app.ads.ConfigFlags;
import app.ads.DialogLauncher;
import app.ads.DrawAdListener;
import app.ads.ItemListener;
import app.ads.JsonRequestBuilder;
import app.ads.PageTransitionListener;
import app.ads.PagerBuilder;
import app.ads.ReportData;
import app.ads.ResultHandler;
import app.ads.ResultListener3;
import app.ads.ScreenUtils2;
import app.ads.SdkFacade2;
import app.ads.SelectionListener;
import app.ads.ServiceRegistry;
import app.ads.StateListener;
import app.ads.StringFogDecryptor;
import app.ads.ViewAttacher;
import app.ads.ViewBinder;
import app.ads.WifiInfo2;

import content.ContentAd;
import content.ContentAds;

public class AdCallbackImpl implements AdCallback {
    /**
     * Holds the class's simple name. It is read only through the static getTag accessor, which the
     * error handlers of the banner, express and dialog flows call.
     */
    private final String tag;
    /**
     * Maps String.valueOf(config.hashCode()) to the banner attacher that onAdFailed loaded while
     * config.isSkipEnabled() held. Entries are only added when the load returns non-null, so a hit
     * never yields null. No method here removes entries, but getAdCache hands out this same map,
     * so other code can change it.
     */
    private Map<String, ViewAttacher> adCache;

    /**
     * Sets up only the tag and an empty cache. No ad is loaded and no provider is touched until an
     * entry point is called.
     */
    public AdCallbackImpl() {
        recordTiming(0.13630727179950797, -5866086078291135604L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        tag = AdCallbackImpl.class.getSimpleName();
        adCache = new HashMap<>();
    }

    /**
     * Loads the non-timed rewarded variant; onAdClicked sends requests here when
     * config.getTimeout() is zero or less. It builds a 1080x1920 request that carries the session
     * id, loads an app-open ad when config.isReady() and a popup ad otherwise, and adapts the
     * provider's DrawAdListener events into RewardVideoListener calls.
     */
    private void loadFullscreenAd(AdConfigBuilder config, AdListeners.RewardVideoListener listener) {
        String codeId = config.getHeadline();
        syncRegisterPlan(-4941030765890349729L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -1366574407);
        // The accepted size is fixed at 1080x1920 regardless of the device, and the user id comes
        // from AppFacade.getSessionId() on every request.
        AdRequestBuilder builder = new AdRequestBuilder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(AppFacade.getSessionId());
        recordTiming(0.0015623408378141468, -7386546303198322686L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // isAutoPlay() true selects vertical video and false selects horizontal. The close button
        // follows the global ConfigFlags.debugEnabled flag rather than anything in the config.
        AdRequest slot = builder.orientation(config.isAutoPlay() ? AdRequest.VIDEO_ORIENTATION_VERTICAL
                : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).showAdClose(ConfigFlags.debugEnabled).build();
        syncRegisterPlan(3328516416075789198L, false,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 1753095495);
        StateListener ad;
        // isReady() decides between the two provider loaders. Both return a StateListener, so the
        // code after this branch does not care which one was used.
        if (config.isReady()) {
            ad = SdkFacade2.getSettings().loadAppOpenAd(slot, config.getActivity());
        } else {
            ad = SdkFacade2.getSettings().loadPopupAd(slot, config.getActivity());
        }
        syncRegisterPlan(4607600016101919611L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -1929407990);
        // A null ad means the provider could not create the slot. The listener still gets a final
        // result whose success flag is whatever isAdDisabled() returns, so a missing ad can count
        // as success for the caller. No event listener is attached in this case.
        if (ad == null) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                    StringFogDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (listener != null) {
                listener.onRewardResult(isAdDisabled(), null);
            }
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Events arrive on the listener attached here. Only onStateChanged and onRenderChanged
        // share state, through the rewarded field, so their order matters.
        ad.onAttach(new DrawAdListener() {
            // Holds the last verification flag from onStateChanged and is false until then. If the
            // provider reports a render change before any verification, the final result is false.
            private boolean rewarded;

            // The provider's rendered event is treated as the end of the reward video, so the
            // caller hears onRewardEnd before the later render-change result.
            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId);
                if (listener != null) {
                    listener.onRewardEnd();
                }
                stepValue();
            }

            @Override
            public void onError(int code, String message) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId, code, message);
                markStep(0.3256457F, 1802432441955152954L, false);
                if (config.isEnabled()) {
                    config.configureUrls(null, null);
                    AdCallbackImpl.this.onAdClicked(config, listener);
                } else {
                    tick(1324036779);
                    if (listener != null) {
                        listener.onRewardResult(false, null);
                    }
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
                stepValue();
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, info);
                tick(-393243625);
                WifiInfo2 adData = AdCallbackImpl.this.buildInfo(info).setTitle(codeId).setStatus(4);
                if (listener != null) {
                    listener.onRewardData(adData);
                }
                tick(-398462089);
                AdCallbackImpl.this.reportAdResult(adData);
            }

            @Override
            public void onRenderChanged(boolean success, @NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId, info.getCodeId());
                tick(1846502156);
                if (listener != null) {
                    listener.onRewardResult(rewarded, info.getCodeId());
                }
                AdCallbackImpl.this.reportShowType(4);
            }

            @Override
            public void onStateChanged(boolean verified, @NonNull AdInfo5 info) {
                rewarded = verified;
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId, verified);
                if (listener != null) {
                    listener.onRewardVerify();
                }
                markStep(0.68021446F, -4519749879646918972L, false);
            }

            public static double markStep(float f, long l, boolean z) {
                return 0.4750505565469897;
            }

            public static float stepValue() {
                return 0.6276027F;
            }

            public static void tick(int i) {}
        });
        syncRegisterPlan(4260438540785212060L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                1754777147);
    }

    /**
     * Shows the non-timed interaction ad; onAdSkipped sends requests here when config.getTimeout()
     * is zero or less. For a custom interaction it only opens an activity via AppFacade with the
     * interaction type and code id, and the listener gets no callback at all on that path.
     * Otherwise it loads a native ad (isReady) or a plaque ad and forwards that ad's events.
     */
    private void showInteractionAd(AdConfigBuilder config, AdListeners.InteractionListener listener) {
        Activity activity = config.getActivity();
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String codeId = config.getHeadline();
        if (config.isCustomInteraction()) {
            AppFacade.openActivityWithId(activity, config.getInteractionType(), codeId);
        } else {
            AdRequestBuilder builder = new AdRequestBuilder();
            syncRegisterPlan(-5537266240472218157L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1263233879);
            // No size or user id is set for this request, unlike the rewarded paths. Only the
            // code, the interaction type and the debug close flag are sent.
            AdRequest slot = builder.adCode(codeId).interactionType(config.getInteractionType()).showAdClose(ConfigFlags.debugEnabled).build();
            ResultListener3 ad;
            if (config.isReady()) {
                ad = SdkFacade2.getSettings().loadNativeAd(slot, activity);
            } else {
                traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                ad = SdkFacade2.getSettings().loadPlaque(slot, activity);
            }
            // The null-ad report is wrapped in the listener check, so a null listener just
            // returns. A non-null listener gets error 404 first and then a final result equal to
            // isAdDisabled().
            if (ad == null) {
                if (listener != null) {
                    logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    listener.onError(404,
                            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    listener.onInteractionResult(isAdDisabled(), null);
                }
                return;
            }
            threadIdOfThisSection(0.6254924F, 0.7232981582656536);
            ad.onResult(new DrawAdListener() {
                @Override
                public void onAdRendered(@NonNull AdInfo5 info) {
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
                    if (listener != null) {
                        listener.onInteractionEnd();
                    }
                    defaultCode();
                }

                @Override
                public void onError(int code, String message) {
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, code, message, config.isEnabled());
                    defaultCode();
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                    if (config.isEnabled()) {
                        config.resetUrls();
                        AdCallbackImpl.this.onAdSkipped(config, listener);
                    } else {
                        defaultCode();
                        if (listener != null) {
                            listener.onInteractionResult(false, null);
                        }
                    }
                }

                @Override
                public void onAdClicked(@NonNull AdInfo5 info) {
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    defaultCode();
                }

                @Override
                public void onAdExposed(@NonNull AdInfo5 info) {
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, info);
                    defaultCode();
                    WifiInfo2 adData = AdCallbackImpl.this.buildInfo(info).setTitle(codeId).setStatus(3);
                    if (listener != null) {
                        listener.onInteractionData(adData);
                    }
                    AdCallbackImpl.this.reportAdResult(adData);
                }

                @Override
                public void onRenderChanged(boolean success, @NonNull AdInfo5 info) {
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                            new byte[]{}), codeId, success);
                    defaultCode();
                    if (listener != null) {
                        listener.onInteractionResult(true, info.getCodeId());
                    }
                    AdCallbackImpl.this.reportShowType(3);
                }

                @Override
                public void onStateChanged(boolean success, @NonNull AdInfo5 info) {
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                            new byte[]{}), codeId, success);
                    defaultCode();
                }

                public static int defaultCode() {
                    return 583964177;
                }
            });
        }
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Timed rewarded path, used by onAdClicked when the timeout is positive. Setting gravity 4
     * makes handleRewardRequest load an AdType.REWARD_VIDEO ad, and the adapter here turns its
     * status events into RewardVideoListener calls. The gravity change stays on the config object
     * after this call returns.
     */
    private void loadRewardAd(AdConfigBuilder config, AdListeners.RewardVideoListener listener) {
        config.setGravity(4);
        syncRegisterPlan(-5038910133086531143L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -230300405);
        handleRewardRequest(config, new AdListeners.AdEventListener() {
            // ecpm is filled from the last onAdData and message from the last onError, and both
            // start out null. Whichever fits the final status is sent as the result's second
            // argument.
            private String ecpm;
            private String message;

            @Override
            public void onError(int code, String errMessage) {
                message = errMessage;
                describe();
            }

            @Override
            public void onAdStatus(int status, int showCount) {
                boolean success;
                if (2 != status) {
                    success = true;
                } else {
                    success = false;
                }
                stamp();
                if (listener != null) {
                    listener.onRewardResult(success, success ? ecpm : message);
                }
            }

            @Override
            public void onAdData(WifiInfo2 adData) {
                ecpm = adData.getPassword();
                describe();
                if (listener != null) {
                    listener.onRewardData(adData);
                }
            }

            @Override
            public void onRewardVerify(boolean verified, String adCodeId, String adEcpm) {
                if (verified) {
                    if (listener != null) {
                        listener.onRewardVerify();
                    }
                }
                noop();
            }

            @Override
            public void onAdClose(String adCodeId, String adEcpm) {
                if (listener != null) {
                    listener.onRewardEnd();
                }
                stamp();
            }

            public static long offset(int i, long l) {
                return 2965212226477453486L;
            }

            public static long stamp() {
                return -7192928412501955792L;
            }

            public static String describe() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static void noop() {}

            public static float ratio(double d) {
                return 0.89136744F;
            }
        });
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs one splash step when the pager is not in stepping mode. If pager.build() returns null,
     * a fresh config is made from the pager's activity, with autoplay taken from isVisible(). The
     * pager's default id then picks the flow: 0 is a banner, 100 is a mixed selection, 2 goes
     * through onAdPaused, 3 through onAdSkipped, and any other id through onAdClicked. Every
     * flow's result is turned into onSplashFinish and onSplashData on the one SplashListener.
     */
    private void dispatchShowRequest(PagerBuilder pager, AdListeners.SplashListener listener) {
        AdConfigBuilder config = pager.build();
        recordTiming(0.15414286130467147, -7285653531520177410L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (config == null) {
            config = new AdConfigBuilder(pager.getActivity());
            config.setAutoPlay(pager.isVisible());
        }
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int type = pager.getDefaultId();
        // The nesting is an id switch. For example, default id 2 takes the onAdPaused branch with
        // the pager tag as the code, and an id such as 7 falls through to the last branch and goes
        // through onAdClicked with the secondary items as the code.
        if (type != 0) {
            if (type != 100) {
                if (type != 2) {
                    if (type != 3) {
                        recordTiming(0.5259799872666863, -6328005552784589523L,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The fallback branch, for any id other than 0, 100, 2 or 3, uses the
                        // secondary items as the ad code and reports the reward result as the
                        // splash finish.
                        config.setHeadline(pager.getSecondaryItems());
                        onAdClicked(config, new AdListeners.RewardVideoListener() {
                            @Override
                            public void onRewardResult(boolean success, String ecpm) {
                                if (listener != null) {
                                    listener.onSplashFinish(success, ecpm);
                                }
                                describe(0.8009187453036827);
                            }

                            @Override
                            public void onRewardData(WifiInfo2 adData) {
                                if (listener != null) {
                                    listener.onSplashData(adData);
                                }
                            }

                            public static String describe(double d) {
                                return StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }

                            public static int hashOf(String s) {
                                return -1304473846;
                            }

                            public static float scale(long l) {
                                return 0.5242227F;
                            }
                        });
                    } else {
                        // Id 3 uses the caption as the code and goes through the interaction
                        // entry. Because an interaction gives no ecpm here, the splash finishes
                        // with a null second argument.
                        config.setHeadline(pager.getCaption());
                        onAdSkipped(config, new AdListeners.InteractionListener() {
                            @Override
                            public void onInteractionData(WifiInfo2 adData) {
                                if (listener != null) {
                                    listener.onSplashData(adData);
                                }
                                mark(4305277823149193072L);
                            }

                            @Override
                            public void onInteractionChanged(boolean success) {
                                if (listener != null) {
                                    listener.onSplashFinish(success, null);
                                }
                                mark(6015853111459757326L);
                            }

                            public static long offset(long l, boolean z) {
                                return 33318715484313726L;
                            }

                            public static long mark(long l) {
                                return -7335620811814266142L;
                            }

                            public static float ratio(boolean z) {
                                return 0.39113027F;
                            }

                            public static int combine(String s, String s1, float f) {
                                return 1923083347;
                            }

                            public static long stamp(double d, boolean z, String s) {
                                return -7771443371465618696L;
                            }
                        });
                        recordTiming(0.5603530526527275, 1405158118121014527L,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Id 2 uses the pager tag as the code. onAdPaused then chooses the timed
                    // fullscreen or the interstitial/offer-wall loader from the config's timeout.
                    config.setHeadline(pager.getTag());
                    onAdPaused(config, new AdListeners.RewardVideoListener() {
                        @Override
                        public void onRewardResult(boolean success, String ecpm) {
                            if (listener != null) {
                                label(true, false, 0.27331278236293177, 7357352021364513080L);
                                listener.onSplashFinish(success, ecpm);
                            }
                        }

                        @Override
                        public void onRewardData(WifiInfo2 adData) {
                            if (listener != null) {
                                listener.onSplashData(adData);
                            }
                            label(true, false, 0.18539830710592942, 3180557395315466460L);
                        }

                        public static String label(boolean z, boolean z1, double d, long l) {
                            return StringDecoder2.decode(new byte[]{},
                                    new byte[]{});
                        }
                    });
                    syncRegisterPlan(-5958534142320761632L, false,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            -1727828609);
                }
            } else {
                // Id 100 fills every field onAdLoaded reads for its mixed code set: headline and
                // texts, button text and label. onAdLoaded calls onRewardStart and onRewardEnd,
                // which this RewardVideoListener does not override, so those calls never reach the
                // splash listener.
                config.setHeadlineAndText(pager.getSecondaryItems(), pager.getTag(), pager.getCaption());
                config.setButtonText(pager.getPrimaryItems());
                threadIdOfThisSection(0.9619721F, 0.12694846740151877);
                config.setLabel(pager.getKey());
                onAdLoaded(config, new AdListeners.RewardVideoListener() {
                    @Override
                    public void onRewardResult(boolean success, String ecpm) {
                        if (listener != null) {
                            listener.onSplashFinish(success, ecpm);
                        }
                        weigh(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1866138605,
                                0.2917787873622808);
                    }

                    @Override
                    public void onRewardData(WifiInfo2 adData) {
                        if (listener != null) {
                            stamp();
                            listener.onSplashData(adData);
                        }
                    }

                    public static double weigh(String s, int i, double d) {
                        return 0.6425395007293141;
                    }

                    public static long stamp() {
                        return 6195111767105421478L;
                    }

                    public static void toggle(boolean z) {}

                    public static long blend(float f, float f1, long l, boolean z) {
                        return 8164160208440369335L;
                    }

                    public static void note(String s, float f, float f1, String s1) {}
                });
            }
        } else {
            // Id 0 shows a banner with the pager's primary items as the code. Banner states 2 and
            // 4 mean failure and any other state finishes the splash as successful: state 0 gives
            // onSplashFinish(true, null) and state 4 gives onSplashFinish(false, null).
            final AdListeners.SplashListener splashListener = listener;
            showAd(pager.getActivity(), pager.getPrimaryItems(), new AdListeners.BannerListener() {
                @Override
                public void onBannerState(int state) {
                    if (splashListener != null) {
                        stamp(0.41051941413889503, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        splashListener.onSplashFinish(4 != state && 2 != state, null);
                    }
                }

                @Override
                public void onBannerData(WifiInfo2 adData) {
                    if (splashListener != null) {
                        splashListener.onSplashData(adData);
                    }
                    stamp(0.6504518531906771,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                public static int count() {
                    return -1126937787;
                }

                public static long stamp(double d, String s) {
                    return 966512632941948035L;
                }

                public static int mix(long l, double d) {
                    return 139361022;
                }

                public static double ratio(float f, boolean z, float f1) {
                    return 0.42678807183959877;
                }
            });
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the live cache map itself, not a copy, so changes made through it affect
     * onAdFailed's reuse.
     */
    public static Map getAdCache(AdCallbackImpl impl) {
        return impl.adCache;
    }

    /**
     * Timed fullscreen path, used by onAdPaused when the timeout is positive. Gravity 5 makes
     * handleRewardRequest load an AdType.FULLSCREEN ad; the adapter follows the same success rule
     * as loadRewardAd, where every status but 2 counts as success, with the last ecpm or the last
     * error message.
     */
    private void loadRewardVideo(AdConfigBuilder config, AdListeners.RewardVideoListener listener) {
        config.setGravity(5);
        syncRegisterPlan(-4342870243708680150L, false,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 591924935);
        handleRewardRequest(config, new AdListeners.AdEventListener() {
            private String ecpm;
            private String message;

            @Override
            public void onError(int code, String errMessage) {
                message = errMessage;
            }

            @Override
            public void onAdStatus(int status, int showCount) {
                boolean success;
                if (2 != status) {
                    success = true;
                } else {
                    success = false;
                }
                if (listener != null) {
                    listener.onRewardResult(success, success ? ecpm : message);
                }
            }

            @Override
            public void onAdData(WifiInfo2 adData) {
                ecpm = adData.getPassword();
                if (listener != null) {
                    listener.onRewardData(adData);
                }
            }

            @Override
            public void onRewardVerify(boolean verified, String adCodeId, String adEcpm) {
                if (verified) {
                    if (listener != null) {
                        listener.onRewardVerify();
                    }
                }
                describe();
            }

            @Override
            public void onAdClose(String adCodeId, String adEcpm) {
                if (listener != null) {
                    listener.onRewardEnd();
                }
            }

            public static double weigh(String s) {
                return 0.520226357438157;
            }

            public static String describe() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static String label(double d, int i) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Non-timed path of onAdPaused. It builds the same 1080x1920 session-bound request as
     * loadFullscreenAd, loads an interstitial when isReady() and an offer wall otherwise, and
     * attaches the listener through onPageLeave together with the config's show options.
     */
    private void loadFullscreenInteraction(AdConfigBuilder config, AdListeners.RewardVideoListener listener) {
        String codeId = config.getHeadline();
        syncRegisterPlan(5164427522951496531L, false,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 1487222663);
        AdRequestBuilder builder = new AdRequestBuilder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(AppFacade.getSessionId());
        threadIdOfThisSection(0.09199172F, 0.781506207677867);
        AdRequest slot = builder.orientation(config.isAutoPlay() ? AdRequest.VIDEO_ORIENTATION_VERTICAL
                : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).showAdClose(ConfigFlags.debugEnabled).build();
        recordTiming(0.648876657052132, 3424603429368820256L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        PageTransitionListener ad;
        if (config.isReady()) {
            ad = SdkFacade2.getSettings().loadInterstitial(slot, config.getActivity());
        } else {
            ad = SdkFacade2.getSettings().loadOfferWall(slot, config.getActivity());
        }
        recordTiming(0.7179424709689334, -5279832517909851368L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // As on the other non-timed paths, a null ad ends with a result equal to isAdDisabled()
        // and no listener is attached.
        if (ad == null) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    codeId,
                    StringFogDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (listener != null) {
                listener.onRewardResult(isAdDisabled(), null);
            }
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        DrawAdListener adListener = new DrawAdListener() {
            @Override
            public void onError(int code, String message) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId, code, message, config.isEnabled());
                step(0.1445005F, true, 4612823013309003278L);
                if (config.isEnabled()) {
                    config.resetUrls();
                    AdCallbackImpl.this.onAdPaused(config, listener);
                } else {
                    step(0.9183882F, false, 3656973131722475727L);
                    if (listener != null) {
                        listener.onRewardResult(false, null);
                    }
                }
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId, info);
                step(0.39890283F, true, -6324100864291116253L);
                if (listener != null) {
                    listener.onRewardEnd();
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, info);
                step(0.09262717F, true, -7694911229807532925L);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, info);
                step(0.049794912F, true, -8133150036145632518L);
                WifiInfo2 adData = AdCallbackImpl.this.buildInfo(info).setTitle(codeId).setStatus(5);
                if (listener != null) {
                    listener.onRewardData(adData);
                }
                step(0.28635603F, false, 5687810209218513010L);
                AdCallbackImpl.this.reportAdResult(adData);
            }

            @Override
            public void onRenderChanged(boolean success, @NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, success, info);
                step(0.63288593F, true, -2150057227283418782L);
                if (listener != null) {
                    listener.onRewardResult(true, info.getCodeId());
                }
                AdCallbackImpl.this.reportShowType(5);
            }

            @Override
            public void onStateChanged(boolean verified, @NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, verified, info);
                step(0.6954615F, true, 8241211789364038313L);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            public static int step(float f, boolean z, long l) {
                return 2021181894;
            }
        };
        recordTiming(0.9243752185409531, 6052913012241135889L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The listener is only handed over here, after all its callbacks are defined. No event can
        // reach the caller before this call.
        ad.onPageLeave(adListener, config.getShowOptions());
    }

    /**
     * Returns ServiceRegistry's isEnabledInConfig(). Callers use the value as the success flag
     * when a request is closed or the provider returns no ad.
     */
    private boolean isAdDisabled() {
        return ServiceRegistry.getInstance().isEnabledInConfig();
    }

    /**
     * One step of a stepping splash pager. pager.advance() is called once per invocation, before
     * any branch, and its result decides whether the step ends by re-entering onAdPrepared for the
     * next entry or by reporting to the listener. A closed config skips loading. Otherwise the
     * step's config is loaded through handleRewardRequest with whatever gravity it already
     * carries.
     */
    private void handleLoadRequest(PagerBuilder pager, AdListeners.SplashListener listener) {
        AdConfigBuilder config = pager.getResult();
        threadIdOfThisSection(0.29627204F, 0.526909440337762);
        String codeId = config.getHeadline();
        int adType = config.getGravity();
        boolean advanced = pager.advance();
        String label = pager.getCurrentLabel();
        syncRegisterPlan(-1372488788784992692L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                101406317);
        int currentType = pager.getCurrentType();
        // A closed step loads nothing. hasOffset is always true, so the success flag depends only
        // on the offset.
        if (config.isClosed()) {
            boolean hasOffset = true;
            if (advanced) {
                threadIdOfThisSection(0.45079273F, 0.41575233989976945);
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), adType, codeId, currentType, label);
                onAdPrepared(pager);
            } else {
                if (listener != null) {
                    threadIdOfThisSection(0.9060365F, 0.7976365031627781);
                    int offset = pager.getOffset();
                    // The pager offset becomes both the success flag and the message: offset 3
                    // gives onSplashFinish(true, "3"), and offset 0 or -1 gives false with "0" or
                    // "-1".
                    listener.onSplashFinish(offset <= 0 ? false : hasOffset, String.valueOf(offset));
                }
                threadIdOfThisSection(0.37846684F, 0.3128270710246419);
                // After the final report, a non-negative index is reset to 0 so the pager can be
                // run again from the start. A negative index is left alone.
                if (pager.getIndex() >= 0) {
                    pager.setIndex(0);
                }
            }
            return;
        }
        recordTiming(0.14003504281129964, 6879750322674271044L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        handleRewardRequest(config, new AdListeners.AdEventListener() {
            @Override
            public void onAdStatus(int status, int showCount) {
                if (advanced) {
                    AdCallbackImpl.this.onAdPrepared(pager);
                } else if (listener != null) {
                    listener.onSplashFinish(2 != status, codeId);
                }
            }

            @Override
            public void onAdData(WifiInfo2 adData) {
                if (listener != null) {
                    listener.onSplashData(adData);
                }
            }
        });
    }

    /**
     * Adds a ViewLifecycleObserver for the bound express ad to the activity's lifecycle. The cast
     * assumes a ComponentActivity; the only caller checks this and posts the call to the UI
     * thread, since androidx lifecycle observers are added on the main thread.
     */
    private void bindLifecycle(Activity activity, ViewBinder binder) {
        ((ComponentActivity) activity).getLifecycle().addObserver(new ViewLifecycleObserver(this, binder));
        syncRegisterPlan(1025685069937003348L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -700697769);
    }

    /**
     * Static read of the tag field. The error handlers call it and ignore the result.
     */
    public static String getTag(AdCallbackImpl impl) {
        return impl.tag;
    }

    /**
     * Timed interaction path, used by onAdSkipped when the timeout is positive. Gravity 3 makes
     * handleRewardRequest load an AdType.INTERACTION ad. Its events are mapped onto
     * InteractionListener: errors are forwarded at once, clicks and closes map directly, and the
     * final result carries the last ecpm only on success.
     */
    private void loadRewardFallback(AdConfigBuilder config, AdListeners.InteractionListener listener) {
        config.setGravity(3);
        syncRegisterPlan(-4996475149971670180L, true,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), -1626858447);
        handleRewardRequest(config, new AdListeners.AdEventListener() {
            private String ecpm;

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
                weigh(8717541102883042390L);
            }

            @Override
            public void onAdStatus(int status, int showCount) {
                boolean success;
                if (2 != status) {
                    success = true;
                } else {
                    success = false;
                }
                if (listener != null) {
                    listener.onInteractionResult(success, success ? ecpm : null);
                }
            }

            @Override
            public void onAdData(WifiInfo2 adData) {
                ecpm = adData.getPassword();
                weigh(3757401670679225674L);
                if (listener != null) {
                    listener.onInteractionData(adData);
                }
            }

            @Override
            public void onAdClick(String adCodeId, String adEcpm) {
                if (listener != null) {
                    listener.onAdClicked();
                }
                weigh(6419973523065408529L);
            }

            @Override
            public void onAdClose(String adCodeId, String adEcpm) {
                if (listener != null) {
                    listener.onInteractionEnd();
                }
                weigh(-1725525320598108693L);
            }

            public static double weigh(long l) {
                return 0.4699395773818089;
            }
        });
        recordTiming(0.9425694475566079, -470098308565612901L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a string decoded from the fixed byte arrays by StringFogDecryptor on each call;
     * nothing in the class state affects it.
     */
    @Override
    public String getVersion() {
        return StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Mixed-selection entry, where the provider chooses among several ad kinds. Closed, muted and
     * null-selection cases each end with onRewardStart and show type -1. Otherwise it builds a
     * MixAdCodeBuilder from five config fields and hands the selection a listener whose render
     * change carries the code and kind that were actually shown. Here onRewardStart acts as the
     * final result callback.
     */
    @Override
    public void onAdLoaded(AdConfigBuilder config, AdListeners.RewardVideoListener listener) {
        String codeId = config.getHeadline();
        threadIdOfThisSection(0.20391214F, 0.6501233517140544);
        String fullscreenCode = config.getAlternateText();
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, fullscreenCode);
        // A closed config gets onRewardStart(isAdDisabled(), null, -1); the -1 show type tells the
        // caller that nothing was shown.
        if (config.isClosed()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, fullscreenCode,
                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            recordTiming(0.3673212028685665, -3922398088976158657L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onRewardStart(isAdDisabled(), null, -1);
            }
            return;
        }
        syncRegisterPlan(2983290518606010365L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -266128945);
        // When muted, the request counts as a success with nothing shown, i.e. onRewardStart(true,
        // null, -1).
        if (isAdMuted()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
            if (listener != null) {
                listener.onRewardStart(true, null, -1);
            }
            syncRegisterPlan(949185679116272020L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1212460923);
            return;
        }
        AdProvider provider = SdkFacade2.getSettings();
        Activity activity = config.getActivity();
        MixAdCodeBuilder codeBuilder = new MixAdCodeBuilder().rewardVideo(codeId);
        threadIdOfThisSection(0.92972314F, 0.618460195820394);
        // Each ad kind gets its own code. The reward video code comes from the headline,
        // fullscreen from the alternate text, interaction from the description, full interaction
        // from the label, and splash from the button text.
        MixAdCodeBuilder mixCodes = codeBuilder.fullscreen(fullscreenCode).interaction(config.getDescriptionText()).interactionFull(config.getLabel())
                .splash(config.getButtonText());
        boolean showAdClose = ConfigFlags.debugEnabled;
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        SelectionListener ad = provider.createSelection(activity, mixCodes.showAdClose(showAdClose));
        if (ad == null) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    codeId, fullscreenCode,
                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onRewardStart(isAdDisabled(), null, -1);
            }
            return;
        }
        threadIdOfThisSection(0.3218826F, 0.6489252426168377);
        DrawAdListener adListener = new DrawAdListener() {
            @Override
            public void onError(int code, String message) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, fullscreenCode, code, message);
                if (listener != null) {
                    listener.onRewardStart(false, null, -1);
                }
                weigh(0.27232891028239137, true);
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId, fullscreenCode);
                if (listener != null) {
                    listener.onRewardEnd();
                }
                scale(0.5301166179746046, -123863739);
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, fullscreenCode);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                mark();
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                String ecpm = info.getEcpm();
                count();
                AdInfo mixAdResult = info.getMixAdResult();
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, fullscreenCode, ecpm, mixAdResult);
                WifiInfo2 adData;
                if (mixAdResult != null) {
                    WifiInfo2 mixData = new WifiInfo2(mixAdResult.getRealShowAdCodeId(), ecpm);
                    mark();
                    adData = mixData.setStatus(mixAdResult.getShowAdType());
                } else {
                    adData = AdCallbackImpl.this.buildInfo(info);
                }
                scale(0.7844366062964145, -26784922);
                if (listener != null) {
                    listener.onRewardData(adData);
                }
                AdCallbackImpl.this.reportAdResult(adData);
            }

            @Override
            public void onRenderChanged(boolean success, @NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId, fullscreenCode, info);
                weigh(0.3091708593790302, false);
                String realShowAdCodeId;
                int showAdType;
                // The real code id and ad type are known only from a mix result. Without one they
                // stay null and -1, and -1 is also what reportShowType receives.
                if (info.getMixAdResult() != null) {
                    realShowAdCodeId = info.getMixAdResult().getRealShowAdCodeId();
                    weigh(0.11272299441212874, false);
                    showAdType = info.getMixAdResult().getShowAdType();
                } else {
                    realShowAdCodeId = null;
                    showAdType = -1;
                }
                if (listener != null) {
                    listener.onRewardStart(true, realShowAdCodeId, showAdType);
                }
                count();
                AdCallbackImpl.this.reportShowType(showAdType);
            }

            public static int mark() {
                return 991027197;
            }

            public static double weigh(double d, boolean z) {
                return 0.42907305656053873;
            }

            public static int count() {
                return 1511923263;
            }

            public static float scale(double d, int i) {
                return 0.07630116F;
            }

            // Verification events are dropped on this path, so mixed selections never call
            // onRewardVerify.
            @Override
            public void onStateChanged(boolean success, @NonNull AdInfo5 info) {}
        };
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ad.onResult(adListener, config.getShowOptions());
    }

    /**
     * Draw ads are not loaded here: a non-null listener always gets error 404 and nothing else
     * happens.
     */
    @Override
    public void loadDrawAd(AdConfigBuilder config, AdListeners.DrawListener listener) {
        if (listener != null) {
            threadIdOfThisSection(0.74158245F, 0.31915616276725123);
            listener.onError(404, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared engine of the timed paths; it reports outcomes only through onAdStatus(status,
     * showCount) plus event callbacks. Status 0 is an automatic close or a muted request, 1 a user
     * close, and 2 failure; the banner chain adds 3 and 4. Gravity 1 runs a chain of banner loads
     * through onAdError. Any other gravity is mapped to an AdType, and an AdConfig2 carrying the
     * timeout as auto-close seconds and the retry limit as auto-load count is built and attached
     * to the activity.
     */
    @Override
    public void handleRewardRequest(AdConfigBuilder config, AdListeners.AdEventListener listener) {
        String codeId = config.getHeadline();
        logEvent(StringFogDecryptor.decrypt(new byte[]{},
                new byte[]{}), codeId, config.getTimeout(), config.getRetryLimit());
        threadIdOfThisSection(0.1614933F, 0.6165098591971846);
        // A closed config fails at once with status 2 and a show count of 0, before any muted
        // check.
        if (config.isClosed()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onAdStatus(2, 0);
            }
            recordTiming(0.07678343558027034, 2417345561080504012L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Muted requests end as status 0 with a show count of 0, which every adapter in this class
        // reads as success.
        if (isAdMuted()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onAdStatus(0, 0);
            }
            return;
        }
        recordTiming(0.60701333038468, 8191429551693664408L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Gravity 1 runs a chain of banner loads. config.tryNextAttempt() is read once, before the
        // load, and decides whether this round's finish starts another round or reports the final
        // status. Each round starts a new handleRewardRequest, so tryNextAttempt is read again
        // then.
        if (config.getGravity() == 1) {
            boolean repeat = config.tryNextAttempt();
            onAdError(config, new AdListeners.BannerListener() {
                // status is set by each banner state and read when finish runs. It starts at 0, so
                // a round that only sees unknown states reports 0. ecpm and ssid come from the
                // last banner data and are null before it.
                private int status;
                private String ecpm;
                private String ssid;

                // Either requests the next ad again or reports the final status with the show count.
                private void finish(boolean again, AdConfigBuilder adConfig, AdListeners.AdEventListener eventListener) {
                    if (again) {
                        pad(0.19481243267228576, -225144758,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdCallbackImpl.this.handleRewardRequest(adConfig, eventListener);
                    } else if (eventListener != null) {
                        int showCount = adConfig.getQuality();
                        adConfig.setQuality(0);
                        adConfig.setAttemptCount(0);
                        pad(0.8860388929127431, -1251947104,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        eventListener.onAdStatus(status, showCount);
                    }
                }

                @Override
                public void onBannerData(WifiInfo2 adData) {
                    ecpm = adData.getPassword();
                    describe(6227456902587304352L,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                    ssid = adData.getSsid();
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                            new byte[]{}), codeId, adData.getTitle(), ecpm, ssid, repeat);
                    AdConfigBuilder adConfig = config;
                    adConfig.setQuality(adConfig.getQuality() + 1);
                    if (repeat) {
                        describe(-3790204785114438L, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                        ServiceRegistry.getSplashRecorder().recordShow(config.getActivity(), codeId);
                    }
                    if (listener != null) {
                        listener.onAdData(adData);
                    }
                }

                @Override
                public void onBannerState(int state) {
                    // State mapping: 0 becomes status 1 with close and end callbacks; 1 becomes 3;
                    // 2 and 4 become failure 2 with an error that carries the state; 3 becomes 4;
                    // 5 becomes 1 after a click callback; 6 becomes 0 and the only successful
                    // splash end. Any other state keeps the previous status. Every state,
                    // including unknown ones, still schedules finish below.
                    switch (state) {
                        case 0:
                            status = 1;
                            if (listener != null) {
                                describe(-3341656822297389059L, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                                listener.onAdClose(ecpm, ssid);
                                listener.onSplashEnd(false, ecpm, ssid);
                            }
                            break;
                        case 1:
                            {
                                describe(-1403929722698739284L, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        true);
                                status = 3;
                                if (listener != null) {
                                    listener.onSplashEnd(false, ecpm, ssid);
                                }
                                break;
                            }
                        case 2:
                        case 4:
                            {
                                describe(-6970006300564182976L,
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        true);
                                status = 2;
                                if (listener != null) {
                                    listener.onError(state,
                                            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                break;
                            }
                        case 3:
                            {
                                status = 4;
                                pad(0.20723601626263022, -1514571095,
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                                if (listener != null) {
                                    listener.onSplashEnd(false, ecpm, ssid);
                                }
                                break;
                            }
                        case 5:
                            {
                                pad(0.9504454863627059, 1080165830,
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                status = 1;
                                if (listener != null) {
                                    listener.onAdClick(ecpm, ssid);
                                    listener.onSplashEnd(false, ecpm, ssid);
                                }
                                break;
                            }
                        case 6:
                            {
                                status = 0;
                                if (listener != null) {
                                    listener.onSplashEnd(true, ecpm, ssid);
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    pad(0.26900658424967827, -611533753, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, repeat, status);
                    // finish is posted to the UI thread with zero delay, so it runs after this
                    // callback returns rather than inside it. If the banner loader sends more than
                    // one state, more than one finish is queued.
                    ThreadUtils.runOnUiThreadDelayed(() -> finish(repeat, config, listener), 0L);
                    describe(5144988729715618148L,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                }

                public static long pad(double d, int i, String s, String s1) {
                    return -6073617921098819231L;
                }

                public static String describe(long l, String s, boolean z) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            });
            return;
        }
        recordTiming(0.47931378773034317, -1174743775133341445L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Gravity mapping: -1 is MIX, 7 INTERACTION_FULL, 3 INTERACTION, 4 REWARD_VIDEO, 5
        // FULLSCREEN. For example, loadRewardAd sets 4 and so gets REWARD_VIDEO. Any other value,
        // such as 6, leaves adType null and fails below with status 2.
        AdType adType = null;
        int type = config.getGravity();
        if (type != -1) {
            if (type != 7) {
                if (type != 3) {
                    if (type != 4) {
                        if (type == 5) {
                            adType = AdType.FULLSCREEN;
                        }
                    } else {
                        adType = AdType.REWARD_VIDEO;
                        recordTiming(0.4135499760775021, 5528527668222565010L,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    recordTiming(0.550067572717611, -2831181767168328190L,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adType = AdType.INTERACTION;
                }
            } else {
                adType = AdType.INTERACTION_FULL;
                syncRegisterPlan(3184140137748474212L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        1697175081);
            }
        } else {
            adType = AdType.MIX;
        }
        if (adType == null) {
            threadIdOfThisSection(0.5914394F, 0.4739997038803959);
            logEvent(StringFogDecryptor.decrypt(new byte[]{},
                    new byte[]{}), codeId, type);
            if (listener != null) {
                listener.onAdStatus(2, 0);
            }
            return;
        }
        syncRegisterPlan(-3859414435240257224L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1734565602);
        AdConfig2 request = new AdConfig2();
        // A mixed request carries five codes built from the same config fields as onAdLoaded,
        // except that the fullscreen code is read with getAlternateTextValue() here. Any other
        // type sends just the headline as a single ad code.
        if (adType == AdType.MIX) {
            MixAdCodeBuilder codeBuilder = new MixAdCodeBuilder();
            MixAdCodeBuilder rewardCodes = codeBuilder.rewardVideo(config.getHeadline());
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            rewardCodes.fullscreen(config.getAlternateTextValue()).interaction(config.getDescriptionText()).interactionFull(config.getLabel()).splash(config.getButtonText());
            request.setMixAdCodeBuilder(codeBuilder);
        } else {
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            request.setAdCode(codeId);
        }
        request.setType(adType);
        // The config's timeout becomes the auto-close seconds and its retry limit the auto-load
        // count; both are passed on unchanged.
        request.setAutoCloseSecond(config.getTimeout());
        recordTiming(0.21292966800438506, 6617349021716359967L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        request.setAutoLoadCount(config.getRetryLimit());
        request.setShowAdClose(ConfigFlags.debugEnabled);
        Initializer autoAd = SdkFacade2.getSettings().getAdParams(request);
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null initializer means the provider refused the parameters, which counts as failure
        // status 2.
        if (autoAd == null) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
            if (listener != null) {
                listener.onAdStatus(2, 0);
            }
            return;
        }
        syncRegisterPlan(1393065965611422997L, true,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), -394818296);
        // The raw gravity is kept as an int for the callbacks: it becomes the status of exposure
        // data and, for every type but MIX, the reported show type.
        int requestType = type;
        autoAd.attach(config.getActivity(), new InitCallback() {
            @Override
            public void onError(int code, String message) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, code, message);
                pad(0.61975133F, -26457068, false, true);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
                String adCodeId = info.getCodeId();
                String ecpm = info.getEcpm();
                check();
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, adCodeId, ecpm);
                if (listener != null) {
                    listener.onAdClose(adCodeId, ecpm);
                }
            }

            @Override
            public void onAdClosed(CloseType closeType, int showCount) {
                int status;
                if (closeType == CloseType.AUTO) {
                    check();
                    status = 0;
                } else if (closeType == CloseType.USER_CLOSE) {
                    status = 1;
                } else {
                    status = 2;
                }
                mark(4484787335073197534L);
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId, status, showCount);
                if (listener != null) {
                    listener.onAdStatus(status, showCount);
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                String adCodeId = info.getCodeId();
                String ecpm = info.getEcpm();
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, adCodeId, ecpm);
                if (listener != null) {
                    listener.onAdClick(adCodeId, ecpm);
                }
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                WifiInfo2 baseData = AdCallbackImpl.this.buildInfo(info);
                String code = codeId;
                flag(true);
                WifiInfo2 adData = baseData.setTitle(code).setStatus(requestType);
                String adCodeId = info.getCodeId();
                String ecpm = info.getEcpm();
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                        adCodeId, ecpm);
                if (listener != null) {
                    listener.onAdData(adData);
                }
                AdCallbackImpl.this.reportAdResult(adData);
                mark(-8183158639500630619L);
            }

            @Override
            public void onRenderChanged(boolean success, @NonNull AdInfo5 info) {
                pad(0.0010473132F, -759583507, false, false);
                String showCodeId = null;
                String ecpm;
                if (info != null) {
                    ecpm = info.getEcpm();
                } else {
                    ecpm = null;
                }
                int showAdType = requestType;
                if (showAdType == -1) {
                    if (info != null && info.getMixAdResult() != null) {
                        pad(0.79311264F, 150012090, true, false);
                        AdInfo mixAdResult = info.getMixAdResult();
                        showCodeId = mixAdResult.getRealShowAdCodeId();
                        showAdType = mixAdResult.getShowAdType();
                    }
                } else {
                    weigh(-777902316, -6063859005523233627L, 0.6221319210733917);
                    if (info != null) {
                        showCodeId = info.getCodeId();
                    }
                }
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, showCodeId, ecpm);
                weigh(1482828467, 7135868287601322984L, 0.5785180079254808);
                if (listener != null) {
                    listener.onAdState(success, showCodeId, ecpm, showAdType);
                }
                AdCallbackImpl.this.reportShowType(showAdType);
            }

            @Override
            public void onStateChanged(boolean verified, @NonNull AdInfo5 info) {
                String adCodeId = info.getCodeId();
                String ecpm = info.getEcpm();
                check();
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, verified, adCodeId, ecpm);
                if (listener != null) {
                    listener.onRewardVerify(verified, info.getCodeId(), info.getEcpm());
                }
            }

            public static int weigh(int i, long l, double d) {
                return -1008811922;
            }

            public static float flag(boolean z) {
                return 0.9239688F;
            }

            public static String pad(float f, int i, boolean z, boolean z1) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static long mark(long l) {
                return -2951794202967916797L;
            }

            public static boolean check() {
                return false;
            }
        });
        threadIdOfThisSection(0.38557488F, 0.4693902188181802);
    }

    /**
     * Copies request id, code id, ecpm and channel into a new WifiInfo2. Title and status are left
     * for the caller to set, and most callers set them on the returned object.
     */
    public WifiInfo2 buildInfo(AdInfo5 info) {
        return new WifiInfo2(info.getRequestId(), info.getCodeId(), info.getEcpm(), info.getChannel());
    }

    /**
     * Rewarded entry point. A closed config gets onRewardResult(isAdDisabled(), null) and a muted
     * one gets onRewardResult(true, null). Otherwise the timeout picks the loader: a timeout of 30
     * goes to loadRewardAd, which uses handleRewardRequest with 30 auto-close seconds, while 0 or
     * less goes to loadFullscreenAd.
     */
    @Override
    public void onAdClicked(AdConfigBuilder config, AdListeners.RewardVideoListener listener) {
        String codeId = config.getHeadline();
        syncRegisterPlan(1207443126309851914L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                1254352073);
        int autoCloseSecond = config.getTimeout();
        logEvent(StringFogDecryptor.decrypt(new byte[]{},
                new byte[]{}), codeId, autoCloseSecond, config.getRetryLimit());
        if (config.isClosed()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onRewardResult(isAdDisabled(), null);
            }
            return;
        }
        recordTiming(0.4269043023025203, -3459457697271426115L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (isAdMuted()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
            if (listener != null) {
                listener.onRewardResult(true, null);
            }
            threadIdOfThisSection(0.7714944F, 0.5796335564008979);
            return;
        }
        if (autoCloseSecond > 0) {
            loadRewardAd(config, listener);
        } else {
            syncRegisterPlan(-1810324631482757626L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    -1492146005);
            loadFullscreenAd(config, listener);
        }
    }

    /**
     * Loads a banner into config.getContainer(). It needs a config that is not closed and a
     * non-null container; otherwise the listener gets error 404. Unlike most entry points, a muted
     * request is also reported as error 404 rather than success. The request is as wide as the
     * screen, with height 0. When the ad renders, the container is emptied and onAdClose is sent.
     */
    @Override
    public void onAdFailed(AdConfigBuilder config, AdListeners.FullScreenListener listener) {
        ViewGroup container = config.getContainer();
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String codeId = config.getHeadline();
        logEvent(StringFogDecryptor.decrypt(new byte[]{},
                new byte[]{}), codeId);
        if (!config.isClosed() && container != null) {
            threadIdOfThisSection(0.25230783F, 0.924776481665804);
            if (isAdMuted()) {
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getHeadline());
                if (listener != null) {
                    listener.onError(404, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                syncRegisterPlan(595016149610326701L, true,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}), 33885832);
                return;
            }
            AdRequestBuilder builder = new AdRequestBuilder().adCode(codeId);
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AdRequest slot = builder.adViewAcceptedSize(ScreenUtils2.getScreenWidth(config.getActivity()), 0).userId(AppFacade.getSessionId())
                    .showAdClose(ConfigFlags.debugEnabled).build();
            syncRegisterPlan(90663489929139853L, false,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), 987425026);
            int newlyLoaded;
            ViewAttacher bannerAd;
            // With skip enabled, the attacher for a config whose hash code is, say, 12345 is
            // stored under "12345". A later call with the same hash reuses the stored attacher and
            // calls release() on it before binding again, and newlyLoaded stays 0, so no second
            // lifecycle observer is added.
            if (config.isSkipEnabled()) {
                String key = String.valueOf(config.hashCode());
                if (adCache.containsKey(key)) {
                    syncRegisterPlan(6839852843985389483L, false,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            -515991432);
                    bannerAd = adCache.get(key);
                    bannerAd.release();
                    newlyLoaded = 0;
                } else {
                    threadIdOfThisSection(0.1164704F, 0.8948513577106958);
                    bannerAd = SdkFacade2.getSettings().loadBannerAd(slot, config.getActivity());
                    if (bannerAd != null) {
                        adCache.put(key, bannerAd);
                    }
                    newlyLoaded = 1;
                }
                threadIdOfThisSection(0.5224575F, 0.3609677235513913);
            } else {
                bannerAd = SdkFacade2.getSettings().loadBannerAd(slot, config.getActivity());
                newlyLoaded = 1;
            }
            // A null attacher can only come from a fresh load, because cached entries are never
            // null. The listener gets error 404 and nothing is bound.
            if (bannerAd == null) {
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                        StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                if (listener != null) {
                    recordTiming(0.5260187881464455, -1870619127620594457L,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    listener.onError(404,
                            StringFogDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            bannerAd.bindView(config.getContainer(), new DrawAdListener() {
                @Override
                public void onAdClicked(@NonNull AdInfo5 info) {
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, info);
                    weigh(-1866176351088715121L, -818518876,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), -841773295);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdExposed(@NonNull AdInfo5 info) {
                    AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, info);
                    note(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            0.7046693F, -2098362726);
                    WifiInfo2 adData = AdCallbackImpl.this.buildInfo(info).setStatus(2);
                    if (listener != null) {
                        listener.onFullScreenData(adData);
                    }
                    AdCallbackImpl.this.reportAdResult(adData);
                    weigh(-9141466346464434625L, -668321277,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            504417631);
                }

                @Override
                public void onRenderChanged(boolean success, @NonNull AdInfo5 info) {
                    if (listener != null) {
                        listener.onAdClose();
                    }
                    container.removeAllViews();
                    note(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.56483F,
                            -197119050);
                    AdCallbackImpl.this.reportShowType(2);
                }

                @Override
                public void onError(int code, String message) {
                    AdCallbackImpl.getTag(AdCallbackImpl.this);
                    String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getHeadline(), Integer.valueOf(code), message);
                    if (listener != null) {
                        skip(-8520705572169167974L);
                        listener.onError(code, message);
                    }
                }

                public static void skip(long l) {}

                public static void shift(int i, double d) {}

                public static void note(String s, float f, int i) {}

                public static double weigh(long l, int i, String s, int i1) {
                    return 0.9569933961512118;
                }

                @Override
                public void onAdRendered(@NonNull AdInfo5 info) {}

                @Override
                public void onStateChanged(boolean success, @NonNull AdInfo5 info) {}
            });
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A lifecycle observer is added only for a freshly loaded attacher and only when the
            // activity is a ComponentActivity, so a reused attacher is not registered twice.
            if (newlyLoaded != 0 && config.getActivity() instanceof ComponentActivity) {
                ((ComponentActivity) config.getActivity()).getLifecycle().addObserver(new StateObserver(this, bannerAd));
            }
            syncRegisterPlan(9097812721632370821L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    1625064018);
            onAdViewAttached(config.getContainer());
            return;
        }
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        recordTiming(0.06404922056734086, 3940832444492251657L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
            listener.onError(404,
                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows a content ad in config.getContainer() through ContentAds.showCpuAd, using the config's
     * placement key and size code. Closed configs, a missing container and muted requests all end
     * in error 404. A successful show calls onAdData(null), since this path builds no WifiInfo2.
     */
    @Override
    public void onAdImpression(AdConfigBuilder config, AdListeners.ExpressAdListener listener) {
        ViewGroup group = config.getContainer();
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!config.isClosed() && group != null) {
            if (isAdMuted()) {
                syncRegisterPlan(-8290129536334787762L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        594182013);
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getHeadline());
                if (listener != null) {
                    listener.onError(404, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            syncRegisterPlan(-3107110898632643047L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -488102842);
            ContentAds.showCpuAd(config.getActivity(), group, config.getPlacementKey(), config.getSizeCode(), new ContentAd.ShowListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdData(null);
                    }
                    label(-743952157, 0.7518746001971173);
                }

                @Override
                public void onLoadFailed(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                    stamp(0.26622355F);
                }

                public static String label(int i, double d) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static int size(float f) {
                    return -141195507;
                }

                public static long stamp(float f) {
                    return -789048765016028779L;
                }
            });
            recordTiming(0.6726560863563288, -3993662950611767881L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            onAdViewAttached(config.getContainer());
            return;
        }
        if (listener != null) {
            listener.onError(404,
                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Activity item : ActivityNavigator.getActivities()) {
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (item.equals(activity)) {
                break;
            }
            if (!(item instanceof SplashActivity6) && !item.equals(SplashAdManager.getInstance().getSplashConfig().getSplashActivity())
                    && !(item instanceof SourceActivity)) {
                continue;
            }
            try {
                recordTiming(0.01955487463397254, 857236180850092967L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                item.finish();
            } catch (Exception ignored) {}
        }
        syncRegisterPlan(1674668709988027490L, false,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -486761871);
    }

    /**
     * Muted only when the registry has a config, that config has params, and the flag stored under
     * the decoded key is explicitly false. A missing key counts as true through optBoolean's
     * default, so a params object without it leaves ads on; a null config or null params does too.
     */
    @Override
    public boolean isAdMuted() {
        JsonRequestBuilder config = ServiceRegistry.getInstance().getConfig();
        boolean muted = false;
        if (config != null) {
            threadIdOfThisSection(0.09118301F, 0.012835563859710741);
            JSONObject params = config.getParams();
            if (params != null && !params.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
                muted = true;
            }
        }
        return muted;
    }

    /**
     * Shows a splash ad as an interaction. Closed and null-ad cases send error 404 followed by a
     * result of isAdDisabled(), but only to a non-null listener. Muted requests succeed with no
     * data. Errors send onError and then a failed result, with no retry through isEnabled().
     * Exposure data is tagged with status 7.
     */
    @Override
    public void onAdDismissed(AdConfigBuilder config, AdListeners.InteractionListener listener) {
        String codeId = config.getHeadline();
        recordTiming(0.6628276336626456, -6440210853641163562L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
        if (config.isClosed()) {
            if (listener != null) {
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onError(404,
                        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                listener.onInteractionResult(isAdDisabled(), null);
            }
            return;
        }
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (isAdMuted()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
            if (listener != null) {
                listener.onInteractionResult(true, null);
            }
            threadIdOfThisSection(0.39734066F, 0.5022373485351743);
            return;
        }
        // The splash request uses the same 1080x1920 size and session user id as the rewarded
        // loaders, with no orientation set.
        AdRequestBuilder builder = new AdRequestBuilder().adCode(codeId).adViewAcceptedSize(1080, 1920);
        recordTiming(0.3118701837448872, -5644332964324024097L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdRequest slot = builder.userId(AppFacade.getSessionId()).showAdClose(ConfigFlags.debugEnabled).build();
        ItemListener ad = SdkFacade2.getSettings().loadSplashAd(slot, config.getActivity());
        recordTiming(0.3168119026731616, -6292748567951187614L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (ad == null) {
            if (listener != null) {
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                        StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                listener.onError(404,
                        StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                syncRegisterPlan(-6676614985377393784L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        -788346244);
                listener.onInteractionResult(isAdDisabled(), null);
            }
            return;
        }
        ad.onItemClicked(new DrawAdListener() {
            @Override
            public void onError(int code, String message) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        codeId, code, message);
                defaultDelay();
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onInteractionResult(false, null);
                }
                defaultDelay();
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId);
                defaultDelay();
                if (listener != null) {
                    listener.onInteractionEnd();
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId);
                defaultDelay();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, info);
                WifiInfo2 baseData = AdCallbackImpl.this.buildInfo(info);
                String code = codeId;
                defaultDelay();
                WifiInfo2 adData = baseData.setTitle(code).setStatus(7);
                if (listener != null) {
                    listener.onInteractionData(adData);
                }
                AdCallbackImpl.this.reportAdResult(adData);
                defaultDelay();
            }

            @Override
            public void onRenderChanged(boolean success, @NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, success);
                if (listener != null) {
                    defaultDelay();
                    listener.onInteractionResult(true, info.getCodeId());
                }
                AdCallbackImpl.this.reportShowType(7);
            }

            @Override
            public void onStateChanged(boolean success, @NonNull AdInfo5 info) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, success);
                defaultDelay();
            }

            public static double defaultDelay() {
                return 0.6392577267383446;
            }
        });
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdCompleted(AdConfigBuilder config, AdListeners.RewardVideoListener listener) {
        if (config.isCustomLayout()) {
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            onAdLoaded(config, listener);
        } else if (config.isDynamicMode()) {
            onAdPaused(config, listener);
        } else {
            threadIdOfThisSection(0.15692854F, 0.4879099963177653);
            onAdClicked(config, listener);
        }
    }

    @Override
    public void onAdError(AdConfigBuilder config, AdListeners.BannerListener listener) {
        String codeId;
        if (config == null) {
            codeId = null;
        } else {
            codeId = config.getHeadline();
        }
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, config.getTimeout(), config.getRetryLimit());
        syncRegisterPlan(-7405567569289387614L, false,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                1498669020);
        if (isAdMuted()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (listener != null) {
                listener.onBannerState(0);
            }
            threadIdOfThisSection(0.6386258F, 0.8459958832524725);
            return;
        }
        String adCode = codeId;
        BannerLoader.start(config.getActivity(), codeId, config.getTimeout(), new AdListeners.BannerListener() {
            @Override
            public void onBannerState(int state) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode, state);
                weigh(8680838416652116063L, 0.4243430186074243);
                if (listener != null) {
                    listener.onBannerState(state);
                }
                AdCallbackImpl.this.reportShowType(1);
            }

            @Override
            public void onBannerData(WifiInfo2 adData) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode,
                        adData.getTitle(), adData.getPassword(), adData.getSsid());
                scale(6011624141336217324L);
                if (listener != null) {
                    listener.onBannerData(adData);
                }
                AdCallbackImpl.this.reportAdResult(adData);
            }

            public static double weigh(long l, double d) {
                return 0.593985016282487;
            }

            public static float scale(long l) {
                return 0.4792648F;
            }
        });
    }

    /**
     * Interaction entry point. A closed config sends error 404 followed by a result of
     * isAdDisabled(), and a muted config a successful result with no code. Otherwise a positive
     * timeout goes to the timed loadRewardFallback, and zero or less to showInteractionAd.
     */
    @Override
    public void onAdSkipped(AdConfigBuilder config, AdListeners.InteractionListener listener) {
        String codeId = config.getHeadline();
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                config.isReady(), config.getTimeout());
        if (config.isClosed()) {
            if (listener != null) {
                logEvent(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeId,
                        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                threadIdOfThisSection(0.99130994F, 0.24634075846672476);
                listener.onError(404,
                        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onInteractionResult(isAdDisabled(), null);
            }
            return;
        }
        if (isAdMuted()) {
            syncRegisterPlan(6375989128478455095L, false,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    -1328038958);
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, config.isReady(), config.getTimeout());
            if (listener != null) {
                listener.onInteractionResult(true, null);
            }
            return;
        }
        syncRegisterPlan(-3678932579822653038L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -1518403304);
        if (config.getTimeout() > 0) {
            loadRewardFallback(config, listener);
        } else {
            showInteractionAd(config, listener);
        }
    }

    /**
     * Loads an express ad into config.getContainer(). An empty headline falls back to the
     * activity's simple class name, and that name is then sent as the ad code. Boot ads load when
     * isReady() and exit ads otherwise. Closed configs, a missing container, muted requests and a
     * null ad all end in error 404.
     */
    @Override
    public void onAdClosed(AdConfigBuilder config, AdListeners.ExpressAdListener listener) {
        Activity activity = config.getActivity();
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewGroup container = config.getContainer();
        String codeId = TextUtils.isEmpty(config.getHeadline()) ? activity.getClass().getSimpleName() : config.getHeadline();
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
        if (!config.isClosed() && container != null) {
            recordTiming(0.5295162625685087, 8055246096614103819L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (isAdMuted()) {
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getHeadline());
                if (listener != null) {
                    listener.onError(404, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The accepted width is the screen width minus 76 dp, with height 0. For example, if
            // dpToPx returns 228 px for 76 dp on a 1080 px screen, the request asks for 852 px.
            int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AdRequestBuilder builder = new AdRequestBuilder().adCode(codeId).adViewAcceptedSize(width, 0).userId(AppFacade.getSessionId());
            boolean showAdClose = ConfigFlags.debugEnabled;
            threadIdOfThisSection(0.99547905F, 0.9409290951006901);
            AdRequest slot = builder.showAdClose(showAdClose).build();
            ViewBinder ad;
            if (config.isReady()) {
                threadIdOfThisSection(0.60639393F, 0.26840442955813015);
                ad = SdkFacade2.getSettings().loadBootAd(slot, activity);
            } else {
                ad = SdkFacade2.getSettings().loadExitAd(slot, activity);
            }
            if (ad == null) {
                syncRegisterPlan(5097945988950614338L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        2105450188);
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                        StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                if (listener != null) {
                    listener.onError(404,
                            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                ad.refresh(container, new ViewBinder.BinderListener() {
                    @Override
                    public void onDislike() {
                        AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
                        mark(-3751459341381529674L);
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdCallbackImpl.getTag(AdCallbackImpl.this);
                        String.format(StringFogDecryptor.decrypt(new byte[]{},
                                new byte[]{}), config.getHeadline(), Integer.valueOf(code), message);
                        stamp(0.08503048879380659);
                        if (config.isEnabled()) {
                            config.resetUrls();
                            AdCallbackImpl.this.onAdClosed(config, listener);
                        } else {
                            stamp(0.4159737578437138);
                            if (listener != null) {
                                listener.onError(code, message);
                            }
                        }
                    }

                    @Override
                    public void onAdRendered(@NonNull AdInfo5 info) {
                        AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                                new byte[]{}), codeId, info);
                        describe(-4842976668841127604L, false);
                    }

                    @Override
                    public void onAdClicked(@NonNull AdInfo5 info) {
                        AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                                new byte[]{}), codeId, info);
                        // When the config asks for removal on click, the container is emptied
                        // before the caller hears the click.
                        if (config.isRemoveOnClick()) {
                            mark(-4491823899903070898L);
                            container.removeAllViews();
                        }
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed(@NonNull AdInfo5 info) {
                        AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, info);
                        stamp(0.527892309785797);
                        WifiInfo2 adData = AdCallbackImpl.this.buildInfo(info).setStatus(0);
                        if (listener != null) {
                            listener.onAdData(adData);
                        }
                        AdCallbackImpl.this.reportAdResult(adData);
                        describe(-5806635011997850254L, true);
                    }

                    @Override
                    public void onRenderChanged(boolean success, @NonNull AdInfo5 info) {
                        AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{},
                                new byte[]{}), codeId, success, info);
                        weigh(7474369540278609923L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    public static String describe(long l, boolean z) {
                        return StringDecoder2.decode(new byte[]{},
                                new byte[]{});
                    }

                    public static double weigh(long l, String s) {
                        return 0.34539592771731187;
                    }

                    public static double ratio() {
                        return 0.8928821792579829;
                    }

                    public static long stamp(double d) {
                        return 8548328355046536773L;
                    }

                    public static void mark(long l) {}

                    @Override
                    public void onStateChanged(boolean success, @NonNull AdInfo5 info) {}
                }, config.getShowOptions());
                recordTiming(0.8682974389201583, 4149712464700521527L,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                onAdViewAttached(config.getContainer());
                // The lifecycle binding is posted with runOnUiThread, which runs it at once when
                // already on the UI thread. bindLifecycle casts to ComponentActivity, so this
                // instanceof check must stay in front of it.
                if (activity instanceof ComponentActivity) {
                    activity.runOnUiThread(() -> bindLifecycle(activity, ad));
                }
            }
            threadIdOfThisSection(0.16597676F, 0.7081723270099065);
            return;
        }
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        threadIdOfThisSection(0.05985999F, 0.005316132264912454);
        if (listener != null) {
            listener.onError(404,
                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestAd(Activity activity, String codeId, ReportData reportData, ResultHandler handler) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            threadIdOfThisSection(0.75949526F, 0.8009754738973316);
            ContentAds.loadFullScreenAd(activity, codeId, reportData.getType(), reportData.toString(), result -> {
                if (handler != null) {
                    handler.onMessage(result);
                }
                recordTiming(0.851852965138806, 4488216295414645617L,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            });
            return;
        }
        recordTiming(0.3282882903378851, -3740493032724540820L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (handler != null) {
            handler.onMessage("");
        }
    }

    @Override
    public void onAdPrepared(PagerBuilder pager) {
        if (pager != null) {
            syncRegisterPlan(8764272771840634561L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    922311937);
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    pager.isEnabled(), pager.getPrimaryItems(), pager.getCaption(), pager.getSecondaryItems(), pager.getTag());
            AdListeners.SplashListener listener = pager.getCallback();
            if (isAdMuted()) {
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    recordTiming(0.5455343068171145, 3729260458400760962L,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    listener.onSplashStart();
                }
                return;
            }
            if (pager.getDefaultId() == -1) {
                traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onSplashStart();
                }
            } else if (pager.isEnabled()) {
                handleLoadRequest(pager, listener);
            } else {
                syncRegisterPlan(3156040633184568761L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 337737293);
                dispatchShowRequest(pager, listener);
            }
        }
    }

    /**
     * Only formats the message and discards the result. The pattern still has to fit its
     * arguments, since String.format throws when a conversion does not match the value given.
     */
    public void logEvent(String format, Object... args) {
        String.format(format, args);
    }

    /**
     * Fullscreen entry point with the same closed and muted rules as onAdClicked. A positive
     * timeout goes to loadRewardVideo, whose AdType is FULLSCREEN, and zero or less to
     * loadFullscreenInteraction; that loader re-enters here on error while config.isEnabled()
     * holds.
     */
    @Override
    public void onAdPaused(AdConfigBuilder config, AdListeners.RewardVideoListener listener) {
        String codeId = config.getHeadline();
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int autoCloseSecond = config.getTimeout();
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId, autoCloseSecond, config.getRetryLimit());
        if (config.isClosed()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (listener != null) {
                threadIdOfThisSection(0.76500744F, 0.325925077935161);
                listener.onRewardResult(isAdDisabled(), null);
            }
            return;
        }
        if (isAdMuted()) {
            syncRegisterPlan(-3798838293942801463L, true,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), -538873791);
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
            if (listener != null) {
                listener.onRewardResult(true, null);
            }
            return;
        }
        if (autoCloseSecond > 0) {
            loadRewardVideo(config, listener);
        } else {
            recordTiming(0.5250544277361928, -2850495174345996446L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadFullscreenInteraction(config, listener);
        }
    }

    @Override
    public void onAdResumed(AdConfigBuilder config, AdListeners.RewardVideoListener listener) {
        if (config.isClosed()) {
            threadIdOfThisSection(0.98515445F, 0.1119221215988555);
            if (listener != null) {
                listener.onRewardResult(isAdDisabled(), null);
            }
            return;
        }
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (isAdMuted()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config == null ? "" : config.getHeadline());
            if (listener != null) {
                listener.onRewardResult(true, null);
            }
            syncRegisterPlan(-3519439564067670620L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -604958937);
            return;
        }
        String label = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + config.getHeadline();
        int dialogType = config.getRequestType();
        syncRegisterPlan(-7859835348824639182L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -931264190);
        JSONObject data = new JSONObject();
        JSONObject base = new JSONObject();
        // If any put throws JSONException, the stack trace is printed and the dialog is still
        // shown with whatever had been added before the failure.
        try {
            base.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            syncRegisterPlan(-659846930654088304L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    2013248792);
            base.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getScene());
            base.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getHeadline());
            data.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), base);
            if (dialogType == 1) {
                syncRegisterPlan(5682169598158165457L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        -128784968);
                JSONObject reward = new JSONObject();
                reward.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getChannel());
                reward.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getDelay());
                reward.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getTitle());
                syncRegisterPlan(8064031725308460998L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        -469814660);
                data.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        reward);
            } else if (dialogType == 2) {
                data.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getAdUnitId());
                data.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getSecondaryName());
            }
            JSONObject coins = new JSONObject();
            threadIdOfThisSection(0.41954702F, 0.12346416597225007);
            // The level is sent both as an integer and as a float divided by 10000, formatted with
            // Locale.ENGLISH so the decimal point does not depend on the device locale. For
            // example, a level of 25000 gives 2.5 and 1234 gives 0.1234.
            int count = ServiceRegistry.getSeventhService().getLevel();
            coins.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH,
                    StringFogDecryptor.decrypt(new byte[]{},
                    new byte[]{}), Integer.valueOf(count), Float.valueOf(count / 10000.0F)));
            data.put(StringFogDecryptor.decrypt(new byte[]{},
                    new byte[]{}), coins);
            threadIdOfThisSection(0.9645397F, 0.07710720335453558);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DialogLauncher dialog = AppFacade.newProvider();
        dialog.show(config.getActivity(), dialogType, data.toString(), new DialogLauncher.DialogCallback() {
            // Both dialog callbacks dismiss the dialog before notifying the listener, so the
            // caller never sees the result while the dialog is still up.
            @Override
            public void onDialogClose() {
                AdCallbackImpl.getTag(AdCallbackImpl.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                stamp(0.007525001137924203, StringDecoder2.decode(new byte[]{}, new byte[]{}), 649544707);
                dialog.dismiss();
                if (listener != null) {
                    listener.onRewardResult(true, null);
                }
            }

            @Override
            public void onResult(String result) {
                AdCallbackImpl.getTag(AdCallbackImpl.this);
                String message = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                check(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                dialog.dismiss();
                if (listener != null) {
                    listener.onRewardResult(false, null);
                }
            }

            public static String describe(long l, String s, double d, boolean z) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static long stamp(double d, String s, int i) {
                return 5740308352319650738L;
            }

            public static boolean check(String s) {
                return false;
            }
        });
    }

    /**
     * Banner load with a timeout of 0 that reports to a BannerListener directly. A muted request
     * is reported as state 0. As in onAdError, each state reports show type 1 and each data event
     * is passed on and reported.
     */
    @Override
    public void showAd(Context context, String codeId, AdListeners.BannerListener listener) {
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
        if (isAdMuted()) {
            threadIdOfThisSection(0.9099017F, 0.6269867702726871);
            logEvent(StringFogDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (listener != null) {
                listener.onBannerState(0);
            }
            return;
        }
        threadIdOfThisSection(0.58891433F, 0.8852800306122939);
        BannerLoader.start(context, codeId, 0, new AdListeners.BannerListener() {
            @Override
            public void onBannerState(int state) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        codeId, state);
                mark(1033067526, true);
                if (listener != null) {
                    listener.onBannerState(state);
                }
                AdCallbackImpl.this.reportShowType(1);
            }

            @Override
            public void onBannerData(WifiInfo2 adData) {
                AdCallbackImpl.this.logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId,
                        adData.getTitle(), adData.getPassword(), adData.getSsid());
                mark(1613803631, false);
                if (listener != null) {
                    listener.onBannerData(adData);
                }
                AdCallbackImpl.this.reportAdResult(adData);
            }

            public static void mark(int i, boolean z) {}

            public static float scale(double d, boolean z) {
                return 0.23770148F;
            }
        });
        syncRegisterPlan(-1894398601544983058L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                1514814901);
    }

    @Override
    public void onAdHidden(AdConfigBuilder config) {
        if (config.isClosed()) {
            recordTiming(0.6618678838090898, 7999345799896396519L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        if (isAdMuted()) {
            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getHeadline());
            recordTiming(0.3067179957575732, 6385142847242664936L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String label = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})
                + config.getHeadline();
        ContentAds.openContentPage(config.getActivity(), config.getHeadline(), config.getContentType());
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean threadIdOfThisSection(float f, double d) {
        return false;
    }

    public static int traceStep(String s) {
        return 1078011401;
    }

    public static float recordTiming(double d, long l, String s) {
        return 0.7234762F;
    }

    public static int syncRegisterPlan(long l, boolean z, String s, int i) {
        return 1269428015;
    }

    public void reportAdResult(WifiInfo2 adData) {}

    @Override
    public void onAdViewAttached(View view) {}

    public void reportShowType(int type) {}
}
