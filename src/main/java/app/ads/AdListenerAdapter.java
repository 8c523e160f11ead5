/*
 * Default DrawAdListener for draw ads that subclasses extend, overriding only the events they
 * need. Most handlers format or decrypt a string and discard it, so they have no visible effect;
 * onError is the only one that writes to the log, using the tag set in the constructor.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdInfo5;

/**
 * 绘制广告事件监听器的默认实现.
 *
 */
@Deprecated
public abstract class AdListenerAdapter implements DrawAdListener {
    private final String tag;

    public AdListenerAdapter() {
        logTrace(0.7448011468373643, false, 0.7924817248631552, -6447809046266068175L);
        // Log tag used only by onError.
        tag = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdRendered(@NonNull AdInfo5 info) {
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        computeDelay(-2970343709954990625L, false, 0.6122359F);
    }

    @Override
    public void onAdExposed(@NonNull AdInfo5 info) {
        // The formatted text is discarded; with a null info the ecpm argument is null.
        String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                info != null ? info.getEcpm() : null);

        computeDelay(-6847177385894501533L, true, 0.49754953F);
    }

    @Override
    public void onRenderChanged(boolean show, @NonNull AdInfo5 info) {
        String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                info != null ? info.getCodeId() : null);

        logTrace(0.3383950598195946, true, 0.4995831830455387, -279155451355987850L);
    }

    @Override
    public void onStateChanged(boolean state, @NonNull AdInfo5 info) {
    }

    @Override
    public void onAdClicked(@NonNull AdInfo5 info) {
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        logSkipped();
    }

    @Override
    public void onError(int code, String message) {
        // Writes code and message at error level.
        Log.e(tag, String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                code,
                message));

        logTrace(0.7649680098516438, false, 0.8389453770106007, 5836283128837297792L);
    }

    /**
     * Empty or fixed-value helpers; arguments are ignored.
     */
    public static void logSkipped() {
    }

    public static double computeDelay(long delay, boolean New, float originTag) {
        return 0.7350034400907692;
    }

    public static long defaultSequence(long info, boolean weDone, String time) {
        return -3805939759880099754L;
    }

    public static void logTrace(double count, boolean pieceduration, double length, long newsBat) {
    }
}
