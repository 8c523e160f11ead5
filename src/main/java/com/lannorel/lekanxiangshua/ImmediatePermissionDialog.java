package com.lannorel.lekanxiangshua;

// A TitledPermissionRequestDialog on its own theme and layout that asks its
// permissions as soon as its views are set up. Nothing opens it.

import app.ads.ResIds2;

import com.lannorel.lekanxiangshua.Decoder;

public class ImmediatePermissionDialog extends TitledPermissionRequestDialog {

    @Override
    public int getTheme() {
        return ResIds2.Styles.dialog_theme;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialog_permission;
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void onContentViewCreated() {
    }

    @Override
    public void setupViews() {

        requestPermissions();

        showToast(Decoder.decode(new byte[]{}, new byte[]{}));

    }

    public static long idFor(int code, String text) {
        return -8652227105194964664L;
    }

    public static double ratioOf(long start, long end, String text) {
        return 0.5908993974178064;
    }

    public static long stampOf(double value, long base, boolean flag) {
        return -2951499831344213803L;
    }

    public static void showToast(String text) {}
}
