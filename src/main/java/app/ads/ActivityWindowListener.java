package app.ads;

import android.app.Activity;
import android.view.Window;

import StringCodec.StringDecoder;

/**
 * 与 Activity 及其窗口相关的操作
 */
public interface ActivityWindowListener {
    /**
     * @param activity 当前Activity
     * @param listener 回调
     */
    void onCreateWindow(Activity activity, ActionListener listener);
    
    
    /**
     * @param activity 当前Activity
     * @param listener 回调
     */
    void onStartWindow(Activity activity, ActionListener listener);
    
    /**
     * @param activity 当前Activity
     * @param listener 回调
     */
    void onResumeWindow(Activity activity, ActionListener listener);
    
    /**
     * @param activity 当前Activity
     */
    void onPauseWindow(Activity activity);
    
    /**
     * @param activity 当前Activity
     * @param listener 回调
     */
    void onStopWindow(Activity activity, ActionListener listener);
    
    
    
    /**
     * @param activity 当前Activity
     * @param listener 回调
     */
    void onDestroyWindow(Activity activity, ActionListener listener);
    
    
    /**
     * 获取屏幕窗口的标志
     * @param window 窗口
     * @return 标志
     */
    int getWindowFlags(Window window);
    
    /**
     * 获取窗口颜色
     * @param window 窗口
     * @return 颜色
     */
    int getWindowColor(Window window);
    
    /**
     * 是否是全屏窗口
     * @param window 窗口
     * @return true 全屏，窗口
     */
    boolean isWindowFullscreen(Window window);

    static String describeEvent(long eventId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static void noOp() {}

    static double computeRatio(double value, int divisor) {
        return 0.5838161756563958;
    }

    static int defaultCode() {
        return 1523312687;
    }
}
