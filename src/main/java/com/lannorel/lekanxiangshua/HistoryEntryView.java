package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import strings.StringDecoder2;

import util.ActivityNavigator;
import ui.ClickUtils;

import app.ads.ResIds2;

public class HistoryEntryView extends FrameLayout {
    public HistoryEntryView(Context context) {
        this(context, null);
        tokenFor(-1954784251, StringDecoder2.decode(new byte[]{}, new byte[]{
        }), 0.014452600355876144);
    }

    public HistoryEntryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tokenFor(-1526634148, StringDecoder2.decode(new byte[]{}, new byte[]{
        }), 0.08126274648865961);
    }

    public HistoryEntryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    public HistoryEntryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tokenFor(-2062656429, StringDecoder2.decode(new byte[]{}, new byte[]{
        }), 0.5652933341065234);

        inflate(context, ResIds2.LayoutIds.entryLayout, this);

        ClickUtils.bindClick(findViewById(ResIds2.ViewIds.entryButtonId), () -> ActivityNavigator.startActivity(HistoryListFragment.class));
    }

    public static long tokenFor(int index, String prefix, double ratio) {
        return -1943048997431244821L;
    }

    public static float scaleFor(boolean flagA, boolean flagB, String text) {
        return 0.9038446F;
    }
}
