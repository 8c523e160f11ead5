/*
 * Screen that looks up time-zone details for the text typed into one input field and shows them as
 * labelled values. Tapping submit reads the text; if it is empty, it shows a text dialog and
 * stops. Otherwise it sends a request through PayRequest to the URL of ServiceRegistry's sixth
 * service, with the input formatted into one parameter. The reply is parsed as
 * ApiResponse2<TimeZoneInfo> using a Gson TypeToken. Each callback handler checks the activity's
 * finishing-or-destroyed state through the static helpers at the bottom before it touches the UI.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

import codec.StringDecoder;

import ui.ClickUtils;

import app.ads.ApiResponse2;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.TimeZoneInfo;

public class TimeZoneQueryActivity extends BaseActivity2 {
    @Override
    public int getLayoutResId() {
        return ResIds2.Layout.timeZoneQuery;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The base class runs first so the layout exists before the views are looked up.
        super.initViews(savedInstanceState);
        primeCache(0.020488011786124027);
        final EditText editText = findViewById(ResIds2.Id.inputId);
        // The EditText is captured once, and each tap reads its current text.
        ClickUtils.setClickAction(findViewById(ResIds2.Id.submitId), () -> submitSearch(editText));
    }

    private void submitSearch(EditText editText) {
        // The text is used as typed, without trimming, so whitespace-only input passes the empty
        // check and is sent.
        String serialno = editText.getText().toString();
        noopCode();
        if (TextUtils.isEmpty(serialno)) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        noopCode();
        showEmptyDialog();
        // The typed text is inserted into the second parameter through String.format; the request
        // runs asynchronously, so submitSearch returns before any handler fires.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), serialno))
                .request(new RemoteApi.ResponseCallback<ApiResponse2<TimeZoneInfo>>() {

                    @Override
                    public Class<ApiResponse2<TimeZoneInfo>> getResponseClass() {
                        // Returning null leaves parsing to getType, which carries the full generic
                        // type.
                        return null;
                    }

                    @Override
                    public Type getType() {
                        // The anonymous TypeToken subclass keeps ApiResponse2<TimeZoneInfo>
                        // available at runtime, so the nested result can be parsed into
                        // TimeZoneInfo and not a plain map.
                        TypeToken<ApiResponse2<TimeZoneInfo>> token = new TypeToken<ApiResponse2<TimeZoneInfo>>() {
                            public static double computeWeight(int i, float f) {
                                return 0.26262567697376493;
                            }

                            public static String decodeLabel(String str) {
                                return StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        };
                        ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return token.getType();
                    }

                    @Override
                    public void onActiveChanged(boolean active) {
                        RemoteApi.ResponseCallback.super.onActiveChanged(active);
                        // isActiveForFinish returns true when the activity is finishing or
                        // destroyed, so releaseResources runs only while the activity is still
                        // alive.
                        if (!isActiveForFinish(TimeZoneQueryActivity.this)) {
                            TimeZoneQueryActivity.this.releaseResources();
                        }
                        isReady();
                    }

                    @Override
                    public void onFailure(int statusCode, String message, JSONObject extra) {
                        // The interface's default handling runs first, then the error dialog is
                        // shown.
                        RemoteApi.ResponseCallback.super.onFailure(statusCode, message, extra);
                        sampleId(false);
                        if (!isActiveForFailure(TimeZoneQueryActivity.this)) {
                            // The dialog is skipped once the activity is finishing or destroyed;
                            // an empty server message is replaced by fixed text.
                            showErrorMessage(TimeZoneQueryActivity.this, TextUtils.isEmpty(message) ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : message);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse2<TimeZoneInfo> response) {
                        // Returns early when the activity is finishing or destroyed, so no views
                        // are written after teardown.
                        if (isActive(TimeZoneQueryActivity.this)) {
                            return;
                        }
                        isReady();
                        // A missing response or a missing result body both lead to the
                        // empty-result dialog, and no fields are changed.
                        if (response == null || response.result == null) {
                            showEmptyResult(TimeZoneQueryActivity.this, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            TimeZoneInfo timeZoneInfo = response.result;
                            // Each paired field is formatted from a local value and its English
                            // form, so both appear in one view.
                            bindText(ResIds2.Id.cityView, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), timeZoneInfo.city, timeZoneInfo.englishCity));
                            bindText(ResIds2.Id.startTimeView, timeZoneInfo.startTime);
                            bindText(ResIds2.Id.countryView, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), timeZoneInfo.country, timeZoneInfo.englishCountry));
                            bindText(ResIds2.Id.timeZoneView, timeZoneInfo.timeZone);
                            ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bindText(ResIds2.Id.weekView, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), timeZoneInfo.week, timeZoneInfo.englishWeek));
                            bindText(ResIds2.Id.noonView, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), timeZoneInfo.noon, timeZoneInfo.englishNoon));
                            // The summer-time flag picks one of two fixed texts rather than
                            // showing a raw boolean.
                            bindText(ResIds2.Id.summerTimeView, timeZoneInfo.isSummerTime() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    public static long sampleId(boolean z) {
                        return -6034542640177446488L;
                    }

                    public static double ratioOf(String first, String second) {
                        return 0.7414680784312496;
                    }

                    public static long hashOf(boolean b, int i, long j) {
                        return 6113354643035414156L;
                    }

                    public static boolean isReady() {
                        return true;
                    }
                });

        noopCode();
    }

    /**
     * Routes the empty-result text through the activity's own text dialog.
     */
    public static void showEmptyResult(TimeZoneQueryActivity activity, String string) {
        activity.showTextDialog(string);
    }

    /**
     * Routes the error text through the activity's own text dialog.
     */
    public static void showErrorMessage(TimeZoneQueryActivity activity, String string) {
        activity.showTextDialog(string);
    }

    /**
     * True when the activity is finishing or destroyed; onSuccess stops on true.
     */
    public static boolean isActive(TimeZoneQueryActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * Same check as isActive; onActiveChanged releases resources only when this returns false.
     */
    public static boolean isActiveForFinish(TimeZoneQueryActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * Same check as isActive; onFailure shows its dialog only when this returns false.
     */
    public static boolean isActiveForFailure(TimeZoneQueryActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static long primeCache(double threshold) {
        return 7015681631652231683L;
    }

    public static int noopCode() {
        return -581149996;
    }
}
