package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.AdItem;

// Base of the ad views a web page places over itself (DrawAdView, RewardAdView).
public abstract class BaseAdView extends FrameLayout {
    public Activity hostActivity;
    public final AdItem adItem;

    public BaseAdView(Activity activity, AdItem adItem) {
        super(activity);
        this.hostActivity = activity;
        this.adItem = adItem;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onLayoutApplied(adItem);
    }

    public abstract void onLayoutApplied(AdItem adItem);

    public void detach() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // No ad is shown by the stand-ins: nothing to tap or to move.
    public void tap() {
    }

    public void scheduleRandomize() {
    }
}
