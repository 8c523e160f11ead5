/*
 * Builds a popup ad screen on top of AdActivity, which supplies the inherited fields titleView,
 * adContainer2, closeButton and adInfo. setupViews looks up the title, the two text lines, the top
 * action button with its label, the ad container and the close icon. It registers this activity as
 * click listener for the button and the close icon, and sets fixed texts. initData then fills the
 * text lines and styles the button from adInfo. setupViews must have run first, because initData
 * writes to the views it assigns.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import common.AppResources;

/**
 * Popup variant of AdActivity whose layout adds two text lines and a top action button.
 */
public class AdPopupActivity extends AdActivity {

    private FrameLayout buttonContainer;
    private TextView titleView2, subtitleView, actionTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.Layouts.activity_ad_popup;
    }

    /**
     * Inherited view fields are assigned here alongside this class's own, so later code in either
     * class can use them.
     */
    @Override
    public void setupViews() {
        titleView = (TextView) findViewById(AppResources.Ids.tv_title);
        titleView2 = (TextView) findViewById(AppResources.Ids.tv_text1);
        subtitleView = (TextView) findViewById(AppResources.Ids.tv_text2);
        buttonContainer = (FrameLayout) findViewById(AppResources.Ids.fl_top_button);
        actionTextView = (TextView) findViewById(AppResources.Ids.tv_top_button);
        adContainer2 = (RelativeLayout) findViewById(AppResources.Ids.rl_ad_container);
        closeButton = (ImageView) findViewById(AppResources.Ids.iv_close);

        buttonContainer.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Fixed labels are decoded at runtime. subtitleView's text is replaced in initData
        // whenever adInfo is present.
        titleView.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        subtitleView.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        actionTextView.setText(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }


    @Override
    public void initData() {
        // Resizes the title through the base class before any ad text is applied.
        super.updateTitleSize(1.8f, 245);
        // Without ad data the views keep the fixed texts set in setupViews.
        if (adInfo != null) {
            titleView2.setText(adInfo.text1);
            subtitleView.setText(adInfo.text2);
            // The button's look follows its availability flag
            if (adInfo.topButtonInfo.able == 0) {
                buttonContainer.setBackground(getResources().getDrawable(AppResources.Drawables.bg_button_disabled));
                actionTextView.setTextColor(getResources().getColor(AppResources.Colors.button_text_disabled));
            } else if (adInfo.topButtonInfo.able == 1) {
                buttonContainer.setBackground(getResources().getDrawable(AppResources.Drawables.bg_button_enabled));
                actionTextView.setTextColor(Color.parseColor(StringDecoder2.decode(new byte[]{},
                        new byte[]{})));
            }
            actionTextView.setText(adInfo.topButtonInfo.text);
            // Only an isVideo value of 1 adds the title icon to the action label.
            if (adInfo.topButtonInfo.isVideo == 1) {
                applyTitleIcon(actionTextView);
            }
        }
    }
}
