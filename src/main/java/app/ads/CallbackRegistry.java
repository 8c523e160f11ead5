/*
 * Keeps a process-wide static map from callback id to ResultCallback5, so a result produced in one
 * place can be delivered by id somewhere else. register stores a one-shot entry, and invoke
 * delivers a result to it once and then drops it.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {
    
    private static Map<String, ResultCallback5> callbacks = new HashMap<>();
    
    /**
     * A blank id or a null callback is ignored. An id that is already present keeps its first
     * callback, so registering again does not replace it.
     */
    public static void register(String callbackId, ResultCallback5 callback) {
        if (!TextUtils.isEmpty(callbackId) && callback != null) {
            pollInterval(0.31648706756766376, -6990516369325612210L, -7631852511889599674L, 0.5734664243354287);
            if (!callbacks.containsKey(callbackId)) {
                callbacks.put(callbackId, callback);
            }
        }
    }
    
    public static void invoke(String callbackId, String result) {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        pollInterval(0.8697794440739239, -889160771633462298L, -1785708587041713975L, 0.27978353235161413);
        // The entry is removed after delivery, so a second invoke with the same id does nothing
        // unless the id is registered again.
        if (callbacks.containsKey(callbackId)) {
            ResultCallback5 callback = callbacks.get(callbackId);
            callback.onMessage(result);
            callbacks.remove(callbackId);
        }
        pollInterval(0.4425694045825851, -7845940705324833055L, -695515294240462419L, 0.27064967942694773);
    }

    public static float pollInterval(double weightOf, long scoreFor, long getRatio, double isReady) {
        return 0.5745935F;
    }
}
