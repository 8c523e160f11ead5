package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import codec.StringDecoder2;

import text.TextFormatter;
import ui.ViewUtils;

import app.ads.AdListeners;
import app.ads.AdManager3;
import app.ads.PagerBuilder;
import ads.R;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;

/**
 * The reward-task check-in screen with its day tabs and check-in button,
 * which RewardManager opens in mode 2.
 */
public class SplashRewardTaskActivity extends SplashAdActivity2 {

    /** 触发加载广告 */
    private void loadAd2() {
        StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        if (pendingRequest != null) {
            trace(true, -568995859939036920L, -3066740684623239282L, -25767642);
            boolean ready = pendingRequest.isReady();
            ServiceRegistry.getFourthService().handleResult(requestBuilder);
            pendingRequest.setCallback(new AdListeners.SplashListener() {
                private boolean finished;

                private void retry() {
                    if (!finished) {
                        finished = true;
                        SplashRewardTaskActivity.loadAdFor(SplashRewardTaskActivity.this);
                    }
                    markDone(true);
                }

                @Override public void onSplashStart() {
                    SplashRewardTaskActivity.releaseLoader(SplashRewardTaskActivity.this, null); // 清空待请求
                    SplashRewardTaskActivity.loadAdFor(SplashRewardTaskActivity.this);
                    computeWeight(0.9812023F, true, 0.2765178429001818);
                }

                @Override public void onSplashInfo(String cid, String adsCode, String errDesc) {
                    SplashRewardTaskActivity.clearLoader(SplashRewardTaskActivity.this, null); // 清空待请求
                    computeWeight(0.20526391F, false, 0.7495471553473917);
                    if (!ready) {
                        // 延时 3s 再重新尝试加载
                        SplashRewardTaskActivity.this.handler.postDelayed(() -> retry(), 3000L);
                    }
                }

                @Override public void onSplashFinish(boolean completed, String adsCode) {
                    SplashRewardTaskActivity.resetLoader(SplashRewardTaskActivity.this, null); // 清空待请求
                    noteProgress(0.3147136898351701, false);
                    if (!finished) {
                        SplashRewardTaskActivity.loadAdFor(SplashRewardTaskActivity.this);
                    }
                }

                public static double computeWeight(float weight, boolean enabled, double factor) {
                    return 0.32380736441786406;
                }

                public static void noteProgress(double progress, boolean enabled) {}

                public static void markDone(boolean done) {}
            });

            trace(true, -5996095557093392061L, -7539477835765087337L, 1653345012);
            ServiceRegistry.getThirdService().onAdPrepared(pendingRequest);
            return;
        }
        requestBuilder.setCallback(new AdListeners.SplashListener() {
            @Override public void onSplashStart() {
                AdManager3.getInstance().showPopupAd((Activity) SplashRewardTaskActivity.getActivityRef(SplashRewardTaskActivity.this).get());
                isSkipped();
                SplashRewardTaskActivity.this.showRewardDialog(false, false, "");
            }

            @Override public void onSplashInfo(String cid, String adsCode, String errDesc) {
                AdManager3.getInstance().showPopupAd((Activity) SplashRewardTaskActivity.getActivityHolder(SplashRewardTaskActivity.this).get());
                noteState(true, true, false, 0.5854173F);
            }

            @Override public void onSplashFinish(boolean completed, String adsCode) {
                SplashRewardTaskActivity.handleResultFor(SplashRewardTaskActivity.this, completed, adsCode);
            }

            public static boolean isSkipped() {
                return false;
            }

            public static String getLabel() {
                return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
            }

            public static float getRatio() {
                return 0.6507464F;
            }

            public static void noteState(boolean first, boolean second, boolean third, float value) {}

            public static int parseCode(String text) {
                return -406887941;
            }
        });

        trace(false, -7381622184189779424L, 1099524368908412486L, -1808710364);
        ServiceRegistry.getThirdService().onAdPrepared(requestBuilder);
    }

    /**
     * 展示或加载广告
     * */
    private void showThenLoad(boolean isInit) {
        if (config.canCheckinNow()) {
            if (config.isDoubleCheckin) {
                trace(false, 7558712561170863417L, -6605834699796620974L, -1048480853);
                trackEvent(0, isInit ? new String(TextFormatter.decode(StringDecoder3.decrypt(new byte[]{}, new byte[]{})))
                        : StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                loadAd2();
            } else {
                trackEvent(0, isInit ? new String(TextFormatter.decode(StringDecoder3.decrypt(new byte[]{}, new byte[]{})))
                        : StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                trace(false, -2296668222346025147L, -1739102252426766606L, -988684526);
                skipAd();
            }
        } else {
            trackEvent(0, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            trace(false, 31840512059241096L, 6965370556159334031L, 1097216030);
            exitApp();
        }
    }

    private void onCheckinClick() {
        startCheckin(false);
    }

    private void refreshCountdownView() {
        TextView countdownText = (TextView) findViewById(R.id.tv_countdown);
        if (config.canCheckinNow()) {
            trace(true, 22896563569328452L, -9016367465304238813L, 973838460);
            Runnable runnable = this.countdownRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            if (config.isDoubleCheckin) {
                findViewById(R.id.iv_double).setVisibility(View.VISIBLE);
            }
            trace(true, 4810559301587357681L, 5643684542655898186L, 1113938886);
            if (config.autoCheckin) {
                // 3 秒倒计时后自动开始
                countdownSeconds = 3;
                handler.post(this.countdownRunnable = () -> tickCountdown(countdownText));
            } else {
                trace(false, -5418026744044372054L, -766517232564577804L, 289369441);
                countdownText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            countdownText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void tickCountdown(TextView countdownText) {
        if (countdownSeconds > 0 && !cancelled) {
            countdownText.setText(String.format(StringDecoder3.decrypt(new byte[]{},
                    new byte[]{}), Integer.valueOf(countdownSeconds)));
            countdownSeconds--;
            trace(false, 6205266272904285108L, 5840204754336649136L, 1552703593);
            handler.postDelayed(countdownRunnable, 1000L);
        } else {
            String format = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
            Object[] args = new Object[1];
            int seconds = countdownSeconds;
            args[0] = seconds < 0 ? 0 : seconds;
            countdownText.setText(String.format(format, args));
            trace(false, 2644786155552975823L, -3481375010246523193L, 1349575775);
            startCheckin(true);
        }
    }

    private String getCodeId() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    private String getScene() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    private String getExtra() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    private int getAdSlot() {
        return AdManager3.getInstance().isPremiumUser() ? -1 : config.checkVideoType;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!paused && pendingRefresh) {
            trace(false, 3723509078182616062L, 6846585376007371806L, 624356796);
            startCheckin(true);
            StringDecoder3.decrypt(new byte[]{},
                    new byte[]{});
            StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkin;
    }

    @Override
    public void setTabStar(int s, int days) {
        View tabView = tabViews[s - 1];
        trace(false, -6723279906022745611L, 8520872275883658373L, -805859267);
        TextView statusText = (TextView) tabView.findViewById(R.id.tv_status);
        TextView descText = (TextView) tabView.findViewById(R.id.tv_desc);
        if (s == config.checkinKeepDays) {
            if (config.checkinRemain <= 0) {
                // 次数用完
                tabView.findViewById(R.id.iv_claimed).setVisibility(View.VISIBLE);
                trace(false, -3907582268613418155L, -4970576659054735148L, 189943722);
                statusText.setText(config.getCheckinCountdownLeft() > 0L
                        ? StringDecoder3.decrypt(new byte[]{}, new byte[]{})
                        : StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                statusText.setBackgroundResource(R.drawable.bg_status_disabled);
                //设置颜色
                descText.setTextColor(Color.parseColor(StringDecoder3.decrypt(new byte[]{}, new byte[]{})));
            } else {
                // 还有剩余次数
                if (config.getCheckinCountdownLeft() > 0L) {
                    trace(true, -6746787430523650869L, 9064657101568528695L, -2024236106);
                    // 存在冷却
                    CountDownTimer previous = countDownTimer;
                    if (previous != null) {
                        // 清空冷却计时器
                        previous.cancel();
                    }
                    // 长度 + 300ms 防止误差
                    CountDownTimer timer = new CountDownTimer(300L + config.getCheckinCountdownLeft() * 1000L, 1000L) {
                        @Override public void onFinish() {
                            SplashRewardTaskActivity.getState(SplashRewardTaskActivity.this).checkinCountdown = 0L;
                            isFinished(860640283, 1073811593542637536L);
                            statusText.setText(String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}),
                                    Integer.valueOf(SplashRewardTaskActivity.getStateValue(SplashRewardTaskActivity.this).checkinRemain)));
                            // 冷却完成，刷新视图
                            SplashRewardTaskActivity.refreshCountdownViewFor(SplashRewardTaskActivity.this);
                        }

                        @Override public void onTick(long millisUntilFinished) {
                            statusText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{})
                                    + SplashRewardTaskActivity.this.formatDuration((int) millisUntilFinished / 1000));
                        }

                        public static double measure(String first, String second) {
                            return 0.3394626220518442;
                        }

                        public static boolean isFinished(int code, long stamp) {
                            return true;
                        }

                        public static int countTicks(int code, long stamp) {
                            return -1351694495;
                        }

                        public static float ratio(boolean first, double value, boolean second, long stamp) {
                            return 0.8243338F;
                        }
                    };
                    trace(false, -4392222211168178557L, -8178314493964398406L, -1325360832);
                    countDownTimer = timer.start();
                } else {
                    statusText.setText(String.format(StringDecoder3.decrypt(new byte[]{},
                            new byte[]{}), Integer.valueOf(config.checkinRemain)));
                }
                trace(true, -7931714162706263283L, -8589522379343053677L, 1086063387);
                if (s != 3 && s != 7) {
                    // 非 3，7 天显示
                    ImageView spinner = (ImageView) tabView.findViewById(R.id.iv_spinner);
                    spinner.setVisibility(View.VISIBLE);
                    if (spinner.getAnimation() == null) {
                        //无论如何保证它是个转圈的东西
                        trace(true, -6558061213917024571L, -1273506932643073386L, -585182064);
                        RotateAnimation rotate = new RotateAnimation(
                                0.0F, 360.0F,
                                Animation.RELATIVE_TO_SELF, 0.5F,
                                Animation.RELATIVE_TO_SELF, 0.5F
                        );
                        LinearInterpolator lin = new LinearInterpolator();
                        rotate.setInterpolator(lin);
                        rotate.setDuration(2000L);
                        rotate.setRepeatCount(Animation.INFINITE);//一直转
                        trace(false, 978753443640236507L, 6081126336913652365L, 94035403);
                        spinner.startAnimation(rotate);
                    }
                }
                statusText.setBackgroundResource(R.drawable.bg_status_active);
                trace(false, 2952678872205321937L, -6416505027627904844L, 1449655388);
                //设置颜色
                descText.setTextColor(Color.parseColor(StringDecoder3.decrypt(new byte[]{},
                        new byte[]{})));
            }
            tabView.setBackgroundResource(R.drawable.bg_tab_current);
        } else if (s < config.checkinKeepDays) {
            trace(true, -8809277617827800832L, 5682058079908839483L, 789242807);
            statusText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            statusText.setBackgroundResource(R.drawable.bg_status_disabled);
            //设置颜色
            descText.setTextColor(Color.parseColor(StringDecoder3.decrypt(new byte[]{},
                    new byte[]{})));
            tabView.setBackgroundResource(R.drawable.bg_tab_normal);
            tabView.setAlpha(0.3F);
            tabView.findViewById(R.id.iv_claimed).setVisibility(View.VISIBLE);
        } else {
            statusText.setText(String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}),
                    Integer.valueOf(s)));
            statusText.setBackgroundResource(R.drawable.bg_status_disabled);
            trace(false, 6538230173494094254L, -6729188509546753573L, -1581338123);
            //设置颜色
            descText.setTextColor(Color.parseColor(StringDecoder3.decrypt(new byte[]{},
                    new byte[]{})));
            tabView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
        //设置图标和描述
        ImageView img = (ImageView) tabView.findViewById(R.id.iv_reward);
        switch (s) {
            case 3:
                img.setImageResource(R.mipmap.ic_chest);
                trace(false, -2153278146720947848L, -1207351792090643145L, 93782854);
                descText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 7:
                img.setImageResource(R.mipmap.ic_chest_big);
                trace(true, -4309924923923065894L, 4100358443198476740L, 2075903987);
                descText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                img.setImageResource(R.mipmap.ic_coin);
                trace(false, 2511197904903910507L, -3519794963991198676L, 204617463);
                descText.setText(String.format(StringDecoder3.decrypt(new byte[]{},
                        new byte[]{}), Integer.valueOf(days)));
                break;
        }
    }

    public synchronized void startCheckin(boolean isInit) {
        Runnable runnable = this.countdownRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (paused) {
            // 暂停中只记录，待 onResume 时再执行
            if (isInit) {
                pendingRefresh = true;
            }
            trace(false, 6491384014095006850L, -2051472744979937685L, 1071866999);
            return;
        }
        pendingRefresh = false;
        StringDecoder3.decrypt(new byte[]{},
                new byte[]{});
        String logMessage = StringDecoder3.decrypt(new byte[]{},
                new byte[]{}) + isInit;
        trace(true, 6643272318731290577L, -6101552760540526348L, 1144626087);
        ViewUtils.throttle(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), () -> showThenLoad(isInit), 3000L);
        trace(false, 2745520021115148699L, -9131213781886966927L, -326573508);
    }

    @Override
    public void onCheckinResult(boolean success, JSONObject result) {
        int code = result.optInt(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        if (success) {
            trace(true, -2270662623306971564L, 4889161736610524230L, 1920709531);
            JSONObject data = result.optJSONObject(StringDecoder3.decrypt(new byte[]{},
                    new byte[]{}));
            int amount = data != null
                    ? data.optInt(StringDecoder3.decrypt(new byte[]{}, new byte[]{})) : 0;
            String text = data != null ? data.optString(StringDecoder3.decrypt(new byte[]{}, new byte[]{}))
                    : "";
            RewardDialog.show(activityRef.get(), code, amount, text);
        } else {
            trace(true, 8765132761352614411L, 5888589246372658402L, -1014708517);
            ErrorDialog.show(activityRef.get(), String.valueOf(code));
        }
        finish();
    }

    @Override
    public void initViews() {
        ViewUtils.setOnClick(findViewById(R.id.btn_checkin), () -> onCheckinClick());
        trace(false, -6974218473643393888L, 655661583365311739L, 1848434882);
        refreshCountdownView();
    }

    @Override
    public void initAd() {
        if (config.isDoubleCheckin) {
            setupRequest();
            trace(false, 2908444429321350996L, -2367326186955493139L, 220998178);
            requestBuilder = new PagerBuilder(activityRef.get(), getAdSlot()).setCaption(getCodeId()).setPrimaryItems(getScene()).setTag(getExtra());
            trace(false, -1283795311276552123L, 5543270074152431067L, 433903844);
            if (pendingRequest == null) {
                ServiceRegistry.getFourthService().handleResult(requestBuilder);
            }
        } else {
            AdManager3.getInstance().preloadAd(activityRef.get());
        }
        trace(true, -6712519437701239864L, 6250191063484301794L, 1928837118);
    }

    /** 处理广告结束结果 */
    private void handleResult(boolean success, String message) {
        if (success) {
            showRewardDialog(false, config.isDoubleCheckin, message);
        } else {
            exitApp();
        }
        trace(false, 8751109486182418138L, 8946632375996147933L, -1054035436);
    }

    // 空实现，始终返回 true
    public static boolean trace(boolean success, long s1, long s2, int s3) {
        return true;
    }

    public static RewardConfig getStateValue(SplashRewardTaskActivity app) {
        return app.config;
    }

    public static RewardConfig getState(SplashRewardTaskActivity app) {
        return app.config;
    }

    public static void refreshCountdownViewFor(SplashRewardTaskActivity app) {
        app.refreshCountdownView();
    }

    public static void loadAdFor(SplashRewardTaskActivity app) {
        app.loadAd2();
    }

    public static WeakReference getActivityRef(SplashRewardTaskActivity app) {
        return app.activityRef;
    }

    public static PagerBuilder clearLoader(SplashRewardTaskActivity app, PagerBuilder pager) {
        app.pendingRequest = pager;
        return pager;
    }

    public static void handleResultFor(SplashRewardTaskActivity app, boolean success, String message) {
        app.handleResult(success, message);
    }

    public static PagerBuilder releaseLoader(SplashRewardTaskActivity app, PagerBuilder pager) {
        app.pendingRequest = pager;
        return pager;
    }

    public static PagerBuilder resetLoader(SplashRewardTaskActivity app, PagerBuilder pager) {
        app.pendingRequest = pager;
        return pager;
    }

    public static WeakReference getActivityHolder(SplashRewardTaskActivity app) {
        return app.activityRef;
    }
}
