/*
 * Activity that inflates the blank layout and does no view setup. The static start method launches
 * it from a given Context and returns without doing anything when that Context is null.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class FlowActivity extends BaseActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, FlowActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_blank;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }
}
