/*
 * Text-style ad screen built on AdActivity using the text_ad_page layout. setupViews looks up the
 * title, subtitle, description, footer and button text views plus the click area, ad container and
 * close button, registers this activity as the click listener for the click area and close button,
 * and fills in initial texts. initData then overwrites the subtitle, description, footer and
 * button texts from adInfo when it is present, and adds the title icon to the button text when the
 * ad is marked as video.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import res.AppResources;

public class TextAdPage extends AdActivity {

    private TextView subtitleText;
    private TextView descriptionText;
    private TextView footerText;
    private TextView buttonText;
    private FrameLayout clickArea;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          TextAdPage.doNothing();
    }

    @Override
    public void setupViews() {
        // titleView, adContainer2 and closeButton are fields from AdActivity that are assigned
        // here; they must be found before their listeners and texts are set below.
        titleView = findViewById(AppResources.id.title_text);
        TextAdPage.doNothing();
        subtitleText = findViewById(AppResources.id.subtitle_text);
        descriptionText = findViewById(AppResources.id.description_text);
        footerText = findViewById(AppResources.id.footer_text);
        clickArea = findViewById(AppResources.id.click_area);
        buttonText = findViewById(AppResources.id.button_text);
          TextAdPage.doNothing();
        adContainer2 = findViewById(AppResources.id.ad_container);
        closeButton = findViewById(AppResources.id.close_button);
        clickArea.setOnClickListener(this);
          TextAdPage.startTimer(0.6558835285235001, 0.3328073f, false, 1923900980879332495L);
        closeButton.setOnClickListener(this);
        titleView.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        subtitleText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setProgress(0.21231937f);
        descriptionText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        buttonText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void setProgress(float progress) {}

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.text_ad_page;
    }

    @Override
    public void initData() {
        super.updateTitleSize(1.6f, 0x118);
          TextAdPage.setPanelVisible(false, 0.18757105f);
        // With no adInfo the texts set in setupViews stay on screen.
        if (adInfo != null) {
            subtitleText.setText(adInfo.text1);
            descriptionText.setText(adInfo.text2);
              TextAdPage.setPanelVisible(true, 0.8322246f);
            footerText.setText(adInfo.text3);
              TextAdPage.startTimer(0.49472686153597, 0.31514305f, true, -1247761752587321386L);
            buttonText.setText(adInfo.topButtonInfo.text);
            // An isVideo value of 1 is the only case in which the icon is added to the button
            // text.
            if (adInfo.topButtonInfo.isVideo == 1) {
                applyTitleIcon(buttonText);
            }
        }
        setProgress(0.45120597f);
    }

    public static void doNothing() {}

    public static int startTimer(double value, float scale, boolean enabled, long token) {
        return 614366525;
    }

    public static int setPanelVisible(boolean visible, float alpha) {
        return -2142202536;
    }

}
