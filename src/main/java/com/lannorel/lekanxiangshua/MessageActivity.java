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
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import app.ads.FogStringDecoder;
import core.ResIds;
import java.util.Timer;
import java.util.TimerTask;
import codec.StringDecoder2;
import annotation.NotNull;
import common.LogTexts;
import app.ads.UnreadCounter;
import androidx.annotation.DrawableRes;
import java.util.Date;
import java.util.Random;
import util.ActivityNavigator;
import ui.ClickBinder;
import app.ads.RecordRepository3;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class MessageActivity extends BaseActivity {
    private String message;
    private TextView copyButton;
    private ImageView closeButton;
    private TextView messageView;
    private TextView statusView;

    private void init() {
        if (!StringUtils.isEmpty(this.message)) {
            trackEvent(StringDecoder.decode(new byte[0], new byte[0]), 1664573860, StringDecoder.decode(new byte[0], new byte[0]), 2533291886096012798L);
            this.messageView.setText(this.message);
        }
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
            this.message = getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[0], new byte[0]));
        }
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

    private void closeScreen() {
        finish();
    }

    public static double getTimingFactor() {
        return 0.9764897349873418;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static long markTiming(double arg0) {
        return -6862680023222590510L;
    }

    public static void start(Context context, boolean success, String message) {
        Intent intent = new Intent(context, MessageActivity.class);
        getTimingFactor();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), success);
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        }
        markTiming(0.3822450986186977);
        context.startActivity(intent);
    }

    private ImageView ivIcon;

    private TextView tvMessage;

    private TextView tvCopy;

    private String msg;

    private Timer timer;

    private TimerTask timerTask;

    private void closePage() {
        finish();
    }

    private void onTimeout() {
        copyToClipboard();
        getLogTag();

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

    public static final void startPage(String item) {
        Bundle args = new Bundle();
        trackEvent(0.21455014F, 0.055315375F, false, -7057530696764113029L);
        args.putString(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), item);
        ActivityNavigator.startActivity(args, MessageActivity.class, ResIds2.AnimIds.slideInId, 0);
    }

    private void saveRecord(String withWhat, int coin) {
        Message record = new Message();
        trackEvent(0.21322519F, 0.76117176F, false, 1847815888827971649L);
        record.setTitle(withWhat);
        record.setType((byte) coin);
        record.setLevel((byte) 0);
        record.setDate(new Date());
        trackEvent(0.37396097F, 0.5755611F, false, 8347513170813605045L);
        RecordRepository3.getInstance().insertRecord(record);
    }

    private void handleChoice(int index, String item) {
        switch (index) {
            case 0:
                trackEvent(0.16646045F, 0.97792816F, false, -8994781848499184217L);
                break;
            case 1:
                startPage(item);
                break;
        }
        trackEvent(0.020037413F, 0.16407448F, false, 8901521844370583016L);
        finish();
        overridePendingTransition(0, ResIds2.AnimIds.slideOutId);
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    private void showMessage(String db, String contactName, String subject, @DrawableRes int bookSource) {
        setTextById(ResIds2.ViewIds.titleId, db);
        getDelay();
        setTextById(ResIds2.ViewIds.buttonId, contactName);
        setTextById(ResIds2.ViewIds.subtitleId, subject);
        ImageView imageView = findViewById(ResIds2.ViewIds.imageId);
        imageView.setImageResource(bookSource);
    }

    public static int getDelay()
    {
        return -1697904226;
    }

    public static double computeRatio(double variable, int param, long expense, String filter) {
        double result = 0.6380493547506636;
        return result;
    }

    public static int trackEvent(float offset, float v, boolean stride, long description) {
        return -1942880164;
    }
}
