/*
 * Nests three callback interfaces that extend listener types from app.ads. AdCallback routes
 * onRewardResult into onComplete, and SimpleAdCallback routes its boolean-first onResult into
 * onComplete, so implementers write only onComplete for those outcomes.
 */
package callback;

import app.ads.Listeners;

public interface AdCallbacks {

    interface AdCallback extends Listeners.RewardVideoListener {
        void onResult(String result);

        void onComplete(boolean success, String msg);

        void onCancel();

        @Override
        default void onRewardResult(boolean result, String info) {
            onComplete(result, info);
        }
    }

    interface SimpleAdCallback extends Listeners.ExpressListener {
        void onError(int code, String msg);

        void onResult(String result);

        void onComplete(boolean success, String msg);

        /**
         * Overloads the String-only onResult; a call with a boolean first argument picks this
         * default.
         */
        @Override
        default void onResult(boolean flag, String key) {
            onComplete(flag, key);
        }
    }

    interface ExpressListener extends Listeners.VideoListener {
        void onResult(boolean success, String msg);
    }
}
