package common;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds {

    public static final class Colors {
        public static final int statusBarColor = R.color.status_bar_color;
        public static final int BG = R.color.bg;
        public static final int GRADIENT_END = R.color.gradient_end;
        public static final int GRADIENT_MID = R.color.gradient_mid;
        public static final int GRADIENT_START = R.color.gradient_start;
        public static final int HIGHLIGHT = R.color.highlight;
        public static final int MINOR_TICK = R.color.minor_tick;
        public static final int SHADOW = R.color.shadow;
        public static final int TICK = R.color.tick;
        public static final int TICK_TEXT = R.color.tick_text;
        public static final int VALUE = R.color.value;
        public static final int accentColor = R.color.accent_color;
        public static final int alertColor = R.color.alert_color;
        public static final int arcColor = R.color.arc_color;
        public static final int colorFill = R.color.color_fill;
        public static final int colorGradientEnd = R.color.color_gradient_end;
        public static final int colorGradientStart = R.color.color_gradient_start;
        public static final int colorPrimary = R.color.color_primary;
        public static final int colorWave = R.color.color_wave;
        public static final int color_status_bar = R.color.color_status_bar;
        public static final int handColor = R.color.hand_color;
        public static final int highlight = R.color.highlight;
        public static final int indicatorNormal = R.color.indicator_normal;
        public static final int indicatorSelected = R.color.indicator_selected;
        public static final int innerRingColor = R.color.inner_ring_color;
        public static final int lineColor = R.color.line_color;
        public static final int link_color = R.color.link_color;
        public static final int markerColor = R.color.marker_color;
        public static final int normalColor = R.color.normal_color;
        public static final int okColor = R.color.ok_color;
        public static final int overlayColor = R.color.overlay_color;
        public static final int primaryColor = R.color.primary_color;
        public static final int statusBar = R.color.status_bar;
        public static final int status_bar = R.color.status_bar;
        public static final int textColor = R.color.text_color;
        public static final int tickColor = R.color.tick_color;
        public static final int text_secondary = R.color.text_secondary;
        public static final int titleHighlight = R.color.title_highlight;
        public static final int titleNormal = R.color.title_normal;
    }

    public static final class Drawables {
        public static final int ICON_FLASH_ON = R.drawable.ic_flash_on;
        public static final int ICON_FLASH_OFF = R.drawable.ic_flash_off;
        public static final int DIAL_BG = R.drawable.dial_bg;
        public static final int ICON_1 = R.drawable.icon_1;
        public static final int ICON_2 = R.drawable.icon_2;
        public static final int ICON_3 = R.drawable.icon_3;
        public static final int ICON_4 = R.drawable.icon_4;
        public static final int ICON_5 = R.drawable.icon_5;
        public static final int ICON_6 = R.drawable.icon_6;
        public static final int ICON_7 = R.drawable.icon_7;
        public static final int INFO_ICON = R.drawable.info_icon;
        public static final int LEFT_PART = R.drawable.left_part;
        public static final int POINTER = R.drawable.pointer;
        public static final int RIGHT_PART = R.drawable.right_part;
        public static final int WARNING_ICON = R.drawable.warning_icon;
        public static final int banner_1 = R.drawable.banner_1;
        public static final int banner_2 = R.drawable.banner_2;
        public static final int banner_3 = R.drawable.banner_3;
        public static final int banner_4 = R.drawable.banner_4;
        public static final int bgColor1 = R.drawable.bg_color1;
        public static final int bgColor2 = R.drawable.bg_color2;
        public static final int bgColor3 = R.drawable.bg_color3;
        public static final int bgColor4 = R.drawable.bg_color4;
        public static final int bgColor5 = R.drawable.bg_color5;
        public static final int bg_red_packet_normal = R.drawable.bg_red_packet_normal;
        public static final int bg_red_packet_selected = R.drawable.bg_red_packet_selected;
        public static final int bg_type_normal = R.drawable.bg_type_normal;
        public static final int bg_type_selected = R.drawable.bg_type_selected;
        public static final int checkIconDark = R.drawable.check_icon_dark;
        public static final int checkIconLight = R.drawable.check_icon_light;
        public static final int collapseDrawable = R.drawable.collapse_drawable;
        public static final int expandDrawable = R.drawable.expand_drawable;
        public static final int face_cover_1 = R.drawable.face_cover_1;
        public static final int face_cover_2 = R.drawable.face_cover_2;
        public static final int face_cover_3 = R.drawable.face_cover_3;
        public static final int face_cover_4 = R.drawable.face_cover_4;
        public static final int face_cover_5 = R.drawable.face_cover_5;
        public static final int flashOff = R.drawable.flash_off;
        public static final int flashOn = R.drawable.flash_on;
        public static final int handIcon = R.drawable.hand_icon;
        public static final int ic_error_case_first = R.drawable.ic_error_case_first;
        public static final int ic_error_case_fourth = R.drawable.ic_error_case_fourth;
        public static final int ic_error_case_second = R.drawable.ic_error_case_second;
        public static final int ic_error_case_third = R.drawable.ic_error_case_third;
        public static final int ic_mode_100 = R.drawable.ic_mode_100;
        public static final int ic_mode_101 = R.drawable.ic_mode_101;
        public static final int ic_mode_comparison = R.drawable.ic_mode_comparison;
        public static final int ic_mode_manual = R.drawable.ic_mode_manual;
        public static final int ic_result_empty = R.drawable.ic_result_empty;
        public static final int icon1 = R.drawable.icon1;
        public static final int icon2 = R.drawable.icon2;
        public static final int icon3 = R.drawable.icon3;
        public static final int icon4 = R.drawable.icon4;
        public static final int icon5 = R.drawable.icon5;
        public static final int iconBadge = R.drawable.icon_badge;
        public static final int iconBag = R.drawable.icon_bag;
        public static final int iconBell = R.drawable.icon_bell;
        public static final int iconCoin = R.drawable.icon_coin;
        public static final int iconCrop = R.drawable.icon_crop;
        public static final int iconCrown = R.drawable.icon_crown;
        public static final int iconDelete = R.drawable.icon_delete;
        public static final int iconEdit = R.drawable.icon_edit;
        public static final int iconGift = R.drawable.icon_gift;
        public static final int iconLock = R.drawable.icon_lock;
        public static final int iconPoint = R.drawable.icon_point;
        public static final int iconRotate = R.drawable.icon_rotate;
        public static final int iconTicket = R.drawable.icon_ticket;
        public static final int iconVideo = R.drawable.icon_video;
        public static final int payIconDark = R.drawable.pay_icon_dark;
        public static final int payIconLight = R.drawable.pay_icon_light;
        public static final int placeholderDrawable = R.drawable.placeholder_drawable;
        public static final int radioSelectedDark = R.drawable.radio_selected_dark;
        public static final int radioSelectedLight = R.drawable.radio_selected_light;
        public static final int radioUnselected = R.drawable.radio_unselected;
        public static final int scene_cover_1 = R.drawable.scene_cover_1;
        public static final int scene_cover_2 = R.drawable.scene_cover_2;
        public static final int scene_cover_3 = R.drawable.scene_cover_3;
        public static final int scene_cover_4 = R.drawable.scene_cover_4;
        public static final int scene_cover_5 = R.drawable.scene_cover_5;
        public static final int scene_cover_6 = R.drawable.scene_cover_6;
    }

    public static final class Ids {
        public static final int ICON_IMAGE = R.id.icon_image;
        public static final int MESSAGE_TEXT = R.id.message_text;
        public static final int TITLE_TEXT = R.id.title_text;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_image = R.id.iv_image;
        public static final int root_layout = R.id.root_layout;
        public static final int statusTextId = R.id.status_text_id;
        public static final int submitButtonId = R.id.submit_button_id;
        public static final int thresholdInputId = R.id.threshold_input_id;
        public static final int tv_description = R.id.tv_description;
        public static final int tv_keyword = R.id.tv_keyword;
        public static final int tv_root = R.id.tv_root;
        public static final int tv_score = R.id.tv_score;
        public static final int valueTextId = R.id.value_text_id;
    }

    public static final class IdsB {
        public static final int tvConfirmTitle = R.id.tv_confirm_title;
        public static final int tv_result = R.id.tv_result;
        public static final int fragmentContainer = R.id.fragment_container;
        public static final int ll_confirm = R.id.ll_confirm;
        public static final int iv_location = R.id.iv_location;
        public static final int FLASH_BUTTON = R.id.flash_button;
        public static final int SHUTTER_BUTTON = R.id.shutter_button;
        public static final int SAMPLE_VIEW = R.id.sample_view;
        public static final int BOTTOM_LAYOUT = R.id.bottom_layout;
        public static final int SETTINGS_BUTTON = R.id.settings_button;
        public static final int bannerId = R.id.banner_id;
        public static final int entryLayoutId = R.id.entry_layout_id;
        public static final int gridViewId = R.id.grid_view_id;
        public static final int listGroupId = R.id.list_group_id;
        public static final int contentContainerId = R.id.content_container_id;
        public static final int air_pressure_view = R.id.air_pressure_view;
        public static final int ACTION_TEXT = R.id.action_text;
        public static final int ANGLE_DIAL = R.id.angle_dial;
        public static final int ANGLE_TEXT = R.id.angle_text;
        public static final int CAMERA_VIEW = R.id.camera_view;
        public static final int CANCEL_BUTTON = R.id.cancel_button;
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int CONFIRM_BUTTON = R.id.confirm_button;
        public static final int COVER_IMAGE = R.id.cover_image;
        public static final int DESC_TEXT = R.id.desc_text;
        public static final int EMPTY_VIEW = R.id.empty_view;
        public static final int HEADER_IMAGE = R.id.header_image;
        public static final int HINT_TEXT = R.id.hint_text;
        public static final int ID_1 = R.id.id_1;
        public static final int ID_2 = R.id.id_2;
        public static final int ID_3 = R.id.id_3;
        public static final int ID_4 = R.id.id_4;
        public static final int ID_5 = R.id.id_5;
        public static final int NAME = R.id.name;
        public static final int PREVIEW_IMAGE = R.id.preview_image;
        public static final int RATING_BAR = R.id.rating_bar;
        public static final int RECYCLER_VIEW = R.id.recycler_view;
        public static final int RESULT_IMAGE = R.id.result_image;
        public static final int ROOT_LAYOUT = R.id.root_layout;
        public static final int SCALE_VIEW = R.id.scale_view;
        public static final int SKIP_BUTTON = R.id.skip_button;
        public static final int TEMPERATURE_CONTROLLER = R.id.temperature_controller;
        public static final int TEXT_VIEW = R.id.text_view;
        public static final int TITLE_VIEW = R.id.title_view;
        public static final int VALUE_TEXT = R.id.value_text;
        public static final int age_button = R.id.age_button;
        public static final int albumButtonId = R.id.album_button_id;
        public static final int album_button = R.id.album_button;
        public static final int allowId = R.id.allow_id;
        public static final int animationId = R.id.animation_id;
        public static final int appBarId = R.id.app_bar_id;
        public static final int backButton = R.id.back_button;
        public static final int backId = R.id.back_id;
        public static final int back_button = R.id.back_button;
        public static final int banner = R.id.banner;
        public static final int bitmap_view = R.id.bitmap_view;
        public static final int cameraViewId = R.id.camera_view_id;
        public static final int camera_view = R.id.camera_view;
        public static final int cancel = R.id.cancel;
        public static final int cancelButtonId = R.id.cancel_button_id;
        public static final int cancelId = R.id.cancel_id;
        public static final int categoryFiveButton = R.id.category_five_button;
        public static final int categoryFourButton = R.id.category_four_button;
        public static final int categoryTwoButton = R.id.category_two_button;
        public static final int cb_enabled = R.id.cb_enabled;
        public static final int cl_root = R.id.cl_root;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int closeIconId = R.id.close_icon_id;
        public static final int closeId = R.id.close_id;
        public static final int close_button = R.id.close_button;
        public static final int collapsingId = R.id.collapsing_id;
        public static final int confirm = R.id.confirm;
        public static final int confirmButton = R.id.confirm_button;
        public static final int confirmButtonId = R.id.confirm_button_id;
        public static final int confirmId = R.id.confirm_id;
        public static final int confirmTextId = R.id.confirm_text_id;
        public static final int constraintContainer = R.id.constraint_container;
        public static final int container = R.id.container;
        public static final int countdownView = R.id.countdown_view;
        public static final int coverImage = R.id.cover_image;
        public static final int crop_frame_view = R.id.crop_frame_view;
        public static final int crop_image_view = R.id.crop_image_view;
        public static final int descId = R.id.desc_id;
        public static final int downloadId = R.id.download_id;
        public static final int expandId = R.id.expand_id;
        public static final int face_button = R.id.face_button;
        public static final int feelingId = R.id.feeling_id;
        public static final int fl_container = R.id.fl_container;
        public static final int fl_content = R.id.fl_content;
        public static final int flashIconId = R.id.flash_icon_id;
        public static final int flashLabelId = R.id.flash_label_id;
        public static final int flashLayoutId = R.id.flash_layout_id;
        public static final int gaugeId = R.id.gauge_id;
        public static final int heightInputId = R.id.height_input_id;
        public static final int highlightView = R.id.highlight_view;
        public static final int humidity_view = R.id.humidity_view;
        public static final int iconViewId = R.id.icon_view_id;
        public static final int indicatorId = R.id.indicator_id;
        public static final int iv_album = R.id.iv_album;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_info = R.id.iv_info;
        public static final int iv_mode_icon = R.id.iv_mode_icon;
        public static final int iv_photo = R.id.iv_photo;
        public static final int iv_preview = R.id.iv_preview;
        public static final int iv_save = R.id.iv_save;
        public static final int iv_take_photo = R.id.iv_take_photo;
        public static final int iv_thumbnail = R.id.iv_thumbnail;
        public static final int labelId = R.id.label_id;
        public static final int later = R.id.later;
        public static final int launchButton = R.id.launch_button;
        public static final int layout_root = R.id.layout_root;
        public static final int ll_back = R.id.ll_back;
        public static final int ll_submit = R.id.ll_submit;
        public static final int lottie_anim = R.id.lottie_anim;
        public static final int marker_view = R.id.marker_view;
        public static final int messageId = R.id.message_id;
        public static final int messageViewId = R.id.message_view_id;
        public static final int mode_group = R.id.mode_group;
        public static final int nextButton = R.id.next_button;
        public static final int pageIndicator = R.id.page_indicator;
        public static final int pagerId = R.id.pager_id;
        public static final int picId = R.id.pic_id;
        public static final int posterId = R.id.poster_id;
        public static final int prevButton = R.id.prev_button;
        public static final int primaryButton = R.id.primary_button;
        public static final int primaryTextId = R.id.primary_text_id;
        public static final int rb_comparison = R.id.rb_comparison;
        public static final int rb_manual = R.id.rb_manual;
        public static final int rb_tab_default = R.id.rb_tab_default;
        public static final int rb_tab_first = R.id.rb_tab_first;
        public static final int rb_tab_second = R.id.rb_tab_second;
        public static final int recyclerViewId = R.id.recycler_view_id;
        public static final int recycler_view = R.id.recycler_view;
        public static final int rg_mode = R.id.rg_mode;
        public static final int rg_tab = R.id.rg_tab;
        public static final int rl_decrement = R.id.rl_decrement;
        public static final int rl_increment = R.id.rl_increment;
        public static final int rl_root = R.id.rl_root;
        public static final int rootLayoutId = R.id.root_layout_id;
        public static final int rv_images = R.id.rv_images;
        public static final int rv_list = R.id.rv_list;
        public static final int secondaryTextId = R.id.secondary_text_id;
        public static final int shootButtonId = R.id.shoot_button_id;
        public static final int subtitleId = R.id.subtitle_id;
        public static final int temperatureId = R.id.temperature_id;
        public static final int thumbnailList = R.id.thumbnail_list;
        public static final int timeId = R.id.time_id;
        public static final int titleId = R.id.title_id;
        public static final int titleText = R.id.title_text;
        public static final int titleViewId = R.id.title_view_id;
        public static final int tv_about = R.id.tv_about;
        public static final int tv_check_label = R.id.tv_check_label;
        public static final int tv_city_picker = R.id.tv_city_picker;
        public static final int tv_close = R.id.tv_close;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_description = R.id.tv_description;
        public static final int tv_entry = R.id.tv_entry;
        public static final int tv_exit = R.id.tv_exit;
        public static final int tv_guide = R.id.tv_guide;
        public static final int tv_hint = R.id.tv_hint;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_ok = R.id.tv_ok;
        public static final int tv_placeholder = R.id.tv_placeholder;
        public static final int tv_play = R.id.tv_play;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_reset = R.id.tv_reset;
        public static final int tv_score = R.id.tv_score;
        public static final int tv_skip = R.id.tv_skip;
        public static final int tv_title = R.id.tv_title;
        public static final int viewPager = R.id.view_pager;
    }

    public static final class LayoutIds {
        public static final int fragment_sensor = R.layout.fragment_sensor;
    }

    public static final class Layouts {
        public static final int DIALOG_LAYOUT = R.layout.resource_ids_layouts_dialog_layout;
        public static final int SPLASH_LAYOUT = R.layout.common_resource_ids_layouts_splash_layout;
        public static final int dialog_search_result = R.layout.dialog_search_result;
        public static final int layout_reward_item = R.layout.layout_reward_item;
    }

    public static final class LayoutsB {
        public static final int dialogConfirm = R.layout.title_dismiss_dialog;
        public static final int activity_result = R.layout.common_resource_ids_layouts_b_activity_result;
        public static final int hostLayout = R.layout.app_ads_resource_ids2_layout_host;
        public static final int LAYOUT_CAMERA = R.layout.activity_count_camera;
        public static final int ACTIVITY_HISTORY = R.layout.common_resource_ids_layouts_b_activity_history;
        public static final int fragment_air_pressure = R.layout.fragment_air_pressure;
        public static final int CAMERA_LAYOUT = R.layout.camera_layout;
        public static final int ITEM_GRID = R.layout.resource_ids_layouts_b_item_grid;
        public static final int ITEM_LAYOUT = R.layout.common_resource_ids_layouts_b_item_layout;
        public static final int ITEM_LIST = R.layout.resource_ids_layouts_b_item_list;
        public static final int ITEM_LOTTIE_CARD = R.layout.item_lottie_card;
        public static final int LAYOUT = R.layout.resource_ids_layouts_b_layout;
        public static final int LAYOUT_1 = R.layout.layout_1;
        public static final int LAYOUT_SCORE = R.layout.layout_score;
        public static final int LAYOUT_TEMPERATURE = R.layout.layout_temperature;
        public static final int activityDetail = R.layout.resource_ids_layouts_b_activity_detail;
        public static final int activity_avatar_pick = R.layout.activity_avatar_pick;
        public static final int activity_counter = R.layout.activity_counter;
        public static final int activity_crop = R.layout.activity_crop;
        public static final int activity_error_guide = R.layout.activity_error_guide;
        public static final int activity_image_picker = R.layout.activity_image_picker;
        public static final int activity_image_upload = R.layout.activity_image_upload;
        public static final int activity_main_menu = R.layout.activity_main_menu;
        public static final int activity_page = R.layout.activity_page;
        public static final int activity_recognition_result = R.layout.activity_recognition_result;
        public static final int activity_transform_face = R.layout.activity_transform_face;
        public static final int activity_weather = R.layout.activity_weather;
        public static final int bodyLayoutId = R.layout.body_layout_id;
        public static final int dialogLayout = R.layout.common_resource_ids_layouts_b_dialog_layout;
        public static final int dialogLayoutId = R.layout.common_resource_ids_layouts_b_dialog_layout_id;
        public static final int dialog_animation = R.layout.dialog_animation;
        public static final int dialog_banner = R.layout.dialog_banner;
        public static final int dialog_confirm = R.layout.common_resource_ids_layouts_b_dialog_confirm;
        public static final int dialog_link = R.layout.dialog_link;
        public static final int dialog_list = R.layout.dialog_list;
        public static final int dialog_mode = R.layout.dialog_mode;
        public static final int errorItem = R.layout.error_item;
        public static final int eventLayout = R.layout.event_layout;
        public static final int fragmentLayout = R.layout.common_resource_ids_layouts_b_fragment_layout;
        public static final int fragment_humidity = R.layout.fragment_humidity;
        public static final int fragment_media_list = R.layout.fragment_media_list;
        public static final int fullSpan = R.layout.full_span;
        public static final int heightInputDialog = R.layout.height_input_dialog;
        public static final int infoLayout = R.layout.resource_ids_layouts_b_info_layout;
        public static final int itemComment = R.layout.item_comment;
        public static final int itemLayout = R.layout.common_resource_ids_layouts_b_item_layout;
        public static final int itemListLayoutId = R.layout.item_list_layout_id;
        public static final int item_banner = R.layout.resource_ids_layouts_b_item_banner;
        public static final int item_option = R.layout.item_option;
        public static final int item_type = R.layout.item_type;
        public static final int layoutGauge = R.layout.layout_gauge;
        public static final int layoutId = R.layout.common_resource_ids_layouts_b_layout_id;
        public static final int listDialogLayout = R.layout.list_dialog_layout;
        public static final int locationLayout = R.layout.location_layout;
        public static final int payItem = R.layout.pay_item;
        public static final int payItemCompact = R.layout.pay_item_compact;
        public static final int photoReviewActivity = R.layout.photo_review_activity;
        public static final int searchResultItem = R.layout.search_result_item;
        public static final int tiltLayout = R.layout.tilt_layout;
        public static final int widgetLayout = R.layout.widget_layout;
    }

    public static final class ResIds {
        public static final int closeButtonId = R.id.close_button_id;
        public static final int gaugeId = R.id.gauge_id;
        public static final int iconId = R.id.icon_id;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_capture = R.id.iv_capture;
        public static final int optionOneId = R.id.option_one_id;
        public static final int optionTwoId = R.id.option_two_id;
        public static final int resultTextId = R.id.result_text_id;
        public static final int rv_error_guide = R.id.rv_error_guide;
        public static final int rv_items = R.id.rv_items;
        public static final int titleId = R.id.title_id;
        public static final int tv_link = R.id.tv_link;
    }

    public static final class StringIds {
        public static final int error_case_first = R.string.error_case_first;
        public static final int error_case_fourth = R.string.error_case_fourth;
        public static final int error_case_second = R.string.error_case_second;
        public static final int error_case_third = R.string.error_case_third;
        public static final int noSensorMessage = R.string.no_sensor_message;
        public static final int permissionHint = R.string.permission_hint;
        public static final int rewardHighlight = R.string.reward_highlight;
        public static final int rewardMessage = R.string.reward_message;
        public static final int sourceUrl = R.string.source_url;
        public static final int sourceUrlText = R.string.source_url_text;
        public static final int title = R.string.title;
        public static final int titleText = R.string.title_text;
    }

    public static final class StringResourceIds {
        public static final int result_title_1201 = R.string.result_title_1201;
        public static final int result_title_1203 = R.string.result_title_1203;
        public static final int NAME_1 = R.string.name_1;
        public static final int NAME_2 = R.string.name_2;
        public static final int NAME_3 = R.string.name_3;
        public static final int NAME_4 = R.string.name_4;
        public static final int ANGLE_UNIT = R.string.angle_unit;
        public static final int PERMISSION_DENIED = R.string.permission_denied;
        public static final int SOURCE_URL = R.string.source_url;
        public static final int START_ACTION = R.string.start_action;
        public static final int STOP_ACTION = R.string.stop_action;
        public static final int TEXT_1 = R.string.text_1;
        public static final int TEXT_2 = R.string.text_2;
        public static final int TEXT_3 = R.string.text_3;
        public static final int TEXT_4 = R.string.text_4;
        public static final int TEXT_5 = R.string.text_5;
        public static final int TEXT_6 = R.string.text_6;
        public static final int TEXT_7 = R.string.text_7;
        public static final int TEXT_8 = R.string.text_8;
        public static final int TITLE = R.string.title;
        public static final int UNIT = R.string.unit;
        public static final int WARNING_TEXT = R.string.warning_text;
        public static final int already_saved = R.string.already_saved;
        public static final int bodyFeelingFormatId = R.string.body_feeling_format_id;
        public static final int collapseText = R.string.collapse_text;
        public static final int compress_failed = R.string.compress_failed;
        public static final int confirmCrop = R.string.confirm_crop;
        public static final int confirmRecognize = R.string.confirm_recognize;
        public static final int countFormat = R.string.count_format;
        public static final int defaultHeight = R.string.default_height;
        public static final int downloadFailed = R.string.download_failed;
        public static final int downloadSuccess = R.string.download_success;
        public static final int emptyCountText = R.string.empty_count_text;
        public static final int expandText = R.string.expand_text;
        public static final int flashOffText = R.string.flash_off_text;
        public static final int flashOnText = R.string.flash_on_text;
        public static final int invalidHeight = R.string.invalid_height;
        public static final int link_message = R.string.link_message;
        public static final int maxReachedText = R.string.max_reached_text;
        public static final int max_select_tip = R.string.max_select_tip;
        public static final int noResultText = R.string.no_result_text;
        public static final int ocrErrorPrefix = R.string.ocr_error_prefix;
        public static final int ocrFailed = R.string.ocr_failed;
        public static final int payChannelTitleA = R.string.pay_channel_title_a;
        public static final int payChannelTitleB = R.string.pay_channel_title_b;
        public static final int permissionDenied = R.string.permission_denied;
        public static final int photoSavedText = R.string.photo_saved_text;
        public static final int request_error = R.string.request_error;
        public static final int result_empty_name = R.string.result_empty_name;
        public static final int result_empty_score = R.string.result_empty_score;
        public static final int save_failed = R.string.save_failed;
        public static final int save_success = R.string.save_success;
        public static final int savingMessage = R.string.saving_message;
        public static final int scene_desc_format = R.string.scene_desc_format;
        public static final int scoreLabel = R.string.score_label;
        public static final int tabCrop = R.string.tab_crop;
        public static final int tabDelete = R.string.tab_delete;
        public static final int tabEdit = R.string.tab_edit;
        public static final int tabRotate = R.string.tab_rotate;
        public static final int temperatureFormatId = R.string.temperature_format_id;
        public static final int title = R.string.title;
        public static final int title1 = R.string.title1;
        public static final int title2 = R.string.title2;
        public static final int title3 = R.string.title3;
        public static final int title4 = R.string.title4;
        public static final int title5 = R.string.title5;
        public static final int titleRes = R.string.title_res;
        public static final int title_countdown = R.string.title_countdown;
        public static final int title_item_list = R.string.title_item_list;
        public static final int title_item_list_alt = R.string.title_item_list_alt;
        public static final int update_success = R.string.update_success;
        public static final int upload_hint_primary = R.string.upload_hint_primary;
        public static final int upload_hint_secondary = R.string.upload_hint_secondary;
    }

    public static final class Strings {
        public static final int app_coin = R.string.app_coin;
        public static final int countdownFormat = R.string.countdown_format;
        public static final int search_description_hint = R.string.search_description_hint;
        public static final int textTop = R.string.text_top;
        public static final int textMiddle = R.string.text_middle;
        public static final int textBottom = R.string.text_bottom;
    }

    public static final class Styleable {
        public static final int[] dotIndicator = R.styleable.DotIndicatorView;
        public static final int dotIndicatorMinHeight = R.styleable.DotIndicatorView_dotIndicatorMinHeight;
        public static final int dotIndicatorNormalColor = R.styleable.DotIndicatorView_dotIndicatorNormalColor;
        public static final int dotIndicatorSelectedColor = R.styleable.DotIndicatorView_dotIndicatorSelectedColor;
        public static final int dotIndicatorSize = R.styleable.DotIndicatorView_dotIndicatorSize;
        public static final int dotIndicatorSpacing = R.styleable.DotIndicatorView_dotIndicatorSpacing;
    }

    public static final class ViewIds {
        public static final int gaugeView = R.id.gauge_view;
        public static final int imageView = R.id.image_view;
        public static final int labelView = R.id.label_view;
        public static final int valueTextView = R.id.value_text_view;
    }

    public static final class Views {
        public static final int PROGRESS_BAR = R.id.progress_bar;
    }

    public static final class drawable {
        public static final int icon_frame_corner_indicator = R.drawable.icon_frame_corner_indicator;
        public static final int icon_frame_handle_indicator = R.drawable.icon_frame_handle_indicator;
        public static final int take_placeholder = R.drawable.take_placeholder;
    }

    public static final class id {
        public static final int image = R.id.image;
    }

    public static final class layout {
        public static final int item_cover = R.layout.resource_ids_layout_item_cover;
        public static final int item_media = R.layout.resource_ids_layout_item_media;
        public static final int pickPhoto = R.layout.pick_photo;
    }
}
