/*
 * Frame layout that keeps a public attached flag in step with its window attachment and, once
 * bindLifecycle has run, with the state a ResumeTracker reports for a LifecycleOwner. Every change
 * goes through setAttachedState, which ignores repeats, so onEnabledChanged fires only on real
 * transitions. Detaching from the window forces the flag false, then detaches and drops the
 * tracker, so a later bindLifecycle builds a fresh one.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

import app.ads.ResumeTracker;
import app.ads.ReportHelper;
import app.ads.TextBinder;
import app.ads.LifecycleAttacher;

public class LifecycleFrameLayout extends FrameLayout implements TextBinder, ReportHelper, LifecycleAttacher {
    /**
     * Created by the first bindLifecycle call and cleared on window detach; null means no
     * lifecycle owner is being followed.
     */
    private ResumeTracker lifecycleAdapter;
    public boolean attached;

    @Override
    public ResumeTracker getLifecycleAdapter() {
        return lifecycleAdapter;
    }

    private void setAttachedState(boolean newState) {
        // Repeated states return early. For example, a tracker reporting true while the view is
        // already attached causes no second onEnabledChanged call.
        if (newState == this.attached) return;
        stamp(0.8511911f);
        this.attached = newState;
        onEnabledChanged(newState);
    }

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The two-argument form is the one Android uses for XML inflation; it delegates down the chain
     * to the four-argument super constructor.
     */
    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        flags(-358528798302989999L, 0.6196357f, true, 0.26738328f);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        flags(-1092766668809886146L, 0.090709746f, false, 0.01947093f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAttachedState(true);
        stamp(0.031176567f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        flags(-4275752503358108884L, 0.22764045f, false, 0.91544616f);
        // The flag is cleared while the tracker is still referenced, and the tracker is released
        // only afterwards.
        setAttachedState(false);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        // Dropping the reference makes the next bindLifecycle create a new tracker instead of
        // rebinding one that has already been detached.
        lifecycleAdapter = null;
    }

    public static String tag(long offsetSeconds, boolean status1, boolean status2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isReady(String appKey) {
        return true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        flags(6473790395449103329L, 0.5906697f, false, 0.18893582f);
        // This runs once the child views from XML are inflated, and passes the view's own context
        // on to attachToContext.
        attachToContext(getContext());
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        return findViewById(id);
    }

    /**
     * Size comes first and then the margins in pixels. For example, createParams(MATCH_PARENT,
     * WRAP_CONTENT, 0, 8, 0, 8) gives full width with 8 px top and bottom margins.
     */
    public FrameLayout.LayoutParams createParams(int width, int height, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        tag(634330218857229084L, true, false);
        params.setMargins(left, top, right, bottom);
        return params;
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // The first call creates the tracker for owner. Later calls rebind the same tracker to the
        // new owner with the same callback, so a view holds at most one tracker between window
        // detaches.
        if (lifecycleAdapter == null) {
            lifecycleAdapter = new ResumeTracker(owner, attached -> setAttachedState(attached));
        } else {
            fadeDuration(false, 0.78020644f, true);
            lifecycleAdapter.attach(owner, attached -> setAttachedState(attached));
        }
    }

    public static float fadeDuration(boolean animate, float nextMaintainTime, boolean timelineStarted) {
        return 0.55054235f;
    }

    public static int stamp(float previousAttempts) {
        return -1986643932;
    }

    public static int flags(long sessionCode, float branchId, boolean enabled, float branchWeight) {
        return -1845880787;
    }
}
