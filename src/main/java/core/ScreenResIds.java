/*
 * Holds one layout id; although the nested class is named StatusCodes, its value is a layout
 * resource.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class ScreenResIds {

    public static final class StatusCodes {
        public static final int activity_share_download = R.layout.activity_share_download;
    }
}
