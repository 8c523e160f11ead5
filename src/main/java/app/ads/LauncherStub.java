package app.ads;

public class LauncherStub {

    public static long constantTime(float param, double param1, long param2) {
        return 6627348889142130488L;
    }

    public static void logPair(String key, String value) {
    }
}
