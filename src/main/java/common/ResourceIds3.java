/*
 * Aliases generated resource ids for one record row layout, five view ids, and plain and selected
 * drawable pairs for an icon and a background; it holds only constants.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds3 {

    public static final class DrawableIds {
        public static final int iconDrawable = R.drawable.icon_drawable;
        public static final int iconDrawableSelected = R.drawable.icon_drawable_selected;
    }

    public static final class DrawableIds2 {
        public static final int bgDrawable = R.drawable.bg_drawable;
        public static final int bgDrawableSelected = R.drawable.bg_drawable_selected;
    }

    public static final class LayoutIds {
        /**
         * The resource file name carries the resource_ids3_layout_ids_ prefix, so the XML is found
         * under that longer name and not as record_item.
         */
        public static final int recordItem = R.layout.resource_ids3_layout_ids_record_item;
    }

    public static final class ViewIds {
        public static final int bgView = R.id.bg_view;
        public static final int bottomLine = R.id.bottom_line;
        public static final int iconView = R.id.icon_view;
        public static final int textView = R.id.text_view;
        public static final int topLine = R.id.top_line;
    }
}
