/*
 * Holds one ad's title, source, image and target URLs, tag and linked app info as public mutable
 * fields, and renders them as a single formatted string for display or logging.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdInfo3 {


    public String title;

    public AppInfo app;

    public String source;

    public String imageUrl;

    public String targetUrl;

    public String adTag;



    @NonNull
    @Override
    public String toString() {
        // Each app field falls back to null when app is null, so a missing app never throws here;
        // the arguments run app name, version, download URL, package name, then title and tag.
        return String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                app == null ? null : app.appName, app == null ? null : app.appVersion, app == null ? null : app.appDownloadUrl,
                app == null ? null : app.appPackageName, title, adTag);
    }

    public static double baseRatio(float f, double d, double d1) {
        return 0.34481408888521425;
    }

    public static double baseWeight(boolean z, long l) {
        return 0.7547734011407619;
    }

    public static void ignore(double d, double d1) {
    }

}
