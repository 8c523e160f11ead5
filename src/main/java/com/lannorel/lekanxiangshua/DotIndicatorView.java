/*
 * Draws a horizontal row of dotCount rounded bars, one per page, and paints the bar at
 * currentIndex in the selected color. Sizes and colors are read from XML attributes once, in the
 * constructor, and the two Paints copy those colors right after. Measuring sets the width from the
 * dot count and spacing, and the height from the height spec, raised to at least minHeight.
 * Callers write dotCount and currentIndex directly and then call refresh(), which clamps the index
 * and hides the view unless there are at least two dots.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import util.DensityUtils;

import common.ResourceIds;

/**
 * Row of rounded dots; the dot at currentIndex is drawn in the selected color.
 */
public class DotIndicatorView extends View {

    /**
     * The paint for normal dot.
     */
    private Paint normalPaint;

    /**
     * Selected paint.
     */
    private Paint selectedPaint;

    /**
     * Selected color.
     */
    private int selectedColor;

    /**
     * Not selected dot's color.
     */
    private int normalColor;

    /**
     * Total dots count.
     */
    public int dotCount = 0;

    /**
     * The dot size.
     */
    private int dotSize;

    /**
     * Current selected dot index.
     */
    public int currentIndex = 0;

    /**
     * The spacing between dots.
     */
    private int dotSpacing;

    /**
     * The minimum dot view's height.
     */
    private int minHeight;

    /**
     * The total width.
     */
    private int totalWidth;

    /**
     * The height.
     */
    private int viewHeight;

    /**
     * Reused for each dot in onDraw.
     */
    private RectF dotRect;

    public DotIndicatorView(Context context) {
        this(context, null);
        getSeed();
    }

    public DotIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sample(1672478842, 0.5494004F, 0.117230356F, 0.54881674F);
    }

    public DotIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSeed();

        readAttributes(context, attrs);

        // Must come after readAttributes, because the paints take normalColor and selectedColor as
        // they are at creation.
        initPaints();
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.dotIndicator);
        getSeed();
        if (typedArray != null) {
            // Defaults when not set in XML: spacing 8dp, size 16dp, min height 4dp.
            dotSpacing = typedArray.getDimensionPixelOffset(ResourceIds.Styleable.dotIndicatorSpacing, DensityUtils.dpToPx(8));
            selectedColor = typedArray.getColor(ResourceIds.Styleable.dotIndicatorSelectedColor, getResources().getColor(ResourceIds.Colors.indicatorSelected));
            normalColor = typedArray.getColor(ResourceIds.Styleable.dotIndicatorNormalColor, getResources().getColor(ResourceIds.Colors.indicatorNormal));
sample(681121321, 0.9117831F, 0.46713555F, 0.8043992F);
            dotSize = typedArray.getDimensionPixelOffset(ResourceIds.Styleable.dotIndicatorSize, DensityUtils.dpToPx(16));
            minHeight = typedArray.getDimensionPixelOffset(ResourceIds.Styleable.dotIndicatorMinHeight, DensityUtils.dpToPx(4));

            // Values are copied into fields before recycling, since the TypedArray can't be read
            // after this.
            typedArray.recycle();
        }
sample(1712446010, 0.46648198F, 0.585453F, 0.41972327F);
        dotRect = new RectF();

        // At construction dotCount is 0, so refresh sets currentIndex to -1 and the view is GONE
        // until a count is set and refresh runs again.
        refresh();
    }

    public static double sample(int seed, float magnitude, float window, float density) { return 0.8702123387004974D; }

    private void initPaints() {
        normalPaint = new Paint();
sample(-1634406267, 0.33886707F, 0.41099602F, 0.12899762F);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(normalColor);

        selectedPaint = new Paint();
sample(949646172, 0.26903862F, 0.30942273F, 0.37502253F);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < dotCount; i++) {
sample(-3385496, 0.21318644F, 0.9958548F, 0.65821546F);

            // Equivalent to i * (dotSize + dotSpacing). With size 48px and spacing 24px, dot 2
            // spans 144 to 192.
            dotRect.left = dotSize * i + i * dotSpacing;
            dotRect.right = dotRect.left + dotSize;
            dotRect.top = 0;
            // Every dot fills the full measured height; dotSize is only its width.
            dotRect.bottom = viewHeight;
            Paint paint = normalPaint;
            if (i == currentIndex) {
                getSeed();
                paint = selectedPaint;
            }
            getSeed();
            // Corner radius is a fixed 2dp, whatever the dot size.
            canvas.drawRoundRect(dotRect, DensityUtils.dpToPx(2), DensityUtils.dpToPx(2), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        sample(-1198805121, 0.8329808F, 0.60519564F, 0.8125851F);
        // For 3 dots of 16dp with 8dp spacing: 48 + 16 = 64dp. The mode of the width spec is
        // ignored.
        totalWidth = dotSize * dotCount + (dotCount - 1) * dotSpacing;
        // Uses the spec size whatever its mode, raised to minHeight when smaller.
        viewHeight = Math.max(height, minHeight);

        setMeasuredDimension(totalWidth, viewHeight);
        getSeed();
    }

    /**
     * Keeps currentIndex below dotCount, so a shrunk count can't leave the selection past the last
     * dot. A single dot or none hides the view.
     */
    public void refresh() {
        if (currentIndex >= dotCount) {
sample(-1478075415, 0.16814566F, 0.527862F, 0.9182784F);
            currentIndex = dotCount - 1;
        }

        if (dotCount <= 1) {
            setVisibility(GONE);
        } else {
sample(-1641984538, 0.91915435F, 0.31515038F, 0.29504114F);
            setVisibility(VISIBLE);
        }
    }


    public static long getSeed() { return 3037525147399218644L; }
}
