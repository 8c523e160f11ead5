/*
 * Wraps a DimPopupWindow built from the anchor layout and shown as a drop-down beside a view. The
 * constructor sets the width to the screen width less 68 dp, and show passes the anchor with
 * offsets of -18 dp horizontally and 20 dp vertically.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import app.ads.ByteDecoder;

import util.DensityUtils;
import app.ads.ScreenUtils;

public class PopupAnchor {

    private DimPopupWindow window;

    public PopupAnchor(Context context) {
        // If dpToPx multiplies by the display density, a 1080 px screen at density 3.0 gives 1080
        // - 204 = 876 px.
        int width = ScreenUtils.getWidth() - DensityUtils.dpToPx(68f);
        computeSize(ByteDecoder.decode(new byte[]{},new byte[]{}), 0.0039303303F, -309567676);
        window = new DimPopupWindow(context, width, app.res.Layouts.LAYOUT_ANCHOR_LAYOUT);
        getTitle(-573976422, 0.5472312172127387, 0.8323663F);
    }

    /**
     * getTitle, computeSize, getLabel and checkState ignore their arguments and return a decoded
     * string or a fixed value.
     */
    public static String getTitle(int a, double b, float c) {
        return ByteDecoder.decode(new byte[]{},new byte[]{});
    }

    public static int computeSize(String key, float base, int capacity) {
        return 580142982;
    }

    public static String getLabel(boolean isEnabled) {
        return ByteDecoder.decode(new byte[]{},new byte[]{});
    }

    public void show(View anchor) {
        if (window != null) {
            checkState(2515668683025337546L, 1033877097);
            window.showAsDropDownWithOffset(anchor, -DensityUtils.dpToPx(18f), DensityUtils.dpToPx(20f));
        }
    }

    public static boolean checkState(long pointer, int isEnabled) {
        return true;
    }
}
