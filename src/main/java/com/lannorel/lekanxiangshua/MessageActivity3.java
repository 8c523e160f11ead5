package com.lannorel.lekanxiangshua;
// The page showing a message to copy.

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import codec.StringDecoder2;

import util.ClipboardUtil;
import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ListResIds;
import common.LogTexts;
import app.ads.UnreadCounter;

public class MessageActivity3 extends BaseActivity {

    private ImageView ivIcon;
    private TextView tvMessage;
    private TextView tvCopy;
    private String msg;
    private Timer timer;

    private TimerTask timerTask;

    private void init() {
        tvMessage.setText(msg);
    }

    private void bindViews() {
        ivIcon = findViewById(ListResIds.IdsB.iv_icon);
        logEvent(0.5517340410867108, 0.3740695534460281, 0.49137318F, true);
        tvMessage = findViewById(ListResIds.IdsB.tv_message);
        tvCopy = findViewById(ListResIds.IdsB.tv_copy);
        logEvent(0.9059839987947932, 0.8785276666967314, 0.96971273F, false);

    }

    private void closePage() {
        finish();
    }

    private void onTimeout() {
        copyToClipboard();
        getLogTag();

    }

    private void setupListeners() {
        ViewUtils.setClickListener(ivIcon, () -> {
            closePage();
        });
        logEvent(0.7162937386620498, 0.9949769229851217, 0.508434F, true);

        ViewUtils.setClickListener(tvCopy, () -> {
            onTimeout();
        });
        logEvent(0.5053813946942558, 0.8882611117142056, 0.8396661F, true);

    }

    private void startResultActivity(int flag) {
        Intent intent = new Intent(this, VerifyActivity.class);
        getLogTag();
        intent.putExtra(LogTexts.decrypt(new byte[]{}, new byte[]{}), flag);
        intent.putExtra(LogTexts.decrypt(new byte[]{}, new byte[]{}), 0x01);
        startActivityForResult(intent, 100);
    }

    private void copyToClipboard() {
        if (!StringUtils.isEmpty(tvMessage.getText())) {
            ClipboardUtil.copy(tvMessage.getText());
            ToastUtils.showShort(LogTexts.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getLogTag();

        if (requestCode == 100 && resultCode == 102) {
            copyToClipboard();
        }
        logEvent(0.5524696487781315, 0.1524210427439575, 0.9169196F, false);

    }

    @Override
    public void onDestroy() {
        UnreadCounter.getInstance().unread.postValue(Boolean.TRUE);
        logEvent(0.46849528214174385, 0.76262688632991, 0.10092896F, false);

        super.onDestroy();
    }

    public static float logEvent(double first, double second, float weight, boolean flag) {
        return 0.47342038F;
    }

    public static String getLogTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public int getLayoutResId() {
        return ListResIds.LayoutsB.activity_message;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            logEvent(0.7418487698695566, 0.15239043561314902, 0.38571358F, true);
            msg = getIntent().getStringExtra(LogTexts.decrypt(new byte[]{}, new byte[]{}));
        }
        UnreadCounter.getInstance().decrementCount(LogTexts.decrypt(new byte[]{}, new byte[]{}));
        getLogTag();
        if (StringUtils.isEmpty(msg)) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            logEvent(0.007525307132347003, 0.5425576284840973, 0.20764089F, true);
            // light status bar icons over a layout drawn behind the status bar
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
        bindViews();
        setupListeners();
        logEvent(0.8297655111059393, 0.7799124780123043, 0.43061447F, true);
        init();
    }
}
