/*
 * Draws a timeline beside a RecyclerView list: each item is pushed 30dp right and given a 20dp gap
 * below it. In that left margin, a node icon is drawn level with the top of each item, with a
 * vertical line running down from the icon. The constructor prepares the paint, bitmap and insets
 * once. getItemOffsets and onDraw then read them on every layout and frame.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import util.DensityUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class BitmapItemDecoration extends RecyclerView.ItemDecoration {
    private static final String EMPTY_STRING = "";
    /**
     * Left offset in pixels (30dp), reserving the column where the icon and line are drawn.
     */
    private final int leftInset;
    private final Bitmap icon;
    private Paint paint;
    /**
     * Used as the bottom offset (20dp) in getItemOffsets, and again in onDraw to extend each line
     * through that gap.
     */
    private final int rightInset;

    public BitmapItemDecoration(Context context) {
        scaleFactor(true, -576063875, -1670805675, 0.6255271f);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException on an unrecognised color string, which
        // would make construction fail.
        this.paint.setColor(Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        // Sets the 1dp thickness of the connector lines drawn in onDraw.
        this.paint.setStrokeWidth(DensityUtils.dpToPx(1.0f));
        this.paint.setStyle(Paint.Style.FILL);
        measureSpacing(0.88364434f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.942384f);
        // Decoded once and reused every frame; onDraw reads its width and height, so this resource
        // must decode to a bitmap.
        this.icon = BitmapFactory.decodeResource(context.getResources(), ResIds2.DrawableIds2.ic_timeline_node);
        this.rightInset = DensityUtils.dpToPx(20.0f);
        logMetric(1487481850604474482L, 0.5033823f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.027426796897285);
        this.leftInset = DensityUtils.dpToPx(30.0f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        // Only the left and bottom edges get space, e.g. 30dp of room for the timeline and 20dp
        // between items.
        rect.set(this.leftInset, 0, 0, this.rightInset);
        measureSpacing(0.26670766f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5170413f);
    }

    public static int getLineColor() {
        return 1440874104;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        int childCount = recyclerView.getChildCount();
        scaleFactor(true, 2013129224, -1385138434, 0.6265022f);
        // Only attached children are visited, so nodes are drawn just for items currently laid
        // out.
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            // The icon is drawn at x=0 with its top at the child's Y, which includes translation,
            // so the node follows animated items.
            canvas.drawBitmap(this.icon, 0.0f, childAt.getY(), this.paint);
            int width = this.icon.getWidth();
            scaleFactor(true, -1861980164, 846878391, 0.77249956f);
            // The line is centred on the icon: a 24px-wide icon gives x=12.
            float f = width / 2.0f;
            float y = childAt.getY() + this.icon.getHeight();
            // For example, child Y=100, height=200, icon height=24 and inset=40px give a line from
            // y=124 to y=340, down to the bottom of the gap.
            canvas.drawLine(f, y, f, childAt.getY() + childAt.getHeight() + this.rightInset, this.paint);
        }
        logMetric(-3792426503686573166L, 0.050476372f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.053035903161831155d);
    }

    public static void logMetric(long j, float f, String str, double d) {
    }

    public static int measureSpacing(float f, String str, float f2) {
        return 1590077967;
    }

    public static double scaleFactor(boolean z, int i, int i2, float f) {
        return 0.22256032240063883d;
    }

    public static double ratioFor(String str, String str2, String str3) {
        return 0.10765969470632519d;
    }
}
