/*
 * Reads a named meta-data value through AppUtils, and checks whether the device reports television
 * UI mode.
 */
package util;

import android.content.Context;

import app.ads.AppUtils;

public class AppInfo {

    public static String getString(Context context, String key) {
        return AppUtils.getMetaDataValue(context, key);
    }

    public static boolean isTv() {
        android.app.UiModeManager manager = (android.app.UiModeManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.UI_MODE_SERVICE);
        // A missing UiModeManager counts as not a TV.
        return manager != null && manager.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
