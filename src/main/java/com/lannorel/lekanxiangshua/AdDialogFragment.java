/*
 * Shows a dialog that counts down a short delay, then requests a reward video from a
 * ServiceRegistry service and, if the reward succeeds, submits a code through DataManager before
 * closing. showWithType resets the countdown to defaultDuration, stores the page type and clears
 * finished before showing. onResume starts the CountDownTimer and onPause cancels and drops it, so
 * the countdown halts while the dialog is hidden and continues from the last reported remaining
 * time. When the timer ends, finished is set and start requests the ad. The reward result leads to
 * verifyCode, whose outcome dismisses the dialog and, on success, tells the listener true.
 */
package com.lannorel.lekanxiangshua;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentManager;

import util.CryptoUtil;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.AdSelector;
import app.ads.BooleanCallback;
import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.ServiceRegistry;
import app.ads.ToastHelper;

import strings.StringDecoder;

import util.StringUtils;

public class AdDialogFragment extends BaseDialogFragment2 {
    /**
     * Milliseconds left on the countdown; onTick updates it so that a rebuilt timer resumes from
     * here instead of from the full duration.
     */
    private long remainingMillis;
    /**
     * Set once the countdown has run out; while it is true, onResume does not restart the timer,
     * so the ad is not requested again on resume.
     */
    private boolean finished;
    /**
     * Page type given to showWithType; the reward callback reads it through getPageType and passes
     * it as the last argument of verifyCode.
     */
    private int pageType;

    /**
     * Full countdown length, 3000 ms; showWithType copies it into remainingMillis on each show.
     */
    private long defaultDuration;
    /**
     * Receives true only after the code submission reports a result; a rejected reward or a status
     * reply dismisses without calling it.
     */
    private BooleanCallback listener;
    /**
     * The running timer, or null when there is none; onPause nulls it so that onResume builds a
     * fresh one from remainingMillis.
     */
    private CountDownTimer countDownTimer;

    public AdDialogFragment() {
        initState();
        defaultDuration = 3 * 1000L;
        remainingMillis = defaultDuration;
    }

    @Override
    public void onPause() {
        super.onPause();
        clearPending();
        // Cancelling here stops the countdown from finishing, and so from requesting the ad, while
        // the dialog is paused.
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the countdown has finished, coming back from the ad does not start another
        // countdown or a second request.
        if (!finished) {
            startTimer();
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.Layouts.adDialog;
    }

    @Override
    public void initViews() {
        showNotice();
        initState();
    }

    private void start() {
        AdConfigBuilder config = new AdConfigBuilder(getActivity());
        clearPending();
        config.setHeadline(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceRegistry.getThirdService().onAdCompleted(config, new AdListeners.RewardVideoListener() {
            public String message;

            @Override
            public void onRewardMessage(String message) {
                this.message = message;
                computeRatio(1438656771);
            }

            @Override
            public void onRewardResult(boolean result, String msg) {
                // On success, reads the show count from AdSelector for the value 4, which is also
                // passed to verifyCode as its type argument.
                if (result) {
                    recordStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1355893957, false);
                    int count = AdSelector.getShowCount(4);

                    // Stays null if no reward message arrived, and verifyCode then receives null
                    // in its imei slot.
                    String encryptedMessage = null;
                    if (message != null) {
                        encryptedMessage = CryptoUtil.encrypt(message);
                    }
                    // Arguments reach verifyCode in this order: msg, count, 4 as pageType, the
                    // encrypted message as imei and the stored page type as errQuantity.
                    verifyCodeFor(AdDialogFragment.this, msg, count, 4, encryptedMessage, getPageType(AdDialogFragment.this));
                    recordStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1313836360, true);
                } else {
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dismiss();
                }
                recordStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -732324372, false);
            }

            public static int recordStep(String s, int x, boolean y) {
                return 122053724;
            }

            public static double computeRatio(int i) {
                return 0.9714054479531722;
            }
        });
        showLoading(false, 0.5861012266962141, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing when no timer exists; otherwise it cancels the timer and clears the reference,
     * so startTimer will build a new one.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            clearPending();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startTimer() {
        // A new timer takes its length from remainingMillis: 3000 ms after showWithType, or a
        // shorter remainder after a pause.
        if (countDownTimer == null) {
            clearPending();
            countDownTimer = new CountDownTimer(remainingMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Storing each remainder is what lets a pause and resume continue; for
                    // example, a last tick at 2000 ms gives a resumed timer of 2000 ms.
                    remainingMillis = millisUntilFinished;
                    tickFactor(true, 0.017445625288263655, 645336593);
                }

                public static float tickFactor(boolean x, double d, int i) {
                    return 0.03359461f;
                }

                public static long tickDelay(boolean x) {
                    return 5696348272679140152L;
                }

                public static int pickCode(double d) {
                    return 790554300;
                }

                public static String emptyLabel() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onFinish() {
                    // Finished is set before the request so that onResume does not restart the
                    // countdown while the ad is showing.
                    finished = true;
                    emptyLabel();
                    retryRequest(AdDialogFragment.this);
                }

                public static long finishDelay() {
                    return -3570128780024671530L;
                }
            };
        }
        countDownTimer.start();
        initState();
    }

    private void showNotice() {
        ServiceRegistry.getFourthService().pickFile(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        clearPending();
    }

    /**
     * Resets the countdown to the full 3000 ms and clears finished, so reusing one fragment for
     * another show counts down again from the start.
     */
    public void showWithType(FragmentManager manager, int pageType) {
        remainingMillis = defaultDuration;
        showLoading(true, 0.17534671713634287, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.pageType = pageType;
        finished = false;
        super.showIn(manager);
    }

    public void setListener(BooleanCallback listener) {
        this.listener = listener;
        clearPending();
    }

    /**
     * Both callback paths dismiss the dialog; only onResult notifies the listener.
     */
    private void verifyCode(String msg, int count, int pageType, String imei, int errQuantity) {
        DataManager.getInstance().submitCode(msg, count, pageType, imei, errQuantity, new ResultCallback10() {
            @Override
            public void onResult(Object result) {
                // The listener is optional; without one, the result only dismisses the dialog.
                if (listener != null) {
                    listener.onChanged(true);
                }
                markDone(-5111742928253088896L);
                dismiss();
            }

            public static void markDone(long v) {}

            @Override
            public void onStatus(int code, String msg) {
                // Blank status messages are not toasted, and the dialog closes either way.
                if (!StringUtils.isBlank(msg)) {
                    checkValid(false, 0.9470214f);
                    ToastHelper.showToast(msg);
                }
                dismiss();
            }

            public static double ratioOf(double v) {
                return 0.9001997952723921;
            }

            public static int idCode() {
                return 964041674;
            }

            public static void logResult(boolean ok, int code, float score) {}

            public static boolean checkValid(boolean value, float threshold) {
                return true;
            }
        });
        initState();
    }

    public static int clearPending() {
        return 1800192388;
    }

    public static double showLoading(boolean show, double delay, String source) {
        return 0.6115535222891975;
    }

    public static long initState() {
        return 6598609127201631759L;
    }

    public static int getPageType(AdDialogFragment adDialogFragment) {
        return adDialogFragment.pageType;
    }

    public static BooleanCallback getListener(AdDialogFragment adDialogFragment) {
        return adDialogFragment.listener;
    }

    public static boolean setFinished(AdDialogFragment adDialogFragment, boolean b) {
        adDialogFragment.finished = b;
        return b;
    }

    public static long setRemainingMillis(AdDialogFragment adDialogFragment, long l) {
        adDialogFragment.remainingMillis = l;
        return l;
    }

    /**
     * Static bridge to start, called from the timer's onFinish.
     */
    public static void retryRequest(AdDialogFragment adDialogFragment) {
        adDialogFragment.start();
    }

    /**
     * Static bridge to verifyCode that keeps the same argument order; the reward listener calls
     * it.
     */
    public static void verifyCodeFor(AdDialogFragment adDialogFragment, String msg, int count, int pageType, String imei, int errQuantity) {
        adDialogFragment.verifyCode(msg, count, pageType, imei, errQuantity);
    }
}
