package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotations.StateParam;

import app.ads.AppResources;
import app.ads.WindowUtils;
import app.ads.Decryptor;

public abstract class BaseActivity extends AppCompatActivity {
    public WeakReference<BaseActivity> weakSelf;
    public Handler mainHandler;

    /**
     * 取消锁定方向
     *
     * @return 是否成功
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            logStep(true);
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            logStep(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            logStep(false);
        }
        return false;
    }

    private boolean isTranslucent() {
        boolean result = false;
        try {
            logStep(true);
            Field field = Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{})).getField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
            Method method = ActivityInfo.class.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            logStep(false);
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        logStep(false);
        return result;
    }

    @Override
    public void finish() {
        super.finish();
        logStep(false);
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    public boolean shouldOverrideTransition() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @StateParam Bundle savedInstanceState) {
        int color = getBackgroundColor();
        WindowUtils.setStatusBarColor(this, color);
        if (shouldOverrideTransition()) {
            logStep(true);
            overridePendingTransition(0, 0);
        }
        // Android 8.0 透明主题下不设置方向，而是取消锁定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            unlockOrientation();
        } else {
            logStep(false);
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        logStep(true);
        this.weakSelf = new WeakReference<>(this);
        this.mainHandler = new Handler(getMainLooper());
        int layoutRes = getLayoutRes();
        setContentView(layoutRes);
        logStep(false);
        initContent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        logStep(false);
        super.onDestroy();
    }

    public static void logStep(boolean logContext) {
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getBackgroundColor() {
        return getResources().getColor(AppResources.Colors.background);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            logStep(true);
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            super.setRequestedOrientation(requestedOrientation);
            logStep(true);
        }
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    public TextView bindText(@IdRes int resId, CharSequence text) {
        TextView view = findViewById(resId);
        view.setText(text);
        logStep(true);
        return view;
    }

    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }
}
