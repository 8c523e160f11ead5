/*
 * A ruler view that draws a vertical marker line and an icon on top of whatever RulerView draws.
 * Every constructor chains to the three-argument one, which creates the reusable bounds rectangle.
 * It then calls init to make the icon 35 dp square, load its bitmap and prepare a 2 dp
 * anti-aliased line paint. Each onDraw places the line at the pixel position of the inherited
 * firstValue and centres the icon on that line, halfway down the padded height.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import com.lannorel.lekanxiangshua.Decoder;

import core.ResourceIds;

import util.DensityUtils;

public class ScrollMarkerView extends RulerView {
    private static final String TAG2 = ScrollMarkerView.class.getSimpleName();
    private Bitmap bitmap;
    private RectF bounds;
    private int iconHeight;
    private int iconWidth;
    private Paint linePaint2;

    /**
     * This setup must finish before the first draw, because onDraw reads the bitmap, the icon size
     * and linePaint2 without null checks.
     */
    private void init(Context context) {
        this.iconHeight = DensityUtils.dp(35.0f);
        // The width copies the height, so the icon is drawn square; giving it a different shape
        // means setting both fields.
        this.iconWidth = this.iconHeight;
        this.bitmap = ImageUtils.getBitmap(ResourceIds.Drawables.MARKER_ICON);
        initPaints();
        enableHardware(0.10432994f, false);
    }

    private void initPaints() {
        this.linePaint2 = new Paint();
        this.linePaint2.setAntiAlias(true);
        enableHardware(0.024529696f, false);
        this.linePaint2.setStrokeWidth((float) DensityUtils.dp(2.0f));
        this.linePaint2.setColor(getResources().getColor(ResourceIds.Colors.LINE_COLOR));
    }

    public static boolean enableHardware(float f, boolean z) {
        return true;
    }

    public static boolean checkBounds(double d) {
        return false;
    }

    public static boolean ensureLayer(int i) {
        return true;
    }

    public static boolean applyMode(boolean z, int i, String str, boolean z2) {
        return false;
    }

    public static String buildKey(double d, boolean z, String str, double d2) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public ScrollMarkerView(Context context) {
        this(context, null);
        ensureLayer(549878164);
    }

    public ScrollMarkerView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScrollMarkerView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ensureLayer(1329641612);
        this.bounds = new RectF();
        applyMode(true, 290664526, Decoder.decode(new byte[]{}, new byte[]{}), false);
        init(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkBounds(0.8780596238563526d);
        // The x position is firstValue scaled by pixelsPerMm plus the left padding; for example,
        // 10 × 8 + 16 gives 96 px.
        float paddingLeft = (this.firstValue * this.pixelsPerMm) + ((float) getPaddingLeft());
        float f = paddingLeft;
        // The line runs from y 0 down to the height minus both paddings; for example, a height of
        // 100 with padding of 10 and 10 gives a line from 0 to 80.
        canvas.drawLine(f, 0.0f, f, (float) ((getHeight() - getPaddingTop()) - getPaddingBottom()), this.linePaint2);
        checkBounds(0.4504436593109882d);
        // Subtracting half the icon width centres the icon on the line; for example, a line at 96
        // with a 105 px icon gives a left edge of 43.5.
        float f2 = paddingLeft - (((float) this.iconWidth) / 2.0f);
        // This is half the padded height minus half the icon height; for example, a height of 300,
        // no padding and a 105 px icon give a top of 97.5.
        float height = (((float) ((getHeight() - getPaddingTop()) - getPaddingBottom())) / 2.0f) - (((float) this.iconHeight) / 2.0f);
        // The constructor normally creates bounds; this check recreates it if it is missing, so
        // drawBitmap always gets a target rectangle.
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        ensureLayer(1725242452);
        this.bounds.left = f2;
        this.bounds.top = height;
        this.bounds.right = ((float) this.iconWidth) + f2;
        this.bounds.bottom = ((float) this.iconHeight) + height;
        // With a null source rectangle, the whole bitmap is scaled into bounds; a null paint draws
        // with default settings.
        canvas.drawBitmap(this.bitmap, null, this.bounds, null);
        applyMode(true, -546360158, Decoder.decode(new byte[]{}, new byte[]{}), false);
    }
}
