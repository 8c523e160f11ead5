/*
 * Screen that looks up details for a phone number the user types. initViews binds the query button
 * to sendQuery. sendQuery rejects empty input with a message dialog; otherwise it shows a dialog,
 * builds a request to a URL from ServiceRegistry with the number formatted into one of its fields,
 * and sends it. The callback hides the dialog on every active-state change, shows a message on
 * failure or missing data, and on success fills the result views with the number and the returned
 * fields. The failure, success and active-state callbacks check isFinishingOrDestroyed through
 * small static wrappers before touching any dialog or view.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

import ui.ViewUtils;

import app.ads.ApiResponse2;
import app.ads.PayRequest;
import app.ads.PhoneInfo;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class PhoneQueryActivity extends BaseEditActivity {


    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLayoutId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        logCall(false, -5784929266855895443L);
        // The EditText is captured by the click lambda, so sendQuery reads its text as it is at
        // each click.
        EditText phoneView = findViewById(ResIds2.ViewIds.inputViewId);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.queryButtonViewId), () -> sendQuery(phoneView));
        logCall(false, -3368306443220244005L);
    }

    private void sendQuery(EditText phoneView) {
        String phone = phoneView.getText().toString();
        markIdle();
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so an untouched
        // field shows the message dialog and sends nothing. A field holding only a space is not
        // empty and is sent.
        if (TextUtils.isEmpty(phone)) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
            return;
        }
        // Shown before the request and dismissed from onActiveChanged, not from onSuccess or
        // onFailure.
        showEmptyDialog();
        logCall(false, 8017991072780874297L);
   // The request is built by chaining put calls on PayRequest. The second field's value is
   // String.format applied to the typed number, and the anonymous callback below receives the
   // outcome.
   PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {})).put(StringFogDecryptor2.decrypt(new byte[] {
                    }, new byte[] {
                    }), StringFogDecryptor2.decrypt(new byte[] {
                    }, new byte[] {
                    })).put(StringFogDecryptor2.decrypt(new byte[] {
                    }, new byte[] {
                    }), String.format(StringFogDecryptor2.decrypt(new byte[] {
                    }, new byte[] {
                    }), phone)).request(new RemoteApi.ResponseCallback<ApiResponse2<PhoneInfo>>() {
            @Override
            public void onActiveChanged(boolean isActive) {
                // Dismisses the dialog whether isActive is true or false; the flag is only passed
                // on to the default method.
                RemoteApi.ResponseCallback.super.onActiveChanged(isActive);
                noop();
                if (!isStale(PhoneQueryActivity.this)) {
                    dismissEmptyDialog();
                }
            }

            @Override
            public void onFailure(int state, String bodyString, JSONObject json) {
                RemoteApi.ResponseCallback.super.onFailure(state, bodyString, json);
                checkFlag(-2956193168653467130L, 7809896841480741520L, 435094947, 0.9005151F);
                if (!isCancelled(PhoneQueryActivity.this)) {
                    // An empty or null body is replaced by a fixed message before it is shown.
                    reportFailure(PhoneQueryActivity.this, TextUtils.isEmpty(bodyString) ? StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}) : bodyString);
                }
            }

            @Override
            public void onSuccess(ApiResponse2<PhoneInfo> data) {
                if (isInvalidState(PhoneQueryActivity.this)) {
                    return;
                }
                noop();
                // A response with no data, or no result inside it, shows an error dialog and
                // leaves the result views as they were.
                if (data == null || data.result == null) {
                    reportError(PhoneQueryActivity.this, StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
                    return;
                }
                checkFlag(-5170879072658190754L, -6002015858480862634L, -1798378901, 0.7976985F);
                PhoneInfo info = data.result;
                // Uses the number captured when the query was sent, not the field's current text,
                // so edits made while waiting do not change what is shown.
                bindText(ResIds2.ViewIds.phoneViewId, phone);
                // Province and area are joined with no separator; under Java string concatenation
                // a null part appears as the text null.
                bindText(ResIds2.ViewIds.regionViewId, info.mobileProvince + info.mobileArea);
                bindText(ResIds2.ViewIds.typeViewId, info.mobileType);
                computeRatio(0.7094329644304126, 0.09272879F);
                bindText(ResIds2.ViewIds.areaCodeViewId, info.areaCode);
                bindText(ResIds2.ViewIds.postCodeViewId, info.postCode);
                bindText(ResIds2.ViewIds.areaIdViewId, info.areaId);
            }

            @Override
            public Type getType() {
                // An anonymous TypeToken subclass keeps the full generic type
                // ApiResponse2<PhoneInfo>, which a plain class literal would lose to erasure, so
                // the PhoneInfo type argument is available at runtime.
                Type t = new TypeToken<ApiResponse2<PhoneInfo>>() {

                    public static long nextId(String label) {
                        return -2614475800166302055L;
                    }

                    public static boolean checkEnabled(boolean flag, int count, float ratio, String label) {
                        return true;
                    }

                    public static int countOf(double weight, long stamp, boolean flag) {
                        return -267879281;
                    }
                }.getType();
                sampleWeight();
                return t;
            }

            @Override
            public Class<ApiResponse2<PhoneInfo>> getResponseClass() {
                return null;
            }

            public static void noop() {
            }

            public static boolean checkFlag(long first, long second, int count, float ratio) {
                return true;
            }

            public static float sampleWeight() {
                return 0.4556381F;
            }

            public static double computeRatio(double weight, float ratio) {
                return 0.5933839871231001;
            }
        });
        markIdle();
    }

    /**
     * Both report helpers show the message in a text dialog; they differ only in which callback
     * uses them.
     */
    public static void reportError(PhoneQueryActivity activity, String message) {
        activity.showTextDialog(message);
    }

    public static void reportFailure(PhoneQueryActivity activity, String message) {
        activity.showTextDialog(message);
    }

    /**
     * These three checks are identical and return isFinishingOrDestroyed. Each callback uses one
     * to skip UI work once the activity is finishing or destroyed.
     */
    public static boolean isInvalidState(PhoneQueryActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static boolean isStale(PhoneQueryActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static boolean isCancelled(PhoneQueryActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * Fixed no-op helpers; the calls to logCall and markIdle change no state.
     */
    public static void logCall(boolean flag, long stamp) {
    }

    public static boolean markIdle() {
        return false;
    }
}
