// Stands in for the analytics/ID SDK's entry point (not on Maven Central): without the SDK nothing is
// reported and no id is issued (init and upload callbacks answer an error).
package analytics;

import android.app.Application;

import java.util.Map;

public final class ArrayUtils {

    public static void init(Application application, EventBus appInfo) {
    }

    public static void setInitCallback(InitCallback callback) {
        if (callback != null) {
            callback.onError(-1, "analytics SDK not available");
        }
    }

    public static void report(String event, Map<String, Object> params) {
    }

    public static void uploadMap(Map<String, Object> params, UploadCallback callback) {
        if (callback != null) {
            callback.onError(-1, "analytics SDK not available");
        }
    }

    public static String getSessionId() {
        return null;
    }

    public static void uploadWithCallback(Map<String, String> params, UploadCallback callback) {
        if (callback != null) {
            callback.onError(-1, "analytics SDK not available");
        }
    }
}
