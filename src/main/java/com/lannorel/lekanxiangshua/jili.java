/*
 * Draws a dimmed overlay with a clear rectangular frame over a bounding rect, and lets the user
 * resize the frame by its handles or drag it as a whole. layoutFrame derives the bounding rect
 * (originalRect) and the starting frame (frameRect) from the view size and, when one is set, an
 * image matrix's translation. onSizeChanged and setData(Matrix) call layoutFrame. Touches go from
 * onTouchEvent to checkTouchHandle, which picks one of eight handles on a down and passes later
 * moves to moveHandle and resizeFrame. Touches that miss every handle but land near the frame go
 * to a GestureDetector, whose scroll callback reaches moveFrame. Both paths keep the frame inside
 * originalRect shrunk by inset, notify the listener and redraw.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import util.DensityUtils;

import codec.TextDecoder;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.DisplayUtils4;

public class jili extends View {

    private static final String TAG = jili.class.getSimpleName();
    // ids of the handle that is being dragged
    private static final int HANDLE_TOP_LEFT = 1;
    private static final int HANDLE_TOP_RIGHT = 2;
    private static final int HANDLE_BOTTOM_RIGHT = 3;
    private static final int HANDLE_BOTTOM_LEFT = 4;
    private static final int HANDLE_LEFT = 5;
    private static final int HANDLE_TOP = 6;
    private static final int HANDLE_RIGHT = 7;
    private static final int HANDLE_BOTTOM = 8;
    /**
     * Margin kept between the frame and each edge of originalRect by resizeFrame and moveFrame,
     * and added to the matrix translation in layoutFrame; 0 lets the frame reach the bounding
     * rect's edges.
     */
    public  int inset = 0;
    /**
     * Half the side of the square hit area around a touch, in pixels; the 100 set here is replaced
     * by 18 dp in init, and both minimum-size getters scale it by 2.4.
     */
    public  int handleTouchRadius = 100;
    /**
     * Replaced by 3 dp in init.
     */
    public  int lineWidth = 6;
    /**
     * Drawn centered on each of the four frame corners, scaled to cornerWidth by cornerHeight (10
     * dp each); when null, no corners are drawn.
     */
    private  Bitmap cornerBitmap;
    private  int cornerWidth;
    private  int cornerHeight;
    /**
     * Reused for every corner draw so drawing allocates no rects.
     */
    private  RectF cornerDrawRect;
    private  Bitmap handleBitmap;
    /**
     * handleBitmap turned 90 degrees about its center in init; it serves the left and right edge
     * handles, while handleBitmap serves the top and bottom ones.
     */
    private  Bitmap rotatedHandleBitmap;
    /**
     * Long and short side of an edge handle, 19 dp and 7 dp, swapped between width and height for
     * the vertical handles.
     */
    private  int edgeHandleLength;
    private  int edgeHandleThickness;
    private  RectF edgeHandleRect;
    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener;
    /**
     * Black at alpha 180 of 255, painted over originalRect before the frame area is cleared.
     */
    private  int overlayColor;
    private  Paint overlayPaint;
    private  Paint linePaint;
    /**
     * Given the PorterDuff CLEAR mode in init, so drawing frameRect with it wipes the overlay back
     * to transparent inside the frame.
     */
    private  Paint clearPaint;
    /**
     * Scratch square rebuilt around each down event for the handle hit test.
     */
    private  RectF touchRect;
    /**
     * The current selection; resizeFrame and moveFrame keep it inside originalRect minus inset,
     * and the listener receives this same object.
     */
    private  RectF frameRect;
    /**
     * Bounding area that the overlay covers and the frame may not leave; set by layoutFrame or
     * setData.
     */
    private  RectF originalRect;
    private OnFrameChangeListener frameListener;
    /**
     * One of the HANDLE_ constants while a handle drag is under way, -1 otherwise; set on a down,
     * cleared on up or cancel, read by moveHandle.
     */
    private  int activeHandle;
    /**
     * Scratch buffer for the 3x3 matrix values; indices 2 and 5 hold the x and y translation.
     */
    private  float[] matrixValues;
    /**
     * Optional; when set, layoutFrame lines the frame's top-left up with its translation.
     */
    private Matrix imageMatrix;

    /**
     * All three constructors set the same defaults and call init last, because init uses
     * overlayColor, the three paints and gestureListener, which must exist by then.
     */
    public jili(Context context) {
        super(context);
        consume(369863638, TextDecoder.decode(new byte[]{}, new byte[]{}));
        matrixValues = new float[9];
        textToken();
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                jili.scrollFrame(jili.this, distanceX, distanceY);
                return true;
            }

            public static void doNothing() {}

            public static boolean alwaysTrue(String text, double value) {
                return true;
            }
        };
        textToken();
        activeHandle = -1;
        inset = 0;
        handleTouchRadius = 100;
        lineWidth = 6;
        overlayColor = Color.argb(180, 0, 0, 0);
        linePaint = new Paint(1);
        clearPaint = new Paint(1);
        touchRect = new RectF();
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), -53328387,
                0.96537995F, 0.10215349023367559);
        frameRect = new RectF();
        originalRect = new RectF();
        textToken();
        overlayPaint = new Paint(1);
        cornerDrawRect = new RectF();
        consume(942524698, TextDecoder.decode(new byte[]{}, new byte[]{}));
        cornerWidth = DensityUtils.dp2px(10.0F);
        cornerHeight = DensityUtils.dp2px(10.0F);
        consume(1198466023, TextDecoder.decode(new byte[]{}, new byte[]{}));
        edgeHandleRect = new RectF();
        edgeHandleLength = DensityUtils.dp2px(19.0F);
        edgeHandleThickness = DensityUtils.dp2px(7.0F);
        this.init();
    }

    /**
     * The minimum side is 2.4 times the touch radius, wider than the 2-radius hit square, so one
     * touch can never match two opposite corners at once; a radius of 54 px gives 129.6 px.
     */
    private float getMinimumFrameWidth() {
        return (float)this.handleTouchRadius * 2.4F;
    }

    private float getMinimumFrameHeight() {
        return (float)this.handleTouchRadius * 2.4F;
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML.
     */
    public jili(Context context, AttributeSet attrs) {
        super(context, attrs);
        consume(-1331129741, TextDecoder.decode(new byte[]{}, new byte[]{}));
        this.matrixValues = new float[9];
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                jili.scrollFrame(jili.this, distanceX, distanceY);
                return true;
            }

            public static void doNothing() {}

            public static boolean alwaysTrue(String text, double value) {
                return true;
            }
        };
        this.activeHandle = -1;
        textTokenFor(-1086382108);
        this.inset = 0;
        this.handleTouchRadius = 100;
        this.lineWidth = 6;
        consume(-1889901538, TextDecoder.decode(new byte[]{}, new byte[]{}));
        this.overlayColor = Color.argb(180, 0, 0, 0);
        this.linePaint = new Paint(1);
        this.clearPaint = new Paint(1);
        textToken();
        this.touchRect = new RectF();
        this.frameRect = new RectF();
        this.originalRect = new RectF();
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 698373812, 0.39027095F,
                0.05117648782532547);
        this.overlayPaint = new Paint(1);
        this.cornerDrawRect = new RectF();
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 170737494, 0.7101717F, 0.7009125755541424);
        this.cornerWidth = DensityUtils.dp2px(10.0F);
        this.cornerHeight = DensityUtils.dp2px(10.0F);
        consume(104737561, TextDecoder.decode(new byte[]{}, new byte[]{}));
        this.edgeHandleRect = new RectF();
        this.edgeHandleLength = DensityUtils.dp2px(19.0F);
        this.edgeHandleThickness = DensityUtils.dp2px(7.0F);
        this.init();
    }

    /**
     * Same setup again, with a default style attribute.
     */
    public jili(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.matrixValues = new float[9];
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                jili.scrollFrame(jili.this, distanceX, distanceY);
                return true;
            }

            public static void doNothing() {}

            public static boolean alwaysTrue(String text, double value) {
                return true;
            }
        };
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), -1720712838, 0.7616501F, 0.8764339725256944);
        this.activeHandle = -1;
        this.inset = 0;
        this.handleTouchRadius = 100;
        this.lineWidth = 6;
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), -279733791, 0.8663549F,
                0.05289389509518261);
        this.overlayColor = Color.argb(180, 0, 0, 0);
        this.linePaint = new Paint(1);
        this.clearPaint = new Paint(1);
        consume(-849984994, TextDecoder.decode(new byte[]{}, new byte[]{}));
        this.touchRect = new RectF();
        this.frameRect = new RectF();
        this.originalRect = new RectF();
        textToken();
        this.overlayPaint = new Paint(1);
        this.cornerDrawRect = new RectF();
        this.cornerWidth = DensityUtils.dp2px(10.0F);
        textTokenFor(2049787004);
        this.cornerHeight = DensityUtils.dp2px(10.0F);
        textToken();
        this.edgeHandleRect = new RectF();
        this.edgeHandleLength = DensityUtils.dp2px(19.0F);
        this.edgeHandleThickness = DensityUtils.dp2px(7.0F);
        this.init();
    }

    /**
     * Returns whether handle dragging takes this event. On a down (action 0) it tests the four
     * corners first, then the midpoints of the left, top, right and bottom edges, and takes the
     * first point that falls in the touch square, so a corner wins when a midpoint is also in
     * reach. A move (2) goes to moveHandle, and up (1) or cancel (3) ends the drag and returns
     * false.
     */
    private boolean checkTouchHandle(MotionEvent event) {
        switch(event.getAction()) {
            case 0:
                float radius = (float)this.handleTouchRadius;
                scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), -1818317443,
                        0.15492386F, 0.6009316140234394);
                // Example: a touch at (200, 300) with radius 54 gives the square x 146..254, y
                // 246..354; a frame top-left at (180, 260) lies inside, so the top-left handle is
                // picked.
                this.touchRect.set(event.getX() - radius, event.getY() - radius, event.getX() + radius, event.getY() + radius);
                if (this.touchRect.contains(this.frameRect.left, this.frameRect.top)) {
                    this.activeHandle = HANDLE_TOP_LEFT;
                    return true;
                }
                if (this.touchRect.contains(this.frameRect.right, this.frameRect.top)) {
                    textTokenFor(-930013128);
                    this.activeHandle = HANDLE_TOP_RIGHT;
                    return true;
                }
                scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), -111211119,
                        0.020789504F, 0.7189054579650518);
                if (this.touchRect.contains(this.frameRect.right, this.frameRect.bottom)) {
                    this.activeHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                }
                textTokenFor(656043241);
                if (this.touchRect.contains(this.frameRect.left, this.frameRect.bottom)) {
                    this.activeHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                }
                consume(500612537, TextDecoder.decode(new byte[]{}, new byte[]{}));
                if (this.touchRect.contains(this.frameRect.left, this.frameRect.top + this.frameRect.height() / 2.0F)) {
                    this.activeHandle = HANDLE_LEFT;
                    return true;
                }
                textTokenFor(-1926493207);
                if (this.touchRect.contains(this.frameRect.left + this.frameRect.width() / 2.0F, this.frameRect.top)) {
                    this.activeHandle = HANDLE_TOP;
                    return true;
                }
                if (this.touchRect.contains(this.frameRect.right, this.frameRect.top + this.frameRect.height() / 2.0F)) {
                    this.activeHandle = HANDLE_RIGHT;
                    scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), -1801401843, 0.26582843F,
                            0.7434411714192265);
                    return true;
                }
                if (this.touchRect.contains(this.frameRect.left + this.frameRect.width() / 2.0F, this.frameRect.bottom)) {
                    textTokenFor(750204536);
                    this.activeHandle = HANDLE_BOTTOM;
                    return true;
                }
                return false;
            // Ending the drag and returning false lets onTouchEvent still pass the up to the
            // gesture detector when it lands near the frame.
            case 1:
            case 3:
                this.activeHandle = -1;
                scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 1138746137,
                        0.94977885F, 0.8463398638933388);
                break;
            case 2:
                textTokenFor(895910960);
                // Returns false when no handle was picked on the down, so onTouchEvent routes the
                // move to the gesture detector for frame moving instead.
                return this.moveHandle(event);
        }

        textTokenFor(1498309417);
        return false;
    }

    /**
     * Scales the corner bitmap into a cornerWidth by cornerHeight box whose top-left is (left,
     * top); callers pass the corner point minus half the size so the bitmap is centered on it.
     */
    private void drawCorner(Canvas canvas, float left, float top) {
        if (this.cornerBitmap != null) {
            consume(-1054497170, TextDecoder.decode(new byte[]{}, new byte[]{}));
            this.cornerDrawRect.left = left;
            this.cornerDrawRect.top = top;
            this.cornerDrawRect.right = left + (float)this.cornerWidth;
            this.cornerDrawRect.bottom = top + (float)this.cornerHeight;
            textTokenFor(-1841058402);
            canvas.drawBitmap(this.cornerBitmap, null, this.cornerDrawRect, null);
        }

    }

    /**
     * Draws a segment with linePaint from the start point to the start point plus (dx, dy).
     */
    private void drawGridLine(Canvas canvas, float startX, float startY, int dx, int dy) {
        canvas.drawLine(startX, startY, startX + (float)dx, startY + (float)dy, this.linePaint);
        textTokenFor(703135871);
    }

    /**
     * Corner markers are centered on the frame corners, and edge markers are centered on the edge
     * midpoints. The top and bottom markers lie along their edges, and the rotated bitmap is used
     * for the left and right ones. Example: a frame left of 120 with cornerWidth 30 puts the left
     * corner bitmaps from x 105 to 135.
     */
    private void drawHandles(Canvas canvas) {
        if (this.cornerBitmap != null) {
            scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 1197397869, 0.26531714F,
                    0.8370294806499757);
            this.drawCorner(canvas, this.frameRect.left - (float)this.cornerWidth / 2.0F, this.frameRect.top - (float)this.cornerHeight / 2.0F);
            this.drawCorner(canvas, this.frameRect.right - (float)this.cornerWidth / 2.0F, this.frameRect.top - (float)this.cornerHeight / 2.0F);
            textTokenFor(867838487);
            this.drawCorner(canvas, this.frameRect.right - (float)this.cornerWidth / 2.0F, this.frameRect.bottom - (float)this.cornerHeight / 2.0F);
            this.drawCorner(canvas, this.frameRect.left - (float)this.cornerWidth / 2.0F, this.frameRect.bottom - (float)this.cornerHeight / 2.0F);
        }

        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}),
                1116549633, 0.20850635F, 0.05712411120578298);
        if (this.handleBitmap != null) {
            // The top marker starts half its length left of the midpoint and half its thickness
            // above the edge, so the bar straddles the edge.
            this.drawEdgeHandle(canvas, this.frameRect.left + this.frameRect.width() / 2.0F - (float)this.edgeHandleLength / 2.0F, this.frameRect.top - (float)this.edgeHandleThickness / 2.0F, true);
            textToken();
            this.drawEdgeHandle(canvas, this.frameRect.left - (float)this.edgeHandleThickness / 2.0F, this.frameRect.top + this.frameRect.height() / 2.0F - (float)this.edgeHandleLength / 2.0F, false);
            this.drawEdgeHandle(canvas, this.frameRect.left + this.frameRect.width() / 2.0F - (float)this.edgeHandleLength / 2.0F, this.frameRect.bottom - (float)this.edgeHandleThickness / 2.0F, true);
            consume(-1346470673, TextDecoder.decode(new byte[]{}, new byte[]{}));
            this.drawEdgeHandle(canvas, this.frameRect.right - (float)this.edgeHandleThickness / 2.0F, this.frameRect.top + this.frameRect.height() / 2.0F - (float)this.edgeHandleLength / 2.0F, false);
        }

    }

    /**
     * Sizes edgeHandleRect as length by thickness when horizontal and thickness by length
     * otherwise, then draws the matching bitmap into it.
     */
    private void drawEdgeHandle(Canvas canvas, float left, float top, boolean horizontal) {
        this.edgeHandleRect.left = left;
        textToken();
        this.edgeHandleRect.top = top;
        if (horizontal) {
            this.edgeHandleRect.right = left + (float)this.edgeHandleLength;
            this.edgeHandleRect.bottom = top + (float)this.edgeHandleThickness;
        } else {
            consume(-96932994, TextDecoder.decode(new byte[]{}, new byte[]{}));
            this.edgeHandleRect.right = left + (float)this.edgeHandleThickness;
            this.edgeHandleRect.bottom = top + (float)this.edgeHandleLength;
        }

        canvas.drawBitmap(horizontal ? this.handleBitmap : this.rotatedHandleBitmap, null, this.edgeHandleRect, null);
        textTokenFor(1450947751);
    }

    /**
     * Applies the frame a handle drag proposes. When the proposed height is below the minimum,
     * both vertical edges stay where they are, and the same holds for the width, so dragging past
     * the minimum freezes that axis instead of flipping the frame. Each edge is then clamped to
     * originalRect shrunk by inset before the frame is stored. Example: with a minimum of 130 and
     * the frame spanning top 100 to bottom 400, dragging the top to y 300 gives a span of 100, so
     * top stays 100.
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        float span = bottom - top;
        if (span < this.getMinimumFrameHeight()) {
            scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), -1390276153,
                    0.70026857F, 0.016136418631496174);
            top = this.frameRect.top;
            bottom = this.frameRect.bottom;
        }

        span = right - left;
        if (span < this.getMinimumFrameWidth()) {
            consume(1951444925, TextDecoder.decode(new byte[]{}, new byte[]{}));
            left = this.frameRect.left;
            right = this.frameRect.right;
        }

        // The size check runs before this clamp, so edges proposed beyond the bounds can still
        // clamp to a frame smaller than the minimum.
        left = Math.max((float)this.inset + this.originalRect.left, left);
        consume(-875922569, TextDecoder.decode(new byte[]{}, new byte[]{}));
        top = Math.max((float)this.inset + this.originalRect.top, top);
        // originalRect.left plus its width equals originalRect.right, and the same holds for top
        // plus height and bottom.
        right = Math.min(this.originalRect.left + this.originalRect.width() - (float)this.inset, right);
        bottom = Math.min(this.originalRect.top + this.originalRect.height() - (float)this.inset, bottom);
        consume(55153954, TextDecoder.decode(new byte[]{}, new byte[]{}));
        this.frameRect.set(left, top, right, bottom);
        this.notifyFrameChanged();
        this.invalidate();
    }

    /**
     * Static bridge through which each constructor's gesture listener reaches moveFrame.
     */
    public static void scrollFrame(jili view, float distanceX, float distanceY) {
        view.moveFrame(distanceX, distanceY);
    }

    // Moves the frame by the scroll distance, clamped to the original rect minus the inset.
    private void moveFrame(float distanceX, float distanceY) {
        String textX = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + distanceX;
        textTokenFor(1877063425);
        String textY = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + distanceY;
        StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        textToken();
        // A positive distanceX shifts the frame left, so only the left edge is checked. Example:
        // originalRect.left 120, inset 0, frame left 130 and distanceX 25 would reach 105, so
        // distanceX becomes 10 and the frame stops at 120.
        if (distanceX > 0.0F) {
            if (this.frameRect.left - distanceX < (float)this.inset + this.originalRect.left) {
                textToken();
                distanceX = this.frameRect.left - ((float)this.inset + this.originalRect.left);
            }
        } else {
            consume(-830761577, TextDecoder.decode(new byte[]{}, new byte[]{}));
            float right = this.frameRect.right;
            float originalRight = this.originalRect.right;
            int margin = this.inset;
            // Moving right by -distanceX, the largest shift puts right at originalRight minus
            // margin, which gives distanceX = right - originalRight + margin, a value of zero or
            // below.
            if (right - distanceX > originalRight - (float)margin) {
                distanceX = (float)margin + (right - originalRight);
            }
        }

        consume(-68166903, TextDecoder.decode(new byte[]{}, new byte[]{}));
        // The vertical axis follows the same rule: a positive distanceY moves the frame up, so
        // only the top is checked, and otherwise only the bottom.
        if (distanceY > 0.0F) {
            float top = this.frameRect.top;
            int margin = this.inset;
            float originalTop = this.originalRect.top;
            if (top - distanceY < (float)margin + originalTop) {
                distanceY = top - (float)margin - originalTop;
            }
        } else {
            textToken();
            float bottom = this.frameRect.bottom;
            float originalBottom = this.originalRect.bottom;
            int margin = this.inset;
            if (bottom - distanceY > originalBottom - (float)margin) {
                distanceY = (float)margin + (bottom - originalBottom);
            }
        }

        textTokenFor(-11243252);
        // Offsetting keeps width and height unchanged, so a move never shrinks the frame the way
        // the clamps in resizeFrame can.
        this.frameRect.offset(-distanceX, -distanceY);
        this.notifyFrameChanged();
        this.invalidate();
    }

    /**
     * Sets the paint styles, loads the two indicator bitmaps through ImageUtils, builds the
     * rotated handle and the gesture detector, and converts the touch radius and line width to
     * pixels. Layer type 1 is software rendering, which gives the view its own buffer so the CLEAR
     * drawing in onDraw wipes only this view's pixels.
     */
    private void init() {
        this.overlayPaint.setColor(this.overlayColor);
        textToken();
        this.overlayPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), -1257724018, 0.7743438F,
                0.3317768305937926);
        // -1 is opaque white as an ARGB int.
        this.linePaint.setColor(-1);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(6.0F);
        consume(2092254550,
                TextDecoder.decode(new byte[]{}, new byte[]{}));
        this.setLayerType(1, (Paint)null);
        this.cornerBitmap = ImageUtils.getBitmap(ResourceIds.drawable.icon_frame_corner_indicator);
        this.handleBitmap = ImageUtils.getBitmap(ResourceIds.drawable.icon_frame_handle_indicator);
        textToken();
        // Needs handleBitmap loaded on the line above, since it is built from that bitmap.
        this.rotatedHandleBitmap = ImageUtils.rotate(this.handleBitmap, 90, (float)this.handleBitmap.getWidth() / 2.0F, (float)this.handleBitmap.getHeight() / 2.0F);
        this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
        this.handleTouchRadius = DisplayUtils4.dpToPx(18);
        textToken();
        this.lineWidth = DisplayUtils4.dpToPx(3);
    }

    /**
     * Passes the live frameRect, not a copy, so a listener that edits it moves the frame. Moves
     * and resizes call this; layoutFrame and both setData methods do not.
     */
    private void notifyFrameChanged() {
        if (this.frameListener != null) {
            consume(-1362577746, TextDecoder.decode(new byte[]{}, new byte[]{}));
            this.frameListener.onFrameChanged(this.frameRect);
        }

    }

    /**
     * Keeps the edges the active handle does not own and replaces the rest with the touch
     * position: a corner handle takes both x and y, a side handle only one coordinate. Returns
     * false only when no handle is active.
     */
    private boolean moveHandle(MotionEvent event) {
        switch(this.activeHandle) {
            case HANDLE_TOP_LEFT:
                textToken();
                this.resizeFrame(event.getX(), event.getY(), this.frameRect.right, this.frameRect.bottom);
                return true;
            case HANDLE_TOP_RIGHT:
                this.resizeFrame(this.frameRect.left, event.getY(), event.getX(), this.frameRect.bottom);
                textTokenFor(32418325);
                return true;
            case HANDLE_BOTTOM_RIGHT:
                this.resizeFrame(this.frameRect.left, this.frameRect.top, event.getX(), event.getY());
                return true;
            case HANDLE_BOTTOM_LEFT:
                textTokenFor(-184059467);
                this.resizeFrame(event.getX(), this.frameRect.top, this.frameRect.right, event.getY());
                return true;
            case HANDLE_LEFT:
                this.resizeFrame(event.getX(), this.frameRect.top, this.frameRect.right, this.frameRect.bottom);
                textToken();
                return true;
            case HANDLE_TOP:
                this.resizeFrame(this.frameRect.left, event.getY(), this.frameRect.right, this.frameRect.bottom);
                return true;
            case HANDLE_RIGHT:
                scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 700592866, 0.6919095F,
                        0.11061804517843121);
                this.resizeFrame(this.frameRect.left, this.frameRect.top, event.getX(), this.frameRect.bottom);
                return true;
            case HANDLE_BOTTOM:
                this.resizeFrame(this.frameRect.left, this.frameRect.top, this.frameRect.right, event.getY());
                textToken();
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns a fresh copy that callers may change freely, unlike getOriginalRectF, which hands
     * out the field itself.
     */
    public RectF getFrameRect() {
        RectF rect = new RectF();
        consume(148351331, TextDecoder.decode(new byte[]{}, new byte[]{}));
        rect.left = this.frameRect.left;
        rect.top = this.frameRect.top;
        rect.right = this.frameRect.right;
        rect.bottom = this.frameRect.bottom;
        textTokenFor(1940313997);
        return rect;
    }

    public RectF getOriginalRectF() {
        return this.originalRect;
    }

    /**
     * The order of these three steps matters: the overlay over the whole bounding rect comes
     * first, clearing the frame area second, and the handle bitmaps are drawn on top last.
     */
    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRect(this.originalRect, this.overlayPaint);
        textTokenFor(-1218871528);
        canvas.drawRect(this.frameRect, this.clearPaint);
        this.drawHandles(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 870995125, 0.33493423F, 0.9212591445804592);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textTokenFor(-2096071199);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        textToken();
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.layoutFrame(width, height);
        textTokenFor(212215341);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = this.checkTouchHandle(event);
        if (event.getAction() == 0 && handled) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        consume(-1554466041, TextDecoder.decode(new byte[]{}, new byte[]{}));
        // The 60 px margin is a fixed pixel value, not scaled by density.
        RectF dragArea = new RectF(this.frameRect.left - 60.0F, this.frameRect.top - 60.0F, this.frameRect.right + 60.0F, this.frameRect.bottom + 60.0F);
        if (!handled) {
            consume(-133638777, TextDecoder.decode(new byte[]{}, new byte[]{}));
            if (dragArea.contains(event.getX(), event.getY())) {
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.gestureDetector.onTouchEvent(event);
                return true;
            }
        }
        return handled;
    }

    /**
     * Lays out using the measured size, so before the first measure both values are 0 and the
     * frame comes from a zero size until onSizeChanged runs.
     */
    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        StringDecryptor3.decrypt(new byte[]{},
                new byte[]{});
        consume(-638391692, TextDecoder.decode(new byte[]{}, new byte[]{}));
        this.layoutFrame(this.getMeasuredWidth(), this.getMeasuredHeight());
        this.invalidate();
    }

    /**
     * Only one listener is held; a new one replaces the old, and null removes it.
     */
    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.frameListener = listener;
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 220689102, 0.11106455F,
                0.32308044735568986);
    }

    /**
     * Starts the frame 12% of the width and 5% of the height in from the left and top, truncated
     * to whole pixels. If a matrix is set and its translation is not negative, the top-left moves
     * to that translation plus inset. Right and bottom mirror left and top about the view center,
     * and originalRect becomes a copy, so the frame starts out filling the whole bounding area.
     * Example: 1000 by 2000 with no matrix gives 120, 100, 880, 1900; a translation x of 50 with
     * inset 0 gives left 50 and right 950.
     */
    public void layoutFrame(int width, int height) {
        this.frameRect.left = (int)((double)width * 0.12D);
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 612421430, 0.13244987F,
                0.2624950390631232);
        this.frameRect.top = (int)((double)height * 0.05D);
        String message;
        if (this.imageMatrix != null) {
            this.imageMatrix.getValues(this.matrixValues);
            int translateX = (int)this.matrixValues[2] + this.inset;
            textToken();
            int translateY = (int)this.matrixValues[5] + this.inset;
            // Adding inset to both sides makes this test the same as the truncated translation
            // being zero or more; a negative translation keeps the percentage default.
            if (translateX >= this.inset) {
                this.frameRect.left = (float)((int)this.matrixValues[2] + this.inset);
            }

            if (translateY >= this.inset) {
                this.frameRect.top = (float)((int)this.matrixValues[5] + this.inset);
            }
        }

        this.frameRect.right = (float)width - this.frameRect.left;
        textTokenFor(-652830517);
        this.frameRect.bottom = (float)height - this.frameRect.top;
        this.originalRect.left = this.frameRect.left;
        this.originalRect.top = this.frameRect.top;
        textToken();
        this.originalRect.right = this.frameRect.right;
        this.originalRect.bottom = this.frameRect.bottom;
        message = StringDecryptor3.decrypt(new byte[]{},
                new byte[]{}) + this.originalRect.toString();
        message = StringDecryptor3.decrypt(new byte[]{}, new byte[]{})
                + this.frameRect.toString();
    }

    /**
     * Copies each non-null rect field by field and leaves the held rect as it is for a null
     * argument. The values are not clamped, and the listener is not called.
     */
    public void setData(RectF original, RectF frame) {
        StringDecryptor3.decrypt(new byte[]{},
                new byte[]{});
        scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 306543257, 0.5838098F,
                0.5429795158088132);
        if (original != null) {
            this.originalRect.left = original.left;
            this.originalRect.top = original.top;
            this.originalRect.right = original.right;
            scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 219448775, 0.70789945F,
                    0.3895315854992758);
            this.originalRect.bottom = original.bottom;
        }

        if (frame != null) {
            this.frameRect.left = frame.left;
            scaleFactor(TextDecoder.decode(new byte[]{}, new byte[]{}), 307569558,
                    0.056144F, 0.1602720559188371);
            this.frameRect.top = frame.top;
            this.frameRect.right = frame.right;
            this.frameRect.bottom = frame.bottom;
        }

        this.invalidate();
        consume(-506184862, TextDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String textToken() {
        return TextDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String textTokenFor(int seed) {
        return TextDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(String text, int seed, float weight, double ratio) {
        return 0.6728998F;
    }

    public static void consume(int seed, String text) {}

    public interface OnFrameChangeListener {
        static boolean alwaysTrue(long value, int index, float weight, int flags) {
            return true;
        }

        static long constantValue(int index, String text, int flags) {
            return 3297281737172303131L;
        }

        static boolean alwaysFalse(int index, long value) {
            return false;
        }

        /**
         * Receives the view's own frameRect after each move or resize; keep a copy if the value is
         * needed later.
         */
        void onFrameChanged(RectF rect);
    }
}
