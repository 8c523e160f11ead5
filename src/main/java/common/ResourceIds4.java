/*
 * Aliases two background drawables, two item layouts and one view id as constants.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds4 {

    public static final class DrawableIds4 {
        public static final int DEFAULT_BACKGROUND = R.drawable.default_background;
        public static final int HIGHLIGHT_BACKGROUND = R.drawable.highlight_background;
    }

    public static final class LayoutIds4 {
        /**
         * The XML file name carries the resource_ids4_layout_ids4_ prefix, unlike ITEM_LAYOUT_2.
         */
        public static final int ITEM_LAYOUT = R.layout.resource_ids4_layout_ids4_item_layout;
        public static final int ITEM_LAYOUT_2 = R.layout.item_layout_2;
    }

    public static final class ViewIds4 {
        public static final int ITEM_CONTENT_ID = R.id.item_content_id;
    }
}
