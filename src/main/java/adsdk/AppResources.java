/*
 * Aliases R animations, drawables, view IDs and one layout under nested holders sorted by resource
 * kind. Each field copies its R constant, so removing a resource breaks compilation here.
 */
package adsdk;

import com.lannorel.lekanxiangshua.R;

public final class AppResources {

    public static final class AnimRes {
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
        public static final int fadeInAnim = R.anim.fade_in_anim;
    }

    /**
     * Ten drawables, digit0 to digit9, plus a background. Because they are separate fields rather
     * than an array, mapping a digit value to its drawable needs an explicit switch or an array
     * built from these fields.
     */
    public static final class DrawableRes2 {
        public static final int background = R.drawable.background;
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

    public static final class IdRes {
        public static final int coinTextId = R.id.coin_text_id;
        public static final int iconViewId = R.id.icon_view_id;
        public static final int infoTextId = R.id.info_text_id;
        public static final int loadingViewId = R.id.loading_view_id;
        public static final int tipViewId = R.id.tip_view_id;
    }

    /**
     * The single layout has a resource name prefixed with the class and holder names, so its XML
     * file is not named mainLayout.
     */
    public static final class LayoutRes {
        public static final int mainLayout = R.layout.app_resources_layout_res_main_layout;
    }
}
