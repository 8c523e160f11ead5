/*
 * Re-exports one layout id and two view ids from R under nested holder classes.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class AppIds {

    public static final class LayoutRefs {
        public static final int fragmentLayout = R.layout.app_ids_layout_refs_fragment_layout;
    }

    public static final class ViewRefs {
        public static final int avatarView = R.id.avatar_view;
        public static final int listView = R.id.list_view;
    }
}
