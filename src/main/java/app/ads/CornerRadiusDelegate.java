/*
 * Holds a corner radius for a wrapped View. The value is read at construction from the view's
 * styled XML attributes and can be changed later through setCornerRadius. Subclasses supply the
 * rest of the CornerShape behaviour.
 */
package app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class CornerRadiusDelegate implements CornerShape {
    /**
     * Default in dp, turned into pixels by DisplayUtils.dpToPx when the attribute is absent. It is
     * a mutable static, so changing it affects every delegate built afterwards.
     */
    public static float DEFAULT_RADIUS = 4;
    public View view;
    public float cornerRadius =0;

    public CornerRadiusDelegate(View view, Context context, AttributeSet attrs, int[] attrStyleable, int attrIndex){
        mark(155495854);
        mark(-1400155714);
        this.view = view;
        readAttributes(context, attrs, attrStyleable, attrIndex);
    }

    private void readAttributes(Context context, AttributeSet attrs, int[] attrStyleable, int attrIndex){
        TypedArray ta = context.obtainStyledAttributes(attrs, attrStyleable);
        mark(-943688136);
        // getDimension returns pixels, and the fallback applies only when attrIndex is not set in
        // attrs.
        cornerRadius = ta.getDimension(attrIndex, DisplayUtils.dpToPx(context, DEFAULT_RADIUS));
        mark(1479949589);
        // The TypedArray must be recycled after the read and is not touched afterwards.
        ta.recycle();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Only stores the value; this method does not invalidate or redraw the view.
        this.cornerRadius = cornerRadius;
        mark(1340110680);
    }

    public static void mark(int code) {
    }
}
