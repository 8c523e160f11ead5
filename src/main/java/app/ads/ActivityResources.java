package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class ActivityResources {

    public static final class ActivityIdRes {
        public static final int BINDER_TAG = R.id.binder_tag;
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int tv_dialog_message = R.id.tv_dialog_message;
        public static final int tv_dialog_title = R.id.tv_dialog_title;
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int CONTAINER = R.id.container;
        public static final int contentId = R.id.content_id;
        public static final int contentView = R.id.content_view;
        public static final int footerId = R.id.footer_id;
        public static final int hintId = R.id.hint_id;
        public static final int itemText = R.id.item_text;
        public static final int labelId = R.id.label_id;
        public static final int message = R.id.message;
        public static final int navigationToolbar = R.id.navigation_toolbar;
        public static final int navigationViewId = R.id.navigation_view_id;
        public static final int refreshId = R.id.refresh_id;
        public static final int subtitleId = R.id.subtitle_id;
        public static final int title = R.id.title;
        public static final int titleId = R.id.title_id;
        public static final int titleViewId = R.id.title_view_id;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbarId = R.id.toolbar_id;
        public static final int valueId = R.id.value_id;
    }

    public static final class ActivityLayoutRes {
        public static final int LOADING_LAYOUT = R.layout.activity_resources_activity_layout_res_loading_layout;
        public static final int MAIN_LAYOUT = R.layout.activity_resources_activity_layout_res_main_layout;
        public static final int defaultLayout = R.layout.activity_resources_activity_layout_res_default_layout;
        public static final int defaultLayoutRes = R.layout.default_layout_res;
        public static final int dialogDefault = R.layout.dialog_default;
        public static final int listLayout = R.layout.activity_resources_activity_layout_res_list_layout;
        public static final int navItem = R.layout.nav_item;
    }

    public static final class ColorIds {
        public static final int statusBar = R.color.status_bar;
    }

    public static final class ItemType {
        public static final int EXTRA = R.drawable.extra;
        public static final int HISTORY = R.drawable.history;
        public static final int NAVIGATION_ICON = R.drawable.navigation_icon;
        public static final int RATE = R.drawable.rate;
        public static final int SETTINGS = R.drawable.settings;
        public static final int SHARE = R.drawable.share;
        public static final int THEME = R.drawable.theme;
        public static final int VERSION = R.drawable.version;
        public static final int darkIcon = R.drawable.dark_icon;
        public static final int iconRes = R.drawable.icon_res;
        public static final int lightIcon = R.drawable.light_icon;
    }

    public static final class StyleableAttrs {
        public static final int ALPHA_ATTR = R.styleable.RoundedShapeView_alpha;
        public static final int ANGLE_ATTR = R.styleable.RoundedShapeView_angle;
        public static final int ANGLE_FLOAT_ATTR = R.styleable.RoundedShapeView_angleFloat;
        public static final int[] BannerAdView = R.styleable.BannerAdView;
        public static final int BannerAdView_autoLoad = R.styleable.BannerAdView_autoLoad;
        public static final int BannerAdView_cornerRadius = R.styleable.BannerAdView_cornerRadius;
        public static final int BannerAdView_gravity = R.styleable.BannerAdView_gravity;
        public static final int BannerAdView_interval = R.styleable.BannerAdView_interval;
        public static final int BannerAdView_loadOnInit = R.styleable.BannerAdView_loadOnInit;
        public static final int BannerAdView_padding = R.styleable.BannerAdView_padding;
        public static final int BannerAdView_placement = R.styleable.BannerAdView_placement;
        public static final int CENTER_COLOR_ATTR = R.styleable.RoundedShapeView_centerColor;
        public static final int CENTER_X_ATTR = R.styleable.RoundedShapeView_centerX;
        public static final int CENTER_Y_ATTR = R.styleable.RoundedShapeView_centerY;
        public static final int CORNER_RADIUS_ATTR = R.styleable.RoundedShapeView_cornerRadius;
        public static final int DASH_GAP_ATTR = R.styleable.RoundedShapeView_dashGap;
        public static final int DASH_WIDTH_ATTR = R.styleable.RoundedShapeView_dashWidth;
        public static final int END_COLOR_ATTR = R.styleable.RoundedShapeView_endColor;
        public static final int GRADIENT_TYPE_ATTR = R.styleable.RoundedShapeView_gradientType;
        public static final int HEIGHT_ATTR = R.styleable.RoundedShapeView_height;
        public static final int RADIUS_ATTR = R.styleable.RoundedShapeView_radius;
        public static final int RADIUS_BOTTOM_LEFT_ATTR = R.styleable.RoundedShapeView_radiusBottomLeft;
        public static final int RADIUS_BOTTOM_RIGHT_ATTR = R.styleable.RoundedShapeView_radiusBottomRight;
        public static final int RADIUS_TOP_LEFT_ATTR = R.styleable.RoundedShapeView_radiusTopLeft;
        public static final int RADIUS_TOP_RIGHT_ATTR = R.styleable.RoundedShapeView_radiusTopRight;
        public static final int SHAPE_ATTR = R.styleable.RoundedShapeView_shape;
        public static final int SOLID_COLOR_ATTR = R.styleable.RoundedShapeView_solidColor;
        public static final int START_COLOR_ATTR = R.styleable.RoundedShapeView_startColor;
        public static final int STROKE_COLOR_ATTR = R.styleable.RoundedShapeView_strokeColor;
        public static final int STROKE_WIDTH_ATTR = R.styleable.RoundedShapeView_strokeWidth;
        public static final int[] STYLEABLE_ATTRS = R.styleable.RoundedShapeView;
        public static final int USE_LEVEL_ATTR = R.styleable.RoundedShapeView_useLevel;
        public static final int WIDTH_ATTR = R.styleable.RoundedShapeView_width;
        public static final int[] attrs = R.styleable.MenuListView;
        public static final int layoutAttr = R.styleable.CustomToolbar_layout;
        public static final int resourceAttr = R.styleable.MenuListView_resource;
        public static final int titleAttr = R.styleable.CustomToolbar_title;
        public static final int titleColorAttr = R.styleable.CustomToolbar_titleColor;
        public static final int titleSizeAttr = R.styleable.CustomToolbar_titleSize;
        public static final int titleStyleAttr = R.styleable.CustomToolbar_titleStyle;
        public static final int[] toolbarStyleables = R.styleable.CustomToolbar;
    }
}
