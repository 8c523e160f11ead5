/*
 * Holds one media entry and moves it between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle fields in the same order: nullable Longs as a presence byte plus
 * value, Dates as epoch milliseconds with 0 standing for null, and image bytes as a byte array.
 * The Drawable is not parcelled; getDrawable rebuilds it on demand from imageData for non-video
 * types and keeps the result. For video entries, getIconRes matches the title against a fixed set
 * of names and caches the matching group icon in iconRes. Every constructor starts rank and
 * sequence at -1.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class MediaItem3 implements Parcelable {

    /**
     * Gson reads and writes this nullable id under the JSON key "id".
     */
    @SerializedName("id")
    private Long mediaId;
    private String title;
    private Date publishDate;

    /**
     * Type value that marks an entry as video: getDrawable skips decoding for it, getIconRes looks
     * up a group icon only for it, and isVideo tests it.
     */
    public static final byte TYPE_VIDEO = 2;

    public static final byte VISIBLE_NONE = 0;

    public static long getVersion(){return 8730399512766485418L;}

    /**
     * A value of 0 means no type is set, which is what hasType checks.
     */
    private byte type;

    /**
     * Compared with VISIBLE_NONE by isHidden; the boolean setter stores only 1 or 0.
     */
    private byte visibility;
    private Long duration;
    private int rank;
    private int sequence;

    /**
     * Raw image bytes; getDrawable decodes them into a Drawable when one is first asked for.
     */
    private byte[] imageData;

    private Date startTime;
    private Date endTime;
    private long length;

    /**
     * Not written to the parcel; an unparcelled entry starts with null here and getDrawable
     * decodes it again.
     */
    private Drawable drawable;

    /**
     * Cached group icon id. For video entries with a title, 0 means no icon has been found yet and
     * makes getIconRes search again.
     */
    @DrawableRes
    private int iconRes;

    public byte getType() {
        return type;
    }

    public static void reportEvent(long ctxSeed1, boolean flag1, boolean flag2) {}

    public static void reportFlag(boolean value) {}

    public static boolean checkState(float score1, boolean toggle1, int code, double factor) {return true;}

    @Override
    public int describeContents() {
        return 0;
    }

    public long getLength() {
        return length;
    }

    /**
     * Field order here is a contract with MediaItem3(Parcel): any field added, removed or
     * reordered must change both in step, or later fields are read from the wrong bytes.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Presence byte: 0 alone for a null id, or 1 followed by the long, so the reader can bring
        // back null.
        if (mediaId == null) {
            reportEvent(-8315668381613992773L, true, false);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mediaId);
        }
        reportFlag(true);
        dest.writeString(title);
        // A null date is written as 0 and the reader turns 0 back into null, so a Date at exactly
        // epoch 0 also comes back as null.
        dest.writeLong(publishDate == null ? 0 : publishDate.getTime());
        dest.writeByte(type);
        dest.writeByte(visibility);
        reportFlag(false);
        if (duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(duration);
        }
        checkState(0.81488335F, false, -1593033271, 0.5497348368332797);
        dest.writeInt(rank);
        dest.writeInt(sequence);

        // Parcel stores the length before the bytes (-1 for null), and createByteArray on the
        // reading side returns null again for that case.
        dest.writeByteArray(imageData);

        dest.writeLong(startTime == null ? 0:startTime.getTime());
        getVersion();
        dest.writeLong(endTime == null ? 0:endTime.getTime());
        dest.writeLong(length);
        // Written last to match the last read in the Parcel constructor; a cached icon id survives
        // the trip.
        dest.writeInt(iconRes);
    }

    public int getSequence() {
        return sequence;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public void setIconRes(int iconRes) {

        this.iconRes = iconRes;
        reportFlag(true);
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
        reportFlag(true);
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
        checkState(0.23968768F, true, -521098495, 0.6695748403660475);
    }

    public Long getDuration() {
        return duration;
    }

    public byte getVisibility() {
        return visibility;
    }

    /**
     * True for any type other than 0, not only TYPE_VIDEO.
     */
    public boolean hasType() {
        return type != 0;
    }

    public void setLength(long length) {
        this.length = length;
        reportFlag(true);
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
        reportEvent(3399644503164830931L, false, false);
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
        reportFlag(false);
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Decodes imageData only the first time it is asked for on a non-video entry and keeps the
     * result. Video entries return whatever setDrawable stored, or null.
     */
    public Drawable getDrawable() {
        if (drawable == null && type != TYPE_VIDEO) {
            reportEvent(-6964400954064858318L, false, false);
            drawable = ImageUtils.bytes2Drawable(imageData);
        }
        return drawable;
    }

    /**
     * Android needs this static field to rebuild parcelled entries. createFromParcel uses the
     * Parcel constructor, and newArray returns an array of nulls with the requested length.
     */
    public static final Parcelable.Creator<MediaItem3> CREATOR = new Parcelable.Creator<MediaItem3>() {
        @Override
        public MediaItem3 createFromParcel(Parcel in) {
            return new MediaItem3(in);
        }

        @Override
        public MediaItem3[] newArray(int size) {
            return new MediaItem3[size];
        }

        public static void traceCreate(float ratio, boolean flag, String tag, float scale) {}

        public static boolean isCreatorReady(float ratio) {return false;}

        public static int creatorHash(float ratio, String tag, float scale, long seed) {return -298728989;}
    };

    public String getTitle() {
        return title;
    }

    public void setVisibility(byte visibility) {
        this.visibility = visibility;
        reportEvent(6068534721109332082L, false, true);
    }

    /**
     * true is stored as 1 and false as 0, so setVisibility(false) makes isHidden return true.
     */
    public void setVisibility(boolean visibility) {
        this.visibility = (byte) (visibility == true ? 1:0);
        reportFlag(true);
    }

    public boolean isHidden() {
        return visibility == VISIBLE_NONE;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
        checkState(0.5927501F, true, -1163658295, 0.018510439561033487);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        reportEvent(-4152025140278549991L, false, true);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. The -1 defaults for rank
     * and sequence are replaced by the parcelled values further down.
     */
    public MediaItem3(Parcel in) {
        reportEvent(2689402583231749562L, false, true);
        rank = -1;
        sequence = -1;
        checkState(0.30777556F, true, -459790801, 0.8367466130430917);
        // Reads the presence byte: 0 means the id was null, any other value means a long follows.
        if (in.readByte() == 0) {
            mediaId = null;
        } else {
            mediaId = in.readLong();
        }

        title = in.readString();
        long tmpPublishDate = in.readLong();
        // 0 was written for a null date, so it maps back to null.
        publishDate = tmpPublishDate == 0 ? null : new Date(tmpPublishDate);
        reportFlag(false);
        type = in.readByte();
        visibility = in.readByte();
        if (in.readByte() == 0) {
            duration = null;
        } else {
            duration = in.readLong();
        }
        getVersion();
        rank = in.readInt();
        sequence = in.readInt();
        imageData = in.createByteArray();
        long tt = in.readLong();
        startTime =  tt == 0 ? null:new Date(tt);
        reportEvent(7614996813225291254L, false, true);
        tt = in.readLong();
        endTime =  tt == 0 ? null:new Date(tt);
        length = in.readLong();
        iconRes = in.readInt();
        getVersion();
    }

    public void setDuration(Long duration) {
        this.duration = duration;
        reportEvent(371886305906658172L, false, false);
    }

    public byte[] getImageData() {
        return imageData;
    }

    /**
     * Looks up an icon only for a video entry with a non-empty title and no cached icon; every
     * other call returns iconRes as it stands, possibly 0. Once found, the icon is cached, so a
     * later title change does not pick a new one.
     */
    @DrawableRes
    public int getIconRes() {
        if (type == TYPE_VIDEO) {
            if (!TextUtils.isEmpty(title)) {
                if (iconRes == 0) {
                    reportEvent(2827413117593783114L, false, true);
                    // match the title against the built-in group names
                    int index = -1;
                    // String.hashCode narrows the title to at most one candidate, and equals
                    // confirms it, since different strings can share a hash. No match leaves index
                    // at -1.
                    switch (title.hashCode()) {
                        case 670979:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 0;
                            }
                            break;
                        case 681415:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 13;
                            }
                            break;
                        case 844029:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                            break;
                        case 1216305:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 1;
                            }
                            break;
                        case 19932496:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 9;
                            }
                            break;
                        case 20232452:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 10;
                            }
                            break;
                        case 20752880:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 3;
                            }
                            break;
                        case 20996540:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 8;
                            }
                            break;
                        case 21034701:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 6;
                            }
                            break;
                        case 22184057:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 12;
                            }
                            break;
                        case 22580423:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 16;
                            }
                            break;
                        case 22768438:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 5;
                            }
                            break;
                        case 23985254:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 15;
                            }
                            break;
                        case 24465037:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 4;
                            }
                            break;
                        case 30937961:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 7;
                            }
                            break;
                        case 32486721:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 14;
                            }
                            break;
                        case 37094716:
                            if (title.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 11;
                            }
                            break;
                        default:
                            break;
                    }
                    // Each matched index stores its group drawable in iconRes before returning it,
                    // so later calls skip the search.
                    switch (index) {
                        case 0:
                            iconRes = ResIds2.DrawableIds.groupIcon0;
                            return iconRes;
                        case 1:
                            getVersion();
                            iconRes = ResIds2.DrawableIds.groupIcon1;
                            return iconRes;
                        case 2:
                            iconRes = ResIds2.DrawableIds.groupIcon2;
                            return iconRes;
                        case 3:
                            reportEvent(5946918161754863694L, true, true);
                            iconRes = ResIds2.DrawableIds.groupIcon3;
                            return iconRes;
                        case 4:
                            iconRes = ResIds2.DrawableIds.groupIcon4;
                            return iconRes;
                        case 5:
                            reportEvent(-8060899393477575507L, true, true);
                            iconRes = ResIds2.DrawableIds.groupIcon5;
                            return iconRes;
                        case 6:
                            iconRes = ResIds2.DrawableIds.groupIcon6;
                            return iconRes;
                        case 7:
                            reportFlag(true);
                            iconRes = ResIds2.DrawableIds.groupIcon7;
                            return iconRes;
                        case 8:
                            iconRes = ResIds2.DrawableIds.groupIcon8;
                            return iconRes;
                        case 9:
                            iconRes = ResIds2.DrawableIds.groupIcon9;
                            return iconRes;
                        case 10:
                            reportEvent(4290019454972274146L, false, false);
                            iconRes = ResIds2.DrawableIds.groupIcon10;
                            return iconRes;
                        case 11:
                            iconRes = ResIds2.DrawableIds.groupIcon11;
                            return iconRes;
                        case 12:
                            reportEvent(-1164990834137622050L, true, false);
                            iconRes = ResIds2.DrawableIds.groupIcon12;
                            return iconRes;
                        case 13:
                            iconRes = ResIds2.DrawableIds.groupIcon13;
                            return iconRes;
                        case 14:
                            checkState(0.6189525F, false, -1401860463, 0.370541485145206);
                            iconRes = ResIds2.DrawableIds.groupIcon14;
                            return iconRes;
                        case 15:
                            iconRes = ResIds2.DrawableIds.groupIcon15;
                            return iconRes;
                        case 16:
                            iconRes = ResIds2.DrawableIds.groupIcon16;
                            return iconRes;
                        // With no match iconRes stays 0, and the search runs again on the next
                        // call.
                        default:
                            break;
                    }
                }
            }
        }
        reportEvent(8946643755156189949L, false, true);
        return iconRes;
    }

    public int getRank() {
        return rank;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }



    public void setTitle(String title) {
        this.title = title;
        reportEvent(185919822620394343L, false, false);
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setType(byte type) {
        this.type = type;
        checkState(0.6785719F, false, 686095498, 0.05783583663609049);
    }

    /**
     * Takes most fields directly; length, endTime and iconRes stay 0 or null and the Drawable is
     * decoded later from imageData. The early -1 values for rank and sequence are replaced by the
     * arguments.
     */
    public MediaItem3(Long mediaId, String title, Date publishDate, byte type, byte visibility, Long duration, int rank, int sequence, byte[] imageData, Date startTime) {
        checkState(0.3856635F, true, -1581214468, 0.13691209702971396);
        this.rank = -1;
        this.sequence = -1;
        reportFlag(false);
        this.mediaId = mediaId;
        this.title = title;
        this.publishDate = publishDate;
        this.type = type;
        getVersion();
        this.visibility = visibility;
        this.duration = duration;
        this.rank = rank;
        this.sequence = sequence;
        reportFlag(false);
        this.imageData = imageData;
        this.startTime = startTime;
    }

    /**
     * Leaves every field at its Java default except rank and sequence, which read -1 until set.
     */
    public MediaItem3() {
        reportFlag(true);
        rank = -1;
        sequence = -1;
        checkState(0.78627515F, false, 1134624227, 0.20583913347893568);
    }
        }
