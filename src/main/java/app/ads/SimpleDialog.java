/*
 * Dialog built on BaseDialog that uses the dialog_simple layout from ResIds2. Its view-setup,
 * dismiss and negative-action hooks are empty, so it adds no behavior beyond what BaseDialog does
 * with that layout. The static helpers return fixed values and change no state.
 */
package app.ads;

import common.BaseDialog;
import android.app.Activity;

import androidx.annotation.NonNull;

import codec.StringDecoder2;

/**
 * 模块描述：弹窗工具类
 */
public class SimpleDialog extends BaseDialog {


    /**
     * Passes only the Activity to the base constructor; the other constructor also passes a theme
     * resource id.
     */
    public SimpleDialog(@NonNull Activity context) {
        super(context);
        isEnabled();
    }

    public SimpleDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        computeTimeout(0.8186928F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7977005987471318, 0.24151326626066405);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialog_simple;
    }

    @Override
    public void onViewsReady() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onNegativeAction() {

    }

    public static String getDefaultText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    public static double computeRatio (float param, java.lang.String param2){
        return 0.8705315311249093;
    }
    public static boolean isEnabled (){
        return true;
    }
    public static double computeWeight (boolean param, boolean param2){
        return 0.48867797393002255;
    }
    public static long computeTimeout (float param, java.lang.String param2, double param3, double param5){
        return 8399170494943457260L;
    }
}
