package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds2 {

    public static final class BannerImages {
        public static final int banner1 = R.drawable.banner1;
        public static final int banner2 = R.drawable.banner2;
        public static final int banner3 = R.drawable.banner3;
    }

    public static final class Codes {
        public static final int CODE_ONE = 1;
        public static final int CODE_THREE = 3;
        public static final int CODE_TWO = 2;
    }

    public static final class ColorIds {
        public static final int PRIMARY = R.color.primary;
        public static final int tag_primary = R.color.tag_primary;
        public static final int tag_secondary = R.color.tag_secondary;
        public static final int tag_tertiary = R.color.tag_tertiary;
    }

    public static final class Colors {
        public static final int colorA = R.color.color_a;
        public static final int colorB = R.color.color_b;
        public static final int colorC = R.color.color_c;
        public static final int label_normal = R.color.label_normal;
        public static final int label_selected = R.color.label_selected;
        public static final int statusBar = R.color.status_bar;
        public static final int statusBarColor = R.color.status_bar_color;
        public static final int status_bar = R.color.status_bar;
        public static final int textHint = R.color.text_hint;
    }

    public static final class CoverIds {
        public static final int cover1 = R.drawable.cover1;
        public static final int cover2 = R.drawable.cover2;
        public static final int cover3 = R.drawable.cover3;
        public static final int cover4 = R.drawable.cover4;
        public static final int cover5 = R.drawable.cover5;
        public static final int cover6 = R.drawable.cover6;
        public static final int cover7 = R.drawable.cover7;
        public static final int cover8 = R.drawable.cover8;
        public static final int cover9 = R.drawable.cover9;
        public static final int coverDefault = R.drawable.cover_default;
        public static final int coverFirst = R.drawable.cover_first;
        public static final int coverSecond = R.drawable.cover_second;
        public static final int coverThird = R.drawable.cover_third;
    }

    public static final class Defaults {
        public static final int type = 0;
    }

    public static final class DrawableIds {
        public static final int bg_option_selected = R.drawable.bg_option_selected;
        public static final int bg_selected = R.drawable.bg_selected;
        public static final int bg_unselected = R.drawable.bg_unselected;
        public static final int defaultBackgroundId = R.drawable.default_background_id;
        public static final int ic_checked = R.drawable.ic_checked;
        public static final int ic_feature_first = R.drawable.ic_feature_first;
        public static final int ic_feature_fourth = R.drawable.ic_feature_fourth;
        public static final int ic_feature_second = R.drawable.ic_feature_second;
        public static final int ic_feature_third = R.drawable.ic_feature_third;
        public static final int ic_option_one = R.drawable.ic_option_one;
        public static final int ic_option_two = R.drawable.ic_option_two;
        public static final int ic_unchecked = R.drawable.ic_unchecked;
        public static final int selectedBackgroundId = R.drawable.selected_background_id;
        public static final int selectedIcon = R.drawable.selected_icon;
        public static final int unselectedIcon = R.drawable.unselected_icon;
    }

    public static final class Drawables {
        public static final int ICON_LIKED = R.drawable.icon_liked;
        public static final int ICON_MUTE = R.drawable.icon_mute;
        public static final int ICON_SOUND = R.drawable.icon_sound;
        public static final int ICON_UNLIKED = R.drawable.icon_unliked;
        public static final int PAUSE_ICON = R.drawable.pause_icon;
        public static final int PLACEHOLDER_ICON = R.drawable.placeholder_icon;
        public static final int PLAY_ICON = R.drawable.play_icon;
        public static final int badgeNormalBg = R.drawable.badge_normal_bg;
        public static final int badgeSelectedBg = R.drawable.badge_selected_bg;
        public static final int bgTag = R.drawable.bg_tag;
        public static final int bg_label_normal = R.drawable.bg_label_normal;
        public static final int bg_label_selected = R.drawable.bg_label_selected;
        public static final int checkIcon = R.drawable.check_icon;
        public static final int defaultBackground = R.drawable.default_background;
        public static final int forward = R.drawable.forward;
        public static final int forward_selected = R.drawable.forward_selected;
        public static final int ic_checkable_primary = R.drawable.ic_checkable_primary;
        public static final int ic_checkable_secondary = R.drawable.ic_checkable_secondary;
        public static final int ic_icon_more_collapsed = R.drawable.ic_icon_more_collapsed;
        public static final int ic_icon_more_expanded = R.drawable.ic_icon_more_expanded;
        public static final int ic_launch = R.drawable.ic_launch;
        public static final int ic_liked = R.drawable.ic_liked;
        public static final int ic_list_more_collapsed = R.drawable.ic_list_more_collapsed;
        public static final int ic_list_more_expanded = R.drawable.ic_list_more_expanded;
        public static final int ic_reward_badge = R.drawable.ic_reward_badge;
        public static final int ic_reward_primary = R.drawable.ic_reward_primary;
        public static final int ic_reward_secondary = R.drawable.ic_reward_secondary;
        public static final int ic_section_primary = R.drawable.ic_section_primary;
        public static final int ic_section_secondary = R.drawable.ic_section_secondary;
        public static final int ic_switch_off = R.drawable.ic_switch_off;
        public static final int ic_switch_on = R.drawable.ic_switch_on;
        public static final int ic_toggle_off = R.drawable.ic_toggle_off;
        public static final int ic_toggle_on = R.drawable.ic_toggle_on;
        public static final int ic_unliked = R.drawable.ic_unliked;
        public static final int iconAlarm = R.drawable.icon_alarm;
        public static final int iconCallTest = R.drawable.icon_call_test;
        public static final int iconDelay = R.drawable.icon_delay;
        public static final int iconFirst = R.drawable.icon_first;
        public static final int iconLabel = R.drawable.icon_label;
        public static final int iconLiked = R.drawable.icon_liked;
        public static final int iconName = R.drawable.icon_name;
        public static final int iconNumber = R.drawable.icon_number;
        public static final int iconOptionFirst = R.drawable.icon_option_first;
        public static final int iconOptionSecond = R.drawable.icon_option_second;
        public static final int iconOptionThird = R.drawable.icon_option_third;
        public static final int iconOther = R.drawable.icon_other;
        public static final int iconPhone = R.drawable.icon_phone;
        public static final int iconPicture = R.drawable.icon_picture;
        public static final int iconSelected = R.drawable.icon_selected;
        public static final int iconUnliked = R.drawable.icon_unliked;
        public static final int iconUnselected = R.drawable.icon_unselected;
        public static final int iconUserInfo = R.drawable.icon_user_info;
        public static final int imageOne = R.drawable.image_one;
        public static final int imageTwo = R.drawable.image_two;
        public static final int item_single_option_selected = R.drawable.item_single_option_selected;
        public static final int likedIcon = R.drawable.liked_icon;
        public static final int normalBg = R.drawable.normal_bg;
        public static final int selectedBackground = R.drawable.selected_background;
        public static final int selectedBg = R.drawable.selected_bg;
        public static final int successIcon = R.drawable.success_icon;
        public static final int themeBlue = R.drawable.theme_blue;
        public static final int themeGray = R.drawable.theme_gray;
        public static final int themeGreen = R.drawable.theme_green;
        public static final int themeOrange = R.drawable.theme_orange;
        public static final int themePurple = R.drawable.theme_purple;
        public static final int themeRed = R.drawable.theme_red;
        public static final int title_background = R.drawable.title_background;
        public static final int unlikedIcon = R.drawable.unliked_icon;
    }

    public static final class DrawablesA {
        public static final int ICON_OFF = R.drawable.icon_off;
        public static final int ICON_ON = R.drawable.icon_on;
        public static final int OFF = R.drawable.off;
        public static final int ON = R.drawable.on;
        public static final int backgroundId = R.drawable.background_id;
        public static final int backgroundRes = R.drawable.background_res;
        public static final int bg_option_1 = R.drawable.bg_option_1;
        public static final int bg_option_2 = R.drawable.bg_option_2;
        public static final int bg_option_3 = R.drawable.bg_option_3;
        public static final int bg_option_4 = R.drawable.bg_option_4;
        public static final int bg_option_5 = R.drawable.bg_option_5;
        public static final int bg_option_6 = R.drawable.bg_option_6;
        public static final int bg_option_7 = R.drawable.bg_option_7;
        public static final int bg_option_8 = R.drawable.bg_option_8;
        public static final int bg_option_selected = R.drawable.bg_option_selected;
        public static final int ic_back = R.drawable.ic_back;
        public static final int ic_label_1 = R.drawable.ic_label_1;
        public static final int ic_label_1_selected = R.drawable.ic_label_1_selected;
        public static final int ic_label_2 = R.drawable.ic_label_2;
        public static final int ic_label_2_selected = R.drawable.ic_label_2_selected;
        public static final int ic_label_3 = R.drawable.ic_label_3;
        public static final int ic_label_3_selected = R.drawable.ic_label_3_selected;
        public static final int ic_label_4 = R.drawable.ic_label_4;
        public static final int ic_label_4_selected = R.drawable.ic_label_4_selected;
        public static final int ic_label_5 = R.drawable.ic_label_5;
        public static final int ic_label_5_selected = R.drawable.ic_label_5_selected;
        public static final int ic_label_6 = R.drawable.ic_label_6;
        public static final int ic_label_6_selected = R.drawable.ic_label_6_selected;
        public static final int ic_label_7 = R.drawable.ic_label_7;
        public static final int ic_label_7_selected = R.drawable.ic_label_7_selected;
        public static final int ic_label_8 = R.drawable.ic_label_8;
        public static final int ic_label_8_selected = R.drawable.ic_label_8_selected;
        public static final int ic_label_9 = R.drawable.ic_label_9;
        public static final int ic_label_9_selected = R.drawable.ic_label_9_selected;
        public static final int ic_label_more = R.drawable.ic_label_more;
        public static final int ic_label_more_selected = R.drawable.ic_label_more_selected;
        public static final int ic_loaded = R.drawable.ic_loaded;
        public static final int ic_loading = R.drawable.ic_loading;
        public static final int iconDenied = R.drawable.icon_denied;
        public static final int iconGranted = R.drawable.icon_granted;
        public static final int placeholderImage = R.drawable.placeholder_image;
        public static final int placeholderRes = R.drawable.placeholder_res;
        public static final int positiveIcon = R.drawable.positive_icon;
    }

    public static final class DrawablesB {
        public static final int defaultIcon = R.drawable.default_icon;
    }

    public static final class Icon {
        public static final int pageIcon = R.drawable.page_icon;
    }

    public static final class IconIds {
        public static final int ICON_CHECKED = R.drawable.icon_checked;
        public static final int ICON_HOME = R.drawable.icon_home;
        public static final int ICON_REWARD = R.drawable.icon_reward;
        public static final int ICON_REWARD_BADGE = R.drawable.icon_reward_badge;
        public static final int ICON_SECTION_1 = R.drawable.icon_section_1;
        public static final int ICON_SECTION_2 = R.drawable.icon_section_2;
        public static final int ICON_SECTION_3 = R.drawable.icon_section_3;
        public static final int ICON_UNCHECKED = R.drawable.icon_unchecked;
    }

    public static final class Icons {
        public static final int LIKED = R.drawable.liked;
        public static final int UNLIKED = R.drawable.unliked;
        public static final int icon0 = R.drawable.icon0;
        public static final int icon1 = R.drawable.icon1;
        public static final int icon2 = R.drawable.icon2;
        public static final int icon3 = R.drawable.icon3;
        public static final int icon4 = R.drawable.icon4;
        public static final int icon5 = R.drawable.icon5;
        public static final int muteIcon = R.drawable.mute_icon;
        public static final int unmuteIcon = R.drawable.unmute_icon;
    }

    public static final class IconsA {
        public static final int ICON = R.drawable.icon;
    }

    public static final class Ids {
        public static final int CHECK_ICON = R.id.check_icon;
        public static final int CONTAINER = R.id.container;
        public static final int OPTION_IMAGE = R.id.option_image;
        public static final int OPTION_TEXT = R.id.option_text;
        public static final int SELECTED_ICON = R.id.selected_icon;
        public static final int WRONG_ICON = R.id.wrong_icon;
        public static final int dislikeButtonId = R.id.dislike_button_id;
        public static final int fragmentContainer = R.id.fragment_container;
        public static final int iconImageId = R.id.icon_image_id;
        public static final int posterImageId = R.id.poster_image_id;
        public static final int rootLayoutId = R.id.root_layout_id;
        public static final int subtitleTextId = R.id.subtitle_text_id;
        public static final int tabOne = R.id.tab_one;
        public static final int tabRadioGroup = R.id.tab_radio_group;
        public static final int tabTwo = R.id.tab_two;
        public static final int thumbnailImageId = R.id.thumbnail_image_id;
        public static final int title = R.id.title;
        public static final int titleTextId = R.id.title_text_id;
    }

    public static final class Ids3 {
        public static final int toolbar_icon = R.drawable.toolbar_icon;
    }

    public static final class ItemIds {
        public static final int cover_image = R.id.cover_image;
        public static final int badge_image = R.id.badge_image;
        public static final int icon_image = R.id.icon_image;
        public static final int content_layout = R.id.content_layout;
        public static final int footer_layout = R.id.footer_layout;
        public static final int item_title = R.id.item_title;
        public static final int action_layout = R.id.action_layout;
        public static final int duration_text = R.id.duration_text;
    }

    public static final class IdsA {
        public static final int CONTAINER = R.id.fragment_container;
        public static final int ll_dialog_root = R.id.ll_dialog_root;
        public static final int ll_share = R.id.ll_share;
        public static final int ll_save = R.id.ll_save;
        public static final int ll_report = R.id.ll_report;
        public static final int banner = R.id.banner;
        public static final int tab_list = R.id.tab_list;
        public static final int more_text = R.id.more_text;
        public static final int filter_layout = R.id.filter_layout;
        public static final int selectGroup = R.id.select_group;
        public static final int CLOSE_IMAGE = R.id.close_icon_id;
        public static final int CONFIRM_TEXT = R.id.confirm_text_id;
        public static final int CANCEL_TEXT = R.id.cancel_id;
        public static final int ACTION = R.id.action;
        public static final int ACTION_BUTTON = R.id.action_button;
        public static final int BACK_BUTTON = R.id.back_button;
        public static final int BOTTOM_CONTAINER = R.id.bottom_container;
        public static final int CANCEL_BUTTON = R.id.cancel_button;
        public static final int CLEAR_BUTTON = R.id.clear_button;
        public static final int CONTAINER_ID = R.id.container_id;
        public static final int COUNT_ICON = R.id.count_icon;
        public static final int COVER_IMAGE = R.id.cover_image;
        public static final int CURRENT_TIME_TEXT = R.id.current_time_text;
        public static final int DESCRIPTION_ID = R.id.description_id;
        public static final int DISMISS_BUTTON = R.id.dismiss_button;
        public static final int FOOTER = R.id.footer;
        public static final int FRAGMENT_CONTAINER = R.id.fragment_container;
        public static final int HEADER = R.id.header;
        public static final int HINT = R.id.hint;
        public static final int HOME_BUTTON = R.id.home_button;
        public static final int ICON = R.id.icon;
        public static final int ICON_ID = R.id.icon_id;
        public static final int ICON_VIEW = R.id.icon_view;
        public static final int LEFT_CONTAINER = R.id.left_container;
        public static final int LIST_VIEW = R.id.list_view;
        public static final int LOCATION_TEXT = R.id.location_text;
        public static final int NAME_TEXT = R.id.name_text;
        public static final int OPTION_LIST = R.id.option_list;
        public static final int PHONE_TEXT = R.id.phone_text;
        public static final int PICKER_BUTTON = R.id.picker_button;
        public static final int PLAYER_VIEW = R.id.player_view;
        public static final int PLAY_BUTTON = R.id.play_button;
        public static final int PROGRESS_BAR = R.id.progress_bar;
        public static final int RECYCLER = R.id.recycler;
        public static final int RECYCLER_ID = R.id.recycler_id;
        public static final int REFRESH_LAYOUT = R.id.refresh_layout;
        public static final int RIGHT_CONTAINER = R.id.right_container;
        public static final int RING_GROUP = R.id.ring_group;
        public static final int ROOT_LAYOUT = R.id.root_layout;
        public static final int STATUS_ICON = R.id.status_icon;
        public static final int SUBTITLE = R.id.subtitle;
        public static final int SUBTITLE_ID = R.id.subtitle_id;
        public static final int SUBTITLE_VIEW_ID = R.id.subtitle_view_id;
        public static final int TEXT_ID = R.id.text_id;
        public static final int TIMER_TEXT = R.id.timer_text;
        public static final int TITLE = R.id.title;
        public static final int TITLE_ID = R.id.title_id;
        public static final int TITLE_VIEW = R.id.title_view;
        public static final int TITLE_VIEW_ID = R.id.title_view_id;
        public static final int TOGGLE_ID = R.id.toggle_id;
        public static final int TOTAL_TIME_TEXT = R.id.total_time_text;
        public static final int UNLOCK_BUTTON = R.id.unlock_button;
        public static final int UNLOCK_GROUP = R.id.unlock_group;
        public static final int USER_NAME_TEXT = R.id.user_name_text;
        public static final int VIDEO_VIEW = R.id.video_view;
        public static final int acceptButton = R.id.accept_button;
        public static final int action = R.id.action;
        public static final int actionButton = R.id.action_button;
        public static final int actionText = R.id.action_text;
        public static final int adBanner = R.id.ad_banner;
        public static final int ad_click_area = R.id.ad_click_area;
        public static final int ad_content = R.id.ad_content;
        public static final int ad_loading = R.id.ad_loading;
        public static final int agree_check_box = R.id.agree_check_box;
        public static final int agreement_check_box = R.id.agreement_check_box;
        public static final int backButton = R.id.back_button;
        public static final int backButtonId = R.id.back_button_id;
        public static final int backId = R.id.back_id;
        public static final int back_button = R.id.back_button;
        public static final int backgroundView = R.id.background_view;
        public static final int badgeId = R.id.badge_id;
        public static final int bannerId = R.id.banner_id;
        public static final int bottom_anchor = R.id.bottom_anchor;
        public static final int bottom_layout = R.id.bottom_layout;
        public static final int bottom_panel = R.id.bottom_panel;
        public static final int btnAccept = R.id.btn_accept;
        public static final int btnClose = R.id.btn_close;
        public static final int btnConfirm = R.id.btn_confirm;
        public static final int btn_search = R.id.btn_search;
        public static final int cancelButton = R.id.cancel_button;
        public static final int cancelId = R.id.cancel_id;
        public static final int cb_bell = R.id.cb_bell;
        public static final int cb_vibrate = R.id.cb_vibrate;
        public static final int center_animation = R.id.center_animation;
        public static final int channel_list = R.id.channel_list;
        public static final int checkbox = R.id.checkbox;
        public static final int cl_content = R.id.cl_content;
        public static final int cl_option = R.id.cl_option;
        public static final int cl_root = R.id.cl_root;
        public static final int classicsFooter = R.id.classics_footer;
        public static final int classicsHeader = R.id.classics_header;
        public static final int closeButton = R.id.close_button;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int closeIcon = R.id.close_icon;
        public static final int closeImage = R.id.close_image;
        public static final int closeView = R.id.close_view;
        public static final int closeViewId = R.id.close_view_id;
        public static final int close_button = R.id.close_button;
        public static final int confirmButton = R.id.confirm_button;
        public static final int confirmButtonId = R.id.confirm_button_id;
        public static final int confirm_button = R.id.confirm_button;
        public static final int constraintLayout = R.id.constraint_layout;
        public static final int container = R.id.container;
        public static final int containerId = R.id.container_id;
        public static final int contentId = R.id.content_id;
        public static final int contentLayout = R.id.content_layout;
        public static final int contentViewId = R.id.content_view_id;
        public static final int content_text = R.id.content_text;
        public static final int count = R.id.count;
        public static final int countdown_view = R.id.countdown_view;
        public static final int coverId = R.id.cover_id;
        public static final int coverImage = R.id.cover_image;
        public static final int cover_image = R.id.cover_image;
        public static final int deniedView = R.id.denied_view;
        public static final int detail = R.id.detail;
        public static final int detailButton = R.id.detail_button;
        public static final int detailId = R.id.detail_id;
        public static final int detailText = R.id.detail_text;
        public static final int emptyTextId = R.id.empty_text_id;
        public static final int et_input = R.id.et_input;
        public static final int et_keyword = R.id.et_keyword;
        public static final int et_search = R.id.et_search;
        public static final int expand_layout = R.id.expand_layout;
        public static final int explanationContainer = R.id.explanation_container;
        public static final int explanationMessage = R.id.explanation_message;
        public static final int explanationTitle = R.id.explanation_title;
        public static final int extra_group = R.id.extra_group;
        public static final int favorite_animation = R.id.favorite_animation;
        public static final int firstTabId = R.id.first_tab_id;
        public static final int fl_container = R.id.fl_container;
        public static final int fragment_container = R.id.fragment_container;
        public static final int goods_list = R.id.goods_list;
        public static final int grantedView = R.id.granted_view;
        public static final int gridRecycler = R.id.grid_recycler;
        public static final int gridView = R.id.grid_view;
        public static final int grid_content = R.id.grid_content;
        public static final int grid_recycler = R.id.grid_recycler;
        public static final int grid_title = R.id.grid_title;
        public static final int hangupButton = R.id.hangup_button;
        public static final int headerLayout = R.id.header_layout;
        public static final int helpIcon = R.id.help_icon;
        public static final int hintViewId = R.id.hint_view_id;
        public static final int icon = R.id.icon;
        public static final int iconId = R.id.icon_id;
        public static final int iconImage = R.id.icon_image;
        public static final int iconView = R.id.icon_view;
        public static final int image = R.id.image;
        public static final int imageId = R.id.image_id;
        public static final int imageView = R.id.image_view;
        public static final int imageViewId = R.id.image_view_id;
        public static final int imgAvatar = R.id.img_avatar;
        public static final int indicatorView = R.id.indicator_view;
        public static final int input = R.id.input;
        public static final int itemBackground = R.id.item_background;
        public static final int itemCheckIcon = R.id.item_check_icon;
        public static final int itemContainer = R.id.item_container;
        public static final int itemImage = R.id.item_image;
        public static final int item_thumbnail = R.id.item_thumbnail;
        public static final int item_title = R.id.item_title;
        public static final int ivBack = R.id.iv_back;
        public static final int ivCover = R.id.iv_cover;
        public static final int iv_add = R.id.iv_add;
        public static final int iv_arrow = R.id.iv_arrow;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_badge = R.id.iv_badge;
        public static final int iv_camera = R.id.iv_camera;
        public static final int iv_cancel = R.id.iv_cancel;
        public static final int iv_check = R.id.iv_check;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_dismiss = R.id.iv_dismiss;
        public static final int iv_enter = R.id.iv_enter;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_logo = R.id.iv_logo;
        public static final int iv_option = R.id.iv_option;
        public static final int iv_thumb = R.id.iv_thumb;
        public static final int iv_toggle = R.id.iv_toggle;
        public static final int labelId = R.id.label_id;
        public static final int labelListId = R.id.label_list_id;
        public static final int labelView = R.id.label_view;
        public static final int labelViewId = R.id.label_view_id;
        public static final int label_text = R.id.label_text;
        public static final int layoutAnswering = R.id.layout_answering;
        public static final int layoutOperations = R.id.layout_operations;
        public static final int layout_empty = R.id.layout_empty;
        public static final int layout_list = R.id.layout_list;
        public static final int leftButtonId = R.id.left_button_id;
        public static final int leftIcon = R.id.left_icon;
        public static final int leftMarginId = R.id.left_margin_id;
        public static final int left_animation = R.id.left_animation;
        public static final int left_title = R.id.left_title;
        public static final int listPlayer = R.id.list_player;
        public static final int list_player_view = R.id.list_player_view;
        public static final int ll_container = R.id.ll_container;
        public static final int ll_detail = R.id.ll_detail;
        public static final int ll_info = R.id.ll_info;
        public static final int ll_pause = R.id.ll_pause;
        public static final int ll_tip = R.id.ll_tip;
        public static final int loadingViewId = R.id.loading_view_id;
        public static final int loading_animation = R.id.loading_animation;
        public static final int locationText = R.id.location_text;
        public static final int main_content = R.id.main_content;
        public static final int messageId = R.id.message_id;
        public static final int messageText = R.id.message_text;
        public static final int messageView = R.id.message_view;
        public static final int more_button = R.id.more_button;
        public static final int multi_part_anchor = R.id.multi_part_anchor;
        public static final int multi_part_group = R.id.multi_part_group;
        public static final int nameFieldId = R.id.name_field_id;
        public static final int nameId = R.id.name_id;
        public static final int nextButton = R.id.next_button;
        public static final int noteFieldId = R.id.note_field_id;
        public static final int okButton = R.id.ok_button;
        public static final int operationList = R.id.operation_list;
        public static final int original_price_view = R.id.original_price_view;
        public static final int panel_layout = R.id.panel_layout;
        public static final int permissionMessage = R.id.permission_message;
        public static final int phoneText = R.id.phone_text;
        public static final int player_view = R.id.player_view;
        public static final int price = R.id.price;
        public static final int price_text = R.id.price_text;
        public static final int price_view = R.id.price_view;
        public static final int priorityView = R.id.priority_view;
        public static final int product_list = R.id.product_list;
        public static final int progressBarId = R.id.progress_bar_id;
        public static final int ratingBar = R.id.rating_bar;
        public static final int rationaleMessageId = R.id.rationale_message_id;
        public static final int rationaleTitleId = R.id.rationale_title_id;
        public static final int recyclerId = R.id.recycler_id;
        public static final int recyclerView = R.id.recycler_view;
        public static final int recyclerViewId = R.id.recycler_view_id;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refreshId = R.id.refresh_id;
        public static final int refreshLayout = R.id.refresh_layout;
        public static final int refreshLayoutId = R.id.refresh_layout_id;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rejectButton = R.id.reject_button;
        public static final int reject_button = R.id.reject_button;
        public static final int resultListId = R.id.result_list_id;
        public static final int rightButtonId = R.id.right_button_id;
        public static final int rightIcon = R.id.right_icon;
        public static final int rightImage = R.id.right_image;
        public static final int rightMarginId = R.id.right_margin_id;
        public static final int rightText = R.id.right_text;
        public static final int right_animation = R.id.right_animation;
        public static final int right_title = R.id.right_title;
        public static final int rootId = R.id.root_id;
        public static final int rootLayout = R.id.root_layout;
        public static final int rootLayoutId = R.id.root_layout_id;
        public static final int root_layout = R.id.root_layout;
        public static final int rounded_container = R.id.rounded_container;
        public static final int rounded_content = R.id.rounded_content;
        public static final int rv_label = R.id.rv_label;
        public static final int rv_lv_list_item = R.id.rv_lv_list_item;
        public static final int rv_result = R.id.rv_result;
        public static final int rv_tabs = R.id.rv_tabs;
        public static final int rv_time = R.id.rv_time;
        public static final int saveButton = R.id.save_button;
        public static final int searchButtonId = R.id.search_button_id;
        public static final int searchInputId = R.id.search_input_id;
        public static final int secondTabId = R.id.second_tab_id;
        public static final int secondaryView = R.id.secondary_view;
        public static final int seekBar = R.id.seek_bar;
        public static final int seekBarId = R.id.seek_bar_id;
        public static final int settingsId = R.id.settings_id;
        public static final int single_part_anchor = R.id.single_part_anchor;
        public static final int single_part_group = R.id.single_part_group;
        public static final int skip_click_area = R.id.skip_click_area;
        public static final int skip_view = R.id.skip_view;
        public static final int smartRefreshId = R.id.smart_refresh_id;
        public static final int startButton = R.id.start_button;
        public static final int status = R.id.status;
        public static final int statusId = R.id.status_id;
        public static final int statusImage = R.id.status_image;
        public static final int submit_button = R.id.submit_button;
        public static final int subscribe_hint_view = R.id.subscribe_hint_view;
        public static final int subscribe_text = R.id.subscribe_text;
        public static final int subtitle = R.id.subtitle;
        public static final int subtitleId = R.id.subtitle_id;
        public static final int subtitleText = R.id.subtitle_text;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int successView = R.id.success_view;
        public static final int tabContainerId = R.id.tab_container_id;
        public static final int tabGroupId = R.id.tab_group_id;
        public static final int tabLayout = R.id.tab_layout;
        public static final int tabLayoutId = R.id.tab_layout_id;
        public static final int tagList = R.id.tag_list;
        public static final int textId = R.id.text_id;
        public static final int textName = R.id.text_name;
        public static final int textPhone = R.id.text_phone;
        public static final int textTitle = R.id.text_title;
        public static final int textValue = R.id.text_value;
        public static final int thumbnail = R.id.thumbnail;
        public static final int thumbnailId = R.id.thumbnail_id;
        public static final int time = R.id.time;
        public static final int time_text = R.id.time_text;
        public static final int timerText = R.id.timer_text;
        public static final int title = R.id.title;
        public static final int titleFieldId = R.id.title_field_id;
        public static final int titleId = R.id.title_id;
        public static final int titleText = R.id.title_text;
        public static final int titleTextId = R.id.title_text_id;
        public static final int title_text = R.id.title_text;
        public static final int title_view = R.id.title_view;
        public static final int toggleIcon = R.id.toggle_icon;
        public static final int topContent = R.id.top_content;
        public static final int top_bar = R.id.top_bar;
        public static final int top_layout = R.id.top_layout;
        public static final int tvCancel = R.id.tv_cancel;
        public static final int tvConfirm = R.id.tv_confirm;
        public static final int tvHint = R.id.tv_hint;
        public static final int tvTitle = R.id.tv_title;
        public static final int tv_action = R.id.tv_action;
        public static final int tv_body = R.id.tv_body;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_enter = R.id.tv_enter;
        public static final int tv_lv_item = R.id.tv_lv_item;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_record = R.id.tv_record;
        public static final int tv_search = R.id.tv_search;
        public static final int tv_skip = R.id.tv_skip;
        public static final int tv_subtitle = R.id.tv_subtitle;
        public static final int tv_tip_content = R.id.tv_tip_content;
        public static final int tv_tip_title = R.id.tv_tip_title;
        public static final int tv_title = R.id.tv_title;
        public static final int userNameText = R.id.user_name_text;
        public static final int v_divider = R.id.v_divider;
        public static final int videoView = R.id.video_view;
        public static final int videoViewId = R.id.video_view_id;
        public static final int video_view = R.id.video_view;
        public static final int viewPager = R.id.view_pager;
        public static final int viewPagerId = R.id.view_pager_id;
        public static final int ₸ = R.id.u_20b8;
        public static final int 㰄 = R.id.u_3c04;
        public static final int 㿗 = R.id.u_3fd7;
    }

    public static final class IdsName {
        public static final int count_text = R.id.count_text;
        public static final int recycle_view = R.id.recycle_view;
        public static final int submit_btn = R.id.submit_btn;
    }

    public static final class Images {
        public static final int failIcon = R.drawable.fail_icon;
    }

    public static final class Labels {
        public static final int label0 = R.string.label0;
        public static final int label1 = R.string.label1;
        public static final int label2 = R.string.label2;
        public static final int label3 = R.string.label3;
        public static final int label4 = R.string.label4;
        public static final int label5 = R.string.label5;
    }

    public static final class Layout {
        public static final int item_drama_card = R.layout.item_drama_card;
    }

    public static final class LayoutIds {
        public static final int dialog_user_info = R.layout.dialog_user_info;
        public static final int fragment_ringtone = R.layout.fragment_ringtone;
        public static final int item_tag_group = R.layout.item_tag_group;
    }

    public static final class Layouts {
        public static final int item_label = R.layout.app_ads_resource_ids2_layouts_item_label;
        public static final int adDialog = R.layout.ad_dialog;
        public static final int itemLayout = R.layout.resource_ids2_layouts_item_layout;
        public static final int mainTabLayout = R.layout.main_tab_layout;
    }

    public static final class LayoutsA {
        public static final int activity_notice = R.layout.app_ads_resource_ids2_layouts_a_activity_notice;
        public static final int ACTIVITY_HOST = R.layout.app_ads_resource_ids2_layout_host;
        public static final int LAYOUT_SEARCH = R.layout.fragment_hot_search;
        public static final int activity_video_preview = R.layout.activity_video_preview;
        public static final int dialog_permission_prompt = R.layout.dialog_permission_prompt;
        public static final int dialog_permission = R.layout.dialog_permission;
        public static final int videoList = R.layout.activity_video_list;
        public static final int fragment_home = R.layout.fragment_home_video;
        public static final int ACTIVITY_ALARM = R.layout.activity_alarm;
        public static final int CONFIRM_DIALOG = R.layout.confirm_dialog;
        public static final int DETAIL_LAYOUT = R.layout.app_ads_resource_ids2_layouts_a_detail_layout;
        public static final int FRAGMENT_ITEM_LIST = R.layout.resource_ids2_layouts_a_fragment_item_list;
        public static final int ITEM_EPISODE_UNLOCK = R.layout.item_episode_unlock;
        public static final int ITEM_LAYOUT = R.layout.app_ads_resource_ids2_layouts_a_item_layout;
        public static final int ITEM_VIDEO = R.layout.item_video;
        public static final int LAYOUT_CHECKABLE = R.layout.layout_checkable;
        public static final int LAYOUT_ITEM = R.layout.resource_ids2_layouts_a_layout_item;
        public static final int LAYOUT_MAIN = R.layout.resource_ids2_layouts_a_layout_main;
        public static final int itemDetail = R.layout.resource_ids2_layouts_a_item_detail;
        public static final int LAYOUT_PERMISSION = R.layout.layout_permission;
        public static final int LAYOUT_REWARD = R.layout.layout_reward;
        public static final int LIST_LAYOUT = R.layout.resource_ids2_layouts_a_list_layout;
        public static final int PAGE_ITEM = R.layout.resource_ids2_layouts_a_page_item;
        public static final int PAGE_LAYOUT = R.layout.resource_ids2_layouts_a_page_layout;
        public static final int PLAYER_LAYOUT = R.layout.resource_ids2_layouts_a_player_layout;
        public static final int POPUP = R.layout.popup;
        public static final int SETTINGS_LAYOUT = R.layout.settings_layout;
        public static final int activityCall = R.layout.activity_call;
        public static final int activityContacts = R.layout.activity_contacts;
        public static final int activityCoverPlay = R.layout.activity_cover_play;
        public static final int activity_base_toolbar = R.layout.activity_base_toolbar;
        public static final int activity_container = R.layout.resource_ids2_layouts_a_activity_container;
        public static final int activity_drama_play = R.layout.activity_drama_play;
        public static final int activity_home = R.layout.activity_home;
        public static final int activity_image_preview = R.layout.activity_image_preview;
        public static final int activity_search = R.layout.resource_ids2_layouts_a_activity_search;
        public static final int activity_theme_select = R.layout.activity_theme_select;
        public static final int cardLayoutId = R.layout.card_layout_id;
        public static final int categoryLayout = R.layout.resource_ids2_layouts_a_category_layout;
        public static final int confirmDialogLayoutId = R.layout.confirm_dialog_layout_id;
        public static final int contentLayout = R.layout.resource_ids2_layouts_a_content_layout;
        public static final int coverItem = R.layout.cover_item;
        public static final int coverItemLayout = R.layout.cover_item_layout;
        public static final int coverPicker = R.layout.cover_picker;
        public static final int detailLayout = R.layout.app_ads_resource_ids2_layouts_a_detail_layout;
        public static final int dialogPermissionGuide = R.layout.dialog_permission_guide;
        public static final int dialogPrompt = R.layout.dialog_prompt;
        public static final int dialogWallpaperSetup = R.layout.dialog_wallpaper_setup;
        public static final int dialog_grid_items = R.layout.dialog_grid_items;
        public static final int dialog_hero = R.layout.dialog_hero;
        public static final int dialog_input = R.layout.resource_ids2_layouts_a_dialog_input;
        public static final int dialog_layout = R.layout.resource_ids2_layouts_a_dialog_layout;
        public static final int dialogLayout = R.layout.resource_ids2_layouts_a_permission_result_dialog;
        public static final int dialog_loading = R.layout.resource_ids2_layouts_a_dialog_loading;
        public static final int dialog_policy = R.layout.dialog_policy;
        public static final int dialog_rate = R.layout.dialog_rate;
        public static final int dialog_settings = R.layout.dialog_settings;
        public static final int dialog_subscribe = R.layout.dialog_subscribe;
        public static final int dialog_time_select = R.layout.dialog_time_select;
        public static final int episodeItem = R.layout.episode_item;
        public static final int feedItemLayout = R.layout.feed_item_layout;
        public static final int fragmentAlarmSettings = R.layout.fragment_alarm_settings;
        public static final int fragmentCallSettings = R.layout.fragment_call_settings;
        public static final int fragmentFlashConfig = R.layout.fragment_flash_config;
        public static final int fragmentImageList = R.layout.fragment_image_list;
        public static final int fragmentLayout = R.layout.resource_ids2_layouts_a_fragment_layout;
        public static final int fragmentList = R.layout.app_ads_resource_ids2_layouts_a_fragment_list;
        public static final int fragment_animated_icon = R.layout.fragment_animated_icon;
        public static final int fragment_config_list = R.layout.fragment_config_list;
        public static final int fragment_episode_list = R.layout.fragment_episode_list;
        public static final int fragment_label_shows = R.layout.fragment_label_shows;
        public static final int fragment_list = R.layout.app_ads_resource_ids2_layouts_a_fragment_list;
        public static final int fragment_search_tabs = R.layout.fragment_search_tabs;
        public static final int fragment_video = R.layout.fragment_video;
        public static final int goodsItemLayoutId = R.layout.goods_item_layout_id;
        public static final int gridPickerLayout = R.layout.grid_picker_layout;
        public static final int inputDialogLayoutId = R.layout.input_dialog_layout_id;
        public static final int item = R.layout.resource_ids2_layouts_a_item;
        public static final int itemBanner = R.layout.resource_ids2_layouts_a_item_banner;
        public static final int itemCard = R.layout.resource_ids2_layouts_a_item_card;
        public static final int itemIconOption = R.layout.item_icon_option;
        public static final int itemInput = R.layout.item_input;
        public static final int itemLayout = R.layout.app_ads_resource_ids2_layouts_a_item_layout;
        public static final int itemSelect = R.layout.item_select;
        public static final int itemSelectList = R.layout.item_select_list;
        public static final int item_background_option = R.layout.item_background_option;
        public static final int item_cover = R.layout.resource_ids2_layouts_a_item_cover;
        public static final int item_cover_layout = R.layout.item_cover_layout;
        public static final int item_deletable_entry = R.layout.item_deletable_entry;
        public static final int item_icon_text = R.layout.item_icon_text;
        public static final int item_image_option = R.layout.item_image_option;
        public static final int item_like = R.layout.item_like;
        public static final int item_page = R.layout.item_page;
        public static final int item_settings_switch = R.layout.item_settings_switch;
        public static final int item_settings_text = R.layout.item_settings_text;
        public static final int item_single_option = R.layout.item_single_option;
        public static final int item_timed_selection = R.layout.item_timed_selection;
        public static final int layoutA = R.layout.layout_a;
        public static final int layoutB = R.layout.layout_b;
        public static final int layoutC = R.layout.layout_c;
        public static final int layoutCallOverlay = R.layout.layout_call_overlay;
        public static final int layoutId = R.layout.resource_ids2_layouts_a_layout_id;
        public static final int layoutSlotItem = R.layout.layout_slot_item;
        public static final int layoutTabbedList = R.layout.layout_tabbed_list;
        public static final int loadingDialog = R.layout.loading_dialog;
        public static final int noticeLayout = R.layout.notice_layout;
        public static final int pageLayoutId = R.layout.page_layout_id;
        public static final int permissionDialog = R.layout.resource_ids2_layouts_a_permission_dialog;
        public static final int permissionExplanation = R.layout.permission_explanation;
        public static final int permissionLayout = R.layout.resource_ids2_layouts_a_permission_layout;
        public static final int permission_tip = R.layout.resource_ids2_layouts_a_permission_tip;
        public static final int popupConfirm = R.layout.popup_confirm;
        public static final int popupGrid = R.layout.popup_grid;
        public static final int popupLayout = R.layout.resource_ids2_layouts_a_popup_layout;
        public static final int popup_animated = R.layout.popup_animated;
        public static final int resultDialog = R.layout.result_dialog;
        public static final int rowLayout = R.layout.resource_ids2_layouts_a_row_layout;
        public static final int tabItem = R.layout.tab_item;
        public static final int tabsLayoutId = R.layout.tabs_layout_id;
        public static final int themeLayout = R.layout.theme_layout;
        public static final int toastLayout = R.layout.toast_layout;
        public static final int videoDialog = R.layout.video_dialog;
        public static final int videoListLayout = R.layout.video_list_layout;
        public static final int view_bottom_action = R.layout.view_bottom_action;
        public static final int 㿙 = R.layout.u_3fd9;
    }

    public static final class LikeIcons {
        public static final int likedIcon = R.drawable.liked_icon;
        public static final int unlikedIcon = R.drawable.unliked_icon;
    }

    public static final class OptionIds {
        public static final int OPTION_1 = R.drawable.option_1;
        public static final int OPTION_2 = R.drawable.option_2;
        public static final int OPTION_3 = R.drawable.option_3;
        public static final int OPTION_4 = R.drawable.option_4;
        public static final int OPTION_5 = R.drawable.option_5;
        public static final int OPTION_6 = R.drawable.option_6;
    }

    public static final class OptionLabelIds {
        public static final int LABEL_1 = R.string.label_1;
        public static final int LABEL_2 = R.string.label_2;
        public static final int LABEL_3 = R.string.label_3;
        public static final int LABEL_4 = R.string.label_4;
        public static final int LABEL_5 = R.string.label_5;
        public static final int LABEL_6 = R.string.label_6;
    }

    public static final class StringIds {
        public static final int ACTION_TEXT = R.string.action_text;
        public static final int HINT_TEXT = R.string.hint_text;
        public static final int input_hint_number = R.string.input_hint_number;
        public static final int input_hint_text = R.string.input_hint_text;
        public static final int input_title_number = R.string.input_title_number;
        public static final int input_title_text = R.string.input_title_text;
        public static final int volume_muted_tip = R.string.volume_muted_tip;
    }

    public static final class Strings {
        public static final int UNLOCKING = R.string.unlocking;
        public static final int UNLOCK_COUNTDOWN = R.string.unlock_countdown;
        public static final int labelAlarm = R.string.label_alarm;
        public static final int labelCallTest = R.string.label_call_test;
        public static final int labelDelay = R.string.label_delay;
        public static final int labelUserInfo = R.string.label_user_info;
        public static final int promptTitle = R.string.prompt_title;
        public static final int search_empty_tip = R.string.search_empty_tip;
        public static final int wallpaperSetSuccess = R.string.wallpaper_set_success;
    }

    public static final class StringsA {
        public static final int emptyKeywordMessage = R.string.empty_keyword_message;
        public static final int loaded = R.string.loaded;
        public static final int loading = R.string.loading;
        public static final int loadingMessage = R.string.loading_message;
        public static final int noDataText = R.string.no_data_text;
        public static final int notice_value = R.string.notice_value;
        public static final int search_empty_tip = R.string.search_empty_tip;
        public static final int ඩ = R.string.u_da9;
        public static final int ㆦ = R.string.u_31a6;
    }

    public static final class StyleIds {
        public static final int dialog_theme = R.style.dialog_theme;
    }

    public static final class StyleableIds {
        public static final int BottomRadius = R.styleable.CornerView_bottomRadius;
        public static final int CornerRadius = R.styleable.CornerView_cornerRadius;
        public static final int[] CornerView = R.styleable.CornerView;
        public static final int LeftRadius = R.styleable.CornerView_leftRadius;
        public static final int RightRadius = R.styleable.CornerView_rightRadius;
        public static final int[] RoundCornerLayout = R.styleable.RoundCornerLayout;
        public static final int RoundCornerLayout_bottomLeftRadius = R.styleable.CornerView_roundCornerLayout_bottomLeftRadius;
        public static final int RoundCornerLayout_bottomRightRadius = R.styleable.CornerView_roundCornerLayout_bottomRightRadius;
        public static final int RoundCornerLayout_radius = R.styleable.CornerView_roundCornerLayout_radius;
        public static final int RoundCornerLayout_topLeftRadius = R.styleable.CornerView_roundCornerLayout_topLeftRadius;
        public static final int RoundCornerLayout_topRightRadius = R.styleable.CornerView_roundCornerLayout_topRightRadius;
        public static final int[] RoundedImageView = R.styleable.RoundedImageView;
        public static final int RoundedImageView_bottomLeftRadius = R.styleable.RoundedImageView_bottomLeftRadius;
        public static final int RoundedImageView_bottomRightRadius = R.styleable.RoundedImageView_bottomRightRadius;
        public static final int RoundedImageView_cornerRadius = R.styleable.RoundedImageView_cornerRadius;
        public static final int RoundedImageView_topLeftRadius = R.styleable.RoundedImageView_topLeftRadius;
        public static final int RoundedImageView_topRightRadius = R.styleable.RoundedImageView_topRightRadius;
        public static final int TopRadius = R.styleable.CornerView_topRadius;
    }

    public static final class Styles {
        public static final int dialogTheme = R.style.dialog_theme;
        public static final int full_screen = R.style.full_screen;
    }

    public static final class StylesA {
        public static final int dialog_theme = R.style.dialog_theme;
    }

    public static final class ThemeIds {
        public static final int themeDefault = R.style.theme_default;
    }

    public static final class Themes {
        public static final int fullScreenDialog = R.style.full_screen_dialog;
    }

    public static final class ViewIds {
        public static final int arrowView = R.id.arrow_view;
        public static final int badgeView = R.id.badge_view;
        public static final int iconView = R.id.icon_view;
        public static final int phoneNumberEdit = R.id.phone_number_edit;
        public static final int profile = R.id.profile;
        public static final int rootLayout = R.id.root_layout;
        public static final int s_profile_close_button = R.id.s_profile_close_button;
        public static final int s_profile_location = R.id.s_profile_location;
        public static final int s_save = R.id.s_save;
        public static final int subtitleView = R.id.subtitle_view;
        public static final int thumbView = R.id.thumb_view;
        public static final int titleView = R.id.title_view;
        public static final int wordIcon = R.id.word_icon;
        public static final int wordText = R.id.word_text;
    }

    public static final class id {
        public static final int fragment_container = R.id.fragment_container;
        public static final int actionId = R.id.action_id;
        public static final int agree_button = R.id.agree_button;
        public static final int arrowId = R.id.arrow_id;
        public static final int button_bar = R.id.button_bar;
        public static final int cancel_btn = R.id.cancel_btn;
        public static final int cancel_button = R.id.cancel_button;
        public static final int cl_container = R.id.cl_container;
        public static final int container_content = R.id.container_content;
        public static final int container_root = R.id.container_root;
        public static final int contentId = R.id.content_id;
        public static final int content_layout = R.id.content_layout;
        public static final int countId = R.id.count_id;
        public static final int expandId = R.id.expand_id;
        public static final int footerId = R.id.footer_id;
        public static final int group_info = R.id.group_info;
        public static final int headerId = R.id.header_id;
        public static final int iconId = R.id.icon_id;
        public static final int iv_image = R.id.iv_image;
        public static final int layout_footer = R.id.layout_footer;
        public static final int player_list = R.id.player_list;
        public static final int recycler = R.id.recycler;
        public static final int recycler_view = R.id.recycler_view;
        public static final int setting_btn = R.id.setting_btn;
        public static final int subtitleId = R.id.subtitle_id;
        public static final int tabs = R.id.tabs;
        public static final int titleId = R.id.title_id;
        public static final int title_layout = R.id.title_layout;
        public static final int tonecamlayout = R.id.tonecamlayout;
        public static final int tonefire = R.id.tonefire;
        public static final int tonepaishe = R.id.tonepaishe;
        public static final int tonezycamerac = R.id.tonezycamerac;
        public static final int tonezyfanhuii = R.id.tonezyfanhuii;
        public static final int tonezymoshui = R.id.tonezymoshui;
        public static final int webview_wrapper = R.id.webview_wrapper;
    }

    public static final class layout {
        public static final int 医师交流 = R.layout.app_ads_resource_ids2_layout_host;
        public static final int activity_image_pick = R.layout.activity_image_pick;
        public static final int activity_with_webview = R.layout.activity_with_webview;
        public static final int fragment_videofed = R.layout.fragment_videofed;
        public static final int layout_download_popup = R.layout.layout_download_popup;
        public static final int layout_permission_setting = R.layout.layout_permission_setting;
        public static final int tonecam = R.layout.tonecam;
    }
}
