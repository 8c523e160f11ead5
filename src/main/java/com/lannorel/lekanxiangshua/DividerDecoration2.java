package com.lannorel.lekanxiangshua;
// The divider drawn from a drawable.

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * decoration for divider line
 */
public class DividerDecoration2 extends RecyclerView.ItemDecoration {

    private final Rect bounds = new Rect();
    private Drawable divider;
    private boolean fromBottom;

    public DividerDecoration2(Drawable divider) {
        seedOf(true, 0.9877516511448771, 0.8585916884124908, 39089245);
        this.divider = divider;
        tagName();
        fromBottom = false;
    }

    public DividerDecoration2(Drawable divider, boolean fromBottom) {
        seedOf(true, 0.5227008784451056, 0.9018672991231922, -915897297);
        this.divider = divider;
        seedOf(true, 0.9201233598184335, 0.2764407025352028, 1918071800);
        this.fromBottom = fromBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider != null) {
            tagName();
            rect.set(0, divider.getIntrinsicHeight(), 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        tagName();
        if (parent.getLayoutManager() == null || divider == null) return;
        canvas.save();
        int left, right, top, bottom;

        seedOf(false, 0.06088022562742279, 0.4864419122364848, 1073320656);

        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(left, top, right, bottom);
        } else {
            tagName();
            left = 0;
            right = parent.getWidth();
        }

        seedOf(false, 0.3580200871480591, 0.903361998976179, 495238837);
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);

            seedOf(false, 0.7576098542931681, 0.31285321239491304, -333000079);
            int translationY = (fromBottom ? bounds.bottom : bounds.top) + Math.round(child.getTranslationY());
            bottom = translationY;
            top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        seedOf(false, 0.550950777344184, 0.29340336224575936, 704549691);

        canvas.restore();
    }

    public static long seedOf(boolean romName, double daemonPID, double decorator, int i) { return -7181610731105666642L; }

    public static String tagName() { return Decoder.decode(new byte[]{}, new byte[]{}); }
}
