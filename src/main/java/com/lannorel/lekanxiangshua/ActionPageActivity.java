package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.PermissionFlow;

/**
 * Page opened from a banner (action type 4): it needs no permission itself and lists
 * the photo actions, each of which asks for its permission through {@link PermissionFlow}.
 */
public class ActionPageActivity extends BaseActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, ActionPageActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_action_page;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.action_page_back).setOnClickListener(v -> finish());
        findViewById(R.id.action_page_photo).setOnClickListener(v -> PermissionFlow.getInstance().navigate(this, 2));
        findViewById(R.id.action_page_camera).setOnClickListener(v -> PermissionFlow.getInstance().navigate(this, 12));
    }
}
