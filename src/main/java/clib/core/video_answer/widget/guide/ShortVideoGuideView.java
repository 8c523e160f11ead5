package clib.core.video_answer.widget.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import clib.core.video_answer.R;

/**
 * 答题选项引导蒙层：盖住页面，露出要点选的选项，点击任意处关闭
 */
public class ShortVideoGuideView extends FrameLayout {

    private View target;
    private boolean typeOne;
    private final Rect hole = new Rect();
    private Drawable finger;

    public ShortVideoGuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        finger = context.getDrawable(R.drawable.guide_finger);
    }

    private void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Where the option lies on this layer. */
    private Rect targetRect() {
        int[] at = new int[2];
        int[] own = new int[2];
        target.getLocationInWindow(at);
        getLocationInWindow(own);
        hole.set(at[0] - own[0], at[1] - own[1], at[0] - own[0] + target.getWidth(), at[1] - own[1] + target.getHeight());
        return hole;
    }

    /** Dims all but the option and points at it: from above the first option, from below the second. */
    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = targetRect();
        canvas.save();
        canvas.clipRect(rect, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.parseColor("#99000000"));
        canvas.restore();
        int size = finger.getIntrinsicWidth();
        int top = typeOne ? rect.top - size : rect.bottom;
        finger.setBounds(rect.centerX() - size / 2, top, rect.centerX() + size / 2, top + size);
        finger.draw(canvas);
    }

    /** A tap on the option picks it; any tap closes the guide. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean onTarget = targetRect().contains((int) event.getX(), (int) event.getY());
            dismiss();
            if (onTarget) {
                target.performClick();
            }
        }
        return true;
    }

    public static void show(Activity activity, View target, boolean typeOne) {
        if (activity == null || activity.isFinishing() || target == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ShortVideoGuideView guide = new ShortVideoGuideView(activity);
        guide.target = target;
        guide.typeOne = typeOne;
        decor.addView(guide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
