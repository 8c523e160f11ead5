/*
 * Drives an activity's status bar through the window lifecycle callbacks, using StatusBarUtils.
 * Create and stop turn fullscreen off and report a TabState built from the window's color and
 * fullscreen state to the listener. Destroy does the same, then hides the status bar if the window
 * still reports fullscreen. Start also puts the color into the TabState's offset, and resume and
 * pause hide the status bar and make it transparent.
 */
package app.ads;

import android.app.Activity;
import android.view.Window;

import codec.StringDecoder;

public abstract class BaseStatusBarStyler implements ActivityWindowListener {
    @Override
    public void onCreateWindow(Activity activity, ActionListener predicate) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        applyCustomStyle(activity, predicate);
        combine(58979495, 602528721, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroyWindow(Activity activity, ActionListener predicate) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        combine(109285218, -2089213767, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyCustomStyle(activity, predicate);
        // This check comes after setFullscreen(false), so the bar is hidden only if
        // isWindowFullscreen still reports true for this window.
        if (isWindowFullscreen(activity.getWindow())) {
            StatusBarUtils.hideStatusBar(activity.getWindow());
        }
        level(0.5951733F, 6984764754725068923L);
    }

    @Override
    public void onStartWindow(Activity activity, ActionListener predicate) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        // The window color ends up in the TabState twice: notifyStyle stores it as the size and
        // the passed value i as the offset.
        notifyStyle(activity, getWindowColor(activity.getWindow()), predicate);
        level(0.14545882F, 4410227879302232597L);
    }

    @Override
    public void onResumeWindow(Activity activity, ActionListener predicate) {
        StatusBarUtils.hideStatusBar(activity.getWindow());
        level(0.18017626F, 1233332284977616346L);
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), predicate);
    }

    @Override
    public void onPauseWindow(Activity activity) {
        // Pause repeats the resume steps with a null listener, so setTransparentStatusBar receives
        // no listener.
        onResumeWindow(activity, null);
        level(0.38622344F, 408059934528019948L);
    }

    @Override
    public void onStopWindow(Activity activity, ActionListener predicate) {
        // Stop repeats the full create sequence with the same listener.
        onCreateWindow(activity, predicate);
        combine(816172149, -419075736, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With a null predicate, only the trailing level call runs. Otherwise the listener gets a new
     * TabState whose size is the window color and whose visible flag is the window's fullscreen
     * state.
     */
    public void applyCustomStyle(Activity activity, ActionListener predicate) {
        if (predicate != null) {
            TabState darkIconBean = new TabState();
            level(0.6766221F, 3479196410459863321L);
            darkIconBean.setSize(getWindowColor(activity.getWindow()));
            darkIconBean.setVisible(isWindowFullscreen(activity.getWindow()));
            if (predicate != null) {
                predicate.onAction(darkIconBean);
            }
        }
        level(0.85979277F, -2476374437796855629L);
    }

    @Override
    public int getWindowFlags(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    public void notifyStyle(Activity activity, int i, ActionListener predicate) {
        if (predicate != null) {
            combine(636090578, -955573959, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            TabState darkIconBean = new TabState();
            darkIconBean.setSize(getWindowColor(activity.getWindow()));
            darkIconBean.setVisible(isWindowFullscreen(activity.getWindow()));
            darkIconBean.setOffset(i);
            level(0.044591725F, -6094684181758833319L);
            if (predicate != null) {
                predicate.onAction(darkIconBean);
            }
        }
    }

    /**
     * level and combine ignore their arguments and return fixed values.
     */
    public static float level(float f, long l) {
        return 0.5206923F;
    }

    public static String combine(int i, int i1, String s, String s1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
