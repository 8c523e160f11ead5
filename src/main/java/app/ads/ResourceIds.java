package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds {

    public static final class AnimResourceIds {
        public static final int anim_hint_blink = R.anim.anim_hint_blink;
    }

    public static final class ColorResourceIds {
        public static final int color_agreement_link = R.color.color_agreement_link;
        public static final int color_amount = R.color.color_amount;
        public static final int color_average_price = R.color.color_average_price;
    }

    public static final class Colors {
        public static final int camera_status_bar = R.color.camera_status_bar;
        public static final int HIGHLIGHT_COLOR = R.color.highlight_color;
        public static final int done = R.color.done;
        public static final int in_use_text = R.color.in_use_text;
        public static final int pending = R.color.pending;
        public static final int spanColor = R.color.span_color;
        public static final int status_bar = R.color.status_bar;
        public static final int use_text = R.color.use_text;
    }

    public static final class Drawables {
        public static final int ACTIVE_BG = R.drawable.active_bg;
        public static final int BG_SELECTED = R.drawable.bg_selected;
        public static final int BG_UNSELECTED = R.drawable.bg_unselected;
        public static final int EXPIRED_BG = R.drawable.expired_bg;
        public static final int FLASH_OFF = R.drawable.flash_off;
        public static final int FLASH_ON = R.drawable.flash_on;
        public static final int ICON_1 = R.drawable.icon_1;
        public static final int ICON_2 = R.drawable.icon_2;
        public static final int ICON_3 = R.drawable.icon_3;
        public static final int ICON_4 = R.drawable.icon_4;
        public static final int ICON_FIRST = R.drawable.icon_first;
        public static final int ICON_SECOND = R.drawable.icon_second;
        public static final int ICON_THIRD = R.drawable.icon_third;
        public static final int bannerImage = R.drawable.banner_image;
        public static final int bg_in_use = R.drawable.bg_in_use;
        public static final int bg_use = R.drawable.bg_use;
        public static final int categoryIcon1 = R.drawable.category_icon1;
        public static final int categoryIcon2 = R.drawable.category_icon2;
        public static final int categoryIcon3 = R.drawable.category_icon3;
        public static final int categoryIcon4 = R.drawable.category_icon4;
        public static final int categoryIcon5 = R.drawable.category_icon5;
        public static final int categoryIcon6 = R.drawable.category_icon6;
        public static final int categoryIcon7 = R.drawable.category_icon7;
        public static final int categoryIcon8 = R.drawable.category_icon8;
        public static final int finished = R.drawable.finished;
        public static final int flashOff = R.drawable.flash_off;
        public static final int flashOn = R.drawable.flash_on;
        public static final int ic_flash_off = R.drawable.ic_flash_off;
        public static final int ic_flash_on = R.drawable.ic_flash_on;
        public static final int ic_option_one = R.drawable.ic_option_one;
        public static final int ic_option_three = R.drawable.ic_option_three;
        public static final int ic_option_two = R.drawable.ic_option_two;
        public static final int ic_type_first = R.drawable.ic_type_first;
        public static final int ic_type_fourth = R.drawable.ic_type_fourth;
        public static final int ic_type_second = R.drawable.ic_type_second;
        public static final int ic_type_third = R.drawable.ic_type_third;
        public static final int iconDrawable = R.drawable.icon_drawable;
        public static final int img_tip_animal = R.drawable.img_tip_animal;
        public static final int img_tip_car = R.drawable.img_tip_car;
        public static final int img_tip_ingredient = R.drawable.img_tip_ingredient;
        public static final int img_tip_plant = R.drawable.img_tip_plant;
        public static final int inUseBackground = R.drawable.in_use_background;
        public static final int pending = R.drawable.pending;
        public static final int placeholder = R.drawable.placeholder;
        public static final int status_matched = R.drawable.status_matched;
        public static final int status_unmatched = R.drawable.status_unmatched;
    }

    public static final class IdResourceIds {
        public static final int cb_agree = R.id.cb_agree;
        public static final int iv_close = R.id.iv_close;
        public static final int rv_channels = R.id.rv_channels;
        public static final int tv_amount = R.id.tv_amount;
        public static final int tv_average_price = R.id.tv_average_price;
        public static final int tv_average_price_label = R.id.tv_average_price_label;
        public static final int tv_detail = R.id.tv_detail;
        public static final int tv_detail_second = R.id.tv_detail_second;
        public static final int tv_discount = R.id.tv_discount;
        public static final int tv_first_stat = R.id.tv_first_stat;
        public static final int tv_footer = R.id.tv_footer;
        public static final int tv_hint = R.id.tv_hint;
        public static final int tv_price_diff = R.id.tv_price_diff;
        public static final int tv_second_stat = R.id.tv_second_stat;
        public static final int tv_title = R.id.tv_title;
    }

    public static final class Ids {
        public static final int IMAGE_VIEW = R.id.image_view;
        public static final int ROOT_VIEW = R.id.root_view;
        public static final int TEXT_VIEW = R.id.text_view;
        public static final int containerId = R.id.container_id;
        public static final int iconId = R.id.icon_id;
        public static final int messageId = R.id.message_id;
        public static final int rootId = R.id.root_id;
    }

    public static final class IdsB {
        public static final int CAMERA_VIEW = R.id.camera_view;
        public static final int SHUTTER_BUTTON = R.id.shutter_button;
        public static final int FLASH_BUTTON = R.id.flash_button;
        public static final int ALBUM_BUTTON = R.id.album_button;
        public static final int MODE_RADIO_GROUP = R.id.mode_radio_group;
        public static final int FIRST_MODE_BUTTON = R.id.first_mode_button;
        public static final int SECOND_MODE_BUTTON = R.id.second_mode_button;
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int CROP_OVERLAY = R.id.crop_overlay;
        public static final int confirmId = R.id.confirm_id;
        public static final int cancelId = R.id.cancel_id;
        public static final int ACTION_BUTTON = R.id.action_button;
        public static final int BACK_BUTTON = R.id.back_button;
        public static final int HUMIDITY_TEXT = R.id.humidity_text;
        public static final int ICON_VIEW = R.id.icon_view;
        public static final int MESSAGE_VIEW = R.id.message_view;
        public static final int PERCENT_VIEW = R.id.percent_view;
        public static final int RETRY_BUTTON = R.id.retry_button;
        public static final int STATUS_VIEW = R.id.status_view;
        public static final int SUBTITLE = R.id.subtitle;
        public static final int TITLE = R.id.title;
        public static final int badgeViewId = R.id.badge_view_id;
        public static final int baikeImageId = R.id.baike_image_id;
        public static final int bannerViewId = R.id.banner_view_id;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int btn_retake = R.id.btn_retake;
        public static final int btn_rotate = R.id.btn_rotate;
        public static final int cameraCardId = R.id.camera_card_id;
        public static final int cameraView = R.id.camera_view;
        public static final int camera_layout = R.id.camera_layout;
        public static final int camera_view = R.id.camera_view;
        public static final int cardId = R.id.card_id;
        public static final int cardImage = R.id.card_image;
        public static final int cardTitle = R.id.card_title;
        public static final int categoryListId = R.id.category_list_id;
        public static final int cl_content = R.id.cl_content;
        public static final int cl_item = R.id.cl_item;
        public static final int cl_root = R.id.cl_root;
        public static final int closeButton = R.id.close_button;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int closeId = R.id.close_id;
        public static final int compass_view = R.id.compass_view;
        public static final int container = R.id.container;
        public static final int containerId = R.id.container_id;
        public static final int contentGroupId = R.id.content_group_id;
        public static final int coverId = R.id.cover_id;
        public static final int crop_view = R.id.crop_view;
        public static final int descriptionViewId = R.id.description_view_id;
        public static final int detailId = R.id.detail_id;
        public static final int flashButton = R.id.flash_button;
        public static final int galleryCardId = R.id.gallery_card_id;
        public static final int helpIconId = R.id.help_icon_id;
        public static final int hidden_layout = R.id.hidden_layout;
        public static final int icon = R.id.icon;
        public static final int iconViewId = R.id.icon_view_id;
        public static final int imageId = R.id.image_id;
        public static final int itemTitle = R.id.item_title;
        public static final int item_icon = R.id.item_icon;
        public static final int item_layout = R.id.item_layout;
        public static final int item_subtitle = R.id.item_subtitle;
        public static final int item_title = R.id.item_title;
        public static final int iv_badge = R.id.iv_badge;
        public static final int iv_capture = R.id.iv_capture;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_cover = R.id.iv_cover;
        public static final int iv_flash = R.id.iv_flash;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_image = R.id.iv_image;
        public static final int iv_left = R.id.iv_left;
        public static final int iv_pick = R.id.iv_pick;
        public static final int iv_result = R.id.iv_result;
        public static final int iv_result_icon = R.id.iv_result_icon;
        public static final int iv_right = R.id.iv_right;
        public static final int labelId = R.id.label_id;
        public static final int leftIconId = R.id.left_icon_id;
        public static final int levelView = R.id.level_view;
        public static final int linkIconId = R.id.link_icon_id;
        public static final int linkTextId = R.id.link_text_id;
        public static final int ll_container = R.id.ll_container;
        public static final int ll_row = R.id.ll_row;
        public static final int loading_layout = R.id.loading_layout;
        public static final int lottie_anim = R.id.lottie_anim;
        public static final int nameViewId = R.id.name_view_id;
        public static final int native_view = R.id.native_view;
        public static final int photo_preview = R.id.photo_preview;
        public static final int pickButton = R.id.pick_button;
        public static final int pitchText = R.id.pitch_text;
        public static final int price = R.id.price;
        public static final int priceText = R.id.price_text;
        public static final int productTitleText = R.id.product_title_text;
        public static final int progressBarId = R.id.progress_bar_id;
        public static final int recyclerViewId = R.id.recycler_view_id;
        public static final int recycler_view = R.id.recycler_view;
        public static final int rightIconId = R.id.right_icon_id;
        public static final int rollText = R.id.roll_text;
        public static final int rootLayoutId = R.id.root_layout_id;
        public static final int root_container = R.id.root_container;
        public static final int root_layout = R.id.root_layout;
        public static final int rv_types = R.id.rv_types;
        public static final int scoreViewId = R.id.score_view_id;
        public static final int sourceViewId = R.id.source_view_id;
        public static final int storageCardId = R.id.storage_card_id;
        public static final int subtitleId = R.id.subtitle_id;
        public static final int subtitleText = R.id.subtitle_text;
        public static final int sumText = R.id.sum_text;
        public static final int switchCameraButton = R.id.switch_camera_button;
        public static final int thumbnail = R.id.thumbnail;
        public static final int title = R.id.title;
        public static final int titleId = R.id.title_id;
        public static final int titleText = R.id.title_text;
        public static final int titleViewId = R.id.title_view_id;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_degree = R.id.tv_degree;
        public static final int tv_info = R.id.tv_info;
        public static final int tv_label = R.id.tv_label;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_permission = R.id.tv_permission;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_status = R.id.tv_status;
        public static final int tv_subtitle = R.id.tv_subtitle;
        public static final int tv_title = R.id.tv_title;
        public static final int xText = R.id.x_text;
        public static final int yText = R.id.y_text;
        public static final int yearViewId = R.id.year_view_id;
        public static final int zText = R.id.z_text;
    }

    public static final class LayoutIds {
        public static final int activity_result5 = R.layout.activity_result5;
    }

    public static final class LayoutResourceIds {
        public static final int dialog_pay = R.layout.dialog_pay;
    }

    public static final class Layouts {
        public static final int ITEM = R.layout.resource_ids_layouts_item;
        public static final int splashLayout = R.layout.app_ads_resource_ids_layouts_splash_layout;
    }

    public static final class LayoutsB {
        public static final int LAYOUT_CAMERA = R.layout.app_ads_resource_ids_layouts_b_layout_camera;
        public static final int activity_camera = R.layout.app_ads_resource_ids_layouts_b_activity_camera;
        public static final int confirmLayout = R.layout.app_ads_resource_ids_layouts_b_confirm_layout;
        public static final int cardLayout = R.layout.item_label_lottie;
        public static final int HUMIDITY_LAYOUT = R.layout.humidity_layout;
        public static final int ITEM_LAYOUT = R.layout.app_ads_resource_ids_layouts_b_item_layout;
        public static final int LAYOUT_HINT = R.layout.layout_hint;
        public static final int PAGE_LAYOUT = R.layout.resource_ids_layouts_b_page_layout;
        public static final int activityLaunchRedirect = R.layout.activity_launch_redirect;
        public static final int activityLayout = R.layout.app_ads_resource_ids_layouts_b_activity_layout;
        public static final int activity_recognize_camera = R.layout.activity_recognize_camera;
        public static final int bannerItem = R.layout.banner_item;
        public static final int baseLayout = R.layout.base_layout;
        public static final int closeDialogLayout = R.layout.close_dialog_layout;
        public static final int permissionLayout = R.layout.permission_window;
        public static final int dialogLayout = R.layout.app_ads_resource_ids_layouts_b_dialog_layout;
        public static final int dialog_confirm = R.layout.app_ads_resource_ids_layouts_b_dialog_confirm;
        public static final int dialog_image = R.layout.dialog_image;
        public static final int dialog_image_preview = R.layout.dialog_image_preview;
        public static final int dialog_option_picker = R.layout.dialog_option_picker;
        public static final int fragmentLevel = R.layout.fragment_level;
        public static final int fragment_compass = R.layout.fragment_compass;
        public static final int highlightLayout = R.layout.highlight_layout;
        public static final int item = R.layout.resource_ids_layouts_b_item;
        public static final int itemLayout = R.layout.app_ads_resource_ids_layouts_b_item_layout;
        public static final int item_entry = R.layout.resource_ids_layouts_b_item_entry;
        public static final int item_resource = R.layout.item_resource;
        public static final int item_result_group = R.layout.item_result_group;
        public static final int mainLayout = R.layout.app_ads_resource_ids_layouts_b_main_layout;
        public static final int pickerLayout = R.layout.resource_ids_layouts_b_picker_layout;
        public static final int sensorLayout = R.layout.sensor_layout;
        public static final int toolInfoLayoutId = R.layout.tool_info_layout_id;
        public static final int toolItemLayoutId = R.layout.tool_item_layout_id;
    }

    public static final class ResIds {
        public static final int clItem = R.id.cl_item;
        public static final int ivCover = R.id.iv_cover;
        public static final int tvTitle = R.id.tv_title;
    }

    public static final class StringIds {
        public static final int noPrice = R.string.no_price;
        public static final int untitled = R.string.untitled;
    }

    public static final class StringResourceIds {
        public static final int CAPTURE_FAILED = R.string.capture_failed;
        public static final int COMPRESS_FAILED = R.string.compress_failed;
        public static final int EMPTY_TEXT = R.string.empty_text;
        public static final int EXPIRED_TEXT = R.string.expired_text;
        public static final int HUMIDITY_FORMAT = R.string.humidity_format;
        public static final int KEY_FIRST = R.string.key_first;
        public static final int KEY_SECOND = R.string.key_second;
        public static final int KEY_THIRD = R.string.key_third;
        public static final int MODE_UNSUPPORTED = R.string.mode_unsupported;
        public static final int NAME_1 = R.string.name_1;
        public static final int NAME_2 = R.string.name_2;
        public static final int NAME_3 = R.string.name_3;
        public static final int NAME_4 = R.string.name_4;
        public static final int TEXT_FIRST = R.string.text_first;
        public static final int TEXT_SECOND = R.string.text_second;
        public static final int TEXT_THIRD = R.string.text_third;
        public static final int categoryTitle1 = R.string.category_title1;
        public static final int categoryTitle2 = R.string.category_title2;
        public static final int categoryTitle3 = R.string.category_title3;
        public static final int categoryTitle4 = R.string.category_title4;
        public static final int categoryTitle5 = R.string.category_title5;
        public static final int categoryTitle6 = R.string.category_title6;
        public static final int categoryTitle7 = R.string.category_title7;
        public static final int categoryTitle8 = R.string.category_title8;
        public static final int compass_desc = R.string.compass_desc;
        public static final int compass_title = R.string.compass_title;
        public static final int compress_failed = R.string.compress_failed;
        public static final int confirm_tip = R.string.confirm_tip;
        public static final int degreeUnit = R.string.degree_unit;
        public static final int degree_unit = R.string.degree_unit;
        public static final int in_use = R.string.in_use;
        public static final int levelSourceUrl = R.string.level_source_url;
        public static final int levelTitle = R.string.level_title;
        public static final int noSensorToast = R.string.no_sensor_toast;
        public static final int option_one = R.string.option_one;
        public static final int option_three = R.string.option_three;
        public static final int option_two = R.string.option_two;
        public static final int permissionDenied = R.string.permission_denied;
        public static final int request_failed = R.string.request_failed;
        public static final int sensorUnavailable = R.string.sensor_unavailable;
        public static final int sensor_unsupported = R.string.sensor_unsupported;
        public static final int str_agreement_checker = R.string.str_agreement_checker;
        public static final int str_agreement_name = R.string.str_agreement_name;
        public static final int str_agreement_toast = R.string.str_agreement_toast;
        public static final int str_amount_format = R.string.str_amount_format;
        public static final int str_average_price_format = R.string.str_average_price_format;
        public static final int str_average_price_label_format = R.string.str_average_price_label_format;
        public static final int str_discount_format = R.string.str_discount_format;
        public static final int str_hint_format = R.string.str_hint_format;
        public static final int str_hint_normal = R.string.str_hint_normal;
        public static final int str_hint_vip = R.string.str_hint_vip;
        public static final int str_original_amount_format = R.string.str_original_amount_format;
        public static final int str_pay_success = R.string.str_pay_success;
        public static final int str_price_diff_fromat = R.string.str_price_diff_fromat;
        public static final int str_price_suffix = R.string.str_price_suffix;
        public static final int str_time_separator = R.string.str_time_separator;
        public static final int str_title_format = R.string.str_title_format;
        public static final int str_type_1_title = R.string.str_type_1_title;
        public static final int str_type_1_unit = R.string.str_type_1_unit;
        public static final int str_type_2_title = R.string.str_type_2_title;
        public static final int str_type_2_unit = R.string.str_type_2_unit;
        public static final int str_type_3_title = R.string.str_type_3_title;
        public static final int str_type_3_unit = R.string.str_type_3_unit;
        public static final int str_type_4_title = R.string.str_type_4_title;
        public static final int str_type_4_unit = R.string.str_type_4_unit;
        public static final int str_type_5_title = R.string.str_type_5_title;
        public static final int str_type_5_unit = R.string.str_type_5_unit;
        public static final int stringIdFirstUrl = R.string.string_id_first_url;
        public static final int stringIdSecondUrl = R.string.string_id_second_url;
        public static final int subtitle = R.string.subtitle;
        public static final int tip_animal = R.string.tip_animal;
        public static final int tip_car = R.string.tip_car;
        public static final int tip_ingredient = R.string.tip_ingredient;
        public static final int tip_plant = R.string.tip_plant;
        public static final int title = R.string.title;
        public static final int type_name_first = R.string.type_name_first;
        public static final int type_name_fourth = R.string.type_name_fourth;
        public static final int type_name_second = R.string.type_name_second;
        public static final int type_name_third = R.string.type_name_third;
        public static final int unknownSource = R.string.unknown_source;
        public static final int unknownYear = R.string.unknown_year;
        public static final int use_now = R.string.use_now;
    }

    public static final class Strings {
        public static final int bad5 = R.string.bad5;
        public static final int beautiful5 = R.string.beautiful5;
        public static final int errorPrefix = R.string.error_prefix;
    }

    public static final class Styles {
        public static final int dialogTheme = R.style.dialog_theme;
    }

    public static final class Themes {
        public static final int bottom_dialog_theme = R.style.bottom_dialog_theme;
    }

    public static final class ViewIds {
        public static final int back_button = R.id.back_button;
        public static final int badge_view = R.id.badge_view;
        public static final int baike_image = R.id.baike_image;
        public static final int confirm_button = R.id.confirm_button;
        public static final int detailId = R.id.detail_id;
        public static final int detail_layout = R.id.detail_layout;
        public static final int keyword_text = R.id.keyword_text;
        public static final int main_animation = R.id.main_animation;
        public static final int negative_layout = R.id.negative_layout;
        public static final int positive_layout = R.id.positive_layout;
        public static final int pulse_image = R.id.pulse_image;
        public static final int root_layout = R.id.root_layout;
        public static final int save_button = R.id.save_button;
        public static final int score_progress = R.id.score_progress;
        public static final int score_sub_text = R.id.score_sub_text;
        public static final int score_text = R.id.score_text;
        public static final int side_animation = R.id.side_animation;
        public static final int status_image = R.id.status_image;
        public static final int status_text = R.id.status_text;
        public static final int titleId = R.id.title_id;
    }

    public static final class color {
        public static final int app_bg_color = R.color.app_bg_color;
        public static final int color_777777 = R.color.color_777777;
        public static final int highlightColor = R.color.highlight_color;
        public static final int qianhuang = R.color.qianhuang;
        public static final int yizhongjingyan = R.color.yizhongjingyan;
    }

    public static final class id {
        public static final int arrow_view = R.id.arrow_view;
        public static final int bubble_layout = R.id.bubble_layout;
        public static final int content_text = R.id.content_text;
        public static final int step_list = R.id.step_list;
    }

    public static final class layout {
        public static final int item_company_intro = R.layout.item_company_intro;
        public static final int step_indicator_layout = R.layout.step_indicator_layout;
    }

    public static final class string {
        public static final int company_info = R.string.company_info;
        public static final int company_introduce = R.string.company_introduce;
        public static final int my_app_desc = R.string.my_app_desc;
        public static final int primaryHint1 = R.string.primary_hint1;
        public static final int primaryHint2 = R.string.primary_hint2;
        public static final int primaryHint3 = R.string.primary_hint3;
        public static final int primaryText1 = R.string.primary_text1;
        public static final int primaryText2 = R.string.primary_text2;
        public static final int primaryText3 = R.string.primary_text3;
        public static final int secondaryHint2 = R.string.secondary_hint2;
        public static final int secondaryText2 = R.string.secondary_text2;
        public static final int yizhongjingyan_tips = R.string.yizhongjingyan_tips;
    }
}
