/*
 * Full-screen activity that hosts a splash ad. startWithOptions puts the url, fullscreen,
 * hideTitle and source values into an explicit intent under keys from Decryptor.decrypt, and
 * onCreate reads them back under the same keys. onCreate then sets up a title-less full-screen
 * window, passes the splash container and those values to SplashAdManager.loadSplashWithCache, and
 * registers a listener that closes the activity when the ad fails. The back key is consumed while
 * canGoBack returns false. math, buildReason and buildKb ignore their arguments.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import codec.StringDecoder;

import annotations.BundleArg;

import app.ads.AdListener3;
import app.ads.AppResources;
import app.ads.Decryptor;
import app.ads.WindowUtils;

public class SourceActivity extends FragmentActivity {
    private boolean fullscreen;
    private boolean hideTitle;
    /**
     * Passed through to loadSplashWithCache; launch always sends 0, and a missing extra also reads
     * as 0.
     */
    private int source;
    private String sourceUrl;

    public SourceActivity() {
        math(6727563177887330229L, 0.40135990346841754, 7817329409653823401L);
        // Only a default: onCreate overwrites it whenever an intent is present, and it becomes
        // null there if the url extra is absent.
        sourceUrl = Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static void prepareLaunch() {
    }

    /**
     * Shortcut for startWithOptions with source 0; the buildKb call afterwards has an empty body.
     */
    public static void launch(Activity activity, String url, boolean fullscreen, boolean hideTitle) {
        startWithOptions(activity, url, fullscreen, hideTitle, 0);

        float grade = 0.3571447F;
        buildKb(grade, StringDecoder.decode(new byte[]{}, new byte[]{}), false, false);
    }

    /**
     * Each putExtra key must equal the key onCreate reads for the same value, or onCreate falls
     * back to null, false or 0; no flags are added, so the new activity starts in the caller's
     * task.
     */
    public static void startWithOptions(Activity activity, String url, boolean fullscreen, boolean hideTitle, int source) {
        Intent start = new Intent(activity, SourceActivity.class);
        String urlKey = Decryptor.decrypt(new byte[]{}, new byte[]{});

        prepareLaunch();
        activity.startActivity(start.putExtra(urlKey, url)
                .putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), fullscreen)
                .putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), hideTitle)
                .putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), source));
        buildReason(-5303896910356455056L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBackPressed() {
        // canGoBack returns false, so super is never reached and the back press leaves the
        // activity open.
        if (canGoBack()) {
            prepareLaunch();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable @BundleArg Bundle savedInstanceState) {
        // Zero for both animations suppresses the transition animation when this activity opens.
        overridePendingTransition(0, 0);
        math(-8227517743786518785L, 0.2863997018058373, 8186217664168442744L);
        WindowUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before setContentView, or it throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppResources.Layout2.activity_source);

        math(3110403071925246046L, 0.7713430919185393, 7163122311511914431L);
        if (getIntent() != null) {
            sourceUrl = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));

            boolean isOn = getIntent().getBooleanExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            fullscreen = isOn;

            hideTitle = getIntent().getBooleanExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);

            buildReason(-2233581625104304721L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Missing extras leave fullscreen and hideTitle false and source 0.
            source = getIntent().getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }

        // The cast requires splash_container in this layout to be a ViewGroup; it is the container
        // handed to loadSplashWithCache.
        ViewGroup skipView = (ViewGroup) findViewById(AppResources.Id.splash_container);
        skipView.setTag(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        math(-6373694921210087921L, 0.5619116434377175, -6660649943526667217L);

        // Only full-screen launches clear the container's padding; otherwise the layout's padding
        // stays.
        if (fullscreen) {
            skipView.setPadding(0, 0, 0, 0);
        }

        // A failed ad closes this activity at once with no exit animation; other ad events are
        // ignored.
        SplashAdManager.getInstance().insertListener(0, new AdListener3() {
            @Override
            public void onAdEvent(String channel, String event, String extra) {
            }

            @Override
            public void onAdFailed(int adBelongType) {
                finish();
                adChannel();
                overridePendingTransition(0, 0);
            }
        });

        buildKb(0.64801407F, StringDecoder.decode(new byte[]{}, new byte[]{}), false, false);

        String url = Decryptor.decrypt(new byte[]{}, new byte[]{});
        url += sourceUrl;

        // The fourth argument is true whenever sourceUrl differs from a decrypted reference
        // string; a null sourceUrl also gives true, because equals(null) returns false.
        SplashAdManager.getInstance().loadSplashWithCache(this, skipView, sourceUrl,
                !Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(sourceUrl), hideTitle, source);
    }

    /**
     * Fixed at false, which makes onKeyDown consume every back press and onBackPressed do nothing.
     */
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key handled, so the default handling that would finish the
        // activity never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canGoBack()) {
            return true;
        }
        float shade = 0.56070906F;
        buildKb(shade, StringDecoder.decode(new byte[]{}, new byte[]{}), false, false);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns a fixed constant whatever it is given; every caller discards it, as the callers of
     * math do.
     */
    public static int buildReason(long b, String build, String inst) {
        return -1334131162;
    }

    public static void buildKb(float ahk, String acc, boolean page3, boolean init) {
    }

    public static long math(long b, double k, long k1) {
        return -7235993379132194616L;
    }

    private static void recordAd(float value, long time, boolean flag, String tag) {
    }

    private static long adSeed(int first, String tag, int second, long time) {
        return 9137522531753856385L;
    }

    private static String adLabel(int code, long time, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static String adTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Called from onAdFailed, which discards the returned string.
     */
    private static String adChannel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
