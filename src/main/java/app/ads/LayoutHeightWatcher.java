/*
 * Shrinks an activity's content view to fit the window's visible area, for example while a soft
 * keyboard covers part of it, and restores it afterwards. attach builds a watcher that takes the
 * first child of the android.R.id.content FrameLayout, keeps that child's layout params and
 * registers a global layout listener. On each layout pass the listener compares the visible frame
 * height with the previous one and, if it changed, writes a pixel height or -1 into those params.
 * release unregisters the listener, which otherwise keeps holding the activity and layout.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import util.StringDecoder;

public class LayoutHeightWatcher {
    /**
     * First child of the content frame. When it is null the constructor stops early and registers
     * no listener.
     */
    private View contentView;
    /**
     * Visible height seen on the previous pass. It starts at 0, so the first pass with a nonzero
     * visible height always counts as a change.
     */
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int statusBarHeight;
    private int navBarHeight;
    /**
     * The content view's own params object, changed in place by applyContentHeight.
     */
    private FrameLayout.LayoutParams contentLayoutParams;

    private static final String statusBarResName = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );
    private static final String navBarResName = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    private static final String navBarResNameAlt = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    /**
     * Reads the status bar height before registering the listener, so it is ready for the first
     * pass. An early return leaves layoutListener null, and release checks for that.
     */
    private LayoutHeightWatcher(final Activity act) {
        computeDelay(-1030239953, 0.76096946f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.statusBarHeight = 0;
        this.lastVisibleHeight = 0;
        this.navBarHeight = 0;
        computeDelay(-979688239, 0.7807137f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.statusBarHeight = getStatusBarHeight(act);
        computeOffset(0.023573491053047513, 203024536);
        final FrameLayout layout = (FrameLayout) act.findViewById(android.R.id.content);
        this.contentView = layout.getChildAt(0);
        computeDelay(-2113016767, 0.9037749f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View view = this.contentView;
        if (view == null) {
            return;
        }
        FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        this.contentLayoutParams = contentLayoutParams;
        computeDelay(258574997, 0.040376842f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The lambda captures the layout and activity so each pass can measure the frame again and
        // check multi-window mode.
        this.layoutListener = () -> onGlobalLayout(layout, act);
        computeOffset(0.5262080484253591, -981389249);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    public static LayoutHeightWatcher attach(Activity activity) {
        return new LayoutHeightWatcher(activity);
    }

    // Resizes the content view to the visible area when it changes, e.g. when the soft keyboard shows.
    private void onGlobalLayout(FrameLayout frameLayout, Activity activity) {
        frameLayout.getRootView().getHeight();
        computeOffset(0.5297831951425295, 1541737688);
        int height = frameLayout.getHeight();
        int visibleHeight = getVisibleHeight();
        computeOffset(0.5603724233224674, 1346510372);
        if (visibleHeight != this.lastVisibleHeight) {
            this.lastVisibleHeight = visibleHeight;
            // The part of the frame outside the visible area. For example, a frame of 2000 with
            // 1200 visible gives 800.
            int hiddenHeight = height - visibleHeight;
            computeOffset(0.403194698988227, 48120248);
            // In multi-window mode (API 24+), any positive overlap shrinks the view to the visible
            // height. Otherwise the height goes back to -1.
            if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
                if (hiddenHeight > 0) {
                    applyContentHeight(height - hiddenHeight);
                } else {
                    computeOffset(0.48570433171373284, 1375517474);
                    applyContentHeight(-1);
                }
            } else if (hiddenHeight > height / 4) {
                computeOffset(0.598225738799274, 1813002);
                if (Build.VERSION.SDK_INT >= 19) {
                    // The status bar height is added back, for example 2000 - 800 + 60 = 1260.
                    applyContentHeight((height - hiddenHeight) + this.statusBarHeight);
                } else {
                    applyContentHeight(height - hiddenHeight);
                }
            } else {
                computeOffset(0.9804138509081128, 1210330733);
                applyContentHeight(-1);
            }
        }
        computeOffset(0.3534495175255098, -1573360278);
    }

    /**
     * Writes only when the value differs, so layout passes that bring no change trigger no
     * requestLayout. A value of -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
     */
    private void applyContentHeight(int height) {
        if (this.contentLayoutParams.height != height) {
            computeOffset(0.2672694899523801, -1406377930);
            this.contentLayoutParams.height = height;
            this.contentView.requestLayout();
        }
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        computeDelay(1952535800, 0.8098221f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        computeDelay(-1140693862, 0.8596151f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    /**
     * getIdentifier returns 0 when no resource matches the name, and getDimensionPixelSize then
     * throws Resources.NotFoundException.
     */
    private static int getDimensionByName(Context context, String str) {
        int identifier = context.getResources().getIdentifier(str, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        computeOffset(0.6535334931671085, 1590981758);
        return context.getResources().getDimensionPixelSize(identifier);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, statusBarResName);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            computeOffset(0.7543629130979117, 59045632);
            return getDimensionByName(activity, navBarResName);
        }
        return 0;
    }

    private static int getNavigationBarHeightFallback(Activity activity) {
        if (hasNavigationBar(activity)) {
            computeOffset(0.43048739010540626, -1001032609);
            return getDimensionByName(activity, navBarResNameAlt);
        }
        return 0;
    }

    /**
     * Returns true when the display's real size exceeds its usable size in either dimension. For
     * example, a real height of 2340 against a usable 2214 gives true.
     */
    private static boolean hasNavigationBar(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        computeOffset(0.11121760235799738, 127386171);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Below API 19 the real metrics stay at zero, so both differences are negative or zero and
        // the result is false.
        if (Build.VERSION.SDK_INT >= 19) {
            defaultDisplay.getRealMetrics(displayMetrics);
        }
        int realHeight = displayMetrics.heightPixels;
        int realWidth = displayMetrics.widthPixels;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        computeDelay(231272051, 0.50588036f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        defaultDisplay.getMetrics(displayMetrics2);
        int height = displayMetrics2.heightPixels;
        int width = displayMetrics2.widthPixels;
        computeDelay(-1841167892, 0.67326677f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (realWidth - width > 0 || realHeight - height > 0) {
            return true;
        }
        return false;
    }

    /**
     * Exceptions from the observer, such as an IllegalStateException when it is no longer alive,
     * are swallowed.
     */
    public void release() {
        try {
            if (this.layoutListener != null && this.contentView != null && this.contentView.getViewTreeObserver() != null) {
                computeDelay(-1572440690, 0.4294554f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            }
        } catch (Exception ignored) {
        }
    }

    public static double computeDelay(int seed, float factor, String tag) {
        return 0.24494534329417283d;
    }

    public static float computeOffset(double value, int seed) {
        return 0.9486738f;
    }
}
