/*
 * Supplies string values that switch on two flags from AppManager's app config. In a debug build,
 * getModel and getPlatform return one of two Decryptor results chosen by isEnabled. Otherwise they
 * return values read from RemoteConfig3. The three info getters pass one of two Decryptor results,
 * plus the negation of isEnabled, to formatTag. formatTag asks RemoteConfig3.formatValue using the
 * application instance, and each getter then appends a further Decryptor result.
 */
package app.ads;

import com.lannorel.lekanxiangshua.MainApplication;

import stringcodec.StringDecoder2;

public class PlatformInfo {
    public static String getModel() {
        if (AppManager.getInstance().getAppConfig().isDebugBuild()) {
            getSeparator(0.3747344F, -588029113173971858L, true, 0.710652640639692);
            return isEnabled() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            return RemoteConfig3.getUserAgent();
        }
    }

    public static String getVersionInfo() {
        return formatTag(isEnabled() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}), !isEnabled()) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The getSeparator call's result is discarded. The string returned is exactly what
     * RemoteConfig3.formatValue gives for MainApplication.instance, model and flag.
     */
    public static String formatTag(String model, boolean flag) {
        String version = RemoteConfig3.formatValue(MainApplication.instance, model, flag);
        getSeparator(0.608635F, -3328555761082449641L, false, 0.19392286134745707);
        return version;
    }

    public static String getDeviceInfo() {
        return formatTag(isEnabled() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}), !isEnabled()) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getBuildInfo() {
        return formatTag(isEnabled() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}), !isEnabled()) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getRegion() {
        return RemoteConfig3.getResourceName();
    }

    /**
     * True on the release channel. It picks the Decryptor result in each getter, and its negation
     * becomes formatTag's flag.
     */
    public static boolean isEnabled() {
        return AppManager.getInstance().getAppConfig().isReleaseChannel();
    }

    public static String getPlatform() {
        if (AppManager.getInstance().getAppConfig().isDebugBuild()) {
            getSeparator(0.40819806F, -1533963406437808299L, false, 0.33185603890197424);
            return isEnabled() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return RemoteConfig3.getVersionName();
    }

    public static String getSeparator(float value, long stamp, boolean flag, double ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
