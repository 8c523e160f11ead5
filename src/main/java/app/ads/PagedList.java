/*
 * Mutable paging state for video lists: a new instance points at page 1 with a count of 0, and
 * items stays null until a caller sets it.
 */
package app.ads;

import com.lannorel.lekanxiangshua.VideoItem;

import java.util.List;

import codec.StringDecoder;

public class PagedList {
    public int page;
    public int count;
    public List<VideoItem> items;
    public PagedList(){
        checkState(0.79193187F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        page = 1;
        count = 0;
    }

    public static boolean checkState(float f,String v){
        return false;
    }
}
