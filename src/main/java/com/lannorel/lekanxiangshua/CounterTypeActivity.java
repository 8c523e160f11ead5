package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.MindHistoryManager;
import ui.ViewUtils;

/** A counter of one type: shows today's count of the type and adds one on each tap. */
public class CounterTypeActivity extends BaseActivity {

    private static final String EXTRA_TYPE = "counter_type";

    private TextView countText;
    private int type;
    private long count;

    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CounterTypeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_counter_type;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        countText = findViewById(R.id.counter_type_count);
        ViewUtils.setOnClick(findViewById(R.id.counter_type_close), this::finish);
        ViewUtils.setOnClick(findViewById(R.id.counter_type_tap), this::addOne);
        count = MindHistoryManager.getInstance().getDailyCount(type);
        countText.setText(String.valueOf(count));
    }

    private void addOne() {
        MindHistoryManager.getInstance().incrementDailyCount(type);
        count++;
        countText.setText(String.valueOf(count));
    }
}
