package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import net.HttpRequest;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.AdCallback;
import app.ads.AdConfigBuilder;
import app.ads.ChainedText;
import app.ads.MissionTask;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.UsageTimer;

import eventbus.EventBusProvider;
import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ads.AppResources;
import app.ads.RequestBuilder;
import app.ads.AdSelector;
import app.ads.DisplayUtils;
import app.ads.AppUtils2;
import app.ads.CenteredImageSpan;
import app.ads.SdkFacade2;
import app.ads.ImageDisplayer;
import android.app.Activity;
import java.util.Locale;
import com.lannorel.lekanxiangshua.Decoder;
import json.JsonParser;
import app.ads.PagerBuilder;
import core.ResIds;
import app.ads.RewardConfig;
import app.ads.StringDecoder3;
import app.ads.ToastHelper;
import app.ads.AdManager3;
import app.ads.AdListener3;
import android.content.DialogInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import text.StringDecoder;
import util.StringUtils;
import util.DensityUtils;
import util.DateUtils2;
import app.ads.Record;
import app.ads.DatabaseManager;
import app.ads.ImageDialog;
import app.ads.Callbacks;
import core.StringDecryptor;
import app.ads.AnswerRepository;
import androidx.constraintlayout.widget.ConstraintLayout;
import annotation.NotNull;
import app.ads.AdListeners;
import app.ads.AppLauncher;
import core.ResourceIds;

/**
 * 奖励中转页
 */
public class RewardActivity extends BaseAdActivity implements View.OnClickListener {

    private String targetId;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.REWARD_LAYOUT;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String missionId = getIntent().getStringExtra(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
        final int rewardCount = getIntent().getIntExtra(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0
        );
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.62231904F,
                -2721289260800147985L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(missionId)) {
            finish();
            return;
        }
        checkStep(-736987120, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -7522243450085493295L, 4821332539142823410L);
        targetId = getIntent().getStringExtra(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );

        setTextById(ResIds2.ViewIds.rewardTextView, String.valueOf(rewardCount));

        // 关闭按钮点击事件
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.closeButtonId), () -> closeWithAnimation());
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5670348F,
                -1054068687011376675L, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 点击展示按钮
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.showButtonId), () -> showRewardDialog(missionId));
        checkStep(1702089818, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -1880635148946123179L, 9006823268586853270L);

        ServiceRegistry.getFourthService().pickFile(
                activityRef.get(),
                getRewardKey()
        );

        reportEvent(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
    }

    private String getRewardKey() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    private void showRewardDialog(String missionId) {
        reportEvent(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
        AdCallback thirdService = 
                ServiceRegistry.getThirdService();
        checkStep(-1189557954, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1509616293726623538L,
                8564358075766888913L);
        thirdService.onAdClicked(
                new AdConfigBuilder(
                    activityRef.get(),
                    getRewardKey()
                ).setAutoPlay(false),
                (success, errorMsg) -> onAuthResult(missionId, success, errorMsg)
        );
        checkStep(-933035963, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6980728249032418021L,
                -2951183293538385002L);
    }

    private void onAuthResult(String missionId, boolean isAuthSuccessful, String errorMsg) {
        if (isAuthSuccessful) {
            requestRewardData(missionId);
        } else {
            checkStep(-1058893390, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    5083311600798403568L, -183682922926424999L);
            ToastUtils.showShort(
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    private void requestRewardData(String missionId) {
        PayRequest payRequest = PayRequest.ofRaw(
                ServiceRegistry.getSixthService().getToken(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
        String missionKey = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        checkStep(1107988726, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -3019820464106739185L, 5403233130359906842L);
        payRequest.put(
                missionKey,
                missionId
        ).request(
                new RemoteApi.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject data) {
                        ToastUtils.showShort(
                                TextUtils.isEmpty(msg)?
                                        formatText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})):
                                        msg
                        );
                        failureLabel(false, 0.3698079566631176, 0.9967459622102861);
                    }

                    @Override
                    public void onSuccess(final JSONObject data) {
                        Context context = activityRef.get();
                        PopupConfig popupConfig = new PopupConfig()
                                .setRewardStr( // 奖励金额
                                        String.format(
                                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                                data.optInt(
                                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                                                )
                                        )
                                );
                        markState(true);
                        RewardAnimationActivity.start(
                                context,
                                popupConfig
                                        .setAnchorPos(
                                                RewardActivity.this.getIntent().getIntExtra(
                                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                                        0 // 位置
                                                ),
                                                RewardActivity.this.getIntent().getIntExtra(
                                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                                        0 // 位置
                                                )
                                        )
                        );
                        if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(targetId)) {
                            UsageTimer.getInstance().incrementCount();
                        }
                        markState(false);
                        // 成功刷新数据到外层页面
                        if (EventBusProvider.getInstance().hasSubscriberForEvent(ChainedText.class)) {
                            EventBusProvider.getInstance().post(new ChainedText().setMissionId(missionId));
                        }
                        finish();
                    }

                    public static void markState(boolean active) {}

                    public static String failureLabel(boolean handled, double ratio, double weight) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }
        );
    }

    private void closeWithAnimation() {
        reportEvent(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.97801584F,
                -4331226557065959480L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    private void reportEvent(String actionId) {
        HttpRequest.create(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ).param(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                actionId
        ).send();
        checkStep(-756063322, StringDecoder2.decode(new byte[]{}, new byte[]{}), 7742137006198849582L,
                -6278168713107196822L);
    }

    /**
     * 跳入激励任务页面
     */
    public static void startRewardActivity(
            Context context,
            MissionTask.MissionConfig missionConfig,
            int rewardCount,
            View icon
    ) {
        int[] loc = {0, 0};
        checkStep(-1147180691, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1767435169204722252L,
                -1767992995329707165L);
        if (icon != null) {
            icon.getLocationOnScreen(loc);
            loc[0] += icon.getWidth() / 2;
            loc[1] += icon.getHeight() / 2;
        }
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.575354F, 8905285280018988620L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(context, RewardActivity.class)
                .putExtra(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        missionConfig.missionId
                )
                .putExtra(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        missionConfig.missionType
                )
                .putExtra(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        rewardCount
                );
        String xKey = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        int x = loc[0];
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.32630545F, -629995683035567316L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        context.startActivity(
                intent
                        .putExtra(
                                xKey,
                                x
                        )
                        .putExtra(
                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                loc[1]
                        )
        );
    }

    public static String checkStage(String label, float ratio, long seed, String suffix) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String checkStep(int code, String label, long seed, long offset) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    private TextView titleView;

    private NumberTextView rewardView;

    private TextView coinView;

    private RelativeLayout rootLayout;

    private TextView topButtonText;

    private RelativeLayout topButtonLayout;

    private TextView multipleCountView;

    private TextView extraButton;

    private ImageView videoIcon;

    private ObjectAnimator rotateAnimator;

    private Context context;

    @Override
    public void releaseAdResources() {
        // 释放动画
        if (rotateAnimator != null) {
            noiseValue(0.006452049151212114);
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        noiseValue(0.9897604502417788);
    }

    @Override
    public void initAdView() {
        adContainer.setVisibility(View.INVISIBLE);
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -36139941, 0.3473275116295085);
        if (adConfig.closeButton != null) {
            int duration = adConfig.closeButton.time;
            if (duration > 0) {
                createCloseTimer(duration).start();
            } else {
                noiseValue(0.2126798791418164);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.setEnabled(true);
            }
        } else {
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1106385155, 0.7386867816689187);
            createCloseTimer(3).start();
        }
        noiseValue(0.5330555009525856);
    }

    @Override
    public void finishAdFlow() {
        if (adConfig.topCloseButton != null) {
            // 存在顶部关闭按钮（此时一定隐藏默认关闭按钮）
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1129289612, 0.8787699337752239);
            adImage.setVisibility(View.INVISIBLE);
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            if (adConfig.topCloseButton.time > 0) {
                // 使用顶部关闭按钮
                noiseValue(0.4548699491694934);
                createCloseTimer(adConfig.topCloseButton.time).start();
            } else {
                adImage.setVisibility(View.VISIBLE);
                adContainer.setEnabled(true);
            }
        } else {
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1929821431, 0.34111734361947554);
            if (adConfig.closeButton.visible == 1) {
                adContainer.setVisibility(View.VISIBLE);
                if (countdownTimer != null) {
                    noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1418832637, 0.1599644138355527);
                    countdownTimer.cancel();
                }
                if (adConfig.closeButton.time > 0) {
                    noiseValue(0.025107041607441927);
                    createCloseTimer(adConfig.closeButton.time).start();
                } else {
                    adContainer.setEnabled(true);
                }
            } else {
                noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -357367273, 0.6435975787328677);
                adContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void resumeAdFlow() {
        if (rotateAnimator != null) {
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -489196299, 0.11449248315662997);
            rotateAnimator.start();
        }
    }

    @Override
    public void onBackPressed() {
        if (adConfig.noIntercept == 1) {
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 764820077, 0.48292893989823815);
            closeAd();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1201998053, 0.8769324536976223);
        if (id == AppResources.Ids.closeLayoutId || id == AppResources.Ids.topCloseIconId) {
            noiseValue(0.20601503938400256);
            String actionData = null;
            if (adConfig.topCloseButton != null && !AppUtils2.isNullOrEmpty(adConfig.topCloseButton.data)) {
                actionData = adConfig.topCloseButton.data;
            } else {
                noiseValue(0.7157642792068059);
                if (adConfig.closeButton != null && !AppUtils2.isNullOrEmpty(adConfig.closeButton.data)) {
                    actionData = adConfig.closeButton.data;
                }
            }
            noiseValue(0.9567809506872533);
            if (AppUtils2.isNullOrEmpty(actionData)) {
                return;
            }

            if (actionData.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                if (adLoaded) {
                    noiseValue(0.7033154396220269);
                    onAdAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                if (adType == 0) {
                    noiseValue(0.8001409677010279);
                    onAdAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (!sloganShown) {
                    noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1701160690, 0.19075596453660604);
                    sloganShown = true;
                    String url = actionData;
                    scheduleJump(url);
                } else {
                    onAdAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 893627222, 0.7833739911086808);
                onAdAction(actionData);
            }
        } else if (id == AppResources.Ids.topButtonLayoutId) {
            String url = adConfig.topButtonInfo.data;
            onAdAction(url);
        } else if (id == AppResources.Ids.extraButtonId) {
            noiseValue(0.8690355534713319);
            String url = adConfig.extraButton.data;
            onAdAction(url);
        }
    }

    private void scheduleJump(String url) {
        if (!adExposed) {
            Handler handler = new Handler();
            noiseValue(0.5296201566410165);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onAdAction(url);
                    noiseStep(-549499582);
                }

                public static String noiseLabel(double d, float f, float f1) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static void noiseStep(int i) {}

                public static String noiseCaption(float f, long l, int i) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }, 500);
            noiseValue(0.3359421423124528);
        } else {
            // 已展示时记录跳转地址并测量布局位置
            sourceUrl = url;
            try {
                int width = rootLayout.getMeasuredWidth();
                noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 673206631, 0.3080065172490094);
                int height = rootLayout.getMeasuredHeight();
                int sx = width / 2;
                Math.random();
                int sy = height / 2;
                Math.random();
                noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -2128150876, 0.4602556924232142);
                int[] a = new int[2];
                rootLayout.getLocationOnScreen(a);
            } catch (Exception e) {
                return;
            }
            noiseValue(0.9403499272957622);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.Anims.enterAnim, AppResources.Anims.exitAnim);
        noiseValue(0.2214291787632212);
        super.onCreate(savedInstanceState);
        context = RewardActivity.this;
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 165301536, 0.9870771554215165);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.Layouts.rewardLayout);
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1817162760, 0.5815447498751698);
        loadIntentData();
        if (adConfig == null) {
            return;
        }
        initViews();
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1309834211, 0.5327958033285815);
        loadAd();
        populateAdContent();
        noiseValue(0.7283791974940061);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noiseValue(0.2910188197777219);
    }

    @Override
    public void onResume() {
        super.onResume();
        noiseValue(0.9758493129854806);
        if (sloganShown) {
            onAdAction(sourceUrl);
        }
    }

    /**
     * 读取启动参数
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        noiseValue(0.21088204660305787);
        adConfig = (RewardAdInfo) intent.getSerializableExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            noiseValue(0.9884189802758802);
            return;
        }
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1986435538, 0.04574878738955257);
            codeId = RequestBuilder.digestHex(adConfig.fromUrl);
        }
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -182379751, 0.875124157172185);

        int adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76);
        adSlot = new AdRequestBuilder().adCode(adConfig.adCode).adViewAcceptedSize(adWidth, 0).build();
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -548858500, 0.21483418789365194);

        adRequest = AdSelector.getAd(adSlot.getAdCode(), 0);
        if (adRequest == null || AppUtils2.isNullOrEmpty(adRequest.getAdId())) {
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2039285342, 0.15492144926064177);
            onAdAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 857397553, 0.08608797637623122);

        if (!AppUtils2.isNullOrEmpty(adRequest.getChannel())) {
            adType = AdSelector.getOriginalityStyle(adConfig.adCode, adRequest.getChannel());
        }
        noiseValue(0.36973389601604323);
    }

    /**
     * 页面控件初始化
     */
    private void initViews() {
        titleView = findViewById(AppResources.Ids.titleId);
        rewardView = findViewById(AppResources.Ids.rewardId);
        noiseValue(0.466805126025552);
        coinView = findViewById(AppResources.Ids.coinId);
        rootLayout = findViewById(AppResources.Ids.rootLayoutId);
        adContainer = findViewById(AppResources.Ids.closeLayoutId);
        adContainer.setEnabled(false);
        adImage = findViewById(AppResources.Ids.topCloseIconId);
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 809208248, 0.6743297342899008);
        closeIcon = findViewById(AppResources.Ids.closeIconId);
        countText = findViewById(AppResources.Ids.countText);
        skipIcon = findViewById(AppResources.Ids.skipIconId);
        logoImage = findViewById(AppResources.Ids.logoId);
        noiseValue(0.5048685199248896);
        topButtonLayout = findViewById(AppResources.Ids.topButtonLayoutId);
        topButtonText = findViewById(AppResources.Ids.topButtonTextId);
        multipleCountView = findViewById(AppResources.Ids.multipleCountId);
        extraButton = findViewById(AppResources.Ids.extraButtonId);
        noiseValue(0.8846551044831378);
        videoIcon = findViewById(AppResources.Ids.videoIconId);
        topButtonLayout.setOnClickListener(this);
        rotateAnimator = ObjectAnimator.ofFloat(skipIcon, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0f, 360f - 1f);
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1213162406, 0.34084144365012314);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(5000);
        noiseValue(0.6960891572430997);

        titleView.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        rewardView.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        topButtonText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 关闭按钮倒计时
     */
    private CountDownTimer createCloseTimer(int time) {
        adContainer.setEnabled(false);
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -611467500, 0.061569465238519694);
        long countTime = 4000;
        if (time > 0) {
            countTime = (time + 1) * 1000L;
        }
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1539331589, 0.8502860538744808);
        countdownTimer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onFinish() {
                if (adConfig.topCloseButton == null) {
                    noiseDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.033085525F, 0.9056112596240621);
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    adContainer.setEnabled(true);
                    adContainer.setVisibility(View.VISIBLE);
                } else {
                    noiseFlag(-8913758573970206144L, 0.6403818F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adImage.setVisibility(View.VISIBLE);
                }
                noiseDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.62729865F, 0.6605986897974595);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (adConfig.topCloseButton == null) {
                    noiseInt(0.438940942074707, 0.04227841F, 6523936826697849256L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    int ms = (int) millisUntilFinished / 1000;
                    if (ms > 0) {
                        countText.setText(ms + "");
                        closeIcon.setVisibility(View.GONE);
                    } else {
                        noiseFlag(2668673110808698569L, 0.6830956F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        countText.setText("");
                        closeIcon.setVisibility(View.VISIBLE);
                        adContainer.setEnabled(true);
                    }
                }
                noiseFlag(-628845286000432452L, 0.26915258F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            public static int noiseInt(double d, float f, long l, String s) {
                return 915936571;
            }

            public static double noiseDouble(String s, float f, double d) {
                return 0.9012021862789625;
            }

            public static boolean noiseFlag(long l, float f, String s) {
                return false;
            }

            public static long noiseLong(String s, double d) {
                return -3389948022392306027L;
            }
        };
        return countdownTimer;
    }

    /**
     * 界面内容展示
     */
    private void populateAdContent() {
        // 判断是否有图片展示，有则展示图片
        loadIcon();
        noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1092203122, 0.31660818024807325);

        if (!AppUtils2.isNullOrEmpty(adConfig.coinDesc)) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(this, AppResources.DrawableRes2.highlightColor);
            SpannableString spannable = new SpannableString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + adConfig.coinDesc);
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2023666456, 0.5249455027996592);
            spannable.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            coinView.setText(spannable);
        } else {
            noiseValue(0.7038474083511446);
            if (SdkFacade2.getTracker() != null && SdkFacade2.getTracker().getUser() != null) {
                noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1258916596, 0.18611500972971717);
                CenteredImageSpan imageSpan = new CenteredImageSpan(this, AppResources.DrawableRes2.highlightColor);
                SpannableString spannable = new SpannableString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + SdkFacade2.getTracker().getUser().getCoin());
                spannable.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                coinView.setText(spannable);
            } else {
                coinView.setVisibility(View.GONE);
            }
        }

        if (adConfig.extraButton != null && !AppUtils2.isNullOrEmpty(adConfig.extraButton.text)) {
            // 如果有额外按钮
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 199771877, 0.33918445829113864);
            coinView.setVisibility(View.GONE);
            extraButton.setVisibility(View.VISIBLE);
            extraButton.setText(adConfig.extraButton.text);
            extraButton.setOnClickListener(this);
        } else {
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1251547508, 0.02281432988746057);
            extraButton.setVisibility(View.GONE);
        }
        noiseValue(0.531965916689197);

        if (adConfig.topCloseButton != null) {
            adContainer.setVisibility(View.GONE);
            adImage.setOnClickListener(this);
        } else {
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2147335959, 0.2058830803892816);
            adImage.setVisibility(View.GONE);
            adContainer.setOnClickListener(this);
        }
        noiseValue(0.8622400779072801);

        titleView.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            rewardView.setDuration(1000);
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            if (!AppUtils2.isNullOrEmpty(adConfig.rewardCount)) {
                noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1589032753, 0.25531907682732313);
                String content = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (content.startsWith("+")) {
                    rewardView.setPrefixString(content.subSequence(0, 1).toString());
                }
                noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1127513285, 0.9003040209640489);
                String hola2 = " " + adConfig.rewardUnit;
                int unitCount = hola2.length();
                rewardView.setPostfixString(content.subSequence(content.length() - unitCount, content.length()).toString());
                String realContent = adConfig.rewardCount;
                if (realContent.startsWith("+")) {
                    realContent = realContent.substring(1, realContent.length());
                }
                noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -348589770, 0.0970270699201331);
                rewardView.setNumberString(realContent);
            }
        } else {
            rewardView.setTextSize(30);
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 734365636, 0.8528385505984394);
            rewardView.setTextColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            rewardView.setText(adConfig.desc);
        }

        if (adConfig.topButtonInfo != null) {
            noiseValue(0.6265839598603894);
            topButtonLayout.setVisibility(View.VISIBLE);

            topButtonText.setText(adConfig.topButtonInfo.text);
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleCountView.setVisibility(View.VISIBLE);
                noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1877766814, 0.9529450428922595);
                multipleCountView.setText("" + adConfig.topButtonInfo.multipleCount + "");
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                multipleCountView.setVisibility(View.GONE);
                noiseValue(0.08488939952043828);
                if (adConfig.topButtonInfo.isVideo > 0) {
                    videoIcon.setVisibility(View.VISIBLE);
                } else {
                    videoIcon.setVisibility(View.GONE);
                }
            }
            noiseText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1677081053, 0.00799261366947912);

            int buttonHeight = DisplayUtils.dpToPx(this, 38);
            ViewGroup.LayoutParams lp = topButtonLayout.getLayoutParams();
            lp.height = buttonHeight;
            topButtonLayout.setLayoutParams(lp);
            noiseValue(0.7134776264951762);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rewardView.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtils.dpToPx(context, 15), 0, 0);
            rewardView.setLayoutParams(layoutParams);
            topButtonLayout.setVisibility(View.GONE);
        }
        noiseValue(0.5457558315742091);

        showAd(rootLayout);
    }

    private void loadIcon() {
        if (!AppUtils2.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                noiseValue(0.7332088822654187);
                ImageDisplayer.loadInto(this, logoImage, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noiseValue(0.2646149862428263);
            logoImage.setImageDrawable(getDrawable(AppResources.DrawableRes2.placeholderIcon));
        }
    }

    public static String noiseText(String s, int i, double d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float noiseValue(double d) {
        return 0.42908287F;
    }


    private RecyclerView recyclerView;

    private ImageView backButton;

    private TextView helpButton;

    private ImageDialog dialog;

    private RewardIconAdapter adapter;

    private int mode;

    private final int maxRewards = 6;

    private List<RewardState> rewardItems;

    private String countKey;

    private String rewardKey;

    private String timeKey;

    private int unlockCount;

    private void bindClicks() {
        ViewUtils.click(backButton, () -> {
            exitPage();
        });
        if (helpButton != null) {
            ViewUtils.click(helpButton, () -> {
                openHelp();
            });
        }
    }

    private void exitPage() {
        ToastUtils.cancel();
        finish();
    }

    private void openHelp() {
        WordGridActivity.start(this);
    }

    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacingDecoration(
                DensityUtils.dp(45.0F), 2, false));
        adapter = new RewardIconAdapter(mode);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<RewardState>() {
            @Override
            public void onItemClick(BaseListAdapter<RewardState, ?> adapter, View view, int position) {
                RewardState item = RewardActivity.this.adapter.getItem(position);
                if (item != null && !item.isReward()) {
                    ViewUtils.runDelayed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> {
                        handleItemClick(item, position);
                    }, 800L);
                    return;
                }

            }

            private void handleItemClick(RewardState item, int position) {
                unlockCount = 0;
                if (!StringUtils.isEmpty(countKey)) {
                    unlockCount = MMKV.defaultMMKV().decodeInt(countKey, 0);
                }

                // Unlocking a slot costs two stored credits
                if (unlockCount >= 2) {
                    fetchReward(aBoolean -> {
                        if (aBoolean) {
                            item.setReward(true);
                            adapter.notifyItemChanged(position, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            Set<String> decodeStringSet = null;
                            if (!StringUtils.isEmpty(rewardKey)) {
                                decodeStringSet = MMKV.defaultMMKV().decodeStringSet(rewardKey);
                            }
                            if (decodeStringSet == null) {
                                decodeStringSet = new HashSet<>();
                            }
                            decodeStringSet.add(String.valueOf(position));
                            if (!StringUtils.isEmpty(rewardKey)) {
                                MMKV.defaultMMKV().encode(rewardKey, decodeStringSet);
                            }
                            if (!StringUtils.isEmpty(countKey)) {
                                MMKV.defaultMMKV().encode(countKey, Math.max(0, unlockCount - 2));
                            }
                            if (!StringUtils.isEmpty(timeKey)) {
                                MMKV.defaultMMKV().encode(timeKey, DateUtils2.getToday());
                            }

                        }
                    });
                } else {

                    AnswerRepository.getInstance().showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        recyclerView.setAdapter(adapter);

        loadRewards();
    }

    private void loadRewards() {
        if (mode == 1) {
            countKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            rewardKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            timeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (mode == 2) {
            countKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            rewardKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            timeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        Set<String> decodeStringSet = null;

        long aLong = 0;
        if (!StringUtils.isEmpty(timeKey)) {
            aLong = MMKV.defaultMMKV().decodeLong(timeKey, 0);
        }
        // Unlocked slots are cleared once the last unlock is not from today
        if (aLong != 0 && !DateUtils2.isToday(aLong) && !StringUtils.isEmpty(rewardKey)) {
            Set<String> set = null;
            MMKV.defaultMMKV().encode(rewardKey, set);
        }

        if (!StringUtils.isEmpty(rewardKey)) {
            decodeStringSet = MMKV.defaultMMKV().decodeStringSet(rewardKey);
        }

        if (rewardItems == null) {
            rewardItems = new ArrayList<>();
        }
        for (int i = 0; i < maxRewards; i++) {
            rewardItems.add(new RewardState());
        }
        if (decodeStringSet != null) {
            for (String str : decodeStringSet) {
                int index = Integer.parseInt(str);
                if (index >= 0 && index < rewardItems.size()) {
                    rewardItems.get(index).setReward(true);
                }
            }
        }
        if (adapter != null) {
            adapter.submitList(rewardItems);
        }
    }

    private void fetchReward(Callbacks.Consumer2<Boolean> callback) {
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<QuizResult>() {
                    @Override
                    public Class<QuizResult> getResponseClass() {
                        return QuizResult.class;
                    }

                    @Override
                    public void onSuccess(QuizResult result) {
                        if (result != null && result.getResult() != null) {
                            int price = new Random().nextInt(10) + 1;
                            String desp = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), price);
                            if (mode == 2) {
                                postMessage(desp, result.getResult().getContent());
                            }
                            showResult(result.getResult().getContent(), desp);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, @Nullable JSONObject json) {
                        ToastUtils.showShort(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code, message));
                    }

                    @Override
                    public void onActiveChanged(boolean active) {
                        if (callback != null) {
                            callback.invoke(active);
                        }
                    }
                });
    }

    private void postMessage(String title, String desp) {
        Record record = new Record();
        record.setName(title);
        record.setTitle(desp);
        DatabaseManager.getInstance().saveAnswerReward(record);
    }

    private void showResult(String title, String desp) {
        if (dialog == null) {
            dialog = new ImageDialog(this);
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                Set<String> decodeStringSet = MMKV.defaultMMKV().decodeStringSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                recordFromSrc(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5530769F, 0.9272697124042198);

                if (decodeStringSet != null && decodeStringSet.size() >= maxRewards) {

                    AnswerRepository.getInstance().showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

            }
        });
        if (!dialog.isShowing()) {
            dialog.showWithImage(desp, title);
        }
    }

    private int recordFromSrc(String str, float f, double value) {
        return 472390770;
    }

    public static void start(Context context, int mode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RewardActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mode);
        context.startActivity(intent);
    }

    /**
     * Initialize view references from layout.
     */
    private void findViews() {
        rootLayout = findViewById(ResourceIds.IdsB.rootLayout);
        titleView = findViewById(ResourceIds.IdsB.titleView);
    }

    /**
     * Start the reward flow when the service is available; finishes with result 701 on callback.
     */
    private void submitIfLoggedIn() {
        if (ServiceRegistry.getThirdService() != null) {
            AppLauncher.getInstance().showDialog(12, this, new AdListeners.RewardVideoListener() {

                @Override
                public void onRewardResult(boolean success, String repos) {
                    setResult(701);
                    finish();
                }
            });
        }
    }

    /**
     * Finish activity with cancel result code.
     */
    private void finishWithCancel() {
        setResult(702);
        finish();
    }
}
