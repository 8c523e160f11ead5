package util;

import android.content.Context;

import app.ads.AppUtils;

public class AppInfo {

    public static String getString(Context context, String key) {
        return AppUtils.getMetaDataValue(context, key);
    }
}
