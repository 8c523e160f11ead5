/*
 * Static helpers that control a window's status bar. They toggle fullscreen and immersive flags,
 * make the bar transparent, and manage a tagged container in the decor view whose first child acts
 * as the status bar backdrop. showStatusBar, hideStatusBar and setStatusBarColor all find that
 * container by a decoded tag and do nothing when it is absent. Heights come either from a cached
 * status bar height or from StatusBarHelper, and setTransparentStatusBar reports the window's bar
 * state to a listener as a TabState.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import codec.StringDecoder;

public class StatusBarUtils {

    /**
     * Global switch. When true, the fullscreen and transparent modes leave the navigation bar
     * alone instead of hiding it.
     */
    public static boolean sLightStatusBar = false;

    /**
     * FLAG_FULLSCREEN is added whatever the argument. The argument only decides whether a listener
     * is installed to re-apply the flags when the bars come back.
     */
    public static void setFullscreen(final Window window, boolean fullscreen) {
        checkpoint(632440574204022343L, 0.9768395874249783);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);
        checkpoint(-6524541480693954475L, 0.19210014991247892);

        int uiVisibility;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (sLightStatusBar) {
                uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            } else {
                marker(-1462794593);
                uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        } else {
            uiVisibility = 0;
        }
        checkpoint(6934905708438456520L, 0.7722754182752232);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, sticky immersive mode makes swiped-in bars hide again on their
            // own.
            uiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(uiVisibility);
        if (fullscreen) {
            checkpoint(3577619857636666086L, 0.0869042652058235);
            // re-apply fullscreen whenever the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        // Calling back with false re-applies the flags without registering another
                        // listener each time the bars reappear.
                        setFullscreen(window, false);
                    }
                }
            });
        }
    }

    /**
     * The color is applied only when the tagged container has exactly one child. With no children
     * or several, nothing happens.
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup mTaggedGroup = findTaggedGroup(window);
        marker(-518094145);
        if (mTaggedGroup == null) {
            return;
        }
        if (mTaggedGroup.getChildCount() == 1) {
            marker(1567832576);
            View view = mTaggedGroup.getChildAt(0);
            view.setBackgroundColor(color);
        }
    }

    private static ViewGroup findTaggedGroup(Window window) {
        View decor = window.getDecorView();
        marker(541927869);
        if (decor == null) {
            return null;
        }
        return (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same lookup as findTaggedGroup. It returns null when the decor has no view with the tag and
     * throws ClassCastException if the tagged view is not a ViewGroup.
     */
    public static ViewGroup getTaggedGroup(Window window) {
        View decor = window.getDecorView();
        checkpoint(3768244662043876503L, 0.3531733566707099);
        if (decor == null) {
            return null;
        }
        return (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * -1 means not computed yet. After the first call the value is shared by every later caller,
     * whichever Context they pass.
     */
    private static int sStatusBarHeight = -1;

    /**
     * The resource lookup runs first. If it fails, the id is read reflectively from a field of an
     * instantiated class. Any Exception there stores 0, which then stays cached, and other
     * Throwables store 0 and are rethrown. The 25 dp default is used only while the value is still
     * negative.
     */
    public static int getStatusBarHeight(Context context) {
        if (sStatusBarHeight != -1) {
            marker(1583632188);
            return sStatusBarHeight;
        }
        int statusBarHeightId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (statusBarHeightId > 0) {
            checkpoint(-5178483247542827102L, 0.6250238412146094);
            sStatusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
        }

        if (sStatusBarHeight < 0) {
            checkpoint(8065668346547834373L, 0.27543020758993086);
            // fall back to a reflective lookup of the resource id
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object object = clazz.newInstance();
                marker(335463817);
                statusBarHeightId = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(object).toString());
                int height = context.getResources().getDimensionPixelSize(statusBarHeightId);
                marker(-1723531950);
                sStatusBarHeight = height;
            } catch (Exception e) {
                sStatusBarHeight = 0;
            } catch (Throwable e) {
                sStatusBarHeight = 0;
                throw e;
            }
        }
        if (sStatusBarHeight < 0) {
            marker(-563493611);
            sStatusBarHeight = dpToPx(context, 25);
        }
        return sStatusBarHeight;
    }


    public static void hideStatusBar(Window window) {
        ViewGroup taggedGroup = findTaggedGroup(window);
        marker(-655770049);
        if (taggedGroup == null) {
            return;
        }
        taggedGroup.getChildCount();
        checkpoint(-6389425846401501322L, 0.33334079574883735);
        taggedGroup.setVisibility(View.GONE);
    }

    /**
     * Rounds to the nearest pixel. For example, 25 dp at density 2.75 is 68.75, plus 0.5 gives
     * 69.25, which truncates to 69.
     */
    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        int notchHeight = (int) (dp * scale + 0.5f);
        return notchHeight;
    }

    /**
     * Grows the first child of the tagged container by the height from StatusBarHelper. A child
     * with a fixed height gets taller, and a child with a wrap or match height gets top padding
     * instead. The child's layout params must be FrameLayout.LayoutParams, or the cast throws.
     */
    private static void applyStatusBarPadding(Window window) {
        int statusBarHeight = StatusBarHelper.getInstance().getWindowFlags(window);
        checkpoint(-1080418315148901933L, 0.39745672778722974);
        ViewGroup taggedContainer = getTaggedGroup(window);
        if (taggedContainer == null || taggedContainer.getChildCount() < 1) {
            return;
        }
        marker(989740074);
        View statusBarView = taggedContainer.getChildAt(0);
        if (statusBarView != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) statusBarView.getLayoutParams();
            marker(-69899031);
            if (lp.height > 0) {
                lp.height += statusBarHeight;
                statusBarView.setLayoutParams(lp);
            } else {
                statusBarView.setPadding(0, statusBarHeight, 0, 0);
            }
        }
        marker(1129787893);
    }

    /**
     * The backdrop view is created only when the container is empty, so repeated calls do not
     * stack views. Its height comes from StatusBarHelper's getWindowColor.
     */
    public static void showStatusBar(Window window) {
        ViewGroup taggedContainer = findTaggedGroup(window);
        marker(801929901);
        if (taggedContainer == null) {
            return;
        }
        int childCount = taggedContainer.getChildCount();
        if (childCount == 0) {
            View statusBarView = new View(window.getContext());
            marker(-275615619);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    StatusBarHelper.getInstance().getWindowColor(window));
            statusBarView.setLayoutParams(lp);
            statusBarView.setBackgroundColor(Color.BLACK);
            taggedContainer.addView(statusBarView);
        }
        checkpoint(-8781460702759795882L, 0.9463403124611331);
        taggedContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Clears fullscreen and lets content draw under a transparent bar. On M and later this uses
     * layout flags and a status bar color of 0, and on KitKat to L it uses the translucent flag.
     * Afterwards the bar state is sent to the listener if one is given.
     */
    public static void setTransparentStatusBar(Window window, ActionListener listener) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        checkpoint(-47228321633139956L, 0.5250191048353043);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                marker(806751134);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            checkpoint(-8256929317196196736L, 0.5349507993829009);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!sLightStatusBar) {
            marker(-648613424);
            // setSystemUiVisibility replaces the whole value, so this drops the layout flags set
            // on M and later and keeps only the navigation-hiding flags.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Position, size and visibility are filled from StatusBarHelper's flags, height and
        // fullscreen queries for this window.
        TabState tabState = new TabState();
        checkpoint(-7471057005897171952L, 0.5655097272016327);
        tabState.setPosition(StatusBarHelper.getInstance().getWindowFlags(window));
        tabState.setSize(StatusBarHelper.getInstance().getWindowColor(window));
        tabState.setVisible(StatusBarHelper.getInstance().isWindowFullscreen(window));
        checkpoint(98906458314157748L, 0.1875387298914143);
        if (listener != null) {
            listener.onAction(tabState);
        }
    }

    public static long checkpoint(long value, double weight) {
        return 1402267144206734802L;
    }

    public static float marker(int value) {
        return 0.19959116F;
    }
}
