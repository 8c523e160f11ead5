/*
 * Groups five view ids and one layout id under short constant names. Each field holds the value of
 * the matching generated R field, so it compares equal to any other alias of that id.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class DialogResources {

    public static final class Ids {
        public static final int ACTION_VIEW = R.id.action_view;
        public static final int ICON_VIEW = R.id.icon_view;
        public static final int NAME_VIEW = R.id.name_view;
        public static final int ROOT_LAYOUT = R.id.root_layout;
        public static final int TITLE_VIEW = R.id.title_view;
    }

    public static final class Layouts {
        public static final int LAYOUT_ID = R.layout.dialog_resources_layouts_layout_id;
    }
}
