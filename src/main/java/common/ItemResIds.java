/*
 * Supplies one item layout id and five view ids. titleId and descId hold the same R values as
 * ResIds.ViewIds.titleId and ResourceIds.IdsB.descId, so either name finds the same view.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class ItemResIds {

    public static final class ItemLayout {
        public static final int itemLayout = R.layout.item_res_ids_item_layout_item_layout;
    }

    public static final class ItemViewIds {
        public static final int checkBoxId = R.id.check_box_id;
        public static final int countId = R.id.count_id;
        public static final int dateId = R.id.date_id;
        public static final int descId = R.id.desc_id;
        public static final int titleId = R.id.title_id;
    }
}
