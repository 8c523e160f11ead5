/*
 * Tag-editing screen built on AbstractTagEditActivity. It supplies the base class with its layout,
 * a DayItemAdapter, a ToggleItemAdapter for tags with a normal and a selected background, and a
 * navigation icon. start opens the screen with an event id passed as an intent extra.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import bytestrings.StringDecoder2;

import app.TextDecryptor;
import app.ads.ResIds2;

public class TagEditActivity extends AbstractTagEditActivity<DayItemAdapter> {
    
    public static void preload(){

    }

    public static void start(Context context,int eventId) {
        // A null context returns without opening anything.
        if (context == null) return;
        trackEvent(false,8257827845704691753L,
                StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        Intent intent = new Intent(context, TagEditActivity.class);
        // The extra key comes from TextDecryptor, so whatever reads eventId must use that same
        // key.
        intent.putExtra(TextDecryptor.decrypt(new byte[]{},
                new byte[]{}), eventId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.tagEditLayout;
    }

    @Override
    public DayItemAdapter createColorAdapter() {
        return new DayItemAdapter();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 状态栏浅色
        setStatusBarLight(true);
        isTransparentStatusBar();
        super.initViews(savedInstanceState);
    }

    @Override
    public ToggleItemAdapter createTagAdapter() {
        return new ToggleItemAdapter(ResIds2.LayoutIds.tagItemLayout,
                ResIds2.DrawableIds2.tagBackground, ResIds2.DrawableIds2.tagSelectedBackground);
    }

    @Override
    public int getNavigationIconRes() {
        return ResIds2.DrawableIds2.navigationIcon;
    }

    public static boolean isTransparentStatusBar() {
        return false;
    }

    public static void trackEvent(boolean z, long l, String s) {}

}
