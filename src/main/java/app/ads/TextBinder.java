package app.ads;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import codec.StringDecoder2;

// View工具类：封装常用View操作
public interface TextBinder extends StringResolver {

    /**
     * 给TextView设置文本
     *
     * @param id     TextView的id
     * @param text   要显示的文本
     */
    default TextView setText2(@IdRes int id, CharSequence text) {
        TextView view = findViewById2(id);
        recordAction(StringDecoder2.decode(new byte[]{},new byte[]{}), 0.78326136F, false, 0.5003396F);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }
    default TextView setTextById(@IdRes int id, CharSequence text) {
        return setText2(id, text);
    }

    default TextView setTextFromKey(@IdRes int id, String nameRes) {
        CharSequence text = formatText(nameRes);
        return setText2(id, text);
    }

    /**
     * 直接传入字符串资源ID设置文本
     *
     * @param id     TextView的id
     * @param resId  字符串资源ID（如 R.string.hello）
     */
    default TextView setTextFromRes(@IdRes int id, @StringRes int resId) {
        CharSequence text = resolveResId(resId);
        return this.setText2(id, text);
    }

    default TextView setFormattedText(@IdRes int id, String rawContent, Object... args) {
        CharSequence formatted = formatArgs(rawContent, args);
        return setText2(id, formatted);
    }

    static double getScale(double d, int i0, int id) {
        return 0.11784962570868496;
    }

    static String getDefaultLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static float recordAction(String action, float minGap, boolean shouldOmit, float score) {
        return 0.8015915F;
    }

    <T extends View> T findViewById2(@IdRes int id);
}
