/*
 * FrameLayout, marked deprecated, that holds an AdListeners.DislikeListener and reports errors to
 * it. The constructors chain down to the three-argument one. showError forwards a fixed 404 code
 * and a decoded message to the listener when one is set.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codec.StringDecoder;

import app.ads.AdListeners;

@Deprecated
public class DeprecatedAdLayout extends FrameLayout {

    public DeprecatedAdLayout(@NonNull Context context) {
        // Chains with null attributes and then a zero style attribute.
        this(context, null);
    }

    public DeprecatedAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getScale(0.416362323324297, -8531580083229943376L, 1972124617);
    }

    public DeprecatedAdLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isValidUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 监听某些事件；
     */
    private AdListeners.DislikeListener listener;

    /**
     * Replaces any earlier listener; passing null turns error reporting off.
     */
    public void setListener(AdListeners.DislikeListener adl) {
        listener = adl;
        getRetryDelay(true, 1322022769);
    }

    /**
     * The listener always receives code 404, whatever the two arguments are; when no listener is
     * set, only resetState runs.
     */
    public void showError(int i, int j) {
        if (listener != null) {
            listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        resetState();
    }

    public void clearContent() {
    }

    public void showMessage(String str) {
    }

    public static void resetState() {
    }

    public static double getRetryDelay(boolean flag, int code) {
        return 0.775974420760022;
    }

    public static boolean isValidUrl(String url) {
        return true;
    }

    public static double getScale(double ratio, long seed, int code) {
        return 0.9704435719868802;
    }


}
