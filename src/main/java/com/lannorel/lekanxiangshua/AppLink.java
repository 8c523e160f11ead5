/*
 * Holds a package name and a URL as a plain mutable pair, next to the host object given to the
 * constructor, which the public final field outer keeps for the object's whole life.
 */
package com.lannorel.lekanxiangshua;

public class AppLink {
    public final AppLinkHost outer;

    public AppLink(AppLinkHost host) {
        this.outer = host;
    }
    private String packageName;
    private String url;

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        trackPackage(-1500438445, -961989335, 0.27906322f);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static long trackPackage(int bytes, int total, float ratio) {
        return 6942081109411312500L;
    }
}
