package plib.core.pangrowth.djx;

import app.ads.Callbacks;

/**
 * Holds the drama (DJX) service. The drama SDK is not part of this build, so its start reports failure.
 */
public class DJXHolder {

    private static final DJXHolder INSTANCE = new DJXHolder();

    private final DramaService dramaService = new DramaService();

    public static DJXHolder getInstance() {
        return INSTANCE;
    }

    public DramaService dramaService() {
        return dramaService;
    }

    public static class DramaService {
        public void initDramaSDK(Callbacks.PangrowthSdkCallback<Boolean, String> callback) {
            if (callback != null) {
                callback.invoke(false, null);
            }
        }
    }
}
