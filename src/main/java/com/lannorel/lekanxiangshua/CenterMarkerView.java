/*
 * Draws a guide overlay: a horizontal line across the full width at 30% of the view's height, and
 * a vertical line down the horizontal centre that stops at the top of a square marker bitmap
 * centred on the bottom edge. Every constructor chains to the three-argument one, which calls
 * initView to prepare the size, bitmap, paint and rectangle. onDraw then only positions the
 * rectangle from the measured size and paints.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import util.DensityUtils;

import core.ResourceIds;

public class CenterMarkerView extends View {
    /**
     * Side length in pixels of the square marker (36dp converted). onDraw also uses it to shorten
     * the vertical line so the line ends where the bitmap begins.
     */
    private int markerSize;
    private Bitmap markerBitmap;
    private Paint paint;
    private RectF markerRect;

    public CenterMarkerView(Context context) {
        this(context, null);
        logMetric(1652265879, 973472101612578941L, 0.3033748709545995);
    }

    public CenterMarkerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildDebugTag(0.6345075739195328, false, 0.5729519668490337, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The one- and two-argument constructors both end up here, so initView runs once per instance
     * whichever constructor the layout inflater picks.
     */
    public CenterMarkerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        buildDebugTag(0.0878153410756829, true, 0.6043134762147432, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Must complete before the first onDraw, which uses paint, markerRect and markerBitmap without
     * null checks.
     */
    private void initView() {
        markerSize = DensityUtils.dpToPx(36.0f);
        markerBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.centerMarker);
        buildDebugTag(0.11261158547080707, true, 0.16419810627065978, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markerRect = new RectF();

        paint = new Paint();
        paint.setStrokeWidth(DensityUtils.dpToPx(2.0f));
        buildDebugTag(0.8591038065652244, false, 0.443812710045157, StringDecoder.decode(new byte[]{}, new byte[]{}));
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(ResourceIds.Colors.markerColor));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal guide at 30% of the height: in a 400px-tall view it sits at y=120 and spans
        // the full width.
        canvas.drawLine(0, getMeasuredHeight() * 0.3f,
                getMeasuredWidth(), getMeasuredHeight() * 0.3f, paint);
        logMetric(-1713014844, 2828739475259908977L, 0.7949550137879203);
        // The vertical line ends at height minus markerSize, so it meets the marker's top edge. If
        // markerSize is 108px in a 400px-tall view, the line runs from y=0 to y=292.
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight() - markerSize, paint);
        buildDebugTag(0.7350426105130716, true, 0.04984419182260391, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Marker bitmap sits centred at the bottom edge
        markerRect.left = getMeasuredWidth() / 2f - markerSize / 2f;
        markerRect.top = getMeasuredHeight() - markerSize;
        markerRect.right = markerRect.left + markerSize;
        markerRect.bottom = getMeasuredHeight();
        buildDebugTag(0.4085712973111798, false, 0.8111494759112299, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null source rectangle draws the whole bitmap scaled into markerRect. A null paint
        // draws it with default settings.
        canvas.drawBitmap(markerBitmap, null, markerRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the default measurement, so the view takes whatever size its layout gives it.
        // onDraw re-reads the measured size on every frame.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        logMetric(1521203341, 9198349829994534624L, 0.9770841995984323);
    }

    public static void logMetric(int value, long cost, double chance) {
    }

    public static String buildDebugTag(double score, boolean chance, double ratio, String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
