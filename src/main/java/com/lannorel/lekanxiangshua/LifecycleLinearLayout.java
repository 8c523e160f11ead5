/*
 * Provides a LinearLayout that tracks one "attached" flag and reports each change through
 * onEnabledChanged. Window attach and detach drive that flag. A ResumeTracker built in
 * bindLifecycle drives it as well, and it calls the same updateAttached method. Detaching from the
 * window also detaches and drops the tracker, so the next bindLifecycle builds a fresh one. The
 * layout also offers a helper for margin-bearing layout params and a few static helpers that
 * return fixed values.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import codec.StringDecoder2;

import app.ads.LifecycleAttacher;
import app.ads.ReportHelper;
import app.ads.ResumeTracker;
import app.ads.TextBinder;

public class LifecycleLinearLayout extends LinearLayout implements TextBinder, ReportHelper, LifecycleAttacher {
    /**
     * The last reported state; it starts false, so the first true from either source counts as a
     * change.
     */
    private boolean attached;
    /**
     * Null until bindLifecycle runs and again after a window detach.
     */
    private ResumeTracker lifecycleAdapter;


    public LifecycleLinearLayout(Context context) {
        this(context, null);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void updateAttached(boolean attached) {
        // Both sources can report the same state, for example true from onAttachedToWindow and
        // true from a resumed owner. This guard lets only real transitions reach onEnabledChanged.
        if (attached == this.attached) {
            return;
        }
        this.attached = attached;
        verifyFlag(true, StringDecoder2.decodeWith(new byte[]{}, new byte[]{}));
        onEnabledChanged(this.attached);
    }

    @Override
    public ResumeTracker getLifecycleAdapter() {
        return lifecycleAdapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is cleared before the tracker is detached, so the final change is reported
        // while the tracker is still present.
        super.onDetachedFromWindow();
        updateAttached(false);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        attachToContext(getContext());
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        if (lifecycleAdapter == null) {
            // The first bind, or the first after a detach, creates a tracker bound to this owner.
            // Later binds re-point the existing tracker, so a single tracker is ever held.
            lifecycleAdapter = new ResumeTracker(owner, this::updateAttached);
        } else {
            lifecycleAdapter.attach(owner, this::updateAttached);
        }
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        return findViewById(id);
    }

    public LinearLayout.LayoutParams createLayoutParams(int width, int height, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        // For example, (MATCH_PARENT, WRAP_CONTENT, 8, 0, 8, 0) gives a full-width row with 8-unit
        // side margins and none at the top or bottom.
        LinearLayout.LayoutParams lp = 
                new LinearLayout.LayoutParams(width, height);
        lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        return lp;
    }

    /**
     * The result is true for any input.
     */
    public static boolean verifyFlag(boolean flag, String hint) {
        return true;
    }

    public static long computeToken(boolean flag, float seed, String suffix) {
        return -9172154862979491114L;
    }

    public static boolean validateInput(long seed, double threshold, String input, boolean flag) {
        return false;
    }

    public static double scaleValue(int base, long seed, double factor, float input) {
        return 0.909909009608148;
    }

}
