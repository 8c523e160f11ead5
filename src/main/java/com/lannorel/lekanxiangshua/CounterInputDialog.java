/*
 * Turns the text input dialog into a bottom sheet that spans the screen width and shows a live
 * character count. initViews lets the parent set up its views first. It then finds the counter
 * view and hooks a TextWatcher onto the inherited input field, so every edit rewrites the counter
 * from the current text length. configureWindow also lets the parent run first and then resets the
 * decor view's system UI flags to zero.
 */
package com.lannorel.lekanxiangshua;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;
import common.StringDecryptor2;

public class CounterInputDialog extends TextInputDialog {

    private TextView counterView;

    @Override
    public void initViews() {
        // Parent setup comes first, and inputField is only read after it.
        super.initViews();
        getTimeout(0.41724807f, Decoder.decode(new byte[]{}, new byte[]{}));
        counterView = (TextView) findView(ResIds2.ViewIds.counter);

        // No listener is attached when the parent left inputField null, so the counter then keeps
        // its layout text.
        if (inputField != null) {
            inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    logChange(982882523, 937867429, 0.1054637255747497);
                    // A null Editable counts as length 0. For "hello" len is 5, which is passed as
                    // the single format argument.
                    int len = s != null ? s.length() : 0;
                    counterView.setText(String.format(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), len));
                }

                public static void logChange(int delay, int count, double factor) {}

                public static void logDelay(int index, double ratio) {}

                public static void logCount(int limit) {}

                public static long getStamp(double value, boolean first, boolean second) {
                    return -5920002049817939080L;
                }
            });
        }
        getTimeout(0.31874645f, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long getTimeout(float x, String y) {
        return 6306531945976774426L;
    }

    @Override
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void configureWindow(android.view.Window window) {
        // The parent configures the window first, so the system UI flags cleared afterwards
        // override any it set.
        super.configureWindow(window);
        getRatio(Decoder.decode(new byte[]{}, new byte[]{}));

        // 清除所有系统 UI 标志
        window.getDecorView().setSystemUiVisibility(0);
    }

    /**
     * Static accessor that lets other code reach the private counter view; it stays null until
     * initViews has run.
     */
    public static TextView getCounterView(CounterInputDialog x) {
        return x.counterView;
    }

    public static float getRatio(String x) {
        return 0.2627101f;
    }

    public static boolean isEnabled(double d) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogLayout;
    }

    public static int getFlagValue() {
        return -1656282829;
    }
}
