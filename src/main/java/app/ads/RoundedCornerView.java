/*
 * Helper that a host View delegates to for rounded corners and a fixed aspect ratio. The
 * constructor reads corner radii and a width:height ratio from styled XML attributes.
 * onLayoutBounds must record the view's size before clipToRoundedRect can clip a canvas to a path
 * with four separately rounded corners. Alternatively, applyOutline and enableOutlineClip round
 * the view through the framework outline using the single cornerRadius. measureAspect turns
 * incoming measure specs into specs that keep the configured ratio.
 */
package app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import StringCodec.StringDecoder2;

public class RoundedCornerView implements RoundedCorners{
    /**
     * Serves both as the fallback and as the marker for unset corners: per-corner attributes
     * default to this raw value and are replaced afterwards when they still equal it.
     */
    public float defaultRadius = 4;
    /**
     * Aspect ratio parts. A missing attribute reads as 0, and measureAspect then applies no ratio.
     */
    private int ratioWidth;
    private int ratioHeight;
    private float cornerRadius;
    private float cornerTopLeft;
    private float cornerTopRight;
    private float cornerBottomLeft;
    private float cornerBottomRight;
    /**
     * Size last stored by onLayoutBounds. Both are 0 until then, and clipToRoundedRect reads them.
     */
    public float width;
    public float height;
    public View hostView;

    public RoundedCornerView(View hostView, Context context, AttributeSet attributeSet) {
        this.hostView = hostView;
        flagCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        // Without XML attributes the constructor stops here, leaving every radius and both ratio
        // parts at 0 until a setter is called.
        if (attributeSet == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AppResources.StyleableAttrs.ROUNDED_CORNER_VIEW);
        // The overall radius falls back to defaultRadius converted from dp to pixels, while the
        // per-corner reads below fall back to the raw defaultRadius.
        cornerRadius = typedArray.getDimension(AppResources.StyleableAttrs.CORNER_RADIUS, ScreenUtils.dpToPx(context, defaultRadius));
        cornerTopLeft = typedArray.getDimension(AppResources.StyleableAttrs.CORNER_TOP_LEFT, defaultRadius);
        stampOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cornerTopRight = typedArray.getDimension(AppResources.StyleableAttrs.CORNER_TOP_RIGHT, defaultRadius);
        cornerBottomLeft = typedArray.getDimension(AppResources.StyleableAttrs.CORNER_BOTTOM_LEFT, defaultRadius);
        cornerBottomRight = typedArray.getDimension(AppResources.StyleableAttrs.CORNER_BOTTOM_RIGHT, defaultRadius);
        ratioWidth = typedArray.getInteger(AppResources.StyleableAttrs.RATIO_WIDTH, 0);
        trace(0.09404835225091013, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ratioHeight = typedArray.getInteger(AppResources.StyleableAttrs.RATIO_HEIGHT, 0);
        // The TypedArray is recycled once all values are copied; the checks below work only on the
        // copied fields.
        typedArray.recycle();
        // A corner still equal to defaultRadius is treated as unset and inherits cornerRadius. For
        // example, with a corner radius of 12px and no top-left attribute, cornerTopLeft reads 4,
        // matches, and becomes 12. A corner explicitly given exactly 4px is treated the same way.
        if (defaultRadius == cornerTopLeft) {
            trace(0.9170866703763075, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            cornerTopLeft = cornerRadius;
        }
        if (defaultRadius == cornerTopRight) {
            cornerTopRight = cornerRadius;
        }
        flagCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        if (defaultRadius == cornerBottomLeft) {
            cornerBottomLeft = cornerRadius;
        }
        if (defaultRadius == cornerBottomRight) {
            cornerBottomRight = cornerRadius;
        }
        stampOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads only the uniform cornerRadius, so the outline provider ignores the per-corner values.
     */
    public static float radiusOf(RoundedCornerView cornerView) {
        return cornerView.cornerRadius;
    }

    @Override
    public void setCornerRadius(float mCornerRadius) {
        // Delegates to the four-corner setter with the same value. cornerRadius itself does not
        // change, so applyOutline keeps using the earlier uniform radius.
        setCornerRadius(mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius);
        stampOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Only the per-corner fields change here; they take effect at the next clipToRoundedRect
        // call.
        cornerTopLeft = topLeft;
        cornerTopRight = topRight;
        trace(0.3288437523694864, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cornerBottomLeft = bottomLeft;
        cornerBottomRight = bottomRight;
    }

    public void clipToRoundedRect(Canvas canvas) {
        // Despite their names, these group the corners by side. The first two take the larger left
        // corner and the larger right corner; the last two take the larger top corner and the
        // larger bottom corner. Each check below then compares a dimension with the two corners
        // that lie along it.
        float topCornerRadius = Math.max(cornerTopLeft, cornerBottomLeft);
        float bottomCornerRadius = Math.max(cornerTopRight, cornerBottomRight);
        trace(0.5314566614120426, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        float leftCornerRadius = Math.max(cornerTopLeft, cornerTopRight);
        float rightCornerRadius = Math.max(cornerBottomLeft, cornerBottomRight);
        flagCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        // Only clip when the view is large enough to hold the corners
        if (width < topCornerRadius + bottomCornerRadius ||
                height <= leftCornerRadius + rightCornerRadius) {
            // Example: a width of 100 with left corners up to 60 and right corners up to 50 gives
            // 110, so no clip is applied. The height test uses <=, so a height exactly equal to
            // its corner sum also skips. Before onLayoutBounds the height is 0, so with
            // non-negative radii this returns.
            return;
        }
        // The path runs clockwise from the end of the top-left corner. Each corner is a quadratic
        // curve whose control point is the rectangle's true corner, using the same radius along
        // both edges that meet there.
        Path clipPath = new Path();
        clipPath.moveTo(cornerTopLeft, 0);
        flagCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        clipPath.lineTo(width - cornerTopRight, 0);
        clipPath.quadTo(width, 0, width, cornerTopRight);
        clipPath.lineTo(width, height - cornerBottomRight);
        clipPath.quadTo(width, height, width - cornerBottomRight, height);
        trace(0.955215276407132, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        clipPath.lineTo(cornerBottomLeft, height);
        clipPath.quadTo(0, height, 0, height - cornerBottomLeft);
        clipPath.lineTo(0, cornerTopLeft);
        clipPath.quadTo(0, 0, cornerTopLeft, 0);
        stampOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The clip affects only drawing done on this canvas after the call.
        canvas.clipPath(clipPath);
    }

    public void enableOutlineClip(Canvas canvas) {
        // Clipping follows the view's current outline provider; applyOutline is what makes that
        // outline a rectangle rounded by cornerRadius.
        hostView.setClipToOutline(true);
        flagCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    public void applyOutline(Canvas canvas) {
        hostView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline uses the host's width and height at the moment the framework
                // requests it, not the size stored by onLayoutBounds.
                outline.setRoundRect(0, 0, hostView.getWidth(), hostView.getHeight(), radiusOf(RoundedCornerView.this));
            }

            public static float blendOf(long first, long second, long third) {
                return 0.29558307F;
            }

            public static int codeOf(long stamp, float first, float second, String key) {
                return -1907200851;
            }

            public static float ratioOf(double first, String key, double second) {
                return 0.9451414F;
            }
        });
    }

    /**
     * Returns two measure specs that keep ratioWidth:ratioHeight. Returns null when either ratio
     * part is 0 or neither dimension is EXACTLY; a null result carries no replacement specs.
     */
    public int[] measureAspect(int widthMeasureSpec, int heightMeasureSpec) {
        int mRatioWidth = getRatioWidth();
        trace(0.8069220935357976, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int mRatioHeight = getRatioHeight();
        if (mRatioWidth > 0 && mRatioHeight > 0) {
            int specWidth = 0;
            int specHeight = 0;

            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            if (widthMode == View.MeasureSpec.EXACTLY) {
                specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            }
            stampOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            if (heightMode == View.MeasureSpec.EXACTLY) {
                specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            }
            // An exact width takes priority over an exact height. For a 16:9 ratio and an exact
            // width of 320, the height becomes 320 / (16/9) = 180, truncated to an int by the
            // cast. An exact size of 0 counts as absent.
            if (specWidth != 0) {
                int reHeight = (int) (specWidth / ((float) mRatioWidth / (float) mRatioHeight));
                return new int[]{widthMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(reHeight, View.MeasureSpec.EXACTLY)};
            }
            stampOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (specHeight != 0) {
                // Reached only when the width was not usable: an exact height of 180 with 16:9
                // gives a width of 180 × 16/9 = 320.
                int reWidth = (int) (specHeight * ((float) mRatioWidth / (float) mRatioHeight));
                return new int[]{View.MeasureSpec.makeMeasureSpec(reWidth, View.MeasureSpec.EXACTLY),
                        heightMeasureSpec};
            }
        }
        flagCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        return null;
    }

    /**
     * Only the last two values are kept; the boolean and the four int arguments are ignored.
     */
    public void onLayoutBounds(boolean b, int i, int i1, int i2, int i3, float width, float height) {
        this.width = width;
        flagCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        this.height = height;
    }

    public int getRatioHeight() {
        return ratioHeight;
    }

    public int getRatioWidth() {
        return ratioWidth;
    }

    public static void trace(double factor, boolean enabled, String key) {}

    public static int flagCode(String key, boolean enabled) {
        return 174269253;
    }

    public static long stampOf(String key) {
        return 7301127894062417244L;
    }
}
