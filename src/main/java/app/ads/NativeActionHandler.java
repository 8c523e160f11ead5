/*
 * Contract for actions that run against a live Activity, such as launching, sharing, dialling,
 * messaging, picking a file, or opening the camera, map or settings. It also has getVersion, and
 * handleResult, which takes a PagerBuilder. Only signatures are defined here, so what each String
 * argument carries depends on the implementation.
 */
package app.ads;

import android.app.Activity;

public interface NativeActionHandler {
    String getVersion();
    void launchApp(Activity context, String fullPluginPath);
    void shareWithTitle(Activity context, String msg, String message);
    void startForResult(Activity activity, int i, String s);
    void openMap(Activity context, String permission);
    void showDialogForResult(Activity activity, int requestCode, String pxpFileFullPath);
    void requestPermissions(Activity activity, AdConfigBuilder config);
    void openCamera(Activity activity, String pxpFileFullPath);
    void pickFile(Activity activity, String pxpPluginDir);
    void sendSms(Activity activity, String message);
    void openSettings(Activity activity, String message);
    void handleResult(PagerBuilder pager);
    void dialPhone(Activity activity, String pxpFullPath);
}
