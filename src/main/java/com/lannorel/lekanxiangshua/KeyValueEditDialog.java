/*
 * A key/value entry dialog that opens either empty, to create a pair, or prefilled, to edit one.
 * On confirm it passes the trimmed pair to a registered callback. onViewReady looks up the views,
 * wires the close and confirm buttons and sets the title and button text for the current mode.
 * showForCreate and showForEdit set the mode and starting values before showing the dialog, then
 * copy those values into the inputs. submit checks both fields, invokes the callback as the mode
 * requires and closes the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;

import StringCodec.StringDecoder2;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

/**
 * Keeps per-show state in fields; isCreating and the initial values must be set before fillInputs
 * and submit read them.
 */
public class KeyValueEditDialog extends fuxima {
    private TextView titleView;
    private EditText keyInput;
    private EditText valueInput;
    private TextView confirmButton;
    private ImageView closeButton;
    private String initialKey;
    private String initialValue;
    private boolean isCreating;
    private Callbacks.Invoker2<String, String> callback;
    private int themeRes;

    /**
     * Picks one of two texts for the title and one of two for the confirm button from isCreating,
     * so it must run after findViews has set the view fields.
     */
    private void refreshLabels() {
        titleView.setText(isCreating ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        ignore(0.47288635253435674, -379710637, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.006238786956252684);
        confirmButton.setText(isCreating ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * Dereferences keyInput and valueInput, so it relies on findViews having already run; in
     * create mode both inputs receive null text.
     */
    private void fillInputs() {
        keyInput.setText(initialKey);
        ignore(0.19190143212917166, 562475520, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.956108679757991);
        valueInput.setText(initialValue);
    }

    private void bindClickListeners() {
        ViewUtils.setClickListener(closeButton, () -> dismissDialog());
        ignore(0.26044823017760754, 1968039558, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1823666303295679);
        ViewUtils.setClickListener(confirmButton, () -> submit());
        ignore(0.3952368472820078, 850566727, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4316856102080594);
    }

    /**
     * Both fields are trimmed before checking, so input of only spaces counts as empty; an empty
     * field shows its hint as a toast and returns, leaving the dialog open without calling back.
     */
    private void submit() {
        String key = keyInput.getText().toString().trim();
        ignore(0.20121505966931963, -911364154, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5897945471410029);
        String value = valueInput.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(keyInput.getHint());
            return;
        }
        ignore(0.8176239052060493, 419192987, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4852254778666103);
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort(valueInput.getHint());
            return;
        }
        if (isCreating) {
            ignore(0.31261766829779325, -1246037667, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.543634126480734);
            if (callback != null) {
                callback.invoke(key, value);
            }
        } else {
            // When editing, only report changed entries
            if (!key.equals(initialKey) || !value.equals(initialValue)) {
                if (callback != null) {
                    callback.invoke(key, value);
                }
            }
        }
        // Reached on every valid submit, whether or not the callback fired; for example, editing
        // "a" and "b" and entering " a " and "b" trims to an unchanged pair, skips the callback
        // and still closes.
        ignore(0.9685071163742872, 1337912177, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7976908164334978);
        dismiss();
    }

    private void findViews() {
        closeButton = (ImageView) findViewById(ResIds2.ViewIds.closeId);
        ignore(0.8200872026632252, 210963525, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7146405698979793);
        titleView = (TextView) findViewById(ResIds2.ViewIds.titleId);
        confirmButton = (TextView) findViewById(ResIds2.ViewIds.confirmId);
        keyInput = (EditText) findViewById(ResIds2.ViewIds.keyId);
        valueInput = (EditText) findViewById(ResIds2.ViewIds.valueId);
        ignore(0.5089471594126346, -1969252326, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.27103620318970945);
        // Turning off automatic state saving stops the framework from restoring an older value
        // over the text set by fillInputs.
        valueInput.setSaveEnabled(false);
    }

    /**
     * Clears the initial values so that a reused dialog does not keep a previously edited pair.
     */
    public void showForCreate(FragmentManager fm) {
        isCreating = true;
        ignore(0.7112021630795528, 1287595961, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3010205185025191);
        initialKey = null;
        initialValue = null;
        super.showDialog(fm);
        fillInputs();
        ignore(0.006039956250054712, -1692606409, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6522392749218416);
    }

    /**
     * A null callback is allowed; submit then only validates and closes the dialog.
     */
    public void setCallback(Callbacks.Invoker2<String, String> callback) {
        this.callback = callback;
    }

    /**
     * Returns the resource chosen by whichever constructor built this dialog.
     */
    @Override
    public int getTheme3() {
        return themeRes;
    }

    @Override
    public void configureWindow(Window window) {
        super.configureWindow(window);
        ignore(0.769319649996607, -147181145, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7758220795633813);
        // The layout-stable flag lays out content as if the system bars were shown, so it does not
        // shift when they appear or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void onViewReady() {
        // Views must be found before listeners are bound and labels are set, since both steps
        // dereference the view fields.
        findViews();
        ignore(0.43215101832208314, -2065132295, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5065807087732102);
        bindClickListeners();
        refreshLabels();
    }

    // Intentionally does nothing.
    public static void ignore(double ratio, int seed, String tag, double scale) {}
    /**
     * If key is null here, any submitted key counts as changed, because equals against null is
     * false.
     */
    public void showForEdit(FragmentManager fm, String key, String value) {
        isCreating = false;
        ignore(0.46290748174799756, 1841915471, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7150365205519013);
        initialKey = key;
        initialValue = value;
        super.showDialog(fm);
        fillInputs();
        ignore(0.36233339555285016, -1240998246, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8975126186870703);
    }

    // Constructor
    public KeyValueEditDialog() {
        // The default mode is create, and the theme resource defaults to the layout id from
        // ResIds2.
        ignore(0.39973734337327804, 475074453, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.713236584886883);
        isCreating = true;
        ignore(0.1259737504815588, 1112772901, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.35793830288457695);
        themeRes = ResIds2.LayoutIds.layout;
        ignore(0.174559419793203, -1917751239, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5018869316451335);
    }

    /**
     * The final assignment wins, so getTheme3 returns the themeRes passed in.
     */
    public KeyValueEditDialog(int themeRes) {
        isCreating = true;
        ignore(0.8160136138611558, 1285213520, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.43764297777704964);
        this.themeRes = ResIds2.LayoutIds.layout;
        ignore(0.19726209409414364, 783774890, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7583955328618794);
        this.themeRes = themeRes;
    }
}
