/*
 * Pairs a dialog layout id with a dialog style id; both are only ids, and callers apply the style
 * to a dialog themselves.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class ThemeRes {

    public static final class Layouts {
        public static final int DIALOG_LAYOUT = R.layout.theme_res_layouts_dialog_layout;
    }

    public static final class Styles {
        public static final int DIALOG_THEME = R.style.dialog_theme;
    }
}
