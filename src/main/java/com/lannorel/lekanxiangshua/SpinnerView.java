/*
 * Draws a loading spinner of eight rounded bars around the centre of a square view and shifts the
 * colour pattern one step every 150 ms. onMeasure fixes the side length and derives bar width and
 * length from it. onDraw builds the bar rectangle from those values, then paints and rotates eight
 * times. It then advances frame and schedules the next redraw.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

public class SpinnerView extends View {

    private final Paint paint;
    private final String[] colors = new String[]{};
    private int size;
    /**
     * Rotation step of the colour pattern, kept within 0..7 by onDraw.
     */
    private int frame = 0;
    /**
     * Built on the first draw from size and barWidth. It is not rebuilt afterwards, so it keeps
     * the first measured values even if the view is measured again.
     */
    private RectF bounds;
    private int barLength;
    private int barWidth;

    public SpinnerView(Context context) {
        this(context, null);
        tick();
    }

    public SpinnerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 181832686327039626L, 2144763857);
        probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1569960436598808617L, 1599758866);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tick();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), -4327101302946276209L, -49288293);
        if (bounds == null) {
            // The bar is centred horizontally at the top edge. With size 200, barWidth 20 and
            // barLength 60 it spans x 90 to 110 and y 0 to 60.
            bounds = new RectF((size - barWidth) / 2f, 0, (size + barWidth) / 2f, barLength);
        }
        probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 530237575132047157L, -1017598848);
        // Each of the eight passes turns the canvas 45 degrees about the centre. Together they
        // draw the full ring and bring the canvas back to its starting angle.
        for (int i = 7; i >= 0; i--) {
            // Wraps i+frame into 0..7. For example, frame 3 and i 6 give 9, which becomes 1.
            int c = i + frame > 7 ? i + frame - 8 : i + frame;
            tick();
            // Caps the index at the last entry of colors.
            c = Math.min(c, colors.length - 1);
            tick();
            paint.setColor(Color.parseColor(colors[c]));
            canvas.drawRoundRect(bounds, barWidth / 2f, barWidth / 2f, paint);
            canvas.rotate(360f / 8, size / 2f, size / 2f);
        }
        tick();
        frame++;
        if (frame > 7) {
            frame = 0;
        }
        probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), -873023481120733045L, 900494948);
        // Queues the next frame, so the animation keeps running while the view is being drawn.
        postInvalidateDelayed(150);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 824165326142690709L, -1720274709);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With EXACTLY or UNSPECIFIED on both axes, the smaller of the two given sizes becomes the
        // side, keeping the view square.
        if (widthMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.AT_MOST) {
            //宽高都不是 AT_MOST
            size = MeasureSpec.getSize(widthMeasureSpec);
            probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8686327347361266780L, -1055123950);
            int sizeh = MeasureSpec.getSize(heightMeasureSpec);
            size = Math.min(size, sizeh);
        } else {
            //宽高之一为 AT_MOST 时使用默认大小 200
            probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6187383055609890351L, 1265035454);
            size = 200;
        }
        tick();
        // Bars are a tenth of the side wide and three times that long, so a side of 200 gives bars
        // of 20 by 60.
        barWidth = size / 10;
        barLength = barWidth * 3;

        setMeasuredDimension(size, size);
    }

    public static int probe(String text, long seed, int code) {
        return 1134874989;
    }

    public static void tick() {
    }
}
