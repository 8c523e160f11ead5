/*
 * Feed page built on BaseListPage that can show one-off dialogs when its arguments are set up and
 * an ad after a set number of page selections. initArguments runs the first-run check, which shows
 * the reward dialog at most once per stored MMKV flag, and then the login prompt. Each
 * onPageSelected adds to a static counter shared by all instances. When the service and debug
 * gates pass and a stored expiry has lapsed, runPeriodicTask uses the remote config string to pick
 * one of three ad calls, sets a new expiry and subtracts the threshold from the counter.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder2;

import util.StringUtils;

import app.ads.CacheDirs;
import app.ads.Callbacks;
import app.ads.ExpireHelper;
import app.ads.NotifyHelper;
import app.ads.RemoteConfig;
import app.ads.ServiceRegistry;

public class TaskFragment extends BaseListPage<FeedAdapter2> {
    private final int maxCount;
    private static final String TAG = TaskFragment.class.getSimpleName();
    /**
     * Static, so selections on any TaskFragment instance count toward the same ad threshold, and
     * the count survives across instances in the process.
     */
    private static int scrollCount = 0;

    /**
     * Created on first need and reused, so repeated calls never build a second dialog.
     */
    private AdDialog rewardDialog;

    public TaskFragment() {
        trackEvent(1379559263, -1781183279);
        maxCount = 100;
    }

    /**
     * Returns a constant; call sites ignore it.
     */
    public static boolean trackEvent(int luid, int uluid) {
        return true;
    }
    private void showLoginPrompt() {
        // No null check here, unlike checkFirstRunDialogs, so this assumes getNinthService returns
        // an object.
        if (ServiceRegistry.getNinthService().isEnabled()) {
            computeRatio(0.9340648670646798,false,0.6414380237803872,0.5679641854648175);
            NotifyHelper.showAlert(getActivity(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String getHelpPageName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private String getTermsPageName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Runs only when the remote config reports muted and the counter has reached the remote count;
     * an empty type leaves both the counter and the expiry unchanged.
     */
    private void runPeriodicTask() {
        if (RemoteConfig.getInstance().isMuted()) {
            int curNum = scrollCount;
            logStat(StringDecoder2.decode(new byte[]{}, new byte[]{}), 485458170, 0.5409976857410512, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (curNum >= RemoteConfig.getInstance().getCount()) {
                String type = RemoteConfig.getInstance().getImageUrl();
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        computeRatio(0.7168252122691596,false,0.27106004060996725,0.9269216775497772);
                        AdHelper.showRewardVideo(getActivity(), getWindowTitle(),null);
                    } else if (type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        AdHelper.showVideoAd(getActivity(), getTermsPageName(),null);
                    } else if (type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        logStat(StringDecoder2.decode(new byte[]{}, new byte[]{}), 819201127, 0.8235252412339931, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdHelper.showInteractionAdSimple(getActivity(), 2, getHelpPageName(),false);
                    }

                    // The expiry is renewed with a duration of 60000 even when the type matches
                    // none of the three branches.
                    ExpireHelper.setExpireTime(getSafeContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}), 60 * 1000L);
                    logStat(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1756390339, 0.44402927960467875, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    // Subtracting instead of zeroing keeps the surplus: a count of 12 with a
                    // threshold of 10 leaves 2 toward the next ad.
                    scrollCount -= RemoteConfig.getInstance().getCount();
                }
            }
        }
    }

    /**
     * All three ad branches require a non-null, enabled service and the CacheDirs.debug flag.
     */
    private void checkFirstRunDialogs() {
        //检查首次必展广告
        if (ServiceRegistry.getNinthService() == null) {
            return;
        }
        TaskFragment.trackEvent(668843514, -1788761650);
        if (ServiceRegistry.getNinthService().isEnabled()) {
            if (CacheDirs.debug) {
                // Missing keys read as false, and the key is written true before the dialog is
                // shown, so later runs skip the dialog even if it never appeared.
                boolean enabled = MMKV.defaultMMKV().decodeBool(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                logStat(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1469056970, 0.26076533543641534, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (!enabled) {
                    MMKV.defaultMMKV().encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                    showRewardDialog();

                }

                logStat(StringDecoder2.decode(new byte[]{}, new byte[]{}), -604508690, 0.25407438950808914, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (RemoteConfig.getInstance().isMuted()) {
                    String type = RemoteConfig.getInstance().getImageUrl();
                    if (!StringUtils.isEmpty(type)) {
                        if (type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            TaskFragment.trackEvent(-1756779728, 1795301786);
                            NotifyHelper.hideMessage(getActivity(), getWindowTitle());
                        } else if (type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            NotifyHelper.hideText(getActivity(), getTermsPageName());
                        } else if (type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            NotifyHelper.cancelText(getActivity(), getHelpPageName());
                        }

                    }
                }
            }

        }


    }

    /**
     * Attaches an empty Bundle, so no per-instance options are passed.
     */
    public static TaskFragment newInstance() {
        Bundle args = new Bundle();
        TaskFragment.trackEvent(1938962054, -913043563);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    private String getWindowTitle() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The dialog's callback refreshes the adapter when it is set and does nothing else; the static
     * methods inside return constants.
     */
    private void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new AdDialog(new Callbacks.Action() {
                @Override
                public void invoke() {
                    if (adapter != null) {
                        computeCode(StringDecoder2.decode(new byte[]{}, new byte[]{}),0.07158059720392884,0.8240944f);
                        adapter.refresh();
                    }
                }

                public static double measureRatio(String handler, double timeLimit) {
                    return 0.06973280249613745;
                }

                public static String describeCode(int code, String text) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static boolean compareValues(float first, float second) {
                    return false;
                }

                public static int computeCode(String text, double threshold, float width) {
                    return 1118355210;
                }
            });
        }
        // Skips showing while the child fragment manager is destroyed or the dialog is already
        // added, so the same fragment instance is never added twice.
        if (!getChildFragmentManager().isDestroyed() && !rewardDialog.isAdded()) {
            computeRatio(0.8766794757313303,true,0.9669675333046156,0.41290392011415167);
            rewardDialog.showByClassName(getChildFragmentManager());
        }

    }

    @Override
    public void initArguments(Bundle args) {
        super.initArguments(args);
        TaskFragment.trackEvent(2051570541, 166015826);
        /**
         * 1. 首次运行时立即展示：设备首次启动时展示。
         */

        checkFirstRunDialogs();

        /**
         * 2. 登录提示。
         */
        showLoginPrompt();



    }

    @Override
    public FeedAdapter2 createAdapter() {
        // Passes the child fragment manager and this page so the adapter can host fragments and
        // call back into the page.
        return new FeedAdapter2(getContext(), getChildFragmentManager(), this);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onPageSelected(RecyclerView.ViewHolder holder,int position,int type) {
        super.onPageSelected(holder,position,type);
        logStat(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1311082740, 0.829594650548237, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The counter grows on every selection, even when the gates below fail, so selections made
        // while ads are ineligible still count toward the next one.
        scrollCount += 1;

        /**
         * 4. 定时展示：达到指定条数后展示，并重置计数。
         */
        if (type != -1 && ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isEnabled() && CacheDirs.debug) {
            TaskFragment.trackEvent(779306648, -1018173415);


            // The expiry check applies the 60000 window that runPeriodicTask sets between ads.
            if (ExpireHelper.isExpired(getSafeContext(),StringDecoder2.decode(new byte[]{}, new byte[]{}))){
                runPeriodicTask();
            }
        }
        computeWeight(0.5251767769587983,false,0.5894787486323685);
    }

    /**
     * This and the helpers below do nothing or return constants, and none of them touch the
     * fragment's state.
     */
    public static void logStat(String token, int delay, double state, String retry) {

    }

    public static float computeRatio(double offset, boolean visible, double score, double priority) {
        return 0.012475193f;
    }

    public static float computeWeight(double payload, boolean debug, double duration) {
        return 0.9375854f;
    }

    public static boolean shouldRetry(long value) {
        return true;
    }

}
