/*
 * Holds a time option row layout and a format string id; the lowercase holder names mirror R's own
 * inner class names.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class TimeOptionRes {

    public static final class layout {
        public static final int item_time_option = R.layout.item_time_option;
    }

    public static final class string {
        public static final int time_format = R.string.time_format;
    }
}
