package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import ui.ViewUtils;

import core.AppResources;
import app.ads.AppUtils;
import app.ads.ResourceUtils;
import app.ads.Decryptor;
import app.ads.AppFacade;

public class AboutActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppFacade.openDialog(
                this,
                false,
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                true
        );

        setContentView(AppResources.Layout2.activity_about);

        // 版本号
        TextView tvVersion = findViewById(AppResources.Id.version_text);
        tvVersion.setText(String.format(Locale.getDefault(), Decryptor.decrypt(new byte[]{}, new byte[]{}), AppUtils.getVersionName(this)));

        // 图标
        int resId = ResourceUtils.resolveIdentifierC(this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (resId != 0) {
            ((ImageView) findViewById(AppResources.Id.app_icon)).setImageResource(resId);
        }

        // 返回
        ViewUtils.setOnClick(findViewById(AppResources.Id.back_button), this::finish);

        CheckBox cbHide = findViewById(AppResources.Id.hide_checkbox);
        cbHide.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public int getLayoutResId() {
        return AppResources.Layout2.activity_about;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

}
