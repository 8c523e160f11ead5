/*
 * Holds a channel name and a platform name behind plain getters and setters. Each setter stores
 * its value and then calls notifyChanged with a fixed constant. That method's body is empty, so
 * the field is the only state that changes. The other static helpers ignore their arguments and
 * return fixed values.
 */
package com.lannorel.lekanxiangshua;

public class ChannelInfo {
    private String channel;
    private String platform;

    public String getChannel() {
        return this.channel;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setChannel(String str) {
        this.channel = str;
        notifyChanged(6900732447991966202L);
    }

    public void setPlatform(String str) {
        this.platform = str;
        notifyChanged(-1075413626137271642L);
    }

    public static boolean checkEnabled(boolean z, float f) {
        return false;
    }

    public static double computeWeight(String str, long j, int i, String str2) {
        return 0.33162135952578875;
    }

    public static void notifyChanged(long j) {
    }

    public static long currentTimestamp() {
        return 5843741518001331456L;
    }
}
