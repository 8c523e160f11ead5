/*
 * Static aliases for R resource ids, grouped into nested holder classes. Several holders hand out
 * the same resource under different names. WebBaseFragment reads its layout, web view and swipe
 * layout ids from the lowercase layout and id holders. Changing the resource behind one constant
 * affects every caller of that constant but not its aliases in other holders.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class AppResources {

    /**
     * All four animation holders here point at R.anim.enter_anim and R.anim.exit_anim: this one,
     * Animations, Anims (ENTER_ANIM, EXIT_ANIM) and anim (enterAnim, exitAnim).
     */
    public static final class AnimIds {
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
    }

    public static final class Animations {
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
    }

    public static final class Anims {
        /**
         * Adds the click animation next to the shared enter and exit animations, using upper-case
         * names.
         */
        public static final int CLICK_ANIM = R.anim.click_anim;
        public static final int ENTER_ANIM = R.anim.enter_anim;
        public static final int EXIT_ANIM = R.anim.exit_anim;
    }

    public static final class Colors {
        /**
         * Both are R.color resource ids, not colour values; resolve them through Resources before
         * use.
         */
        public static final int BACKGROUND_COLOR = R.color.background_color;
        public static final int button_text_disabled = R.color.button_text_disabled;
    }

    public static final class Dimens {
        /**
         * Dimension resource ids; the pixel sizes must be read through Resources.
         */
        public static final int innerRadius = R.dimen.inner_radius;
        public static final int outerRadius = R.dimen.outer_radius;
    }

    public static final class DrawableIds {
        public static final int splashAnimation = R.drawable.splash_animation;
    }

    public static final class DrawableRes2 {
        /**
         * Ten drawables, digit0 through digit9, stored as separate fields rather than an array, so
         * a digit value cannot index them directly.
         */
        public static final int digit0 = R.drawable.digit0;
        public static final int digit1 = R.drawable.digit1;
        public static final int digit2 = R.drawable.digit2;
        public static final int digit3 = R.drawable.digit3;
        public static final int digit4 = R.drawable.digit4;
        public static final int digit5 = R.drawable.digit5;
        public static final int digit6 = R.drawable.digit6;
        public static final int digit7 = R.drawable.digit7;
        public static final int digit8 = R.drawable.digit8;
        public static final int digit9 = R.drawable.digit9;
    }

    public static final class Drawables {
        public static final int bg_button_disabled = R.drawable.bg_button_disabled;
        public static final int bg_button_enabled = R.drawable.bg_button_enabled;
        public static final int homeIcon = R.drawable.home_icon;
    }

    public static final class Ids {
        /**
         * backButton and webView resolve to the same R.id values as id.backButton and
         * ViewIds.BACK_BUTTON, and as id.webView and ViewIds.WEB_VIEW.
         */
        public static final int backButton = R.id.back_button;
        public static final int dateButton = R.id.date_button;
        public static final int dateText = R.id.date_text;
        public static final int editDescription = R.id.edit_description;
        public static final int editTitle = R.id.edit_title;
        public static final int fl_top_button = R.id.fl_top_button;
        public static final int iv_close = R.id.iv_close;
        public static final int priorityPicker = R.id.priority_picker;
        public static final int rl_ad_container = R.id.rl_ad_container;
        public static final int saveButton = R.id.save_button;
        public static final int tv_text1 = R.id.tv_text1;
        public static final int tv_text2 = R.id.tv_text2;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_top_button = R.id.tv_top_button;
        public static final int webView = R.id.web_view;
    }

    public static final class LayoutIds {
        /**
         * R names for this layout and for ACTIVITY_LAYOUT carry an app_resources_ prefix, unlike
         * the other layout entries.
         */
        public static final int splashLayout = R.layout.app_resources_layout_ids_splash_layout;
    }

    public static final class Layouts {
        public static final int ACTIVITY_LAYOUT = R.layout.app_resources_layouts_activity_layout;
        public static final int activityEditReminder = R.layout.activity_edit_reminder;
        public static final int activityWebView = R.layout.activity_web_view;
        public static final int activity_ad_popup = R.layout.activity_ad_popup;
    }

    public static final class Styleable {
        /**
         * attrs is the OffsetHorizontalScrollView attribute array for obtainStyledAttributes, and
         * scrollPositionAttr is the index of scrollPosition within the returned TypedArray, not an
         * attribute id.
         */
        public static final int[] attrs = R.styleable.OffsetHorizontalScrollView;
        public static final int scrollPositionAttr = R.styleable.OffsetHorizontalScrollView_scrollPosition;
    }

    public static final class ViewIds {
        /**
         * BACK_BUTTON, CLOSE_BUTTON, REFRESH_BUTTON, TITLE_VIEW, TOOLBAR_LAYOUT and WEB_VIEW alias
         * the id holder's backButton, closeButton, refreshButton, titleView, toolbarLayout and
         * webView. ERROR_PANEL, PROGRESS_BAR and the camel-case entries appear in no other holder.
         */
        public static final int BACK_BUTTON = R.id.back_button;
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int ERROR_PANEL = R.id.error_panel;
        public static final int PROGRESS_BAR = R.id.progress_bar;
        public static final int REFRESH_BUTTON = R.id.refresh_button;
        public static final int TITLE_VIEW = R.id.title_view;
        public static final int TOOLBAR_LAYOUT = R.id.toolbar_layout;
        public static final int WEB_VIEW = R.id.web_view;
        public static final int adContainerId = R.id.ad_container_id;
        public static final int adLayoutId = R.id.ad_layout_id;
        public static final int bannerImageId = R.id.banner_image_id;
        public static final int countdownIconId = R.id.countdown_icon_id;
        public static final int countdownTextId = R.id.countdown_text_id;
        public static final int logoImageId = R.id.logo_image_id;
        public static final int skipLayoutId = R.id.skip_layout_id;
        public static final int splashImageId = R.id.splash_image_id;
        public static final int subtitleTextId = R.id.subtitle_text_id;
        public static final int titleTextId = R.id.title_text_id;
    }

    public static final class anim {
        /**
         * enter and exit are different resources from enterAnim and exitAnim, and enterAnim2 is a
         * third enter animation.
         */
        public static final int enter = R.anim.enter;
        public static final int enterAnim = R.anim.enter_anim;
        public static final int enterAnim2 = R.anim.enter_anim2;
        public static final int exit = R.anim.exit;
        public static final int exitAnim = R.anim.exit_anim;
    }

    public static final class color {
        public static final int colorDefault = R.color.color_default;
    }

    public static final class drawable {
        public static final int loadingAlt = R.drawable.loading_alt;
        public static final int loadingDefault = R.drawable.loading_default;
        public static final int skip_button_background = R.drawable.skip_button_background;
    }

    public static final class id {
        /**
         * WebBaseFragment looks up webView for its AppWebView and swipeLayout for its
         * SwipeRefreshLayout here.
         */
        public static final int ad_container = R.id.ad_container;
        public static final int backButton = R.id.back_button;
        public static final int closeButton = R.id.close_button;
        public static final int countdown_text = R.id.countdown_text;
        public static final int errorView = R.id.error_view;
        public static final int loadingView = R.id.loading_view;
        public static final int refreshButton = R.id.refresh_button;
        public static final int root_layout = R.id.root_layout;
        public static final int skip_button = R.id.skip_button;
        public static final int skip_image = R.id.skip_image;
        public static final int swipeLayout = R.id.swipe_layout;
        public static final int titleView = R.id.title_view;
        public static final int toolbarLayout = R.id.toolbar_layout;
        public static final int webView = R.id.web_view;
    }

    public static final class layout {
        public static final int activity_interstitial_ad = R.layout.activity_interstitial_ad;
        /**
         * WebBaseFragment's getLayoutId returns noToolbar.
         */
        public static final int noToolbar = R.layout.no_toolbar;
        public static final int withToolbar = R.layout.with_toolbar;
    }
}
