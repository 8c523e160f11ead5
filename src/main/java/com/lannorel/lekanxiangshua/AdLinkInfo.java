/*
 * Holds one link entry as public fields: a url, a name, a package name and a free-form JSON extra.
 * The static helpers return fixed values.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AdLinkInfo {
    public String url;
    public String name;
    /**
     * Gson maps the JSON key "package" here, because package is a reserved word in Java.
     */
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static int getCode() { return -49534634; }
    public static int computeDelay(long checkSum, float modulation) { return -1496428946; }
    public static void markTime(long currentTime) {}
    public static boolean isExpired() { return false; }
}
