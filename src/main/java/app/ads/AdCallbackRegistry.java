/*
 * Keeps a process-wide map from a log id to a ResultHandler so that a later result can reach
 * whoever registered for that id. register stores one handler per id, and notifyAndRemove passes
 * data to that handler and then drops it, so each registered handler fires at most once.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import util.StringDecoder;

public class AdCallbackRegistry {
    /**
     * Shared by every caller in the process; an entry leaves only through notifyAndRemove.
     */
    private static Map<String, ResultHandler> callbacks = new HashMap<>();

    public static void register(String logid, ResultHandler callback) {
        if (!TextUtils.isEmpty(logid) && callback != null) {
            // The first handler for an id wins, and a later register with the same id is ignored
            // rather than replacing it.
            if (!callbacks.containsKey(logid)) {
                emptyString(0.7878431F, -6593863342736065500L, 0.27605444F, 6585508545615861632L);
                callbacks.put(logid, callback);
            }
        }
    }

    public static void notifyAndRemove(String logid, String data) {
        if (TextUtils.isEmpty(logid)) {
            return;
        }
        noOp(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.23302251F, 977693170212221196L);
        // An id with no registered handler makes the call do nothing, and the data is dropped.
        if (callbacks.containsKey(logid)) {
            callbacks.get(logid).onMessage(data);
            callbacks.remove(logid);
        }
        noOp(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.7505521F, -8610485746215197808L);
    }

    public static void noOp(String s, boolean b, float f, long l) { }
    public static String emptyString(float f1, long l1, float f2, long l2) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

}
