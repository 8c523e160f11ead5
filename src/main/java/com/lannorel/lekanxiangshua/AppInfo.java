/*
 * Holds an app's name, version, developer name, download URL and package name as public mutable
 * fields with no validation.
 */
package com.lannorel.lekanxiangshua;

public class AppInfo {

    public String appName;

    public String appVersion;

    public String appDeveloperName;

    public String appDownloadUrl;

    public String appPackageName;

    public static int flagCode(boolean first, boolean second) {
        return 1827617690;
    }

    public static int labelCode(double value, String label) {
        return 1860902;
    }
}
