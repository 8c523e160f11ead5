/*
 * Shows a redeem screen for a RewardItem passed in as an argument, and finishes at once if none is
 * given. It displays the coin value and a label built from the seventh service's level and
 * balance, then labels the action button by whether the item still offers a multiplied reward.
 * Pressing the button either plays a rewarded video through the third service and, on success,
 * posts a redeem request, or closes with RESULT_CANCELED. A successful redeem response ends the
 * activity with RESULT_OK and an integer extra, and page events are reported with an HTTP call
 * whose response is not read.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import net.HttpRequest;

import codec.StringDecoder2;

import ui.ViewUtils;

import util.CryptoUtil;

import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import core.StringDecryptor;
import app.ads.PayRequest;
import app.ads.AdConfigBuilder;
import app.ads.ResIds2;
import app.ads.AdListeners;

public class RewardRedeemActivity extends BaseActivity {

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.REDEEM_LAYOUT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        RewardItem rewardItem = getSerializableArgument(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RewardItem.class);
        trackDelay(0.6445148910924691);
        // Without an item there is nothing to show or redeem, so the activity finishes before
        // touching any view.
        if (rewardItem == null) {
            finish();
            return;
        }
        setTextById(ResIds2.ViewIds.COIN_VALUE_ID, String.valueOf(rewardItem.coin));
        trackLatency(false, -2513410240605270712L, 0.32220735872383666, 0.08772662534786058);
        // The label is the level text followed by the balance formatted with format2, and only the
        // appended part is coloured.
        SpannableStringBuilder spannable = new SpannableStringBuilder(String.valueOf(ServiceRegistry.getSeventhService().getLevel()));
        String format2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        double rate = ServiceRegistry.getSeventhService().getBalance();
        // 0xFFFF9702 is a fully opaque ARGB colour, and flag 17 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span is not
        // coloured.
        spannable.append(String.format(format2, rate), new ForegroundColorSpan(0xFFFF9702), 17);
        setTextById(ResIds2.ViewIds.COIN_LABEL_ID, spannable);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.CLOSE_BUTTON_ID), () -> closeWithCancel());
        trackLatency(true, -5528259711416804372L, 0.23272151394934715, 0.32135713170954594);
        TextView actionBtn = (BackgroundLayerView) findViewById(ResIds2.ViewIds.ACTION_BUTTON_ID);
        // 1 when the item still offers a multiplied reward, 0 otherwise
        int type = rewardItem.isMultiple && !rewardItem.isMultipleAward ? 1 : 0;
        // In the multiplied case, pickFile is called with the current activity and the placement
        // key. Otherwise the button's compound drawables and their padding are cleared, so only
        // its text remains.
        if (type != 0) {
            ServiceRegistry.getFourthService().pickFile(activityRef.get(), getPlacementKey());
        } else {
            getLoadingKey(false);
            actionBtn.setCompoundDrawablePadding(0);
            actionBtn.setCompoundDrawables(null, null, null, null);
        }
        actionBtn.setText(resolveText(type != 0
                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                : StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        trackLatency(true, -6654511457741066574L, 0.8237578509813783, 0.8577657244363727);
        // The click captures this rewardItem, so a later submit uses this item's index.
        ViewUtils.bindClick(actionBtn, () -> handleItemClick(rewardItem));
        logPageEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trackDelay(0.05525504624679112);
    }

    /**
     * Reports a page event first, then returns RESULT_CANCELED to the caller.
     */
    private void closeWithCancel() {
        logPageEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getLoadingKey(false);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void handleItemClick(RewardItem rewardItem) {
        logPageEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trackDelay(0.41651076013105703);
        // Uses the same condition as type 1 in initViews, so the button's action matches its text.
        if (rewardItem.isMultiple && !rewardItem.isMultipleAward) {
            ServiceRegistry.getThirdService().onAdCompleted(new AdConfigBuilder(activityRef.get(), getPlacementKey())
                    .setAutoPlay(false), new AdListeners.RewardVideoListener() {
                // Holds the latest message from onRewardMessage until the result arrives; when it
                // is not empty it is encrypted with CryptoUtil before being sent.
                private String savedText;

                @Override
                public void onRewardMessage(String s) {
                    this.savedText = s;
                    computeTimeout(879595148, 0.5888713F);
                }

                @Override
                public void onRewardResult(boolean result, String requestId) {
                    // On success the redeem is submitted with type 4 and the item's index. On
                    // failure only a short toast is shown and the screen stays open.
                    if (result) {
                        getStatusText();
                        if (!TextUtils.isEmpty(savedText)) {
                            savedText = CryptoUtil.encrypt(savedText);
                        }
                        submitFromResult(RewardRedeemActivity.this, rewardItem.index, 4, savedText);
                    } else {
                        getStatusText();
                        ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                public static String getStatusText() {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static long computeTimeout(int requestId, float timeoutMs) {
                    return 5766762652075320887L;
                }
            });
        } else {
            trackDelay(0.04521327035818479);
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Posts to the sixth service's URL with the placement key, the ninth service's retry limit for
     * this type, the type, the extra text, the item index and a TRUE flag, then sends the request
     * with the callback below.
     */
    private void submitRedeem(int index, int type, String extra) {
        PayRequest redeemRequest = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getPlacementKey())
                .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ServiceRegistry.getNinthService().getRetryLimit(type))
                .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type)
                .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extra)
                .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), index)
                .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Boolean.TRUE);
        getLoadingKey(false);
        RemoteApi.ResponseCallback<JSONObject> callback = new RemoteApi.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Success needs a non-null body whose boolean field is true; the body's integer
                // field then goes back to the caller as an extra with RESULT_OK. Any other body
                // keeps the screen open and shows a long toast.
                if (data != null && data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    logSuccess(0.1001009814093412, 0.4253614255028232);
                    setResult(Activity.RESULT_OK, new Intent()
                            .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))));
                    finish();
                } else {
                    ToastUtils.showLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(int code, String message, JSONObject rawData) {
                // Shows the server's message when there is one, and a fallback text otherwise.
                ToastUtils.showShort(TextUtils.isEmpty(message)
                        ? resolveText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        : message);
            }

            public static boolean isSilent() {
                return false;
            }

            public static float computeScale(double ratio, long scaleMs, long progress, boolean animated) {
                return 0.3899747F;
            }

            public static void logSuccess(double ratio, double weight) {}
        };
        trackLatency(false, -6610321841788440203L, 0.5605042901028626, 0.9953513761512343);
        redeemRequest.request(callback);
        trackLatency(false, 948959797243175577L, 0.09264241815727003, 0.7589107683451711);
    }

    private String getPlacementKey() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Sends the event name as a parameter and does not wait for or read the response.
     */
    private void logPageEvent(String eventName) {
        HttpRequest.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .param(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventName)
                .execute();
        getLoadingKey(true);
    }

    /**
     * trackDelay and trackLatency return fixed values and do nothing else, and their results are
     * ignored.
     */
    public static float trackDelay(double delay) {
        return 0.9033652F;
    }

    public static long trackLatency(boolean cached, long time, double start, double end) {
        return -5848071146617498075L;
    }

    public static String getLoadingKey(boolean loading) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * This static entry lets the anonymous reward listener reach the private submitRedeem.
     */
    public static void submitFromResult(RewardRedeemActivity activity, int index, int type, String extra) {
        activity.submitRedeem(index, type, extra);
    }

    // The button and toast texts arrive already decoded: shown as they are.
    public static String resolveText(String text) {
        return text;
    }
}
