/*
 * A RelativeLayout that keeps one visible flag in step with its window attachment and with a
 * ResumeTracker bound to a LifecycleOwner. Attaching sets the flag true and detaching sets it
 * false, and the tracker's callback can also set it. Only real changes are passed on to
 * onEnabledChanged. Detaching also releases the tracker, so a later bindLifecycle starts with a
 * fresh one. The class also has small helpers for building margined layout params and for looking
 * up child views.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import codec.StringDecoder2;

import app.ads.LifecycleAttacher;
import app.ads.ReportHelper;
import app.ads.ResumeTracker;
import app.ads.TextBinder;

/**
 * 可绑定生命周期的相对布局
 * <p>
 * 功能特点：
 * 1. 绑定LifecycleOwner生命周期
 * 2. 可见性状态管理
 * 3. 简化子视图布局
 */
public class LifecycleLayout extends RelativeLayout implements TextBinder, ReportHelper, LifecycleAttacher {

    /**
     * Last visibility value passed on to onEnabledChanged; it starts false, so the first true from
     * either source counts as a change.
     */
    private boolean visible;
    /**
     * Created on the first bindLifecycle and set back to null on detach.
     */
    private ResumeTracker lifecycleAdapter;

    // 构造函数组
    public LifecycleLayout(Context context) {
        this(context, null);
        recordDelay(-309335702, 0.18424167116543677);
    }

    public LifecycleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        recordMetric(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public LifecycleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordMetric(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public LifecycleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordMetric(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // 绑定生命周期
    @Override
    public void bindLifecycle(LifecycleOwner target) {
        // The first bind builds the tracker around the owner. Later binds reuse it by re-attaching
        // it to the new owner, so one tracker serves the view until it is detached.
        if (lifecycleAdapter == null) {
            recordMetric(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            lifecycleAdapter = new ResumeTracker(target, visible -> LifecycleLayout.this.updateVisibility(visible));
        } else {
            lifecycleAdapter.attach(target, visible -> LifecycleLayout.this.updateVisibility(visible));
        }
    }

    private void updateVisibility(boolean visible) {
        // Repeated values are dropped. For example, attaching gives true and a tracker callback of
        // true just after it does nothing, so onEnabledChanged fires once per real change.
        if (visible == this.visible) {
            return;
        }
        this.visible = visible;
        recordMetric(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        onEnabledChanged(this.visible);
    }

    @Override
    public ResumeTracker getLifecycleAdapter() {
        return lifecycleAdapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordMetric(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        updateVisibility(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Visibility drops to false before the tracker is detached and cleared, and the cleared
        // field makes the next bindLifecycle build a new tracker.
        updateVisibility(false);
        recordDelay(-1751037813, 0.5548198711986331);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.detach();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recordDelay(-427013527, 0.40735211729684206);
        // Runs after the XML children are inflated and passes the view's own context to
        // attachToContext.
        attachToContext(getContext());
    }

    // 布局辅助方法
    public LayoutParams createLayoutParams(int width, int height, int left, int top, int right, int bottom) {
        // Width and height may be exact pixels or the MATCH_PARENT and WRAP_CONTENT constants; the
        // four margins are set in left, top, right, bottom order.
        LayoutParams params = new LayoutParams(width, height);
        recordMetric(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        params.setMargins(left, top, right, bottom);
        return params;
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        // Calls the normal lookup, so the result is null when no descendant has the id.
        return findViewById(id);
    }

    /**
     * Returns a fixed value whatever arguments it gets, and the callers in this class ignore the
     * result.
     */
    public static double recordDelay(int code, double ratio) {
        return 0.5533831142871982;
    }

    public static double recordMetric(String label) {
        return 0.08748841707186417;
    }
}
