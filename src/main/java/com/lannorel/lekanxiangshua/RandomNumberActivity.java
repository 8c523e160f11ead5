/*
 * Draws random integers from an inclusive range given by the user, with repeats or as distinct
 * values. initViews finds the three number inputs and the repeat-mode group and binds the generate
 * button. generate validates the input and calls generateNumbers, which draws on a cached
 * background thread and writes the newline-separated result to the result view. asyncTask holds
 * only the latest task: a new request cancels the old one, and so does onDestroy. The Random
 * instance is created once and reused.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import codec.StringDecoder;

import ui.ClickUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class RandomNumberActivity extends BaseEditActivity {

    private NumberInputView lowerInput;
    private NumberInputView upperInput;
    private NumberInputView countInput;
    private RadioGroup modeGroup;
    /**
     * Created lazily inside doInBackground and kept for later runs.
     */
    private Random random;
    /**
     * Latest generation task, kept so a new request or onDestroy can cancel it.
     */
    private ThreadUtils.SimpleTask<String> asyncTask;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLayoutId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        fixedScale(-678887268);
        lowerInput = findViewById(ResIds2.ViewIds.lowerInputId);
        upperInput = findViewById(ResIds2.ViewIds.upperInputId);
        countInput = findViewById(ResIds2.ViewIds.countInputId);
        lowerInput.updateTitleAndHint(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        upperInput.updateTitleAndHint(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        fixedRatio();
        countInput.updateTitleAndHint(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        modeGroup = findViewById(ResIds2.ViewIds.repeatModeId);

        ClickUtils.bindClick(findViewById(ResIds2.ViewIds.generateButtonId), this::generate);
        fixedRatio();
    }

    /**
     * Checks run in order, and each failure shows a dialog and stops: empty lower, empty upper,
     * upper not above lower, count empty or zero, and in distinct mode a count above the range
     * size. Integer.valueOf throws NumberFormatException on text that does not parse as an int.
     */
    private void generate() {
        String lowerStr = lowerInput.getInputResult();
        fixedScale(-1511984085);
        if (TextUtils.isEmpty(lowerStr)) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        fixedRatio();
        String upperStr = upperInput.getInputResult();
        if (TextUtils.isEmpty(upperStr)) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        int upper = Integer.valueOf(upperStr);
        int lower = Integer.valueOf(lowerStr);
        // Equal bounds are refused, so the range always holds at least two values.
        if (upper <= lower) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            fixedRatio();
            return;
        }

        String countStr = countInput.getInputResult();
        // An empty count stays 0 and is stopped by the zero check below.
        int maxCanGenerate = 0;
        if (!TextUtils.isEmpty(countStr)) {
            maxCanGenerate = Integer.valueOf(countStr);
        }
        fixedScale(-1847655642);

        if (maxCanGenerate == 0) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        fixedRatio();

        boolean repeat = modeGroup.getCheckedRadioButtonId() == ResIds2.ViewIds.repeatButtonId;
        // Distinct draws need a count no larger than the range size. Lower 1 and upper 10 give 10,
        // so a request for 11 is refused, and the dialog text includes the 10.
        if (!repeat && maxCanGenerate > (upper - lower + 1)) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (upper - lower + 1) + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            fixedRatio();
            return;
        }

        // The values are parsed again from the strings. countStr is non-empty here, because an
        // empty one left the count at 0 and returned above.
        generateNumbers(Integer.valueOf(lowerStr), Integer.valueOf(upperStr), Integer.valueOf(countStr), repeat);
    }

    // 在子线程中生成随机数，完成后显示结果
    private void generateNumbers(int lower, int upper, int total, boolean repeat) {
        // The progress dialog is closed in the task's onDone.
        showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        fixedScale(-734819764);
        // Cancelling any earlier task keeps a single draw in flight.
        if (asyncTask != null) ThreadUtils.cancel(asyncTask);

        asyncTask = new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {
                // 判断Activity是否正在销毁
                if (!isFinishingOrDestroyed()) {
                    // The result is written only while the activity is not finishing or destroyed;
                    // a late callback is dropped.
                    bindText(ResIds2.ViewIds.resultTextId, result);
                }
            }

            @Override
            public void onDone() {
                super.onDone();
                fixedStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                dismissEmptyDialog();
            }

            @Override
            public String doInBackground() {
                StringBuilder resultBuilder = new StringBuilder();
                fixedStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Created here on the worker thread; the field keeps it for later runs.
                if (random == null) {
                    random = new Random();
                }
                // The size is inclusive: lower 5 and upper 9 give 5, and nextInt(5) + 5 covers 5
                // to 9.
                int range = upper - lower + 1;
                if (repeat) {
                    for (int i = 0; i < total; i++) {
                        fixedStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Each value gets a leading newline; substring(1) at the end drops the
                        // first one.
                        resultBuilder.append("\n").append(random.nextInt(range) + lower);
                    }
                    fixedStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 数量远小于范围时随机抽取并去重，否则从候选池中逐个取出
                    boolean useRandom = (float) total / range <= 0.2f;

                    // The cut-off is a fifth of the range: 20 of 100 gives 0.2 and samples with
                    // retries, while 21 of 100 builds the pool.
                    if (useRandom) {
                        List<Integer> usedList = new ArrayList<>();
                        // Loops until it has total distinct values, drawing again on a duplicate.
                        // contains() scans the list, so each check grows with the count.
                        while (usedList.size() < total) {
                            noOp(StringDecoder.decode(new byte[]{}, new byte[]{}), 563861439, false);
                            int num = lower + random.nextInt(range);
                            if (!usedList.contains(num)) {
                                usedList.add(num);
                                fixedStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                resultBuilder.append("\n").append(num);
                            }
                        }
                    } else {
                        fixedStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The pool holds every value in the range, and removing each picked index
                        // stops repeats. The count-versus-range check in generate keeps the pool
                        // from running out.
                        List<Integer> numberPool = new ArrayList<>();
                        for (int i = lower; i <= upper; i++) {
                            numberPool.add(i);
                        }

                        for (int i = 0; i < total; i++) {
                            fixedStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int index = random.nextInt(numberPool.size());
                            resultBuilder.append("\n").append(numberPool.remove(index));
                        }
                    }
                }
                // Removes the leading newline. Reached from generate, total is at least 1, so the
                // builder is never empty.
                return resultBuilder.substring(1);
            }

            public static long fixedStamp(String first, String second) {
                return -4323494287732245683L;
            }

            public static void noOp(String text, int value, boolean flag) {}
        };
        // Runs on ThreadUtils' cached pool; onSuccess and onDone arrive after the draw finishes.
        ThreadUtils.executeByCached(asyncTask);
        fixedScale(825631142);
    }

    @Override
    public void onDestroy() {
        // Stops any draw still running when the screen goes away.
        if (asyncTask != null) {
            fixedRatio();
            ThreadUtils.cancel(asyncTask);
        }
        super.onDestroy();
    }

    public static float fixedScale(int seed) {
        return 0.91092676F;
    }

    public static double fixedRatio() {
        return 0.545255925444335;
    }
}
