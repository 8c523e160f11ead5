/*
 * Exposes one layout resource id from the app's generated R class as a constant.
 */
package app.res;

import com.lannorel.lekanxiangshua.R;

public final class Layouts {
    public static final int LAYOUT_ANCHOR_LAYOUT = R.layout.layouts_anchor_layout;
}
