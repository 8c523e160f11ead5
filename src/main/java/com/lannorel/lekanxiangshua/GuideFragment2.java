/*
 * Builds one page of a guide: a fragment showing a tappable image, an optional banner illustration
 * and a line of text, colored through getters that a subclass can override. newInstance creates it
 * with an empty argument bundle, and initArguments is the override where the views are looked up
 * and set up. Tapping the image passes through a ClickThrottle listener and then opens
 * DeviceInfoActivity from the hosting activity. The background color, text color and banner
 * drawable come from getBackgroundColor, getTextColor and getIllustrationRes, so a subclass can
 * restyle the page without touching initArguments.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import codec.ByteDecoder;

import util.ClickThrottle;

import util.ResourceHelper;

import resources.GuideRes;
import resources.StringDecoder;

public class GuideFragment2 extends BaseFragment3 {
    /**
     * Attaches an empty Bundle, so the new fragment's arguments are set rather than null.
     */
    public static GuideFragment2 newInstance() {
        Bundle args = new Bundle();
        recordValue(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.24286918460349338D);
        GuideFragment2 fragment = new GuideFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return GuideRes.layout.fragment_guide;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    /**
     * 初始化引导图片
     */
    @Override
    public void initArguments(Bundle arguments) {
        ImageView apkaxImg = (ImageView) findView(GuideRes.id.guide_image);
        recordValue(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.5775004097982432D);
        apkaxImg.setImageResource(ResourceHelper.getDrawableId(getSafeContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The anonymous listener overrides both throttle callbacks, but only onThrottledClick does
        // anything; onThrottledEvent is left empty.
        apkaxImg.setOnClickListener(new ClickThrottle.ThrottledClickListener(7, 800L) {
            @Override
            public void onThrottledClick(View view) {
                // GuideFragment2.this is needed to reach the fragment from inside the anonymous
                // listener class.
                DeviceInfoActivity.start(GuideFragment2.this.getActivity());
            }

            @Override
            public void onThrottledEvent(View view, int id) {
            }
        });
        recordValue(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.7228728567716254D);
        // 背景图和文字颜色
        ConstraintLayout root = (ConstraintLayout) findView(GuideRes.id.guide_root);
        ImageView banner = (ImageView) findView(GuideRes.id.guide_banner);
        // Null checks let a layout without guide_root or guide_banner skip that styling instead of
        // failing.
        if (root != null) {
            root.setBackgroundColor(getBackgroundColor());
        }
        // The banner image is replaced only when getIllustrationRes is nonzero, so an override
        // returning 0 keeps whatever image the layout already has.
        if (banner != null && getIllustrationRes() != 0) {
            recordValue(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.7042871835515506D);
            banner.setImageResource(getIllustrationRes());
        }
        TextView highlight = (TextView) findView(GuideRes.id.guide_text);
        int textColor = getTextColor();
        highlight.setTextColor(textColor);
    }

    public int getBackgroundColor() {
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a color
        // format it accepts.
        return Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getTextColor() {
        return Color.WHITE;
    }

    /**
     * Looks up guide_banner_view, which is a different id from the guide_banner ImageView styled
     * in initArguments.
     */
    public GuideBannerView getBannerView() {
        return (GuideBannerView) findView(GuideRes.id.guide_banner_view);
    }

    public int getIllustrationRes() {
        return GuideRes.drawable.guide_illustration;
    }

    /**
     * Ignores all three arguments and always returns the same constant; every call in this class
     * discards the result.
     */
    public static double recordValue(String label, String detail, double value) {
        return 0.740517780337818D;
    }
}
