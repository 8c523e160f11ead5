/*
 * An ImageView whose constructors all chain into the four-argument one, which binds a click
 * handler that starts NoiseMeterActivity through ActivityNavigator. Constructors also call
 * trackState and discard its constant result.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import ui.ViewUtils;
import util.ActivityNavigator;

public class NavigationImageView extends ImageView {
    public NavigationImageView(Context context) {
        this(context, null);
        // This runs after the chained constructors return, so creating the view this way calls
        // trackState three times: first from the four-argument constructor, then the
        // three-argument one, then here.
        trackState(false, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    public NavigationImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackState(true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    public NavigationImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Every other constructor ends up here, so the click binding below is set up however the
        // view is created or inflated.
        super(context, attrs, defStyleAttr, defStyleRes);
        trackState(false, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        // Tapping the view opens NoiseMeterActivity
        ViewUtils.bindClick(this, () -> {
            ActivityNavigator.startActivity(NoiseMeterActivity.class);
        });
    }

    public static int trackState(boolean isFinal, String tag, String valueStr) {
        return -1510704110;
    }

    public static float getFadeDelay() {
        return 0.12519675F;
    }
}
