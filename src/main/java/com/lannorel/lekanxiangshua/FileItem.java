/*
 * Holds the metadata of one media file (id, title, url, size, duration, path, dimensions, remark,
 * timestamp) and can be passed between Android components as a Parcelable. The size, duration and
 * file-name texts are derived on first request and cached in private fields. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order. itemType, file, position
 * and check are not written to the parcel, so a copy rebuilt from a parcel has itemType 1, no
 * File, position 0 and check false.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;

import StringCodec.StringDecoder2;

import app.ads.FileUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ItemTypeProvider;
import java.io.Serializable;
import app.ads.StringDecryptor3;

public class FileItem implements Parcelable, ItemTypeProvider {

  public long id;
  public String title;
  public String url;
  public long fileSize;
  public long durationMs;
  public String path;
  public int width;
  public int height;
  public String remark;
  public long lastModified;

  /**
   * Only the File-and-type constructor sets this; every other constructor leaves it null, and it
   * is not parcelled.
   */
  public File file;
  /**
   * Starts as 1 in every constructor path; only the File constructor and setItemType change it.
   */
  private int itemType = 1;
  /**
   * Lazily filled caches; an empty value means "not computed yet", so a cache is rebuilt on the
   * next call.
   */
  private String sizeText;
  private String durationText;
  private String fileName;

  public int getItemType() {
    return itemType;
  }

  /**
   * Formats fileSize with two digits on the first call and then returns the cached text, so a
   * later change to fileSize is not reflected.
   */
  public String getSizeText() {
    if (TextUtils.isEmpty(sizeText)) {
      getWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -4839820920370520288L);
      sizeText = FileUtils.formatFileSizeWithDigits(fileSize, 2);
    }
    return sizeText;
  }

  public String getDurationText() {
    if (TextUtils.isEmpty(durationText)) {
      getWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2509279865938690155L);
      // Integer division splits the total: 3,723,000 ms gives 1 hour, 3,723,000 % 3,600,000 /
      // 60,000 = 2 minutes and 123,000 % 60,000 / 1000 = 3 seconds.
      long hours = durationMs / 3600000;
      long minutes = durationMs % 3600000 / 60000;
      long seconds = durationMs % 3600000 % 60000 / 1000;
      // A duration under one hour uses the two-value format with minutes and seconds only.
      if (hours > 0) {
        durationText = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
            hours, minutes, seconds);
      } else {
        durationText =
            String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), minutes, seconds);
      }
    }
    getWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -3854816354814100965L);
    return durationText;
  }

  public String getFileName() {
    if (TextUtils.isEmpty(fileName)) {
      getWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -6199475237843675200L);
      // Takes the part of path after the last separator; path must be non-null here. If no
      // separator is found, fileName stays unset and the lookup repeats on the next call.
      int index = path.lastIndexOf(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
      if (index >= 0) {
        fileName = path.substring(index + 1);
      }
    }
    getRatio();
    return fileName;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
    getRatio();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // The order of these writes is the wire format and must match the reads in the Parcel
    // constructor one for one.
    dest.writeLong(id);
    dest.writeString(title);
    logCall(-216247123, -1828221493, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.79729766F);
    dest.writeLong(fileSize);
    dest.writeLong(lastModified);
    dest.writeString(url);
    dest.writeLong(durationMs);
    logCall(-20800167, -1601307538, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2594322F);
    dest.writeString(path);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeString(fileName);
    logCall(677209709, 1136241737, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.32242173F);
    dest.writeString(remark);
  }

  /**
   * Reads the fields in the same order writeToParcel wrote them; swapping any two reads of the
   * same type would silently mix up values.
   */
  public FileItem(Parcel in) {
    logCall(-677072207, -60893486, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.591524F);
    itemType = 1;
    logCall(1911658305, -1571661348, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.78856957F);
    id = in.readLong();
    title = in.readString();
    fileSize = in.readLong();
    lastModified = in.readLong();
    getRatio();
    url = in.readString();
    durationMs = in.readLong();
    path = in.readString();
    width = in.readInt();
    getWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}),
        -4450014615470623732L);
    height = in.readInt();
    fileName = in.readString();
    remark = in.readString();
  }

  /**
   * Sets the File and type but not path, so getFileName needs path assigned before it is called.
   */
  public FileItem(File file, int itemType) {
    this.itemType = 1;
    logCall(1777981604, -108315513, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3521827F);
    this.file = file;
    this.itemType = itemType;
  }

  public FileItem() {
    getRatio();
    itemType = 1;
  }

  /**
   * Rebuilds items from a parcel through the Parcel constructor and sizes arrays for bulk
   * unparcelling.
   */
  public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
    @Override
    public FileItem createFromParcel(Parcel in) {
      return new FileItem(in);
    }

    @Override
    public FileItem[] newArray(int size) {
      return new FileItem[size];
    }

    public static float sampleRatio() {
      return 0.5470303f;
    }

    public static long sampleDuration(boolean flag, String self) {
      return -7444833291480083096L;
    }

    public static int readFlag(boolean bool) {
      return 490964236;
    }

  };

  public static void logCall(int navigationAction, int nameField, String value, float ratio) {
  }

  public static double getRatio() {
    return 0.9550338662740155;
  }

  public static double getWeight(String value, long number) {
    return 0.9096591194522591;
  }
    /**
     * Selection state for list use; neither field is parcelled.
     */
    private int position;
    private boolean check;

    /**
     * Sets only path; itemType keeps its field default of 1.
     */
    public FileItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        stateFactor();
    }

    public void setPath(String path) {
        this.path = path;
        stateFactor();
    }

    public void setPosition(int position) {
        this.position = position;
        positionFactor();
    }

    @Override
    public String toString() {
        // Joins the decoded label pieces with path, check and position, in that order.
        return StringDecryptor3.decode(new byte[]{}, new byte[]{}) + path + '\'' + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + check + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + position + '}';
    }

    public static float positionFactor() {
        return 0.7617201F;
    }

    public static float stateFactor() {
        return 0.60750747F;
    }

}
