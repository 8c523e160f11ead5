/*
 * Groups ad callback interfaces; nested interfaces are implicitly public and static. Every method
 * except CpuListener.onResult has an empty default, so implementers override only what they need.
 */
package feedad;

public interface FeedListeners {

    interface DislikeListener {
        default void onAdShow() {
        }

        default void onError(int code, String msg) {
        }
    }

    /**
     * Inherits onAdShow and onError, so an instance can be passed wherever a DislikeListener is
     * expected.
     */
    interface DislikeCallback extends DislikeListener {
        default void onDislike() {
        }

        default void onSuccess(Object data) {
        }
    }

    interface CpuListener {
        default void onAdShow() {
        }

        default void onError(int code, String msg) {
        }

        /**
         * The only abstract method here, which makes CpuListener usable as a lambda.
         */
        void onResult(boolean success, String msg);
    }

    interface BannerListener {
        default void onShow(String adCode, String ecpm) {
        }

        default void onClick() {
        }

        default void onClose() {
        }

        default void onError() {
        }
    }
}
