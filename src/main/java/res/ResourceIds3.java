/*
 * Re-exports the resources of a feature item from R: three paired background and icon drawables,
 * the item_feature layout, and the ids of the views it names.
 */
package res;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds3 {

    /**
     * Drawables come in numbered pairs, bg_feature_n with ic_feature_n, for n from 1 to 3.
     */
    public static final class DrawablesB {
        public static final int bg_feature_1 = R.drawable.bg_feature_1;
        public static final int bg_feature_2 = R.drawable.bg_feature_2;
        public static final int bg_feature_3 = R.drawable.bg_feature_3;
        public static final int ic_feature_1 = R.drawable.ic_feature_1;
        public static final int ic_feature_2 = R.drawable.ic_feature_2;
        public static final int ic_feature_3 = R.drawable.ic_feature_3;
    }

    public static final class IdsB {
        public static final int feature_bg = R.id.feature_bg;
        public static final int feature_desc = R.id.feature_desc;
        public static final int feature_icon = R.id.feature_icon;
        public static final int feature_root = R.id.feature_root;
        public static final int feature_title = R.id.feature_title;
    }

    public static final class LayoutsB {
        public static final int item_feature = R.layout.item_feature;
    }
}
