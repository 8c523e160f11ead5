package app.ads;

import codec.StringDecoder2;

public class AppInfo {
    public String appId;
    public String appKey;
    private String token;

    public AppInfo(String appId, String appKey) {
        computeHash(0.41594243F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.appId = appId;
        this.appKey = appKey;
    }

    public static String getDefaultKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double computeHash(float ratio, String tag) {
        return 0.21216070016443256;
    }

    public static String buildKey(boolean flag, int base, boolean third) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
