/*
 * Base screen for activities with a title bar. After the superclass creates the screen, it finds
 * the back button and title view, wires the back button to finish the activity and shows the text
 * from getTitleText.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.ViewUtils;

import common.TextDecoder;
import common.TitleBarRes;

public abstract class TitleActivity extends BaseActivity {
    public ImageView backButton;
    public TextView titleView;

    private void closeScreen() {
        finish();
    }

    /**
     * This runs after super.onCreate, so both ids must already be in the content view by then.
     */
    private void initViews() {
        backButton = findViewById(TitleBarRes.id.back_button);
        titleView = findViewById(TitleBarRes.id.title_text);
        ViewUtils.bindClick(backButton, () -> closeScreen());
        TextUtils.isEmpty(getTitleText());
        titleView.setText(getTitleText());
    }

    /**
     * Subclasses override this to supply the title; the null default leaves the title view empty.
     */
    public String getTitleText() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public int getStatusBarColor() {
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a colour
        // it can parse.
        return Color.parseColor(TextDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
