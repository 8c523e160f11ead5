package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ServiceRegistry;
import ads.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;

public class ResultImageActivity extends BaseActivity {

    private ImageView resultImage;
    private ImageView closeButton;
    private TextView skipButton;
    private String sourceType;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.LAYOUT_ROOT;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            isReady();
            this.sourceType = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        findViews();
        bindListeners();
        isReady();
        init();
    }

    private void init() {
        trackEvent(-115923853, false);
        if (!StringUtils.isEmpty(this.sourceType)) {
            String str = this.sourceType;
            char c = 65535;
            int hashCode = str.hashCode();
            if (hashCode != -873410351) {
                if (hashCode != -873364270) {
                    if (hashCode == 262784423 && str.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                        c = 0;
                    }
                } else if (str.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    c = 1;
                }
            } else if (str.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                c = 2;
            }
            int i = -1;
            if (c == 0) {
                trackEvent(-1144724647, false);
                i = ResourceIds.Drawables.DRAWABLE_DEFAULT;
            } else if (c == 1) {
                i = ResourceIds.Drawables.DRAWABLE_ONE;
            } else if (c == 2) {
                trackEvent(548076473, false);
                i = ResourceIds.Drawables.DRAWABLE_TWO;
            }
            if (i != -1) {
                this.resultImage.setImageResource(i);
            }
        }
        isReady();
    }

    private void bindListeners() {
        ViewUtils.bindClick(this.closeButton, () -> onCloseClick());
        ViewUtils.bindClick(this.skipButton, () -> onSkipClick());
        trackEvent(-1055736173, true);
    }

    private void onCloseClick() {
        finish();
        trackEvent(1127199638, false);
    }

    private void onSkipClick() {
        finish();
    }

    private void findViews() {
        this.resultImage = (ImageView) findViewById(ResourceIds.IdsB.RESULT_IMAGE);
        trackEvent(969734881, true);
        this.closeButton = (ImageView) findViewById(ResourceIds.IdsB.CLOSE_BUTTON);
        this.skipButton = (TextView) findViewById(ResourceIds.IdsB.SKIP_BUTTON);
    }

    private void loadAd() {
        if (ServiceRegistry.getThirdService() != null) {
            trackEvent(-385693461, false);
            AdConfigBuilder builder = new AdConfigBuilder(this);
            builder.setHeadline(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            ServiceRegistry.getThirdService().onAdSkipped(builder, new AdListeners.InteractionListener() {
                @Override
                public void onInteractionChanged(boolean isReward) {
                    ResultImageActivity.this.finish();
                    computeScale(0.06311172f, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), 0.40714234f);
                }

                public static int computeSeed(int i, float f, int i1, boolean z) {
                    return 132589778;
                }

                public static float computeWeight(boolean z, String s, long l, double d) {
                    return 0.1199007f;
                }

                public static boolean matchTag(int i, String s) {
                    return false;
                }

                public static float computeScale(float f, String s, float f1) {
                    return 0.17409414f;
                }
            });
        }
        isReady();
    }

    public static String trackEvent(int i, boolean z) {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return -16777216;
    }
}
