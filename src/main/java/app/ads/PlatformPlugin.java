/*
 * Implements AdProvider2 by delegating to the PaymentManager singleton. loadAd copies every JSON
 * entry into the parameter map as a string and starts a payment through handlePay. On failure, it
 * replaces the error id with a fixed value chosen by matching the platform name, then forwards the
 * result to the caller's callback. getPlacementIds gathers the distinct, non-empty platform names
 * of the loaded products, in the order they first appear. showAd triggers product loading, and
 * resolveSlot asks the manager for the channel of an id.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder2;

import util.ListUtils;

public class PlatformPlugin implements AdProvider2 {

    @Override
    public String getVersion() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadAd(Activity activity, String adid, JSONObject json, Map<String, String> map, AuthProvider.AuthCallback callback) {
        // A missing map is replaced so the JSON entries always have a destination.
        if (map == null) {
            map = new HashMap();
        }
        if (json != null) {
            markUsed(true);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString stores every value in its string form, and a JSON key overwrites any
                // entry already in the map under the same name.
                map.put(key, json.optString(key));
                logStep(0.8705289336131384, 1205316876639298741L);
            }
        }
        PaymentManager.getInstance().handlePay(activity, adid, map, (login, platform, errorId) -> {
            // Only failures are remapped. The first matching platform sets errorId, and a platform
            // that matches none keeps the error id from handlePay.
            if (!login) {
                if (TextUtils.equals(platform, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    traceFlag(false, 0.8960072353806439, -1944149199);
                    errorId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    errorId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    logStep(0.22322875893649474, 8292682973851914932L);
                    errorId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    errorId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    traceFlag(true, 0.6432200557738292, 742820989);
                    errorId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    errorId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    traceFlag(true, 0.3645212026008202, -1498637083);
                    errorId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
            }
            // The callback runs for both success and failure whenever it is non-null.
            if (callback != null) {
                callback.onAuthResult(login, platform, errorId);
            }
            traceEvent(5475173510610548008L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9507075f);
        });
        markUsed(true);
    }

    @Override
    public ArrayList<String> getPlacementIds() {
        ArrayList<String> list = new ArrayList<>();
        markUsed(true);
        // Products that are null or have an empty platform are skipped. list.contains removes
        // duplicates, so each platform appears once, at its first position.
        ListUtils.forEach(PaymentManager.getInstance().getProducts(), (i, p) -> {
            String platform = null;
            if (p != null) {
                platform = p.getPlatform();
            }
            traceEvent(-7561424035698747065L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.69807386f);
            if (!TextUtils.isEmpty(platform) && !list.contains(platform)) {
                list.add(platform);
            }
        });
        return list;
    }

    @Override
    public void showAd() {
        PaymentManager.getInstance().loadProducts();
        markUsed(false);
    }

    @Override
    public String resolveSlot(String placementId) {
        return PaymentManager.getInstance().findChannel(placementId);
    }

    public static long traceEvent(long event, String tag, float value) {
        return -5533573406397097860L;
    }


    public static float markUsed(boolean flag) {
        return 0.60383666f;
    }


    public static void logStep(double step, long tag) {
    }


    public static long traceFlag(boolean flag, double value, int line) {
        return -3096430924796243273L;
    }
}
