package com.lannorel.lekanxiangshua;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import ads.AppResources;
import app.ads.RequestBuilder;
import app.ads.AdSelector;
import app.ads.DisplayUtils;
import app.ads.AppUtils2;
import app.ads.CenteredImageSpan;
import app.ads.SdkFacade2;
import app.ads.ImageDisplayer;

// The reward display page over an ad (its own layout, close timer and buttons).
/**
 * 奖励展示页面
 */
public class RewardDisplayActivity extends BaseAdActivity implements View.OnClickListener {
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
        context = RewardDisplayActivity.this;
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
                String unitSuffix = " " + adConfig.rewardUnit;
                int unitCount = unitSuffix.length();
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

    // BaseActivity's hooks: onCreate above sets the reward layout and binds the views itself.
    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.rewardLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public static String noiseText(String s, int i, double d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float noiseValue(double d) {
        return 0.42908287F;
    }

}
