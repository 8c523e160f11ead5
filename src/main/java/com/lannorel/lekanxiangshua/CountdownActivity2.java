package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import ui.ViewUtils;

/**
 * Counts down a session of the chosen length and marks each interval of it:
 * shows the time left and the number of intervals gone; closes itself at the end.
 */
public class CountdownActivity2 extends BaseActivity {

    private static final String EXTRA_DURATION = "duration_sec";
    private static final String EXTRA_INTERVAL = "interval_sec";

    private TextView timeText;
    private TextView roundText;
    private CountDownTimer timer;
    private int intervalSec;

    public static void start(Context context, int durationSec, int intervalSec) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CountdownActivity2.class);
        intent.putExtra(EXTRA_DURATION, durationSec);
        intent.putExtra(EXTRA_INTERVAL, intervalSec);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_countdown2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        timeText = findViewById(R.id.countdown_time_text);
        roundText = findViewById(R.id.countdown_round_text);
        ViewUtils.setOnClick(findViewById(R.id.countdown_close), this::finish);
        int durationSec = getIntent().getIntExtra(EXTRA_DURATION, 0);
        intervalSec = Math.max(1, getIntent().getIntExtra(EXTRA_INTERVAL, 1));
        if (durationSec <= 0) {
            finish();
            return;
        }
        show(durationSec, 0);
        timer = new CountDownTimer(durationSec * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int left = (int) ((millisUntilFinished + 999) / 1000);
                show(left, (durationSec - left) / intervalSec);
            }

            @Override
            public void onFinish() {
                show(0, durationSec / intervalSec);
                finish();
            }
        }.start();
    }

    private void show(int secondsLeft, int rounds) {
        timeText.setText(String.format(Locale.getDefault(), "%02d:%02d", secondsLeft / 60, secondsLeft % 60));
        roundText.setText(String.valueOf(rounds));
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
