package common;

import com.lannorel.lekanxiangshua.R;

public final class ResRefs {

    public static final class Layouts {
        public static final int item_cached_file = R.layout.item_cached_file;
    }

    public static final class Views {
        public static final int iv_action = R.id.iv_action;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_name = R.id.tv_name;
    }
}
