/*
 * Serializable data holder for one file entry: an id, a name, size and date kept as text, a
 * FileType and a selection flag. Every field has a plain getter and setter, and nothing checks or
 * converts the values passed in.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

public class FileItem2 implements Serializable {

    private long id;
    private String name;
    /**
     * Kept as a ready-made string rather than a byte count, so it cannot be compared numerically
     * without parsing.
     */
    private String size;
    private String date;
    /**
     * The selection state is stored on the item itself and is serialized with it.
     */
    private boolean isSelect;
    /**
     * Starts as UNKNOW, so getFileType does not return null unless null is explicitly set.
     */
    private FileType fileType = FileType.UNKNOW;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        onValueChanged(650603949, 0.5152237F, true);
    }

    public static void onValueChanged(int code, float rate, boolean flag) {
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
        onFieldChanged(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float onFieldChanged(String type, String key) {
        return 0.86767054F;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        onValueChanged(1177969175, 0.7583539F, false);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        onFieldChanged(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public static void onReset() {
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        onFieldChanged(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long pickTimestamp(long seed, String label, String value) {
        return -5996836942931442922L;
    }
}
