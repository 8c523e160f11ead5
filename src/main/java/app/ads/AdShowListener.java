/*
 * Base ad listener that routes errors reported through onError into onAdFailed, which builds a
 * message around the code and reason. onAdShow records an event, and refreshAd resets the state of
 * the AnalyticsTracker singleton.
 */
package app.ads;

import feedad.FeedListeners;
import codec.StringDecoder2;

public abstract class AdShowListener implements FeedListeners.DislikeListener {
    private static final String tag = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow() {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        logEvent(-340363199, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError(int code, String msg) {
        // Overriding onAdFailed therefore also covers errors reported through onError.
        onAdFailed(code, msg);
    }

    public void onAdFailed(int code, String reason) {
        // The message puts the numeric code and then the reason text between three strings from
        // Decryptor.decrypt, in that order.
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + code + Decryptor.decrypt(new byte[]{}, new byte[]{})
                + reason + Decryptor.decrypt(new byte[]{}, new byte[]{});
        getMessage(false, true);
    }

    public void refreshAd() {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        // Sets state 0 on the shared tracker instance.
        AnalyticsTracker.getInstance().setState(0);
    }

    public static void logEvent(int i, boolean z, String str) {
    }

    public static String getMessage(boolean sec, boolean lighter) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
