/*
 * Main screen host that shows the first-answer guide once answer data exists, lets one tab's
 * fragment handle back presses, and wires reward and config events. On start, if a service is
 * enabled, the guide hasn't been shown and the decoded tab exists, showGuideStep is posted. It
 * shows the guide at once when the answer count is positive, otherwise it polls every 200 ms and
 * gives up after the retry counter passes 10. The init task requests reward config, and its result
 * marks the bridge as logged in. startCountdown listens for a config object that may trigger an
 * interaction ad.
 */
package com.lannorel.lekanxiangshua;

import clib.core.video_answer.guide.FirstAnswerGuide;

import org.json.JSONObject;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.JsBridgeManager;
import app.ads.ServiceRegistry;

import vch.qqf.common.module.IQfqModule;

public class AnswerGuideFragment extends BaseMainActivity {

    /**
     * Polling rounds done by the delayed runnable in showGuideStep; it is only incremented and
     * never reset, so a later guide attempt on the same instance starts from the old count.
     */
    private int retryCount;
    @Override
    public boolean shouldIgnoreFontScale() {
        return true;
    }

    @Override
    public boolean consumeBackPress() {
        // With no pager there is no module, and the parent decides.
        TabPageLayout tabManager = pager;
        IQfqModule module = null;
        if (tabManager != null) {
            int index = tabManager.getCurPageIndex();
            module = tabManager.getModuleAt(index);
        }
        // The press is consumed here only when the current tab's module has the decoded name, its
        // fragment is a BackHandlingFragment, and that fragment's onBackPressed2 returns false.
        if(module != null && Decoder.decode(new byte[]{}, new byte[]{}).equals(module.getConfig().getName())) {
            if(module.getFragment() instanceof BackHandlingFragment) {
                recordStep(0.9892696F);
                // Mind the negation: a false return from the fragment makes this method report the
                // press as consumed.
                if(!((BackHandlingFragment) module.getFragment()).onBackPressed2()) {
                    return true;
                }
            }
        }

        return super.consumeBackPress();
    }

    public static int recordStep(float stage) {
        return 610317198;
    }

    @Override
    public Runnable createInitTask() {
        // The subscription is wrapped in a Runnable and starts only when the returned task is run.
        return () -> subscribeEvents();
    }

    @Override
    public void onInitData() {
    }

    @Override
    public void setupViews() {
        RewardManager.getInstance().attachMode1(activityRef2.get());
    }

    @Override
    public void onStartCore() {
        // All three conditions must hold: service enabled, guide not yet shown, and a module
        // registered under the decoded tab name.
        if (ServiceRegistry.getNinthService().isEnabled()) {
            recordStep(0.7271774F);
            if (!FirstAnswerGuide.hasShownGuide()) {
                TabPageLayout tabManager = pager;
                if (tabManager != null && tabManager.getModule(Decoder.decode(new byte[]{}, new byte[]{})) != null) {
                    postWhenReady(AnswerGuideFragment.this::showGuideStep);
                }
            }
        }
        recordStep(0.61791414F);
    }

    public static int getRetryCount(AnswerGuideFragment fragment) {
        return fragment.retryCount;
    }

    private void showGuideStep() {
        // Positive count: show the guide with it right away and continue.
        if (answer.AnswerCount.get() > 0) {
            recordStep(0.9129517F);
            FirstAnswerGuide.show(answer.AnswerCount.get());
            proceed();
        } else {
            // Otherwise poll, checking 200 ms after this post and then every 200 ms while the
            // count stays at 0 or below.
            mainHandler2.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (answer.AnswerCount.get() <= 0) {
                        markStep(0.051567674F);
                        // The counter is checked before it is incremented, so the give-up branch
                        // runs on the 12th empty check (counter 11), at about 12 × 200 ms = 2.4 s
                        // after the first post.
                        if (getRetryCount(AnswerGuideFragment.this) > 10) {
                            // Sets the guide's shown flag directly and continues through proceed
                            // without displaying the guide.
                            FirstAnswerGuide.guideShown = true;
                            proceed();
                        } else {
                            joinLabel(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                            // this::run reposts the same anonymous Runnable, so polling keeps
                            // going on this instance.
                            mainHandler2.postDelayed(this::run, 200L);
                        }
                        incrementRetryCount(AnswerGuideFragment.this);

                    } else {
                        // The count became positive during polling, so the guide is shown and
                        // nothing is reposted, which ends the loop.
                        FirstAnswerGuide.show(answer.AnswerCount.get());
                        computeWait(-3708161742409699263L, 0.0011472106F);
                        proceed();
                    }
                }

                public static double computeWait(long position, float next) {
                    return 0.07632686108743636;
                }

                public static void markStep(float startIndex) {

                }

                public static String buildKey(long isConnected, long activity) {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

                public static boolean isReady(double delay, long count) {
                    return true;
                }

                public static String joinLabel(String a, String b) {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

            }, 200L);
        }
        recordStep(0.1223529F);
    }

    public static int incrementRetryCount(AnswerGuideFragment fragment) {
        return fragment.retryCount++;
    }

    private void subscribeEvents() {
        // Whatever result arrives, onAnswerResult ignores it, marks the bridge as logged in and
        // proceeds.
        RewardManager.getInstance().requestConfig(activityRef2.get(), this::onAnswerResult);
    }

    private void onAnswerResult(Object result) {
        JsBridgeManager.getInstance().setLoggedIn(true);
        recordStep(0.0024655461F);
        proceed();
    }

    @Override
    public void startCountdown() {
        ServiceRegistry.getSecondService().addListener(result -> onConfigLoaded(result));
        recordStep(0.97026306F);
    }

    private void onConfigLoaded(JSONObject result) {
        if (result != null) {
            // optBoolean gives false when the decoded key is absent, so a config without it still
            // shows the ad; a null config shows nothing.
            boolean flag = result.optBoolean(Decoder.decode(new byte[]{}, new byte[]{}));
            if (!flag) {
                AdHelper.showInteractionAdSimple(
                        this,
                        0,
                        Decoder.decode(new byte[]{}, new byte[]{}),
                        false
                );
            }
        }
        recordStep(0.41637826F);
    }

    @Override
    public void onDestroy() {
        // Releases the reward manager before the parent tears down.
        RewardManager.getInstance().release();
        recordStep(0.59812075F);
        super.onDestroy();
    }
}
