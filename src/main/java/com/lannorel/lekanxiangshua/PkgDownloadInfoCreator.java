/*
 * Rebuilds PkgDownloadInfo objects from a Parcel for Android's Parcelable machinery by passing the
 * parcel to the class's Parcel constructor, and allocates typed arrays on request; the static
 * helpers return constants.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

public class PkgDownloadInfoCreator implements Parcelable.Creator<PkgDownloadInfo> {


    @Override
    public PkgDownloadInfo createFromParcel(Parcel source) {
        // The constructor reads the fields itself, so its read order must match the order the
        // fields are written.
        return new PkgDownloadInfo(source);
    }

    @Override
    public PkgDownloadInfo[] newArray(int size) {
        // The array slots start as null; the caller fills them.
        return new PkgDownloadInfo[size];
    }

    public static void logMessage(String message, String tag, String format, float level) {
    }

    public static int seedInt(String seed, long value, long salt) {
        return -1697152096;
    }

    public static float seedFloat() {
        return 0.72874826F;
    }

    public static long seedLong(double seed, String mode, float threshold, double fallback) {
        return -6060801571865991018L;
    }

    public static long seedMixed(String input, int key, String extra, String tag) {
        return -8569078039105763649L;
    }
}
