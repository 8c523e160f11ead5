/*
 * Uses R's lowercase group names to hold one drawable, three view ids, one activity layout and two
 * string ids. radio_first and radio_second are separate view ids, and option_first and
 * option_second are string resource ids rather than text.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class Res {

    public static final class drawable {
        public static final int ic_time = R.drawable.ic_time;
    }

    public static final class id {
        public static final int label = R.id.label;
        public static final int radio_first = R.id.radio_first;
        public static final int radio_second = R.id.radio_second;
    }

    public static final class layout {
        public static final int activity_choice = R.layout.activity_choice;
    }

    public static final class string {
        public static final int option_first = R.string.option_first;
        public static final int option_second = R.string.option_second;
    }
}
