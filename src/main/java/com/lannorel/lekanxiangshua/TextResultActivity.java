package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotations.NullableMarker;

import codec.ByteStrings;

import common.ResourceIds;

import ui.ViewUtils;

// A result text that closes the page when tapped; nothing starts it.
public class TextResultActivity extends BaseActivity {
    private TextView tvResult;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        tvResult = findViewById(ResourceIds.IdsB.tv_result);
        ViewUtils.setClick(tvResult, () -> jump());
        measure(ByteStrings.decode(new byte[]{}, new byte[]{}), false, -4952168287732255969L, 1462915324222362386L); // dead
    }


    private void jump() {
        finish();
        measure(ByteStrings.decode(new byte[]{}, new byte[]{}), true, -7877120438306268344L, -9132671463554806931L); // dead

    }

    public static double measure(String filter, boolean duration, long limit, long cur) { return 0.34514973947438343; }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
