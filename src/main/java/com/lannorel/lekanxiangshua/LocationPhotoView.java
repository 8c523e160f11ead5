/*
 * Draws numbered filled circles over a zoomable PhotoView image, one for each LocationBean, so
 * each marker follows the picture as it is panned or zoomed. setLocationBeanList stores the list
 * and calls invalidate, which leads to onDraw. onDraw first lets PhotoView paint the image, then
 * works out the current on-screen rectangle of the picture and its scale against the drawable's
 * own size. drawLocations then maps each bean's image coordinates into view coordinates using
 * those shared fields.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import codec.StringDecoder;

import util.DensityUtils;
import util.StringUtils;

public class LocationPhotoView extends PhotoView {
    private static final String TAG = LocationPhotoView.class.getSimpleName();
    private List<LocationBean> locations;

    private Paint circlePaint, textPaint;
    private int circleColor;

    private RectF displayRect = null;
    private Rect drawableBounds = null;
    private float scaleX = 1f, scaleY = 1f, circleScale = 1f;
    private float offsetX = 0f, offsetY = 0f;

    public LocationPhotoView(Context context) {
        this(context, null);
    }

    public LocationPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before init so that initPaints applies it to the circle paint; setCircleColor later
        // updates both the field and the paint.
        circleColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        // 初始化用于绘制圆形的画笔
        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(10);

        // 初始化用于绘制文字的画笔
        textPaint = new Paint();
        // This size is only a starting value, because drawLocations sets the text size again for
        // every marker.
        textPaint.setTextSize(DensityUtils.spToPx(6));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Returns an empty Rect for empty text, so the centring math then offsets the label by zero.
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        if (StringUtils.isEmpty(text)) {
            return rect;
        }
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        circlePaint.setColor(circleColor);
    }

    public void setLocationBeanList(List<LocationBean> locations) {
        this.locations = locations;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The mapping fields are reset on every frame, so if the display rect or the drawable is
        // missing, coordinates fall back to scale 1 and offset 0 instead of reusing values from an
        // earlier frame.
        displayRect = getDisplayRect();
        drawableBounds = null;
        scaleX = scaleY = circleScale = 1f;
        offsetX = offsetY = 0f;

        if (getDrawable() != null) {
            drawableBounds = getDrawable().getBounds();
        }

        if (displayRect != null) {
            offsetX = displayRect.left;
            offsetY = displayRect.top;
            if (drawableBounds != null) {
                // The float width of the display rect divided by the int drawable width gives
                // pixels on screen per image pixel on each axis.
                scaleX = displayRect.width() / drawableBounds.width();
                scaleY = displayRect.height() / drawableBounds.height();
            }
            // The marker size follows the scale of the wider side of the displayed picture.
            circleScale = (displayRect.width() > displayRect.height()) ? scaleX : scaleY;
        }

        if (locations != null) {
            drawLocations(canvas);
        }
    }

    private void drawLocations(Canvas canvas) {
        for (int i = 0; i < locations.size(); i++) {
            LocationBean location = locations.get(i);
            if (location == null) {
                continue;
            }

            // Despite its name this value is the circle's diameter. For example, with a display
            // rect 1000 wide and 500 high starting at (0,50), a 500x250 drawable gives both scales
            // 2 and circleScale 2. A bean at left 10, top 20 with width 30 and height 40 then gets
            // a diameter of 60, a centre of (50,120) and a circle radius of 30.
            float radius = Math.min(location.getWidth(), location.getHeight()) * circleScale;
            float cx = offsetX + location.getLeft() * scaleX + radius / 2;
            float cy = offsetY + location.getTop() * scaleY + radius / 2;

            String name = String.valueOf(i + 1);

            if (textPaint != null) {
                // The label size is half the diameter, so the number grows with the zoom level.
                textPaint.setTextSize(radius / 2);
            }
            Rect nameRect = measureText(name);
            // The text bounds are used to centre the 1-based index horizontally on cx and to move
            // the baseline down by half the text height.
            float nameX = cx - nameRect.width() / 2f;
            float nameY = cy + nameRect.height() / 2f;

            if (canvas != null) {
                canvas.drawCircle(cx, cy, radius / 2, circlePaint);
                canvas.drawText(name, nameX, nameY, textPaint);
            }
        }
    }

}
