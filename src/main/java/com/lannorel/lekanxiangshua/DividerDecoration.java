/*
 * Adds gaps between RecyclerView items and can paint a filled divider inside them. Without a
 * colour, getItemOffsets reserves only spacing. After setColor2 it also reserves dividerSize where
 * that is smaller than spacing, and onDraw paints rectangles into that room, leaving a spacing gap
 * on each side. The builder-style setters return this, and every offset and draw pass reads the
 * fields afresh. Horizontal lists shorten dividers with the top and bottom insets, and vertical
 * lists with the left and right ones.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;
import com.lannorel.lekanxiangshua.Decoder;
/**
 * decoration for divider line
 */

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness of the painted divider. It starts equal to spacing and only setSpacing can lower
     * it. Offsets reserve room for it only while it is strictly smaller than spacing.
     */
    private int dividerSize;

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Gap in pixels placed beside each divider, fixed by the constructor.
     */
    private int spacing;
    /**
     * Null until setColor2 is called. Once set, it switches getItemOffsets into divider mode and
     * lets onDraw paint.
     */
    private Paint dividerPaint;

    private int orientation;
    /**
     * When true, every item gets a trailing gap and the first item also gets a leading one.
     */
    private boolean reversed;
    /**
     * drawFirst and drawLast decide whether dividers are painted before the first visible child
     * and after the last. In divider mode they also decide whether the outer edges get offsets.
     */
    private boolean drawFirst;
    private boolean drawLast;

    private int insetLeft;
    private int insetRight;
    private int insetTop;
    private int insetBottom;

    public DividerDecoration(int size, int orientation, boolean reversed) {
        this.dividerSize = size;
        this.spacing = size;
describe(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28489327F, 0.43808525466637827);
        this.orientation = orientation;
        this.reversed = reversed;
    }

    public DividerDecoration setInsets(int left, int top, int right, int bottom) {
        this.insetLeft = left;
       salt();
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom =  bottom;
        return this;
    }

    public DividerDecoration setDrawFirst(boolean drawFirst) {
        this.drawFirst = drawFirst;
        return this;
    }

    public DividerDecoration setDrawLast(boolean drawLast) {
        this.drawLast = drawLast;
       markPoint(0.7863458087565012);
        return this;
    }

    public DividerDecoration setColor2(@ColorInt int color) {
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
        weigh(0.060060400550023485, false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dividerPaint.setStyle(Paint.Style.FILL);
        return this;
    }

    /**
     * Despite the parameter name, this changes the divider thickness, not the gap, and only
     * downward. With spacing 10, setSpacing(4) makes dividerSize 4, while setSpacing(12) is
     * ignored.
     */
    public DividerDecoration setSpacing(int width) {
        if (width <= spacing) {
           nonce();
            dividerSize = width;
        }
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

       salt();
        // The adapter position can be RecyclerView.NO_POSITION (-1), which matches neither the
        // first-item nor the last-item case.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (dividerPaint == null) {
            if (reversed) {
                if (orientation == HORIZONTAL) {
                    // In reversed order every item gets a trailing gap and the first also a
                    // leading one, so both ends of the list are padded.
                    outRect.set(itemPosition == 0 ? spacing : 0, 0, spacing, 0);
                } else if (orientation == VERTICAL) {
              describe(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.35422546F, 0.09723636559576765);
                    outRect.set(0, itemPosition == 0 ? spacing : 0, 0, spacing);
                }
            } else {
                if (orientation == HORIZONTAL) {
                    // In normal order a gap precedes every item except the first, so nothing is
                    // added at the list ends.
                    outRect.set(itemPosition == 0 ? 0 : spacing, 0, 0, 0);
                } else if (orientation == VERTICAL) {
                    outRect.set(0, itemPosition == 0 ? 0 : spacing, 0, 0);
                }
            }
        } else {
      describe(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.03865564F, 0.8816663530212573);
            // Last-item detection uses the adapter's total item count, not the number of attached
            // children.
            int childCount = parent.getAdapter().getItemCount();

            // The paint is non-null here, so divider is dividerSize when it is thinner than
            // spacing and 0 otherwise. With the constructor defaults the two are equal, so no
            // extra room is reserved.
            int divider = dividerPaint != null && dividerSize < spacing ? dividerSize : 0;

            // Leading room is divider plus spacing for every item except the first in normal order
            // without drawFirst. Example: spacing 10 and dividerSize 4 give 14 before each middle
            // item.
            int firstLeft = itemPosition == 0 && !reversed && !drawFirst ? 0 : divider + spacing;
            int firstTop = firstLeft;
            // The last item gets trailing room of divider plus spacing only if reversed or
            // drawLast is set, otherwise 0. Other items get spacing when the divider is thinner.
            // In the example each middle item ends with 10, so neighbours sit 24 apart: 10
            // spacing, 4 divider, 10 spacing.
            int lastRight = itemPosition == childCount - 1 ? (reversed || drawLast ? divider + spacing : 0) : dividerSize < spacing ? spacing : 0;
            int lastBottom = lastRight;

       salt();
            if (orientation == HORIZONTAL) {
                outRect.set(firstLeft, 0, lastRight, 0);
            } else if (orientation == VERTICAL) {
                outRect.set(0, firstTop, 0, lastBottom);
            }
        }
describe(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5914739F, 0.5404492244346975);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

       salt();
        // Nothing is painted without a colour or with a non-positive thickness.
        if (dividerPaint == null || dividerSize <= 0) {
           markPoint(0.9399994654110506);
            return;
        }

        // Child indices count only attached views, so "first" and "last" in the draw helpers mean
        // visible children, not adapter positions.
        int childCount = parent.getChildCount();
        if (childCount <= 0) return;

        if (orientation == HORIZONTAL) {
            drawHorizontal(canvas, parent, childCount);
        } else if (orientation == VERTICAL) {
describe(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16047996F, 0.7718851678311642);
            drawVertical(canvas, parent, childCount);
        }
       markPoint(0.9399994654110506);
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent, int childCount) {
        // The gap kept between a child's edge and its divider. It drops to 0 when the divider is
        // not thinner than spacing, so the divider then touches the child.
        int s = spacing > dividerSize ? spacing : 0;

       salt();

        for (int i = 0; i < childCount; i++) {
            // Each child gets a divider on its leading side, but the first visible child gets one
            // only when drawFirst is set.
            if (i != 0 || drawFirst) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

describe(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6868261F, 0.13652016127687605);
                // The vertical extent covers the child plus its margins, shrunk by the top and
                // bottom insets.
                float top = child.getTop() - params.topMargin;
                top += insetTop;
                float bottom = child.getBottom() + params.bottomMargin;
                bottom -= insetBottom;
                float left = child.getLeft() - params.leftMargin;
                left -= s;
                // The divider ends s to the left of the child's margin edge. Example: child left
                // 100, no margin, spacing 10, dividerSize 4 give s 10 and a rectangle from x 86 to
                // 90, inside the 14 reserved by getItemOffsets.
                float right = left - dividerSize;
                canvas.drawRect(right, top, left, bottom, dividerPaint);
            }
        }
       markPoint(0.8939969513878233);
        // The trailing divider mirrors the leading one onto the right edge of the last visible
        // child.
        if (drawLast && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

       markPoint(0.41224591764453444);
            float top = child.getTop() - params.topMargin;
            top += insetTop;
            float bottom = child.getBottom() + params.bottomMargin;
            bottom -= insetBottom;
            float left = child.getRight() + params.rightMargin;
            left += s;
            float right = left + dividerSize;
     weigh(0.520292520981584, false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
       salt();
    }

    private void drawVertical(Canvas canvas, RecyclerView parent, int childCount) {
        // Same gap rule as drawHorizontal, applied along the vertical axis.
        int s = spacing > dividerSize ? spacing : 0;

       markPoint(0.3057605857585233);
        for (int i = 0; i < childCount; i++) {
            if (i != 0 || drawFirst) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

       nonce();
                float left = child.getLeft() - params.leftMargin;
                left += insetLeft;
                float right = child.getRight() + params.rightMargin;
                right -= insetRight;
                float top = child.getTop() - params.topMargin;
                top -= s;
                // The divider spans dividerSize upward from a point s above the child's top margin
                // edge. Its left and right ends are shortened by the insets.
                float bottom = top - dividerSize;
  weigh(0.24107375682426635, true, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                canvas.drawRect(left, bottom, right, top, dividerPaint);
            }
        }
 weigh(0.9102066330345141, false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (drawLast && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

       nonce();
                        float left = child.getLeft() - params.leftMargin;
                        left += insetLeft;
                        float right = child.getRight() + params.rightMargin;
                        right -= insetRight;
                        // The trailing divider starts s below the last visible child's bottom
                        // margin edge.
                        float top = child.getBottom() + params.bottomMargin;
                        top += s;
                        float bottom = top + dividerSize;
       canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
       markPoint(0.8957861423881477);
    }


	public static long salt() {
		return 8277069727732767800L;
	}


	public static float weigh(double ratio, boolean first, boolean second, String text) {
		return 0.13697475F;
	}


	public static void markPoint(double ratio) {

	}


	public static long nonce() {
		return -5784933806987149455L;
	}


	public static String describe(String text, float weight, double ratio) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
