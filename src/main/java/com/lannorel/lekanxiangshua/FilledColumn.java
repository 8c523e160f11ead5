package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The column at the root of the written layouts that many classes share (README, "The written layouts"): each class
// fills a few of their views, so a view that its class leaves as the layout gave it (no text or only the layout's own
// word, no image or the placeholder, a box's own background, a seek bar's own progress, an empty list or container)
// and binds no click, check or seek listener to takes no room. A view filled later asks for a new layout and shows.
public class FilledColumn extends LinearLayout {
    private final Map<View, List<Object>> inflated = new HashMap<>();

    public FilledColumn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            inflated.put(getChildAt(i), shown(getChildAt(i)));
        }
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        if (leftEmpty(child)) {
            int none = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
            child.measure(none, none);
        } else {
            super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
        }
    }

    private boolean leftEmpty(View view) {
        List<Object> shown = shown(view);
        if (shown == null || !inflated.containsKey(view) || view.hasOnClickListeners() || hasListener(view)) {
            return false;
        }
        return shown.isEmpty() || shown.equals(inflated.get(view));
    }

    // What the view shows; null for a view that is not judged (an input, a view with children, a list with items, a
    // padded container, a view of another kind).
    private static List<Object> shown(View view) {
        List<Object> shown = new ArrayList<>();
        if (view.getBackground() != null) {
            shown.add(view.getBackground());
        }
        if (view instanceof EditText || (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            return null;
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0) {
                shown.add(text.getText().toString());
            }
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    shown.add(drawable);
                }
            }
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
                shown.add(Boolean.TRUE);
            }
        } else if (view instanceof ImageView) {
            if (((ImageView) view).getDrawable() != null) {
                shown.add(((ImageView) view).getDrawable());
            }
        } else if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter != null && adapter.getItemCount() > 0 ? null : shown;
        } else if (view.getClass() == FrameLayout.class || view.getClass() == LinearLayout.class
                || view.getClass() == ConstraintLayout.class) {
            return view.getPaddingTop() + view.getPaddingBottom() > 0 ? null : shown;
        } else if (view instanceof SeekBar) {
            shown.add(((SeekBar) view).getProgress());
            shown.add(((SeekBar) view).getMax());
        } else if (view.getClass() != View.class) {
            return null;
        }
        return shown;
    }

    // A check box and a seek bar keep their listeners to themselves.
    private static boolean hasListener(View view) {
        try {
            Field listener = view instanceof SeekBar ? SeekBar.class.getDeclaredField("mOnSeekBarChangeListener")
                    : view instanceof CompoundButton ? CompoundButton.class.getDeclaredField("mOnCheckedChangeListener")
                    : null;
            if (listener == null) {
                return false;
            }
            listener.setAccessible(true);
            return listener.get(view) != null;
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }
}
