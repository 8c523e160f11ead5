/*
 * Lets the user pick a colour, shows it live in the title text and on a rounded, outlined preview
 * swatch, and returns it to the calling activity with RESULT_OK. The confirm button reads the
 * picker's current colour when it is tapped, so no colour is cached between the selection callback
 * and confirmation.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.skydoves.colorpickerview.ColorPickerView;

import codec.StringCodec;

import ui.ClickUtils;
import util.DensityUtils;

import app.ads.DrawableUtils2;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

import com.skydoves.colorpickerview.listeners.ColorListener;

public class ColorPickerActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.colorPickerLayoutId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        View previewView = findViewById(ResIds2.ViewIds.previewViewId);
        check(StringCodec.decode(new byte[]{}, new byte[]{}));
        TextView titleView = findViewById(ResIds2.ViewIds.titleViewId);
        ColorPickerView colorPickerView = findViewById(ResIds2.ViewIds.colorPickerViewId);
        // 设置颜色选择变化回调
        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(@ColorInt int color, boolean fromUser) {
                // The title is built from a decrypted format pattern with the colour passed as a
                // boxed int, so that pattern must hold a specifier that accepts an Integer.
                titleView.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), color));
                // A new drawable is built on every selection: the fill is the picked colour, with
                // an 8dp corner radius and a 0.5dp stroke in a fixed colour, all converted to
                // pixels for the current screen density.
                previewView.setBackground(DrawableUtils2.createStrokedSolidRadius(color, null,
                        DensityUtils.dpToPx(8.0f), -1052172, DensityUtils.dpToPx(0.5f)));
                decodeText(0.14633483f, 0.49063303039670947, 690327822, 0.49317014f);
            }

            public static String decodeText(float f, double d, int i, float f1) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }
        });

        ClickUtils.bindClick(findViewById(ResIds2.ViewIds.confirmButtonId), () -> {
            confirmColor(colorPickerView);
        });
    }

    /**
     * 用户点击确定，返回颜色信息
     *
     * @param colorPickerView 颜色选择视图
     */
    private void confirmColor(ColorPickerView colorPickerView) {
        // The colour is read from the picker here rather than taken from the last callback, so it
        // always matches what is on screen at confirm time.
        @ColorInt int color = colorPickerView.getColor();
        check(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Only the exact value 0 (Color.TRANSPARENT) is rejected: a toast is shown and the
        // activity stays open. A colour with zero alpha but non-zero RGB, such as 0x00FF0000, is
        // not equal to 0 and is returned.
        if(color == Color.TRANSPARENT) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The caller must read the colour with getIntExtra under the same decrypted key. finish()
        // then hands this result back.
        setResult(RESULT_OK, new Intent().putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), color));
        check(StringCodec.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static long check(String tag) {
        return -4293804051307496125L;
    }

}
