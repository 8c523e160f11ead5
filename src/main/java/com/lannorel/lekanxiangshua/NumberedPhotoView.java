/*
 * Draws numbered circular markers over the image shown by a zoomable PhotoView, taking each
 * marker's position and size from a list of LocationBean values given in drawable pixel
 * coordinates. On every onDraw the view recomputes a mapping from drawable space to screen space
 * (offset from the display rect, a ratio from display size over drawable size), then draws all
 * circles and after that all 1-based numbers. In sample mode, computeScale also rescales
 * coordinates against a fixed reference image size chosen by countType. Call setCountTypeAndSample
 * before setLocationBeanList, since only the latter triggers a redraw.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import StringCodec.StringDecoder;

import util.DensityUtils;
import util.StringUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

/**
 * 在drawable中绘制
 */

@Deprecated
public class NumberedPhotoView extends PhotoView {

    private static final String TAG = NumberedPhotoView.class.getSimpleName();
    /**
     * Markers to draw; while null, onDraw draws only the image, and null entries are skipped but
     * still use up their number.
     */
    private List<LocationBean> locationList;
    private Paint markerPaint;
    private Paint textPaint;
    /**
     * Extra scale for sample mode; only computeScale changes it and onDraw never resets it, so it
     * keeps its last value and starts at 1.
     */
    private float scaleX = 1, scaleY = 1;
    private int countType;
    private boolean sampleMode;
    private RectF displayRect = null;
    private Rect drawableBounds = null;
    /**
     * Per-draw mapping state; onDraw resets it to identity (ratios 1, offsets 0, markerScale 1),
     * so a missing display rect or drawable leaves markers in raw drawable coordinates.
     */
    private float ratioX = 1;
    private float ratioY = 1;
    private float markerScale = 1;
    private float offsetX = 0;
    private float offsetY = 0;

    public NumberedPhotoView(Context context) {
        this(context, null);
        getDebugTag();
    }

    private void initPaints() {
        markerPaint = new Paint();
        getDebugTag();
        markerPaint.setColor(getResources().getColor((ResourceIds.Colors.markerColor)));
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE and a width of 10, each circle spreads 5 px beyond its computed
        // radius.
        markerPaint.setStrokeWidth(10);
        getDebugTag();
        textPaint = new Paint();
        // Starting size only; drawMarkers sets the text size again for every marker.
        textPaint.setTextSize(DensityUtils.dp(6));
        textPaint.setColor(getResources().getColor(ResourceIds.Colors.textColor));
        textPaint.setAntiAlias(true);
        getDebugTag();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Scales from the reference size for countType to the actual drawable bounds, e.g. type 1201
     * with 1333x1000 bounds gives scaleX = 1333/2666 = 0.5 and scaleY = 1000/2000 = 0.5.
     */
    private void computeScale(Rect bounds) {
        if (bounds == null) return;
        getDebugTag();
        // 各类型原图的参考尺寸，未知类型不修正
        int measureWidth = 0;
        int measureHeight = 0;
        switch (countType) {
            case 1201:
                // 图片宽:高=1.333
                measureWidth = 2666;
                measureHeight = 2000;
                getDebugTag();
                break;
            case 1202:
            case 1203:
                getDebugTag();
                measureWidth = 208;
                measureHeight = 208;
                break;
            case 1204:
                measureWidth = 750;
                getDebugTag();
                measureHeight = 560;
                break;
            default:
                break;
        }
        // Unknown types return here and keep the previous scaleX/scaleY.
        if (measureWidth == 0 || measureHeight == 0) return;
        scaleX = bounds.width() / (float)measureWidth;
        getDebugTag();
        scaleY = bounds.height() / (float)measureHeight;
        String scaleXText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + scaleX;
        String scaleYText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + scaleY;
        getDebugTag();
    }

    private Rect measureText(String text) {
        Rect bounds = new Rect();
        getDebugTag();
        // Empty text yields a zero-size rect, so the label sits exactly at the circle center.
        if(StringUtils.isEmpty(text)) return bounds;
        textPaint.getTextBounds(text,0,text.length(),bounds);
        return bounds;
    }

    private void init(Context context) {
        initPaints();
        getDebugTag();
    }

    /**
     * Maps each location to a screen circle, e.g. left 100, top 50, size 40x30, ratios 0.5, offset
     * (10,20), markerScale 0.5 gives diameter 15, radius 7.5 and center (67.5, 52.5); type 1 draws
     * circles and type 2 draws numbers.
     */
    private void drawMarkers(Canvas canvas, int type) {
        //遍历画标签
        for (int i = 0; i < locationList.size(); i++) {
            getDebugTag();
            LocationBean location = locationList.get(i);
            if(location == null) continue;
            // The shorter side sets the diameter, so the circle fits inside the marker's box.
            float circleDiameter = Math.min(location.getWidth(),location.getHeight()) * markerScale;
            float leftPos = offsetX + location.getLeft() * ratioX;
            getDebugTag();
            float topPos = offsetY + location.getTop() * ratioY;
            float circleRadius = circleDiameter / 2;
            //中心圆的坐标
            float circleX = leftPos + circleRadius;
            getDebugTag();
            float circleY = topPos + circleRadius;
            // Numbers are 1-based and follow list position, including skipped null entries.
            String text = "" + (i + 1);
            // The font size equals the radius, so the label grows with the circle.
            float textSize = circleRadius;
            if(textPaint != null){
                textPaint.setTextSize(textSize);
            }
            //标签在圆心处的绘制坐标
            getDebugTag();
            Rect rect = measureText(text);
            float textX = circleX - (rect.width() / 2f);
            // The baseline sits half the text height below the center, which centers the digits
            // vertically.
            float textY = circleY + (rect.height() / 2f);
            if (canvas != null) {
                getDebugTag();
                if (type == 1) {
                    //画一个实心圆
                    canvas.drawCircle(circleX, circleY, circleRadius,markerPaint);
                } else if (type == 2) {
                    canvas.drawText(text, textX, textY, textPaint);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDebugTag();
        // Nothing to mark until setLocationBeanList supplies a list.
        if (locationList == null) return;
        //在draw中，这里获取的是屏幕坐标，而非图像绝对坐标。
        displayRect = getDisplayRect();
        if (displayRect != null) {
            String rectText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + displayRect.toString();
            getDebugTag();
            String widthText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + displayRect.width();
            String heightText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + displayRect.height();
        }

        // Reset each frame so values from an earlier zoom or an earlier drawable don't carry over.
        drawableBounds = null;
        ratioX = 1;
        ratioY = 1;
        getDebugTag();
        markerScale = 1;
        offsetX = 0;
        offsetY = 0;
        //drawable尺寸
        if(getDrawable() != null){
            getDebugTag();
            drawableBounds = getDrawable().getBounds();
            if (sampleMode) {
                // Reference scaling applies only in sample mode; otherwise scaleX/scaleY keep
                // their current values.
                computeScale(drawableBounds);
            }
        }
        getDebugTag();
        if (displayRect != null) {
            offsetX = displayRect.left;
            offsetY = displayRect.top;

            //如果获取到长宽了。计算比例
            if (drawableBounds != null) {
                getDebugTag();
                //计算画标签的缩放x
                ratioX = (displayRect.width() / drawableBounds.width()) * scaleX;
                //计算画标签的缩放y
                ratioY = (displayRect.height() / drawableBounds.height()) * scaleY;
                String ratioXText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + ratioX;
                getDebugTag();
                String ratioYText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + ratioY;
            }
            //计算圆半径计算的的基准
            markerScale = (displayRect.width() > displayRect.height()) ? ratioX : ratioY;
        }

        // 先画圆，再画序号
        getDebugTag();
        StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        // Two full passes ensure no later circle covers an earlier number where markers overlap.
        drawMarkers(canvas, 1);
        getDebugTag();
        drawMarkers(canvas, 2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //这里获取的是view的宽度
        String widthText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + getMeasuredWidth();
        getDebugTag();
        String heightText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + getMeasuredHeight();
    }

    /**
     * Doesn't invalidate; the new type and mode take effect on the next draw.
     */
    public void setCountTypeAndSample(int countType,boolean sampleMode) {
        this.countType = countType;
        this.sampleMode = sampleMode;
    }

    /**
     * 设置解析的的详细bean
     */
    public void setLocationBeanList(List<LocationBean> list) {
        // Keeps the given list itself and requests a redraw, so later changes to that list appear
        // on the next draw.
        this.locationList = list;
        getDebugTag();
        invalidate();
    }


    public NumberedPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the paints exist before any draw.
     */
    public NumberedPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDebugTag();
        getDebugTag();
        getDebugTag();
        init(context);
    }

    public static String getDebugTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
