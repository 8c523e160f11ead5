package core;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds3 {

    public static final class Drawables {
        public static final int bgCountdown = R.drawable.bg_countdown;
        public static final int bgFinished = R.drawable.bg_finished;
    }

    public static final class Id {
        public static final int actionButton = R.id.action_button;
        public static final int close_button = R.id.close_button;
        public static final int dateText = R.id.date_text;
        public static final int date_text = R.id.date_text;
        public static final int detailButton = R.id.detail_button;
        public static final int durationText = R.id.duration_text;
        public static final int duration_text = R.id.duration_text;
        public static final int labelText = R.id.label_text;
        public static final int label_text = R.id.label_text;
        public static final int nameText = R.id.name_text;
        public static final int recycler_view = R.id.recycler_view;
        public static final int titleText = R.id.title_text;
    }

    public static final class Ids {
        public static final int adView = R.id.ad_view;
    }

    public static final class Layout2 {
        public static final int ITEM_LAYOUT = R.layout.core_resource_ids3_layout2_item_layout;
        public static final int labelItemLayout = R.layout.label_item_layout;
        public static final int listLayout = R.layout.core_resource_ids3_layout2_list_layout;
        public static final int page_title_layout = R.layout.page_title_layout;
    }

    public static final class Layouts {
        public static final int activityCountdown = R.layout.resource_ids3_layouts_activity_countdown;
    }
}
