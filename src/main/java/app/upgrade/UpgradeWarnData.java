/*
 * Holds a warning text in three locale variants, parsed from a JSON array string, and picks the
 * variant matching the device locale. Until setData runs, or after empty or unparsable input,
 * every variant is null, so getLocalizedValue returns null.
 */
package app.upgrade;

import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONArray;

import util.ArrayUtils;

public class UpgradeWarnData {
    public String rawData = null;
    public String cnValue = null;
    public String twValue = null;
    public String defaultValue = null;

    //设置数据
    public void setData(String data) {
        ArrayUtils.log("mspl", "DebugUpgradeWarnData setData:" + data);
        // Clearing the old variants means a bad or short array never leaves stale text behind. The
        // raw string is kept even when parsing fails.
        rawData = data;
        cnValue = null;
        twValue = null;
        defaultValue = null;
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(data);
            // The order is fixed: index 0 is zh-CN, 1 is the default and 2 is zh-TW. With fewer
            // than three items all stay null, and any extra items are ignored.
            if (jsonArray.length() >= 3) {
                cnValue = jsonArray.getString(0);
                defaultValue = jsonArray.getString(1);
                twValue = jsonArray.getString(2);
            }
        } catch (Throwable e) {
            ArrayUtils.printException(e);
        }
    }

    public String getLocalizedValue() {
        Locale current_local = Locale.getDefault();
        String language = current_local.getLanguage();
        String country = current_local.getCountry();

        // Language and country must both match, so zh-HK or plain zh falls through to
        // defaultValue.
        if (TextUtils.equals(language, "zh") && TextUtils.equals(country, "CN")) {
            return cnValue;
        } else
            if (TextUtils.equals(language, "zh") && TextUtils.equals(country, "TW")) {
                return twValue;
            } else {
                return defaultValue;
            }
    }

    public String getRawData() {
        return rawData;
    }
}
