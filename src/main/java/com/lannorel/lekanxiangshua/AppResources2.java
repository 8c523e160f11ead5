package com.lannorel.lekanxiangshua;

public final class AppResources2 {

    public static final class Animations {
        public static final int anim_yuan_bao_add = R.anim.anim_yuan_bao_add;
    }

    public static final class Drawables {
        public static final int iconCheck = R.drawable.icon_check;
        public static final int iconCross = R.drawable.icon_cross;
    }

    public static final class Ids {
        public static final int TITLE_TEXT = R.id.title_text;
        public static final int SUBTITLE_TEXT = R.id.subtitle_text;
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int balanceText = R.id.balance_text;
        public static final int balanceView = R.id.balance_view;
        public static final int close = R.id.close;
        public static final int closeButton = R.id.close_button;
        public static final int confirmButton = R.id.confirm_button;
        public static final int messageId = R.id.message_id;
        public static final int pager = R.id.pager;
        public static final int recyclerViewId = R.id.recycler_view_id;
        public static final int resultView = R.id.result_view;
        public static final int summaryView = R.id.summary_view;
        public static final int tabs = R.id.tabs;
        public static final int titleId = R.id.title_id;
    }

    public static final class Ids3 {
        public static final int activity_points = R.layout.activity_points;
    }

    public static final class Ids4 {
        public static final int fl_container = R.id.fl_container;
        public static final int iv_back = R.id.iv_back;
    }

    public static final class Layouts {
        public static final int RESULT = R.layout.app_resources2_layouts_result;
        public static final int listLayoutId = R.layout.select_list;
        public static final int content = R.layout.content;
        public static final int layout_yuan_bao = R.layout.layout_yuan_bao;
        public static final int summaryLayout = R.layout.summary_layout;
    }

    public static final class Views {
        public static final int tv_add_yuan_bao = R.id.tv_add_yuan_bao;
        public static final int tv_yuan_bao = R.id.tv_yuan_bao;
    }
}
