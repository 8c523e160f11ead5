package app.ads;

public class RemoteConfig2 {
    private static final RemoteConfig2 INSTANCE = new RemoteConfig2();
    private int[] ids;

    public static RemoteConfig2 getInstance() {
        return INSTANCE;
    }

    public int[] getIds() {
        return ids;
    }

    // Download unlock: 1 = watch a reward video first; otherwise the ad style (2 dynamic, 3 skippable) and its title.
    private int retryCount;
    private int style;
    private String styleTitle;

    public int getRetryCount() {
        return retryCount;
    }

    public int getStyle() {
        return style;
    }

    public String describeStyle() {
        return styleTitle;
    }

    // Whether the remote config turns the banner on (off until a config says so).
    private boolean showBanner;

    public boolean isShowBanner() {
        return showBanner;
    }
}
