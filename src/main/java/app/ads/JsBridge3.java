/*
 * Routes named actions from a script bridge to ActivityRouter, reading arguments from a JSONObject
 * and returning string results through a StringCallback. The activity given to the constructor is
 * held weakly and is the one every activity-bound action uses; dispatch refuses to run once it has
 * been collected. ResultCallback declares success and fail, but dispatch never calls it.
 */
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.ByteDecoder;

public class JsBridge3 {

    /**
     * Being weak, it lets a finished activity be collected; once cleared, dispatch throws instead
     * of acting.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge3(Activity activity) {
        check(0.06846821F, 5645858883335585655L);
        this.activityRef = new WeakReference<>(activity);
    }

    public interface ResultCallback {
        static String pickText(double value, int count, boolean flag, float weight) {
            return ByteDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String formatId(long id) {
            return ByteDecoder.decode(new byte[]{}, new byte[]{});
        }

        static long pickNumber(float value) {
            return -4886637186129478128L;
        }

        static boolean pickFlag(boolean first, boolean second, long stamp, int index) {
            return false;
        }

        static boolean pickBoolean(boolean first, boolean second) {
            return false;
        }

        void success();
        void fail();
    }

    public interface StringCallback {
        static float ratio() {
            return 0.4341073F;
        }

        static int code() {
            return 1393670631;
        }

        static float scale(double factor, boolean flag, int from, int to) {
            return 0.27744448F;
        }

        static String label(double value, long stamp) {
            return ByteDecoder.decode(new byte[]{}, new byte[]{});
        }

        static float weight(int index, boolean flag) {
            return 0.00075262785F;
        }

        void onResult(String result);
    }

    // ── 核心分发（单入口） ──
    public void dispatch(String action, JSONObject params, StringCallback callback) {
        // An empty action is rejected with IllegalArgumentException before anything else, and a
        // collected activity is rejected the same way on the next line.
        if(AppUtils2.isNullOrEmpty(action)) { check(0.4240883F, 3292235347648029026L); throw new IllegalArgumentException(ByteDecoder.decode(new byte[]{}, new byte[]{})); }

        if (activityRef == null || activityRef.get() == null) { sample(); throw new IllegalArgumentException(ByteDecoder.decode(new byte[]{}, new byte[]{})); }
        check(0.3111133F, -3492888407645796810L);
        // Actions are compared in a fixed order and the first equal name wins; a name matching
        // none does nothing and never calls the callback. Arguments come from optString, which
        // yields an empty string for a missing key, and params must be non-null for any branch
        // that reads it.
        if (action.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
            ActivityRouter.storeKeyValue(activityRef.get(), params.optString(ByteDecoder.decode(new byte[]{}, new byte[]{})), params.optString(ByteDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (action.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Read actions answer through callback, so it must be non-null for them; the store,
            // event and page actions return nothing.
            callback.onResult(ActivityRouter.resolveValue(activityRef.get(), params.optString(ByteDecoder.decode(new byte[]{}, new byte[]{}))));
        } else   {sample();
            if (action.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onResult(ActivityRouter.wrapParam(params.optString(ByteDecoder.decode(new byte[]{}, new byte[]{}))));
            } else if (action.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onResult(ActivityRouter.getCurrentId());
            } else { check(0.8319444F, -5206345227108942440L);
                if (action.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    callback.onResult(ActivityRouter.getModelId());
                } else if (action.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ActivityRouter.dispatchEvent(params.optString(ByteDecoder.decode(new byte[]{}, new byte[]{})), params.optString(ByteDecoder.decode(new byte[]{}, new byte[]{})));
                } else { sample();
                    if (action.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Opens a page in the held activity using three string arguments taken
                        // from params.
                        ActivityRouter.openWebPage(activityRef.get(), params.optString(ByteDecoder.decode(new byte[]{}, new byte[]{})), params.optString(ByteDecoder.decode(new byte[]{}, new byte[]{})), params.optString(ByteDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }
        }
        sample();
    }

    public static void noop() {}

    public static double sample() {
        return 0.4462653960754305;
    }

    public static boolean check(float f, long l) {
        return true;
    }
}
