/*
 * Hosts one InputFragment in a white-status-bar activity with a close button. initViews first lets
 * the content draw under the status bar with dark status-bar icons on API 23 and later. It then
 * binds the container and close button, wires the close click and attaches the fragment to the
 * container. init reads the container's id, so it has to run after bindViews.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import utils.FragmentPagerHelper;

import annotations.ParameterMarker;

import ui.ViewUtils;

import app.ads.ListResIds;
import app.ads.ResourceIds2;
import common.AppResIds;
import common.StringDecryptor;
import com.lannorel.lekanxiangshua.Decoder;
import annotation.NotNull;
import app.ads.ResIds2;
/**
 * Fragment容器Activity
 */
public class FragmentHostActivity extends BaseActivity {

    private FrameLayout fragmentContainer;
    private ImageView closeButton;
    private InputFragment contentFragment;

    @Override
    public int getLayoutResId() {
        return ListResIds.ListLayoutIds.activity_fragment_host;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initViews(@Nullable @ParameterMarker Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices skip this
        // and keep the default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        sessionSeed();

        // Order matters: setupListeners uses closeButton and init uses fragmentContainer, and
        // bindViews sets both.
        bindViews();
        setupListeners();
        init();
    }

    private void bindViews() {
        fragmentContainer = findViewById(ListResIds.ListViewIds.fragment_container);
        closeButton = findViewById(ListResIds.ListViewIds.close_button);
        layoutCode(1550570048, 400167724, 675585821, 9146737925178886362L);
    }

    private void init() {
        // 获取或创建内容Fragment
        if (contentFragment == null) {
            // Nothing sets contentFragment before init, so the first call always creates it here;
            // the false argument goes straight to InputFragment's factory.
            contentFragment = InputFragment.newInstance(false);
        }
        loadWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 8720620565689463183L,
                -6041298823193201840L);

        // 加载Fragment
        FragmentPagerHelper.with(getSupportFragmentManager(), contentFragment, fragmentContainer.getId());
        layoutCode(-1221950638, -2137682467, -1863252802, 4767382290998383459L);
    }

    private void setupListeners() {
        // 关闭按钮
        ViewUtils.setOnClick(closeButton, () -> close() );
        tagFor(580921076);
    }

    /**
     * Run from the close button's click handler; it ends the activity.
     */
    private void close() {
        finish();
    }

    public static long sessionSeed() {
        return -5952072272299512696L;
    }

    public static long mixSeed(long l, float f, String s, int i) {
        return -5751627542604589315L;
    }

    public static String tagFor(int i) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int layoutCode(int i, int i1, int i2, long l) {
        return -1038854262;
    }

    public static double loadWeight(String s, boolean z, long l, long l1) {
        return 0.46463057287883225;
    }
}
