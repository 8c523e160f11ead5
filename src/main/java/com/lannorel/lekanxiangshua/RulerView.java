/*
 * Draws a millimetre ruler across the view's content area and lets the user drag a measuring point
 * along it. onSizeChanged turns the screen dpi into pixelsPerMm and scaleCount, and onDraw then
 * draws one tick per millimetre, with longer ticks every 5 and a centimetre number every 10.
 * onTouchEvent maps touch positions back to millimetres through the same pixelsPerMm, moves
 * firstValue or secondValue, and reports their distance to the FloatCallback. pixelsPerMm is zero
 * until onSizeChanged has run, so drawing and touch handling depend on the view having been laid
 * out first.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import decoder.StringDecoder;

import util.DensityUtils;
import app.ads.ScreenUtils;
import util.StringUtils;

import app.ads.FloatCallback;
import android.content.res.Resources;
import android.graphics.Typeface;
import com.lannorel.lekanxiangshua.Decoder;
import common.ResourceIds;

/**
 * 刻度尺
 */
public class RulerView extends View {
    private static final String TAG = RulerView.class.getSimpleName();
    private Paint linePaint;
    private Paint textPaint;

    /**
     * Size left inside the padding, in pixels; onSizeChanged sets it and uses it to get
     * scaleCount.
     */
    private int contentWidth;
    private int contentHeight;
    /**
     * Set only in onSizeChanged from the screen xdpi or ydpi divided by 25.4 mm per inch, e.g. 160
     * dpi gives about 6.30 px per mm.
     */
    public float pixelsPerMm; //毫米包含的像素
    /**
     * Fractional number of millimetres that fit in the content length; onDraw's loop runs i from 0
     * while i <= scaleCount, so 100.3 draws ticks 0 to 100.
     */
    public float scaleCount; //刻度个数

    private int lineColor;
    private int textColor;

    private int majorTickLength;//主要刻度长度（文字所在刻度）
    private int mediumTickLength;//中等刻度长度
    private int minorTickLength;//最小刻度长度

    public int lineWidth;
    private int textSize;

    /**
     * When true, only firstValue is hit-tested on touch down and movingFirst is never recomputed,
     * so drags always move the first point.
     */
    public boolean singlePointer;
    /**
     * Pointer positions in millimetres measured from the content start (left or top padding edge),
     * not in pixels.
     */
    public float firstValue;
    public float secondValue;
    /**
     * Chosen on touch down and read on every move to decide which of the two values the drag
     * updates.
     */
    private boolean movingFirst;
    /**
     * Selects the axis for the dpi, the padding and the touch coordinate that are used.
     */
    public boolean horizontal;
    /**
     * May stay null; every notification checks it before calling onValue with the distance in
     * millimetres.
     */
    private FloatCallback resultListener;

    public RulerView(Context context) {
        this(context,null);
        stubDouble();
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        stubString(303914719, 0.9302735186353595, -822026814402441517L);
    }

    /**
     * The shorter constructors delegate here, so the pointer defaults, colours and sizes are set
     * once before init builds the paints.
     */
    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubDouble();
        singlePointer = true;
        movingFirst = true;
        horizontal = true;
        stubLong(0.5498981F, -2374645446811742540L, 0.47403827042799507, -220802204);
        lineColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubDouble();

        init(context);
    }

    /**
     * Sizes are given in dp or sp and stored as pixels, so setScaleLength and setTxtSize expect
     * pixel values too; initPaints must come last because it reads lineWidth, textSize and the
     * colours set here.
     */
    private void init(Context context) {
        //默认长度（dp转px）
        majorTickLength = DensityUtils.dp2px(90f);
        mediumTickLength = DensityUtils.dp2px(55f);
        stubCheck(0.47982328546684516, 0.7034411846280032,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        minorTickLength = DensityUtils.dp2px(35f);

        lineWidth = DensityUtils.dp2px(1f);
        textSize = DensityUtils.sp2px(18f);
        stubCheck(0.22383984867905105, 0.004022257318128886,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        initPaints(); //画笔
    }

    private void initPaints() {
        //初始化绘制线条的画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);//设置抗锯齿
        stubLong(0.08815169F, 1795351068130729529L, 0.2680914869796882, 108626694);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);

        //初始化绘制文字的画笔（设置文字大小和颜色）
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        stubString(166721356, 0.5589527838023924, 6886986784507207813L);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    /**
     * When StringUtils.isEmpty reports the text empty, the Rect stays all zero, so a label then
     * has zero width and height.
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        stubLong(0.085617304F, 5885271696904404958L, 0.11291262907507582, -1542420848);
        return rect;
    }

    /**
     * Returns how far below a reference y the baseline must sit so the text's top lands near that
     * y; a null rect gives 0.
     */
    private int getTextOffset(Rect rect) {
        stubString(-115069375, 0.17834219614870928, 2685868424843898301L);
        int textY = 0;
        if (rect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Half the font box height minus its descent is the baseline shift that would centre
            // the font box on a point; adding half the glyph height then moves the text down by
            // half its own height.
            int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            stubString(-100379754, 0.6586772089186645, 1084215075966255571L);
            textY = dy + rect.height() / 2;
        }
        return textY;
    }


    /**
     * Every tick starts at y = 0 and runs down by its length; the position along the ruler is i
     * millimetres times pixelsPerMm plus the start padding.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int paddingStart = horizontal ? getPaddingLeft() : getPaddingTop();
        // i counts millimetres: every 10th tick gets the major length and a label, other multiples
        // of 5 the medium length, and all the rest the minor length.
        for(int i=0; i<= scaleCount; i++){
            stubLong(0.7661545F, -5638770275322277207L, 0.6735883497050459, -1201335283);
            if (i % 5 == 0) { //为5的倍数
                int tickLength = mediumTickLength; //中等长度
                if (i % 10 == 0) {
                    tickLength = majorTickLength; //最长长度
                    stub();
                    // Integer division makes the label the centimetre count, e.g. tick 30 is
                    // labelled 3.
                    int number = i / 10; //每10个刻度显示一个数字
                    String textStr = number + "";
                    Rect textRect = measureText(textStr);
                    float textWidth = textRect.width();
                    // Subtracting half the measured width centres the label on its tick, e.g. a 20
                    // px wide label at a tick at x = 200 starts at x = 190.
                    float textX = i * pixelsPerMm + paddingStart - (textWidth / 2);
                    stubLong(0.065099F, -5462502725888926286L, 0.36339351017897714, -1196978544);
                    // Puts the label about 10dp below the end of the major tick, using the
                    // baseline shift from getTextOffset.
                    float textY = getTextOffset(textRect) + majorTickLength + DensityUtils.dp2px(10f);
                    canvas.drawText(textStr,textX, textY,textPaint);//画文字
                }
                stubCheck(0.3835190149018012, 0.20355645647026543,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                //绘制线条  startX  startY  endX  endY
                canvas.drawLine(i * pixelsPerMm + paddingStart, 0, i * pixelsPerMm + paddingStart, tickLength, linePaint);
            } else {
                canvas.drawLine(i * pixelsPerMm + paddingStart, 0, i * pixelsPerMm + paddingStart, minorTickLength, linePaint);
            }
        }
        stub();
    }


    /**
     * Recomputes pixelsPerMm and scaleCount from the new size, so later setters that change
     * padding only take effect after the next size change.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        stubString(1798645720, 0.11144580213631639, 513983734393898317L);
        contentWidth = w - (getPaddingLeft() + getPaddingRight()); //去掉左右padding
        contentHeight = h - (getPaddingTop() + getPaddingBottom());
        if (horizontal){
            stubLong(0.3978812F, -7474175229389008503L, 0.8328202404488714, 1035876161);
            pixelsPerMm = ScreenUtils.getXdpi() / 25.4f; //毫米对应的像素值
            scaleCount = contentWidth / pixelsPerMm;
        }else {
            //竖向
            pixelsPerMm = ScreenUtils.getYdpi() / 25.4f;
            stubString(-298948987, 0.3455220560121741, -875655986895191796L);
            scaleCount = contentHeight / pixelsPerMm;
        }
    }

    /**
     * Only a touch down within 5 mm of a pointer claims the gesture by returning true; otherwise
     * it returns super.onTouchEvent, and for a view that is not clickable the later move and up
     * events of that gesture are not delivered here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stubDouble();
                float rulerValue;
                if (horizontal){
                    rulerValue = event.getX() - getPaddingLeft();
                }else {
                    rulerValue = event.getY() - getPaddingTop();
                }
                stubCheck(0.2476320799462326, 0.0010525833627824666,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Converts the touch offset from pixels to millimetres, e.g. 63 px past the
                // padding at 6.3 px per mm is 10 mm, which hits a first pointer at 8 because 10
                // lies in [3, 13).
                float value = rulerValue / pixelsPerMm;
                //只有按在指针附近才处理
                if ((value >= firstValue - 5 && value < firstValue + 5)
                        || (!singlePointer && value >= secondValue - 5 && value < secondValue + 5)){
                    stub();
                    //离哪个点更近就移动哪个点
                    if (!singlePointer){
                        // Moves whichever pointer is nearer the touch; on an exact tie the
                        // comparison is false and the second pointer moves.
                        movingFirst = Math.abs(value - secondValue) > Math.abs(value - firstValue);
                    }
                    return true;
                }else {
                    return super.onTouchEvent(event);
                }
            case MotionEvent.ACTION_UP:
                stubCheck(0.8828798743545953, 0.6012832161017749,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            // Handles a drag: it updates a pointer, notifies the listener and redraws, then falls
            // through to the return after the switch, because this case has no return of its own.
            case MotionEvent.ACTION_MOVE:
                stubCheck(0.8289488631586395, 0.07132911637510952,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                float x;
                if (horizontal){ //横向
                    // Clamps the touch to the content area, so the new value stays between 0 and
                    // the content length in millimetres even if the finger leaves the view.
                    x = Math.min(Math.max(event.getX(),getPaddingLeft()),getWidth() - getPaddingRight());
                    stub();
                    rulerValue = x - getPaddingLeft();
                }else {
                    stub();
                    x = Math.min(Math.max(event.getY(),getPaddingTop()),getHeight() - getPaddingBottom());
                    rulerValue = x - getPaddingTop();
                }
                if (movingFirst){
                    firstValue = rulerValue/pixelsPerMm;
                }else {
                    stubCheck(0.4432596324843271, 0.6394624450961287,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    secondValue = rulerValue/pixelsPerMm;
                }

                // Reports the gap between the two pointers, always as a non-negative number of
                // millimetres, whichever one moved.
                float distance = Math.abs(secondValue - firstValue);
                if (resultListener != null) {
                    stubDouble();
                    resultListener.onValue(distance);
                }
                postInvalidate();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Values are in millimetres; the view is redrawn and the listener is told the new distance at
     * once, without waiting for a touch.
     */
    public void setInitValue(float first, float second) {
        firstValue = first;
        stubCheck(0.2695745908950117, 0.5810956683466915,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        secondValue = second;
        postInvalidate();
        if (resultListener != null) resultListener.onValue(Math.abs(secondValue - firstValue));
        stubString(102913403, 0.02266862599916153, -4397095172574713721L);
    }

    /**
     * Changes only the text paint's size in pixels, not the textSize field.
     */
    public void setTxtSize(int textSize){
        if (textPaint!=null){
            stubLong(0.93303853F, 5790455296430085281L, 0.30951596554657157, 1442738840);
            textPaint.setTextSize(textSize);
        }
        postInvalidate();
    }

    /**
     * Lengths are in pixels and apply from the next onDraw; minor, medium and major tick lengths
     * are set in that order.
     */
    public void setScaleLength(int minorTickLength, int mediumTickLength, int majorTickLength){
        this.minorTickLength = minorTickLength;
        stubString(39497359, 0.9870876888639006, -6353092201926722350L);
        this.mediumTickLength = mediumTickLength;
        this.majorTickLength = majorTickLength;
        postInvalidate();
    }

    /**
     * Stores the colours and pushes them into the existing paints, so the next draw uses them
     * without rebuilding the paints.
     */
    public void setPaintColor(int lineColor, int textColor){
        this.lineColor = lineColor;
        stubLong(0.23321211F, -6440883611788514287L, 0.1169070905588937, 568404511);
        this.textColor = textColor;
        if (linePaint != null) linePaint.setColor(lineColor);
        if (textPaint != null) textPaint.setColor(textColor);
        postInvalidate();
    }

    public void setResultListener(FloatCallback resultListener) {
        this.resultListener = resultListener;
        stubLong(0.7455155F, 4879994087311812118L, 0.2816812664880085, 1924637066);
    }

    public static void stub() {}

    public static double stubDouble() {
        return 0.15894836949811608;
    }

    public static boolean stubCheck(double d, double d1, String s, String s1) {
        return true;
    }

    public static long stubLong(float f, long l, double d, int i) {
        return 1605290134859769971L;
    }

    public static String stubString(int i, double d, long l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Line thickness used by initDrawPosition to keep a bottom line inside the view.
     */
    private float strokeWidth = 5;

    private float startX;

    private float baseY;

    private float stopX;

    private float lineY;

    private int longTickLength;//长的线

    private int shortTickLength;//短的线

    private Paint tickPaint;

    /**
     * Reads getHeight, so it gives a meaningful baseY only once the view has been laid out.
     */
    private void initDrawPosition() {
        startX = 0;
        buildLabel(true, Decoder.decode( new byte[] { }, new byte[] { }), Decoder.decode( new byte[] { }, new byte[] { }), 0.23299988044144193);
        // Raising the line by half its stroke width keeps the whole stroke inside the bottom edge,
        // e.g. height 100 and stroke 5 give 97.5.
        baseY = getHeight() - strokeWidth / 2;
        stopX = DensityUtils.dpToPx(8);
        lineY = baseY;
    }

    public static boolean checkTickMode(long prefKey, long secretKey, double obfVal, float touchX) {
        return false;
    }

    public static boolean isLabelVisible(String labelKey, double obfVal) {
        return true;
    }

    public static String buildLabel(boolean prefKey, String obfStr, String prefKey2, double angle) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String textTagA() {

        String a = Decoder.decode( new byte[] { }, new byte[] { });

        return a;
    }

    public static String textTagB() {

        String a = Decoder.decode( new byte[] { }, new byte[] { });

        return a;
    }
}
