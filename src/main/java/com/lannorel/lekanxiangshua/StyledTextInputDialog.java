package com.lannorel.lekanxiangshua;

// TextInputDialog2 on its own layout, width, highlight colour and padding,
// with the system bars left plain. Nothing opens it.

import android.graphics.Color;
import android.view.Window;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;
import app.ads.ScreenUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class StyledTextInputDialog extends TextInputDialog2 {
    @Override
    public void configureWindow(Window window) {
        super.configureWindow(window);
        noOpDouble(Decoder.decode(new byte[]{}, new byte[]{}), 0.48456395F, -3573644241914627605L);
        window.getDecorView().setSystemUiVisibility(0x00000000);
    }

    @Override
    public int getHighlightColor() {
        return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogLayout;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60.0F);
    }

    @Override
    public int getPaddingPx() {
        return DensityUtils.dpToPxAlt(21.0F);
    }

    // 占位方法，返回固定值
    public static double noOpDouble(String s, float f, long l) {
        return 0.5367565069392972;
    }
}
