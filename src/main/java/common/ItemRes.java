/*
 * Holds three drawable ids, one view id and one item layout id; Id.ICON is the same R.id.icon
 * value as ResIds.ItemIds.ICON.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class ItemRes {

    public static final class Drawable {
        public static final int BACKGROUND = R.drawable.background;
        public static final int NORMAL = R.drawable.normal;
        public static final int SELECTED = R.drawable.selected;
    }

    public static final class Id {
        public static final int ICON = R.id.icon;
    }

    public static final class Layout {
        public static final int ITEM = R.layout.item_res_layout_item;
    }
}
