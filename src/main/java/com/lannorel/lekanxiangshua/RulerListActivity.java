package com.lannorel.lekanxiangshua;

// The ruler record list on AdListActivity that LetterListFragment's help button opens.

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import decoder.StringDecoder;
import app.ads.ResIds2;
import app.ads.ScreenUtils2;

public class RulerListActivity extends AdListActivity {
    public static void launch(Context context) {
        if (context == null) return;
        stubFloat(0.11431122F, 0.73547237558088, 0.559180612995596);
        Intent intent = new Intent(context, RulerListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.layout.activity_ruler;
    }

    @Override
    public int getNavigationIconRes() {
        return ResIds2.drawable.ic_arrow_back_ios_black_24dp;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setLightStatusBar(true);
        stubDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.34356863625199197);
        super.initViews(savedInstanceState);
    }

    private void setLightStatusBar(boolean light) {
        ScreenUtils2.applyTransparentBar(this, light);
    }

    @Override
    public DateGroupAdapter createAdapter() {
        return new DateGroupAdapter(ResIds2.layout.item_ruler_view, ResIds2.layout.item_calculator_basic, ResIds2.id.round_image, ResIds2.id.radius_corner_bg, ResIds2.id.orange_image);
    }

    public static int stubInt(String s, int i, int i1, double d) {
        return 89066634;
    }

    public static String stubString(boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float stubFloat(float f, double d, double d1) {
        return 0.09212935f;
    }

    public static double stubDouble(String str, boolean z, double d) {
        return 0.8605685878492159d;
    }
}
