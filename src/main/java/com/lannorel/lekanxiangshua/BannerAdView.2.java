package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import common.BannerRes;
import common.ScreenUtils;
import app.ads.ServiceRegistry;
import app.ads.WifiInfo2;

import navigation.ActivityNavigator;

public class BannerAdView extends FrameLayout {
    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    private final int width;
    private final int radius;
    private final Paint paint;
    private AdListeners.AdCallback listener;
    private final boolean autoCenter;

    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    private String codeId;
    private boolean fullWidth;
    private boolean showDislike;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (autoCenter) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListeners.AdCallback callback) {
        this.listener = callback;
    }

    public void setCodeId(String id) {
        this.codeId = id;
        loadAd();
    }

    public void loadAd() {
        if (isInEditMode()) {
            return;
        }
        // Loads only when forced by the attribute or when enabled globally
        if (!loadEnabled && !ServiceRegistry.getConfig().isEnabled()) {
            return;
        }
        Activity activity = ActivityNavigator.getActivity(getContext());
        if (activity != null) {
            ServiceRegistry.getAdService().request(
                new AdConfigBuilder(activity, this).setHeadline(codeId).setAutoPlay(showDislike).setEnabled(fullWidth),
                new AdListeners.AdCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onAdData(@NonNull WifiInfo2 ad) {
                        if (listener != null) {
                            listener.onAdData(ad);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }
                }
            );
        }
    }

    private boolean loadEnabled;

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, BannerRes.styleable.BannerAdView);
        radius = ta.getDimensionPixelSize(BannerRes.styleable.BannerAdView_ad_radius,
                ScreenUtils.dpToPx(context, 6.0F));
        autoCenter = ta.getBoolean(BannerRes.styleable.BannerAdView_ad_autoCenter, true);
        codeId = ta.getString(BannerRes.styleable.BannerAdView_file_codeId);
        loadEnabled = ta.getBoolean(BannerRes.styleable.BannerAdView_ad_load_enabled, false);
        int gap = ta.getDimensionPixelSize(BannerRes.styleable.BannerAdView_android_padding,
                ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(BannerRes.styleable.BannerAdView_file_autoLoad, true);
        fullWidth = ta.getBoolean(BannerRes.styleable.BannerAdView_file_fullWidth, true);
        showDislike = ta.getBoolean(BannerRes.styleable.BannerAdView_file_showDislike, true);
        ta.recycle();
        if (gap > 0) {
            setPadding(gap, gap, gap, gap);
        } else {
            int hp = Math.max(getPaddingStart(), getPaddingEnd());
            int vp = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hp, vp, hp, vp);
        }
        width = ScreenUtils.getScreenWidth(context)
                - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }
}
