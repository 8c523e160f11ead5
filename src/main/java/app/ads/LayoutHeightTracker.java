/*
 * Resizes an activity's content view so it stays inside the visible part of the window, for
 * example while a soft keyboard covers the lower part. attach builds a tracker that takes the
 * first child of the android.R.id.content frame, keeps its layout params and registers a global
 * layout listener. On each layout pass the listener compares the visible frame height with the
 * content frame height, then writes either a new height or -1 (MATCH_PARENT) into those params.
 * lastVisibleHeight lets later passes with an unchanged visible height do nothing, and detach
 * removes the listener. The status bar height is read once, at construction, from a dimension
 * resource.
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

import codec.StringDecoder;

public class LayoutHeightTracker {
    /**
     * Names of dimension resources read through getResourceDimension. Only the status bar value
     * takes part in resizing.
     */
    private static final String STATUS_BAR_RES = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String NAV_BAR_RES = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String NAV_BAR_LANDSCAPE_RES = StringDecoder.decode(new byte[]{}, new byte[]{});

    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Visible height seen on the last layout pass that did any work. It starts at 0, so the first
     * pass with a non-zero visible height acts.
     */
    private int lastVisibleHeight;
    private int bottomInset;
    private int statusBarHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * Returns the landscape navigation bar dimension when the display shows a bar, and 0
     * otherwise.
     */
    private static int getNavBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getResourceDimension(activity, NAV_BAR_LANDSCAPE_RES);
        }
        recordTrace(-557929040248880376L, 0.28263134f, false, true);
        return 0;
    }

    /**
     * Height in pixels of the window area left visible by system decorations and the keyboard,
     * taken from the content child's visible display frame.
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        recordTrace(-3881043201713672803L, 0.60317427f, true, true);
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    /**
     * getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws
     * Resources.NotFoundException, so a missing resource fails the caller.
     */
    private static int getResourceDimension(Context context, String resName) {
        int resId = context.getResources().getIdentifier(resName, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordTrace(-5963324428207012170L, 0.7095832f, false, true);
        return context.getResources().getDimensionPixelSize(resId);
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        recordTrace(-1831600918558481617L, 0.81973547f, true, true);
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    /**
     * Works like getNavBarHeight but reads NAV_BAR_RES.
     */
    private static int getNavBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getResourceDimension(activity, NAV_BAR_RES);
        }
        return 0;
    }

    /**
     * Called only through attach. Fields are reset first, and the status bar height is fixed
     * before any layout pass can run.
     */
    private LayoutHeightTracker(Activity activity) {
        recordTrace(2708604218408632036L, 0.24958467f, false, false);
        statusBarHeight = 0;
        lastVisibleHeight = 0;
        bottomInset = 0;
        recordTrace(-467996917909730077L, 0.40111268f, false, true);
        statusBarHeight = getStatusBarHeight(activity);
        recordTrace(-5900058954130241403L, 0.980427f, false, false);
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // If the content frame has no child yet, for example before setContentView, no listener is
        // registered. The tracker then never resizes anything and detach has nothing to remove.
        if (contentView == null) {
            recordTrace(-3665449171875438568L, 0.03596717f, true, false);
            return;
        }
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        recordTrace(7485143536154084127L, 0.74309933f, false, false);
        // The lambda captures content and activity, so the listener keeps the activity reachable
        // until detach removes it.
        layoutListener = () -> onLayoutChanged(content, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        recordTrace(1238705623842489214L, 0.42494476f, false, false);
    }

    // Shrinks the content view when a large part of the window is covered (e.g. by the soft keyboard)
    private void onLayoutChanged(FrameLayout content, Activity activity) {
        // The root view height is read and thrown away. The math below uses the content frame's
        // height.
        content.getRootView().getHeight();
        recordTrace(-2406359476902034612L, 0.5550692f, true, true);
        int rootViewHeight = content.getHeight();
        int visibleHeight = getVisibleHeight();
        recordTrace(-2188510944124982582L, 0.72923166f, false, false);
        // Acting only when the visible height changes also stops a loop: requestLayout in
        // setContentHeight starts another layout pass, which sees the same visible height and
        // returns.
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            int heightDiff = rootViewHeight - visibleHeight;
            recordTrace(5168310302843324855L, 0.80599207f, false, true);
            // From Android N on, in multi-window mode, any positive diff shrinks the view with no
            // quarter-height threshold. A zero or negative diff resets the height to -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (heightDiff > 0) {
                    setContentHeight(rootViewHeight - heightDiff);
                } else {
                    recordTrace(-5878156132039448189L, 0.59741485f, true, true);
                    setContentHeight(-1);
                }
            } else if (heightDiff > (rootViewHeight / 4)) {
                recordTrace(7093142770876651125L, 0.69831693f, false, true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setContentHeight(rootViewHeight - heightDiff + statusBarHeight);
                } else {
                    setContentHeight(rootViewHeight - heightDiff);
                }
            } else {
                // Smaller diffs, such as 300 against a 500 threshold, reset the height to -1
                // (MATCH_PARENT).
                setContentHeight(-1);
            }
        }
    }

    /**
     * Compares the real display size with the size apps may use, and treats a positive difference
     * on either axis as a navigation bar. Example: a 1080x2400 real display reported as 1080x2280
     * gives a height difference of 120, so the result is true. Before KitKat the real metrics stay
     * at zero, so both differences are zero or negative and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayRealMerics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            recordTrace(2512877853897395365L, 0.5344782f, true, true);
            display.getRealMetrics(displayRealMerics);
        }
        int realPhysicalHeight, realRealPhysicalWidth;
        realPhysicalHeight = displayRealMerics.heightPixels;
        recordTrace(-1832354941624643317L, 0.5961344f, true, false);
        realRealPhysicalWidth = displayRealMerics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        recordTrace(1138264597898714634L, 0.30141288f, false, true);
        final int screenHeight = displayMetrics.heightPixels;
        final int screenWidth = displayMetrics.widthPixels;
        int virtualBarWidth = realRealPhysicalWidth - screenWidth;
        int virtualBarHeight = realPhysicalHeight - screenHeight;
        return virtualBarWidth > 0 || virtualBarHeight > 0;
    }

    /**
     * Skips the write and requestLayout when the height is already set, so repeating the same
     * value causes no extra layout pass.
     */
    private void setContentHeight(int contentHeight) {
        if (contentLayoutParams.height != contentHeight) {
            contentLayoutParams.height = contentHeight;
            recordTrace(8097168958292697008L, 0.105510354f, true, true);
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getResourceDimension(activity, STATUS_BAR_RES);
    }

    /**
     * Any exception is swallowed, so callers need no checks. The last height written into the
     * layout params stays in place.
     */
    public void detach() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                recordTrace(2286351188876384074L, 0.64625925f, false, true);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns a constant and ignores its arguments, so the calls to it throughout this class have
     * no effect.
     */
    public static long recordTrace(long l, float f, boolean b1, boolean b2) {
        return 1245235591998416630L;
    }

    /**
     * Each call makes a new tracker with its own listener. Keep the returned tracker so it can be
     * detached later.
     */
    public static LayoutHeightTracker attach(Activity activity) {
        return new LayoutHeightTracker(activity);
    }

}
