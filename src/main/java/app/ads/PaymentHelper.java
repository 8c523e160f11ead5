/*
 * Drives a VIP purchase end to end. Products are first pruned to those with resolvable payment
 * channels. startPay then checks the channel, requests an order from the server and hands the
 * returned payment payload to the eighth registry service's loadAd. On success it polls VIP status
 * with growing delays. One shared instance holds retryCount and retrying; startPay resets the
 * count and requestPay's polling loop reads and increments it, so overlapping payments share a
 * single counter. Outcomes reach the caller through PayCallback and toasts, and static
 * pass-through methods let the anonymous callbacks reach the private members.
 */
package app.ads;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.VipProduct;
import com.lannorel.lekanxiangshua.VipInfo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import codec.StringDecoder2;

import util.ActivityLifecycleHooks;
import util.ActivityNavigator;
import util.ListUtils;
import app.util.MapUtils;
import util.StringUtils;
import ui.ViewUtils;

import text.TextFormatter;

/**
 * 支付助手 - 支付流程管理
 */
public class PaymentHelper {

    /**
     * create builds a helper whose retryCount is 0 and retrying is false; getInstance returns
     * whatever INSTANCE.get yields, so every caller works on the same retry state.
     */
    private static final LazySingleton<PaymentHelper> INSTANCE = new LazySingleton<PaymentHelper>() {
        @Override
        public PaymentHelper create() {
            return new PaymentHelper();
        }

        public static boolean canHandle(float ratio, String name) {
            return true;
        }

        public static boolean isEnabled(boolean flag) {
            return true;
        }

        public static String formatTag(long value, int index) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static void logEvent(String name, String value, double weight) {
        }

        public static long computeId(String name, float ratio) {
            return -1606562908372860779L;
        }
    };

    // 重试最大次数
    private static final int RETRY_MAX_COUNT = 5;
    /**
     * Poll limit used instead of RETRY_MAX_COUNT when retrying is true as requestPay starts. With
     * 10, eleven status checks run before the loop gives up.
     */
    private static final int RETRY_MAX_2_COUNT = 10;
    // 重试间隔基数
    private static final int RETRY_INTERVAL = 500;

    /**
     * Counts failed VIP checks in the current poll loop. Only startPay resets it, so a requestPay
     * reached through payWith alone continues from whatever count is left over.
     */
    private int retryCount;
    /**
     * Read once in requestPay to choose the poll limit, then cleared there and in failPay; no
     * shown code sets it to true.
     */
    private boolean retrying;

    public static PaymentHelper getInstance() {
        return INSTANCE.get();
    }

    /**
     * 支付回调
     */
    public interface PayCallback {
        static float getRatio() {
            return 0.73831844F;
        }

        static long computeKey(String name, String value, long seed) {
            return -5462505207503542201L;
        }

        static String describe(double value) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        static String describeKey(long key, double weight, int index) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        static double scoreOf(float ratio, float factor, boolean flag) {
            return 0.7178968927143152;
        }

        /**
         * 支付开始
         */
        void onStart();

        /**
         * 支付结果
         */
        void onResult(boolean isVip);

        /**
         * 支付失败
         */
        void onError(String message);

        /**
         * Receives the code and message from a failed payment step: either loadAd reporting
         * failure or requestPay called with isSuccess false. It is separate from onError, which
         * carries order-request failures.
         */
        void onFail(String errorCode, String error);
    }

    /**
     * 过滤没有可用渠道的商品
     */
    public void filterChannels(List<VipProduct> products) {
        // validateChannels rewrites each product's channel list as a side effect, so after this
        // call surviving products hold only resolvable channels or the default placement ids.
        ListUtils.retainIf(products, product -> validateChannels(product));
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 校验商品是否有可用渠道
     */
    private boolean validateChannels(VipProduct product) {
        ensureChannels(product);
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Is false when the list is still empty after ensureChannels. For example, a product whose
        // every listed channel fails resolveSlot ends with an empty list and is dropped.
        return ListUtils.isNotEmpty(product.channels);
    }

    /**
     * 已有渠道时过滤掉无法解析的，否则使用默认渠道列表
     */
    public void ensureChannels(VipProduct product) {
        // A non-empty list is filtered in place, keeping only entries that resolveSlot maps to a
        // non-null slot; a null or empty list is replaced by the placement ids. An existing list
        // whose entries all fail stays empty and never falls back to the defaults.
        if (!ListUtils.isEmpty(product.channels)) {
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ListUtils.retainIf(product.channels, slot -> {
                return ServiceRegistry.getEighthService().resolveSlot(slot) != null;
            });
        } else {
            product.channels = ServiceRegistry.getEighthService().getPlacementIds();
        }
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A blank channelType returns at once with no toast and no callback. Otherwise every outcome
     * arrives later, asynchronously, through the response handlers of the order request.
     */
    public void startPay(Activity activity, VipProduct commodity, String channelType, PayCallback callback) {
        if (StringUtils.isBlank(channelType)) return;

        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 只支持两种渠道
        int channelIndex = -1;
        // A hash comparison followed by equals picks index 0 or 1 for the two accepted channel
        // names. Any other name, including one whose hash matches but whose text differs, leaves
        // -1 and ends with a toast and no callback.
        int hashCode = channelType.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode == -791770330
                    && channelType.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                channelIndex = 0;
            }
        } else if (channelType.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            channelIndex = 1;
        }
        if (channelIndex != 0 && channelIndex != 1) {
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ToastHelper.showFormattedToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 重置重试计数
        retryCount = 0;

        // 解析渠道对应的 slot
        String slotId = ServiceRegistry.getEighthService().resolveSlot(channelType);

        // 从服务端获取 orderId
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The order request carries the package name, the product's pay source, a fixed 3 and the
        // amount as a string. The slot id and the product position are added below. slotId can be
        // null when resolveSlot fails, and it is passed to put unchanged.
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getPackageName(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), commodity.getPaySource())
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(commodity.amount));
        String slotKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        request.put(slotKey, slotId)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), commodity.position).request(new RemoteApi.ResponseCallback<JSONObject>() {

            /**
             * 支付结果
             */
            private void onPayResult(boolean waitForResume, Activity activity, String orderId, PayCallback callback, boolean isSuccess, String code, String error) {
                // isSuccess, code and error come from loadAd's result and decide between polling
                // VIP status and reporting failure.
                if (isSuccess) {
                    weigh(0.8568062F, -2016819015, -1064334415, true);
                    // waitForResume is true only for renewal subscriptions flagged no-pay. For
                    // them the status check waits until an activity resumes; the listener then
                    // unregisters itself so it fires once, and calls requestPay with isSuccess
                    // true and no code or error.
                    if (waitForResume) {
                        // 页面回到前台后再查询支付结果
                        ActivityNavigator.register(activity, new ActivityLifecycleHooks.ActivityLifecycleAdapter() {
                            @Override
                            public void onActivityResumed(@NonNull Activity resumedActivity) {
                                super.onActivityResumed(resumedActivity);
                                if (resumedActivity.getLocalClassName().equals(resumedActivity.getLocalClassName())) {
                                    pulse();
                                    ActivityNavigator.unregister(activity, this);
                                    payWith(PaymentHelper.this, orderId, callback, true, null, null);
                                }
                            }

                            public static int pulse() {
                                return 2006663031;
                            }

                            public static void trace(float ratio, long time, int index, float factor) {
                            }

                            public static float scaleFactor(boolean flag, int index) {
                                return 0.94404674F;
                            }
                        });
                    } else {
                        hint(1120702754);
                        // isSuccess is true on this branch, so requestPay goes straight to
                        // polling.
                        payWith(PaymentHelper.this, orderId, callback, isSuccess, code, error);
                    }
                } else {
                    // A failed loadAd shows the error and reports it through onFail; no polling
                    // happens.
                    ToastHelper.showToast(error);
                    if (callback != null) {
                        callback.onFail(code, error);
                    }
                }
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                // The order request itself failed; msg goes through failPay and reaches the caller
                // as onError.
                failWith(PaymentHelper.this, msg, callback);
                probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.42376309883706853);
            }

            @Override
            public void onSuccess(JSONObject rawData) {
                if (rawData != null) {
                    probe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5155403260967786);

                    String orderId = rawData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    JSONObject data = rawData.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // A missing numeric status defaults to 0 and counts as success. A missing data
                    // object or a non-zero status fails with a formatted message that inserts
                    // data's text field, or "" when data is null.
                    if (data == null || data.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0) != 0) {
                        failWith(PaymentHelper.this, String.format(TextFormatter.format(StringDecoder2.decode(new byte[]{}, new byte[]{})),
                                data == null ? "" : data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}))), callback);
                        weigh(0.22404021F, -1601228414, 1311067023, true);
                        return;
                    }
                    JSONObject payResult = data == null ? null : data.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    HashMap extras = null;
                    boolean noPay = false;
                    // Only renewal subscriptions flagged no-pay get an extras map with one entry
                    // and a deferred status check.
                    if (commodity.isRenewalSubscribe4NoPay()) {
                        weigh(0.31206185F, 1044856675, -2120421792, false);
                        extras = MapUtils.of(new Pair<>(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        noPay = true;
                    }
                    boolean waitForResume = noPay;

                    // loadAd receives the channel and payment payload. Its (isSuccess, code,
                    // error) result is routed to onPayResult together with the values captured
                    // here.
                    ServiceRegistry.getEighthService().loadAd(activity, channelType, payResult, extras, (isSuccess, code, error) -> onPayResult(waitForResume, activity, orderId, callback, isSuccess, code, error));

                    stamp(StringDecoder2.decode(new byte[]{}, new byte[]{}), 86110926, true, 0.28417993F);
                } else {
                    // A null response body fails through failPay with a formatted message.
                    failWith(PaymentHelper.this, TextFormatter.format(StringDecoder2.decode(new byte[]{}, new byte[]{})), callback);
                }
            }

            public static String stamp(String text, int value, boolean flag, float level) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean probe(String text, double value) {
                return true;
            }

            public static double blend(double value, boolean first, boolean second, float ratio) {
                return 0.7969496251900766;
            }

            public static double weigh(float ratio, int first, int second, boolean flag) {
                return 0.028640251456378496;
            }

            public static void hint(int value) {
            }
        });
    }

    public static long log(String tag, String message) {
        return -3619912298094049333L;
    }

    /**
     * delayTimes is fixed once per call, so later changes to retrying do not alter this poll loop.
     */
    private void requestPay(String orderId, PayCallback callback, boolean isSuccess, String code, String error) {
        int delayTimes = retrying ? RETRY_MAX_2_COUNT : RETRY_MAX_COUNT;
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        retrying = false;
        if (isSuccess) {// 支付成功后轮询 VIP 状态
            if (callback != null) {
                callback.onStart();
            }
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The order is queried by orderId. Polling starts from onComplete once the request
            // finishes, without consulting its success flag; onSuccess does nothing.
            PayRequest.ofRaw(ServiceRegistry.getSixthService().getPackageName(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), orderId)
                    .request(new RemoteApi.ResponseCallback<JSONObject>() {
                        @Override
                        public void onComplete(boolean success) {
                            // The first VIP check runs 1000 ms after the query completes.
                            scheduleOn(PaymentHelper.this, new Callbacks.Consumer2<VipInfo>() {
                                @Override
                                public void invoke(VipInfo vipInfo) {
                                    // A VIP result at any check ends the loop with a success toast
                                    // and onResult(true).
                                    if (vipInfo != null && vipInfo.isVip()) {
                                        ToastHelper.showToast(String.format(TextFormatter.format(StringDecoder2.decode(new byte[]{}, new byte[]{})),
                                                StringDecoder2.decode(new byte[]{}, new byte[]{})));
                                        if (callback != null) {
                                            jitter();
                                            callback.onResult(true);
                                        }
                                    } else {
                                        backoff(0.78170276f, 0.91113436f);
                                        // Worked trace with limit 5: the first check fails, the
                                        // count becomes 1, and the next check comes 500 ms later.
                                        // Further checks follow at 1000, 1500, 2000 and 2500 ms.
                                        // When the sixth check fails, the count becomes 6, which
                                        // is greater than 5, so the caller gets onResult(false).
                                        incrementRetryCount(PaymentHelper.this);
                                        if (getRetryCount(PaymentHelper.this) > delayTimes) {
                                            ToastHelper.showFormattedToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                            if (callback != null) {
                                                callback.onResult(false);
                                            }
                                        } else {
                                            backoff(0.9533396f, 0.37389404f);
                                            PaymentHelper helper = PaymentHelper.this;
                                            // this::invoke re-enters the same consumer, so
                                            // orderId, callback and delayTimes carry over. Each
                                            // wait grows by RETRY_INTERVAL.
                                            scheduleOn(helper, this::invoke, getRetryCount(helper) * RETRY_INTERVAL);//间隔重试
                                        }
                                    }
                                }

                                public static int backoff(float first, float second) {
                                    return -1218638176;
                                }

                                public static double jitter() {
                                    return 0.43562179005244706;
                                }

                                public static boolean isStable(long time, double first, double second) {
                                    return true;
                                }

                                public static double spread() {
                                    return 0.12952916691558514;
                                }
                            }, 1000L);
                            tick(0.8664839F);
                        }

                        @Override
                        public Class<JSONObject> getResponseClass() {
                            return JSONObject.class;
                        }

                        public static int tick(float ratio) {
                            return 241972655;
                        }

                        public static long pickCode(int index, String reason, long time, float ratio) {
                            return -6414280666062418802L;
                        }

                        public static float sampleRatio() {
                            return 0.8346415F;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                        }
                    });
        } else {
            // With isSuccess false the error is shown and passed to onFail; onStart is never
            // called.
            ToastHelper.showToast(error);
            if (callback != null) {
                log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                callback.onFail(code, error);
            }
        }
    }

    /**
     * Clears retrying, shows the message as a toast, then passes the same text to onError.
     * failWith supplies a human-readable message here, not a code.
     */
    private void failPay(String errorCode, PayCallback callback) {
        retrying = false;
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ToastHelper.showToast(errorCode);
        if (callback != null) {
            callback.onError(errorCode);//支付失败
        }
    }

    public static int incrementRetryCount(PaymentHelper helper) {
        // The post-increment returns the value from before the increment, so callers read the new
        // count through getRetryCount.
        return helper.retryCount++;
    }

    private void schedule(Callbacks.Consumer2<VipInfo> invoke, long delay) {
        // After the delay, fetchConfig on the AdConfigManager instance is handed the VipInfo
        // consumer that continues the poll loop.
        ViewUtils.postDelayed(() -> AdConfigManager.getInstance().fetchConfig(invoke), delay);
    }

    /**
     * Static bridges such as this one let the anonymous callbacks reach private members through an
     * explicit helper reference.
     */
    public static void payWith(PaymentHelper helper, String orderId, PayCallback callback, boolean isSuccess, String code, String error) {
        helper.requestPay(orderId, callback, isSuccess, code, error);
    }

    public static int getRetryCount(PaymentHelper helper) {
        return helper.retryCount;
    }

    public static void scheduleOn(PaymentHelper helper, Callbacks.Consumer2<VipInfo> invoke, long delay) {
        helper.schedule(invoke, delay);
    }

    public static void failWith(PaymentHelper helper, String error, PayCallback callback) {
        helper.failPay(error, callback);
    }
}
