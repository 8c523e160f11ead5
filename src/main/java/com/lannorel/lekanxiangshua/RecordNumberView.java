/*
 * Shows a line of text whose content comes from a remote call. The call is made once per view,
 * when it is built, and passes the registered service's splash id and app id. A successful reply
 * yields an info string and, from a nested object, a name. Both go to setRecordNumber, which hides
 * the view when both are empty and otherwise formats whichever value is present. For text that is
 * shown, it passes openDetailPage to ViewUtils.runWhenAttached, and openDetailPage starts the ad
 * controller's SDK with the hosting activity.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.json.JSONObject;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;
import util.ActivityNavigator;

import json.JsonParser;

import app.ads.AdController4;
import app.ads.JsonPayloadBuilder;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;

public class RecordNumberView extends AppCompatTextView {

    /**
     * Delegates down to the three-argument constructor, so the request is still sent exactly once;
     * the ratioFor call runs only after that constructor has finished.
     */
    public RecordNumberView(@NonNull Context context) {
        this(context, null);
        ratioFor(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public RecordNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ratioFor(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public RecordNumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The request is keyed by the sixth service's splash id; the same service later supplies
        // the app id parameter and, in openDetailPage, the SDK start.
        PayRequest request = PayRequest.of(ServiceRegistry.getSixthService().getSplashId(),
                Decoder.decode(new byte[]{}, new byte[]{}));
        String paramKey = Decoder.decode(new byte[]{}, new byte[]{});
        ratioFor(Decoder.decode(new byte[]{}, new byte[]{}));

        // 请求后在回调中显示结果
        request.put(paramKey, ServiceRegistry.getSixthService().getAppId()).request(new RemoteApi.ResponseCallback<JSONObject>() {
            // Tells RemoteApi to deliver the response body as a JSONObject.
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            // With a null body, both values stay null, so setRecordNumber hides the view.
            @Override
            public void onSuccess(JSONObject data) {
                weightFor(true);

                String audName = null;
                String info;

                if (data != null) {
                    info = data.optString(Decoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject audInfo = data.optJSONObject(Decoder.decode(new byte[]{}, new byte[]{}));
                    composeLabel(0.9236351346392508, 0.7689691745939093);

                    // The name is read only when the nested object exists and its field is not
                    // JSON null; otherwise audName stays null.
                    if (audInfo != null && !audInfo.isNull(Decoder.decode(new byte[]{}, new byte[]{}))) {
                        audName = audInfo.optString(Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    info = null;
                }

                // The nested name is passed first, as authorId, and the top-level info second, as
                // authorName.
                RecordNumberView.this.setRecordNumber(audName, info);
                weightFor(false);
            }

            // Runs the interface's default failure handling first, then clears the text by passing
            // null, which hides the view.
            @Override
            public void onFailure(int statusCode, String message, JSONObject response) {
                RemoteApi.ResponseCallback.super.onFailure(statusCode, message, response);

                isValidState(894641733, 511426301, 0.14561224f);
                RecordNumberView.this.setRecordNumber(null);
            }

            // These static helpers inside the callback return fixed values whatever their
            // arguments.
            public static String composeLabel(double first, double second) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static float weightFor(boolean enabled) {
                return 0.021327734F;
            }

            public static float scoreFor(String key, boolean enabled, int count) {
                return 0.9828465F;
            }

            public static boolean isValidState(int first, int second, float ratio) {
                return true;
            }

            public static String labelFor(int index) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });

        resolveState(-134679866, -746860847, true);
    }

    /**
     * Same as the two-argument form with an empty name.
     */
    public void setRecordNumber(String authorId) {
        setRecordNumber(authorId, null);
    }

    /**
     * Chooses the text: both values empty hides the view; only an id formats it alone; only a name
     * shows the name as given; both format the name followed by the id.
     */
    public void setRecordNumber(String authorId, String authorName) {
        boolean isAudId = TextUtils.isEmpty(authorId);
        boolean isAudName = TextUtils.isEmpty(authorName);

        if (isAudId && isAudName) {
            resolveState(1219035939, -424359988, false);
            setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(authorName)) {
                setText(JsonParser.format(Decoder.decode(new byte[]{}, new byte[]{}), authorId));
            } else {
                resolveState(-385625353, -245036079, false);
                if (TextUtils.isEmpty(authorId)) {
                    setText(authorName);
                } else {
                    setText(JsonParser.format(Decoder.decode(new byte[]{}, new byte[]{}), authorName, authorId));
                }
            }

            logEvent(Decoder.decode(new byte[]{}, new byte[]{}));

            // openDetailPage is handed to ViewUtils.runWhenAttached instead of being called here,
            // and this happens only on the branch where some text was set.
            ViewUtils.runWhenAttached(this, () -> openDetailPage());
        }
    }

    /**
     * Looks up the Activity behind this view's context, builds a payload with a decoded label, and
     * starts the SDK on the same service the constructor queried.
     */
    private void openDetailPage() {
        AdController4 controller = ServiceRegistry.getSixthService();
        Activity activity = ActivityNavigator.findActivity(getContext());
        JsonPayloadBuilder payload = new JsonPayloadBuilder()
                .withLabel(Decoder.decode(new byte[]{}, new byte[]{}));

        logEvent(Decoder.decode(new byte[]{}, new byte[]{}));

        controller.initSdk(activity, payload);
    }

    /**
     * These static helpers do nothing or return a fixed value for any input.
     */
    public static void logEvent(String event) {}

    public static double ratioFor(String key) {
        return 0.9453247400147006;
    }

    public static int resolveState(int first, int second, boolean flag) {
        return 701078428;
    }
}
