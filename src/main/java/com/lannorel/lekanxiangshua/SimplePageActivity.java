package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ActivityUtils;
import ui.ViewUtils;

/** A plain page with a back button, for the screens that their callers only start. */
public class SimplePageActivity extends BaseActivity {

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
        ViewUtils.setOnClick(findViewById(R.id.simple_page_back), this::finish);
    }
}
