/*
 * Custom view that paints a fixed-size rounded panel with rows of digit images behind a tip line
 * of text. The constructor loads the ten digit bitmaps, builds four tile rows (two shuffled, one
 * taken from the digits of a model id, one shuffled copy of that), and loads an optional icon.
 * onDraw fills the background, lays the rows out left to right with per-row margins, then draws
 * the icon and the tip text. The tip text is wrapped in a StaticLayout and centred vertically.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.lannorel.lekanxiangshua.ByteStrings;

import app.ads.ActivityRouter;
import adsdk.AppResources;
import app.ads.DisplayUtils;
import app.ads.SdkBootstrap;

public class RewardTipsView extends View {

    private final Paint paint;
    private final TextPaint textPaint;
    private final Rect textBounds;
    private final int cornerRadius;
    /**
     * Row order matters: onDraw gives rows 1 and 2 their own vertical steps, while row 3 shares
     * row 2's height.
     */
    private final List<List<Bitmap>> rows = new ArrayList<>();
    private final Rect destRect;

    /**
     * The largest digit bitmap size, which onDraw uses to space the rows vertically.
     */
    private int maxTileWidth;
    private int maxTileHeight;

    @Nullable
    private Bitmap iconBitmap;

    public RewardTipsView(Context context) {
        this(context, null);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        destRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();

        // 50 dp is more than half the 67 dp height set in onMeasure.
        cornerRadius = DisplayUtils.dpToPx(context, 50.0F);
        // applyDimension returns pixels, so this holds 17 sp already converted to pixels despite
        // its name.
        int textSizeSp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());

        Drawable bg = ContextCompat.getDrawable(context, AppResources.DrawableRes2.background);
        if (bg instanceof BitmapDrawable) {
            iconBitmap = ((BitmapDrawable) bg).getBitmap();
        }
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
                ContextCompat.getDrawable(context, AppResources.DrawableRes2.digit9)
        };

        List<Bitmap> bitmaps = new ArrayList<>();
        for (Drawable drawable : drawables) {
            // Drawables that are not BitmapDrawable are left out of both the list and the max tile
            // size.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxTileWidth = Math.max(maxTileWidth, bitmap.getWidth());
                maxTileHeight = Math.max(maxTileHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        // Each addAll doubles the list, so ten digit bitmaps become 20 and then 40 entries, four
        // copies of each digit.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);
        // Row 1 is an independently shuffled copy with the same 40 entries.
        List<Bitmap> bitmaps1 = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps1);
        rows.add(bitmaps1);

        String modelId = ActivityRouter.getModelId();
        // 没有型号时沿用上一行
        List<Bitmap> shuffle = bitmaps1;
        if (!TextUtils.isEmpty(modelId)) {
            shuffle = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                char ch = modelId.charAt(i);
                try {
                    // A digit character maps to an index from 0 to 9, which is always inside
                    // drawables; any other character throws NumberFormatException and is skipped,
                    // so "A12" yields tiles 1 and 2.
                    int index = Integer.parseInt(String.valueOf(ch));
                    Drawable drawable = drawables[index];
                    if (drawable instanceof BitmapDrawable) {
                        shuffle.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                    // 非数字字符跳过
                }
            }
        }
        // With an empty model id this adds the same list object as row 1, so rows 1 and 2 draw
        // identical sequences.
        rows.add(shuffle);
        ArrayList<Bitmap> bitmaps2 = new ArrayList<>(shuffle);
        Collections.shuffle(bitmaps2);
        rows.add(bitmaps2);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSizeSp);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The incoming measure specs are ignored; the view always reports 246 by 67 dp.
        int measureWidth = DisplayUtils.dpToPx(getContext(), 246.0F); // 自定义宽度
        int measureHeight = DisplayUtils.dpToPx(getContext(), 67.0F); // 自定义高度
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0f, 0f, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{})));

        int offsetX = DisplayUtils.dpToPx(getContext(), 25.0F); // px
        int rowOffset = 0; // 当前行已绘制的横向偏移
        int offsetY = 0; // 增加垂直偏移量
        for (int j = 0; j < rows.size(); j++) {
            List<Bitmap> bitmaps = rows.get(j);
            int margin = offsetX;
            if (j == 1 || j == 2) {
                // The step is (height − 3·maxTileHeight)/2 + maxTileHeight; with a height of 67 px
                // and 20 px tiles it is 3 + 20 = 23, putting row 1 at y 23 and rows 2 and 3 at y
                // 46.
                offsetY += (getHeight() - maxTileHeight * 3) / 2 + maxTileHeight;
                // Row 1 uses a raw 10 px left margin, while the other rows use the 25 dp offset.
                margin = j == 1 ? 10 : offsetX;
                rowOffset = 0;
            }
            int x = margin + rowOffset;
            for (Bitmap bitmap : bitmaps) {
                // The check runs before drawing, so the last tile may extend past width −
                // 2·margin; it only stops tiles from starting beyond it.
                if (x > getWidth() - margin * 2) {
                    break;
                }
                destRect.set(x, offsetY, x + bitmap.getWidth(), offsetY + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, destRect, null);
                x += bitmap.getWidth();
            }
            // Because rowOffset is only reset for rows 1 and 2, row 3 starts at its margin plus
            // row 2's end x, continuing along row 2's line.
            rowOffset += x;
        }
        // textBounds is never filled in this class, so its width is 0 and tipsX is half the view
        // width unless an icon is drawn.
        int tipsX = (getWidth() - textBounds.width()) / 2;
        int layoutWidth = getWidth();
        if (iconBitmap != null) {
            // The icon sits 30 px from the left, centred vertically; the text then starts 20 px
            // past its right edge and the wrap width shrinks by the icon width plus 100 px.
            canvas.drawBitmap(iconBitmap, 30, ((float) (getHeight() - iconBitmap.getHeight())) / 2, null);
            tipsX = 50 + iconBitmap.getWidth();
            layoutWidth -= iconBitmap.getWidth() + 100;
        }
        canvas.save();
        AdConfig model = SdkBootstrap.getInstance().getModel();
        String text = null;
        if (model != null){
            // The template's reward-video tip takes precedence, and the built-in text is used when
            // there is no model or the tip is empty.
            text = model.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(text)) {
            text = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        // Text longer than layoutWidth wraps onto more lines, which the next translate still
        // centres as a block.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, layoutWidth).build();
        canvas.translate(tipsX, ((float) (getHeight() - staticLayout.getHeight())) / 2);
        staticLayout.draw(canvas);
        // restore undoes the translate so later drawing on this canvas is not offset.
        canvas.restore();
    }
}
