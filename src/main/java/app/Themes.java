/*
 * Aliases the R style resource dialog_theme as Style.DialogTheme.
 */
package app;

import com.lannorel.lekanxiangshua.R;

public final class Themes {

    public static final class Style {
        public static final int DialogTheme = R.style.dialog_theme;
    }
}
