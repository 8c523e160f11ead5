package com.lannorel.lekanxiangshua;

public final class AppResources {

    public static final class Id {
        public static final int SPLASH_ANIM = R.id.splash_anim;
        public static final int SPLASH_TEXT = R.id.splash_text;
        public static final int SPLASH_TITLE = R.id.splash_title;
    }

    public static final class Ids {
        public static final int bannerView = R.id.banner_view;
        public static final int closeButton = R.id.close_button;
        public static final int countdownView = R.id.countdown_view;
    }

    public static final class Layout2 {
        public static final int SPLASH_LAYOUT = R.layout.app_resources_layout2_splash_layout;
    }

    public static final class Layouts {
        public static final int activitySplash = R.layout.app_resources_layouts_activity_splash;
    }

    public static final class ViewIds {
        public static final int LOADING_TEXT = R.string.loading_text;
    }
}
