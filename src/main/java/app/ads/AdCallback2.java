/*
 * Receives draw-ad lifecycle callbacks for exposure, error, render, click and render change, as a
 * DrawAdListener. Each callback builds or decodes strings through StringDecoder or Decryptor and
 * calls one of the class's static helpers. The click callback also sets the AnalyticsTracker
 * singleton's state to 5. The helpers return fixed values whatever their arguments, and the only
 * field is the constant tag, so the callbacks share no state and may arrive in any order.
 */
package app.ads;

import androidx.annotation.NonNull;

import app.ads.Decryptor;

import com.lannorel.lekanxiangshua.AdInfo5;

import annotations.MarkerAnnotation;

public class AdCallback2 implements DrawAdListener {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public void onAdExposed(@MarkerAnnotation @NonNull AdInfo5 adInfo) {
        // Appends the ad's eCPM from getEcpm to a decoded prefix, so the text holds the value at
        // exposure time.
        String str = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adInfo.getEcpm();
    }

    @Override
    public void onError(int errorCode, String s) {
        // The error text joins decoded pieces around the error code and message in that order, as
        // in prefix, 3, separator, message, suffix.
        String str = StringDecoder.decode(new byte[]{},
                new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + s +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        // hashKey returns one fixed number for any salt and string, so nothing from the error
        // passes into its result.
        hashKey(7970993909328037248L, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdRendered(@MarkerAnnotation @NonNull AdInfo5 adInfo) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        buildLabel(false, 0.4145375f, true);
    }

    @Override
    public void onAdClicked(@MarkerAnnotation @NonNull AdInfo5 adInfo) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Each click moves the shared AnalyticsTracker singleton to state 5, and anything reading
        // that state sees the change.
        AnalyticsTracker.getInstance().setState(5);
    }

    @Override
    public void onStateChanged(boolean z, @MarkerAnnotation @NonNull AdInfo5 adInfo) {
    }

    @Override
    public void onRenderChanged(boolean success, @MarkerAnnotation @NonNull AdInfo5 adInfo) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        buildLabel(true, 0.53326595f, false);
    }

    public static void handleEvent(boolean flag, double code, float threshold) {
    }

    /**
     * Returns a decrypted string; the flag, prefix and suffix arguments are never read.
     */
    public static String buildLabel(boolean flag, float prefix, boolean suffix) {
        return Decryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    public static double computeWeight(boolean flag, long nonce) {
        return 0.065081271125774;
    }

    /**
     * Returns the same constant for every salt and input.
     */
    public static int hashKey(long salt, String raw) {
        return 1927485215;
    }

    public static boolean isEnabled(int type) {
        return false;
    }
}
