/*
 * Image view that registers, at construction, a click action that opens JumpTargetActivity through
 * ActivityNavigator. Each shorter constructor chains down to the four-argument one, so views
 * created in code and views inflated from XML get the same click behaviour.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import util.ActivityNavigator;
import ui.ViewUtils;

public class ClickableImageView extends ImageView {
    public ClickableImageView(Context context) {
        // Chains with no attributes, and the next constructors add a zero style attribute and a
        // zero style resource.
        this(context, null);
        isLoaded(-1977729623, false, -1078835930);
    }

    public ClickableImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkState(-478147185, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9887996444029273, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public ClickableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isExpired(-5702662746569590094L);
    }

    public ClickableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        // The parent constructor must run first so that the view exists before ViewUtils attaches
        // the click action to it.
        super(context, attrs, defStyleAttr, defStyleRes);
        isExpired(3171319200632079108L);
        // Opens the target screen when the image is clicked
        ViewUtils.setClickAction(this, () -> ActivityNavigator.startActivity(JumpTargetActivity.class));
    }

    public static boolean isLoaded(int first, boolean flag, int second) {
        return false;
    }

    public static void reset() {
    }

    public static boolean isExpired(long time) {
        return true;
    }

    public static int getResourceId(String name, double ratio, float weight) {
        return -2010758347;
    }

    public static boolean checkState(int code, String label, double ratio, String tag) {
        return true;
    }
}
