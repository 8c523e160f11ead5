package app;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds {

    public static final class Drawables {
        public static final int checkedIcon = R.drawable.checked_icon;
        public static final int gridIconOne = R.drawable.grid_icon_one;
        public static final int gridIconThree = R.drawable.grid_icon_three;
        public static final int gridIconTwo = R.drawable.grid_icon_two;
        public static final int uncheckedIcon = R.drawable.unchecked_icon;
    }

    public static final class IdsB {
        public static final int agreeLayout = R.id.agree_layout;
        public static final int cancelLayout = R.id.cancel_layout;
        public static final int closeButton = R.id.close_button;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int count_text = R.id.count_text;
        public static final int date_text = R.id.date_text;
        public static final int record_list = R.id.record_list;
        public static final int iv_close = R.id.iv_close;
        public static final int photoViewId = R.id.photo_view_id;
        public static final int resetViewId = R.id.reset_view_id;
        public static final int startViewId = R.id.start_view_id;
        public static final int thumbnail = R.id.thumbnail;
        public static final int timeViewId = R.id.time_view_id;
        public static final int tv_message = R.id.tv_message;
        public static final int camera_view = R.id.camera_view;
        public static final int reject_button = R.id.reject_button;
        public static final int accept_button = R.id.accept_button;
        public static final int permission_hint = R.id.permission_hint;
    }

    public static final class LayoutsB {
        public static final int agreementDialog = R.layout.agreement_dialog;
        public static final int checkinLayoutId = R.layout.checkin_layout_id;
        public static final int dialog_message = R.layout.dialog_message;
        public static final int item_history_group = R.layout.item_history_group;
        public static final int itemLayout = R.layout.item_record_list;
        public static final int layoutId = R.layout.app_resource_ids_layouts_b_layout_id;
        public static final int fragment_camera = R.layout.fragment_camera;
    }

    public static final class ResIds {
        public static final int gridRecyclerId = R.id.grid_recycler_id;
        public static final int listRecyclerId = R.id.list_recycler_id;
        public static final int checkinIconId = R.id.checkin_icon_id;
        public static final int subtitleId = R.id.subtitle_id;
        public static final int titleId = R.id.title_id;
        public static final int toggleId = R.id.toggle_id;
    }

    public static final class StringResourceIds {
        public static final int title = R.string.title;
        public static final int source_url = R.string.source_url;
    }

    public static final class StringIds {
        public static final int gridLabelOne = R.string.grid_label_one;
        public static final int gridLabelThree = R.string.grid_label_three;
        public static final int gridLabelTwo = R.string.grid_label_two;
        public static final int listDescOne = R.string.list_desc_one;
        public static final int listDescThree = R.string.list_desc_three;
        public static final int listDescTwo = R.string.list_desc_two;
        public static final int listNameOne = R.string.list_name_one;
        public static final int listNameTwo = R.string.list_name_two;
    }
}
