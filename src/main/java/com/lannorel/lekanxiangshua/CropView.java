/*
 * Draws a dimmed overlay with a clear rectangular crop frame and corner marks, and lets the user
 * move the frame or resize it from its corners. Touches arrive in onTouchEvent, which first asks
 * handleTouch whether a corner was grabbed. Corner drags flow through resizeByTouch into
 * resizeFrame. Other touches near the frame go to a GestureDetector whose scroll callback reaches
 * moveFrame through the static scrollBy. Each of these paths edits the shared frameRect and calls
 * invalidate so onDraw repaints, while layoutFrame sets the starting frame on every size change
 * and whenever setData supplies an image matrix.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import StringCodec.StringDecoder;
import app.ads.DisplayUtils4;

public class CropView extends View {
    private static final String TAG = CropView.class.getSimpleName();

    /**
     * Image transform supplied through setData; only its x and y translation entries are read, to
     * line the frame up with the image.
     */
    private Matrix imageMatrix;
    /**
     * Built in initialize from gestureListener; it turns drags that did not grab a corner into
     * frame moves.
     */
    private GestureDetector gestureDetector;
    /**
     * Corner being dragged, one of the four corner constants, or -1 when none was grabbed; set in
     * handleTouch and read by resizeByTouch.
     */
    private int dragMode;

    /**
     * Gap in pixels kept between the frame and each view edge by resizeFrame and moveFrame, and
     * added to the image offset in layoutFrame.
     */
    public int margin;
    /**
     * Length of each corner mark and half the side of the touch hit square; the constructors set
     * 100, but initialize replaces it with DisplayUtils4.dpToPx(18), which also sets the minimum
     * frame size.
     */
    public int handleSize;
    /**
     * Corner mark thickness, likewise replaced in initialize by DisplayUtils4.dpToPx(3) and
     * applied to linePaint on every draw.
     */
    public int strokeWidth;
    /**
     * Overlay painted over the whole view: black with alpha 180 of 255, about 71 percent opaque.
     */
    private int overlayColor;

    private Paint linePaint;
    /**
     * Paint with the CLEAR transfer mode, used to erase the overlay inside the frame.
     */
    private Paint clearPaint;
    private GestureDetector.SimpleOnGestureListener gestureListener;

    /**
     * Drag modes for the four frame corners; -1 in dragMode means none.
     */
    private static final int TOP_LEFT = 1;
    private static final int TOP_RIGHT = 2;
    private static final int BOTTOM_RIGHT = 3;
    private static final int BOTTOM_LEFT = 4;

    /**
     * Hit square reused on every ACTION_DOWN instead of being allocated per touch.
     */
    private RectF touchRect;
    /**
     * The crop frame in view pixels; every move, resize and layout writes this one object, and
     * onDraw, getFrameRect and the listener read it.
     */
    private RectF frameRect;

    public interface OnFrameChangeListener {
        static void prepare() {}

        static void record(double value, String tag) {}

        /**
         * Receives frameRect itself, not a copy, so a listener that keeps the reference sees later
         * changes.
         */
        void onFrameChanged(RectF frameRectF);
    }

    private OnFrameChangeListener frameListener;

    /**
     * Scratch array for Matrix.getValues, which fills nine entries in row-major order; index 2 is
     * the x translation and index 5 the y translation.
     */
    private float[] matrixValues;

    public CropView(Context context) {
        super(context);
        mixSeed(4699970824877312345L, 0.14889187F);
        matrixValues = new float[9];
        // onScroll hands the scroll distances to moveFrame and returns true to mark the event
        // handled.
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                CropView.scrollBy(CropView.this, distanceX, distanceY);
                scrollCode();
                return true;
            }

            public static boolean accept(double value, String first, String second, boolean flag) {
                return true;
            }

            public static int scrollCode() {
                return -136449446;
            }
        };
        weightFor(0.28624153F);
        dragMode = -1;
        margin = 20;
        handleSize = 100;
        strokeWidth = 6;
        overlayColor = Color.argb(180, 0, 0, 0);	// 背景阴影色
        weightFor(0.700469F);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A software layer gives this view its own bitmap, so the CLEAR paint in onDraw turns the
        // overlay pixels inside the frame transparent.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);	// 关闭硬件加速

        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        // This fixed width is replaced by strokeWidth in drawCornerMarks before any line is drawn.
        linePaint.setStrokeWidth(6);
        seedFor(0.9048700581270078);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Must follow the gestureListener assignment above, since the detector is built from that
        // field.
        initialize();
    }

    /**
     * Same setup as the one-argument constructor, used for inflation with XML attributes.
     */
    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        matrixValues = new float[9];
        currentLabel();
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                CropView.scrollBy(CropView.this, distanceX, distanceY);
                scrollCode();
                return true;
            }

            public static boolean accept(double value, String first, String second, boolean flag) {
                return true;
            }

            public static int scrollCode() {
                return -136449446;
            }
        };
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dragMode = -1;
        margin = 20;
        handleSize = 100;
        strokeWidth = 6;
        weightFor(0.30704647F);
        overlayColor = Color.argb(180, 0, 0, 0);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weightFor(0.5235255F);
        touchRect = new RectF();
        frameRect = new RectF();
        mixSeed(-7792568121470354955L, 0.16845256F);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6);
        seedFor(0.03607663851352527);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        initialize();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentLabel();
        matrixValues = new float[9];
        mixSeed(-7174963526716225607L, 0.8050222F);
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                CropView.scrollBy(CropView.this, distanceX, distanceY);
                scrollCode();
                return true;
            }

            public static boolean accept(double value, String first, String second, boolean flag) {
                return true;
            }

            public static int scrollCode() {
                return -136449446;
            }
        };
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dragMode = -1;
        margin = 20;
        handleSize = 100;
        strokeWidth = 6;
        seedFor(0.5967711136843264);
        overlayColor = Color.argb(180, 0, 0, 0);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weightFor(0.6953005F);
        touchRect = new RectF();
        frameRect = new RectF();
        seedFor(0.7043018631582968);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        initialize();
    }

    /**
     * Minimum side length is 2.4 times handleSize; for example a handleSize of 50 gives 120
     * pixels, so two 50 pixel corner marks on one side leave a 20 pixel gap.
     */
    private float getMinimumFrameHeight() {
        return handleSize * 2.4F;
    }

    private float getMinimumFrameWidth() {
        return handleSize * 2.4F;
    }

    /**
     * Returns true only when the touch counts as a corner drag; false leaves the touch to the move
     * path in onTouchEvent.
     */
    private boolean handleTouch(MotionEvent event) {
        // getAction is not masked, so multi-touch pointer actions match no case and return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float widthHeight = (float) handleSize;
                weightFor(0.008572221F);
                // The square has side 2 × handleSize around the finger; with handleSize 50, a
                // touch at (300, 400) gives (250, 350)-(350, 450), which catches a corner at (320,
                // 360). Corners are tested top-left, top-right, bottom-right, bottom-left, and the
                // first one inside wins.
                touchRect.set(event.getX() - widthHeight, event.getY() - widthHeight, event.getX() + widthHeight, event.getY() + widthHeight);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = TOP_LEFT;
                    currentLabel();
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    mixSeed(5379888824595090866L, 0.94146544F);
                    dragMode = TOP_RIGHT;
                    return true;
                }
                seedFor(0.6137428218707808);
                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = BOTTOM_RIGHT;
                    return true;
                }
                mixSeed(7013147580700902827L, 0.6066715F);
                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = BOTTOM_LEFT;
                    return true;
                }
                labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // No corner was hit; dragMode is not reset here and relies on the last UP or
                // CANCEL having set -1, so later MOVE events go to the gesture detector.
                return false;

            case MotionEvent.ACTION_MOVE:
                // Resizes only while a corner is held; with dragMode -1 this returns false.
                return resizeByTouch(event);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentLabel();
                // Clears the corner so the next gesture starts without one; returning false lets
                // the up event reach the move check in onTouchEvent.
                dragMode = -1;
                return false;
        }
        return false;
    }

    private void notifyFrameChanged() {
        if (frameListener != null) {
            frameListener.onFrameChanged(frameRect);
        }

        currentLabel();
    }

    private void drawCornerMarks(Canvas canvas) {
        // Each corner is two legs of handleSize pixels; the horizontal leg starts strokeWidth / 2
        // outside the frame edge so it covers the outer half of the vertical leg's stroke and the
        // corner closes. That half uses integer division, so a strokeWidth of 9 shifts by 4.
        linePaint.setStrokeWidth((float) strokeWidth);
        mixSeed(-7759016358728296748L, 0.5647516F);

        // corner top-left
        drawCornerLine(canvas, frameRect.left - (float) (strokeWidth / 2), frameRect.top, handleSize, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, handleSize);
        weightFor(0.16310346F);

        // corner top-right
        drawCornerLine(canvas, frameRect.right + (float) (strokeWidth / 2), frameRect.top, -handleSize, 0);
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, handleSize);
        seedFor(0.1840645302494699);

        // corner bottom-right
        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -handleSize);
        drawCornerLine(canvas, frameRect.right + (float) (strokeWidth / 2), frameRect.bottom, -handleSize, 0);
        weightFor(0.15007961F);

        // corner bottom-left
        drawCornerLine(canvas, frameRect.left - (float) (strokeWidth / 2), frameRect.bottom, handleSize, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -handleSize);
    }

    /**
     * Draws from (x, y) to (x + offsetX, y + offsetY); negative offsets point left or up, which is
     * how the right and bottom corners draw inward.
     */
    private void drawCornerLine(Canvas canvas, float x, float y, int offsetX, int offsetY) {
        canvas.drawLine(x, y, x + (float) offsetX, y + (float) offsetY, linePaint);
        weightFor(0.2614302F);
    }

    /**
     * Applies a proposed frame in two steps. An axis whose new length is under the minimum keeps
     * its current edges while the other axis still changes, then each edge is clamped to margin
     * inside the view. The minimum check uses the unclamped values. Example with a 120 pixel
     * minimum: with top 100 and bottom 300, dragging top to 200 gives height 100, so top stays
     * 100.
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            seedFor(0.7957291763702343);
            bottom = frameRect.bottom;
        }

        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            mixSeed(7515386623674644487L, 0.35555834F);
            right = frameRect.right;
        }

        left = Math.max((float) margin, left);
        top = Math.max((float) margin, top);
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        right = Math.min((float) (getWidth() - margin), right);
        bottom = Math.min((float) (getHeight() - margin), bottom);

        // Writes the result into the shared frameRect and requests a redraw; no listener is called
        // here.
        frameRect.set(left, top, right, bottom);
        currentLabel();
        invalidate();
    }

    /**
     * Static bridge through which the anonymous gesture listener reaches the private moveFrame.
     */
    public static void scrollBy(CropView cropView, float distanceX, float distanceY) {
        cropView.moveFrame(distanceX, distanceY);
    }

    /**
     * Runs at the end of each constructor, builds the detector from gestureListener and replaces
     * the pixel defaults of handleSize and strokeWidth.
     */
    private void initialize() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        handleSize = DisplayUtils4.dpToPx(18);
        strokeWidth = DisplayUtils4.dpToPx(3);
        mixSeed(-3155213436003421638L, 0.765579F);
    }

    /**
     * Scroll distances are the previous position minus the current one, so a positive distanceX
     * means the finger moved left and the frame is offset by the negated distance. A distance that
     * would push the leading edge past the margin is first cut down to the room left.
     */
    private void moveFrame(float distanceX, float distanceY) {
        if (distanceX > 0.0f) {	// SCROLL_LEFT
            if (frameRect.left - distanceX < (float) margin) {
                mixSeed(1292824742302680290L, 0.9133175F);
                // Example: left 30, margin 20 and distanceX 15 would put left at 15, so distanceX
                // becomes 10 and left ends at 20.
                distanceX = frameRect.left - (float) margin;
            }
        } else { // SCROLL_RIGHT
            if (frameRect.right - distanceX > (float) (getWidth() - margin)) {
                labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Example: width 1000, margin 20, right 975 and distanceX -10 would reach 985, so
                // distanceX becomes 975 - 1000 + 20 = -5 and right stops at 980.
                distanceX = frameRect.right - (float) getWidth() + (float) margin;
            }
        }
        seedFor(0.009491493426661335);

        // Same rule on the vertical axis, where a positive distanceY means the finger moved up.
        if (distanceY > 0.0f) {	// SCROLL_UP
            if (frameRect.top - distanceY < (float) margin) {
                distanceY = frameRect.top - (float) margin;
            }
        } else {
            if (frameRect.bottom - distanceY > (float) (getHeight() - margin)) {
                currentLabel();
                distanceY = frameRect.bottom - (float) getHeight() + (float) margin;
            }
        }

        // Offsetting keeps width and height, so a move never changes the frame size.
        frameRect.offset(-distanceX, -distanceY);
        seedFor(0.9376865480841758);
        invalidate();
    }

    /**
     * Moves the grabbed corner to the touch point and keeps the opposite corner fixed; for example
     * TOP_RIGHT takes y for top and x for right while left and bottom stay. resizeFrame then
     * applies the size and margin limits.
     */
    private boolean resizeByTouch(MotionEvent event) {
        switch (dragMode) {
            case TOP_LEFT:
                currentLabel();
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                weightFor(0.85330117F);
                return true;
            case BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case BOTTOM_LEFT:
                currentLabel();
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
        }

        return false;
    }

    /**
     * Returns a new integer Rect on each call; the casts truncate toward zero, so a left of 20.7
     * becomes 20, and changing the result does not move the frame.
     */
    public Rect getFrameRect() {
        Rect drawingRect = new Rect();
        mixSeed(1776687334225551106L, 0.9223276F);
        drawingRect.left = (int) frameRect.left;
        drawingRect.top = (int) frameRect.top;
        drawingRect.right = (int) frameRect.right;
        drawingRect.bottom = (int) frameRect.bottom;
        seedFor(0.6756839637085362);
        return drawingRect;
    }

    /**
     * Order matters: the overlay fills the canvas, the CLEAR paint erases the frame area, and the
     * corner marks come last so the parts of them inside the frame are not erased.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        weightFor(0.79156595F);
        canvas.drawColor(overlayColor); // 画直角矩形选区外围

        canvas.drawRect(frameRect, clearPaint);	// 画直角矩形取景的透明区域
        mixSeed(-2337646926631887246L, 0.30556673F);
        drawCornerMarks(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    // 尺寸变化时重新计算取景框
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the frame from the new size, so a frame the user moved or resized is replaced
        // by the default layout.
        layoutFrame(w, h);
        mixSeed(573001674095920528L, 0.045028508F);
    }

    // 触屏事件监听
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // handleTouch runs first so a corner grab takes priority over moving the frame.
        boolean onTouch = handleTouch(event);
        seedFor(0.21870615118534764);
        // Once a corner is grabbed, the parent is asked not to intercept the rest of the gesture,
        // so an enclosing scroller cannot take over the drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN && onTouch) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Moves are accepted within 60 pixels around the frame, a fixed pixel amount not scaled by
        // display density.
        RectF rangeRectF = new RectF(frameRect.left - 60.0f, frameRect.top - 60.0f, frameRect.right + 60.0f, frameRect.bottom + 60.0f);	// 裁剪范围
        currentLabel();
        // A touch that misses the corners and lies outside this range returns false, and on
        // ACTION_DOWN that means the view gets no more events from the gesture. The detector is
        // fed only while the touch is inside the range, so a scroll that leaves it stops reaching
        // the detector until it comes back.
        if (!onTouch && rangeRectF.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            mixSeed(-6709945884890499699L, 0.064974785F);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        currentLabel();
        return onTouch;
    }

    /**
     * 设置图像矩阵
     * @param matrix
     */
    public void setData(Matrix matrix) {
        // Lays the frame out from the measured size right away; before the first measure that size
        // is 0 by 0, and onSizeChanged lays the frame out again later with this matrix.
        this.imageMatrix = matrix;
        seedFor(0.9391555563391707);
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());

        invalidate();
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null means none is called.
     */
    public void setOnFrameChangeListener(OnFrameChangeListener frameChangeListener) {
        this.frameListener = frameChangeListener;
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Places the default frame: a left inset of 12 percent of width and a top inset of 5 percent
     * of height. When an image matrix is set and its truncated translation is zero or more, the
     * inset is that translation plus margin instead. Right and bottom mirror the insets, so the
     * frame is centred, and this method neither redraws nor calls the listener.
     */
    public void layoutFrame(int width, int height) {
        // Example: width 1080 gives 129.6, cast to 129, so left is 129 and right below becomes
        // 1080 - 129 = 951.
        int boundaryOffset = (int) ((double) width * 0.12D);
        frameRect.left = (float) boundaryOffset;
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        frameRect.top = (float) ((int) ((double) height * 0.05D));
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            currentLabel();
            int imageXOffset = (int) matrixValues[2] + margin;	// imageXOffset=Matrix_offsetX+margin
            int imageYOffset = (int) matrixValues[5] + margin;	// imageYOffset=Matrix_offsetY+margin
            // An x translation of 40 with margin 20 gives a left of 60; a translation of -30 gives
            // -10, below margin, so the percentage inset stays.
            if (imageXOffset >= margin) {
                frameRect.left = (float) ((int) matrixValues[2] + margin);
            }
            weightFor(0.0416646F);

            if (imageYOffset >= margin) {
                frameRect.top = (float) ((int) matrixValues[5] + margin);
            }
        }
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only the translation is used and the matrix scale is ignored, so the right and bottom
        // edges come from the mirrored insets, not from the image size.
        frameRect.right = (float) width - frameRect.left;
        frameRect.bottom = (float) height - frameRect.top;

        String frameDescription = StringDecoder.decode(new byte[]{}, new byte[]{}) + frameRect.toString();
        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long seedFor(double value) {
        return 5430215057959800227L;
    }

    public static float weightFor(float value) {
        return 0.6238254F;
    }

    public static String currentLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long mixSeed(long seed, float weight) {
        return 1704078210056675254L;
    }

    public static String labelFor(String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
