/*
 * Turns ad actions for an Activity into NotifyHelper calls. The action is chosen by an integer
 * code, or by which fields of a config or pager object are non-empty. Most entry points first ask
 * ServiceRegistry's third service whether ads are muted and stop if they are. openMap,
 * openSettings and showDialogForResult make no such check. trackValue, trackStep and logEvent are
 * called between the steps, but they return fixed values and never change which action runs.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import codec.StringCodec;

public class AdDispatcher implements NativeActionHandler {
    @Override
    public String getVersion() {
        return TextDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void launchApp(Activity context, String fullPluginPath) {
        // The muted check comes first, so when ads are muted neither the tracking call nor
        // cancelText runs.
        if (ServiceRegistry.getThirdService().isAdMuted()) return;
        trackValue(1910577489935625047L);
        NotifyHelper.cancelText(context, fullPluginPath);
    }

    @Override
    public void shareWithTitle(Activity context, String msg, String message) {
        if (ServiceRegistry.getThirdService().isAdMuted()) return;
        // msg goes to pickFile and message goes to openCamera. Each of those methods repeats the
        // muted check on its own.
        pickFile(context, msg);
        trackValue(1710104562868351847L);
        openCamera(context, message);
    }

    @Override
    public void startForResult(Activity activity, int i, String s) {
        // Only the switch is guarded here. The logEvent call after it runs even when ads are
        // muted.
        if (!ServiceRegistry.getThirdService().isAdMuted()) {
            trackStep(-6264283767571561191L, 1312401810);
            switch (i) {
                // Code -1 does nothing, and every unlisted code, including 1, falls through to
                // pickFile. Example: i = 3 calls launchApp(activity, s), while i = 1 or i = 9
                // calls pickFile(activity, s).
                case -1:
                    break;
                case 0:
                    trackValue(8235200128071090033L);
                    sendSms(activity, s);
                    break;
                case 2:
                    openCamera(activity, s);
                    trackStep(7222882986607872919L, 2031691032);
                    break;
                case 3:
                    launchApp(activity, s);
                    break;
                default:
                    pickFile(activity, s);
            }
        }
        logEvent(true, 0.49462875497438186, 0.75042087F, StringCodec.decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void openMap(Activity context, String permission) {
        // There is no muted check, so showAlert runs even when ads are muted.
        NotifyHelper.showAlert(context, permission);
        trackStep(-8085631720294054780L, 807024377);
    }

    @Override
    public void showDialogForResult(final Activity activity, int requestCode, final String pxpFileFullPath) {
        // Unlike startForResult there is no default branch: code 2 and any value outside -1..7 do
        // nothing, and -1 only records a tracking step. No muted check is made, so codes 0 and 6
        // reach openSettings and openMap, which skip that check as well.
        switch (requestCode) {
            case -1:
                trackStep(-3693178948295309493L, 769580970);
                break;
            case 0:
                trackStep(-448724227689334451L, 439622907);
                openSettings(activity, pxpFileFullPath);
                break;
            case 1:
                sendSms(activity, pxpFileFullPath);
                break;
            case 3:
                trackStep(4540357750959694589L, -268807387);
                launchApp(activity, pxpFileFullPath);
                break;
            case 4:
                pickFile(activity, pxpFileFullPath);
                trackValue(-1065001420796655038L);
                break;
            case 5:
                openCamera(activity, pxpFileFullPath);
                break;
            case 6:
                trackValue(-6161879893258151349L);
                openMap(activity, pxpFileFullPath);
                break;
            case 7:
                dialPhone(activity, pxpFileFullPath);
                break;
        }
    }

    @Override
    public void requestPermissions(Activity activity, AdConfigBuilder config) {
        // A null config returns before the muted check is made. After that, each non-empty field
        // triggers one action in a fixed order: headline to pickFile, alternate text to
        // openCamera, description to launchApp, label to dialPhone, button text to sendSms.
        // TextUtils.isEmpty treats null and zero-length strings alike, so absent fields are
        // skipped.
        if (config == null) return;
        if (ServiceRegistry.getThirdService().isAdMuted()) return;
        logEvent(false, 0.41027453479999065, 0.064523816F, StringCodec.decodeString(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(config.getHeadline())) {
            pickFile(activity, config.getHeadline());
        }

        if (!TextUtils.isEmpty(config.getAlternateText())) {
            logEvent(false, 0.4385898880239557, 0.39205033F, StringCodec.decodeString(new byte[]{}, new byte[]{}));
            openCamera(activity, config.getAlternateText());
        }

        if (!TextUtils.isEmpty(config.getDescriptionText())) {
            launchApp(activity, config.getDescriptionText());
        }
        logEvent(true, 0.5350805403849694, 0.10876167F, StringCodec.decodeString(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(config.getLabel())) {
            dialPhone(activity, config.getLabel());
        }

        if (!TextUtils.isEmpty(config.getButtonText())) {
            logEvent(true, 0.7087640712725143, 0.583835F, StringCodec.decodeString(new byte[]{}, new byte[]{}));
            sendSms(activity, config.getButtonText());
        }
    }

    @Override
    public void openCamera(Activity activity, String pxpFileFullPath) {
        // Only hideText is guarded by the muted check. The trackValue call below runs either way.
        if (!ServiceRegistry.getThirdService().isAdMuted()) {
            NotifyHelper.hideText(activity, pxpFileFullPath);
        }

        trackValue(2624738130000143060L);
    }

    @Override
    public void pickFile(Activity activity, String pxpPluginDir) {
        if (ServiceRegistry.getThirdService().isAdMuted()) return;
        trackValue(7829937668168626983L);
        NotifyHelper.hideMessage(activity, pxpPluginDir);
    }

    @Override
    public void sendSms(Activity activity, String message) {
        // Only showNotice is guarded by the muted check. The trackStep call runs even when ads are
        // muted.
        if (!ServiceRegistry.getThirdService().isAdMuted()) {
            NotifyHelper.showNotice(activity, message);
        }
        trackStep(-1878521177035988401L, 1400285541);
    }

    @Override
    public void openSettings(Activity activity, String message) {
        // Calls showText without any muted check.
        NotifyHelper.showText(activity, message);
        trackValue(1682460933562797765L);
    }

    @Override
    public void handleResult(final PagerBuilder pager) {
        // A null pager or muted ads skips the whole body, but the trackStep call at the end still
        // runs.
        if (pager != null && !ServiceRegistry.getThirdService().isAdMuted()) {
            logEvent(false, 0.7722239098856942, 0.96764934F, StringCodec.decodeString(new byte[]{}, new byte[]{}));
            int realType;
            int arrayLength = 0;

            // A null ids array counts as length zero, which sends control to the default id.
            if (pager.getIds() != null) {
                arrayLength = pager.getIds().length;
            }
            // 有类型列表时按索引循环取值，否则使用默认类型
            if (arrayLength > 0) {
                // Negative indexes are clamped to 0 before the modulo, which keeps the lookup in
                // range. Example: with ids {100, 2, 0}, index 4 picks ids[4 % 3] = ids[1] = 2, and
                // index -5 picks ids[0] = 100.
                int index = pager.getIndex() < 0 ? 0 : pager.getIndex();
                realType = pager.getIds()[index % arrayLength];
            } else {
                realType = pager.getDefaultId();
            }

            logEvent(true, 0.8832995328741368, 0.92070335F, StringCodec.decodeString(new byte[]{}, new byte[]{}));
            // Type 100 runs every action whose pager field is non-empty. It uses the same mapping
            // as requestPermissions: primary items to pickFile, secondary items to openCamera,
            // caption to launchApp, key to dialPhone, tag to sendSms.
            switch (realType) {
                case -1:
                    trackStep(-7023809914622741396L, -1445390689);
                    break;
                case 100:
                    if (!TextUtils.isEmpty(pager.getPrimaryItems())) {
                        pickFile(pager.getActivity(), pager.getPrimaryItems());
                    }
                    trackValue(-8049029374451204622L);

                    if (!TextUtils.isEmpty(pager.getSecondaryItems())) {
                        openCamera(pager.getActivity(), pager.getSecondaryItems());
                    }

                    if (!TextUtils.isEmpty(pager.getCaption())) {
                        trackValue(-1786411001107435936L);
                        launchApp(pager.getActivity(), pager.getCaption());
                    }

                    if (!TextUtils.isEmpty(pager.getKey())) {
                        dialPhone(pager.getActivity(), pager.getKey());
                    }
                    logEvent(false, 0.9751458536586376, 0.2910598F, StringCodec.decodeString(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(pager.getTag())) {
                        sendSms(pager.getActivity(), pager.getTag());
                    }
                    break;
                case 0:
                    // Passes getThirdItem(0) when getTag() is non-null, and an empty string
                    // otherwise.
                    sendSms(pager.getActivity(), pager.getTag() != null ? pager.getThirdItem(0) : "");
                    break;
                case 2:
                    // Passes getPrimaryItem(0) when getSecondaryItems() is non-null, and an empty
                    // string otherwise.
                    openCamera(pager.getActivity(), pager.getSecondaryItems() != null ? pager.getPrimaryItem(0) : "");
                    logEvent(false, 0.5930812546968299, 0.15166646F, StringCodec.decodeString(new byte[]{}, new byte[]{}));
                    break;
                case 3:
                    // Passes getFallbackItem(0) when getCaption() is non-null, and an empty string
                    // otherwise.
                    launchApp(pager.getActivity(), pager.getCaption() != null ? pager.getFallbackItem(0) : "");
                    break;
                // Any type other than -1, 0, 2, 3 and 100 lands here, including 1. It passes
                // getSecondaryItem(0) when getPrimaryItems() is non-null, and an empty string
                // otherwise.
                default:
                    trackValue(6818235689695266652L);
                    pickFile(pager.getActivity(), pager.getPrimaryItems() != null ? pager.getSecondaryItem(0) : "");
                    break;
            }
        }

        trackStep(4806833499149673649L, -1485078109);
    }

    @Override
    public void dialPhone(Activity activity, String pxpFullPath) {
        if (ServiceRegistry.getThirdService().isAdMuted()) return;
        NotifyHelper.hideNotice(activity, pxpFullPath);
    }

    /**
     * Accepts four arguments and does nothing with them, so the values callers pass have no
     * effect.
     */
    public static void logEvent(boolean inc, double value, float ratio, String mode) {
    }

    /**
     * Ignores both arguments and returns one fixed value, which every caller here discards.
     */
    public static long trackStep(long pString, int pInt) {
        return -8464791609169017485L;
    }

    /**
     * Ignores its argument and returns one fixed value, which every caller here discards.
     */
    public static double trackValue(long value) {
        return 0.0056904808918346594;
    }

}
