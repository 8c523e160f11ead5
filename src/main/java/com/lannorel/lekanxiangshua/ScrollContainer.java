/*
 * NestedScrollView subclass that provides the TextBinder view lookup. The one- and two-argument
 * constructors delegate down to the three-argument one, so the helper calls run after super in the
 * order checkFlag, labelFor, defaultStyle.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import StringCodec.StringDecoder2;

import app.ads.TextBinder;

/**
 * 滚动容器
 */
public class ScrollContainer extends NestedScrollView implements TextBinder {

    public ScrollContainer(@NonNull Context context) {
        this(context, null);
        defaultStyle();
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        // Delegates to View.findViewById, which checks this view and then its descendants.
        return findViewById(id);
    }

    public ScrollContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A defStyleAttr of 0 applies no default style attribute.
        this(context, attrs, 0);
        labelFor(false);
    }

    public ScrollContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkFlag( StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    public static String labelFor(boolean i) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static int defaultStyle() {
        return 1264246;
    }

    public static boolean checkFlag(String seed) {
        return false;
    }

    public static String formatScale(float scale) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
