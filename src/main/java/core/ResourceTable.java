/*
 * Holds the R id of one tab selection background drawable, plus the ids of two recycler views, an
 * edit text and a save view.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class ResourceTable {

    public static final class DrawableIds {
        public static final int tabSelectedBackground = R.drawable.tab_selected_background;
    }

    public static final class ViewIds {
        public static final int colorRecycler = R.id.color_recycler;
        public static final int editText = R.id.edit_text;
        public static final int saveView = R.id.save_view;
        public static final int tagRecycler = R.id.tag_recycler;
    }
}
