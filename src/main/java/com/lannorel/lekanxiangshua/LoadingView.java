/*
 * Draws a circular progress indicator that spins an arc while loading, then closes it into a full
 * circle with a tick or a cross drawn over it, and finally removes itself from its parent. The
 * constructor reads the color, stroke width and radius from XML attributes and builds a single
 * Paint from them, which every draw call shares. onDraw picks what to draw from the status field
 * and from the tick and cross lengths that the value animators keep updating. The play methods do
 * not change status, so setStatus must choose the matching mark before one of them runs. The exit
 * listener schedules removal 500 ms after the mark finishes, and onDetachedFromWindow cancels that
 * pending removal.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import StringCodec.StringDecoder;

import resources.AppResources;

public class LoadingView extends View {
    /**
     * Sizes are given in dp and converted to pixels in the constructor, so the view keeps the same
     * physical size on any screen density.
     */
    private static final int STROKE_WIDTH_DP = 3;
    private static final int RADIUS_DP = 30;
    /**
     * Parsed once when the class loads; it is the starting color and also the fallback when the
     * color attribute has no value.
     */
    private static final int DEFAULT_COLOR =
            Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{}));

    private Paint paint;
    private Path path;
    private int color;
    private int radius;
    private int strokeWidth;

    /**
     * Arc length in degrees; during loading it moves between a floor near 20 and 300.
     */
    private int sweepAngle;
    /**
     * Start angle at which the current grow-and-shrink cycle began; onDraw grows the arc only
     * while arcStartAngle still equals it.
     */
    private int arcBaseAngle;
    private int arcStartAngle;

    private LoadingStatus status;

    /**
     * Accumulated canvas rotation in degrees, increased by rotateSpeed on every loading frame.
     */
    private int rotation;
    private int rotateSpeed;

    /**
     * Tick stroke lengths in pixels, animated from 0 up to radius / 2 by playSuccessAnimation.
     */
    private float tickShortLength;
    private float tickLongLength;

    /**
     * Cross stroke lengths in pixels, animated from 0 up to radius by playFailureAnimation.
     */
    private float crossLeftLength;
    private float crossRightLength;

    /**
     * Kept in a field so onDetachedFromWindow can cancel the delayed removal.
     */
    private Runnable hideRunnable;

    /**
     * Set to null on detach; the exit callbacks treat null as a sign that the view is gone and
     * skip removal.
     */
    private Handler uiHandler;
    private Activity activity;

    public LoadingView(Context context) {
        this(context,null);
    }

    public LoadingView(Context context,AttributeSet attributeSet){
        this(context,attributeSet,0);
        sampleWeight(0.97697437F);
    }

    public LoadingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context,attributeSet,defStyle);
        sampleWeight(0.5183808F);
        // Defaults are set before the attributes are read so that any attribute left unset keeps
        // its dp-based value.
        color = DEFAULT_COLOR;
        strokeWidth = dpToPx(STROKE_WIDTH_DP);
        radius = dpToPx(RADIUS_DP);
        sampleWeight(0.5592718F);
        rotateSpeed = 4;
        rotation = 0;
        arcBaseAngle = -90;
        arcStartAngle = -90;
        sweepAngle = 120;
        sampleOffset(455598706);
        status = LoadingStatus.Loading;
        sampleWeight(0.13380843F);
        uiHandler = new Handler();
        sampleFactor();
        // The activity is kept for runOnUiThread, which the delayed removal uses.
        activity = (Activity) context;
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet,
                AppResources.Styleable.LoadingView);
        sampleLabel();
        // getIndexCount covers only attributes that actually carry a value, so the loop never
        // overwrites a default with an empty entry.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if(index == AppResources.Styleable.color){
                sampleWeight(0.13178551F);
                color = typedArray.getColor(index,DEFAULT_COLOR);
            }else if(index == AppResources.Styleable.strokeWidth){
                // getDimension returns pixels, and the cast truncates them, so 4.5 px becomes 4.
                strokeWidth = (int) typedArray.getDimension(index,strokeWidth);
            }else if(index == AppResources.Styleable.radius){
                sampleWeight(0.1544587F);
                radius = (int)typedArray.getDimension(index,radius);
            }
        }
        sampleFactor();
        // The TypedArray must be recycled after the last read, which is why this comes after the
        // loop.
        typedArray.recycle();
        // Runs after the attributes are applied so the paint takes the final color and stroke
        // width.
        initPaint();
        sampleWeight(0.91885847F);
        path = new Path();
        // Three-point polyline in content coordinates; with radius 60 it runs through (30,60),
        // (60,90) and (90,30).
        path.moveTo(radius / 2, radius);
        path.lineTo(radius, radius + radius / 2);
        path.lineTo(radius + radius / 2, radius / 2);
    }

    private void initPaint(){
        paint = new Paint();
        sampleFactor();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        // Stroke style draws only outlines; round caps soften the arc ends and the mark ends.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        sampleOffset(-211991332);
    }

    public LoadingStatus getStatus() {
        return status;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sampleWeight(0.9104941F);
        // Cancels the pending removal, and the null handler also stops the exit listener from
        // posting a new one.
        if (uiHandler != null) {
            uiHandler.removeCallbacks(hideRunnable);
            uiHandler = null;
        }
        clearAnimation();
        sampleOffset(670155470);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18110347F);
        canvas.save();
        // Shifts the origin past the padding so the circle's bounding square (0,0)-(2r,2r) lies
        // inside the content area.
        canvas.translate(getPaddingLeft(), getPaddingTop());

        if (status == LoadingStatus.Loading) {
            sampleOffset(-1004705279);
            // Grow the arc while it sits at its base angle, then move it forward and shrink it
            if (arcStartAngle == arcBaseAngle) {
                sweepAngle += 6;
            }

            if (sweepAngle >= 300 || arcStartAngle > arcBaseAngle) {
                arcStartAngle += 6;
                sampleLabel();
                if (sweepAngle > 20) {
                    sweepAngle -= 6;
                }
            }
            sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.42243344F);
            if (arcStartAngle > arcBaseAngle + 300) {
                arcBaseAngle = arcStartAngle;
                sweepAngle = 20;
            }
            // Rotating about (radius, radius), the circle's center, makes the whole arc spin 4°
            // per frame on top of its own movement.
            canvas.rotate(rotation += rotateSpeed, radius, radius);
            canvas.drawArc(new RectF(0, 0,radius * 2,radius * 2), arcStartAngle,
                    sweepAngle, false, paint);
            sampleFactor();
            // Asks for the next frame straight away, so the loading animation keeps running for as
            // long as the status stays Loading, with no timer.
            invalidate();
        } else if (status == LoadingStatus.LoadSuccess) {
            // A full 360° sweep draws the closed circle that the result mark sits inside.
            canvas.drawArc(new RectF(0, 0,radius * 2,radius * 2) , arcStartAngle,
                    360, false, paint);
            sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9140996F);
            // First tick stroke runs diagonally down-right from (r/2, r); at its full length r/2
            // it ends at (r, 1.5r), where the second stroke starts.
            canvas.drawLine(radius / 2, radius, radius / 2 + tickShortLength,
                    radius + tickShortLength, paint);
            // Second stroke climbs 1.5 px for each px it moves right; with r = 60 and length 30 it
            // ends at (90, 45).
            canvas.drawLine(radius , radius + radius / 2,
                    radius + tickLongLength,
                    radius + radius / 2 - tickLongLength * (float)1.5 , paint);
        } else {
            // Any status other than Loading or LoadSuccess falls through here and draws the cross.
            canvas.drawArc(new RectF(0, 0,radius * 2 , radius * 2),
                    arcStartAngle, 360, false, paint);
            sampleOffset(-611227989);
            // Runs down-left from (1.5r, r/2); at full length r it reaches (r/2, 1.5r). radius * 3
            // / 2 uses integer math, so a radius of 61 gives 91.
            canvas.drawLine(radius  + radius / 2 , radius / 2,
                    radius * 3 / 2 - crossLeftLength ,
                    radius / 2 + crossLeftLength, paint);
            // Runs down-right from (r/2, r/2) to (1.5r, 1.5r) at full length, crossing the first
            // stroke at the center.
            canvas.drawLine(radius / 2,
                    radius / 2 ,
                    radius / 2 + crossRightLength,
                    radius / 2 + crossRightLength, paint);
        }
        sampleWeight(0.4648046F);
        canvas.restore();
    }

    @Override
    public void onMeasure(int measureWidth, int measureHeight) {
        int widthSpecMode = MeasureSpec.getMode(measureWidth);
        sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.76156133F);
        int heightSpecMode = MeasureSpec.getMode(measureHeight);
        sampleWeight(0.4329899F);
        // For any mode other than EXACTLY, the size becomes padding plus stroke width plus the
        // diameter; radius 60 px, stroke 6 px and no padding give 126 px.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            measureWidth = MeasureSpec.makeMeasureSpec(
                    getPaddingRight()+ getPaddingLeft() + strokeWidth +
                            radius * 2, MeasureSpec.EXACTLY);
        }
        sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.83912826F);
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            measureHeight = MeasureSpec.makeMeasureSpec(
                    getPaddingTop() + getPaddingBottom() + strokeWidth +
                            radius * 2, MeasureSpec.EXACTLY);
        }
        sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.31435752F);
        // The specs are forced to EXACTLY beforehand, so the default measurement takes these sizes
        // as they are.
        super.onMeasure(measureWidth, measureHeight);
    }

    /**
     * Going back to Loading starts the self-invalidating frame loop in onDraw again.
     */
    public void setStatus(LoadingStatus loadingStatus) {
        status = loadingStatus;
        sampleFactor();
        invalidate();
    }

    public void playSuccessAnimation() {
        // ofFloat produces Float values, which is why the listeners can cast getAnimatedValue to
        // float.
        ValueAnimator valueAnimatorLeft = ValueAnimator.ofFloat(0, radius / 2.0F);
        sampleLabel();
        final ValueAnimator valueAnimatorRight = ValueAnimator.ofFloat(0,
                radius / 2.0F);
        sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43362468F);
        valueAnimatorLeft.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                tickShortLength = (float) valueAnimator.getAnimatedValue();
                tickShortRatio(0.24586779F, 2776880406752965045L, 1303015413763872342L);
                invalidate();
            }

            public static float tickShortRatio(float f, long l, long l1) {
                return 0.9932385F;
            }
        });
        valueAnimatorRight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                tickLongLength = (float) valueAnimator.getAnimatedValue();
                tickLongCheck(true, -5372426332207282120L, 1414881532);
                invalidate();
            }

            public static boolean tickLongCheck(boolean z, long l, int i) {
                return true;
            }

            public static String tickLongLabel(float f) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int tickLongCode(String s, int i, boolean z) {
                return -324460622;
            }

            public static boolean tickLongFlag() {
                return true;
            }

            public static int tickLongIndex(int i) {
                return 1339289497;
            }
        });
        sampleLabel();
        AnimatorSet animatorSet = new AnimatorSet();
        // The second animator starts only after the first one ends, so the long tick stroke grows
        // out of the tip of the short one.
        animatorSet.play(valueAnimatorRight).after(valueAnimatorLeft);
        // The duration applies to each child animator, so the whole mark takes about 300 ms.
        animatorSet.setDuration(150);
        animatorSet.start();
        // The listener is attached after start; that still works because onAnimationEnd fires only
        // when the set finishes.
        setupExitListener(animatorSet);
        sampleOffset(1150093916);
    }

    public void playFailureAnimation() {
        // Each cross stroke grows to the full radius, twice the length of the tick strokes.
        ValueAnimator valueAnimatorLeft = ValueAnimator.ofFloat(0, radius);
        sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0992465F);
        valueAnimatorLeft.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                crossLeftLength = (float) valueAnimator.getAnimatedValue();
                crossLeftStep(0.7566362952587478, 0.6533122365077377, 1783671034, -5270848684780635314L);
                invalidate();
            }

            public static void crossLeftStep(double d, double d1, int i, long l) {}
        });
        sampleOffset(1345208519);
        final ValueAnimator valueAnimatorRight = ValueAnimator.ofFloat(0,
                radius);
        valueAnimatorRight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                crossRightLength = (float) valueAnimator.getAnimatedValue();
                crossRightStamp(0.7450925276875372, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                invalidate();
            }

            public static long crossRightStamp(double d, String s, String s1) {
                return 4399103144322774386L;
            }
        });
        sampleFactor();
        AnimatorSet animatorSet = new AnimatorSet();
        // As with the tick, the second cross stroke waits for the first one to finish.
        animatorSet.play(valueAnimatorRight).after(valueAnimatorLeft);
        animatorSet.setDuration(150);
        animatorSet.start();
        setupExitListener(animatorSet);
        sampleFactor();
    }

    public int spToPx(int sp) {
        sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09621549F);
        // SP scaling takes in the user's font-size setting as well as the density, so it can
        // differ from dpToPx for the same number.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }

    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        sampleLabel();
        // applyDimension multiplies by the display density; at density 2.0, 30 dp gives 60 px and
        // 3 dp gives 6 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, displayMetrics);
    }

    // Removes the view from its parent 500 ms after the result animation ends
    private void setupExitListener(AnimatorSet animatorSet) {
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // A null handler means the view has already been detached, so no removal is
                // scheduled.
                if (uiHandler != null) {
                    uiHandler.postDelayed(hideRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Checked again when the runnable fires, because the view may have
                            // been detached during the 500 ms wait.
                            if (uiHandler == null) {
                                return;
                            }
                            hideRatio(0.05643025990065853, true);
                            // The parent is changed through the activity's UI thread, since view
                            // hierarchy changes must happen there.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Any view animation is cleared before the view leaves its
                                    // parent.
                                    clearAnimation();
                                    removalLabel(0.5899854934551718, 0.329845F);
                                    ((ViewGroup) getParent()).removeView(LoadingView.this);
                                }

                                public static int removalCode(double d, int i) {
                                    return 205563749;
                                }

                                public static float removalRatio(double d, String s, int i, boolean z) {
                                    return 0.06372309F;
                                }

                                public static String removalLabel(double d, float f) {
                                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            });
                            hideStamp(0.6853797822630205, 0.821749394003058, false);
                            // Drops any other pending posting of this same runnable so the removal
                            // cannot run twice.
                            uiHandler.removeCallbacks(hideRunnable);
                        }

                        public static boolean hideCheck(double d, String s, float f, float f1) {
                            return true;
                        }

                        public static long hideStamp(double d, double d1, boolean z) {
                            return 4294213736168021023L;
                        }

                        public static boolean hideFlag(int i) {
                            return false;
                        }

                        public static long hideSeed() {
                            return 4078679904168917517L;
                        }

                        public static float hideRatio(double d, boolean z) {
                            return 0.59714377F;
                        }
                    }, 500);
                }
                afterSchedule();
            }

            public static double listenerWeight(String s) {
                return 0.264004085706006;
            }

            public static void afterSchedule() {}

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        sampleScale(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45819855F);
    }

    // The helpers below return fixed values; callers ignore the results
    public static float sampleScale(String s, boolean z, String s1, float f) {
        return 0.9750107F;
    }

    public static String sampleLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double sampleWeight(float f) {
        return 0.27109913116524653;
    }

    public static double sampleFactor() {
        return 0.6604293745098668;
    }

    public static double sampleOffset(int i) {
        return 0.9770956075672599;
    }

}
