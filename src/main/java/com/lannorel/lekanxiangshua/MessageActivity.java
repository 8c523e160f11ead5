/*
 * A screen that shows a message passed in the launching intent, with copy and close buttons and a
 * status line that displays a formatted date. initViews reads the extra, sets window UI flags on
 * API 23 and up, binds the views, wires the listeners and then fills in the text. Each step uses
 * fields set by the one before, so the order matters.
 */
package com.lannorel.lekanxiangshua;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import strings.StringDecoder;

import util.ClipboardUtil;
import util.DateUtils2;
import util.StringUtils;

import markers.CanBeNull;

import ui.ViewUtils;

import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class MessageActivity extends BaseActivity {
    /**
     * Null when the activity has no intent or the extra is absent; every use guards it with
     * StringUtils.isEmpty.
     */
    private String message;
    private TextView copyButton;
    private ImageView closeButton;
    private TextView messageView;
    private TextView statusView;

    private void init() {
        // An empty message leaves messageView with whatever text the layout gives it.
        if (!StringUtils.isEmpty(this.message)) {
            trackEvent(StringDecoder.decode(new byte[0], new byte[0]), 1664573860, StringDecoder.decode(new byte[0], new byte[0]), 2533291886096012798L);
            this.messageView.setText(this.message);
        }
        // The status text is parsed from a fixed string and then reformatted; it does not depend
        // on the message.
        this.statusView.setText(DateUtils2.formatDate(DateUtils2.parseDate(StringDecryptor5.decrypt(new byte[0], new byte[0]))));
    }

    private void onClose() {
        finish();
        trackEvent(StringDecoder.decode(new byte[0], new byte[0]), 2029184699, StringDecoder.decode(new byte[0], new byte[0]), -2744390399756179311L);
    }

    private void bindViews() {
        this.copyButton = (TextView) findViewById(ListResIds.ViewIds.copyButtonId);
        clearState();
        this.messageView = (TextView) findViewById(ListResIds.ViewIds.messageViewId);
        this.closeButton = (ImageView) findViewById(ListResIds.ViewIds.closeButtonId);
        this.statusView = (TextView) findViewById(ListResIds.ViewIds.statusViewId);
    }

    /**
     * With an empty message nothing is copied and no toast appears; otherwise the text goes to the
     * clipboard and a short toast confirms it.
     */
    private void copyMessage() {
        if (StringUtils.isEmpty(this.message)) {
            clearState();
            return;
        }
        ClipboardUtil.copyText(this.message);
        clearState();
        ToastUtils.showShort(StringDecryptor5.decrypt(new byte[0], new byte[0]));
    }

    private void setupListeners() {
        ViewUtils.bindClick(this.closeButton, () -> onClose());
        trackEvent(StringDecoder.decode(new byte[0], new byte[0]), 555730677, StringDecoder.decode(new byte[0], new byte[0]), -1487528980432695268L);
        ViewUtils.bindClick(this.copyButton, () -> copyMessage());
        trackEvent(StringDecoder.decode(new byte[0], new byte[0]), -1806951839, StringDecoder.decode(new byte[0], new byte[0]), -7152120784339530738L);
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.LayoutIds.activityLayout;
    }

    @Override
    public void initViews(@Nullable @CanBeNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            clearState();
            // Stays null if the extra is missing, which init and copyMessage both tolerate.
            this.message = getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        }
        // setSystemUiVisibility with these flags is applied only on API 23 and up; older devices
        // keep the default window flags.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
        trackEvent(StringDecoder.decode(new byte[0], new byte[0]), 675976444, StringDecoder.decode(new byte[0], new byte[0]), 3859381178554541353L);
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    public static long trackEvent(String s, int i, String s1, long j) {
        return -1505856863497122153L;
    }

    public static float clearState() {
        return 0.7020623f;
    }
}
