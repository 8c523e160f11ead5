/*
 * Re-exports resource ids from the app's generated R class under nested holder classes, so code in
 * this package names drawables, view ids and layouts through these fields. Each field only copies
 * one R value; nothing is computed.
 */
package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds3 {

    public static final class Drawables {
        public static final int navigationIcon = R.drawable.navigation_icon;
    }

    /**
     * View ids for one group of screens; submitButton here and submitButton in Ids both resolve to
     * R.id.submit_button, so either holder finds the same view.
     */
    public static final class Id {
        public static final int colorNameView = R.id.color_name_view;
        public static final int counterView = R.id.counter_view;
        public static final int coupletList = R.id.couplet_list;
        public static final int itemBackgroundView = R.id.item_background_view;
        public static final int linkId = R.id.link_id;
        public static final int resultLayout = R.id.result_layout;
        public static final int resultText = R.id.result_text;
        public static final int selectedMark = R.id.selected_mark;
        public static final int submitButton = R.id.submit_button;
        public static final int titleId = R.id.title_id;
        public static final int typeSelector = R.id.type_selector;
    }

    public static final class Ids {
        public static final int amountTitle = R.id.amount_title;
        public static final int amountView = R.id.amount_view;
        public static final int avatarView = R.id.avatar_view;
        public static final int cancelButton = R.id.cancel_button;
        public static final int laterButton = R.id.later_button;
        public static final int nicknameView = R.id.nickname_view;
        public static final int statusView = R.id.status_view;
        public static final int submitButton = R.id.submit_button;
        public static final int tipView = R.id.tip_view;
        public static final int tv_title = R.id.tv_title;
    }

    /**
     * Layout2.activityLayout and Layouts.activityLayout share a field name but point to two
     * different layout resources, so the holder a caller names decides which screen is inflated.
     */
    public static final class Layout2 {
        public static final int activityLayout = R.layout.resource_ids3_layout2_activity_layout;
        public static final int colorItemLayout = R.layout.color_item_layout;
        public static final int itemLayout = R.layout.app_ads_resource_ids3_layout2_item_layout;
    }

    public static final class Layouts {
        public static final int activityLayout = R.layout.resource_ids3_layouts_activity_layout;
    }

    /**
     * Despite the holder's name, toastIcon points at a drawable resource.
     */
    public static final class Values {
        public static final int toastIcon = R.drawable.toast_icon;
    }
}
