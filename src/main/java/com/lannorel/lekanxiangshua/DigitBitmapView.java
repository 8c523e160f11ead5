/*
 * Renders a row of digit images spelling the string returned by ActivityRouter.getModelId(),
 * tinted white. The constructor does all the work once: it loads the ten digit drawables, records
 * the largest bitmap height, and turns each digit character into a bitmap appended to a list while
 * summing their widths. onMeasure reports that precomputed size and onDraw lays the list out left
 * to right, so the shown number is fixed when the view is created.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.ads.ActivityRouter;
import common.AppResources;

public class DigitBitmapView extends View {
    /**
     * Digit bitmaps in text order; a digit that appears twice adds the same Bitmap object twice.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxBitmapWidth;
    /**
     * Tallest of all ten BitmapDrawable digits, not only the ones shown; it is both the view
     * height and the band each bitmap is centred in.
     */
    private int maxBitmapHeight;
    /**
     * Sum of the widths of the listed bitmaps; zero when the text is empty or holds no digits,
     * giving a zero-width view.
     */
    private int calWidth;
    private int calHeight;

    private PorterDuffColorFilter colorFilter;
    private final Rect bounds = new Rect();


    public DigitBitmapView(Context context) {
        this(context, null);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 对所有的图片设置颜色
        paint.setColorFilter(colorFilter);
        // 把每一张图片都画到画布上
        int currentLeft = 0;
        for (Bitmap bitmap : bitmaps) {
            // Centres each bitmap vertically in the tallest digit height; with a maximum of 40 and
            // a 36-pixel bitmap, top = 2, and integer division drops any half pixel.
            int top = (maxBitmapHeight - bitmap.getHeight()) / 2;
            bounds.set(currentLeft, top, currentLeft + bitmap.getWidth(), top + bitmap.getHeight());
            // The null source rectangle draws the whole bitmap, and bounds matches its own size,
            // so no scaling happens.
            canvas.drawBitmap(bitmap, null, bounds, paint);
            currentLeft += bitmap.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overwrites whatever super measured and always reports the precomputed digit row,
        // ignoring the parent's constraints.
        setMeasuredDimension(calWidth, calHeight);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setStyle(Paint.Style.FILL);
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit0),
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit1),
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit2),
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit3),
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit4),
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit5),
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit6),
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit7),
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit8),
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit9),
        };
        for (Drawable drawable : drawables) {
            // Only BitmapDrawable entries count; any other drawable type, or null, is skipped here
            // and also contributes nothing when the text is converted.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
            }
        }
        String text = ActivityRouter.getModelId();
        calHeight = maxBitmapHeight;
        // When the text is empty no bitmaps are added and the view still has the full digit height
        // but zero width.
        if (!TextUtils.isEmpty(text)) {
            for (int i = 0; i < text.length(); i++) {
                char textChar = text.charAt(i);
                try {
                    // Each character is parsed on its own; for "a12" the 'a' throws
                    // NumberFormatException and is skipped, while '1' and '2' pick drawables[1]
                    // and drawables[2].
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(textChar))];
                    if (drawable instanceof  BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    // 跳过非数字字符
                }
            }
        }
        // SRC_IN keeps each bitmap's alpha but replaces its colour with white, so the digits draw
        // as white shapes.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

    }
}
