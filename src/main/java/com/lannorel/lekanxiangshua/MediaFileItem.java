/*
 * Holds one media entry's id, file type, date, duration and selection flag as a serializable list
 * item that reports a fixed item type and always fills a single grid span.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.Serializable;

import entity.ListItem;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import codec.StringDecoder2;

/**
 * Default Java serialization writes every non-transient field, so serializing an instance succeeds
 * only if the FileType value it holds is serializable too.
 */
public class MediaFileItem implements Serializable, ListItem, GridSpanSizeLookup {

    private long id;
    private FileType fileType;
    private long date;
    private boolean isSelect;//是否被选中
    private long duration;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        placeholderString(0.24422367065445227, 8382380205440331216L, -115123975);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        placeholderBoolean(2105819792);
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
        placeholderBoolean(167221168);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        placeholderVoid(794102807, 0.15166491963245743, 3611471513840703445L, 0.14368211782015328);
    }

    @Override
    public int getItemType() {
        // Every instance reports type 2 whatever its fileType, so the item type alone does not
        // tell media kinds apart.
        return 2;
    }

    @Override
    public int getSpanSize(@NonNull GridLayoutManager layoutManager, int viewType, int position) {
        // One span per item regardless of position or viewType: with a GridLayoutManager of n
        // spans, n items share each row.
        return 1;
    }

    public static void noop() {}

    public static String placeholderString(double placeholderParam1, long placeholderParam2, int placeholderParam3) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void placeholderVoid(int placeholderParam1, double placeholderParam2, long placeholderParam3, double placeholderParam4) {
    }

    public static boolean placeholderBoolean(int placeholderParam1) {
        return true;}
}
