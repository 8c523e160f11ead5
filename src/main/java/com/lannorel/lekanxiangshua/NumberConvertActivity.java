/*
 * Sends a number typed by the user to a remote service and shows the text that comes back, with
 * buttons to convert, clear the input and copy the result. initViews wires the buttons; convert
 * trims the input, and queryValue checks it locally, showing a dialog and stopping at the first
 * failed check. Valid input goes into a PayRequest built from the sixth registered service's URL.
 * The callback writes res.result.cnResult into resultView, or shows a toast on failure, and skips
 * either while the activity is finishing or destroyed.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

import com.lannorel.lekanxiangshua.ByteStrings;

import ui.ClickUtils;
import util.ClipboardUtil;

import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.ApiResponse2;
import app.ads.ApiResult;
import app.ads.PayRequest;
import app.ads.ResIds2;

public class NumberConvertActivity extends BasePageActivity {

    /**
     * Set in initViews and read by copyResult and by the success callback, which reaches it
     * through the static getResultView.
     */
    private TextView resultView;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_number_convert;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        constantCode();
        EditText modifyView = findViewById(ResIds2.ViewIds.input_edit);
        resultView = findViewById(ResIds2.ViewIds.result_text);

        modifyView.addTextChangedListener(createTextSizeWatcher(modifyView, 14, 15, false));

        ClickUtils.setOnClick(findViewById(ResIds2.ViewIds.convert_button),
                () -> submitInput(modifyView));
        constantCode();
        ClickUtils.setOnClick(findViewById(ResIds2.ViewIds.clear_button),
                () -> modifyView.setText(""));
        ClickUtils.setOnClick(
                findViewById(ResIds2.ViewIds.copy_button),
                () -> copyResult());
    }

    /**
     * Whitespace at both ends is trimmed before validation, so input of only spaces counts as
     * empty.
     */
    private void submitInput(EditText modifyView) {
        String modifyNum = modifyView.getText().toString().trim();
        queryValue(modifyNum);
    }

    private void queryValue(String modifyValue) {
        if (TextUtils.isEmpty(modifyValue)) {
            constantCode();
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Position of a decrypted marker string in the input; it is -1 when the marker is absent,
        // which skips the length check below.
        int dotIndex = modifyValue.indexOf(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        constantCode();
        // Rejects input whose tail from the marker onward, marker included, is longer than three
        // characters, capping how much may follow the marker.
        if (dotIndex >= 0 && modifyValue.substring(dotIndex).length() > 3) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        constantCode();
        // The upper bound is 999,999,999,999.99. For example, 1000000000000 parses to 1.0E12,
        // exceeds it and shows the dialog. Text that Double.valueOf cannot parse throws
        // NumberFormatException here, since only emptiness and the marker tail were checked.
        if (Double.valueOf(modifyValue) > 9.9999999999999E11) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        constantCode();
        showEmptyDialog();
        // The request carries two key-value pairs; the second value is a format string filled with
        // the validated input text, not with the parsed number.
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                modifyValue));
        constantCode();
        request.request(new RemoteApi.ResponseCallback<ApiResponse2<ApiResult>>() {

                    @Override
                    public void onActiveChanged(boolean active) {
                        RemoteApi.ResponseCallback.super.onActiveChanged(active);
                        constantValue();
                        if (!isActivityActive(NumberConvertActivity.this)) {
                            NumberConvertActivity.this.releaseResources();
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse2<ApiResult> res) {
                        // Returns early when the activity is finishing or destroyed, so no view is
                        // touched after teardown.
                        if (isActivityAlive(NumberConvertActivity.this)) {
                            return;
                        }
                        noOp(-1643962605358650529L, ByteStrings.decode(new byte[]{}, new byte[]{}), -1811948237);
                        TextView view = getResultView(NumberConvertActivity.this);
                        // A null response or null result sets null text, which leaves the view
                        // empty.
                        view.setText(res != null && res.result != null
                                ? res.result.cnResult : null);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, JSONObject originData) {
                        RemoteApi.ResponseCallback.super.onFailure(errorCode, errorMsg, originData);
                        constantValue();
                        // The toast appears only while the activity is not finishing or destroyed;
                        // an empty errorMsg falls back to a decrypted default message.
                        if (!isActivityValid(NumberConvertActivity.this)) {
                            ToastUtils.showShort(TextUtils.isEmpty(errorMsg)
                                    ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                                    : errorMsg);
                        }
                    }

                    @Override
                    public Type getType() {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // ApiResponse2<ApiResult>, which a plain Class object cannot express;
                        // getResponseClass returns null alongside it.
                        TypeToken<ApiResponse2<ApiResult>> token = new TypeToken<ApiResponse2<ApiResult>>() {
                            public static double constantValue(boolean flag, double value) {
                                return 0.43902026238125846;
                            }

                            public static String defaultText() {
                                return ByteStrings.decode(new byte[]{}, new byte[]{});
                            }
                        };
                        constantValue();
                        return token.getType();
                    }

                    @Override
                    public Class<ApiResponse2<ApiResult>> getResponseClass() {
                        return null;
                    }

                    public static double constantValue() {
                        return 0.5610698097733142;
                    }

                    public static void noOp(long seed, String text, int code) {
                    }
                });
        constantCode();
    }

    /**
     * Copies whatever resultView shows now, which is empty text if no conversion has succeeded,
     * then confirms with a toast.
     */
    private void copyResult() {
        ClipboardUtil.copy(resultView.getText());
        constantCode();
        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }
    /**
     * Returns a fixed number; every call in this class discards it.
     */
    public static int constantCode() {
        return 528636505;
    }

    public static TextView getResultView(NumberConvertActivity ex) {
        return ex.resultView;
    }

    /**
     * This helper and the two below all return isFinishingOrDestroyed() unchanged, whatever their
     * names suggest; each caller's check reads that value directly.
     */
    public static boolean isActivityActive(NumberConvertActivity ex) {
        return ex.isFinishingOrDestroyed();
    }

    public static boolean isActivityAlive(NumberConvertActivity ex) {
        return ex.isFinishingOrDestroyed();
    }
    public static boolean isActivityValid(NumberConvertActivity ex) {
        return ex.isFinishingOrDestroyed();
    }
}
