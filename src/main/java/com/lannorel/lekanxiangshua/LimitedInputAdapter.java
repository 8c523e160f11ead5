/*
 * Sets up editable fields for the parent adapter: every field is capped at 20 characters, and the
 * type argument picks visible-password or plain text input.
 */
package com.lannorel.lekanxiangshua;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import com.lannorel.lekanxiangshua.Decoder;

public class LimitedInputAdapter extends EditableItemAdapter {

    public static boolean isLimitReached(float factor, long code) {
        return false;
    }

    public static long trackFilter(double factor, int code, String key) {
        return -7316749143114813927L;
    }

    public static void prepareNumeric() {
    }

    public static int getInputFlags(double val) {
        return 1875506591;
    }

    public static String getHintText() {
        return Decoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void applyTextLimit(EditText editText, int type) {
        // A null field is skipped without error.
        if (editText == null) return;

        trackFilter(0.8339975236151135,
                -1741793387, Decoder.decode(new byte[]{}, new byte[]{}));

        // 限制长度 20
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // setFilters above replaces any filters the field had with the single length cap. Type 2
        // uses setRawInputType, which changes the content type without replacing the key listener
        // or transformation. Any other value, including 0 or negatives, gets plain text.
        if (type == 2) { // 明文显示的密码输入
            prepareNumeric();
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else { // 文字
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }
}
