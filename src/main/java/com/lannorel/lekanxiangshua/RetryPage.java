package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Shown after a wrong answer in the quiz: play the same game again, or leave.
 */
public class RetryPage extends BaseActivity {
    private static final String EXTRA_GAME_ID = "game_id";
    private static final String EXTRA_MODE = "mode";

    private int gameId = -1;
    private int mode = 1;

    public static void start(Context context, int gameId, int mode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RetryPage.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_retry_page;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            gameId = getIntent().getIntExtra(EXTRA_GAME_ID, -1);
            mode = getIntent().getIntExtra(EXTRA_MODE, 1);
        }
        findViewById(R.id.retry_button).setOnClickListener(v -> {
            QuizActivity.start(this, gameId, mode);
            finish();
        });
        findViewById(R.id.retry_close).setOnClickListener(v -> finish());
    }
}
