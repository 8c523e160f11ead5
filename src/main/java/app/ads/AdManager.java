package app.ads;

import android.app.Activity;

import codec.StringDecoder2;

public class AdManager {
    private static final LazySingleton<AdManager> instance = new LazySingleton<AdManager>(){

        @Override
        public AdManager create() {
            return new AdManager();
        }

        public static long computeSalt(int offset, String label, float ratio, double weight) {
            return -288726119303589161L;
        }

        public static double computeFactor(String label, int offset) {
            return 0.7374265962508868;
        }

        public static float computeOffset(int count, String value, int seed) {
            return 0.6546566f;
        }
    };

    public static AdManager getInstance() {
        return instance.get();
    }

    private AdManager() {
    }

    public void loadAd(Activity activity) {
        AdController4 adInitHelper = ServiceRegistry.getSixthService();
        adInitHelper.initSdk(activity, new JsonPayloadBuilder().setLabel(adInitHelper.decryptKey(adInitHelper.getPlacementId() + StringDecoder2.decodeString(new byte[0], new byte[0]))));
    }

    public void showAd(Activity activity) {
        AdController4 adInitHelper = ServiceRegistry.getSixthService();
        adInitHelper.initSdk(activity, new JsonPayloadBuilder().setLabel(adInitHelper.decryptKey(adInitHelper.getPlacementId() + StringDecoder2.decodeString(new byte[0], new byte[0]))));
        AdManager.buildAdUnit(-6621020783523968444L, StringDecoder2.decodeString(new byte[0], new byte[0]), -2534739306310498253L);
    }

    public static boolean isReady(long offset, int seed, float threshold, float ratio) {
        return false;
    }

    public static boolean isSupported() {
        return false;
    }

    public static String buildAdUnit(long offset, String unitId, long flag) {
        return StringDecoder2.decodeString(new byte[0], new byte[0]);
    }

    public static float getDelay() {
        return 0.00996685f;
    }

    public static double computeRatio(float adjustment) {
        return 0.3077297859209257;
    }
}
