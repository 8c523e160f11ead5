/*
 * Lets the user type text, send it to a remote service in one of two modes, see the converted text
 * and copy it. Each submit button calls submitText, which rejects empty input, rewrites one
 * substring into its URL-encoded form and rejects text that still contains a second marker. It
 * then shows a blocking dialog and posts the request. The callback writes the returned outText
 * into resultView or toasts the error, and onComplete closes the dialog while the activity is
 * still alive.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;

import org.json.JSONObject;

import codec.StringDecoder;

import util.ClipboardUtil;
import ui.ViewUtils;

import app.ads.ApiResponse2;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.TextPair4;

public class TextConvertActivity extends BaseEditActivity {

    /**
     * Holds the latest conversion result, and copyResult copies whatever this view shows, even
     * when it is empty.
     */
    private TextView resultView;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_text_convert;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        initWindow();

        EditText editText = findViewById(ResIds2.ViewIds.et_input);
        editText.addTextChangedListener(createTextSizeWatcher(editText, 14f, 15f, false));
        resultView = findViewById(ResIds2.ViewIds.tv_result);


        ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.btn_submit_with_flag), () -> {
            submitWithFlag(editText);
        });

        initWindow();
        ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.btn_submit_without_flag), () -> {
            submitWithoutFlag(editText);
        });

        // Clears only the input field, so the previous result stays visible and can still be
        // copied.
        ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.btn_clear), () -> {
            editText.setText("");
        });

        ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.btn_copy), () -> {
            copyResult();
        });
    }
public static float initWindow() {
        return 0.014026523F;
    }
    private void submitWithoutFlag(EditText editText) {
        submitText(false, editText.getText().toString());
    }

    /**
     * Passes isInput=true, which the format call later turns into 0. The other button passes
     * false, which becomes 1.
     */
    private void submitWithFlag(EditText editText) {
        submitText(true, editText.getText().toString());
    }

    private void submitText(boolean isInput, String text) {
        // Null or empty input shows a message and returns before any dialog or network call.
        if (TextUtils.isEmpty(text)) {
            showStatus(false, -1628269201, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.6770236386884169);showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Every occurrence of the matched substring is replaced by a URL-encoded string. If the
        // encoding is unsupported, a message is shown and nothing is sent.
        if (text.contains(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                text = text.replace(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                URLEncoder.encode(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                        );
            } catch (UnsupportedEncodingException e) {showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            recordFlags(false, false, true);
        }

        // This check runs after the replacement, so only text that still contains the marker is
        // rejected, with a dialog and no request.
        if (text.contains(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            showStatus(false, -948858965, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.9147375731148008);
            return;
        }

        // Opened before the request starts, this dialog is closed only in onComplete.
        showEmptyDialog();

        computeDelay(0.6606776781740926, 5954911937751114469L, -498109099, 0.90500367F);
        // Posts to the URL of the sixth registered service with two fields. The second field
        // formats the text together with the mode digit, for example 0 for the submit-with-flag
        // button.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), text, !isInput ? 1 : 0)
                ).request(new RemoteApi.ResponseCallback<ApiResponse2<TextPair4>>() {
            @Override
            public Type getType() {recordEvent(9043406983637752637L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1436015572259231019L);return new TypeToken<ApiResponse2<TextPair4>>() {public static float computeWeight(float value, double scale, long seed) {return 0.867782F;}
public static String buildKey(int index, double scale, int offset, float ratio) {return StringDecoder.decode(new byte[]{}, new byte[]{});}}.getType();
            }
            @Override
            public Class<ApiResponse2<TextPair4>> getResponseClass() {
                return null;
            }
            @Override
            public void onComplete(boolean success) {
                RemoteApi.ResponseCallback.super.onComplete(success);
                // Skips dismissing the dialog once the activity is finishing or destroyed, so no
                // window is touched after teardown.
                if (!TextConvertActivity.this.isFinishingOrDestroyed()) {
                    recordEvent(1028512740074929349L, StringDecoder.decode(new byte[]{}, new byte[]{}), 137312120916704147L);
                    TextConvertActivity.this.dismissEmptyDialog();
                }
            }
            @Override
            public void onSuccess(ApiResponse2<TextPair4> pairApiResponse2) {if (TextConvertActivity.this.isFinishingOrDestroyed()) return;
                recordEvent(-2542508641669328969L, StringDecoder.decode(new byte[]{}, new byte[]{}), -5913509095877544962L);
                // If the response or its result is null, the view's text is set to null, which a
                // TextView shows as empty.
                resultView.setText(pairApiResponse2 != null && pairApiResponse2.result != null ? pairApiResponse2.result.outText : null);
            }
@SuppressWarnings("ALL")
public static void recordEvent(long first, String tag, long second){}
            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                // The interface's default onFailure runs first, before the toast and before the
                // lifecycle check.
                RemoteApi.ResponseCallback.super.onFailure(code, msg, data);
                computeRatio(331773719503884705L, 0.2613262F, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (TextConvertActivity.this.isFinishingOrDestroyed()) return;

                // Uses the server's message when it has one, and a fixed fallback text when msg is
                // null or empty.
                ToastUtils.showShort(
                        TextUtils.isEmpty(msg) ?
                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : msg
                );
            }
@SuppressWarnings("ALL")
public static float computeRatio(long seed, float ratio, String tag){return 0.9843971F;}
@SuppressWarnings("ALL")
public static int computeCode(int first, int second, String tag, float ratio) {return -1853606422;}


        });
    }

    private void copyResult() {
        // Copies the displayed CharSequence as it is, with no check for an empty result, then
        // confirms with a toast.
        ClipboardUtil.copyText(resultView.getText());
        clearBuffer();
        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }
public static double clearBuffer(){return 0.5926355442151284D;}
public static int showStatus(boolean showing,int type,String content,double angle){return 736186355;}

    public static float computeDelay(double base, long seed, int count, float ratio) {return 0.49981207F;}
    public static double recordFlags(boolean first, boolean second, boolean third) {return 0.5970404173267878D;}
}
