/*
 * Names one container view id and one main layout id from the generated R class.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class Layouts {

    public static final class Ids {
        public static final int CONTENT_CONTAINER = R.id.content_container;
    }

    public static final class Layout {
        public static final int MAIN_LAYOUT = R.layout.layouts_layout_main_layout;
    }
}
