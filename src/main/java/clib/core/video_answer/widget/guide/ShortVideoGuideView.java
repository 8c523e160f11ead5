/*
 * Semi-transparent full-window overlay added to an activity's decor view; a tap anywhere on it
 * removes it. show returns without doing anything for a null or finishing activity or a null
 * target. Otherwise each call adds a new overlay, so repeated calls stack overlays that must each
 * be tapped away.
 */
package clib.core.video_answer.widget.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 答题选项引导蒙层：盖住页面，露出要点选的选项，点击任意处关闭
 */
public class ShortVideoGuideView extends FrameLayout {

    public ShortVideoGuideView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#99000000"));
        setOnClickListener(v -> dismiss());
    }

    /**
     * Detaches only when the parent is a ViewGroup; an overlay that is already detached does
     * nothing.
     */
    private void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static void show(Activity activity, View target, boolean typeOne) {
        if (activity == null || activity.isFinishing() || target == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ShortVideoGuideView guide = new ShortVideoGuideView(activity);
        decor.addView(guide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
