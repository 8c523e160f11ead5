package core;

import com.lannorel.lekanxiangshua.R;

public final class ResIds {

    public static final class DialogIds {
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int CONFIRM_BUTTON = R.id.confirm_button;
        public static final int VERSION_TEXT = R.id.version_text;
    }

    public static final class Drawables {
        public static final int bg_card_white_radius = R.drawable.bg_card_white_radius;
        public static final int bg_sign_in = R.drawable.bg_sign_in;
        public static final int jiesuo_info = R.drawable.jiesuo_info;
        public static final int ICON_ON = R.drawable.bonus_icon_on;
        public static final int ICON_OFF = R.drawable.bonus_icon_off;
    }

    public static final class Layout {
        public static final int MAIN = R.layout.activity_checkin_bonus;
    }

    public static final class Text {
        public static final int TITLE = R.id.bonus_title;
        public static final int SUBTITLE = R.id.bonus_subtitle;
        public static final int DETAIL = R.id.bonus_detail;
        public static final int BADGE = R.id.bonus_badge;
        public static final int ICON = R.id.bonus_icon;
        public static final int CLOSE = R.id.bonus_close;
    }

    public static final class LayoutIds {
        public static final int activityWordDetail = R.layout.activity_word_detail;
        public static final int activityWordGrid = R.layout.activity_word_grid;
    }

    public static final class Layouts {
        public static final int DIALOG_VERSION = R.layout.dialog_version;
        public static final int fragment_home = R.layout.res_ids_layouts_fragment_home;
    }

    public static final class ViewIds {
        public static final int banner = R.id.banner;
        public static final int contentView = R.id.content_view;
        public static final int emptyView = R.id.empty_view;
        public static final int explainView = R.id.explain_view;
        public static final int item_container = R.id.item_container;
        public static final int pinyinView = R.id.pinyin_view;
        public static final int rv_grid = R.id.rv_grid;
        public static final int rv_list = R.id.rv_list;
        public static final int tipView = R.id.tip_view;
        public static final int wordGrid = R.id.word_grid;
        public static final int wordView = R.id.word_view;
        public static final int statusView = R.id.status_view;
        public static final int statusIcon = R.id.status_icon;
        public static final int titleText = R.id.title_text;
        public static final int messageText = R.id.message_text;
        public static final int actionButton = R.id.action_button;
        public static final int bannerAd = R.id.banner_ad;
    }

    public static final class StatusCodes {
        public static final int layoutRes = R.layout.res_ids_status_codes_layout_res;
    }

    public static final class DrawableIds {
        public static final int successIcon = R.drawable.success_icon;
        public static final int failIcon = R.drawable.fail_icon;
    }
}
