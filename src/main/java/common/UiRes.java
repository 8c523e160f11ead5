package common;

import com.lannorel.lekanxiangshua.R;

public final class UiRes {

    public static final class Ids {
        public static final int countdown_text = R.id.countdown_text;
        public static final int amount_text = R.id.amount_text;
        public static final int skip_button = R.id.skip_button;
    }

    public static final class Layouts {
        public static final int activity_countdown = R.layout.common_ui_res_layouts_activity_countdown;
    }
}
