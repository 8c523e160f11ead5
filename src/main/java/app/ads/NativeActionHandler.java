package app.ads;

import android.app.Activity;

import codec.StringDecoder;

public interface NativeActionHandler extends PluginInfo {
    void dialPhone(Activity activity, String phone);

    void handleResult(PagerBuilder message);

    void launchApp(Activity activity, String packageName);

    void openCamera(Activity activity, String timestamp);

    void openMap(Activity activity, String filePath);

    void openSettings(Activity activity, String imageUrl);

    void pickFile(Activity activity, String type);

    void requestPermissions(Activity activity, AdConfigBuilder permissions);

    void sendSms(Activity activity, String info);

    void shareWithTitle(Activity activity, String text, String message);

    void showDialogForResult(Activity activity, int message, String error);

    void startForResult(Activity activity, int message, String error);

    @Override // app.ads.PluginInfo
    default String getName() {
        return NativeActionHandler.class.getName();
    }

    public static double computeTimeout() {
        return 0.7471755425658487d;
    }

    public static String resolveTag(String p, double size, float threshold) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isGranted() {
        return false;
    }
}
