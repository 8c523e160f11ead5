package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class AppResources {

    public static final class AdSlotStyleable {
        public static final int adCodeAttr = R.styleable.AdSlotView_adCode;
        public static final int[] attrs = R.styleable.AdSlotView;
        public static final int autoLoadAttr = R.styleable.AdSlotView_autoLoad;
        public static final int refreshIntervalAttr = R.styleable.AdSlotView_refreshInterval;
    }

    public static final class Anim {
        public static final int ENTER_ANIM = R.anim.enter_anim;
        public static final int EXIT_ANIM = R.anim.exit_anim;
    }

    public static final class Anims {
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
        public static final int fadeAnim = R.anim.fade_anim;
    }

    public static final class Background {
        public static final int PLACEHOLDER = R.drawable.placeholder;
        public static final int TAB_BACKGROUND = R.drawable.tab_background;
        public static final int TIP_ABOVE = R.drawable.tip_above;
        public static final int TIP_BELOW = R.drawable.tip_below;
        public static final int backgroundRes = R.drawable.background_res;
    }

    public static final class Colors {
        public static final int background = R.color.background;
    }

    public static final class DrawableRes2 {
        public static final int closeIconRes = R.drawable.close_icon_res;
    }

    public static final class Id {
        public static final int AGREE_CHECKBOX = R.id.agree_checkbox;
        public static final int AGREE_TEXT = R.id.agree_text;
        public static final int BOX_CHECKBOX = R.id.box_checkbox;
        public static final int CLOSE_TEXT = R.id.close_text;
        public static final int CONFIRM_TEXT = R.id.confirm_text;
        public static final int CONTENT = R.id.content;
        public static final int DISAGREE_TEXT = R.id.disagree_text;
        public static final int DOT_TEXT = R.id.dot_text;
        public static final int FIRST_PAGE = R.id.first_page;
        public static final int ICON = R.id.icon;
        public static final int LOGO = R.id.logo;
        public static final int PRIVACY_LINK = R.id.privacy_link;
        public static final int SECOND_PAGE = R.id.second_page;
        public static final int TIP_ICON = R.id.tip_icon;
        public static final int TIP_TEXT = R.id.tip_text;
        public static final int TITLE = R.id.title;
        public static final int TOUCH_AREA = R.id.touch_area;
        public static final int actionContainer = R.id.action_container;
        public static final int actionText = R.id.action_text;
        public static final int adContainer = R.id.ad_container;
        public static final int app_icon = R.id.app_icon;
        public static final int app_name = R.id.app_name;
        public static final int bottom_logo = R.id.bottom_logo;
        public static final int bottom_tab_view = R.id.bottom_tab_view;
        public static final int btn_action = R.id.btn_action;
        public static final int btn_watch = R.id.btn_watch;
        public static final int closeButton = R.id.close_button;
        public static final int countdownText = R.id.countdown_text;
        public static final int deviceInfoView = R.id.device_info_view;
        public static final int divider = R.id.divider;
        public static final int et_input = R.id.et_input;
        public static final int hintView = R.id.hint_view;
        public static final int inputField = R.id.input_field;
        public static final int itemDesc = R.id.item_desc;
        public static final int itemIcon = R.id.item_icon;
        public static final int itemTitle = R.id.item_title;
        public static final int ll_detail = R.id.ll_detail;
        public static final int ll_fallback = R.id.ll_fallback;
        public static final int ll_help = R.id.ll_help;
        public static final int login_icon = R.id.login_icon;
        public static final int logoView = R.id.logo_view;
        public static final int message = R.id.message;
        public static final int page_container = R.id.page_container;
        public static final int privacy_check = R.id.privacy_check;
        public static final int progress_bar = R.id.progress_bar;
        public static final int progress_layout = R.id.progress_layout;
        public static final int progress_text = R.id.progress_text;
        public static final int recyclerView = R.id.recycler_view;
        public static final int rewardButton = R.id.reward_button;
        public static final int rewardContainer = R.id.reward_container;
        public static final int rewardText = R.id.reward_text;
        public static final int session_text = R.id.session_text;
        public static final int splash_container = R.id.splash_container;
        public static final int subtitleText = R.id.subtitle_text;
        public static final int tagView = R.id.tag_view;
        public static final int titleText = R.id.title_text;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_cash = R.id.tv_cash;
        public static final int tv_coin = R.id.tv_coin;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_fallback = R.id.tv_fallback;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_reward = R.id.tv_reward;
        public static final int tv_tip_first = R.id.tv_tip_first;
        public static final int tv_tip_second = R.id.tv_tip_second;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_today = R.id.tv_today;
        public static final int tv_version = R.id.tv_version;
        public static final int valueFive = R.id.value_five;
        public static final int valueFour = R.id.value_four;
        public static final int valueOne = R.id.value_one;
        public static final int valueThree = R.id.value_three;
        public static final int valueTwo = R.id.value_two;
    }

    public static final class Ids {
        public static final int WEB_VIEW = R.id.web_view;
        public static final int BACK_BTN = R.id.back_btn;
        public static final int actionButtonId = R.id.action_button_id;
        public static final int bgViewId = R.id.bg_view_id;
        public static final int iconId = R.id.icon_id;
        public static final int iconViewId = R.id.icon_view_id;
        public static final int labelId = R.id.label_id;
        public static final int statusBarFake = R.id.status_bar_fake;
        public static final int statusBarView = R.id.status_bar_view;
        public static final int subtitleViewId = R.id.subtitle_view_id;
        public static final int titleViewId = R.id.title_view_id;
    }

    public static final class Image2 {
        public static final int TIP_ICON_ABOVE = R.drawable.tip_icon_above;
        public static final int TIP_ICON_BELOW = R.drawable.tip_icon_below;
    }

    public static final class Layout {
        public static final int AD_CONTAINER_LAYOUT = R.layout.ad_container_layout;
        public static final int activityLayout = R.layout.app_resources_layout_activity_layout;
    }

    public static final class Layout2 {
        public static final int ACTIVITY_PROTOCOL = R.layout.activity_protocol;
        public static final int FLAT_TAB = R.layout.flat_tab;
        public static final int PROTRUDING_TAB = R.layout.protruding_tab;
        public static final int TAB = R.layout.tab;
        public static final int TAB_BAR = R.layout.tab_bar;
        public static final int TIP_LAYOUT = R.layout.tip_layout;
        public static final int activity_checkin_reward = R.layout.activity_checkin_reward;
        public static final int activity_source = R.layout.activity_source;
        public static final int activity_splash = R.layout.app_resources_layout2_activity_splash;
        public static final int cardLayout = R.layout.app_resources_layout2_card_layout;
        public static final int dialog_input = R.layout.app_resources_layout2_dialog_input;
        public static final int dialog_loading = R.layout.app_resources_layout2_dialog_loading;
        public static final int fragment_profile = R.layout.fragment_profile;
        public static final int itemLayout = R.layout.app_resources_layout2_item_layout;
        public static final int layoutMain = R.layout.app_resources_layout2_layout_main;
        public static final int mediaInnerLayout = R.layout.media_inner_layout;
        public static final int mediaLayout = R.layout.media_layout;
        public static final int popupLayout = R.layout.app_resources_layout2_popup_layout;
        public static final int singleImageAdLayout = R.layout.single_image_ad_layout;
        public static final int singleImageLayout = R.layout.single_image_layout;
        public static final int singleImageSlotLayout = R.layout.single_image_slot_layout;
        public static final int threeImageLayout = R.layout.three_image_layout;
    }

    public static final class LayoutRes {
        public static final int adLayoutId = R.layout.ad_layout_id;
    }

    public static final class Layouts {
        public static final int WEB_VIEW_ACTIVITY = R.layout.activity_simple_web;
        public static final int buttonRowLayout = R.layout.button_row_layout;
        public static final int splashLayout = R.layout.app_resources_layouts_splash_layout;
    }

    public static final class Strings {
        public static final int checkin_tip_first = R.string.checkin_tip_first;
        public static final int checkin_tip_second = R.string.checkin_tip_second;
        public static final int login_disabled_tip = R.string.login_disabled_tip;
    }

    public static final class Style {
        public static final int dialog_style = R.style.dialog_style;
        public static final int input_dialog = R.style.input_dialog;
    }

    public static final class Styleable {
        public static final int[] AD_VIEW = R.styleable.FeedAdView;
        public static final int AUTO_LOAD = R.styleable.FeedAdView_autoLoad;
        public static final int CENTER_CONTENT = R.styleable.FeedAdView_centerContent;
        public static final int CLOSEABLE = R.styleable.FeedAdView_closeable;
        public static final int CORNER_RADIUS = R.styleable.FeedAdView_cornerRadius;
        public static final int EXPECT_HEIGHT = R.styleable.FeedAdView_expectHeight;
        public static final int FILL_COLOR = R.styleable.FeedAdView_fillColor;
        public static final int LOAD_ON_CREATE = R.styleable.FeedAdView_loadOnCreate;
        public static final int PADDING = R.styleable.FeedAdView_padding;
        public static final int SKIPPABLE = R.styleable.FeedAdView_skippable;
        public static final int TITLE = R.styleable.FeedAdView_title;
        public static final int WIDTH = R.styleable.FeedAdView_width;
        public static final int autoShowAttr = R.styleable.AdContainerView_autoShow;
        public static final int closeOnClickAttr = R.styleable.AdContainerView_closeOnClick;
        public static final int[] containerAttrs = R.styleable.AdContainerView;
        public static final int enabledAttr = R.styleable.AdContainerView_enabled;
        public static final int layoutAttr = R.styleable.AdContainerView_layout;
        public static final int paddingAttr = R.styleable.AdContainerView_padding;
        public static final int placeholderAttr = R.styleable.AdContainerView_placeholder;
        public static final int placementAttr = R.styleable.AdContainerView_placement;
        public static final int skipNetworkAttr = R.styleable.AdContainerView_skipNetwork;
        public static final int tagAttr = R.styleable.AdContainerView_tag;
    }

    public static final class StyleableAttrs {
        public static final int CORNER_BOTTOM_LEFT = R.styleable.RoundedCornerView_cornerBottomLeft;
        public static final int CORNER_BOTTOM_RIGHT = R.styleable.RoundedCornerView_cornerBottomRight;
        public static final int CORNER_RADIUS = R.styleable.RoundedCornerView_cornerRadius;
        public static final int CORNER_TOP_LEFT = R.styleable.RoundedCornerView_cornerTopLeft;
        public static final int CORNER_TOP_RIGHT = R.styleable.RoundedCornerView_cornerTopRight;
        public static final int RATIO_HEIGHT = R.styleable.RoundedCornerView_ratioHeight;
        public static final int RATIO_WIDTH = R.styleable.RoundedCornerView_ratioWidth;
        public static final int[] ROUNDED_CORNER_VIEW = R.styleable.RoundedCornerView;
    }

    public static final class ViewIds {
        public static final int adContainerId = R.id.ad_container_id;
        public static final int adImageId = R.id.ad_image_id;
        public static final int adViewTag = R.string.ad_view_tag;
        public static final int bannerLayoutId = R.id.banner_layout_id;
        public static final int callToActionId = R.string.call_to_action_id;
        public static final int countdownTextId = R.id.countdown_text_id;
        public static final int descriptionId = R.string.description_id;
        public static final int dislikeId = R.string.dislike_id;
        public static final int groupImage1Id = R.string.group_image1_id;
        public static final int groupImage2Id = R.string.group_image2_id;
        public static final int groupImage3Id = R.string.group_image3_id;
        public static final int hiddenBadgeId = R.string.hidden_badge_id;
        public static final int hint = R.string.hint;
        public static final int iconId = R.string.icon_id;
        public static final int logoLayoutId = R.string.logo_layout_id;
        public static final int mainImageId = R.string.main_image_id;
        public static final int mediaAdId = R.id.media_ad_id;
        public static final int mediaGroupId = R.string.media_group_id;
        public static final int mediaViewId = R.string.media_view_id;
        public static final int primaryAdId = R.string.primary_ad_id;
        public static final int secondaryAdId = R.id.secondary_ad_id;
        public static final int singleImageAdId = R.id.single_image_ad_id;
        public static final int singleImageSlotId = R.id.single_image_slot_id;
        public static final int skipButtonId = R.id.skip_button_id;
        public static final int sourceId = R.string.source_id;
        public static final int str_action = R.string.str_action;
        public static final int str_desc = R.string.str_desc;
        public static final int str_title = R.string.str_title;
        public static final int subtitle = R.string.subtitle;
        public static final int threeImageAdId = R.id.three_image_ad_id;
        public static final int title = R.string.title;
        public static final int titleId = R.string.title_id;
    }

    public static final class id {
        public static final int back = R.id.back;
        public static final int bannerLabel = R.id.banner_label;
        public static final int desc = R.id.desc;
        public static final int empty = R.id.empty;
        public static final int list = R.id.list;
        public static final int title = R.id.title;
    }

    public static final class layout {
        public static final int activity_list = R.layout.activity_list;
        public static final int item_entry = R.layout.app_resources_layout_item_entry;
    }

    public static final class view {
        public static final int layout_tab_page = R.layout.layout_tab_page;
    }
}
