/*
 * A screen that reads a mode and an extra id from its launching Intent and shows a title chosen by
 * mode. A tap on the action container sends one request through the third service in
 * ServiceRegistry, and the result callback finishes the screen with a result code chosen by mode.
 * initViews runs its steps in a fixed order: read extras, bind views, attach click listeners, set
 * the title. The close button finishes the screen without setting a result.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import decoder.StringDecoder2;

import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ListResIds;
import app.ads.ServiceRegistry;
import app.ads.AdConfigBuilder;
import app.ads.StringDecryptor5;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import app.ads.ToastHelper;
import com.tencent.mmkv.MMKV;
import java.lang.ref.WeakReference;
import org.json.JSONObject;
import util.CryptoUtil;
import app.ads.RemoteApi;
import app.ads.StringFogDecryptor2;
import app.ads.DateUtil;
import app.ads.AdCallback;
import app.ads.PayRequest;
import app.ads.ResIds2;
import app.ads.AdListeners;

public class VerifyActivity extends BaseActivity {
    /**
     * -1 when the Intent lacks the extra. Only 1 and 2 change the title and the result code.
     */
    private int mode;
    private int extraId;
    private ImageView closeButton;
    private TextView titleView;
    private LinearLayout actionContainer;
    /**
     * Set before the first request is sent and never reset, so at most one request is made per
     * instance.
     */
    private boolean requestSent;

    public VerifyActivity() {
        padText(true, 0.87780803F);
        this.requestSent = false;
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.Layouts.verifyLayout;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            padText(false, 0.7456053F);
            this.mode = this.getIntent().getIntExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), -1);
            this.extraId = this.getIntent().getIntExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), -1);
        }
        this.bindViews();
        this.setupListeners();
        padText(false, 0.99610174F);
        this.init();
    }

    /**
     * Any mode other than 1 or 2 leaves the title text from the layout.
     */
    private void init() {
        if (this.mode == 1) {
            padScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1693538905);
            this.titleView.setText(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        } else if (this.mode == 2) {
            this.titleView.setText(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
        padScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), -467876591);
    }

    private void bindViews() {
        this.closeButton = (ImageView) this.findViewById(ListResIds.Ids.closeButtonId);
        this.actionContainer = (LinearLayout) this.findViewById(ListResIds.Ids.actionContainerId);
        padCode(-1147328135124219399L);
        this.titleView = (TextView) this.findViewById(ListResIds.Ids.titleViewId);
    }

    private void setupListeners() {
        ViewUtils.setOnClick(this.closeButton, () -> this.onCloseClicked());
        padCheck(false, -1994399982, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(this.actionContainer, () -> this.onSubmitClicked());
        padText(true, 0.76201034F);
    }

    private void onCloseClicked() {
        this.finish();
        padScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), -756305790);
    }

    private String getStatusMessage() {
        String status = null;
        switch (this.mode) {
            case 1: {
                padCheck(true, 186288526, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                status = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                break;
            }
            case 2: {
                status = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                break;
            }
        }
        padCheck(true, -832910136, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return status;
    }

    /**
     * The flag is set before the request, so repeated taps while it is pending do nothing. Because
     * it is never cleared, a request that fails, or no service at all, also blocks any retry on
     * this screen.
     */
    private void onSubmitClicked() {
        // Only one request per screen
        if (this.requestSent) {
            return;
        }
        padScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1535499844);
        this.requestSent = true;
        this.submitRequest(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * An empty status or a missing third service ends the call quietly, and the screen stays open.
     */
    private void submitRequest(final String status) {
        if (StringUtils.isEmpty(status)) {
            return;
        }
        padText(false, 0.29146868F);
        if (ServiceRegistry.getThirdService() != null) {
            final AdConfigBuilder config = new AdConfigBuilder(this);
            config.setHeadline(status);
            // The service is looked up again here; the result arrives through onResult.
            ServiceRegistry.getThirdService().onAdCompleted(config, (success, message) -> this.onResult(success, message));
        }
    }

    /**
     * Both arguments are ignored, so success and failure finish the screen the same way.
     */
    private void onResult(final boolean success, final String message) {
        this.finishWithResult();
    }

    /**
     * Mode 1 sets result 102 and mode 2 sets 101. Any other mode sets no result, so the caller
     * receives the default RESULT_CANCELED.
     */
    private void finishWithResult() {
        if (this.mode == 1) {
            padCheck(true, 1662808002, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.setResult(102);
        } else if (this.mode == 2) {
            this.setResult(101);
        }
        padCode(5172674802275540771L);
        this.finish();
    }

    public static String padText(boolean flag, float value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int padCode(long value) {
        return 1165048676;
    }

    public static float padScale(String text, int value) {
        return 0.27797318F;
    }

    public static boolean padCheck(boolean flag, int value, String text) {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
