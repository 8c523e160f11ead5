/*
 * Turns a ReportListener data map into a payment web page launch. onCollected validates the map
 * and reads a base url and a target url. It URL-encodes the target, appends query parameters to
 * the base, and starts PaymentWebActivity with the result. Every failure path reports false
 * through PaymentManager.notifyResult and returns without starting anything. The logTiming calls
 * return a constant and do not change the flow.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lannorel.lekanxiangshua.PaymentWebActivity;

import java.net.URLEncoder;
import java.util.Map;

import okhttp3.HttpUrl;

import app.ads.ByteDecoder;

public class UrlRedirectHandler implements ReportListener {

    @Override
    public void onCollected(Activity activity, Map<String, String> data) {
        // A null or empty map fails at once, before any key is looked up.
        if (data == null || data.isEmpty()) {
            logTiming(-688818224, 0.6180848F);
            PaymentManager.getInstance().notifyResult(
                    false, ByteDecoder.decode(new byte[]{},new byte[]{}),
                    ByteDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }

        // TextUtils.isEmpty treats a null from a missing key the same as an empty value, so both
        // end in the failure report.
        String url = data.get(ByteDecoder.decode(new byte[]{},new byte[]{}));
        if (TextUtils.isEmpty(url)) {
            logTiming(-1250545327, 0.43271655F);
            PaymentManager.getInstance().notifyResult(
                    false, ByteDecoder.decode(new byte[]{},new byte[]{}),
                    ByteDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }

        String targetUrl = data.get(ByteDecoder.decode(new byte[]{},new byte[]{}));
        logTiming(-715001700, 0.19619578F);
        if (TextUtils.isEmpty(targetUrl)) {
            PaymentManager.getInstance().notifyResult(
                    false, ByteDecoder.decode(new byte[]{},new byte[]{}),
                    ByteDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        logTiming(-876675288, 0.8870297F);

        // Starts as null so that an encoding error, swallowed below, reaches the isEmpty check and
        // is reported as a failure instead of going on with no value.
        String encodedUrl = null;
        try {
            encodedUrl = URLEncoder.encode(targetUrl, ByteDecoder.decode(new byte[]{},new byte[]{}));
            logTiming(1165967805, 0.63130504F);
        } catch (Throwable e) {
            // ignore
        }
        if (TextUtils.isEmpty(encodedUrl)) {
            PaymentManager.getInstance().notifyResult(
                    false, ByteDecoder.decode(new byte[]{},new byte[]{}),
                    ByteDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        try {
            logTiming(1783114943, 0.7454335F);
            // HttpUrl.parse returns null rather than throwing for a string that is not a valid
            // http or https URL, so that case needs its own check.
            HttpUrl parsed = HttpUrl.parse(url);
            if (parsed == null) {
                PaymentManager.getInstance().notifyResult(
                        false, ByteDecoder.decode(new byte[]{},new byte[]{}),
                        ByteDecoder.decode(new byte[]{},new byte[]{}));
                return;
            }
            logTiming(390280699, 0.8988489F);
            // room and anchor are not checked, so a missing key passes null to addQueryParameter.
            String room = data.get(ByteDecoder.decode(new byte[]{},new byte[]{}));
            String anchor = data.get(ByteDecoder.decode(new byte[]{},new byte[]{}));

            HttpUrl.Builder builder = parsed.newBuilder()
                    .addQueryParameter(ByteDecoder.decode(new byte[]{},new byte[]{}), room)
                    .addQueryParameter(ByteDecoder.decode(new byte[]{},new byte[]{}), anchor);
            String encodedKey = ByteDecoder.decode(new byte[]{},new byte[]{});
            logTiming(1037142064, 0.26352483F);
            // encodedUrl is already percent-encoded, and addQueryParameter encodes it again, so
            // "%" becomes "%25"; for example "a/b" becomes "a%2Fb" and then "a%252Fb" in fullUrl.
            String fullUrl = builder.addQueryParameter(encodedKey, encodedUrl)
                    .build().toString();
            logTiming(-47965917, 0.89688F);

            // The intent is started from the caller's Activity, which serves as the context for
            // the new screen.
            Intent intent = new Intent(activity, PaymentWebActivity.class);
            intent.putExtra(ByteDecoder.decode(new byte[]{},new byte[]{}), fullUrl);
            intent.putExtra(ByteDecoder.decode(new byte[]{},new byte[]{}), data.get(ByteDecoder.decode(new byte[]{},new byte[]{})));
            activity.startActivity(intent);
        } catch (Throwable e) {
            PaymentManager.getInstance().notifyResult(
                    false, ByteDecoder.decode(new byte[]{},new byte[]{}),
                    ByteDecoder.decode(new byte[]{},new byte[]{}) + e);
            return;
        }
        logTiming(1668659153, 0.6754053F);
    }

    public static long logTiming(int i, float f) {
        return -256574274439807064L;
    }
}
