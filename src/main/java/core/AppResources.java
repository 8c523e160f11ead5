/*
 * Collects resource ids into many small holders that overlap in kind: views sit in Id, Ids and
 * ViewIds, and layouts sit in Layout, Layout2, LayoutIds and Layouts. Every entry only aliases an
 * R value, so which holder a caller picks does not change the id it gets.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class AppResources {

    public static final class Anims {
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
    }

    /**
     * Despite the holder name, both entries are R.drawable ids.
     */
    public static final class Background {
        public static final int ICON_DISABLED = R.drawable.icon_disabled;
        public static final int ICON_ENABLED = R.drawable.icon_enabled;
    }

    /**
     * Shares its simple name with ResourceIds3.DrawableIds2, so code that uses both must qualify
     * it with the outer class.
     */
    public static final class DrawableIds2 {
        public static final int FAVORITE_OFF = R.drawable.favorite_off;
        public static final int FAVORITE_ON = R.drawable.favorite_on;
    }

    public static final class Drawables {
        public static final int titleIcon = R.drawable.title_icon;
    }

    public static final class Id {
        public static final int ICON_ID = R.id.icon_id;
        public static final int RIGHT_ID = R.id.right_id;
        public static final int TITLE_ID = R.id.title_id;
        public static final int app_icon = R.id.app_icon;
        /**
         * backButton and back_button both alias R.id.back_button, the same id TitleBarRes exposes,
         * so any of the three names finds the same view.
         */
        public static final int backButton = R.id.back_button;
        public static final int back_button = R.id.back_button;
        public static final int hide_checkbox = R.id.hide_checkbox;
        /**
         * title here, TITLE in ViewIds, and title in ResourceIds2 and SplashResIds are all
         * R.id.title.
         */
        public static final int title = R.id.title;
        public static final int version_text = R.id.version_text;
        public static final int webView = R.id.web_view;
    }

    public static final class Ids {
        public static final int closeButton = R.id.close_button;
        public static final int closeButtonId = R.id.close_button_id;
        public static final int overlayContainer = R.id.overlay_container;
        public static final int topButton = R.id.top_button;
        public static final int topIcon = R.id.top_icon;
        public static final int webViewId = R.id.web_view_id;
    }

    public static final class Layout {
        public static final int webViewLayout = R.layout.web_view_layout;
    }

    public static final class Layout2 {
        public static final int TITLE_LAYOUT = R.layout.title_layout;
        public static final int activity_about = R.layout.activity_about;
    }

    public static final class LayoutIds {
        public static final int SHOP = R.layout.shop;
    }

    public static final class Layouts {
        public static final int captchaLayout = R.layout.captcha_layout;
    }

    public static final class ViewIds {
        public static final int BANNER_LIST = R.id.banner_list;
        public static final int CATEGORY_LIST = R.id.category_list;
        public static final int CODE = R.id.code;
        public static final int FAVORITE = R.id.favorite;
        public static final int HELP = R.id.help;
        public static final int NAME = R.id.name;
        public static final int ORDERS = R.id.orders;
        public static final int PRODUCT_GRID = R.id.product_grid;
        public static final int REFRESH = R.id.refresh;
        public static final int TITLE = R.id.title;
    }
}
