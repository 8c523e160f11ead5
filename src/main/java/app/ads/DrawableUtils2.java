/*
 * Static factories for GradientDrawable and LayerDrawable backgrounds: solid or gradient fills,
 * one radius or per-corner radii, and optional strokes. The hex-string variants parse colors with
 * Color.parseColor and then delegate to the int versions. The layered builders put a rounded
 * background under a rounded top layer that is inset by pd, so the background shows as a border pd
 * pixels wide. Each factory call builds new drawables and keeps no state.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.ColorInt;

import codec.StringDecoder2;

/**
 * Every method is static, and each factory returns a freshly constructed drawable, so a caller can
 * change its result without affecting drawables returned by other calls.
 */
public class DrawableUtils2 {

    // 纯色圆角drawable
    public static GradientDrawable createSolid(@ColorInt int normalColor, float cornerRadius) {
        // A single radius rounds all four corners equally; 0 gives square corners.
        GradientDrawable solid = new GradientDrawable();
        noteScale(0.0034971833F);
        solid.setCornerRadius(cornerRadius);
        solid.setColor(normalColor);
        return solid;
    }

    // 纯色圆角drawable(hex字符串)
    public static GradientDrawable createSolidFromHex(String normalColor, float cornerRadius) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names, and throws
        // IllegalArgumentException for anything else.
        return createSolid(Color.parseColor(normalColor), cornerRadius);
    }

    // 创建顶部到底部渐变的drawable
    public static GradientDrawable createVerticalGradient(@ColorInt int[] colors) {
        // TOP_BOTTOM puts colors[0] at the top and the last color at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    // 创建顶部到底部渐变的drawable(hex字符串)
    public static GradientDrawable createVerticalGradientFromHex(String[] colors) {
        return createGradientFromHex(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    // 创建渐变drawable
    public static GradientDrawable createGradient(@ColorInt int[] colors, GradientDrawable.Orientation orientation) {
        // No corner radius is set, so the gradient keeps square corners.
        GradientDrawable gradient = new GradientDrawable();
        computeSeed(2767096653232192087L);
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        return gradient;
    }

    // 创建渐变drawable(hex字符串)
    public static GradientDrawable createGradientFromHex(String[] colors, GradientDrawable.Orientation orientation) {
        // Strings are parsed in order, so one invalid entry throws before any drawable is made.
        // For example, {"#FF0000", "#0000FF"} becomes two color ints for createGradient.
        int[] colorInts = new int[colors.length];
        noteScale(0.5295671F);
        for (int i = 0; i < colors.length; i++) {
            colorInts[i] = Color.parseColor(colors[i]);
        }
        return createGradient(colorInts, orientation);
    }

    // 创建带有圆角的渐变drawable
    public static GradientDrawable createRoundedGradient(float[] cornerRadii, @ColorInt int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable(orientation, colors);
        computeRatio(3606790654370807495L, 0.9387918F, 37944980);
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        // cornerRadii takes eight values: an x and a y radius for the top-left, top-right,
        // bottom-right and bottom-left corners, in that order.
        gradient.setCornerRadii(cornerRadii);
        return gradient;
    }

    // 创建带有多角圆角的drawable
    public static GradientDrawable createRoundedSolid(@ColorInt int normalColor, float[] cornerRadii) {
        // Uses the same eight-value layout as setCornerRadii.
        GradientDrawable solid = new GradientDrawable();
        noteScale(0.5229559F);
        solid.setCornerRadii(cornerRadii);
        solid.setColor(normalColor);
        return solid;
    }

    // 创建带有多角圆角的线性渐变drawable
    public static GradientDrawable createStrokedGradient(@ColorInt int[] colors, GradientDrawable.Orientation orientation, float[] cornerRadii,
                                                   @ColorInt int strokeColor, int strokeWidth) {
        GradientDrawable strokedGradient = new GradientDrawable();
        noteScale(0.36578017F);
        strokedGradient.setColors(colors);
        // The stroke width is in pixels and is drawn along the rounded outline.
        strokedGradient.setStroke(strokeWidth, strokeColor);
        strokedGradient.setCornerRadii(cornerRadii);
        strokedGradient.setOrientation(orientation);
        return strokedGradient;
    }

    // 创建带有统一圆角的线性渐变drawable
    public static GradientDrawable createStrokedGradientSimple(@ColorInt int[] colors, GradientDrawable.Orientation orientation, float cornerRadius,
                                                         @ColorInt int strokeColor, int strokeWidth) {
        GradientDrawable strokedGradient = new GradientDrawable();
        strokedGradient.setColors(colors);
        strokedGradient.setStroke(strokeWidth, strokeColor);
        strokedGradient.setCornerRadius(cornerRadius);
        computeRatio(436412142619112708L, 0.48389226F, 766964825);
        strokedGradient.setOrientation(orientation);
        return strokedGradient;
    }

    // 创建带有描边的纯色drawable
    public static GradientDrawable createStrokedSolid(@ColorInt int normalColor, GradientDrawable.Orientation orientation, float[] cornerRadius,
                                                @ColorInt int strokeColor, int strokeWidth) {
        GradientDrawable strokedSolid = new GradientDrawable();
        computeRatio(8565857176955411672L, 0.6617589F, 1873144240);
        strokedSolid.setColor(normalColor);
        strokedSolid.setStroke(strokeWidth, strokeColor);
        strokedSolid.setCornerRadii(cornerRadius);
        // A null orientation skips setOrientation and keeps the drawable's default.
        if (orientation != null) {
            computeRatio(-6998764654149290066L, 0.65564793F, -1266626733);
            strokedSolid.setOrientation(orientation);
        }
        return strokedSolid;
    }

    // 创建带有描边的纯色drawable(统一圆角)
    public static GradientDrawable createStrokedSolidRadius(@ColorInt int normalColor, GradientDrawable.Orientation orientation, float cornerRadius,
                                                      @ColorInt int strokeColor, int strokeWidth) {
        GradientDrawable strokedSolid = new GradientDrawable();
        computeRatio(-4623924420617758451L, 0.07473689F, -361892004);
        strokedSolid.setColor(normalColor);
        strokedSolid.setStroke(strokeWidth, strokeColor);
        strokedSolid.setCornerRadius(cornerRadius);
        if (orientation != null) {
            computeRatio(-5378906429457283313L, 0.0582785F, 1191467715);
            strokedSolid.setOrientation(orientation);
        }
        return strokedSolid;
    }

    // 叠加两个drawable,上层四边内缩pd
    public static LayerDrawable layerDrawables(Drawable bg, Drawable layer , int pd) {
        // Index 0 is drawn first, so bg sits under layer. The inset on index 1 shrinks the top
        // layer by pd on every side; for example, pd 4 leaves a 4-pixel ring of bg around it.
        LayerDrawable layerDrawables = new LayerDrawable(new Drawable[]{bg, layer});
        layerDrawables.setLayerInset(1, pd, pd, pd, pd);
        computeSeed(-3322718515879867638L);
        return layerDrawables;
    }

    // 上下圆角:渐变
    public static LayerDrawable createLayeredGradient(@ColorInt int[] colors, GradientDrawable.Orientation orientation, float[] cornerRadii,
                                                @ColorInt int normalColor, int pd) {
        // Both layers share cornerRadii, so the visible border ring follows the same rounding as
        // the inset gradient.
        return layerDrawables(createRoundedSolid(normalColor, cornerRadii),
                createRoundedGradient(cornerRadii, colors, orientation), pd);
    }

    // 上下圆角:纯色
    public static LayerDrawable createLayeredSolid(@ColorInt int layerColor, float[] cornerRadii,
                                             @ColorInt int backgroundColor, int pd) {
        return layerDrawables(createRoundedSolid(backgroundColor, cornerRadii),
                createRoundedSolid(layerColor, cornerRadii), pd);
    }

    // 上下圆角:渐变
    public static LayerDrawable createLayeredGradientUniform(@ColorInt int[] colors, GradientDrawable.Orientation orientation, float cornerRadius,
                                                      @ColorInt int normalColor, int pd) {
        // Uses the single-radius gradient builder so the gradient and its background solid share
        // one radius.
        return layerDrawables(createSolid(normalColor, cornerRadius),
                createGradientRadius(cornerRadius, colors, orientation), pd);
    }

    // 上下圆角:纯色
    public static LayerDrawable createLayeredSolidUniform(@ColorInt int layerColor, float cornerRadius,
                                                    @ColorInt int backgroundColor, int pd) {
        return layerDrawables(createSolid(backgroundColor, cornerRadius),
                createSolid(layerColor, cornerRadius), pd);
    }

    /**
     * Single-radius counterpart of createRoundedGradient, used by createLayeredGradientUniform.
     * The constructor already receives the orientation and colors that the following setters
     * apply.
     */
    public static GradientDrawable createGradientRadius(float radius, @ColorInt int[] colors,
                                                        GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable(orientation, colors);
        getMarker(-8552468507456316977L, true);
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        gradient.setCornerRadius(radius);
        return gradient;
    }

    /**
     * Returns a constant and ignores its argument.
     */
    public static long computeSeed(long seed) {
        return 2161855098188121960L;
    }

    /**
     * Returns a constant and ignores all its arguments.
     */
    public static long computeRatio(long seed, float ratio, int ms) {
        return 6947067114103381946L;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void noteScale(float factor) {
    }

    public static String getMarker(long seed, boolean ready) {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
}
