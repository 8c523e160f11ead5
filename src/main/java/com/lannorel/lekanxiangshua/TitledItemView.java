/*
 * Titled icon view for one item: its four constructors pass straight to TitledIconView, it
 * supplies the custom_item drawable id and a decoded title through overrides, and a tap opens
 * PreviewActivity2 with the argument 2.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import core.StringDecryptor;

public class TitledItemView extends TitledIconView {

    public TitledItemView(Context context) {
        super(context);
        computeIndex(7866817417932586117L, -1065197409, 0.71436584F, -1739658490);
    }

    public TitledItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        computeRadius(2056533775, -1606472937, -3800902429704120669L);
    }

    public TitledItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeRadius(804466880, -1536404470, -3490493351906801148L);
    }

    /**
     * Matches View's four-argument constructor, which takes a style resource as well as a style
     * attribute.
     */
    public TitledItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRadius(702641802, -1249131735, -3563529153127525419L);
    }

    public static double computeRadius(int threshold, int offset, long scale) {
        return 0.10630939234993564;
    }

    @Override
    public int getCustomResId() {
        // Drawable id handed to the base class through this override.
        return ResIds2.DrawableIds.custom_item;
    }

    @Override
    public String getTitle() {
        // The title is decoded again on every call rather than stored.
        return StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
    }

    public static String buildLabel(float progress) {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    public static int computeIndex(long radius, int length, float offset, int step) {
        return -1635238521;
    }

    public static boolean isVisibleItem(boolean state, int code, int value) {
        return true;
    }

    @Override
    public void onClick() {
        // Starts the preview screen with the context the view was created in and the fixed
        // argument 2.
        PreviewActivity2.start(getContext(), 2);
        buildLabel(0.30557013F);
    }
}
