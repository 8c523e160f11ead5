package common;

import com.lannorel.lekanxiangshua.R;

public final class MenuRes {

    public static final class layout {
        public static final int item_layout = R.layout.item_menu_list;
    }
}
