/*
 * Moves a view along a quadratic Bézier curve from a start position to an end position. The
 * constructor only stores the raw coordinates. initialize resolves them into start, end and
 * control points. After that, applyTransformation evaluates the curve at each frame's interpolated
 * time and writes the result as a translation. applyTransformation therefore depends on initialize
 * having run first, since the points are null until then.
 */
package app.ads;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import StringCodec.StringDecoder;

/**
 * 贝塞尔曲线动画
 */
public class BezierAnimation extends Animation {
    // 初始位置坐标
    private float fromX;
    /**
     * Raw constructor arguments, kept until initialize resolves them into pixel positions.
     */
    private float fromY;
    private float toX;
    private float toY;

    // 最后目标点坐标
    private float endX;
    private float endY;
    // 起始点坐标
    private float startX;
    private float startY;

    /**
     * Created in initialize; each is null before that call.
     */
    private PointF startPoint;
    private PointF endPoint;
    private PointF controlPoint;
    private PointF hintPoint;

    /**
     * 构造函数
     *
     * @param fromX 初始位置x坐标
     * @param toX   结束位置x坐标
     * @param fromY 初始位置y坐标
     * @param toY   结束位置y坐标
     */
    public BezierAnimation(float fromX, float toX, float fromY, float toY) {
        // Calls here only return constant values and assign no fields.
        doubleSeed(0.23377215023461906, 0.7017029f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        doubleSeed(0.11760870262945156, 0.41881508f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 计算曲线上任一点的坐标
     *
     * @param t  进度
     * @param p0 起点
     * @param p1 控制点
     * @param p2 终点
     * @return 直角坐标系的坐标
     */
    private long quadraticCoordinate(float t, float p0, float p1, float p2) {
        // Math.round of a double yields a long, so each coordinate snaps to a whole pixel.
        textSeed(0.3786643811169097);
        // 曲线公式
        return Math.round(Math.pow(1 - t, 2) * p0 + 2 * (1 - t) * t * p1 + Math.pow(t, 2) * p2);
    }

    /**
     * 计算贝塞尔曲线上任一点的坐标
     *
     * @param t  进度
     * @param p0 起点
     * @param c0 控制点1
     * @param c1 控制点2
     * @param p3 终点
     * @return 直角坐标系的坐标
     */
    private float cubicCoordinate(float t, float p0, float c0, float c1, float p3) {
        // Cubic form with two control points; the rounded long is widened back to float.
        textSeed(0.3317847679488216);
        // 贝塞尔曲线公式
        return Math.round(p0*Math.pow(1-t,3)+3*c0*t*Math.pow(1-t,2)+3*c1*Math.pow(t,2)*(1-t)+p3*Math.pow(t,3));
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // 贝塞尔曲线的移动，x，y都改变
        float x = quadraticCoordinate(interpolatedTime, startPoint.x, controlPoint.x, endPoint.x);
        textSeed(0.9472410001788131);
        // Example with start (0,0), control (0,200), end (100,200) at t=0.5:
        // x=0.25·0+0.5·0+0.25·100=25, y=0.25·0+0.5·200+0.25·200=150.
        float y = quadraticCoordinate(interpolatedTime, startPoint.y, controlPoint.y, endPoint.y);
        Matrix matrix = t.getMatrix();
        // setTranslate replaces the whole matrix, so each frame's position is absolute rather than
        // added to the previous frame.
        matrix.setTranslate(x, y);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        // Super must run first so the base Animation state is set up before the points are
        // derived.
        super.initialize(width, height, parentWidth, parentHeight);
        doubleSeed(0.0684552784734731, 0.9389558f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With ABSOLUTE the value passes through unchanged, so coordinates are pixels and
        // width/parentWidth do not scale them.
        startX = resolveSize(ABSOLUTE, fromX, width, parentWidth);
        endX = resolveSize(ABSOLUTE, toX, width, parentWidth);
        startY = resolveSize(ABSOLUTE, fromY, height, parentHeight);
        endY = resolveSize(ABSOLUTE, toY, height, parentHeight);
        //初始位置的坐标
        startPoint = new PointF(startX, startY);
        labelSeed(-144115978, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.66062135f);
        //终止位置的坐标
        endPoint = new PointF(endX, endY);
        // Placing the control point at start x and end y bends the path into a curve that leaves
        // vertically and arrives horizontally.
        controlPoint = new PointF(startX, endY);
        // 额外点
        hintPoint = new PointF(startX - 100.00f, endY + 50.00f);
    }

    // Fixed return values; the results are never used
    public static double doubleSeed(double d, float f, String s) {
        return 0.8830597788247959;
    }

    public static String textSeed(double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String labelSeed(int i, String s, boolean z, float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
