package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 金币到账结果页：显示到账数量与单位，点击按钮关闭。
 */
public class RewardResult extends BaseActivity {

    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_UNIT = "unit";

    public static void launch(Context context, String amount, String unit) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RewardResult.class)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_UNIT, unit);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.reward_result_amount)).setText(getIntent().getStringExtra(EXTRA_AMOUNT));
        ((TextView) findViewById(R.id.reward_result_unit)).setText(getIntent().getStringExtra(EXTRA_UNIT));
        findViewById(R.id.reward_result_close).setOnClickListener(v -> finish());
    }
}
