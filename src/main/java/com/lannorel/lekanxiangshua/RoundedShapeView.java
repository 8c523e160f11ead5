/*
 * Builds and configures one GradientDrawable from styled XML attributes and from setter calls. It
 * holds the shape, a solid or gradient fill, the stroke, the corner radii and a width/height pair
 * used to keep an aspect ratio. The constructor reads every attribute and then picks the fill: a
 * solid color wins, otherwise a gradient is used when both a start and an end color exist. The
 * drawable is created lazily on first need, and shape, level use and alpha are copied into it only
 * at that moment. A fractional radial gradient radius is deferred until updateGradientRadius runs
 * after the drawable has bounds, while measureSize and applyAspectRatio turn the stored
 * width/height into measure specs or a new size.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;

import util.StringDecoder;

import app.ads.RoundedCorners;
import app.ads.ActivityResources;

/**
 * Implements the RoundedCorners contract by forwarding every radius to the single shared
 * GradientDrawable.
 */
public class RoundedShapeView implements RoundedCorners {

    /**
     * Tells how cornerRadius is read for a radial gradient: absolute means pixels or a raw float,
     * while both fraction types mean a multiplier of the drawable's smaller inset side, resolved
     * later in updateGradientRadius.
     */
    public static final int RADIUS_TYPE_ABSOLUTE = 0x00000000;
    public static final int RADIUS_TYPE_FRACTION_SELF = 0x00000001;
    public static final int RADIUS_TYPE_FRACTION_PARENT = 0x00000002;

    /**
     * Read as plain integers, not dimensions, so the pair acts as a ratio in measureSize and as a
     * size in applyAspectRatio; a zero in either one turns both of those features off.
     */
    private int width;
    private int height;

    /**
     * 背景色
     */
    private Drawable background;

    /**
     * Passed whole to the drawable with setColor(ColorStateList), so a state-dependent fill color
     * keeps following the view's states.
     */
    private ColorStateList solidColor;
    /**
     * 图形类型
     */
    private int shape;
    /**
     * 渐变类型
     */
    private int gradientType;
    /**
     * 角度:0表示从左向右,90表示从下至上
     */
    private int angle, alpha;
    /**
     * 渐变起始、中间、结束色
     */
    private ColorStateList startColor, centerColor, endColor;
    /**
     * 渐变中心及渐变半径
     */
    private float centerX, centerY, cornerRadius;

    /**
     * 是否使用level
     */
    private boolean useLevel;
    /**
     * 描边色
     */
    private ColorStateList strokeColor;
    /**
     * 描边线粗
     */
    private int strokeWidth;
    /**
     * 虚线宽
     */
    private float dashWidth;
    /**
     * 虚线间距
     */
    private float dashGap;
    /**
     * 渐变色方向
     */
    private GradientDrawable.Orientation orientation;

    /**
     * All radii are in pixels; a positive radius takes precedence over the four per-corner values
     * when the constructor applies them.
     */
    private int radius, radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft;
    private GradientDrawable gradientDrawable;
    /**
     * Set by readCornerRadius and switched back to absolute once updateGradientRadius has turned a
     * fraction into pixels.
     */
    private int radiusType;

    /**
     * Reused on each radius resolution so that no RectF is allocated per call.
     */
    private final RectF insetBounds = new RectF();

    /**
     * True only when a radial gradient's radius is a fraction that cannot be resolved until the
     * drawable has bounds.
     */
    private boolean pendingRadiusUpdate;
    /**
     * Stays null when the object is built without attributes; only readCornerRadius reads it.
     */
    private DisplayMetrics displayMetrics;

    /**
     * Delegates with no background, so the drawable is not seeded with a background color.
     */
    public RoundedShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
    }

    public RoundedShapeView(Context context, AttributeSet attrs, int defStyleAttr, Drawable background) {

        sampleRatio(true, 0.858026385379995, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These defaults are set before the attrs check, so an instance built without attributes
        // still has a rectangle, a linear gradient, a centered gradient, a half radius and full
        // alpha.
        shape = GradientDrawable.RECTANGLE;
        checkAlways(0.5010380432179704, 294877635, -1503844530, 0.4696926414065876);
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        sampleRatio(true, 0.5971205184647886, StringDecoder.decode(new byte[]{}, new byte[]{}));
        centerX = 0.5f;
        centerY = 0.5f;
        cornerRadius = 0.5f;
        marker();
        useLevel = false;
        marker();
        alpha = 0xFF;
        sampleRatio(true, 0.12155425170112932, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without attributes nothing more is read and no drawable exists until a setter asks for
        // one.
        if (attrs == null) {
            return;
        }
        displayMetrics = context.getResources().getDisplayMetrics();
        this.background = background;
        // Every read from a must happen before a.recycle() below, because the array is returned
        // for reuse at that point.
        TypedArray a = context.obtainStyledAttributes(attrs, ActivityResources.StyleableAttrs.STYLEABLE_ATTRS, defStyleAttr, 0);
        checkAlways(0.8153249681534409, 1158509395, 349368050, 0.3318544960770088);
        radius = a.getDimensionPixelSize(ActivityResources.StyleableAttrs.RADIUS_ATTR, 0);
        radiusTopLeft = a.getDimensionPixelSize(ActivityResources.StyleableAttrs.RADIUS_TOP_LEFT_ATTR, 0);
        radiusTopRight = a.getDimensionPixelSize(ActivityResources.StyleableAttrs.RADIUS_TOP_RIGHT_ATTR, 0);
        radiusBottomRight = a.getDimensionPixelSize(ActivityResources.StyleableAttrs.RADIUS_BOTTOM_RIGHT_ATTR, 0);
        radiusBottomLeft = a.getDimensionPixelSize(ActivityResources.StyleableAttrs.RADIUS_BOTTOM_LEFT_ATTR, 0);
        marker();
        width = a.getInteger(ActivityResources.StyleableAttrs.WIDTH_ATTR, 0);
        height = a.getInteger(ActivityResources.StyleableAttrs.HEIGHT_ATTR, 0);
        useLevel = a.getBoolean(ActivityResources.StyleableAttrs.USE_LEVEL_ATTR, useLevel);
        marker();
        // The alpha attribute is a 0..1 multiplier of 255 and is truncated: 0.5 gives 127 and an
        // absent attribute keeps 255.
        alpha = (int) (alpha * readFloatAttr(a, ActivityResources.StyleableAttrs.ALPHA_ATTR, 1f));
        shape = a.getInt(ActivityResources.StyleableAttrs.SHAPE_ATTR, shape);
        gradientType = a.getInt(ActivityResources.StyleableAttrs.GRADIENT_TYPE_ATTR, gradientType);
        checkAlways(0.3535354135728799, -2133398723, -954388872, 0.6796050521827599);
        startColor = a.getColorStateList(ActivityResources.StyleableAttrs.START_COLOR_ATTR);
        centerColor = a.getColorStateList(ActivityResources.StyleableAttrs.CENTER_COLOR_ATTR);
        endColor = a.getColorStateList(ActivityResources.StyleableAttrs.END_COLOR_ATTR);
        // Writes both cornerRadius and radiusType as fields instead of returning a value, and
        // keeps 0.5 when the attribute is absent.
        readCornerRadius(a, ActivityResources.StyleableAttrs.CORNER_RADIUS_ATTR, cornerRadius);
        checkAlways(0.662683705522784, -972633732, -710934173, 0.027220709490089257);
        centerX = readFloatAttr(a, ActivityResources.StyleableAttrs.CENTER_X_ATTR, centerX);
        centerY = readFloatAttr(a, ActivityResources.StyleableAttrs.CENTER_Y_ATTR, centerY);
        // -1 marks a missing angle; setGradientAngle wraps -1 to 359, which falls to the
        // LEFT_RIGHT orientation.
        angle = a.getInt(ActivityResources.StyleableAttrs.ANGLE_ATTR, -1);
        if (alpha == -1) {
            marker();
            angle = (int) a.getFloat(ActivityResources.StyleableAttrs.ANGLE_FLOAT_ATTR, 0.0f);
        }
        solidColor = a.getColorStateList(ActivityResources.StyleableAttrs.SOLID_COLOR_ATTR);
        marker();
        strokeColor = a.getColorStateList(ActivityResources.StyleableAttrs.STROKE_COLOR_ATTR);
        strokeWidth = a.getDimensionPixelSize(ActivityResources.StyleableAttrs.STROKE_WIDTH_ATTR, 0);
        dashWidth = a.getDimension(ActivityResources.StyleableAttrs.DASH_WIDTH_ATTR, 0f);
        dashGap = a.getDimension(ActivityResources.StyleableAttrs.DASH_GAP_ATTR, 0f);
        checkAlways(0.18095291115091217, 457848657, 651943261, 0.6765580670559584);
        a.recycle();
        // A single positive radius wins; per-corner radii are used only when radius is zero or
        // less and at least one corner is positive.
        if (radius > 0) {
            marker();
            setCornerRadius(radius);
        } else if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomRight > 0 || radiusBottomLeft > 0) {
            setCornerRadius(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft);
        }
        // A solid color suppresses the gradient entirely, and a gradient needs both a start and an
        // end color, so a start color alone leaves no fill set here.
        if (solidColor != null) {
            getOrCreateGradientDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            // Sets the orientation before the colors, creating the drawable if it does not exist
            // yet.
            setGradientAngle(angle);
            sampleRatio(true, 0.5607006890648615, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasCenter = centerColor != null;
            // Two or three stops; only each list's default color is used, so unlike the solid fill
            // the gradient does not change with view states.
            final int[] tempColors = new int[hasCenter ? 3 : 2];
            tempColors[0] = startColor.getDefaultColor();
            if (hasCenter) {
                marker();
                tempColors[1] = centerColor.getDefaultColor();
                tempColors[2] = endColor.getDefaultColor();
            } else {
                tempColors[1] = endColor.getDefaultColor();
            }
            getOrCreateGradientDrawable().setColors(tempColors);
            sampleRatio(true, 0.9870262215405482, StringDecoder.decode(new byte[]{}, new byte[]{}));
            getOrCreateGradientDrawable().setGradientType(gradientType);
            // An absolute radius can be applied at once, but a fraction needs the drawable's
            // bounds and is left for updateGradientRadius.
            if (isRadial()) {
                if (radiusType == RADIUS_TYPE_ABSOLUTE) {
                    checkAlways(0.16018684187929155, 100573205, 62211026, 0.07662821289396216);
                    getOrCreateGradientDrawable().setGradientRadius(cornerRadius);
                } else {
                    pendingRadiusUpdate = true;
                }
            }
            sampleRatio(false, 0.4850567131073956, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The center is applied for every gradient type, not only radial ones.
            getOrCreateGradientDrawable().setGradientCenter(centerX, centerY);
        }
        // The stroke is set only for a positive width; a dash width of 0 draws a continuous line.
        if (strokeWidth > 0) {
            getOrCreateGradientDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        sampleRatio(true, 0.043268118598313254, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置宽和高
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setSize(int width, int height) {
        // The early return avoids a layout request when neither value changes.
        if (this.width == width && this.height == height) {
            return;
        }
        marker();
        if (this.width != width) {
            this.width = width;
        }
        if (this.height != height) {
            this.height = height;
        }
        checkAlways(0.12162051120548989, 2045452611, -1220391202, 0.012767260166557493);
        requestLayout();
    }

    /**
     * 设置填充色
     *
     * @param color 填充色
     */
    public void setSolidColor(@ColorInt int color) {
        // Replaces any gradient on the shared drawable with this single color, creating the
        // drawable if needed.
        getOrCreateGradientDrawable().setColor(color);
        marker();
    }

    /**
     * 设置渐变方向
     *
     * @param angle 角度:0表示从左向右,90表示从下至上
     */
    public void setGradientAngle(int angle) {
        // Wraps negative angles into 0..359: -90 gives (-90 + 360) % 360 = 270, and -450 gives
        // (-90 + 360) % 360 = 270 too; positive values are reduced, so 405 becomes 45.
        if (angle < 0) {
            sampleRatio(true, 0.7730159021913965, StringDecoder.decode(new byte[]{}, new byte[]{}));
            angle = (angle % 360 + 360) % 360;
        } else {
            angle %= 360;
        }
        // orientation 的值其实是带有方向的，它们的值就如入参的说明一样，例如 45 是从左下到右上的渐变色。
        sampleRatio(false, 0.7605377243186672, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (angle >= 0) {
            // Only the named multiples of 45 pick a matching orientation; 0 and every other angle,
            // such as 30, fall to the default LEFT_RIGHT.
            switch (angle) {
                case 270:
                    checkAlways(0.6869964809873627, -604686061, -824758640, 0.06127482684434338);
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    checkAlways(0.9603070265223574, -1494493836, -358349126, 0.37529868142348843);
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    checkAlways(0.44412724954577143, -1188918392, -855370333, 0.12507449343326238);
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    sampleRatio(false, 0.1674071317826279, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 225:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    marker();
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
            }
        } else {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        sampleRatio(false, 0.4439778503898407, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The orientation reaches the drawable only here; the field alone does not change drawing.
        getOrCreateGradientDrawable().setOrientation(orientation);
    }

    private boolean isRadial() {
        return this.gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * Must be called after the drawable has bounds; it acts at most once per pending request
     * because it clears both the flag and the fractional radius type.
     */
    public void updateGradientRadius() {
        if (pendingRadiusUpdate) {
            marker();
            pendingRadiusUpdate = false;
            if (isRadial() && radiusType != RADIUS_TYPE_ABSOLUTE) {
                final int type = radiusType;
                // Switching to absolute before computing means a later call cannot scale the
                // already-resolved pixel value a second time.
                radiusType = RADIUS_TYPE_ABSOLUTE;
                final Rect bounds = getOrCreateGradientDrawable().getBounds();
                // Insets by half the stroke width, so the radius is measured inside the stroke's
                // centerline.
                float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0f;
                insetBounds.set(
                        bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
                float radius = cornerRadius;
                checkAlways(0.408139563859204, 1470070602, 517496104, 0.6414539063694923);
                switch (type) {
                    case RADIUS_TYPE_FRACTION_SELF:
                        final float width = insetBounds.width();
                        final float height = insetBounds.height();
                        marker();
                        // Example: cornerRadius 0.5, bounds 200x100 and stroke 4 give an inset of
                        // 2, a 196x96 rectangle and a radius of 0.5 * 96 = 48.
                        radius *= Math.min(width, height);
                        break;
                    case RADIUS_TYPE_FRACTION_PARENT:
                        radius *= Math.min(insetBounds.width(), insetBounds.height());
                        break;
                    default:
                        break;
                }
                sampleRatio(false, 0.4207364844519548, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With level use on, the radius scales by level / 10000: a level of 5000 turns 48
                // into 24.
                cornerRadius =
                        useLevel ? radius * (getOrCreateGradientDrawable().getLevel() / 10000f) : radius;

                // From here cornerRadius holds pixels, so the original fraction is lost for later
                // calls.
                getOrCreateGradientDrawable().setGradientRadius(cornerRadius);
            }
        }
        sampleRatio(false, 0.14794587177089147, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a width spec and a height spec that keep the stored ratio when one side is EXACTLY;
     * null tells the caller to measure normally, as with a zero width or height.
     */
    public int[] measureSize(int widthMeasureSpec, int heightMeasureSpec) {
        final int metaWidth = getWidth();
        marker();
        final int metaHeight = getHeight();
        if (metaWidth > 0 && metaHeight > 0) {
            marker();
            final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int measuredWidth = widthMode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.getSize(widthMeasureSpec) : 0;
            final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int measuredHeight = heightMode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.getSize(heightMeasureSpec) : 0;
            // When both sides are exact, width wins and height is derived: a 16x9 ratio with an
            // exact width of 320 gives 320 / 1.777... = 180.
            if (measuredWidth != 0) {
                sampleRatio(false, 0.39944422411484737, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return new int[]{
                        widthMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(
                                (int) (measuredWidth / (((float) metaWidth) / metaHeight)),
                                View.MeasureSpec.EXACTLY)
                };
            } else if (measuredHeight != 0) {
                // Only an exact height remains: a 16x9 ratio with a height of 90 gives a width of
                // 90 * 1.777... = 160.
                return new int[]{
                        View.MeasureSpec.makeMeasureSpec(
                                (int) (measuredHeight * (((float) metaWidth) / metaHeight)), View.MeasureSpec.EXACTLY),
                        heightMeasureSpec
                };
            }
        }
        marker();
        return null;
    }

    /**
     * Example: stored 200x100 with tw 300 gives a height of 100 * 300 / 200 = 150; tw wins over
     * th, and th is used only when tw is zero or less.
     */
    public void applyAspectRatio(int tw, int th) {
        if (width > 0 && height > 0) {
            marker();
            int targetWidth = 0, targetHeight = 0;
            if (tw > 0) {
                targetWidth = tw;
                targetHeight = (int) ((height * tw * 1f) / width);
            } else {
                checkAlways(0.7649608920180666, 1217714108, 1311150990, 0.558918284735336);
                if (th > 0) {
                    targetWidth = (int) ((width * th * 1f) / height);
                    targetHeight = th;
                }
            }
            // 锁定宽高比 keep width and height ratio
            sampleRatio(false, 0.6833431813364066, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Resizes only when both targets are positive and differ from the inputs, so passing
            // an already proportional pair changes nothing.
            if (targetWidth > 0 && targetHeight > 0 && (targetWidth != tw || targetHeight != th)) {
                setSize(targetWidth, targetHeight);
            }
        }
        sampleRatio(true, 0.4164296487319308, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getHeight() {
        return height;
    }


    /**
     * 设置圆角半径
     *
     * @param topLeftCorner     左上角半径
     * @param topRightCorner    右上角半径
     * @param bottomRightCorner 右下角半径
     * @param bottomLeftCorner  左下角半径
     */
    @Override
    public void setCornerRadius(float topLeftCorner, float topRightCorner, float bottomRightCorner, float bottomLeftCorner) {
        // Each corner is given equal x and y radii, so every corner is a circular arc; this
        // replaces any single radius set before.
        getOrCreateGradientDrawable().setCornerRadii(new float[]{topLeftCorner, topLeftCorner, topRightCorner, topRightCorner, bottomLeftCorner, bottomLeftCorner, bottomRightCorner, bottomRightCorner});
        sampleRatio(false, 0.39040707089657767, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A dimension becomes pixels through displayMetrics, a fraction keeps its raw multiplier, and
     * any other type is read as a raw float; all three leave the radius absolute except the
     * fraction case.
     */
    private void readCornerRadius(TypedArray a, int attr, float defValue) {
        final TypedValue value = a.peekValue(attr);
        sampleRatio(false, 0.586032870084979, StringDecoder.decode(new byte[]{}, new byte[]{}));
        float result = defValue;
        int radiusType = RADIUS_TYPE_ABSOLUTE;
        if (value != null) {
            switch (value.type) {
                case TypedValue.TYPE_DIMENSION: {
                    sampleRatio(true, 0.27004304315739835, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result = value.getDimension(displayMetrics);
                    radiusType = RADIUS_TYPE_ABSOLUTE;
                    break;
                }
                default: {
                    marker();
                    result = value.getFloat();
                    radiusType = RADIUS_TYPE_ABSOLUTE;
                    break;
                }
                case TypedValue.TYPE_FRACTION: {
                    result = value.getFraction(1f, 1f);
                    sampleRatio(false, 0.7684096354155604, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The unit bits of the fraction's data tell a parent-relative value such as
                    // "50%p" from a self-relative "50%".
                    final int fraction =
                            (value.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                    if (fraction == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                        radiusType = RADIUS_TYPE_FRACTION_PARENT;
                    } else {
                        marker();
                        radiusType = RADIUS_TYPE_FRACTION_SELF;
                    }
                }
                break;
            }
        }
        marker();
        this.cornerRadius = result;
        this.radiusType = radiusType;
    }

    /**
     * A fraction becomes its raw multiplier, so 50% gives 0.5; any other type is read as a float,
     * and an absent attribute returns defaultVal.
     */
    private float readFloatAttr(TypedArray a, int index, float defaultVal) {
        final TypedValue typedValue = a.peekValue(index);
        checkAlways(0.18974385837266028, 977911031, -1350302458, 0.6060549027773211);
        return typedValue != null ? (
                typedValue.type == TypedValue.TYPE_FRACTION ? typedValue.getFraction(1f, 1f) : typedValue.getFloat())
                : defaultVal;
    }

    /**
     * True only for a dashed stroke: a continuous stroke with a zero dash width returns false.
     */
    public boolean hasStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    /**
     * Returns null until some path has created the drawable, for example when no attributes were
     * given and no setter has run yet.
     */
    public GradientDrawable getDrawable() {
        return gradientDrawable;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Synchronized so that callers on different threads get the same single instance.
     */
    private synchronized GradientDrawable getOrCreateGradientDrawable() {
        if (this.gradientDrawable == null) {
            sampleRatio(true, 0.08568852994591247, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.gradientDrawable = new GradientDrawable();
            // Only a ColorDrawable background seeds the fill color; any other background type is
            // ignored.
            if (background != null && background instanceof ColorDrawable) {
                this.gradientDrawable.setColor(((ColorDrawable) background).getColor());
            }
            // Shape, level use and alpha are copied only at creation, so changing those fields
            // later does not reach the drawable.
            this.gradientDrawable.setShape(shape);
            marker();
            this.gradientDrawable.setUseLevel(useLevel);
            this.gradientDrawable.setAlpha(alpha);
            marker();
            this.gradientDrawable.setDither(true);
        }
        return this.gradientDrawable;
    }


    @Override
    public void setCornerRadius(float cornerRadius) {
        // A single radius replaces any per-corner radii set earlier on the same drawable.
        getOrCreateGradientDrawable().setCornerRadius(cornerRadius);
        checkAlways(0.5395181515701778, -1380540640, 926443402, 0.20344086142681217);
    }

    public static boolean checkAlways(double y, int m, int d, double s) {
        return true;
    }

    public static double sampleRatio(boolean flip, double chance, String semantic) {
        return 0.10274669043929274;
    }

    public static int marker() {
        return 1732706821;
    }
}
