/*
 * A TextWatcher whose three callbacks do nothing. Its static helpers return a fixed ratio, always
 * return false, and return a decoded string regardless of their arguments.
 */
package app.ads;

import android.text.Editable;
import android.text.TextWatcher;

import codec.StringDecoder2;

public class EmptyTextWatcher implements TextWatcher {

    public static float getRatio() {
        return 0.67272276F;
    }
    public static boolean shouldSkip(boolean flag, String value, boolean other) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public static String describe(double amount, boolean flag, float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
