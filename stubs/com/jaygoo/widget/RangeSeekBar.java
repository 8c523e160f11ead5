// Stands in for RangeSeekBar (com.jaygoo.widget): one thumb, or two once a range of progress is set; dragging moves the nearer one.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws only a grey track, the progress bar and round or drawable thumbs. The library's tick
 * marks, step marks and value indicators are never drawn.
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private OnRangeChangedListener listener;
    private Drawable progressDrawable;
    private float minProgress = 0;
    private float maxProgress = 100;
    private float minInterval;
    private int steps;
    private boolean range;
    private SeekBar touching;
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * attrs goes only to View: none of the library's XML attributes are read here, so mode, range
     * and colours set in a layout are ignored.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        rightSeekBar.progress = maxProgress;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setRange(float min, float max, float minInterval) {
        this.minProgress = min;
        this.maxProgress = max;
        this.minInterval = minInterval;
        update(leftSeekBar.progress, rightSeekBar.progress, false);
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setProgress(float value) {
        update(value, rightSeekBar.progress, false);
    }

    public void setProgress(float left, float right) {
        // Two thumbs appear only through this call, and nothing here turns them off again. The
        // library picks single or range mode by its own mode setting instead.
        range = true;
        update(left, right, false);
    }

    public void setProgressDrawableId(int drawableId) {
        progressDrawable = getContext().getResources().getDrawable(drawableId, getContext().getTheme());
        invalidate();
    }

    /** A display switch of the original; this stand-in draws the same either way. */
    public void 㹈(boolean enable) {
    }

    private float snap(float value) {
        value = Math.max(minProgress, Math.min(maxProgress, value));
        if (steps > 0 && maxProgress > minProgress) {
            float step = (maxProgress - minProgress) / steps;
            value = minProgress + Math.round((value - minProgress) / step) * step;
        }
        return value;
    }

    private void update(float left, float right, boolean fromUser) {
        left = snap(left);
        right = snap(right);
        if (range) {
            if (touching == rightSeekBar) {
                right = Math.max(right, Math.min(maxProgress, left + minInterval));
                left = Math.min(left, right - minInterval);
            } else {
                left = Math.min(left, Math.max(minProgress, right - minInterval));
                right = Math.max(right, left + minInterval);
            }
        }
        leftSeekBar.progress = left;
        rightSeekBar.progress = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, fromUser);
        }
    }

    private float xOf(float value) {
        float span = maxProgress - minProgress;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        return getPaddingLeft() + thumbRadius + (span <= 0 ? 0 : (value - minProgress) / span * width);
    }

    private float valueOf(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        return minProgress + (width <= 0 ? 0 : (x - getPaddingLeft() - thumbRadius) / width * (maxProgress - minProgress));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 3) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        int left = getPaddingLeft() + (int) thumbRadius;
        int right = getWidth() - getPaddingRight() - (int) thumbRadius;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(left, cy - 2, right, cy + 2, paint);
        float from = range ? xOf(leftSeekBar.progress) : left;
        float to = range ? xOf(rightSeekBar.progress) : xOf(leftSeekBar.progress);
        if (progressDrawable != null) {
            progressDrawable.setBounds((int) from, (int) (cy - 2), (int) to, (int) (cy + 2));
            progressDrawable.draw(canvas);
        } else {
            paint.setColor(Color.DKGRAY);
            canvas.drawRect(from, cy - 2, to, cy + 2, paint);
        }
        drawThumb(canvas, leftSeekBar, cy);
        if (range) {
            drawThumb(canvas, rightSeekBar, cy);
        }
    }

    private void drawThumb(Canvas canvas, SeekBar bar, float cy) {
        float x = xOf(bar.progress);
        if (bar.thumb != null) {
            bar.thumb.setBounds((int) (x - thumbRadius), (int) (cy - thumbRadius), (int) (x + thumbRadius), (int) (cy + thumbRadius));
            bar.thumb.draw(canvas);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, cy, thumbRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = range && Math.abs(value - rightSeekBar.progress) < Math.abs(value - leftSeekBar.progress) ? rightSeekBar : leftSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touching == leftSeekBar);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching == rightSeekBar) {
                    update(leftSeekBar.progress, value, true);
                } else {
                    update(value, rightSeekBar.progress, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, touching == leftSeekBar);
                }
                touching = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
