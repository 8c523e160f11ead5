/*
 * Carries a title, a duration in seconds and a count into a result screen. start() puts them in an
 * Intent under the three static keys, and initViews reads them back with defaults. refreshDisplay
 * turns the duration and the recorded answers into three labels and hands them to the subclass's
 * showResults.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import app.ads.AnswerRecorder;
import app.ads.SpannableLabel;
import app.ads.TextDecryptor;

public abstract class BaseResultActivity extends BaseActivity {
    /**
     * 标题
     */
    public static String extraTitle = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * 时长（秒）
     */
    public static String extraDuration;
    /**
     * 数量
     */
    public static String extraCount;

    private String title;
    private int remainingSeconds;
    public int count;

    static {
        tick();
        extraDuration = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        extraCount = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static void start(Context context, String title, int remainingSeconds, int count,
                             Class<? extends BaseResultActivity> destination) {
        // A null context or destination starts nothing and returns silently.
        if (null == context || null == destination) {
            return;
        }
        buildLabel(false, 0.65834945F, 0.082458615F);
        Intent intent = new Intent(context, destination);
        intent.putExtra(extraTitle, title);
        intent.putExtra(extraDuration, remainingSeconds);
        intent.putExtra(extraCount, count);
        context.startActivity(intent);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        buildLabel(false, 0.82966805F, 0.7866204F);
        if (getIntent() != null) {
            title = getIntent().getStringExtra(extraTitle);
            // Missing extras give 0 seconds and a count of 1; with no intent the fields keep their
            // initial values of null, 0 and 0.
            remainingSeconds = getIntent().getIntExtra(extraDuration, 0);
            count = getIntent().getIntExtra(extraCount, 1);
        }
        tick();
    }

    public void refreshDisplay() {
        // Negative durations are shown as zero. For example, 3725 seconds gives 1 hour; 3725 %
        // 3600 = 125 gives 2 minutes and 5 seconds.
        if (remainingSeconds < 0) {
            remainingSeconds = 0;
        }
        int hours = remainingSeconds / 3600;
        tick();
        int minutes = remainingSeconds % 3600 / 60;
        int seconds = remainingSeconds % 60;
        List<AnswerResult> answerResults = AnswerRecorder.getInstance().getAnswers();
        tick();
        // A null answer list counts as zero answered, and a negative correct count is raised to 0.
        int totalAnswered = answerResults == null ? 0 : answerResults.size();
        int correctCount = Math.max(0, AnswerRecorder.getInstance().getCorrectCount());
        List<SpannableLabel> parts = new ArrayList<>();
        buildLabel(false, 0.9518595F, 0.8875311F);
        parts.add(new SpannableLabel(String.valueOf(correctCount), TextDecryptor.decrypt(new byte[]{}, new byte[]{}),
                TextDecryptor.decrypt(new byte[]{}, new byte[]{})));
        parts.add(new SpannableLabel(String.valueOf(totalAnswered), TextDecryptor.decrypt(new byte[]{}, new byte[]{}),
                TextDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // Parts are added in a fixed order (correct count, answered count, then time), and
        // showResults receives them in that order; the time label passes null where the others
        // pass a second decrypted string.
        parts.add(new SpannableLabel(String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), hours, minutes, seconds), null,
                TextDecryptor.decrypt(new byte[]{}, new byte[]{})));
        buildLabel(false, 0.93142325F, 0.6799762F);
        showResults(title, parts, answerResults);
    }

    public static String buildLabel(boolean flag, float start, float end) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void tick() {}

    public abstract void showResults(String title, List<SpannableLabel> parts, List<AnswerResult> answerResults);
}
