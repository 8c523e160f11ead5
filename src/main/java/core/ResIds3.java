/*
 * Provides two drawable ids, one layout and twelve view ids from R. Eleven of the view ids sit in
 * a capitalised ViewIds holder and one sits alone in a lowercase id holder. Several of them are
 * the same R.id fields exposed by other id classes in this package, so the constants compare equal
 * across classes.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class ResIds3 {

    public static final class DrawableIds3 {
        public static final int leftIconRes = R.drawable.left_icon_res;
        public static final int rightIconRes = R.drawable.right_icon_res;
    }

    public static final class LayoutIds {
        public static final int main = R.layout.res_ids3_layout_ids_main;
    }

    /**
     * bottomListId matches Res.id.bottomListId, confirmId matches Res.ViewIds.CONFIRM_ID, iconId
     * matches ResourceIds.IdsB.ICON_ID and rootLayoutId matches ResourceIds.IdsB.ROOT_LAYOUT_ID,
     * each pair reading one R.id field.
     */
    public static final class ViewIds {
        public static final int bottomListId = R.id.bottom_list_id;
        public static final int confirmId = R.id.confirm_id;
        public static final int historyListId = R.id.history_list_id;
        public static final int horizontalListId = R.id.horizontal_list_id;
        public static final int iconId = R.id.icon_id;
        public static final int leftPanelId = R.id.left_panel_id;
        public static final int promptId = R.id.prompt_id;
        public static final int recentSectionId = R.id.recent_section_id;
        public static final int rightPanelId = R.id.right_panel_id;
        public static final int rootLayoutId = R.id.root_layout_id;
        public static final int topGridId = R.id.top_grid_id;
    }

    /**
     * contentView sits apart from ViewIds, yet holds the same R.id.content_view as
     * ResIds.ViewIds.contentView.
     */
    public static final class id {
        public static final int contentView = R.id.content_view;
    }
}
