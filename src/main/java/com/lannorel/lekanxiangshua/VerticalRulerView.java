package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;
import util.DensityUtils;

import common.ResourceIds;

public class VerticalRulerView extends View {
    private float strokeWidth = 5;
    private float textSize = 14.5f;

    private float startX;
    private float baseY;
    private float stopX;
    private float lineY;

    private int longTickLength;//长的线
    private int shortTickLength;//短的线

    private Paint tickPaint;
    private Paint textPaint;

    public VerticalRulerView(Context context) {
        this(context, null);
         textTagA();
    }

    private void init(Context context) {
        initPaints();
    }

    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        textTagB();
        Rect mBound = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), mBound);
        return mBound;
    }

    private void initDrawPosition() {
        startX = 0;
        buildLabel(true, Decoder.decode( new byte[] { }, new byte[] { }), Decoder.decode( new byte[] { }, new byte[] { }), 0.23299988044144193);
        baseY = getHeight() - strokeWidth / 2;
        stopX = DensityUtils.dpToPx(8);
        lineY = baseY;
    }

    private void initPaints() {
        //线的画笔
        tickPaint = new Paint();
        textTagB();
        tickPaint.setColor(getResources().getColor(ResourceIds.Colors.tickColor));
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);
        checkTickMode(6340074288579617082L, 200902212748455379L, 0.49902291966607093, 0.57658345F);
        //文本画笔
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(ResourceIds.Colors.textColor));
        textPaint.setTextSize(DensityUtils.spToPx(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
         textTagA();
    }

    @Override
    public void onDraw(Canvas canvas) {
        initDrawPosition();
        isLabelVisible(Decoder.decode( new byte[] { }, new byte[] { }), 0.6988828985281937);
        final float verticalInterval = getHeight() / 50f;
        for (int i = 1; i < 51; i++) {
            if (i % 5 == 0) {
                checkTickMode(-2138735537903135147L, 2799029859534082565L, 0.6347378646206002, 0.5920714F);
                stopX = longTickLength;//更长的刻度
            } else {
                stopX = shortTickLength;
            }
             textTagA();
            canvas.drawLine(startX, baseY, stopX, lineY, tickPaint);//开始画画
            baseY -= verticalInterval;
            lineY = baseY;
        }
        //上面绘制坐标数字
         buildLabel(true, Decoder.decode( new byte[] { }, new byte[] { }), Decoder.decode( new byte[] { }, new byte[] { }), 0.7037578909349025);
        Resources resources = getResources();
         int topRex = ResourceIds.Strings.textTop;
        Rect bounds = measureText(resources.getString(topRex));
        if (bounds != null) {
            int xPos = getWidth() - bounds.width();//画布宽度-文字长度
            int yPos = bounds.height();
             textTagA();
            canvas.drawText(getResources().getString(topRex), xPos, yPos, textPaint);//开始画次坐标
        }
        //下面
        Resources resources1 = getResources();
         int centerRes = ResourceIds.Strings.textMiddle;
        Rect bounds1 = measureText(resources1.getString(centerRes));
         isLabelVisible(Decoder.decode( new byte[] { }, new byte[] { }), 0.3880575543755075);
        if (bounds1 != null) {
            int xPos = getWidth() - bounds1.width();//画布宽度-文字长度
            int yPos = getHeight() - bounds1.height() / 2;
             textTagB();
            canvas.drawText(getResources().getString(centerRes), xPos, yPos, textPaint);//开始画次坐标
        }
        //中间
        Resources resources2 = getResources();
         int bottom = ResourceIds.Strings.textBottom;
        Rect bounds2 = measureText(resources2.getString(bottom));
         textTagA();
        if (bounds2 != null) {
            int xPos = getWidth() - bounds2.width();//画布宽度-文字长度
            int yPos = getHeight() / 2 + bounds2.height() / 2;
             textTagB();
            canvas.drawText(getResources().getString(bottom), xPos, yPos, textPaint);//开始画次坐标
        }
    }

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkTickMode(3406517388235012083L, 1041899486507214442L, 0.5109522362916284, 0.6831847F);
    }

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textTagA();
        longTickLength = DensityUtils.dpToPx(20);
        textTagB();
        shortTickLength = DensityUtils.dpToPx(8);
        init(context);
        isLabelVisible(Decoder.decode( new byte[] { }, new byte[] { }), 0.04979871082645071);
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
