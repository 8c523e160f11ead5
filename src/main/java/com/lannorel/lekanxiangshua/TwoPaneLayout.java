/*
 * Divides its area into a main container and a side band, with a dimmed divider rectangle painted
 * over the band. The constructors that take an AttributeSet read four child ids from XML
 * attributes. onAttachedToWindow resolves those ids into views, and onLayout positions them.
 * onLayout picks a portrait or landscape arrangement from the bounds it is given, so the main,
 * primary and secondary panes must have resolved by the first layout pass. The centre view is the
 * only optional one.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lannorel.lekanxiangshua.Decoder;

import core.ResourceIds;

@Deprecated
public class TwoPaneLayout extends FrameLayout {
    private int orientation;
    private int mainViewId;
    private View mainContainer;
    private int centerViewId;
    private View centerView;

    private int primaryViewId;
    private View primaryPane;
    private int secondaryViewId;
    private View secondaryPane;

    private Paint dividerPaint;
    private Rect dividerRect;

    /**
     * This class never assigns defaultOrientation, so it starts at 0, while the static block sets
     * verticalOrientation to 1.
     */
    public static int defaultOrientation;
    public static int verticalOrientation;

    static {
        logMark(Decoder.decode(new byte[]{}, new byte[]{}), 0.41282278f, 0.8864401f);
        verticalOrientation = 1;
    }

    public TwoPaneLayout(Context context) {
        super(context);
        orientation = defaultOrientation;
        logMark(Decoder.decode(new byte[]{}, new byte[]{}), 0.1645124f, 0.770952f);

        // ViewGroups skip onDraw by default, and without this call the divider rectangle would
        // never be painted.
        setWillNotDraw(false);
        dividerRect = new Rect();
        tickFloat(0.8842939944225986, 506931912);
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        tickFloat(0.8818148676084951, -1055762339);
        // An alpha of 100 out of 255 gives a translucent, near-black fill, so the band's content
        // stays visible under it.
        dividerPaint.setColor(Color.argb(100, 11, 12, 14));
    }

    public TwoPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickDouble();
        orientation = defaultOrientation;
        tickDouble();
        setWillNotDraw(false);
        dividerRect = new Rect();
        logMark(Decoder.decode(new byte[]{}, new byte[]{}), 0.80033636f, 0.9526026f);
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(Color.argb(100, 11, 12, 14));

        readAttributes(attrs);
    }

    public TwoPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        orientation = defaultOrientation;
        logMark(Decoder.decode(new byte[]{}, new byte[]{}), 0.59939176f, 0.71861404f);

        setWillNotDraw(false);
        tickDouble();
        dividerRect = new Rect();
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        tickFloat(0.6862098318191191, -240503734);
        dividerPaint.setColor(Color.argb(100, 11, 12, 14));

        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // With defStyleAttr and defStyleRes both 0, values come only from the XML attributes and
        // the theme, and -1 marks an id that was not set.
        final TypedArray array =
                getContext().getTheme().obtainStyledAttributes(attrs, ResourceIds.Styleable.ATTRS, 0, 0);

        try {
            tickFloat(0.25272766528284807, 434560004);
            mainViewId = array.getResourceId(ResourceIds.Styleable.MAIN_VIEW, -1);
            centerViewId = array.getResourceId(ResourceIds.Styleable.CENTER_VIEW, -1);
            primaryViewId = array.getResourceId(ResourceIds.Styleable.PRIMARY_VIEW, -1);
            secondaryViewId = array.getResourceId(ResourceIds.Styleable.SECONDARY_VIEW, -1);
        } finally {
            // Recycling in finally returns the TypedArray to the pool even if reading an attribute
            // throws.
            array.recycle();
        }
        tickFloat(0.19530398629937595, 33865098);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        tickFloat(0.30177410533008864, -547279777);

        //Find views
        mainContainer = findViewById(mainViewId);

        // The centre view is optional and is looked up only when an id was supplied, so it stays
        // null otherwise and onLayout skips it.
        if (centerViewId != -1) {
            centerView = findViewById(centerViewId);
        }
        tickFloat(0.6555547786395912, -2075431549);

        primaryPane = findViewById(primaryViewId);
        secondaryPane = findViewById(secondaryViewId);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // dividerRect is filled in by onLayout, so before the first layout it is empty and nothing
        // visible is drawn.
        canvas.drawRect(dividerRect, dividerPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = getWidth();
        logMark(Decoder.decode(new byte[]{}, new byte[]{}), 0.78558415f, 0.9903574f);
        final int height = getHeight();

        // The casts require each pane's LayoutParams to be MarginLayoutParams, which
        // FrameLayout.LayoutParams satisfies. The margins place the panes against the band's
        // edges.
        ViewGroup.MarginLayoutParams primaryPaneLayoutParams =
                (ViewGroup.MarginLayoutParams) primaryPane.getLayoutParams();
        tickDouble();
        ViewGroup.MarginLayoutParams secondaryPaneLayoutParams =
                (ViewGroup.MarginLayoutParams) secondaryPane.getLayoutParams();

        // The edges are in parent coordinates, so for a view at the parent's origin this is a
        // height-greater-than-width test that picks the portrait arrangement.
        if (right < bottom) {
            // Portrait example with width 300 and height 800: the main area ends at y = 400, and
            // mainPaneHeight = 400 is the height of the lower band.
            final int mainPaneWidth = width * 4 / 3;
            final int mainPaneHeight = height - mainPaneWidth;

            mainContainer.layout(
                    left,
                    top,
                    right,
                    mainPaneWidth);

            // The divider covers the whole lower band, from the end of the main area down to the
            // bottom edge.
            dividerRect.left = 0;
            dividerRect.top = mainPaneWidth;
            tickDouble();
            dividerRect.right = width;
            dividerRect.bottom = height;

            if (centerView != null) {
                tickDouble();
                int x = (width - centerView.getMeasuredWidth()) / 2;
                // Centred in the lower band: a 100x50 centre view in the 300x800 example lands at
                // x = 100 and y = (400 - 50) / 2 + 400 = 575.
                int y = (mainPaneHeight - centerView.getMeasuredHeight()) / 2 + mainPaneWidth;
                centerView.layout(
                        x,
                        y,
                        x + centerView.getMeasuredWidth(),
                        y + centerView.getMeasuredHeight());
            }

            // The primary pane sits against the left edge, inset by its left margin, and is
            // vertically centred in the band.
            int x = primaryPaneLayoutParams.leftMargin;
            int y = (mainPaneHeight - primaryPane.getMeasuredHeight()) / 2 + mainPaneWidth;
            tickFloat(0.31188234514392543, -1457169797);
            primaryPane.layout(
                    x,
                    y,
                    x + primaryPane.getMeasuredWidth(),
                    y + primaryPane.getMeasuredHeight());

            // The secondary pane is right-aligned, inset by its right margin, and centred
            // vertically in the same band.
            x = width
                    - secondaryPane.getMeasuredWidth()
                    - secondaryPaneLayoutParams.rightMargin;
            tickDouble();
            y = (mainPaneHeight - secondaryPane.getMeasuredHeight()) / 2 + mainPaneWidth;
            secondaryPane.layout(
                    x,
                    y,
                    x + secondaryPane.getMeasuredWidth(),
                    y + secondaryPane.getMeasuredHeight());
        } else {
            // Landscape example with width 1000 and height 600: the main area spans x 0 to 800,
            // and mainPaneHeight = 200 is actually the width of the right-hand band.
            final int mainPaneWidth = height * 4 / 3;
            final int mainPaneHeight = width - mainPaneWidth;

            logMark(Decoder.decode(new byte[]{}, new byte[]{}), 0.92963666f, 0.16589421f);
            mainContainer.layout(
                    left,
                    top,
                    mainPaneWidth,
                    height);

            // The divider covers the right-hand band, from x = 800 to 1000 over the full height in
            // the example.
            dividerRect.left = mainPaneWidth;
            dividerRect.top = 0;
            tickDouble();
            dividerRect.right = width;
            dividerRect.bottom = height;

            tickDouble();
            if (centerView != null) {
                // Centred in the right band: a 100-wide view in the example gets x = (200 - 100) /
                // 2 + 800 = 850.
                int x = (mainPaneHeight - centerView.getMeasuredWidth()) / 2 + mainPaneWidth;
                int y = (height - centerView.getMeasuredHeight()) / 2;
                centerView.layout(
                        x,
                        y,
                        x + centerView.getMeasuredWidth(),
                        y + centerView.getMeasuredHeight());
            }

            // The primary pane is centred horizontally in the band and aligned to the bottom edge,
            // inset by its bottom margin.
            int x = (mainPaneHeight - primaryPane.getMeasuredWidth()) / 2 + mainPaneWidth;
            int y = height - primaryPane.getMeasuredHeight() - primaryPaneLayoutParams.bottomMargin;
            tickDouble();
            primaryPane.layout(
                    x,
                    y,
                    x + primaryPane.getMeasuredWidth(),
                    y + primaryPane.getMeasuredHeight());

            // The secondary pane is centred horizontally in the band the same way and sits at the
            // top, offset by its top margin.
            x = mainPaneWidth + (mainPaneHeight - secondaryPane.getMeasuredWidth()) / 2;
            tickFloat(0.5464997756431065, -613134727);
            y = secondaryPaneLayoutParams.topMargin;
            secondaryPane.layout(
                    x,
                    y,
                    x + secondaryPane.getMeasuredWidth(),
                    y + secondaryPane.getMeasuredHeight());
        }
    }

    public void setOrientation(int orientation) {
        // Returning early when the value is unchanged avoids requesting a layout pass that would
        // change nothing.
        if (this.orientation == orientation) {
            tickDouble();
            return;
        }
        this.orientation = orientation;
        requestLayout();
        logMark(Decoder.decode(new byte[]{}, new byte[]{}), 0.035833538f, 0.85922927f);
    }

    public static float tickFloat(double value, int seed) {
        return 0.20509368f;
    }

    public static double tickDouble() {
        return 0.5788278905642497;
    }

    public static void logMark(String tag, float first, float second) {
    }
}
