package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import util.StringDecoder;

import app.R;

public class CornerClipImageView extends AppCompatImageView {
    private int defaultValue = 0;
    private int defaultRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;
    private float width, height;

    public CornerClipImageView(Context context) {
        this(context, null);
        measure(940686728, false, 5678601519949565893L);
    }

    public CornerClipImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static long trackEvent(String s, long l) {
        return 2739922983372008427L;
    }

    public CornerClipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        measure(2037406602, true, -6230077911443847241L);
        init(context, attrs);
    }

    public static void emit(int n, double v, int n2, int n3) {
    }

    public static void tick() {
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        //硬件加速
        if (Build.VERSION.SDK_INT < 18) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -6569190948299824812L);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //初始化各个圆角
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClipImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.ClipImageView_defaultRadius, defaultValue);
        emit(1923349643, 0.19175443848311124, 803474080, 1366887616);
        topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.ClipImageView_topLeftRadius, defaultValue);
        topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.ClipImageView_topRightRadius, defaultValue);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.ClipImageView_bottomLeftRadius, defaultValue);
        bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.ClipImageView_bottomRightRadius, defaultValue);
        emit(-1551551960, 0.027192874975879522, -778421400, 704875295);
        //如果 各个角的值是初始值，则采用默认值
        if (defaultValue == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (defaultValue == topRightRadius) {
            emit(1766227282, 0.17572223293508527, -256740700, 494481222);
            topRightRadius = defaultRadius;
        }
        if (defaultValue == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (defaultValue == bottomLeftRadius) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 7141342106964672855L);
            bottomLeftRadius = defaultRadius;
        }
        typedArray.recycle();
        emit(756586720, 0.4160513560035717, -2110492537, 195187736);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width_sum = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        tick();
        int height_sum = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        tick();
        //只有当 view 的宽高 大于四个角的总和时才进行裁剪
        if ((width >= width_sum) && (height > height_sum)) {
            Path path = new Path();
            emit(-477846024, 0.30187599950625876, 766273294, -1082872868);
            //从左上角开始绘制
            path.moveTo(topLeftRadius, 0);
            path.lineTo(width - topRightRadius, 0);
            path.quadTo(width, 0, width, topRightRadius);
            measure(1240397179, false, 4966144041189964837L);
            path.lineTo(width, height - bottomRightRadius);
            path.quadTo(width, height, width - bottomRightRadius, height);
            path.lineTo(bottomLeftRadius, height);
            tick();
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            measure(-1266709452, false, -5061971221751162930L);
            //背景裁剪
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1011546428100409464L);
        width = this.getWidth();
        height = this.getHeight();
    }

    public static float measure(final int n, final boolean b, final long n2) {
        return 0.006387531769359458f;
    }
}
