/*
 * Collects one dialog's layout id, theme style id and message view id from R, each in a nested
 * holder named for its resource kind.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class DialogResIds {

    public static final class LayoutIds {
        public static final int dialogLayout = R.layout.dialog_res_ids_layout_ids_dialog_layout;
    }

    public static final class StyleIds {
        public static final int dialogTheme = R.style.dialog_theme;
    }

    public static final class ViewIds {
        public static final int messageViewId = R.id.message_view_id;
    }
}
