package core;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds {

    public static final class Colors {
        public static final int COLOR_ACCENT = R.color.color_accent;
        public static final int COLOR_FILL = R.color.color_fill;
        public static final int HIGHLIGHT_COLOR = R.color.highlight_color;
        public static final int LINE_COLOR = R.color.line_color;
        public static final int STATUS_BAR_COLOR = R.color.status_bar_color;
        public static final int highlightColor = R.color.highlight_color;
        public static final int indicatorNormal = R.color.indicator_normal;
        public static final int indicatorSelected = R.color.indicator_selected;
        public static final int label_bg_color = R.color.label_bg_color;
        public static final int linkColor = R.color.link_color;
        public static final int markerColor = R.color.marker_color;
        public static final int page_background = R.color.page_background;
        public static final int page_background_alt = R.color.page_background_alt;
        public static final int page_bg = R.color.page_bg;
        public static final int progressColor = R.color.progress_color;
        public static final int selectedBackground = R.color.selected_background;
        public static final int statusBarColor = R.color.status_bar_color;
        public static final int textNormal = R.color.text_normal;
        public static final int textPrimary = R.color.text_primary;
        public static final int textSecondary = R.color.text_secondary;
        public static final int textSelected = R.color.text_selected;
        public static final int text_color = R.color.text_color;
        public static final int toolbar_collapsed_bg = R.color.toolbar_collapsed_bg;
        public static final int trackColor = R.color.track_color;
        public static final int unselectedBackground = R.color.unselected_background;
        public static final int unselectedText = R.color.unselected_text;
    }

    public static final class Drawables {
        public static final int SOURCE1_FIRST = R.drawable.source1_first;
        public static final int SOURCE1_SECOND = R.drawable.source1_second;
        public static final int SOURCE2_FIRST = R.drawable.source2_first;
        public static final int SOURCE2_SECOND = R.drawable.source2_second;
        public static final int SOURCE3_FIRST = R.drawable.source3_first;
        public static final int SOURCE3_SECOND = R.drawable.source3_second;
        public static final int SOURCE4_FIRST = R.drawable.source4_first;
        public static final int SOURCE4_SECOND = R.drawable.source4_second;
        public static final int SOURCE5_FIRST = R.drawable.source5_first;
        public static final int SOURCE5_SECOND = R.drawable.source5_second;
        public static final int SOURCE9_FIRST = R.drawable.source9_first;
        public static final int SOURCE9_SECOND = R.drawable.source9_second;
        public static final int placeholder = R.drawable.placeholder;
        public static final int BG_0 = R.drawable.bg_0;
        public static final int BG_1 = R.drawable.bg_1;
        public static final int BG_2 = R.drawable.bg_2;
        public static final int BG_3 = R.drawable.bg_3;
        public static final int BG_4 = R.drawable.bg_4;
        public static final int DEFAULT_SAMPLE = R.drawable.default_sample;
        public static final int ICON_0 = R.drawable.icon_0;
        public static final int ICON_1 = R.drawable.icon_1;
        public static final int ICON_2 = R.drawable.icon_2;
        public static final int ICON_3 = R.drawable.icon_3;
        public static final int ICON_4 = R.drawable.icon_4;
        public static final int INDICATOR_ICON = R.drawable.indicator_icon;
        public static final int MARKER_ICON = R.drawable.marker_icon;
        public static final int bg0 = R.drawable.bg0;
        public static final int bg1 = R.drawable.bg1;
        public static final int bg2 = R.drawable.bg2;
        public static final int bg3 = R.drawable.bg3;
        public static final int bg4 = R.drawable.bg4;
        public static final int centerMarker = R.drawable.center_marker;
        public static final int checkedInBg = R.drawable.checked_in_bg;
        public static final int checkinBg = R.drawable.checkin_bg;
        public static final int defaultDrawable = R.drawable.default_drawable;
        public static final int flippedDrawable = R.drawable.flipped_drawable;
        public static final int ic_menu_back = R.drawable.ic_menu_back;
        public static final int ic_menu_copy = R.drawable.ic_menu_copy;
        public static final int ic_menu_toggle_image = R.drawable.ic_menu_toggle_image;
        public static final int ic_toggle_off = R.drawable.ic_toggle_off;
        public static final int ic_toggle_on = R.drawable.ic_toggle_on;
        public static final int icon0 = R.drawable.icon0;
        public static final int icon1 = R.drawable.icon1;
        public static final int icon2 = R.drawable.icon2;
        public static final int icon3 = R.drawable.icon3;
        public static final int icon4 = R.drawable.icon4;
        public static final int iconColumnsFive = R.drawable.icon_columns_five;
        public static final int iconColumnsFour = R.drawable.icon_columns_four;
        public static final int iconOne = R.drawable.icon_one;
        public static final int iconResId = R.drawable.icon_res_id;
        public static final int iconTwo = R.drawable.icon_two;
        public static final int left_mode2 = R.drawable.left_mode2;
        public static final int left_mode3 = R.drawable.left_mode3;
        public static final int right_mode2 = R.drawable.right_mode2;
        public static final int right_mode3 = R.drawable.right_mode3;
        public static final int selectedBackground = R.drawable.selected_background;
        public static final int selectedOverlay = R.drawable.selected_overlay;
        public static final int splashLogo = R.drawable.splash_logo;
        public static final int statusFourBackground = R.drawable.status_four_background;
        public static final int statusThreeBackground = R.drawable.status_three_background;
        public static final int tagBackground = R.drawable.tag_background;
        public static final int thumb_center = R.drawable.thumb_center;
        public static final int thumb_left = R.drawable.thumb_left;
        public static final int thumb_right = R.drawable.thumb_right;
        public static final int unselectedBackground = R.drawable.unselected_background;
    }

    public static final class DrawablesB {
        public static final int checked_button_bg = R.drawable.checked_button_bg;
        public static final int checked_label_bg = R.drawable.checked_label_bg;
        public static final int unchecked_button_bg = R.drawable.unchecked_button_bg;
        public static final int unchecked_label_bg = R.drawable.unchecked_label_bg;
    }

    public static final class Ids {
        public static final int photo = R.id.photo;
        public static final int close = R.id.close;
        public static final int name = R.id.name;
        public static final int cover = R.id.cover;
        public static final int description = R.id.description;
        public static final int more = R.id.more;
        public static final int RECYCLER_VIEW = R.id.recycler_view;
        public static final int clContainer = R.id.cl_container;
        public static final int ivCover = R.id.iv_cover;
        public static final int tvTitle = R.id.tv_title;
    }

    public static final class IdsA {
        public static final int imageId = R.id.image_id;
        public static final int labelId = R.id.label_id;
        public static final int primaryLabelId = R.id.primary_label_id;
        public static final int ratingBarId = R.id.rating_bar_id;
        public static final int ratingValueId = R.id.rating_value_id;
        public static final int scoreId = R.id.score_id;
        public static final int secondaryLabelId = R.id.secondary_label_id;
        public static final int subtitleId = R.id.subtitle_id;
    }

    public static final class IdsB {
        public static final int ADDRESS_TEXT = R.id.address_text;
        public static final int BACK_BUTTON = R.id.back_button;
        public static final int BACK_BUTTON_ID = R.id.back_button_id;
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int COMPARE_BUTTON = R.id.compare_button;
        public static final int COMPARE_LABEL = R.id.compare_label;
        public static final int COMPASS_IMAGE = R.id.compass_image;
        public static final int CONTAINER_ID = R.id.container_id;
        public static final int CONTENT_ID = R.id.content_id;
        public static final int CONTENT_LAYOUT = R.id.content_layout;
        public static final int COPY_BUTTON_ID = R.id.copy_button_id;
        public static final int DEGREE_TEXT = R.id.degree_text;
        public static final int DESCRIPTION_VIEW = R.id.description_view;
        public static final int DETAIL_ID = R.id.detail_id;
        public static final int EPISODE_LIST = R.id.episode_list;
        public static final int HINT_IMAGE = R.id.hint_image;
        public static final int HINT_TEXT = R.id.hint_text;
        public static final int ICON_ID = R.id.icon_id;
        public static final int LOCAL_PHOTO = R.id.local_photo;
        public static final int NEXT_BUTTON_ID = R.id.next_button_id;
        public static final int RECYCLER_ID = R.id.recycler_id;
        public static final int REMOTE_PHOTO = R.id.remote_photo;
        public static final int ROOT_LAYOUT = R.id.root_layout;
        public static final int ROOT_LAYOUT_ID = R.id.root_layout_id;
        public static final int SAMPLE_IMAGE = R.id.sample_image;
        public static final int SAVE_BUTTON = R.id.save_button;
        public static final int SUBTITLE_TEXT = R.id.subtitle_text;
        public static final int TIP_VIEW = R.id.tip_view;
        public static final int TITLE = R.id.title;
        public static final int TITLE_ID = R.id.title_id;
        public static final int TITLE_TEXT = R.id.title_text;
        public static final int adViewId = R.id.ad_view_id;
        public static final int animatedImageId = R.id.animated_image_id;
        public static final int animation_view = R.id.animation_view;
        public static final int autoPlayCheckId = R.id.auto_play_check_id;
        public static final int backIconId = R.id.back_icon_id;
        public static final int back_icon = R.id.back_icon;
        public static final int bannerId = R.id.banner_id;
        public static final int bannerViewId = R.id.banner_view_id;
        public static final int bottom_bar = R.id.bottom_bar;
        public static final int btnBack = R.id.btn_back;
        public static final int camera_view = R.id.camera_view;
        public static final int cancelButtonId = R.id.cancel_button_id;
        public static final int cancelId = R.id.cancel_id;
        public static final int cancel_text = R.id.cancel_text;
        public static final int cl_root = R.id.cl_root;
        public static final int clearButtonId = R.id.clear_button_id;
        public static final int clickableTextId = R.id.clickable_text_id;
        public static final int closeImageId = R.id.close_image_id;
        public static final int close_button = R.id.close_button;
        public static final int close_image = R.id.close_image;
        public static final int collapseIconId = R.id.collapse_icon_id;
        public static final int containerViewId = R.id.container_view_id;
        public static final int contentLayoutId = R.id.content_layout_id;
        public static final int content_container = R.id.content_container;
        public static final int content_list = R.id.content_list;
        public static final int coverImageId = R.id.cover_image_id;
        public static final int dataViewId = R.id.data_view_id;
        public static final int default_layout = R.id.default_layout;
        public static final int descriptionId = R.id.description_id;
        public static final int emptyHintId = R.id.empty_hint_id;
        public static final int emptyImage = R.id.empty_image;
        public static final int empty_message = R.id.empty_message;
        public static final int expandIconId = R.id.expand_icon_id;
        public static final int gaugeView = R.id.gauge_view;
        public static final int gridRecyclerId = R.id.grid_recycler_id;
        public static final int grid_list = R.id.grid_list;
        public static final int groupResult = R.id.group_result;
        public static final int groupViewId = R.id.group_view_id;
        public static final int header_layout = R.id.header_layout;
        public static final int iconId = R.id.icon_id;
        public static final int ivAction = R.id.iv_action;
        public static final int ivHelp = R.id.iv_help;
        public static final int ivStart = R.id.iv_start;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_image = R.id.iv_image;
        public static final int layoutAction = R.id.layout_action;
        public static final int layoutHelp = R.id.layout_help;
        public static final int layoutProgress = R.id.layout_progress;
        public static final int listRecyclerId = R.id.list_recycler_id;
        public static final int ll_toolbar = R.id.ll_toolbar;
        public static final int message_text = R.id.message_text;
        public static final int modeButton = R.id.mode_button;
        public static final int ok_button = R.id.ok_button;
        public static final int permission_row = R.id.permission_row;
        public static final int photoButton = R.id.photo_button;
        public static final int policy_text = R.id.policy_text;
        public static final int privacy_link = R.id.privacy_link;
        public static final int pulse_image = R.id.pulse_image;
        public static final int recycler = R.id.recycler;
        public static final int recyclerView = R.id.recycler_view;
        public static final int recyclerViewId = R.id.recycler_view_id;
        public static final int checkinButtonId = R.id.checkin_button_id;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int constraintLayoutId = R.id.constraint_layout_id;
        public static final int rootLayout = R.id.root_layout;
        public static final int rootLayoutId = R.id.root_layout_id;
        public static final int root_layout = R.id.root_layout;
        public static final int rv_toolbar = R.id.rv_toolbar;
        public static final int scrollViewId = R.id.scroll_view_id;
        public static final int search_button = R.id.search_button;
        public static final int search_input = R.id.search_input;
        public static final int search_layout = R.id.search_layout;
        public static final int secondLayoutId = R.id.second_layout_id;
        public static final int sensorView = R.id.sensor_view;
        public static final int settings_panel = R.id.settings_panel;
        public static final int shortcutRecyclerId = R.id.shortcut_recycler_id;
        public static final int statusImageId = R.id.status_image_id;
        public static final int status_icon = R.id.status_icon;
        public static final int status_text = R.id.status_text;
        public static final int stepIndicator = R.id.step_indicator;
        public static final int suggestion_list = R.id.suggestion_list;
        public static final int textId = R.id.text_id;
        public static final int tip_view = R.id.tip_view;
        public static final int title = R.id.title;
        public static final int titleId = R.id.title_id;
        public static final int titleTextId = R.id.title_text_id;
        public static final int titleView = R.id.title_view;
        public static final int title_view = R.id.title_view;
        public static final int toggleIcon = R.id.toggle_icon;
        public static final int toggleTextId = R.id.toggle_text_id;
        public static final int toggle_row = R.id.toggle_row;
        public static final int topRecyclerId = R.id.top_recycler_id;
        public static final int tvHint = R.id.tv_hint;
        public static final int tvProgress = R.id.tv_progress;
        public static final int tvStatus = R.id.tv_status;
        public static final int tv_export = R.id.tv_export;
        public static final int tv_history = R.id.tv_history;
        public static final int tv_result = R.id.tv_result;
        public static final int tv_save = R.id.tv_save;
        public static final int tv_title = R.id.tv_title;
        public static final int v_action = R.id.v_action;
        public static final int v_option = R.id.v_option;
        public static final int valueTextView = R.id.value_text_view;
        public static final int videoView = R.id.video_view;
    }

    public static final class Layouts {
        public static final int MENU_LAYOUT = R.layout.tool_menu_list;
        public static final int activityLayout = R.layout.core_resource_ids_layouts_activity_layout;
        public static final int itemLayout = R.layout.resource_ids_layouts_item_layout;
        public static final int layoutMain = R.layout.resource_ids_layouts_layout_main;
    }

    public static final class LayoutsA {
        public static final int dialogLayout = R.layout.resource_ids_layouts_a_dialog_layout;
        public static final int photoItemLayout = R.layout.photo_item_layout;
        public static final int ratingLayout = R.layout.rating_layout;
    }

    public static final class LayoutsB {
        public static final int PREVIEW_LAYOUT = R.layout.core_resource_ids_layouts_b_preview_layout;
        public static final int COMPASS = R.layout.compass;
        public static final int EXPANDABLE_BANNER = R.layout.expandable_banner;
        public static final int GUIDE_VIEW = R.layout.guide_view;
        public static final int ITEM_LAYOUT = R.layout.core_resource_ids_layouts_b_item_layout;
        public static final int LAYOUT_RESULT = R.layout.layout_result;
        public static final int LAYOUT_SIMPLE = R.layout.layout_simple;
        public static final int activity_splash = R.layout.core_resource_ids_layouts_b_activity_splash;
        public static final int LOCATION_ITEM_LAYOUT = R.layout.location_item_layout;
        public static final int activityLayout = R.layout.core_resource_ids_layouts_b_activity_layout;
        public static final int activity_location_search = R.layout.activity_location_search;
        public static final int activity_ocr_result = R.layout.activity_ocr_result;
        public static final int checkinLayout = R.layout.checkin_layout;
        public static final int contentLayout = R.layout.resource_ids_layouts_b_content_layout;
        public static final int dialogLayoutId = R.layout.core_resource_ids_layouts_b_dialog_layout_id;
        public static final int entryLayout = R.layout.resource_ids_layouts_b_entry_layout;
        public static final int fragmentIdentify = R.layout.fragment_identify;
        public static final int fragmentLayout = R.layout.core_resource_ids_layouts_b_fragment_layout;
        public static final int fragmentLayoutId = R.layout.fragment_layout_id;
        public static final int homeLayout = R.layout.resource_ids_layouts_b_home_layout;
        public static final int itemCategory = R.layout.item_category;
        public static final int itemImage = R.layout.item_image;
        public static final int itemLayout = R.layout.core_resource_ids_layouts_b_item_layout;
        public static final int itemLayoutRes = R.layout.item_layout_res;
        public static final int item_checkin = R.layout.item_checkin;
        public static final int item_desc_content = R.layout.item_desc_content;
        public static final int item_location = R.layout.item_location;
        public static final int layoutId = R.layout.core_resource_ids_layouts_b_layout_id;
        public static final int permission_dialog_layout = R.layout.permission_dialog_layout;
        public static final int slideshowLayoutId = R.layout.slideshow_layout_id;
        public static final int stepGuide = R.layout.step_guide;
        public static final int viewTypeDefault = R.layout.view_type_default;
        public static final int viewTypeSeven = R.layout.view_type_seven;
        public static final int viewTypeSpecial = R.layout.view_type_special;
    }

    public static final class StringIds {
        public static final int amountPrefix = R.string.amount_prefix;
        public static final int averagePriceFormat = R.string.average_price_format;
        public static final int loadingText = R.string.loading_text;
        public static final int originalPriceFormat = R.string.original_price_format;
        public static final int statusFive = R.string.status_five;
        public static final int statusFour = R.string.status_four;
        public static final int statusOne = R.string.status_one;
        public static final int statusThree = R.string.status_three;
        public static final int statusTwo = R.string.status_two;
        public static final int subscribeFormat = R.string.subscribe_format;
        public static final int subscribeLabel = R.string.subscribe_label;
    }

    public static final class LayoutIds {
        public static final int layoutPhotoCapture = R.layout.core_resource_ids_layout_ids_layout_photo_capture;
    }

    public static final class ViewIds {
        public static final int rootLayoutId = R.id.root_layout_id;
        public static final int cameraViewId = R.id.camera_view_id;
        public static final int saveButtonId = R.id.save_button_id;
        public static final int switchCameraButtonId = R.id.switch_camera_button_id;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int retakeButtonId = R.id.retake_button_id;
        public static final int previewImageId = R.id.preview_image_id;
    }

    public static final class StringResourceIds {
        public static final int ADDRESS_NOT_FOUND = R.string.address_not_found;
        public static final int ALREADY_SAVED = R.string.already_saved;
        public static final int COMPASS_TITLE = R.string.compass_title;
        public static final int COPIED_MESSAGE = R.string.copied_message;
        public static final int DEGREE_SUFFIX = R.string.degree_suffix;
        public static final int ENTRY_TEXT = R.string.entry_text;
        public static final int FIRST_TEXT = R.string.first_text;
        public static final int GROUND_TEXT = R.string.ground_text;
        public static final int GUIDE_FORMAT = R.string.guide_format;
        public static final int HIGHLIGHT_TEXT = R.string.highlight_text;
        public static final int TARGET_NAME = R.string.target_name;
        public static final int ITEM_TEXT = R.string.item_text;
        public static final int LABEL_ADDRESS = R.string.label_address;
        public static final int LABEL_BANK = R.string.label_bank;
        public static final int LABEL_CAPTURE = R.string.label_capture;
        public static final int LABEL_EXPIRY = R.string.label_expiry;
        public static final int LABEL_HOLDER = R.string.label_holder;
        public static final int LABEL_ISSUER = R.string.label_issuer;
        public static final int LABEL_NAME = R.string.label_name;
        public static final int LABEL_NOTE = R.string.label_note;
        public static final int LABEL_NUMBER = R.string.label_number;
        public static final int LABEL_TITLE = R.string.label_title;
        public static final int LABEL_TYPE = R.string.label_type;
        public static final int LOCATION_DISABLED_TOAST = R.string.location_disabled_toast;
        public static final int NORMAL_TEXT = R.string.normal_text;
        public static final int SOURCE_URL = R.string.source_url;
        public static final int SUBTITLE_TEXT = R.string.subtitle_text;
        public static final int TITLE_0 = R.string.title_0;
        public static final int TITLE_1 = R.string.title_1;
        public static final int TITLE_2 = R.string.title_2;
        public static final int TITLE_3 = R.string.title_3;
        public static final int TITLE_4 = R.string.title_4;
        public static final int alreadyCheckedIn = R.string.already_checked_in;
        public static final int already_saved = R.string.already_saved;
        public static final int checkedInText = R.string.checked_in_text;
        public static final int checkinPrompt = R.string.checkin_prompt;
        public static final int checkinSuccess = R.string.checkin_success;
        public static final int checkinFailed = R.string.checkin_failed;
        public static final int columnsFive = R.string.columns_five;
        public static final int columnsFour = R.string.columns_four;
        public static final int copy_success = R.string.copy_success;
        public static final int countFormat = R.string.count_format;
        public static final int countdownFormat = R.string.countdown_format;
        public static final int exitCancel = R.string.exit_cancel;
        public static final int exitConfirm = R.string.exit_confirm;
        public static final int exitMessageFormat = R.string.exit_message_format;
        public static final int exitTitleHighlight = R.string.exit_title_highlight;
        public static final int heightMessage = R.string.height_message;
        public static final int labelFirstSubtitle = R.string.label_first_subtitle;
        public static final int labelFirstTitle = R.string.label_first_title;
        public static final int labelSecondSubtitle = R.string.label_second_subtitle;
        public static final int labelSecondTitle = R.string.label_second_title;
        public static final int label_text = R.string.label_text;
        public static final int loadFailed = R.string.load_failed;
        public static final int loading = R.string.loading;
        public static final int menuTitleOne = R.string.menu_title_one;
        public static final int menuTitleTwo = R.string.menu_title_two;
        public static final int menu_back = R.string.menu_back;
        public static final int menu_copy = R.string.menu_copy;
        public static final int menu_toggle_image = R.string.menu_toggle_image;
        public static final int moreText = R.string.more_text;
        public static final int msgNoSetting = R.string.msg_no_setting;
        public static final int msgPermissionDenied = R.string.msg_permission_denied;
        public static final int msgStartFailed = R.string.msg_start_failed;
        public static final int noDescription = R.string.no_description;
        public static final int ocr_result_title = R.string.ocr_result_title;
        public static final int savePhotoFailed = R.string.save_photo_failed;
        public static final int savePhotoSuccess = R.string.save_photo_success;
        public static final int save_failed = R.string.save_failed;
        public static final int save_success = R.string.save_success;
        public static final int search_keyword_empty = R.string.search_keyword_empty;
        public static final int sectionSubA = R.string.section_sub_a;
        public static final int sectionSubB = R.string.section_sub_b;
        public static final int sectionSubC = R.string.section_sub_c;
        public static final int sectionSubD = R.string.section_sub_d;
        public static final int sectionTitleA = R.string.section_title_a;
        public static final int sectionTitleB = R.string.section_title_b;
        public static final int sectionTitleC = R.string.section_title_c;
        public static final int sectionTitleD = R.string.section_title_d;
        public static final int shortcutOne = R.string.shortcut_one;
        public static final int shortcutThree = R.string.shortcut_three;
        public static final int shortcutTwo = R.string.shortcut_two;
        public static final int sourceUrlStringId = R.string.source_url_string_id;
        public static final int statusOff = R.string.status_off;
        public static final int statusOn = R.string.status_on;
        public static final int stepFourMsg = R.string.step_four_msg;
        public static final int stepThreeMsg = R.string.step_three_msg;
        public static final int stepTwoMsg = R.string.step_two_msg;
        public static final int title0 = R.string.title0;
        public static final int title1 = R.string.title1;
        public static final int title2 = R.string.title2;
        public static final int title3 = R.string.title3;
        public static final int title4 = R.string.title4;
        public static final int titleStringId = R.string.title_string_id;
        public static final int toastResult = R.string.toast_result;
        public static final int toggle_off = R.string.toggle_off;
        public static final int toggle_on = R.string.toggle_on;
        public static final int unavailable = R.string.unavailable;
    }

    public static final class Strings {
        public static final int defaultText = R.string.default_text;
        public static final int indexFormat = R.string.index_format;
        public static final int primaryText = R.string.primary_text;
        public static final int secondaryText = R.string.secondary_text;
    }

    public static final class StringsB {
        public static final int check_in_label = R.string.check_in_label;
        public static final int checked_in_label = R.string.checked_in_label;
    }

    public static final class Styleable {
        public static final int[] ATTRS = R.styleable.TwoPaneLayout;
        public static final int CENTER_VIEW = R.styleable.TwoPaneLayout_centerView;
        public static final int MAIN_VIEW = R.styleable.TwoPaneLayout_mainView;
        public static final int PRIMARY_VIEW = R.styleable.TwoPaneLayout_primaryView;
        public static final int SECONDARY_VIEW = R.styleable.TwoPaneLayout_secondaryView;
    }

    public static final class id {
        public static final int BALANCE = R.id.balance;
        public static final int CLOSE = R.id.close;
        public static final int CONFIRM = R.id.confirm;
        public static final int GRID = R.id.grid;
    }

    public static final class layout {
        public static final int exchange_dialog = R.layout.exchange_dialog;
    }

    public static final class string {
        public static final int EXCHANGE_SUCCESS = R.string.exchange_success;
        public static final int NOT_ENOUGH = R.string.not_enough;
    }
}
