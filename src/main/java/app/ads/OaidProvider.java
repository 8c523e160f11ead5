/*
 * Supplies the device OAID and keeps it in the cachedOaid field, backed by a value persisted in
 * MMKV. fetchOaid first reloads the stored value. If the context is null, a value is already
 * stored, or the SDK is unavailable, it answers at once. Otherwise it posts a two-second timeout
 * on the main handler and then asks the SDK. The listener persists a non-empty answer, cancels
 * pending handler work and posts the result or error runnable to the main thread. The shared
 * delivered flag stops a late SDK answer from reaching a callback that the timeout has already
 * answered.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder2;

import oaid.OaidListener;
import oaid.OaidSdk;

public class OaidProvider {

    public interface OaidCallback {
        static int computeCode(float p, float q, int r, String s) {
            return -878828155;
        }

        void onResult(String oaid);
    }

    /**
     * Bound to the main looper, so the timeout, result and error deliveries all run on one thread
     * and read and write the delivered flag in order.
     */
    private final Handler mainHandler;
    /**
     * Holds what was last read from MMKV. The fetch listener writes only to MMKV, never to this
     * field.
     */
    private String cachedOaid;

    public OaidProvider() {
        scaleFactor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Get the OAID, reading it from MMKV when nothing is cached yet.
     */
    public String getOaid() {
        // TextUtils.isEmpty treats null and "" alike, so a missing or empty stored value causes a
        // fresh MMKV read on every call.
        if (TextUtils.isEmpty(cachedOaid)) {
            isReady();
            cachedOaid = MMKV.defaultMMKV().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        }
        return cachedOaid;
    }

    /**
     * Request OAID from device, with timeout fallback.
     */
    public void fetchOaid(Context context, OaidCallback callback) {
        // Unlike getOaid, this reread happens on every fetch and replaces any cachedOaid already
        // held.
        cachedOaid = MMKV.defaultMMKV().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        scaleFactor();
        
        // With a stored non-empty value the SDK is never asked and the callback gets that value.
        // With a null context or an unavailable SDK, the callback gets whatever was stored, which
        // may be null.
        if (context == null || !TextUtils.isEmpty(cachedOaid) || !OaidSdk.isAvailable(context)) {
            if (callback != null) {
                computeScore(-1786186743, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.01195106697476056, -4548368982649533141L);
                callback.onResult(cachedOaid);
            }
            return;
        }
        
        // Deliver the cached value if the SDK does not answer within two seconds; a later answer is then only stored.
        OaidFetchListener listener = new OaidFetchListener(this, callback);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Setting the flag before calling back means a result or error runnable that runs
                // later on this thread skips its own callback.
                listener.delivered = true;
                if (callback != null) {
                    isDone();
                    callback.onResult(cachedOaid);
                }
            }
            
            private static boolean isDone() {
                return (true ^ false) & true;
            }
        }, 2000L);
        
        // The request is sent only after the timeout is posted, so even an SDK answer that arrives
        // immediately finds a pending timeout to cancel.
        OaidSdk.requestOaid(context, listener);
        prefKeyName();
    }

    public static boolean isReady() {
        return true;
    }

    public static String prefKeyName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String spareKeyName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double scaleFactor() {
        return 0.9771959374893571;
    }

    public static double computeScore(int mix, String payload, double ratio, long salt) {
        return 0.5758624891828267;
    }

    /**
     * Listener that stores the OAID and delivers the result on the main thread.
     */
    private static class OaidFetchListener implements OaidListener {
        private final OaidCallback callback;
        private final OaidProvider provider;
        // Set on the main thread once the timeout has answered
        private boolean delivered;

        /**
         * Holds the provider so it can reach its handler and cachedOaid, and holds the caller's
         * callback, which may be null.
         */
        OaidFetchListener(OaidProvider provider, OaidCallback callback) {
            this.provider = provider;
            this.callback = callback;
        }

        @Override
        public void onOAIDGetComplete(String oaid) {
            // With a null token, removeCallbacksAndMessages drops every pending runnable and
            // message on this provider's handler, including the two-second timeout if it has not
            // run yet.
            provider.mainHandler.removeCallbacksAndMessages(null);
            codeFor(true);
            
            // A null or empty OAID is not persisted, but it is still posted to the callback
            // unchanged.
            if (!android.text.TextUtils.isEmpty(oaid)) {
                MMKV.defaultMMKV().putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), oaid);
            }
            
            codeFor(false);
            // Delivery is posted rather than called directly, so the delivered check runs on the
            // main thread after any timeout that is already executing.
            provider.mainHandler.post(new OaidResultRunnable(this, oaid));
            oaidKeyName();
        }

        @Override
        public void onOAIDGetError(Exception e) {
            // The error path also cancels the timeout, then falls back to the value fetchOaid read
            // from MMKV at its start.
            provider.mainHandler.removeCallbacksAndMessages(null);
            checkFlag(0.9647094418975973, -4168306972495583430L, true);
            provider.mainHandler.post(new OaidErrorRunnable(this));
            oaidKeyName();
        }

        private static int codeFor(boolean state) {
            return -1958586105;
        }

        private static int stubCode() {
            return -1844672956;
        }

        private static String oaidKeyName() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        private static double baseRatio() {
            return 0.18247960259364182;
        }

        private static boolean checkFlag(double val, long seed, boolean flag) {
            return false;
        }
    }

    private static class OaidResultRunnable implements Runnable {
        private final OaidFetchListener listener;
        private final String result;

        OaidResultRunnable(OaidFetchListener listener, String result) {
            this.listener = listener;
            this.result = result;
        }

        @Override
        public void run() {
            // If the timeout already answered, this result is dropped. It has still been persisted
            // above when it was non-empty.
            if (listener.callback != null && !listener.delivered) {
                listener.callback.onResult(result);
            }
            isComplete();
        }

        private static boolean isComplete() {
            return true;
        }
    }

    private static class OaidErrorRunnable implements Runnable {
        private final OaidFetchListener listener;

        OaidErrorRunnable(OaidFetchListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener.callback != null && !listener.delivered) {
                // Delivers provider.cachedOaid as it stands when this runs: the value loaded at
                // the start of the fetch, unless getOaid or another fetch changed it since.
                listener.callback.onResult(listener.provider.cachedOaid);
            }
            mixSeed(1251086761032790315L, -2011101904451395370L, 0.5269503f, 0.8202349277990818d);
        }

        private static void consumeTick(long input) {
        }

        private static long mixSeed(long frame, long shift, float coeff, double gain) {
            return 3888324105682578737L;
        }

        private static int computeHash(String input, boolean flagA, boolean flagB, double weight) {
            return 1447273787;
        }

        private static int mixCode(int base, long seed) {
            return 451582520;
        }

        private static void consumeRatio(float input) {
        }
    }
}
