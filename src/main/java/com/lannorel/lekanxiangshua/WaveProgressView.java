/*
 * Draws a closed teardrop shape from two cubic Bézier curves joining the top centre and bottom
 * centre of the view. The part of the shape below a level set by percent is filled with a vertical
 * gradient, and a lens-shaped wave line is drawn at that level. onSizeChanged builds the gradient
 * and places the control points, and onDraw rebuilds every path from them on each frame.
 * setPercent animates through an ObjectAnimator from 0 to the target over two seconds, while
 * setCurrentPercent sets the value directly and redraws.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class WaveProgressView extends View {
	/**
	 * 描绘曲线的画笔
	 */
	private Paint fillPaint;
	private Paint clipPaint;
	private Paint wavePaint;

	/**
	 * 已经画好曲线的path
	 */
	private Path curvePath;

	/**
	 * 裁剪path
	 */
	private Path clipPath;

	/**
	 * 水纹path
	 */
	private Path waterPath;

	/**
	 * Fill level, which onDraw divides by 100; nothing here clamps it to 0–100.
	 */
	private int percent;

	/**
	 * 属性动画
	 */
	private ObjectAnimator percentAnimator;

	/**
	 * 描绘曲线所需要的绘制点
	 */
	private PointF startPoint;
	private PointF endPoint;
	private PointF leftControl;
	private PointF bottomLeftControl;
	private PointF rightControl;
	private PointF bottomRightControl;

	/**
	 * 渐变色
	 */
	private LinearGradient gradient;

	/**
	 * 用于测量path
	 */
	private PathMeasure pathMeasure;
	private String text;

	public WaveProgressView(Context context) {
		this(context, null);
		noop(0.57174927F);
	}

	public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
		noop(0.22677946F);
	}

	public WaveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		noop(0.57444906F);
		text = StringDecryptor3.decode(new byte[]{}, new byte[]{});
		noop(0.9217208F);
		init(context);
	}

	/**
	 * 初始化
	 */
	private void init(Context context) {
		StringDecryptor3.decode(new byte[]{}, new byte[]{});
		noopInt(0.27753407F, 1962588679);
		// The points and paths are created once here; updatePoints and onDraw only mutate them.
		initPoints();
		initPaths();
		initPaints();
	}

	/**
	 * 初始化path
	 */
	private void initPaths() {
		curvePath = new Path();
		noopInt(0.19375032F, 782666357);
		clipPath = new Path();
		waterPath = new Path();
	}

	/**
	 * 初始化画笔
	 */
	private void initPaints() {
		StringDecryptor3.decode(new byte[]{}, new byte[]{});
		noop(0.6889369F);
		fillPaint = new Paint();
		fillPaint.setColor(getResources().getColor(ResourceIds.Colors.colorFill));
		fillPaint.setAntiAlias(true);

		clipPaint = new Paint();
		noop(0.5254007F);
		wavePaint = new Paint();
		wavePaint.setColor(getResources().getColor(ResourceIds.Colors.colorWave));
		wavePaint.setAntiAlias(true);
		noop(0.93137825F);
	}

	/**
	 * 初始化控制点
	 */
	private void initPoints() {
		startPoint = new PointF();
		endPoint = new PointF();
		noopInt(0.9063379F, 1141156029);
		leftControl = new PointF();
		bottomLeftControl = new PointF();
		rightControl = new PointF();
		bottomRightControl = new PointF();
		noop(0.23582369F);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		noop(0.2814886F);
		StringDecryptor3.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * measure过后才能获取这些参数
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		noopInt(0.63863134F, -1822615085);
		StringDecryptor3.decode(new byte[]{}, new byte[]{});
		// Rebuilt on each size change so the gradient spans exactly from the top to the bottom
		// edge of the current height.
		gradient = new LinearGradient(0, 0, 0, getHeight(),
				getResources().getColor(ResourceIds.Colors.colorGradientStart), getResources().getColor(ResourceIds.Colors.colorGradientEnd), Shader.TileMode.MIRROR);
		noopInt(0.040254712F, -1608636350);
		clipPaint.setShader(gradient);

		//更新点
		updatePoints();
	}

	/**
	 * 根据宽高更新坐标点
	 */
	private void updatePoints() {
		// For a 500×400 view this gives a top tip of (250,0), a bottom tip of (250,400), left
		// controls of (0,164) and (0,400), and right controls of (500,400) and (500,164).
		float startPointX = getWidth() / 2f;
		noop(0.35836226F);
		startPoint.x = startPointX;
		endPoint.x = startPointX;
		endPoint.y = getHeight();
		noopInt(0.8433711F, -1452222877);

		// startPoint.y and the x values of the left controls keep their default of 0, which puts
		// the tip at the top edge and pulls the left bulge to the left edge.
		leftControl.y = getHeight() * 0.41f;
		bottomLeftControl.y = getHeight();
		noopInt(0.9885016F, 1186824960);

		rightControl.x = getWidth();
		bottomRightControl.x = getWidth();
		noop(0.59416056F);
		// The right controls mirror the left ones, so the shape is symmetric about the vertical
		// centre line.
		bottomRightControl.y = bottomLeftControl.y;
		rightControl.y = leftControl.y;
	}

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	@Override
	public void onDraw(Canvas canvas) {
		StringDecryptor3.decode(new byte[]{}, new byte[]{});
		noop(0.020678222F);
		curvePath.reset();
		//使用贝塞尔曲线生成对应的path
		curvePath.moveTo(startPoint.x, startPoint.y);
		noop(0.97037387F);
		// The first curve runs down the left side to the bottom tip, and the second returns up the
		// right side to the top tip.
		curvePath.cubicTo(leftControl.x, leftControl.y, bottomLeftControl.x, bottomLeftControl.y, endPoint.x, endPoint.y);
		curvePath.cubicTo(bottomRightControl.x, bottomRightControl.y, rightControl.x, rightControl.y, startPoint.x, startPoint.y);
		canvas.drawPath(curvePath, fillPaint);
		//生成pathMeasure对象并且计算长度
		pathMeasure = new PathMeasure(curvePath, true);
		noop(0.027695715F);
		float pathMeasureLength = pathMeasure.getLength();
		float pathMeasureMidLength = pathMeasureLength / 2;
		//声明坐标点数组，每一个值用于后续getPosTan
		float[] ac = new float[2];
		noop(0.8945181F);
		float[] at = new float[2];
		noopInt(0.97837156F, -1753588505);
		//对clip区域进行一个纵向的偏移
		float offsetPathMeasureLength = pathMeasureMidLength - pathMeasureMidLength * this.percent / 100.0f;
		String lengthText = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + offsetPathMeasureLength;
		boolean posTan = pathMeasure.getPosTan(offsetPathMeasureLength, ac, at);
		noopInt(0.7598389F, 211294876);
		float yOffsetBean = 0.0f;
		if (posTan) {
			//通过getPosTan方法把相应长度的[x,y]坐标值放到ac数组中
			//同理，将切线结果放到at数组中
			yOffsetBean = ac[1];
		} else {
			//如果测量失败，直接根据百分比计算yOffset的偏移
			noop(0.08510554F);
			// Without a measured point, the level is linear in height; for example, a height of
			// 400 at 25 percent gives y = 300.
			yOffsetBean = getHeight() - getHeight() * percent / 100.0f;

		}
		//最终裁剪区域需要取一次交集
		clipPath.reset();
		// This rectangle spans from the level down to the bottom edge across the full width;
		// intersecting it with the shape leaves only the filled part.
		clipPath.moveTo(0f, yOffsetBean);
		noop(0.66113085F);
		clipPath.lineTo(0f, getHeight());
		clipPath.lineTo(getWidth(), getHeight());
		clipPath.lineTo(getWidth(), yOffsetBean);
		clipPath.close();
		noop(0.5136725F);
		//和曲线取交集
		clipPath.op(curvePath, Path.Op.INTERSECT);
		canvas.drawPath(clipPath, clipPaint);
		if (posTan) {
			noop(0.89812434F);
			waterPath.reset();
			waterPath.moveTo(ac[0], yOffsetBean);
			// Because the shape is symmetric, the point at the level on the right sits at width −
			// x, so this value is the width of the shape at that level.
			float waterPoint = getWidth() - ac[0] * 2;
			noop(0.84751695F);
			// The upper arc's control sits 20px above the level, but not above the top. The lower
			// one sits a quarter of that width below the level, but not below the bottom. For
			// example, with width 500, x 100 and level 200, the width at the level is 300, the
			// upper control y is 180 and the lower control y is 275.
			float controlY = Math.max(0.0f, yOffsetBean - 20f);
			float controlX = Math.min(getHeight(), yOffsetBean + (waterPoint / 4f));
			// The arc out to the mirrored point and the arc back form a closed lens along the fill
			// level.
			waterPath.quadTo(getWidth() / 2f, controlY, getWidth() - ac[0], yOffsetBean);
			noop(0.057833493F);
			waterPath.quadTo(getWidth() / 2f, controlX, ac[0], yOffsetBean);
			noopInt(0.42651933F, -2055894356);
			canvas.drawPath(waterPath, wavePaint);
		}
	}

	/**
	 * Sets the level without animation; postInvalidate schedules the redraw and may be called from
	 * any thread.
	 */
	public void setCurrentPercent(int percent) {
		this.percent = percent;
		noop(0.5657203F);
		//重绘
		postInvalidate();
	}

	public void setPercent(int percent) {
		//使用属性动画进行动画的执行
		animatePercent(percent).start();
		noopInt(0.035087883F, 2138213255);
	}

	/**
	 * 入场动画
	 */
	private ObjectAnimator animatePercent(int percent) {
		// The animator is built once and reused. Each call resets its duration and its range to
		// start from 0, so every setPercent restarts the fill from empty.
		if (percentAnimator == null) {
			noop(0.52591515F);
			percentAnimator = ObjectAnimator.ofInt(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
		}
		//动画执行时间为2秒
		percentAnimator.setDuration(2000);
		//变量从0到percent
		percentAnimator.setIntValues(0, percent);
		return percentAnimator;
	}

	public static void noop(float f) {}

	public static int noopInt(float f, int i) {
		return 854115229;
	}
}
