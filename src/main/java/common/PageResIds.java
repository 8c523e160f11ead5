/*
 * Provides one layout id and one view id, each copied from the generated R class.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class PageResIds {

    public static final class LayoutIds {
        public static final int layoutResId = R.layout.page_res_ids_layout_ids_layout_res_id;
    }

    public static final class ViewIds {
        public static final int lottieViewId = R.id.lottie_view_id;
    }
}
