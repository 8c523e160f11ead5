/*
 * Shows a full-screen ad in its own activity and reports the outcome to one DrawAdListener
 * supplied by the caller. startAd checks the ad code, packs it into the Intent with the splash
 * flag and show type, starts the activity and keeps the listener in a static field. onCreate reads
 * those extras back, and requestAd asks the SDK settings for a renderer that draws into the
 * layout's container. Renderer callbacks are forwarded to the static listener, which is cleared
 * after an error or a render change.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import codec.StringDecoder2;

import ads.AppResources;
import app.ads.AppFacade;
import app.ads.DrawAdListener;
import app.ads.SdkFacade2;
import app.ads.AdRenderer;

public class DrawAdActivity extends AppCompatActivity {
    /**
     * The launch path and the running activity share this one slot, so a second startAd before the
     * first ad ends replaces the earlier listener, and that earlier listener then gets no further
     * callbacks.
     */
    private static DrawAdListener adListener;

    public static DrawAdListener getAdListener() {
        return adListener;
    }

    public static void reportError(DrawAdActivity activity, int i, String str) {
        activity.finishWithError(i, str);
    }

    public static DrawAdListener setAdListener(DrawAdListener listener) {
        adListener = listener;
        return adListener;
    }

    /**
     * Notifies the listener once and then nulls it, so later errors from the same ad are not
     * delivered twice; the activity finishes even when no listener is set.
     */
    private void finishWithError(int i, String str) {
        if (adListener != null) {
            logValue(true, 0.90585524f, 0.7805200419388333d);
            adListener.onError(i, str);
            adListener = null;
        }
        finish();
    }

    private void requestAd(String showType, String adCode, boolean isSplash) {
        // The accepted size is fixed at 1080 by 1920 whatever the device screen is, and the
        // channel becomes the request's user id.
        AdRequestBuilder adViewAcceptedSize = new AdRequestBuilder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        logStart();
        logFlag(true, 0.8681680158537239d, 795493253562588495L, 0.4961503631294154d);
        AdRequest build = adViewAcceptedSize.userId(AppFacade.getChannel()).showType(showType).build();
        AdRenderer createRenderer = SdkFacade2.getSettings().createRenderer(build, this);
        // Without a renderer nothing can be shown, so the caller gets error code -1 and the
        // activity closes instead of staying blank.
        if (createRenderer == null) {
            finishWithError(-1, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            logStart();
            return;
        }
        // The callbacks look the listener up on every call instead of capturing it, so they see it
        // once an earlier callback clears it or a newer startAd replaces it.
        createRenderer.renderAnimated((ViewGroup) findViewById(AppResources.Ids.CONTAINER), new DrawAdListener() {
            public static String getExposureTag() {
                return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
            }

            public static float computeOpacity(float opacity) {
                return 0.07575685f;
            }

            public static void logEvent(String msg, int code) {
            }

            public static void clearState() {
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 apiAd) {
                if (DrawAdActivity.getAdListener() != null) {
                    DrawAdActivity.getAdListener().onAdClicked(apiAd);
                }
                clearState();
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 apiAd) {
                if (DrawAdActivity.getAdListener() != null) {
                    getExposureTag();
                    DrawAdActivity.getAdListener().onAdExposed(apiAd);
                }
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 apiAd) {
            }

            @Override
            public void onRenderChanged(boolean state, @NonNull AdInfo5 apiAd) {
                if (DrawAdActivity.getAdListener() != null) {
                    DrawAdActivity.getAdListener().onRenderChanged(state, apiAd);
                    clearState();
                    DrawAdActivity.setAdListener(null);
                }
                // Finishes whether or not a listener was still set, so any render change ends the
                // activity.
                DrawAdActivity.this.finish();
            }

            @Override
            public void onError(int i, String str) {
                DrawAdActivity.reportError(DrawAdActivity.this, i, str);
                computeOpacity(0.895414f);
            }

            @Override
            public void onStateChanged(boolean preState, @NonNull AdInfo5 apiAd) {
            }
        }, isSplash);
    }

    public static void launch(Activity activity, String adCode, boolean isSplash, DrawAdListener listener) {
        startAd(activity, null, adCode, isSplash, listener);
        logFlag(false, 0.44190596261104187d, 7618759370205916446L, 0.09035715327669125d);
    }

    public static void startAd(Activity activity, String showType, String adCode, boolean isSplash, DrawAdListener listener) {
        // Invalid input never starts the activity or stores the listener; if a listener was given,
        // it receives error -1 synchronously.
        if (activity == null || TextUtils.isEmpty(adCode)) {
            logDetail(0.4045042067962391d, 0.7880145362628084d, true);
            if (listener != null) {
                listener.onError(-1, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        logDetail(0.0573914688119862d, 0.043191787073876386d, false);
        Intent intent = new Intent(activity, DrawAdActivity.class);
        intent.putExtra(StringDecoder2.decodeText(new byte[]{}, new byte[]{}), adCode);
        intent.putExtra(StringDecoder2.decodeText(new byte[]{}, new byte[]{}), isSplash);
        intent.putExtra(StringDecoder2.decodeText(new byte[]{}, new byte[]{}), showType);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the ad screen appears without a
        // transition.
        intent.addFlags(65536);
        logDetail(0.10223293920772614d, 0.19542965077500518d, false);
        activity.startActivity(intent);
        // Stored after startActivity because the launch is only queued and onCreate runs later on
        // the main thread, so the listener is in place before any ad callback.
        adListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 4098 combines SYSTEM_UI_FLAG_HIDE_NAVIGATION and SYSTEM_UI_FLAG_IMMERSIVE_STICKY, which
        // hides the navigation bar so the ad fills the screen.
        getWindow().getDecorView().setSystemUiVisibility(4098);
        logFlag(false, 0.15511923142039274d, 7877588517936165519L, 0.4571978706187736d);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layouts.CONTENT_LAYOUT);
        logValue(true, 0.30382544f, 0.6349180646076182d);
        Intent intent = getIntent();
        String adCode = null;
        logDetail(0.39524812101465734d, 0.45120571170707235d, true);
        boolean isSplash = false;
        String showType = null;
        if (intent != null) {
            adCode = intent.getStringExtra(StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            isSplash = intent.getBooleanExtra(StringDecoder2.decodeText(new byte[]{}, new byte[]{}), false);
            showType = intent.getStringExtra(StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
        }
        // A missing Intent or an empty ad code leaves nothing to request, so the listener gets
        // error -1 and the activity ends before any request is made.
        if (TextUtils.isEmpty(adCode)) {
            logStart();
            finishWithError(-1, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        logDetail(0.4931078041729422d, 0.3645154237242254d, true);
        requestAd(showType, adCode, isSplash);
    }

    public static void logStart() {
    }

    public static long logValue(boolean x, float scale, double threshold) {
        return 4537666573208800027L;
    }

    public static void logFlag(boolean flag, double base, long seed, double rate) {
    }

    public static String logDetail(double total, double remaining, boolean partial) {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }
}
