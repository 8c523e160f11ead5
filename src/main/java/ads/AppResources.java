/*
 * Gathers Android resource IDs from the generated R class into nested holders sorted by kind:
 * animations, a color, drawables, view IDs and layouts. Each field only copies the matching R
 * constant, so callers can use these names in place of R. If a resource is renamed or deleted in
 * XML, compilation fails here until the matching field is changed. A stale alias therefore cannot
 * reach runtime.
 */
package ads;

import com.lannorel.lekanxiangshua.R;

public final class AppResources {

    /**
     * All five come from R.anim, so each animation must exist under res/anim for this class to
     * compile.
     */
    public static final class Anims {
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
        public static final int fadeIn = R.anim.fade_in;
        public static final int slideIn = R.anim.slide_in;
        public static final int slideOut = R.anim.slide_out;
    }

    public static final class Colors {
        public static final int white = R.color.white;
    }

    /**
     * Drawable IDs are split over DrawableRes2, Drawables and Icons. All three hold R.drawable
     * values, so the holder a caller picks does not change the resource kind.
     */
    public static final class DrawableRes2 {
        public static final int highlightColor = R.drawable.highlight_color;
        public static final int placeholderIcon = R.drawable.placeholder_icon;
    }

    public static final class Drawables {
        public static final int spinnerAlt = R.drawable.spinner_alt;
        public static final int spinnerDefault = R.drawable.spinner_default;
    }

    public static final class Icons {
        public static final int ERROR_ICON = R.drawable.error_icon;
    }

    /**
     * rootLayout and rootLayoutId are two separate R IDs. So are closeButtonId, closeIconId and
     * closeLayoutId. A findViewById call with the wrong one returns a different view or null.
     */
    public static final class Ids {
        public static final int CONTAINER = R.id.container;
        public static final int backButtonId = R.id.back_button_id;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int closeIconId = R.id.close_icon_id;
        public static final int closeLayoutId = R.id.close_layout_id;
        public static final int coinId = R.id.coin_id;
        public static final int countText = R.id.count_text;
        public static final int extraButtonId = R.id.extra_button_id;
        public static final int loadingViewId = R.id.loading_view_id;
        public static final int logoId = R.id.logo_id;
        public static final int multipleCountId = R.id.multiple_count_id;
        public static final int refreshButtonId = R.id.refresh_button_id;
        public static final int rewardId = R.id.reward_id;
        public static final int rootLayout = R.id.root_layout;
        public static final int rootLayoutId = R.id.root_layout_id;
        public static final int skipIconId = R.id.skip_icon_id;
        public static final int swipeRefreshId = R.id.swipe_refresh_id;
        public static final int titleId = R.id.title_id;
        public static final int toolbarId = R.id.toolbar_id;
        public static final int topButtonLayoutId = R.id.top_button_layout_id;
        public static final int topButtonTextId = R.id.top_button_text_id;
        public static final int topCloseIconId = R.id.top_close_icon_id;
        public static final int videoIconId = R.id.video_icon_id;
        public static final int webViewId = R.id.web_view_id;
    }

    /**
     * CONTENT_LAYOUT and rewardLayout point at layouts whose resource names carry a
     * class-and-holder prefix, so the XML file names differ from these field names.
     */
    public static final class Layouts {
        public static final int CONTENT_LAYOUT = R.layout.app_resources_layouts_content_layout;
        public static final int plainPage = R.layout.plain_page;
        public static final int rewardLayout = R.layout.app_resources_layouts_reward_layout;
        public static final int toolbarPage = R.layout.toolbar_page;
    }

    /**
     * The lower-case holders id and layout follow R's own naming but sit beside Ids and Layouts.
     * Both sets hold plain R.id or R.layout values.
     */
    public static final class id {
        public static final int adContainer = R.id.ad_container;
        public static final int f1Container = R.id.f1_container;
        public static final int f2Container = R.id.f2_container;
        public static final int skipButton = R.id.skip_button;
        public static final int splashContainer = R.id.splash_container;
    }

    public static final class layout {
        public static final int splashLayout = R.layout.app_resources_layout_splash_layout;
    }
}
