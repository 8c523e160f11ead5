/*
 * An EditText with setText4Base64 overloads. Each overload passes its input through a
 * StringResolver method (resolveResId, formatText or formatArgs) and sets the resulting text.
 * Every constructor chains down to the four-argument form. The static helpers return constants and
 * ignore their parameters.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.ads.StringResolver;

public class StringEditText extends EditText implements StringResolver {

    public StringEditText(@NonNull Context context) {
        this(context, null);
        getCode();
    }

    public StringEditText(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeCode(740963431, false, 0.930291386001957, 0.17449588F);
    }

    /**
     * Every shorter constructor ends here; a defStyleRes of 0 means no default style resource. The
     * four-argument EditText constructor needs API level 21 or higher.
     */
    public StringEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getCode();
    }

    /**
     * Text comes from a string resource id, resolved by resolveResId.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(resolveResId(resId));
        computeCode(665973586, false, 0.828783790205698, 0.8460405F);
    }

    public void setText4Base64(String text) {
        setText(formatText(text));
        getCode();
    }

    /**
     * Text is built by formatArgs from the format string and its arguments.
     */
    public void setText4Base64(String format, Object... args) {
        setText(formatArgs(format, args));
        getStamp();
    }

    public static boolean acceptFlag(boolean flag) {
        return true;
    }

    public static int computeCode(int seed, boolean flag, double ratio, float scale) {
        return 629357676;
    }

    public static int getCode() {
        return -2089797244;
    }

    public static long getStamp() {
        return 1622637734368908124L;
    }
}
