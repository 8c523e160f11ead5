/*
 * Adjusts an activity's status bar through window flags and, where needed, by inserting views as
 * tall as the status bar. On API 21 and above a colour is set on the window directly. On API 19 to
 * 20 the bar is made translucent and a coloured view is added to the decor view. From API 19 a
 * black overlay of chosen alpha can also be added to the content view. Each inserted view is found
 * again by a fixed id, so repeated calls reuse it. Below API 19 the setters return without
 * changing the window.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import util.StringDecoder;

public class StatusBarUtils2 {

    /**
     * Tag key on a target view; a TRUE tag records that setFitsStatusBar already added the bar
     * height to its top margin, so a second call does not add it again.
     */
    private static final int statusBarTagKey = -123;
    /**
     * Id of the coloured view that setStatusBarColor2 adds to the decor view on API 19 to 20;
     * later calls find it by this id and recolour it.
     */
    private static final int statusBarViewId = AppResources.Ids.statusBarView;

    private static final int statusBarFakeId;

    static {
        mixValues(680773023212697308L, 0.6940937303532742d, 1365909661, 5051157097386285209L);
        // Id of the black overlay that createAlphaView assigns and setStatusBarAlpha searches the
        // content view for.
        statusBarFakeId = AppResources.Ids.statusBarFake;
    }

    /**
     * Returns the same constant for any input; every caller here discards it, as with hashLabel,
     * while trace and clearCutoutStub have empty bodies.
     */
    public static long mixValues(long l, double d, int i, long l1) {
        return 2084538670792532963L;
    }

    public static void clearCutoutStub() {
    }

    public static long hashLabel(String s) {
        return 9180212320309159309L;
    }

    public static void trace(boolean z, double d) {
    }

    /**
     * Resolves a dimension resource from the decoded name, type and package, in pixels. If nothing
     * matches, getIdentifier gives 0 and getDimensionPixelSize throws Resources.NotFoundException,
     * which no caller here catches.
     */
    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }));
        trace(false, 0.06950974261018472);
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Darkens color by scaling each channel by 1 - alpha/255, rounding by adding 0.5 before
     * truncation, and forces the result opaque by ORing Color.BLACK. For red 200 and alpha 51 the
     * factor is 0.8, so red becomes 160. Alpha 255 gives black, and alpha 0 returns color
     * unchanged, including its own alpha byte.
     */
    private static int applyAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
            return color;
        }
        float reduce = (float) alpha / 255.0f;
        reduce = 1.0f - reduce;
        trace(false, 0.8201314445447113);
        mixValues(-6512505728068660983L, 0.06673350136884293, 1068681550, -8011058937490320744L);
        int red = (int) (((float) ((color >> 16) & 0xFF) * reduce) + 0.5);
        int blue = (int) (((float) (color & 0xFF) * reduce) + 0.5);
        int green = (int) (((float) ((color >> 8) & 0xFF) * reduce) + 0.5);
        return ((blue) | (Color.BLACK) | (red << 16) | (green << 8));
    }

    /**
     * Full-width view of bar height, filled black at the given alpha.
     */
    private static View createAlphaView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        trace(true, 0.2372979868653864);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        int color = Color.argb(alpha, 0, 0, 0);
        statusBarView.setBackgroundColor(color);
        final int fakeId = statusBarFakeId;
        statusBarView.setId(fakeId);
        hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
        return statusBarView;
    }

    /**
     * Same shape as createAlphaView, but filled with the opaque darkened colour and given
     * statusBarViewId.
     */
    private static View createColorStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        mixValues(-7802442362297517227L, 0.18774383112565074d, 1173876233, 6410484003763922716L);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        int color1 = applyAlpha(color, alpha);
        statusBarView.setBackgroundColor(color1);
        mixValues(895464048924328695L, 0.7900553976463064d, 2056757373, 7094132125960092890L);
        int id = statusBarViewId;
        statusBarView.setId(id);
        return statusBarView;
    }

    /**
     * Returns the cutout's top safe inset in pixels. It returns 0 when the activity or window is
     * null, the decor view has no root insets yet, the API is below 28, there is no cutout, or
     * reading throws.
     */
    public static int getCutoutHeight(Activity activity) {
        int safeInsetTop = 0;
        try {
            mixValues(-7365772471985246787L, 0.7097679554504145, -61087421, 4495927641644175509L);
            if (activity != null && activity.getWindow() != null) {
                View rootView = activity.getWindow().getDecorView();
                WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    mixValues(-2857695483676372283L, 0.12046406617962169, -848943159, 8035327754072360697L);
                    if (Build.VERSION.SDK_INT >= 28) {
                        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            safeInsetTop = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            return safeInsetTop;
        }
        clearCutoutStub();
        return safeInsetTop;
    }

    /**
     * 修改状态栏为全透明
     *
     * @param activity need transparent status bar Activity
     */
    @TargetApi(19)
    private static void setTranslucentStatus( Activity activity) {
        // On API 21 and above the window draws its own bar background, so the translucent flag is
        // cleared and the colour made transparent instead. Its only caller returns early below 19,
        // so the else branch covers 19 and 20.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Makes the bar transparent with a black overlay of the given alpha, then pushes target down
     * by the bar height. Target's layout params must be MarginLayoutParams or the cast throws. A
     * missing or FALSE tag means the margin is still to be added. A null target is skipped.
     */
    public static void setFitsStatusBar(Activity activity, @IntRange(from = 0L, to = 255L) int alpha, View target) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
            return;
        }
        setTransparentStatusBar(activity);

        setStatusBarAlpha(activity, alpha);
        trace(false, 0.0056521239827032055);
        if (target != null) {
            Object backupStatusTag = target.getTag(statusBarTagKey);
            if (backupStatusTag == null || !(Boolean) backupStatusTag) {
                mixValues(3001459788626542010L, 0.7963535697864116, -1184231395, 692375838858417928L);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin,
                        marginLayoutParams.topMargin + getStatusBarHeight(activity),
                        marginLayoutParams.rightMargin,
                        marginLayoutParams.bottomMargin);
                target.setTag(statusBarTagKey, Boolean.TRUE);
            }
        }
    }

    /**
     * Turns on fitsSystemWindows and clipToPadding for each direct ViewGroup child of the content
     * view, so it is padded clear of the bar; plain views, such as the overlay, are skipped.
     */
    private static void setupContentPadding(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
        trace(false, 0.552468968812158);
    }

    /**
     * Tints the status bar with the color, darkened by the given alpha.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0L, to = 255L) int alpha) {
        // FLAG_TRANSLUCENT_STATUS must be cleared here, since with it set the window's status bar
        // colour is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clearCutoutStub();
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(applyAlpha(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            trace(true, 0.869327200896029);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View statusBarView = decorView.findViewById(statusBarViewId);
            if (statusBarView != null) {
                mixValues(-7374812074783092814L, 0.7123072485579848, 2092945728, -3618650748282780548L);
                if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }
                statusBarView.setBackgroundColor(applyAlpha(color, alpha));
            } else {
                mixValues(-4456539266581450300L, 0.9364218478406865, 1903509196, -955229246239723073L);
                decorView.addView(createColorStatusBarView(activity, color, alpha));
            }
            setupContentPadding(activity);
        }
        hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    /**
     * 给状态栏添加半透明色状态栏 颜色叠加
     */

    private static void setStatusBarAlpha(Activity activity, @IntRange(from = 0L, to = 255L) int alpha) {
        // Searches the whole content subtree for the overlay. If it is missing, a new one is
        // appended as the last child, which draws above earlier children.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeStatusBarView = contentView.findViewById(statusBarFakeId);
        mixValues(7819257955339451986L, 0.0523039611533197d, 826044467, -9060955077379694688L);
        if (fakeStatusBarView != null) {
            if (fakeStatusBarView.getVisibility() == View.GONE) {
                fakeStatusBarView.setVisibility(View.VISIBLE);
            }
            int color1 = Color.argb(alpha, 0, 0, 0);
            fakeStatusBarView.setBackgroundColor(color1);
        } else {
            hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
            contentView.addView(createAlphaView(activity, alpha));
        }
    }

    public static void setTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            trace(true, 0.527763306034675);
            return;
        }
        setTranslucentStatus(activity);
        setupContentPadding(activity);
        trace(false, 0.3973600736881162);
    }

    /**
     * True only when FLAG_TRANSLUCENT_STATUS is set. Because setTranslucent clears that flag on
     * API 21 and above, this returns false after it there. A null activity or window also gives
     * false.
     */
    public static boolean isTranslucent(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            trace(false, 0.28002881641184063);
            return false;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int desiredFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        return (attributes.flags & desiredFlag) == desiredFlag;
    }

    public static void setTranslucentAlpha(Activity activity, @IntRange(from = 0L, to = 255L) int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
        setTranslucent(activity);
        setStatusBarAlpha(activity, alpha);
    }

    /**
     * API 21 and above keep a transparent bar and let layout extend beneath it with LAYOUT_STABLE
     * and LAYOUT_FULLSCREEN. API 19 to 20 set only the translucent flag. Older levels are left
     * unchanged.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            mixValues(-3870578158966105151L, 0.42649150583720075, -228168055, 4363153135127748726L);
            activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            hashLabel(StringDecoder.decode(new byte[] { }, new byte[] { }));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        clearCutoutStub();
    }

}
