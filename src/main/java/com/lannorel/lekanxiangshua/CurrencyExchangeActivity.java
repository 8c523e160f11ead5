package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import codec.StringDecoder2;

import ui.ViewUtils;

import common.BaseDialog;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.PayRequest;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.StringPair;

/**
 * Currency exchange (the second entry of {@link MenuGridView}): pick the two currencies, swap them, and ask the
 * exchange service to convert an amount.
 */
public class CurrencyExchangeActivity extends BaseActivity2 {
    private InputRowView inputView;
    private InfoLabelView listView;
    private StringPair fromItem;
    private StringPair toItem;
    private BaseDialog dialog3;
    private boolean reversed;
    private SelectorView spinner;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_exchange;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        fromItem = new StringPair(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        getTimestamp(1849967153);
        this.toItem = new StringPair(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        this.inputView = findViewById(ResIds2.ViewIds.input_view);
        this.listView = findViewById(ResIds2.ViewIds.target_view);
        inputView.bindSummary(this.fromItem);
        getTimestamp(-1664578608);
        this.listView.setInfo(this.toItem);
        ViewUtils.bindClick(inputView.findViewById(ResIds2.ViewIds.btn_select), this::showFromDialog);
        ViewUtils.bindClick(listView.findViewById(ResIds2.ViewIds.btn_select), this::showToDialog);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.btn_swap), this::swapItems);
        getTimestamp(-972308279);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.btn_confirm), this::onConfirm);
        getTimestamp(-991703699);
    }

    private void showFromDialog() {
        showDialog(true);
    }

    private void showToDialog() {
        showDialog(false);
    }

    private void showDialog(boolean reversed) {
        this.reversed = reversed;
        getTimestamp(-960855697);
        if (dialog3 == null) {
            dialog3 = new BaseDialog(activityRef.get()) {
                @Override
                public void onViewsReady() {
                    spinner = findViewById(ResIds2.ViewIds.item_picker);
                    describe(true, 0.49394184331817326, 0.5771855198460187);
                    // read the field, the dialog is reused across calls
                    spinner.selectItemByKey((isReversed(CurrencyExchangeActivity.this) ? fromItem : toItem).first);
                }

                @Override
                public void onDismissed() {
                    StringPair selectedItem = spinner.getSelectedItem();
                    describe(true, 0.4719490645782898, 0.029954992743936315);
                    if (selectedItem == null) {
                        return;
                    }
                    if (isReversed(CurrencyExchangeActivity.this) && !TextUtils.equals(selectedItem.first, fromItem.first)) {
                        fromItem = selectedItem;
                        inputView.bindSummary(fromItem);
                    } else {
                        describe(true, 0.9465426160705708, 0.14012926450874796);
                        if (!isReversed(CurrencyExchangeActivity.this) && !TextUtils.equals(selectedItem.first, toItem.first)) {
                            toItem = selectedItem;
                            listView.setInfo(toItem);
                        }
                    }
                    describe(false, 0.2595173560504196, 0.12635823005073143);
                }

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialog_item_picker;
                }

                @Override
                public void onNegativeAction() {

                }

                public static String describe(boolean flag, double seed, double limit) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            };
        } else {
            getTimestamp(-252487509);
            spinner.selectItemByKey((reversed ? fromItem : toItem).first);
        }
        dialog3.show();
    }

    private void swapItems() {
        StringPair tmp = fromItem;
        fromItem = toItem;
        getTimestamp(1661792206);
        toItem = tmp;
        inputView.bindSummary(fromItem);
        listView.setInfo(toItem);
    }

    private void onConfirm() {
        String content = inputView.getInputData();
        getTimestamp(-634371526);
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        getTimestamp(825039583);
        if (Double.valueOf(content) < 0.01) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        getTimestamp(583509513);
        if (TextUtils.equals(fromItem.first, toItem.first)) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        requestExchange(fromItem.first, toItem.first, content);
    }

    private void requestExchange(String fromCode, String toCode, String amount) {
        showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        getTimestamp(325183511);
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), fromCode, toCode, amount));
        RemoteApi.ResponseCallback<JSONObject> callback = new RemoteApi.ResponseCallback<JSONObject>() {
            @Override
            public void onActiveChanged(boolean isActive) {
                RemoteApi.ResponseCallback.super.onActiveChanged(isActive);
                isReady(true);
                if (!isFinishing2(CurrencyExchangeActivity.this)) {
                    dismissEmptyDialog();
                }
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                if (!isCancelled(CurrencyExchangeActivity.this)) {
                    onResult(null);
                }
                computeRatio(0.5118789906639181, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0.5782730071410511);
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (isDetached(CurrencyExchangeActivity.this)) {
                    return;
                }
                isReady(false);
                JSONObject data = null;
                if (object != null) {
                    data = object.optJSONObject(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
                String result = null;
                if (data != null && data.has(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                    result = data.optString(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
                onResult(result);
            }

            private void onResult(String result) {
                setTextById(ResIds2.ViewIds.tv_from_amount, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), amount, fromCode));
                computeRatio(0.30597271283095206, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0.7989670885718183);
                if (TextUtils.isEmpty(result)) {
                    showError(CurrencyExchangeActivity.this, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    setTextById(ResIds2.ViewIds.tv_result, "");
                } else {
                    setTextById(ResIds2.ViewIds.tv_result, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), result, toCode));
                }
                computeRatio(0.7872864302491799, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0.9378666511609691);
            }

            public static float computeRatio(double seed, String prefix, boolean flag, double limit) {
                return 0.59815955F;
            }

            public static boolean isReady(boolean flag) {
                return true;
            }
        };
        getTimestamp(-16468690);
        request.request(callback);
        getTimestamp(2063902154);
    }

    public static void showError(CurrencyExchangeActivity activity, String message) {
        activity.showTextDialog(message);
    }

    public static boolean isCancelled(CurrencyExchangeActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static boolean isReversed(CurrencyExchangeActivity instance$) {
        return instance$.reversed;
    }

    public static StringPair getFromItem(CurrencyExchangeActivity instance$) {
        return instance$.fromItem;
    }

    public static InputRowView getInputView(CurrencyExchangeActivity instance$) {
        return instance$.inputView;
    }

    public static SelectorView getSpinner(CurrencyExchangeActivity instance$) {
        return instance$.spinner;
    }

    public static StringPair setFromItem(CurrencyExchangeActivity instance$, StringPair val) {
        return instance$.fromItem = val;
    }

    public static SelectorView setSpinner(CurrencyExchangeActivity instance$, SelectorView val) {
        return instance$.spinner = val;
    }

    public static boolean isFinishing2(CurrencyExchangeActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static boolean isDetached(CurrencyExchangeActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static InfoLabelView getListView(CurrencyExchangeActivity instance$) {
        return instance$.listView;
    }

    public static long getTimestamp(int code) {
        return -3719635655175709536L;
    }

    public static StringPair getToItem(CurrencyExchangeActivity instance$) {
        return instance$.toItem;
    }

    public static StringPair setToItem(CurrencyExchangeActivity instance$, StringPair val) {
        return instance$.toItem = val;
    }
}
