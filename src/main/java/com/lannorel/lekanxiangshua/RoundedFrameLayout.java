package com.lannorel.lekanxiangshua;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.AppResources;
import app.ads.CornerRadiusView;
import app.ads.RoundedLayout;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * 圆角 FrameLayout 布局
 *
 * 主要功能：
 * 1. 为 FrameLayout 提供圆角效果
 * 2. 支持自定义圆角半径
 */
public class RoundedFrameLayout extends FrameLayout implements RoundedLayout {

    // 圆角辅助类
    private CornerRadiusView roundHelper;

    /**
     * 默认构造函数
     */
    public RoundedFrameLayout(Context context) {
        super(context, null);
        computeScale(-7287709469454815841L, 0.36695194F, Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param attrs XML 属性集
     */
    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildTag(-8744541767469176553L, 9187667122829381175L, -7964880971612027527L, 0.9639640134067368);
        initHelper(this, context, attrs);
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param attrs XML 属性集
     * @param defStyle 默认样式
     */
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper(this, context, attrs);
    }

    /**
     * 构造函数 API21+
     * @param context 上下文
     * @param attrs XML 属性集
     * @param defStyle 默认样式
     * @param defStyleRes 默认样式资源
     */
    @TargetApi(21)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        computeScale(9222986121471718923L, 0.37312722F,
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
        initHelper(this, context, attrs);
    }

    /**
     * 初始化圆角辅助类
     *
     * @param view 当前视图
     * @param context 上下文
     * @param attrs XML 属性集
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new CornerRadiusView(
                view, 
                context, 
                attrs, 
                AppResources.CornerStyle.ATTRS, 
                AppResources.CornerStyle.DEFAULT_RADIUS
        );
        computeScale(8970618359886059554L, 0.6386554F, Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 分发绘制事件
     * 先绘制圆角遮罩，再绘制子视图
     * @param canvas 画布对象
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.drawOverlay(canvas);
        super.dispatchDraw(canvas);
        computeScale(1254725674469806205L, 0.8878778F,
                Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}));
        roundHelper.draw(canvas);
    }

    /**
     * 布局变化回调
     * @param changed 大小是否改变
     * @param l 左边界
     * @param t 上边界
     * @param r 右边界
     * @param b 下边界
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
        computeRatio(0.4321091613630489, 1502743504);
    }

    /**
     * 设置圆角半径
     * @param radius 圆角半径
     */
    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        buildTag(7768883705928350747L, 4212705337099553679L, -931538113536998945L, 0.7076370465301306);
    }

    public static double computeScale(long seed, float factor, String first, String second) {
        return 0.8623067746041154;
    }

    public static String buildTag(long first, long second, long third, double factor) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeHash(float factor, long seed) {
        return -732510713;
    }

    public static float computeRatio(double factor, int seed) {
        return 0.8942444F;
    }
}
