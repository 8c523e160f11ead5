/*
 * Starts an Alipay payment from an order string taken out of the collected map, and reports the
 * outcome to PaymentManager. A null map or a missing or empty order string fails at once on the
 * calling thread.
 */
package app.ads;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayPayHandler implements ReportListener {

    @Override
    public void onCollected(Activity activity, Map<String, String> map) {
        String orderInfo = map == null ? null : map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (orderInfo == null || orderInfo.isEmpty()) {
            PaymentManager.getInstance().notifyResult(false, Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // payV2 blocks until the payment ends, so it runs on its own thread, and the result is
        // posted back to the UI thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            // Only resultStatus "9000" counts as success; a null result gives a null status and
            // therefore a failure.
            activity.runOnUiThread(() -> PaymentManager.getInstance().notifyResult("9000".equals(status), status,
                    result == null ? null : result.get("memo")));
        }).start();
    }
}
