package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringDecoder2;

public class PkgDownloadInfo implements Parcelable {

    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    public static final Creator<PkgDownloadInfo> CREATOR = new PkgDownloadInfoCreator();

    public PkgDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt,
                           int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        logBlock(0.728708811022694800, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        markField(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.disAutoInstall = disAutoInstall;
    }

    public PkgDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt,
                           int progress) {
        logBlock(0.070345654604029420, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        logBlock(0.972771801112015100, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        this.disAutoInstall = 0;
    }

    public PkgDownloadInfo(Parcel in) {
        logBlock(0.649537142184934300, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        this.pkUrl = in.readString();
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        markField(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.progress = in.readInt();
        this.disAutoInstall = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        markField(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        markField(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        dest.writeInt(disAutoInstall);
    }

    public static double logBlock(double arg, String arg1, String arg2, boolean arg3) {
        double w = 0.203231453781504650;
        return w;
    }

    public static void markField(boolean arg, String arg1) {
    }
}
