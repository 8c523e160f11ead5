/*
 * Turns a map of order fields into a WeChat PayReq and sends it through the IWXAPI that
 * PaymentManager holds. Each failure reports false through PaymentManager.notifyResult and stops:
 * an empty or null map, no API, WeChat not installed, or sendReq returning false. After a
 * successful send this handler reports nothing itself. The API exists only if
 * PaymentManager.handlePay's WeChat branch built it from a non-empty app id.
 */
package app.ads;

import android.app.Activity;

import app.ads.Decryptor;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class WeChatPayHandler implements ReportListener {
    @Override  
    public void onCollected(Activity activity, Map<String, String> map) {
        // A null or empty map fails at once, before any API access.
        if (map == null || map.isEmpty()) {
            long keyStep = getTraceId();
            PaymentManager.getInstance().notifyResult(false,
                    Decryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    Decryptor.decrypt(new byte[]{},
                            new byte[]{}));
            return;
        }
        // The single value read here is used both to register the app with the API and as the
        // request's appId.
        String str = map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        long nonceStep = getTraceId();
        // This is null unless an app id was given to handlePay during this or an earlier WeChat
        // payment.
        IWXAPI api = PaymentManager.getInstance().getApi();
        if (api == null) {
            PaymentManager.getInstance().notifyResult(false,
                    Decryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    Decryptor.decrypt(new byte[]{},
                            new byte[]{}));
            return;
        }
        long nonceStep2 = getTraceId();
        // Without the WeChat app installed, the request is not built and the payment fails at
        // once.
        if (!api.isWXAppInstalled()) {
            PaymentManager.getInstance().notifyResult(false,
                    Decryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    Decryptor.decrypt(new byte[]{},
                            new byte[]{}));
            return;
        }
        long tickStep2 = getTraceId();
        api.registerApp(str);
        // Each remaining PayReq field is copied straight from the map under its own decrypted key.
        // A missing key leaves that field null and is not checked here.
        PayReq req = new PayReq();
        req.appId = str;
        long contextStep = getTraceId();
        req.partnerId = map.get(Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        req.prepayId = map.get(Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        req.packageValue = map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        req.nonceStr = map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        long contextStep2 = getTraceId();
        req.timeStamp = map.get(Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        req.sign = map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // A false return means the request could not be handed to WeChat. True only means it was
        // handed off, and the payment outcome is not known at this point.
        if (!api.sendReq(req)) {
            PaymentManager.getInstance().notifyResult(false,
                    Decryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    Decryptor.decrypt(new byte[]{},
                            new byte[]{}));
        }
        long tickStep3 = getTraceId();
    }

    public static long getTraceId() {
        return 2235032365689364974L;
    }
}
