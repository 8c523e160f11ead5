package common;

import com.lannorel.lekanxiangshua.R;

public final class AppResIds {
    public static final class Layouts {
        public static final int mainLayout = R.layout.common_app_res_ids_layouts_main_layout;
    }

    public static final class Ids {
        public static final int container = R.id.container;
    }
}
