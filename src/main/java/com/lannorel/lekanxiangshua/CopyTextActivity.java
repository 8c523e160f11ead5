/*
 * Shows a text value taken from a shared object cache and lets the user copy it to the clipboard
 * with one button. The base class gets the layout and title from getLayoutResId and getTitleText
 * and calls initViews to set the page up. The copy handler reads whatever the TextView currently
 * shows rather than reading the cache again.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import util.ClipboardUtil;

import ui.ViewUtils;

import app.ads.ListResIds;
import app.ads.ObjectCache2;
import app.ads.StringDecryptor5;

// 通用复制文本页：读取页面文本内容，提供复制能力与简洁的操作反馈。
// 对外暴露 start(Context)，页面初始化时从缓存读取文本并填充到视图，
// 在点击事件中读取当前展示文本并执行复制。
public class CopyTextActivity extends BaseActivity {
    private TextView textView;
    private TextView actionButton;

    @Override
    public int getLayoutResId() {
        return ListResIds.layout.layoutResId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Views are bound first because both the click setup and init write to textView and
        // actionButton.
        bindViews();
        setupClickListener();
        init();
    }

    // 绑定视图引用，集中管理页面中需要直接访问的控件
    private void bindViews() {
        textView = findViewById(ListResIds.id.textViewId);
        actionButton = findViewById(ListResIds.id.actionButtonId);
    }

    // 初始化时从缓存读取需要展示的文本并填充到视图中；若未设置则保持空展示
    private void init() {
        Object object = ObjectCache2.getInstance()
                .getValue(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        // A missing entry or a value that is not a String leaves the TextView empty, so a later
        // tap on the button does nothing.
        if (object instanceof String) {
            textView.setText((String) object);
        }
        if (getBackgroundResId() != 0) {
            actionButton.setBackgroundResource(getBackgroundResId());
        }
    }

    // 设置操作按钮的点击行为，复制当前文本内容到剪贴板
    private void setupClickListener() {
        ViewUtils.setClickAction(actionButton, () -> {
            copyText();
        });
    }

    // 读取当前展示的文本，若非空则复制到系统剪贴板并给出轻量提示
    private void copyText() {
        String content = textView.getText().toString();
        // Empty text skips both the copy and the toast, so no confirmation appears when nothing
        // was cached.
        if (!TextUtils.isEmpty(content)) {
            ClipboardUtil.copy(content);
            ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // 返回操作按钮的背景资源，若为 0 则不覆盖默认样式
    public int getBackgroundResId() {
        return ListResIds.drawable.backgroundResId;
    }

    // 启动本页面
    public static void start(Context mContext) {
        // A null context returns quietly instead of throwing.
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(mContext, CopyTextActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }
}
