package app;

import com.lannorel.lekanxiangshua.R;

public final class AppRes {

    public static final class Ids {
        public static final int closeButton = R.id.close_button;
        public static final int countdownText = R.id.countdown_text;
        public static final int subtitleText = R.id.subtitle_text;
        public static final int titleText = R.id.title_text;
        public static final int statsText = R.id.stats_text;
        public static final int imageView = R.id.image_view;
        public static final int bannerView = R.id.banner_view;
    }

    public static final class Drawables {
        public static final int closeIcon = R.drawable.ic_close;
    }

    public static final class Layouts {
        public static final int mainLayout = R.layout.activity_reward_timer;
    }
}
