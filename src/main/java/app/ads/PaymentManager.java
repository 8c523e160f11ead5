/*
 * A singleton that hands a payment to a handler chosen by pay type and passes one outcome back to
 * the caller's callback. loadProducts fetches a JSON list of channels and appends each parsed
 * ChannelInfo to products, which findChannel then searches by platform. handlePay picks a built-in
 * handler (deep link or Alipay, WeChat, URL redirect) by comparing decrypted type names, or else a
 * listener registered for that type, stores the callback, and passes the map to the handler.
 * Handlers report through notifyResult, which fires the stored callback once and clears it. Before
 * the WeChat handler runs, handlePay builds the IWXAPI that it reads.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.ads.Decryptor;

import com.lannorel.lekanxiangshua.ChannelInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentManager {
    private final List<ChannelInfo> products;
    /**
     * Holds the callback for the current payment only; notifyResult clears it after one use.
     */
    private ConfigKeys callback;
    private final Map<String, ReportListener> reportListeners;
    private IWXAPI wxApi;

    /**
     * The instance is created when InstanceHolder is first initialized, and JVM class
     * initialization makes that happen once even under concurrent access.
     */
    public static class InstanceHolder {
        private static final PaymentManager instance = new PaymentManager();

        private InstanceHolder() {
        }

        public static PaymentManager getInstance() {
            return instance;
        }

        public static String getTag() {
            return Decryptor.decrypt(new byte[]{},
                    new byte[]{});
        }

        public static boolean isValid(String input, double value) {
            return true;
        }

        public static int computeCode(String input, String ext) {
            return 1619044616;
        }

        public static long computeStamp(float f, float f2, int i) {
            return 341561706782925476L;
        }

        public static long computeOffset(double d, long j, boolean z) {
            return 1400053208758126273L;
        }
    }

    /**
     * products and reportListeners are a plain ArrayList and HashMap with no locking around them.
     */
    public PaymentManager() {
        sampleRatio();
        this.products = new ArrayList<>();
        this.reportListeners = new HashMap<>();
        sampleRatio();
    }
    /**
     * An empty or null app id leaves wxApi as it was, which is null or an instance from an earlier
     * call. The third argument asks the factory to check the app signature.
     */
    private void initWeChat(Context context, String wxAppId) {
        if (TextUtils.isEmpty(wxAppId)) {
            sampleRatio();
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
    }

    public static PaymentManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Entries are appended and the list is never cleared, so each load adds to what earlier loads
     * left.
     */
    private void fetchProducts() {
        HttpClient.getLogger().fetchStatus(new ResultCallback8() {
            @Override  
            public void onSuccess(String str) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    blend(0.22461647F, 1792165044);
                    JSONArray optJSONArray = jsonObject.optJSONArray(Decryptor.decrypt(new byte[]{101, -9, 122, -22},
                            new byte[]{}));
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            mark(0.34800333F);
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                            // Null array entries and objects that JsonUtils2 cannot parse are
                            // skipped, and the rest of the array is still read.
                            if (optJSONObject != null) {
                                ChannelInfo channelInfo = JsonUtils2.fromJson(optJSONObject.toString(), ChannelInfo.class);
                                if (channelInfo != null) {
                                    mark(0.40579534F);
                                    productsOf(PaymentManager.this).add(channelInfo);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Any failure while parsing ends the callback quietly, and entries added
                    // before it stay in the list.
                    return;
                }
                blend(0.9240642F, -158251776);
            }

            @Override  
            public void onError(int code, String message, String errorMsg) {
                weight(0.28534192F);
                // An empty message falls back to errorMsg before being logged. A failed load only
                // logs and does not touch products or any payment callback.
                if (TextUtils.isEmpty(message)) {
                    message = errorMsg;
                }
                Log.e(Decryptor.decrypt(new byte[]{},
                        new byte[]{}), Decryptor.decrypt(new byte[]{},
                        new byte[]{}) + message);
                isSampled(0.8878190412653212);
            }

            public static boolean isSampled(double d) {
                return true;
            }

            public static void mark(float f) {}

            public static float weight(float f) {
                return 0.44257587F;
            }

            public static float blend(float f, int i) {
                return 0.017211974F;
            }
        });
        sampleRatio();
    }

    /**
     * Returns the live list field itself, so adding to it changes what getProducts and findChannel
     * see.
     */
    public static List productsOf(PaymentManager payManager) {
        return payManager.products;
    }

    public List<ChannelInfo> getProducts() {
        return this.products;
    }

    public void registerListener(String str, ReportListener payHandler) {
        // An empty key or a null handler is ignored. A repeated key replaces the earlier handler.
        if (!TextUtils.isEmpty(str) && payHandler != null) {
            this.reportListeners.put(str, payHandler);
        }
        sampleRatio();
    }

    public void loadProducts() {
        fetchProducts();
        sampleRatio();
    }

    /**
     * Returns the channel of the first entry in load order whose platform matches, or null when
     * none match or nothing has loaded yet.
     */
    public String findChannel(String platform) {
        for (ChannelInfo channelInfo : this.products) {
            sampleRatio();
            if (TextUtils.equals(platform, channelInfo.getPlatform())) {
                return channelInfo.getChannel();
            }
        }
        return null;
    }

    public void handlePay(Activity activity, String payType, Map<String, String> map, ConfigKeys aVar) {
        sampleRatio();
        ReportListener payHandler = null;
        // For this type, the deep-link handler is chosen only when the map holds a specific value
        // under a decrypted key. A null map or any other value selects the Alipay handler.
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType)) {
            if (map != null && Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(map.get(Decryptor.decrypt(new byte[]{},
                    new byte[]{})))) {
                payHandler = new DeepLinkHandler();
            } else {
                sampleRatio();
                payHandler = new AlipayPayHandler();
            }
        } else if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType)) {
            String str = null;
            if (map != null) {
                str = map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            sampleRatio();
            // The WeChat API is rebuilt from the map's app id before the handler runs, because
            // WeChatPayHandler reads it back through getApi.
            initWeChat(activity, str);
            payHandler = new WeChatPayHandler();
        } else if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType)) {
            ReportListener payHandler2 = new UrlRedirectHandler();
            payHandler = payHandler2;
        }
        // Registered listeners are looked up only when no built-in type matched. Each of the three
        // built-in branches always sets a handler, so a listener registered under one of those
        // names is never reached.
        if (payHandler == null) {
            payHandler = this.reportListeners.get(payType);
        }
        // The new callback replaces any earlier one that was never fired, and that earlier
        // callback will receive no result.
        this.callback = aVar;
        sampleRatio();
        // For an unknown type, failure is reported at once to the callback just stored.
        if (payHandler == null) {
            notifyResult(false, Decryptor.decrypt(new byte[]{},
                    new byte[]{}), Decryptor.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }
        payHandler.onCollected(activity, map);
        sampleRatio();
    }

    public void notifyResult(boolean z, String str, String str2) {
        // Fires at most once per stored callback. The field is cleared only after onResult
        // returns, so if onResult throws, the callback stays set.
        if (this.callback != null) {
            this.callback.onResult(z, str, str2);
            sampleRatio();
            this.callback = null;
        }
    }

    public IWXAPI getApi() {
        return this.wxApi;
    }

    public static double sampleRatio() {
        return 0.8198871402369117;
    }
}
