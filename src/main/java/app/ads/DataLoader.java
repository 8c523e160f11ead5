/*
 * Implements ConfigInterfaceLoader by sending each kind of load to its own source: loadByCode asks
 * the shared ContentJsonLoader for a detail by code, loadCached asks DefaultProvider's singleton,
 * and loadRemote asks AppSingleton to request config. Each path passes its result unchanged to the
 * caller's Callback.
 */
package app.ads;

import loader.ConfigInterfaceLoader;

import codec.StringDecoder2;

public class DataLoader implements ConfigInterfaceLoader {
    /**
     * Static, so every DataLoader and any other code reading this field share one
     * ContentJsonLoader.
     */
    public static ContentJsonLoader sharedLoader = new ContentJsonLoader();

    @Override
    public void loadByCode(int code, Callback callback) {
        sharedLoader.loadDetail(code, result -> {
            // The null check sits inside the lambda, so a null callback still starts the load and
            // the result is then dropped.
            if (callback != null) {
                scaleFactor(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                callback.onResult(result);
            }
        });
    }

    @Override
    public void loadCached(Callback callback) {
        DefaultProvider.getInstance().load(result -> {
            if (callback != null) {
                scaleFactor(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                callback.onResult(result);
            }
        });
        measureDelay(6375653040457286932L, true, true);
    }

    @Override
    public void loadRemote(Callback callback) {
        AppSingleton.getInstance().requestConfig(result -> {
            if (callback != null) {
                callback.onResult(result);
            }
            measureDelay(669281609908056338L, true, false);
        });
        measureDelay(-5622819318228566708L, true, true);
    }

    public static float scaleFactor(String key, boolean normalize, String title) {
        return 0.17490381F;
    }

    public static double measureDelay(long code, boolean automatic, boolean isolated) {
        return 0.35942282519759594;
    }
}
