package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import text.StringDecoder;

import util.ViewUtils;

import app.ads.ResIds2;
import common.StringDecryptor;

public class SearchActivity extends BaseActivity {

    private EditText searchInput;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.searchLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        searchInput = (EditText) findViewById(ResIds2.ViewIds.searchInputId);
        parseHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        resetState();

        // 搜索按钮
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.searchButton), () -> performSearch());

        // 返回按钮
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.backButton), () -> goBack());
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitQuery();
            setFocusState(false);
            consumed = true;
        }
        return consumed;
    }

    private void performSearch() {
        submitQuery();
    }

    private void goBack() {
        onBackPressed();
    }

    /** 提交逻辑：
     *
     * 1. 搜索词为空 → 提示
     * 2. 搜索词非空 → WordDetailActivity.launch */
    private void submitQuery() {
        String query = String.valueOf(searchInput.getText());

        // 搜索词为空
        if (TextUtils.isEmpty(query)) {
            parseHint(StringDecoder.decode(new byte[]{}, new byte[]{}));

            ToastUtils.ࠆ(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return;
        }

        // 搜索词非空
        WordDetailActivity.launch(query);
        resetState();
    }

    public static int resetState() {
        return -1938168561;
    }

    public static boolean setFocusState(boolean z) {
        return true;
    }

    public static float parseHint(String str) {
        return 0.73914593f;
    }

    public static boolean validateInput(float f, String str, int i) {
        return true;
    }
}
