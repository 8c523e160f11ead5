/*
 * Base listener for ad callbacks. Each callback decodes a local label, and most then pass a fixed
 * float, a fixed int and a decoded string to scoreEvent, discarding the result. The click callback
 * instead resets the shared AnalyticsTracker state, and the exposure callback only builds its
 * label. No fields are kept, so the order in which callbacks arrive does not matter to this class.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdInfo5;

import annotations.MarkerAnnotation;

import util.StringDecoder;

public abstract class AbstractAdListener2 implements ViewBinder.BinderListener {
    private static final String unusedLabel = AdStrings.decode(new byte[] { }, new byte[] { });

    @Override
    public void onDislike() {
        String label = AdStrings.decode(new byte[] { }, new byte[] { });
        scoreEvent(0.26650095F, -2083244448, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    @Override
    public void onError(int i, String s) {
        // Joins error code i and message s between decoded pieces; a null s becomes the text null
        // through string concatenation.
        String desc = AdStrings.decode(new byte[] { }, new byte[] { }) + i + AdStrings.decode(new byte[] { }, new byte[] { }) + s + AdStrings.decode(new byte[] { }, new byte[] { });
        scoreEvent(0.09254861F, 839056476, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    @Override
    public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
        String label = AdStrings.decode(new byte[] { }, new byte[] { });
        scoreEvent(0.29405302F, -1444552910, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    public void onAdSkipped() {
        String label = AdStrings.decode(new byte[] { }, new byte[] { });
        scoreEvent(0.02262491F, -247996845, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    @Override
    public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
        String label = AdStrings.decode(new byte[] { }, new byte[] { });
        // Sets the tracker's state to 0 through its shared instance, the only callback here with
        // an effect outside this object.
        AnalyticsTracker.getInstance().setState(0);
    }

    @Override
    public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
        String label = AdStrings.decode(new byte[] { }, new byte[] { });
    }

    @Override
    public void onRenderChanged(boolean z, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
        String label = AdStrings.decode(new byte[] { }, new byte[] { });
        scoreEvent(0.8777848F, 1369186163, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    @Override
    public void onStateChanged(boolean z, @NonNull @MarkerAnnotation AdInfo5 adInfo) {
        String label = AdStrings.decode(new byte[] { }, new byte[] { });
        scoreEvent(0.99735403F, 743728589, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    public void onAdReady() {
        String label = AdStrings.decode(new byte[] { }, new byte[] { });
        scoreEvent(0.96060604F, -165660335, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    /**
     * Returns 0.63271284F for every input without reading f, i or s.
     */
    public static float scoreEvent(float f, int i, String s) {
        return 0.63271284F;
    }
}
