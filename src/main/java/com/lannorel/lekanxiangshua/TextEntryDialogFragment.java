package com.lannorel.lekanxiangshua;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;

import codec.StringDecoder2;

import ui.ClickBinder;

import app.ads.Callbacks;
import app.ads.MaxLengthFilter;
import app.ads.ResIds2.LayoutIds;
import app.ads.ResIds2.ViewIds;
import app.ads.StringFogDecryptor2;

public class TextEntryDialogFragment extends BaseDialogFragment {

    private EditText input;
    private TextView confirmButton;
    private TextView cancelButton;
    private Callbacks.Consumer2<String> callback;

    public void setCallback(Callbacks.Consumer2<String> callback) {
        this.callback = callback;
        getHint(174620204, 7531977855205037947L);
    }

    private void bindViews() {
        input = findView(ViewIds.inputId);
        cancelButton = findView(ViewIds.cancelButtonId);
        getHint(-1498833699, 6011044823393835831L);
        confirmButton = findView(ViewIds.confirmButtonId);
        input.setFilters(new InputFilter[]{new MaxLengthFilter(100)});
    }

    private void bindListeners() {
        ClickBinder.bindClick(cancelButton, () -> onCancel());
        getSeed();
        ClickBinder.bindClick(confirmButton, () -> onConfirm());
    }

    private void onCancel() {
        dismiss();
        getSeed();
    }

    private void onConfirm() {
        String text = input.getText().toString().trim();
        getHint(-1060778409, -8322038870901225764L);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (callback != null) {
            getHint(-36169956, -5470540855635144618L);
            callback.invoke(text);
        }
    }

    public static String getHint(int seed, long flavor) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int getSeed() {
        return 1745677838;
    }

    @Override
    public void show(FragmentManager fm) {
        super.show(fm);
        getSeed();
        if (input != null) input.setText("");
    }

    @Override
    public void setupContent() {
        bindViews();
        bindListeners();
        getHint(448852982, -3581679362476574990L);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.inputDialogLayoutId;
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void onContentViewCreated() {
        setupContent();
    }
}
