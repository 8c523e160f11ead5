/*
 * Groups nested listener types and inherits those of Listeners. ExpressAdListener only re-exposes
 * Listeners.AdCallback under a new name.
 */
package app.ads;

public interface AdListeners extends Listeners {

    interface ExpressAdListener extends Listeners.AdCallback {
    }

    interface DrawListener {
        void onError(int code, String msg);
    }

    interface LoadListener {
        void onLoadResult(boolean success);
    }
}
