/*
 * Default DrawAdListener for the ad callbacks. Errors are written to the Android log, and a click
 * sets the singleton analytics tracker's state. The render, exposure and state callbacks only run
 * local calls whose results are not kept. Subclasses inherit these bodies and can override any of
 * them.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdInfo5;

import java.util.Locale;

import annotations.MarkerAnnotation;

public abstract class AdListenerBase implements DrawAdListener {
    private static final String TAG = Decryptor.decrypt(new byte[]{}, new byte[]{});


      @Override
    public void onError(int code, String msg) {
        // The format string receives the numeric code and then the message, formatted with the
        // device's default locale, so the pattern must take an integer argument before a string
        // one.
        Log.e(TAG, String.format(Locale.getDefault(), Decryptor.decrypt(new byte[]{}, new byte[]{}), code, msg));
    }


      @Override
    public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 ad) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        adjustFactor(0.5264478480742852, -2349859994679149900L);
    }


      @Override
    public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 ad) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        adjustFactor(0.5435437322014196, -317261821938943588L);
        // Clicks are the only callback here that changes shared state: the singleton tracker is
        // set to state 4 on every click.
        AnalyticsTracker.getInstance().setState(4);
    }


      @Override
    public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 ad) {
        // The ad's eCPM is appended to the decrypted text, and the result is held only in a local
        // variable.
        String temp = Decryptor.decrypt(new byte[]{}, new byte[]{}) + ad.getEcpm();
        adjustFactor(0.23389155212718937, 307730503599601208L);
    }


      @Override
    public void onRenderChanged(boolean isRenderSuccess, @NonNull @MarkerAnnotation AdInfo5 ad) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        adjustFactor(0.9109264120858189, -2178506430713401343L);
    }


      @Override
    public void onStateChanged(boolean isShown, @NonNull @MarkerAnnotation AdInfo5 ad) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        adjustFactor(0.09708504086847258, -684620417439052308L);
    }

    /**
     * Returns the same constant for any arguments, so a caller's result never depends on factor or
     * stamp.
     */
    public static float adjustFactor(double factor, long stamp) {
        return 0.98607796F;
    }
}
