package core;

import com.lannorel.lekanxiangshua.R;

public final class ViewIds {

    public static final class Layouts {
        public static final int cardItem = R.layout.item_icon_menu;
    }

    public static final class PermissionViews {
        public static final int messageId = R.id.permission_content;
        public static final int overlayId = R.id.permission_window_view;
        public static final int titleId = R.id.permission_title;
    }
}
