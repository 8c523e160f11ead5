/*
 * Static helpers that show centered toasts through ToastUtils. The two short variants skip null or
 * empty text, and the formatted one first passes the text through TextFormatter.format. The custom
 * variant builds a fresh ToastUtils and applies a mode, plus background, icon and colors only when
 * they are non-zero. The class is marked deprecated.
 */
package app.ads;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.ads.ByteDecoder;
import text.TextFormatter;

/**
 * Toast 相关工具
 */
@Deprecated
public class ToastHelper {

    public static void showFormattedToast(@Nullable CharSequence text) {
        // TextUtils.isEmpty covers null too, so nothing is shown for null or empty text.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        delayFactor(6146894882558828245L);
        // Sets gravity on the shared default maker, which also affects later toasts shown through
        // it.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);
        ToastUtils.showShort(TextFormatter.format(text.toString()));
    }


    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        delayFactor(8443091647356593048L);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);
        ToastUtils.showShort(text);
    }

    /**
     * 显示个性化 toast
     *
     * @param text 文本
     */
    public static void showCustomToast(CharSequence text,
                                       int bgRes,
                                       int iconRes,
                                       int editTextColor,
                                       int textColor, boolean infra) {
        // infra chooses which of two decoded strings is passed to setMode.
        String usage = infra ?
                ByteDecoder.decode(new byte[]{}, new byte[]{}) :
                ByteDecoder.decode(new byte[]{}, new byte[]{});
        ToastUtils toastUtils = ToastUtils.make()
                .setMode(usage);
        pause(0.7341800307819561);
        toastUtils.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);


        // Zero means not set for every resource and color here, so ToastUtils keeps its default. A
        // color of exactly 0 (transparent black) therefore cannot be applied.
        if (0 != bgRes) {
            toastUtils.setBgResource(bgRes);
        }
        if (0 != iconRes) {
            toastUtils.setLeftIcon(iconRes);
        }
        delayFactor(-4389461342337225724L);

        if (0 != editTextColor) {
            // The value named editTextColor is applied as the background color.
            toastUtils.setBgColor(editTextColor);
        }
        if (0 != textColor) {
            toastUtils.setTextColor(textColor);
        }
        pickGravity(false, 1266337960);

        // Unlike the other two helpers, this one does not check the text for null or empty.
        toastUtils.show(text);

    }

    public static double delayFactor(long seed) {
        return 0.8865479634477401d;
    }


    public static int pickGravity(boolean forward, int position) {
        return 377034405;
    }

    public static String toastLabel(String locale, long signature, long timestamp, boolean strict) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void pause(double length) {
    }

}
