/*
 * Holds one color resource id and three view ids; Color.BACKGROUND is an id to resolve through
 * Resources, not an ARGB value.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class PageRes {

    public static final class Color {
        public static final int BACKGROUND = R.color.background;
    }

    public static final class Id {
        public static final int CLOSE = R.id.close;
        public static final int INFO = R.id.info;
        public static final int TITLE = R.id.title;
    }
}
