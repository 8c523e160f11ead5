/*
 * Plain data holder whose public fields record one tracked app: member, app id and channel, app
 * name and package, click, download and install times, an installed flag and a file address.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;

public class TrackingEntry {
    public String MemberId;
    public String AppId;
    public String Channel;
    public String ClickTime;
    public String Name;
    public String Package;
    public String Date;
    public int Id;
    public boolean IsInstalled;
    public String DownloadTime;
    public String InstalledTime;
    public String File_Address;


    public static long currentId(){
        return 3068204337349354135L;
    }
    public static String buildKey(boolean result, int initial, boolean visited, long timestamp){
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
