package app.ads;

public class AppServices {
    private static PayDispatcher secondaryProvider = new UserInfoLoader();
    private static AdController2 primaryProvider;

    static {
        initProviders();
        primaryProvider = new GameBridge();
    }

    public static AdController2 getPrimaryProvider() {
        return primaryProvider;
    }

    public static PayDispatcher getSecondaryProvider() {
        return secondaryProvider;
    }

    public static boolean initProviders() {
        return true;
    }

    public static void logTiming(long dex, int returnCode, long threshold, boolean condition) {
    }

    public static boolean checkLimit(double limit, float start, float end) {
        return true;
    }

    public static boolean isSupported() {
        boolean supported = true;
        return supported;
    }
}
