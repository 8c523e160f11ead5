// Stand-in for the Pangle content SDK (pangrowth dp, not served on Maven Central): starts, but serves no content or ad.
package com.bytedance.sdk.dp;

import android.content.Context;

/**
 * start reports success at once, every factory method returns null instead of a widget, and
 * registerLiveListener reports a failed init.
 */
public class DPSdk {
    private static boolean started;

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    public interface LiveListener {
        void onLiveInit(boolean success);
    }

    public static class LiveService {
        public void registerLiveListener(LiveListener listener) {
            if (listener != null) listener.onLiveInit(false);
        }
    }

    public static void init(Context context, String configName, DPSdkConfig config) {}

    public static void start(StartListener listener) {
        started = true;
        if (listener != null) listener.onStartComplete(true, "");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory() {
            @Override
            public IDPWidget createDraw(DPWidgetDrawParams params) {
                return null;
            }

            @Override
            public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
                return null;
            }

            @Override
            public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
                return null;
            }
        };
    }

    public static LiveService liveService() {
        return new LiveService();
    }
}
