/*
 * Rounds a wrapped view's corners by clipping it to a rounded-rectangle outline that matches the
 * view's size and uses the inherited cornerRadius. drawBackground switches clipping on and
 * drawForeground installs the outline provider, so both hooks must run before the rounding shows.
 * Both rely on the outline support added in API 21.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import codec.StringDecoder;

/**
 * 通过 Outline 裁剪把 view 显示为圆角
 */
public class RoundedViewDecorator extends CornerRadiusDelegate {


    public RoundedViewDecorator(View view, Context context, AttributeSet attrs, int[] stylable, int cornerRadiusAttrId) {
        super(view, context, attrs, stylable, cornerRadiusAttrId);
    }

    @Override
    @TargetApi(21)
    public void drawBackground(Canvas canvas) {
        view.setClipToOutline(true);
    }


    @Override
    @TargetApi(21)
    public void drawForeground(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The width and height are read each time the outline is requested, so after a
                // resize the rectangle still matches; for example, a 200 by 100 view gets a
                // rectangle from (0,0) to (200,100).
                outline.setRoundRect(0, 0, RoundedViewDecorator.this.view.getWidth(), RoundedViewDecorator.this.view.getHeight(), cornerRadius);
            }
        });
        computeRadius(true, 0.5670133858755833, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * The empty body means padding requests made through this delegate change nothing.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    public static double computeRadius(boolean p, double r, String fb) {
        return 0.691449433501477;
    }
}
