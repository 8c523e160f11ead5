/*
 * Aliases R resources for a permission layout and its message, shape and title views, split into
 * Layouts and Views holders.
 */
package app;

import com.lannorel.lekanxiangshua.R;

public final class ResIds {

    public static final class Layouts {
        public static final int permissionLayout = R.layout.res_ids_layouts_permission_layout;
    }

    public static final class Views {
        public static final int messageViewId = R.id.message_view_id;
        public static final int shapeViewId = R.id.shape_view_id;
        public static final int titleViewId = R.id.title_view_id;
    }
}
