package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ads.ActivityUtils;
import ui.ViewUtils;

/** A plain page with a back button and a title; each entry screen names its own title. */
public abstract class SimplePageActivity extends BaseActivity {

    @StringRes
    public abstract int getPageTitle();

    /** Opens the page of the given class. */
    public static void open(Context context, Class<? extends SimplePageActivity> page) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, page);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_simple_page;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        TextView title = findViewById(R.id.simple_page_title);
        title.setText(getPageTitle());
        ViewUtils.setOnClick(findViewById(R.id.simple_page_back), this::finish);
    }
}
