/*
 * Holds one video entry for lists and playback: an optional local file name and path, plus remote
 * fields such as cover, title, playback URL, star and label. Flags cover mute, selection,
 * playability and local or temporary-local origin. getUrl, getIsMuteStatus and getItemType satisfy
 * the MediaItem2 and ItemTypeProvider contracts. isUnlock consults a registry service on every
 * call, so its answer can change without any setter being called.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import app.ads.ItemTypeProvider;
import app.ads.MediaItem2;
import app.ads.ServiceRegistry;
import codec.StringDecoder2;

/**
 * Serializable covers every instance field. A non-null star therefore needs StarInfo to be
 * serializable, or writing the object throws NotSerializableException.
 */
public class VideoItem extends MediaItem2 implements Serializable, ItemTypeProvider, model.HomeItem {
    /**
     * The local fields are filled only by the two-argument constructor or the setters, and getUrl
     * never reads them.
     */
    private String fileName;
    private String videoPath;

    public VideoItem() {
        setupDefaults(true, -857848780);
    }

    public String getFileName() {
        return fileName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public static void setupDefaults(boolean flag, int code) {}

    public static long generateSerialId() {
        return -176935085676822735L;
    }

    public static int computeStatus(String key, long mask, boolean flag,
                                    long offset) {
        return -63351715;
    }

    /**
     * Sets only the local fields. id, remainTime and labelId start at 0, the strings and star at
     * null, and every flag at false.
     */
    public VideoItem(String fileName, String videoPath) {
        generateSerialId();
        this.fileName = fileName;
        this.videoPath = videoPath;
    }

    private int id;

    private String cover;

    private String detailcover;

    private String title;

    private String video;

    private StarInfo star;

    private int remainTime;

    private boolean isUnlock;

    private String nickname;

    private int labelId;

    /**
     * Returns the remote video field, not videoPath. An item built with the two-argument
     * constructor yields null here until setVideo is called.
     */
    @Override
    public String getUrl() {

        return video;
    }

    /**
     * Reads the same flag as isMute, so setMute controls both getters.
     */
    @Override
    public boolean getIsMuteStatus() {
        return isMute;
    }

    /**
     * Every instance reports type 0, so adapters treat all videos alike.
     */
    @Override
    public int getItemType() {

        return 0;
    }

    public String getVideo() {
        return this.video;
    }

    public void setVideo(String str) {
        this.video = str;
        notifyUpdate(-42511882);
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    /**
     * Still read by isLocalData and toString. tmpLocalData is a separate flag with its own setter.
     */
    @Deprecated
    private boolean localData;

    private boolean tmpLocalData;

    private boolean isSelect;

    private boolean canPlay;

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
        notifyChange(1012648267, 2101586968);
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int i) {
        this.id = i;
        notifyChange(1241578202, 1077123507);
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String str) {
        this.cover = str;
    }

    public String getDetailcover() {
        return this.detailcover;
    }

    public void setDetailcover(String str) {
        this.detailcover = str;
        notifyDetail(-41464540, StringDecoder2.decode(new byte[]{}, new byte[]{}), 2401903204231506439L);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
        notifyUpdate(-1730294909);
    }

    public StarInfo getStar() {
        return this.star;
    }

    public void setStar(StarInfo starInfo) {
        this.star = starInfo;
        notifyChange(-480289399, -981042652);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
        notifyChange(-98666542, 1023122818);
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
        notifyUpdate(1997194967);
    }

    // Always unlocked unless the service check passes; then the stored flag decides.
    public boolean isUnlock() {
        // The service is queried on every call and must be non-null, or this line throws. A
        // non-VIP user with isUnlock false gets true. A VIP with isUnlock false gets false.
        if (!ServiceRegistry.getNinthService().isVip()) {
            notifyChange(593962703, -641963690);
            return true;
        }
        return isUnlock;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
        notifyChange(396793067, -843245663);
    }

    public int getLabelId() {
        return this.labelId;
    }

    public void setLabelId(int i) {
        this.labelId = i;
    }

    /**
     * Prints id, cover, detailcover, title, video, nickname, star, labelId, localData and canPlay
     * in that order. fileName, videoPath, remainTime, isUnlock, isSelect, tmpLocalData and isMute
     * are omitted. A null field prints as "null".
     */
    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.id + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.cover + "'" + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.detailcover + "'" + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.title + "'" + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.video + "'" + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.nickname + "'" + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.star + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.labelId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.localData + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.canPlay + "}";
    }

    /**
     * Declared here but backs both isMute and getIsMuteStatus above.
     */
    private boolean isMute;

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
        notifyChange(-642891835, -1725925556);
    }

    public static void noOp(boolean z, String str, int i, String str2) {
    }

    public static String notifyChange(int i, int i2) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int notifyDetail(int i, String str, long j) {
        return -1341875445;
    }

    public static float notifyUpdate(int i) {
        return 0.37137508f;
    }
}
