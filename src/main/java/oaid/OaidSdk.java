package oaid;

import android.content.Context;

import app.oaid.UnsupportedOaidProvider;

/**
 * Picks the provider for this device; only the unsupported one is known here.
 */
public final class OaidSdk {

    private static OaidProvider provider(Context context) {
        return new UnsupportedOaidProvider();
    }

    public static boolean isAvailable(Context context) {
        return provider(context).isSupported();
    }

    public static void requestOaid(Context context, OaidListener listener) {
        provider(context).requestOaid(listener);
    }
}
