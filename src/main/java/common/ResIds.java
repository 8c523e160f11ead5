package common;

import com.lannorel.lekanxiangshua.R;

public final class ResIds {

    public static final class CategoryIcons {
        public static final int AUDIO = R.drawable.audio;
        public static final int AUDIO_ACTIVE = R.drawable.audio_active;
        public static final int DOCUMENT = R.drawable.document;
        public static final int DOCUMENT_ACTIVE = R.drawable.document_active;
        public static final int PIC = R.drawable.pic;
        public static final int PIC_ACTIVE = R.drawable.pic_active;
        public static final int QQ = R.drawable.qq;
        public static final int QQ_ACTIVE = R.drawable.qq_active;
        public static final int VIDEO = R.drawable.video;
        public static final int VIDEO_ACTIVE = R.drawable.video_active;
        public static final int WECHAT = R.drawable.wechat;
        public static final int WECHAT_ACTIVE = R.drawable.wechat_active;
    }

    public static final class DrawableIds {
        public static final int ICON_CHECKED = R.drawable.icon_checked;
        public static final int ICON_UNCHECKED = R.drawable.icon_unchecked;
        public static final int STATUS_ACTIVE = R.drawable.status_active;
        public static final int STATUS_INACTIVE = R.drawable.status_inactive;
        public static final int bg_level_done = R.drawable.bg_level_done;
        public static final int bg_level_normal = R.drawable.bg_level_normal;
        public static final int iconPause = R.drawable.icon_pause;
        public static final int iconPlay = R.drawable.icon_play;
    }

    public static final class Drawables {
        public static final int banner_image_1 = R.drawable.banner_image1;
        public static final int banner_image_2 = R.drawable.banner_image2;
    }

    public static final class Ids {
        public static final int containerId = R.id.container_id;
        public static final int webViewId = R.id.web_view_id;
    }

    public static final class IdsB {
        public static final int banner = R.id.banner;
        public static final int left_icon = R.id.left_icon;
        public static final int right_icon = R.id.right_icon;
        public static final int title_text = R.id.title_text;
    }

    public static final class ItemIds {
        public static final int DESCRIPTION = R.id.description;
        public static final int ICON = R.id.icon;
        public static final int ICON_IMAGE = R.id.icon_image;
        public static final int NAME_TEXT = R.id.name_text;
        public static final int STATUS_ICON = R.id.status_icon;
        public static final int TITLE = R.id.title;
    }

    public static final class LayoutIds {
        public static final int DIALOG_WATER = R.layout.dialog_water;
        public static final int REMINDER_LAYOUT = R.layout.reminder_layout;
        public static final int WATER_COUNTDOWN_LAYOUT = R.layout.water_countdown_layout;
        public static final int activityLayout = R.layout.res_ids_layout_ids_activity_layout;
        public static final int endDialogLayout = R.layout.end_dialog_layout;
        public static final int fragment_level_up = R.layout.fragment_level_up;
        public static final int fragment_record_list = R.layout.res_ids_layout_ids_fragment_record_list;
        public static final int itemLayout = R.layout.res_ids_layout_ids_item_layout;
        public static final int item_text = R.layout.item_text;
        public static final int item_typed = R.layout.item_typed;
        public static final int popup_mode = R.layout.popup_mode;
        public static final int resetDialogLayout = R.layout.reset_dialog_layout;
        public static final int GRID_ITEM = R.layout.grid_item;
        public static final int LINEAR_ITEM = R.layout.linear_item;
    }

    public static final class LayoutsB {
        public static final int fragment_banner = R.layout.fragment_banner;
    }

    public static final class Layouts {
        public static final int ITEM_LAYOUT = R.layout.res_ids_layouts_item_layout;
        public static final int permissionTip = R.layout.res_ids_layouts_permission_tip;
    }

    public static final class MenuIds {
        public static final int menuMain = R.menu.menu_main;
    }

    public static final class Misc {
        public static final int layoutResId = R.layout.res_ids_misc_layout_res_id;
    }

    public static final class NonNullMark {
        public static final int ITEM_LAYOUT = R.layout.res_ids_non_null_mark_item_layout;
    }

    public static final class StatusCodes {
        public static final int layoutId = R.layout.res_ids_status_codes_layout_id;
    }

    public static final class ViewIds {
        public static final int CANCEL_BUTTON = R.id.cancel_button;
        public static final int COUNT_TEXT = R.id.count_text;
        public static final int RECYCLER_VIEW = R.id.recycler_view;
        public static final int WATER_VIEW = R.id.water_record_view;
        public static final int actionId = R.id.action_id;
        public static final int cancelButtonId = R.id.cancel_button_id;
        public static final int deleteButtonId = R.id.delete_button_id;
        public static final int endRoundButton = R.id.end_round_button;
        public static final int gameTypeSelector = R.id.game_type_selector;
        public static final int group_empty = R.id.group_empty;
        public static final int hiddenGroup = R.id.hidden_group;
        public static final int historyButton = R.id.history_button;
        public static final int item_button = R.id.item_button;
        public static final int iv_center = R.id.iv_center;
        public static final int iv_circle = R.id.iv_circle;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_mode = R.id.iv_mode;
        public static final int menuCalendar = R.id.menu_calendar;
        public static final int pickerButton = R.id.picker_button;
        public static final int radio_group = R.id.radio_group;
        public static final int rb_mode_1 = R.id.rb_mode_1;
        public static final int rb_mode_2 = R.id.rb_mode_2;
        public static final int rb_mode_3 = R.id.rb_mode_3;
        public static final int recyclerView = R.id.recycler_view;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int resetButton = R.id.reset_button;
        public static final int root_layout = R.id.root_layout;
        public static final int scoreBoardA = R.id.score_board_a;
        public static final int scoreBoardB = R.id.score_board_b;
        public static final int scroll_view = R.id.scroll_view;
        public static final int startBtn = R.id.start_btn;
        public static final int submitButton = R.id.submit_button;
        public static final int subtitleId = R.id.subtitle_id;
        public static final int teamOneNameView = R.id.team_one_name_view;
        public static final int teamOneSubtitleView = R.id.team_one_subtitle_view;
        public static final int teamOneTotalView = R.id.team_one_total_view;
        public static final int teamTwoNameView = R.id.team_two_name_view;
        public static final int teamTwoSubtitleView = R.id.team_two_subtitle_view;
        public static final int teamTwoTotalView = R.id.team_two_total_view;
        public static final int timerText = R.id.timer_text;
        public static final int tipContent = R.id.tip_content;
        public static final int tipLoading = R.id.tip_loading;
        public static final int tipTitle = R.id.tip_title;
        public static final int titleId = R.id.title_id;
        public static final int titleText = R.id.title_text;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_hint = R.id.tv_hint;
        public static final int tv_level_1 = R.id.tv_level_1;
        public static final int tv_level_2 = R.id.tv_level_2;
        public static final int tv_level_3 = R.id.tv_level_3;
        public static final int tv_level_4 = R.id.tv_level_4;
        public static final int tv_level_5 = R.id.tv_level_5;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_title = R.id.tv_title;
        public static final int undoButton = R.id.undo_button;
    }

    public static final class drawable {
        public static final int title_icon = R.drawable.title_icon;
        public static final int title_icon_detail = R.drawable.title_icon_detail;
    }

    public static final class id {
        public static final int clear_button = R.id.clear_button;
        public static final int home_button = R.id.home_button;
        public static final int permission_content = R.id.permission_content;
        public static final int permission_title = R.id.permission_title;
        public static final int permission_window_view = R.id.permission_window_view;
        public static final int result_list = R.id.result_list;
        public static final int result_text = R.id.result_text;
        public static final int root_layout = R.id.root_layout;
        public static final int search_input = R.id.search_input;
        public static final int title_text = R.id.title_text;
    }

    public static final class layout {
        public static final int activity_search = R.layout.res_ids_layout_activity_search;
        public static final int permission_window = R.layout.permission_window;
    }
}
