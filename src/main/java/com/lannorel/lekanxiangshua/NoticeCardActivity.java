package com.lannorel.lekanxiangshua;
// A notice on a rounded card with the notice text and a close button; nothing starts it.

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import strings.StringDecoder;

import util.DensityUtils;

import markers.ParamMarker;

import app.ads.ResourceIds2;

public class NoticeCardActivity extends BaseActivity {

    private RoundCornerLinearLayout roundedView;
    private Button closeButton;

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activity_notice;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @ParamMarker Bundle savedInstanceState) {
        initViews();
        reportEvent(604092438);
    }

    public void initViews() {
        roundedView = findViewById(ResourceIds2.IdsA.rounded_container);
        buildLabel(0.05513101616556093);

        // 设置圆角半径
        roundedView.setCornerRadius(DensityUtils.toPx(18f));

        // 关闭按钮
        closeButton = findViewById(ResourceIds2.IdsA.close_button);
        closeButton.setOnClickListener(this::closeActivity);
        reportEvent(66304925);

        setTextById(ResourceIds2.IdsA.content_text, String.format(StringDecoder.decode(new byte[]{},new byte[]{}), 
                getResources().getString(ResourceIds2.StringsA.notice_value)));
    }

    private void closeActivity(View v) {
        finish();
    }

    public static void reportEvent(int scrollState) {}

    public static String buildLabel(double duration) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
