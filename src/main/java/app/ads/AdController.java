/*
 * Drives one ad display per instance. show starts a first load without a container, and if that
 * load fails loadAndLaunch tries once more with a container. A success on either attempt reaches
 * launchTarget, which cancels the timeout, notifies the callback and may start the target
 * activity. A timeout posted on the handler runs finishAd instead, which marks the controller
 * destroyed, dismisses and drops the callback, and sends an impression report. setCallback and
 * setTargetActivity must be called before show, because the load results read both fields.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdRequestBuilder;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdController {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the controller, so
     * construction needs a thread with a Looper. Posting and removing the timeout both go through
     * this instance.
     */
    private final Handler handler;
    /**
     * Gets one entry per failed load attempt and is not cleared anywhere in this class. When both
     * attempts fail, onMessage receives both failures in order.
     */
    private final StringBuilder log;
    /**
     * Created once so that removeCallbacks matches the exact Runnable that postDelayed queued.
     */
    private final Runnable timeoutTask;
    private Class<? extends Activity> targetActivity;
    private String adCode;
    private AdCallback callback;
    /**
     * Set only by finishAd. After a timeout it makes the first attempt's onError return without
     * trying the fallback.
     */
    private boolean destroyed;
    /**
     * Becomes true when the fallback container load begins and is sent in the impression report.
     */
    private boolean shown;
    /**
     * Guards show, so the timeout and the first load are registered at most once per instance.
     */
    private boolean started;

    public AdController() {
        touch();
        this.handler = new Handler();
        this.log = new StringBuilder();
        this.timeoutTask = () -> finishAd();
        pulse();
    }

    /**
     * Returns a fixed constant and touches no state, so its calls throughout the class do not
     * change control flow. touch and logStep below behave the same way.
     */
    public static double pulse() {
        return 0.15302172134901415d;
    }

    public static void touch() {
    }

    public static float logStep(String label, long id, String note) {
        return 0.11736333f;
    }

    public void setTargetActivity(Class<? extends Activity> activityClass) {
        this.targetActivity = activityClass;
        touch();
    }

    /**
     * Timeout path, reached only if launchTarget or the fallback error has not removed the task
     * first. destroyed is set before anything else so that a late first-attempt error stops there.
     * Clearing callback afterwards means a later launchTarget or onMessage finds null and does
     * nothing.
     */
    private void finishAd() {
        this.destroyed = true;
        pulse();
        AdCallback cb = this.callback;
        if (cb != null) {
            cb.onDismiss();
        }
        this.callback = null;
        logStep(StringDecoder.decode(new byte[]{},
                new byte[]{}), -5418547026633237691L,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The report reads adCode from show and shown from loadAndLaunch, so it records whether
        // the fallback had started before the timeout.
        reportImpression();
    }

    /**
     * Builds a JSON event for the ad that AdSelector picks for extra and sends it through
     * DeviceInfo.report. It returns early unless the SDK app id equals one of two decoded ids.
     */
    private void reportEvent(String extra, boolean flag) {
        String configId = SdkBootstrap.getInstance().getAppIdString();
        pulse();
        // The nested negations let the method continue when configId matches either string and
        // return only when it matches neither.
        if (!StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(configId)) {
            if (!StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(configId)) {
                return;
            }
        }
        pulse();
        JSONObject jSONObject = new JSONObject();
        try {
            AdInfo2 adInfo = AdSelector.getAd(extra, 1);
            // A null ad leaves the object empty, but the report after the try is still sent.
            if (adInfo != null) {
                touch();
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), extra);
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adInfo.getDesc());
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adInfo.getAdModule());
                logStep(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -2109825683540930027L, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adInfo.getAdModuleName());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adInfo.getChannel());
                // When flag is false, putting null removes this key, so the field is left out
                // rather than sent empty.
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), flag ? StringDecoder.decode(new byte[]{},
                        new byte[]{}) : null);
            }
        } catch (Throwable e) {
            // A failure part-way through sends the partly filled object here and returns, so the
            // report after the try does not run.
            DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
            return;
        }
        logStep(StringDecoder.decode(new byte[]{},
                new byte[]{}), -3042906987252674816L,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        DeviceInfo.report(StringDecoder.decode(new byte[]{},
                new byte[]{}), jSONObject);
    }

    /**
     * Same lookup and report shape as reportEvent, keyed by the stored adCode with no app id
     * check. It also adds the ad source and the shown flag.
     */
    private void reportImpression() {
        JSONObject jSONObject = new JSONObject();
        try {
            AdInfo2 adInfo = AdSelector.getAd(this.adCode, 1);
            logStep(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 6364055353915326752L,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            if (adInfo != null) {
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), this.adCode);
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adInfo.getDesc());
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adInfo.getAdModule());
                touch();
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adInfo.getAdModuleName());
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adInfo.getAdId());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getChannel());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 7532927986175611193L, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adInfo.getSource());
                // True only if the first load failed and the fallback began before the timeout
                // fired.
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), this.shown);
            }
        } catch (Throwable e) {
            DeviceInfo.report(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jSONObject);
            return;
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -8629210014792697446L, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
    }

    /**
     * Requests adCode at 1080 by 1920. Container mode goes through initAdSdk with a null second
     * argument, and the other mode uses loadVideoAd. The result reaches listener only when the
     * renderer is an EventHandler, or as error -1 when no renderer is returned.
     */
    private void loadAd(Activity activity, String adCode, boolean useContainer, NetworkClient.Callback2 listener) {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        touch();
        AdRequest build = adRequestBuilder.build();
        AdRenderer adRenderer = useContainer ? SdkFacade2.getSettings().initAdSdk(build, null, activity) : SdkFacade2.getSettings().loadVideoAd(build, activity);
        if (adRenderer == null) {
            pulse();
            if (listener != null) {
                listener.onError(-1, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
            return;
        }
        pulse();
        // A renderer that is not an EventHandler gets no result callback, so listener is not
        // called from here for that renderer.
        if (adRenderer instanceof EventHandler) {
            ((EventHandler) adRenderer).handleEvent(new ResultCallback() {
                public static int codeOf(long hash) {
                    return -1562452140;
                }

                public static double scaleOf(float factor) {
                    return 0.38830076373472056d;
                }

                @Override
                public void onSuccess() {
                    NetworkClient.Callback2 callback2 = listener;
                    if (callback2 != null) {
                        callback2.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String detail) {
                    // The two splash renderer types record the failure themselves, with a null
                    // third argument, before it is passed to listener.
                    if (adRenderer instanceof SplashAdLoader) {
                        codeOf(-4145570921714094463L);
                        ((SplashAdLoader) adRenderer).reportError(code, detail, null);
                    } else if (adRenderer instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) adRenderer).reportError(code, detail, null);
                    }
                    if (listener != null) {
                        codeOf(-2896495973906950400L);
                        listener.onError(code, detail);
                    }
                }
            });
        }
        logStep(StringDecoder.decode(new byte[]{},
                new byte[]{}), 1074027760698348536L, StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Fallback attempt after the first load fails. It uses container mode, and a success launches
     * with flag true.
     */
    private void loadAndLaunch(Activity activity) {
        this.shown = true;
        loadAd(activity, this.adCode, true, new NetworkClient.Callback2() {
            public static float traceStep(String step, int seed, boolean flag, int amount) {
                return 0.7742206f;
            }

            public static boolean checkState(long frame, int level, double ratio, float threshold) {
                return false;
            }

            public static int pickCode(int first, float second, double third, boolean fourth) {
                return -2011646644;
            }

            @Override
            public void onError(int code, String msg) {
                // The entry for this attempt carries true, marking it as the container attempt.
                // The first attempt's entry carries false.
                log.append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(true).append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(msg).append("]");
                checkState(2934751089335112410L, -1314313909, 0.809341285941574d, 0.94521266f);
                // Cancelling the timeout here stops finishAd from dismissing after the failure has
                // already been reported through onMessage.
                handler.removeCallbacks(timeoutTask);
                if (AdController.this.callback != null) {
                    traceStep(StringDecoder.decode(new byte[]{},
                            new byte[]{}), -2070691888, true, -1046188160);
                    AdController.this.callback.onMessage(AdController.this.log.toString());
                }
            }

            @Override
            public void onSuccess() {
                launchTarget(activity, AdController.this.adCode, true);
                traceStep(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -354868087, true, -26298722);
            }
        });
    }

    /**
     * A null activity or a repeated call returns with no effect. adCode is stored before loading
     * because finishAd and the fallback read the field rather than the parameter.
     */
    public void show(Activity activity, String adCode, long timeoutMs) {
        if (activity == null || this.started) {
            touch();
            return;
        }
        this.started = true;
        logStep(StringDecoder.decode(new byte[]{},
                new byte[]{}), 765257702535302335L,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.adCode = adCode;
        // A timeoutMs of zero or less schedules no timeout, so only load results end the flow.
        // With 3000, finishAd runs 3 seconds later unless it is removed first.
        if (timeoutMs > 0) {
            this.handler.postDelayed(this.timeoutTask, timeoutMs);
        }
        loadAd(activity, adCode, false, new NetworkClient.Callback2() {
            public static boolean checkFlag(int level, double weight, int seed) {
                return false;
            }

            public static boolean checkState(double weight, int level, long seed, long target) {
                return true;
            }

            @Override
            public void onError(int code, String msg) {
                // After a timeout the fallback is skipped and nothing is logged.
                if (AdController.this.destroyed) {
                    checkState(0.6570474658376967d, -77992387, 646501132390220549L, -2628931113163842304L);
                    return;
                }
                log.append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(false).append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(msg).append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                checkFlag(405097849, 0.06815792678110122d, 851927422);
                loadAndLaunch(activity);
            }

            @Override
            public void onSuccess() {
                // A first-attempt success launches with flag false, which tells the callback that
                // no fallback was needed.
                launchTarget(activity, adCode, false);
            }
        });
        pulse();
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
        pulse();
    }

    /**
     * Ends the flow for a loaded ad. The timeout is cancelled before anything else. With no
     * callback set, nothing is launched, even when targetActivity is set.
     */
    private void launchTarget(Activity activity, String extra, boolean flag) {
        this.handler.removeCallbacks(this.timeoutTask);
        logStep(StringDecoder.decode(new byte[]{},
                new byte[]{}), -255613051190628514L,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdCallback adCallback = this.callback;
        if (adCallback == null) {
            return;
        }
        adCallback.onLaunch(flag);
        touch();
        if (this.targetActivity != null) {
            Intent intent = new Intent(activity, this.targetActivity);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the target opens without a
            // transition.
            intent.addFlags(65536);
            // The target receives flag, which shows whether the fallback was used, and the ad code
            // passed in as extra.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            pulse();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            activity.startActivity(intent);
        }
    }

    /**
     * Receives the outcome of show. Its static helpers return constants or do nothing.
     */
    public interface AdCallback {
        static boolean canShow(long interval, double ratio, float threshold, boolean enabled) {
            return true;
        }

        static int retryCount() {
            return 132192745;
        }

        static long delayMillis(boolean enabled, double scale) {
            return -7398674153077793277L;
        }

        static double scaleFor(int ratio) {
            return 0.37727897246355124d;
        }

        static void pauseBriefly(float threshold, double ratio) {
        }

        /**
         * Called only after both load attempts have failed, with the accumulated failure log.
         */
        void onMessage(String log);

        /**
         * The argument is true when the fallback container load succeeded and false when the first
         * load did.
         */
        void onLaunch(boolean clicked);

        /**
         * Called only from finishAd, when the timeout fires before any launch.
         */
        void onDismiss();
    }
}
