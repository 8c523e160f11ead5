// Stand-in for the Pangle ad SDK (not served on Maven Central): reports no ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }

    void showDislikeDialog();
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);
}
