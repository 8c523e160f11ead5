// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse response) {}

    public void setVideoMute(boolean mute) {}

    public void setShowProgress(boolean show) {}

    public void setProgressBarColor(int color) {}

    public void setProgressBackgroundColor(int color) {}

    public void setProgressHeightInDp(int height) {}

    public void setNativeVideoListener(INativeVideoListener listener) {}

    public void render() {}
}
