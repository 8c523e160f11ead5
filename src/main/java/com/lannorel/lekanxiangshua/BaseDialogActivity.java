/*
 * Activity base that holds a weak reference to itself.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * 弹窗样式的页面基类
 */
public abstract class BaseDialogActivity extends BaseActivity {

    public WeakReference<Activity> activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so it exists during base setup; being weak, it never keeps the
        // activity alive.
        activity = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
    }
}
