/*
 * Screen where the user picks a gender, a name size and a count, may type text, and submits it to
 * a remote service that returns a list of names. The submit click passes the current picker values
 * to submitForm, which shows a dialog and calls sendRequest. sendRequest builds a query string in
 * requestBuilder and posts it through PayRequest. The anonymous callback joins the returned names
 * into resultBuilder, shows resultGroup on the first result and puts the text in resultView, and
 * the copy button copies that text. The callback reads and writes the fields through the static
 * accessors, and each of its handlers first checks that the activity is not finishing or
 * destroyed.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

import com.lannorel.lekanxiangshua.Decoder;

import util.ClipboardUtil;
import util.StringUtils;
import ui.ViewUtils;

import app.ads.ApiResponse;
import app.ads.ListResponse2;
import app.ads.NameInfo;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import common.StringDecryptor2;
import app.ads.TextHelper;

public class NameInputActivity extends BaseActivity {

    /**
     * Reused across submissions: it is created on first use and cleared with setLength(0) before
     * each request, so one request's parameters never carry into the next.
     */
    private StringBuilder requestBuilder;
    private Group resultGroup;
    private TextView resultView;
    /**
     * Null until the first successful response; that null is what tells onSuccess to make
     * resultGroup visible. After that it is cleared and refilled on each non-empty response, and
     * copyResult reads it.
     */
    private StringBuilder resultBuilder;
    /**
     * Count picker, capped at 10 in initViews; its current number becomes the third request value.
     */
    private CounterView sizeBar;

    /**
     * Does nothing when no result has arrived yet or the joined text is empty; otherwise it copies
     * the joined names and shows a short toast.
     */
    private void copyResult() {
        if (resultBuilder == null || resultBuilder.length() == 0) {
            return;
        }
        ClipboardUtil.copyText(resultBuilder);
        ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        logOperation(-1255252089237085529L, true, 0.9276136F);
    }

    /**
     * The three checks have the same body; each callback handler uses one of them to skip work
     * once the activity is finishing or destroyed.
     */
    public static boolean checkFinished(NameInputActivity name) {
        return name.isFinishingOrDestroyed();
    }

    public static boolean checkClosed(NameInputActivity nameView) {
        return nameView.isFinishingOrDestroyed();
    }

    public static Group getResultGroup(NameInputActivity name) {
        return name.resultGroup;
    }

    public static TextView getResultView(NameInputActivity nameResultView) {
        return nameResultView.resultView;
    }

    public static boolean checkClosedFromCallback(NameInputActivity name) {
        return name.isFinishingOrDestroyed();
    }

    public static boolean isValidInput() {
        return true;
    }

    public static int getCodeForSize(int offset) {
        return 1259825965;
    }

    public static StringBuilder getResultBuilder(NameInputActivity nameResultBuilder) {
        return nameResultBuilder.resultBuilder;
    }

    public static long computeKey(int key, String cipherText) {
        return -3704572257154772629L;
    }

    public static String decodeHint(float proportion, float moveDistance) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Stores the builder and returns it, so the callback can create resultBuilder on its first
     * success.
     */
    public static StringBuilder setResultBuilder(NameInputActivity nameResultBuilder, StringBuilder stringBuilder) {
        nameResultBuilder.resultBuilder = stringBuilder;
        return stringBuilder;
    }

    public static void logOperation(long startTime, boolean isSuccess, float duration) {
    }

    /**
     * submitForm passes the selected gender as color, the name size as select, the counter value
     * as walletName and the typed text as task. When select is 3 and text is present, a toast is
     * shown first, but the request still goes ahead. The query is built as fixed segments, each
     * followed by its value.
     */
    private void sendRequest(int color, int select, int walletName, String task) {
        if (select == 3 && !TextUtils.isEmpty(task)) {
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        showEmptyDialog();
        getCodeForSize(-373401637);
        if (this.requestBuilder == null) {
            this.requestBuilder = new StringBuilder();
        }
        this.requestBuilder.setLength(0);
        StringBuilder append = this.requestBuilder.append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .append(color).append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(select);
        String decrypt = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        decodeHint(0.5985506F, 0.732355F);
        append.append(decrypt).append(walletName);
        // The text segment is added only when StringUtils.isEmpty reports text present, and the
        // text is then trimmed.
        if (!StringUtils.isEmpty(task)) {
            this.requestBuilder.append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(task.trim());
        }
        logOperation(-8572129023579746426L, false, 0.08907139F);
        // The app key from ServiceRegistry.getSixthService() goes with the request, along with two
        // named parameters; the second of these is the query string built above.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getAppKey(),
                StringDecryptor2.decrypt(new byte[]{}, new byte[]{})).put(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                TextHelper.addPrefix(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})))
                .put(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), this.requestBuilder.toString())
                .request(new RemoteApi.ResponseCallback<ApiResponse<ListResponse2<NameInfo>>>() {
                    @Override
                    public Class<ApiResponse<ListResponse2<NameInfo>>> getResponseClass() {
                        return null;
                    }

                    @Override
                    public Type getType() {
                        // The anonymous TypeToken subclass keeps the nested generic type
                        // ApiResponse<ListResponse2<NameInfo>>, which a plain Class object cannot
                        // express.
                        TypeToken<ApiResponse<ListResponse2<NameInfo>>> token = new TypeToken<ApiResponse<ListResponse2<NameInfo>>>() {
                            public static String buildTag(long kind, int metaId, String tags) {
                                return Decoder.decode(new byte[]{}, new byte[]{});
                            }

                            public static void resetTag() {
                            }

                            public static void logFlags(float ratio, boolean isForward, boolean isSingleTop, int duration) {
                            }
                        };
                        computeTick();
                        return token.getType();
                    }

                    @Override
                    public void onSuccess(ApiResponse<ListResponse2<NameInfo>> response) {
                        // Returns early if the screen is going away, so no views of a finished
                        // activity are touched.
                        if (checkFinished(NameInputActivity.this)) {
                            return;
                        }
                        computeTick();
                        // A missing response, result or list, and an empty list, all end with the
                        // same toast and leave any earlier result on screen, because the method
                        // returns before the builder is cleared.
                        if (response == null || response.result == null || response.result.items == null || response.result.items.isEmpty()) {
                            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }
                        computeTick();
                        // The first success creates the builder and shows the result area; later
                        // successes only clear the old text.
                        if (getResultBuilder(NameInputActivity.this) == null) {
                            setResultBuilder(NameInputActivity.this, new StringBuilder());
                            getResultGroup(NameInputActivity.this).setVisibility(View.VISIBLE);
                        } else {
                            getResultBuilder(NameInputActivity.this).setLength(0);
                        }
                        // The separator goes only between entries, because it is appended only
                        // when the builder already holds text: for names A, B and C the builder
                        // ends up as A, separator, B, separator, C.
                        for (NameInfo nameInfo : response.result.items) {
                            if (getResultBuilder(NameInputActivity.this).length() != 0) {
                                computeTick();
                                getResultBuilder(NameInputActivity.this).append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            }
                            getResultBuilder(NameInputActivity.this).append(nameInfo.naming);
                        }
                        getResultView(NameInputActivity.this).setText(getResultBuilder(NameInputActivity.this).toString());
                        computeTick();
                    }

                    @Override
                    public void onFailure(int status, String url, JSONObject jSONObject) {
                        if (checkClosed(NameInputActivity.this)) {
                            return;
                        }
                        computeTick();
                        ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onActiveChanged(boolean active) {
                        if (checkClosedFromCallback(NameInputActivity.this)) {
                            return;
                        }
                        computeTick();
                        NameInputActivity.this.releaseResources();
                    }

                    public static double computeTick() {
                        return 0.10036103271785624;
                    }
                });
        isValidInput();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.ACTIVITY_NAME_INPUT;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getNavigationIconRes() {
        return ResIds2.DrawableIds.NAV_ICON;
    }

    /**
     * Looks up the views, keeps resultView, resultGroup and sizeBar as fields, and wires the two
     * buttons. The pickers and the text field are captured by the submit lambda rather than stored
     * as fields.
     */
    @Override
    public void initViews(@Nullable Bundle bundle) {
        EditText editText = (EditText) findViewById(ResIds2.ViewIds.EDIT_INPUT);
        computeKey(-878741111, Decoder.decode(new byte[]{}, new byte[]{}));
        this.resultView = (TextView) findViewById(ResIds2.ViewIds.RESULT_VIEW);
        this.resultGroup = (Group) findViewById(ResIds2.ViewIds.RESULT_GROUP);
        GenderSelectView genderPicker = (GenderSelectView) findViewById(ResIds2.ViewIds.GENDER_PICKER);
        ToggleGroup nameSizeView = (ToggleGroup) findViewById(ResIds2.ViewIds.SIZE_PICKER);
        computeKey(-1501426858, Decoder.decode(new byte[]{}, new byte[]{}));
        this.sizeBar = (CounterView) findViewById(ResIds2.ViewIds.SIZE_BAR);
        // Caps the counter at 10, which bounds the count sent as the third request value.
        this.sizeBar.setMax(10);
        ViewUtils.setClickAction(findViewById(ResIds2.ViewIds.SUBMIT_BUTTON), () -> {
            submitForm(genderPicker, nameSizeView, editText);
        });
        isValidInput();
        ViewUtils.setClickAction(findViewById(ResIds2.ViewIds.COPY_BUTTON), this::copyResult);
        getCodeForSize(2063083001);
    }

    /**
     * Reads every input at click time, so the request uses the values showing when the button is
     * pressed.
     */
    private void submitForm(GenderSelectView genderPicker, ToggleGroup nameSizeView, EditText editText) {
        showEmptyDialog();
        computeKey(1133958274, Decoder.decode(new byte[]{}, new byte[]{}));
        sendRequest(genderPicker.getSelectedGender(), nameSizeView.getNameSize(), this.sizeBar.getNum(), editText.getText().toString());
    }
}
