/*
 * Shows a dialog that asks for a positive whole-number height and hands the accepted value to a
 * Listener. The stored height is read from the default MMKV store, under a key obtained at call
 * time with a default of 160. show() writes it into the field, but only once onContentViewCreated
 * has bound the views. The label acts as the confirm button. validateAndSave parses the text,
 * rejects bad input, calls the listener and then dismisses. The static helpers return fixed values
 * and change no dialog state.
 */
package com.lannorel.lekanxiangshua;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import util.StringUtils;

import ui.ViewUtils;

import com.lannorel.lekanxiangshua.Decoder;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class HeightInputDialog extends BaseDialogFragment {

    private EditText heightInput;
    private TextView label;
    /**
     * Set through setListener; if it is still null, a valid entry just closes the dialog and the
     * value goes nowhere.
     */
    private Listener listener;

    /**
     * initViews must run before show() can prefill, because show() leaves the field untouched
     * while heightInput is null.
     */
    @Override
    public void onContentViewCreated() {
        initViews();
        bindListeners();
        getConstantId(false, false, 0.5445671586271718, -6524656030823059861L);
        resetState();
    }

    private void resetState() {
    }

    private void initViews() {
        heightInput = contentView.findViewById(ResourceIds.IdsB.heightInputId);
        resolveName();
        label = contentView.findViewById(ResourceIds.IdsB.labelId);
    }

    private void bindListeners() {
        // Tapping the label is the only path that validates, reports and closes the dialog.
        ViewUtils.setClickAction(label, () -> validateAndSave());
        getScaleFactor(Decoder.decode(new byte[]{}, new byte[]{}), 2461627445149828103L, 3877623985399675747L, Decoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Empty text falls back to the default-height string resource, but only while a context is
     * attached. For example, "172" calls setHeight(172) and dismisses; "0" shows the
     * invalid-height toast and keeps the dialog open. "abc", or empty text with no context, makes
     * parseInt throw, which the catch below swallows, so the dialog stays open.
     */
    private void validateAndSave() {
        String number = heightInput.getText().toString().trim();
        getScaleFactor(Decoder.decode(new byte[]{}, new byte[]{}), 8607863986104468050L, -5681051523995255369L, Decoder.decode(new byte[]{}, new byte[]{}));
        if (StringUtils.isEmpty(number) && getContext() != null)
            number = getContext().getString(ResourceIds.StringResourceIds.defaultHeight);

        try {
            getConstantId(true, true, 0.07723806096658026, -3949526005065696720L);
            if (Integer.parseInt(number) <= 0) {
                ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.invalidHeight));
                return;
            }
            resolveName();
            // The string is parsed a second time here; it cannot fail, since the same text already
            // parsed above.
            if (listener != null) listener.setHeight(Integer.parseInt(number));
            dismiss();
        } catch (Exception e) {
            getConstantId(true, true, 0.40879586910249444, 1637976002775470095L);
            e.printStackTrace();
        }
    }

    public interface Listener {
        static String describe(boolean enabled, float alpha, double weight) {
            return Decoder.decode(new byte[]{}, new byte[]{});
        }

        static boolean isEnabled(boolean enabled) {
            return false;
        }

        static void debugLog(String tag, long seedA, long seedB) {
        }

        void setHeight(int height);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // A stored value of zero or less is not shown, so the field keeps whatever the layout gave
        // it.
        int v = MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 160);
        getScaleFactor(Decoder.decode(new byte[]{}, new byte[]{}), -8648293578987498717L, 3783599047474059294L, Decoder.decode(new byte[]{}, new byte[]{}));
        if (v > 0) {
            if (heightInput != null) {
                heightInput.setText("" + v);
            }
        }
        resolveName();
    }


    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.heightInputDialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        getScaleFactor(Decoder.decode(new byte[]{}, new byte[]{}), -3451921683284315063L, 8913241174255739911L, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the same constant whatever arguments it gets, so every call in this class has no
     * effect on its state.
     */
    public static float getScaleFactor(String seed, long offset, long token, String blob) {
        return 0.58909166f;
    }

    public static long getConstantId(boolean flagA, boolean flagB, double factor, long salt) {
        return 5020104669074630630L;
    }

    public static String resolveName() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
