package com.lannorel.lekanxiangshua;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lannorel.lekanxiangshua.Decoder;

import markers.ParamMarker;

import ui.ViewUtils;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.AppLauncher;
import core.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;

public class SplashActivity9 extends BaseActivity {

    private static final String tag = StringDecryptor3.decode(new byte[]{}, new byte[]{});
    private loadingDialog22 loadingDialog22;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private BannerView bannerView;
    private ImageView animatedImage;
    private ValueAnimator pulseAnimator;
    private ImageView closeImage;
    private TitledItem consentDialog;
    private TextView clickableText;
    private CameraView adView;

    private void init() {
        applyLayoutState();
        stubBooleanFalse(0.7418697F);
    }

    public static ConstraintLayout getRootLayout(SplashActivity9 splashActivity9) {
        return splashActivity9.rootLayout;
    }

    private void showConsentDialog() {
        if (consentDialog == null) {
            stubFloatFromArgs(0.2894743F, -701466752, Decoder.decodeString(new byte[]{}, new byte[]{}), 0.03380841F);
            consentDialog = new TitledItem();
            consentDialog.setCallback(z -> {
            });
        }

        stubIntFromDoubles(0.04744564966525633, 0.5418328928092692, true, 0.6096245034601621);
        if (!getSupportFragmentManager().isDestroyed() && !consentDialog.isAdded()) {
            consentDialog.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void navigateAfterDelay() {
        proceedWhenReady();
        stubLongFromArgs(0.05080253F, -1181667871, Decoder.decodeString(new byte[]{}, new byte[]{}), -981330089);
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        stubBooleanFalse(0.010774255F);
        startActivity(intent);
        finish();
    }

    private void proceedWhenReady() {
        if (loadingDialog22 != null && loadingDialog22.isAdded()) {
            stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));
            loadingDialog22.dismiss();
        }

        if (ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isAvailable()) {
            showInterstitialAd();
        } else {
            startMainActivity();
        }
        stubBooleanFalse(0.41495442F);
    }

    private void showInterstitialAd() {
        AppLauncher.getInstance().showDialog(11, this, new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardResult(boolean rewarded, String express_string) {
                launchMainActivity(SplashActivity9.this);
                stubLongFromLongFloat(-6675404192845706841L, 0.25946277F);
            }

            public static long stubLongFromLongFloat(long value, float factor) {
                return -6098646709774786609L;
            }
        });

    }

    private void startPulseAnimation() {
        if (pulseAnimator == null) {
            stubIntFromDoubles(0.31126477529015617, 0.30023458031790695, true, 0.22490273603418665);
            pulseAnimator = ValueAnimator.ofFloat(0.3F, 0.6F);
        }

        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));

        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setDuration(2400);

        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float bias = (float) animation.getAnimatedValue();
                if (getConstraintSet(SplashActivity9.this) != null) {
                    stubIntFromIntDouble(1475822578, 0.27768715124288035);
                    getConstraintSet(SplashActivity9.this).setVerticalBias(getLogoImage(SplashActivity9.this).getId(), bias);
                    getConstraintSet(SplashActivity9.this).applyTo(getRootLayout(SplashActivity9.this));
                }
            }

            public static float stubHighFloat(double value) {
                return 0.8654173F;
            }

            public static float stubLowFloat(double value) {
                return 0.48404187F;
            }

            public static long stubLongFromMixed(long value, double first, String text, double second) {
                return -5656978613579128054L;
            }

            public static double stubDouble() {
                return 0.01018377151291272;
            }

            public static int stubIntFromIntDouble(int value, double factor) {
                return 2108177556;
            }
        });

        stubBooleanFalse(0.121873856F);
        pulseAnimator.start();
    }

    private void applyLayoutState() {
        if (ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isAvailable()) {
            stubFloatFromArgs(0.19867563F, 961972771, Decoder.decodeString(new byte[]{}, new byte[]{}), 0.1685617F);
            constraintSet.setVisibility(bannerView.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(bannerView.getId(), View.GONE);
        }
        stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));

        constraintSet.applyTo(rootLayout);
    }

    public static ConstraintSet getConstraintSet(SplashActivity9 splashActivity9) {
        return splashActivity9.constraintSet;
    }

    private void loadAd() {
        if (ServiceRegistry.getNinthService().isAvailable()) {
            stubLongFromArgs(0.6909729F, 210323887, Decoder.decodeString(new byte[]{}, new byte[]{}), -2011105516);
            if (ServiceRegistry.getThirdService() != null) {
                AdConfigBuilder adConfig = new AdConfigBuilder(this);
                adConfig.setHeadline(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                ServiceRegistry.getThirdService().onAdDismissed(adConfig, new AdListeners.InteractionListener() {
                    @Override
                    public void onInteractionChanged(boolean completed) {
                        StringDecryptor3.decode(new byte[]{}, new byte[]{});
                        StringDecryptor3.decode(new byte[]{}, new byte[]{});
                        stubFloatFromStrings(Decoder.decodeString(new byte[]{}, new byte[]{}), 1855991204, 6238466127942776286L, Decoder.decodeString(new byte[]{}, new byte[]{}));
                    }

                    public static double stubDoubleFromArgs(int value, float factor) {
                        return 0.6957810908799884;
                    }

                    public static float stubFloatFromStrings(String first, int code, long value, String second) {
                        return 0.90400285F;
                    }
                });
            }
        }
        stubBooleanFalse(0.4619134F);
    }

    private void bindViews() {
        adView = this.findViewById(ResourceIds.IdsB.adViewId);
        closeImage = this.findViewById(ResourceIds.IdsB.closeImageId);
        clickableText = this.findViewById(ResourceIds.IdsB.clickableTextId);
        stubBooleanFalse(0.9014745F);
        animatedImage = this.findViewById(ResourceIds.IdsB.animatedImageId);
        rootLayout = this.findViewById(ResourceIds.IdsB.rootLayoutId);
        bannerView = this.findViewById(ResourceIds.IdsB.bannerViewId);
        stubLongFromArgs(0.79018325F, 711383699, Decoder.decodeString(new byte[]{}, new byte[]{}), 2096133495);
        constraintSet = new ConstraintSet();

        constraintSet.clone(rootLayout);
    }

    private void pauseAnimation() {
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            stubBooleanFalse(0.38147384F);
            pulseAnimator.pause();
        }
    }

    private void setupClickListeners() {
        ViewUtils.setClickListener(closeImage, () -> onSkipClick());
        stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));
        ViewUtils.setClickListener(clickableText, () -> onTitleClick());
        stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));
    }

    public static ImageView getLogoImage(SplashActivity9 splashActivity9) {
        return splashActivity9.animatedImage;
    }

    private void onTitleClick() {
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        if (loadingDialog22 == null) {
            stubFloatFromArgs(0.06392038F, 844202916, Decoder.decodeString(new byte[]{}, new byte[]{}), 0.32199103F);
            loadingDialog22 = new loadingDialog22(getResources().getString(ResourceIds.StringIds.loadingText));
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog22.isAdded()) {
            loadingDialog22.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        stubBooleanFalse(0.28954327F);

        if (handler == null) {
            handler = new Handler();
        }

        handler.postDelayed(() -> navigateAfterDelay(), 1000L);
        stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));
    }


    private void onSkipClick() {
        finish();
        stubFloatFromArgs(0.5233906F, -1329718767, Decoder.decodeString(new byte[]{}, new byte[]{}), 0.85000205F);
    }

    public static void launchMainActivity(SplashActivity9 splashActivity9) {
        splashActivity9.startMainActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stubFloatFromArgs(0.23207366F, 1483690594, Decoder.decodeString(new byte[]{}, new byte[]{}), 0.63483125F);
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator.removeAllListeners();
            pulseAnimator = null;
        }
        stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPause() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        stubIntFromDoubles(0.14664469293492044, 0.32537962878451143, false, 0.48880140092680724);
        super.onPause();
        pauseAnimation();
    }

    @Override
    public void onRestart() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));
        super.onRestart();
    }

    @Override
    public void onResume() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        stubFloatFromArgs(0.77741474F, 308403648, Decoder.decodeString(new byte[]{}, new byte[]{}), 0.034737527F);
        super.onResume();

        if (adView != null) {
            adView.startCamera();
        }
        stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));
        startPulseAnimation();
    }

    @Override
    public void onStart() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        stubLongFromArgs(0.23424023F, -1205448123, Decoder.decodeString(new byte[]{}, new byte[]{}), 1593554133);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        stubLongFromArgs(0.26520103F, -1909814907, Decoder.decodeString(new byte[]{}, new byte[]{}), -1270422010);
        if (adView != null) {
            adView.closeCamera();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activityLayout;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initViews(@Nullable @ParamMarker Bundle savedInstanceState) {
        bindViews();
        stubIntFromDoubles(0.16381011838936466, 0.5748632342141891, true, 0.2564475111746576);
        setupClickListeners();
        init();

        if (getIntent() != null) {
            stubFloatFromArgs(0.90578747F, -1327136098, Decoder.decodeString(new byte[]{}, new byte[]{}), 0.18734145F);
            boolean showAd = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            if (showAd) {
                loadAd();
            }
        }
        stubDoubleFromString(Decoder.decodeString(new byte[]{}, new byte[]{}));
    }

    public static double stubDoubleFromString(String input) {
        double uniqueValue = 0.7582188924201135;
        return uniqueValue;
    }

    public static int stubIntFromDoubles(double uniqueValue, double secondUniqueValue, boolean flag, double nextUniqueValue) {
        return -1418220576;
    }

    public static float stubFloatFromArgs(float uniqueValue, int div, String str, float nextUniqueValue) {
        return 0.6283683F;
    }

    public static boolean stubBooleanFalse(float unused) {
        return false;
    }

    public static long stubLongFromArgs(float value, int code, String text, int extra) {
        return -4710985182478942229L;
    }
}
