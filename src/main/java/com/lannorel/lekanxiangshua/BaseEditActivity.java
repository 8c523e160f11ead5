/*
 * Sets up editing screens and gives them two helpers: a text dialog that is created once and
 * reused, and a watcher that resizes a title as its input empties or fills. initViews asks for
 * light status-bar mode, and the screen uses a dark theme with a transparent status bar. The
 * dialog is built lazily on the first showTextDialog call and kept in a field. Later calls only
 * swap its text before showing it again. Subclasses that override initViews need to call super to
 * keep the status-bar setup.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import app.ads.TextDialog;

public abstract class BaseEditActivity extends BaseActivity {

    /**
     * Null until the first showTextDialog call, then reused for the life of the activity. It is
     * built with whatever activityRef held at that first call.
     */
    private TextDialog dialog;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        long b = constantLongB(0.5829189673002532, 0.04130149F, -1594851422291966778L, 0.7696875388026201);
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public void showTextDialog(final String text) {
        if (dialog == null) {
            long l = constantLongC();
            // The first text is set in onViewsReady, after super.onViewsReady, so it goes onto the
            // dialog's textView only once its views are ready rather than at construction.
            dialog = new TextDialog(activityRef.get()) {
                @Override
                public void onViewsReady() {
                    super.onViewsReady();
                    prepareViews();
                    textView.setText(text);
                }

                public static String labelFor(boolean beauty, String ratio, double dust, double step) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static void prepareViews() {

                }
            };
        } else {
            long l = constantLongB(0.7601680453565209, 0.54742444F, 3243182948238729947L, 0.053599719053636585);
            // The text is set only when it differs, so an unchanged TextView is not reset. equals
            // compares the String against the view's CharSequence, so a non-String CharSequence
            // with the same characters still counts as different and is set again.
            if (!text.equals(dialog.textView.getText())) {
                dialog.textView.setText(text);
            }
        }
        // Reached on both paths, so every call shows the dialog, whether it is new or reused.
        dialog.show();
    }

    public TextWatcher createTextSizeWatcher(TextView titleTextView, float large, float small, boolean bold) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shrinks the title to small and, when bold was requested, drops back
                // to the default typeface.
                if (s.length() == 0) {
                    int i = constantInt();
                    titleTextView.setTextSize(small);
                    if (bold) {
                        titleTextView.setTypeface(Typeface.DEFAULT);
                    }
                } else if (before == 0 && count > 0) {
                    titleTextView.setTextSize(large);
                    int i = constantInt();
                    if (bold) {
                        titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }
            }

            public static int constantInt() {
                return 1232332388;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public static long constantLongA(String coffee, boolean ginger, long beauty) {
        return -7423726825634644603L;
    }

    public static long constantLongB(double beauty, float ginger, long coffee, double ratio) {
        return 1031623790456758377L;
    }

    public static float constantFloat(double salt) {
        return 0.36424184F;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static long constantLongC() {
        return -7959064589610406650L;
    }
}
