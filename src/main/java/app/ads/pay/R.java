// Holder for the nested names PayActivity reads through R (R.IdsB.X, ...), which aapt cannot make.
package app.ads.pay;

public final class R {
    public static final class AnimIds {
        public static final int PULSE = com.lannorel.lekanxiangshua.R.anim.pulse;
    }
    public static final class ColorIds {
        public static final int COLOR_GRADIENT_END = com.lannorel.lekanxiangshua.R.color.color_gradient_end;
        public static final int COLOR_GRADIENT_START = com.lannorel.lekanxiangshua.R.color.color_gradient_start;
        public static final int COLOR_INDICATOR_NORMAL = com.lannorel.lekanxiangshua.R.color.color_indicator_normal;
        public static final int COLOR_LINK = com.lannorel.lekanxiangshua.R.color.color_link;
        public static final int COLOR_PRIMARY = com.lannorel.lekanxiangshua.R.color.color_primary;
    }
    public static final class IdsB {
        public static final int ACTION_TEXT = com.lannorel.lekanxiangshua.R.id.action_text;
        public static final int AGREE_CHECKBOX = com.lannorel.lekanxiangshua.R.id.agree_checkbox;
        public static final int AMOUNT_RECYCLER = com.lannorel.lekanxiangshua.R.id.amount_recycler;
        public static final int AMOUNT_TEXT = com.lannorel.lekanxiangshua.R.id.amount_text;
        public static final int BANNER_VIEW = com.lannorel.lekanxiangshua.R.id.banner_view;
        public static final int CHANNEL_RECYCLER = com.lannorel.lekanxiangshua.R.id.channel_recycler;
        public static final int CLOSE_ICON = com.lannorel.lekanxiangshua.R.id.close_icon;
        public static final int CONTENT_RECYCLER = com.lannorel.lekanxiangshua.R.id.content_recycler;
        public static final int DIFFERENCE_TEXT = com.lannorel.lekanxiangshua.R.id.difference_text;
        public static final int DISCOUNT_TEXT = com.lannorel.lekanxiangshua.R.id.discount_text;
        public static final int DUE_TEXT = com.lannorel.lekanxiangshua.R.id.due_text;
        public static final int FOOTER_LAYOUT = com.lannorel.lekanxiangshua.R.id.footer_layout;
        public static final int HEADER_TEXT = com.lannorel.lekanxiangshua.R.id.header_text;
        public static final int MAIN_PRICE_TEXT = com.lannorel.lekanxiangshua.R.id.main_price_text;
        public static final int PRICE_TEXT = com.lannorel.lekanxiangshua.R.id.price_text;
        public static final int PULSE_VIEW = com.lannorel.lekanxiangshua.R.id.pulse_view;
        public static final int ROOT_LAYOUT = com.lannorel.lekanxiangshua.R.id.root_layout;
        public static final int SAVINGS_LAYOUT = com.lannorel.lekanxiangshua.R.id.savings_layout;
        public static final int SAVINGS_TEXT = com.lannorel.lekanxiangshua.R.id.savings_text;
        public static final int SCROLL_VIEW = com.lannorel.lekanxiangshua.R.id.scroll_view;
        public static final int SUBSCRIBE_INFO_TEXT = com.lannorel.lekanxiangshua.R.id.subscribe_info_text;
        public static final int SUBTITLE_TEXT = com.lannorel.lekanxiangshua.R.id.subtitle_text;
        public static final int TAB_RECYCLER = com.lannorel.lekanxiangshua.R.id.tab_recycler;
        public static final int TITLE_TEXT = com.lannorel.lekanxiangshua.R.id.title_text;
    }
    public static final class LayoutsB {
        public static final int ACTIVITY_PAY = com.lannorel.lekanxiangshua.R.layout.activity_pay;
    }
    public static final class StringResourceIds {
        public static final int AGREEMENT_TITLE = com.lannorel.lekanxiangshua.R.string.agreement_title;
        public static final int AGREE_TEXT = com.lannorel.lekanxiangshua.R.string.agree_text;
        public static final int AGREE_TEXT_WITH_NAME = com.lannorel.lekanxiangshua.R.string.agree_text_with_name;
        public static final int AUTH_SUCCESS_TOAST = com.lannorel.lekanxiangshua.R.string.auth_success_toast;
        public static final int CONFIRM_PAY_MSG = com.lannorel.lekanxiangshua.R.string.confirm_pay_msg;
        public static final int DIFF_FORMAT = com.lannorel.lekanxiangshua.R.string.diff_format;
        public static final int LABEL_PAY = com.lannorel.lekanxiangshua.R.string.label_pay;
        public static final int NON_VIP_TEXT = com.lannorel.lekanxiangshua.R.string.non_vip_text;
        public static final int ORIGINAL_PRICE_FORMAT = com.lannorel.lekanxiangshua.R.string.original_price_format;
        public static final int PRICE_FORMAT = com.lannorel.lekanxiangshua.R.string.price_format;
        public static final int PRICE_HINT_FORMAT = com.lannorel.lekanxiangshua.R.string.price_hint_format;
        public static final int SAVINGS_DETAIL_FORMAT = com.lannorel.lekanxiangshua.R.string.savings_detail_format;
        public static final int SAVINGS_FORMAT = com.lannorel.lekanxiangshua.R.string.savings_format;
        public static final int SPLIT_DELIMITER = com.lannorel.lekanxiangshua.R.string.split_delimiter;
        public static final int SUBSCRIBE_CONFIRM_FORMAT = com.lannorel.lekanxiangshua.R.string.subscribe_confirm_format;
        public static final int SUBSCRIBE_PERIOD_FORMAT = com.lannorel.lekanxiangshua.R.string.subscribe_period_format;
        public static final int SUBSCRIBE_TITLE = com.lannorel.lekanxiangshua.R.string.subscribe_title;
        public static final int SUB_TYPE_1 = com.lannorel.lekanxiangshua.R.string.sub_type_1;
        public static final int SUB_TYPE_2 = com.lannorel.lekanxiangshua.R.string.sub_type_2;
        public static final int SUB_TYPE_3 = com.lannorel.lekanxiangshua.R.string.sub_type_3;
        public static final int SUB_TYPE_4 = com.lannorel.lekanxiangshua.R.string.sub_type_4;
        public static final int SUB_TYPE_5 = com.lannorel.lekanxiangshua.R.string.sub_type_5;
        public static final int TAB_TITLE_1 = com.lannorel.lekanxiangshua.R.string.tab_title_1;
        public static final int TAB_TITLE_10 = com.lannorel.lekanxiangshua.R.string.tab_title_10;
        public static final int TAB_TITLE_2 = com.lannorel.lekanxiangshua.R.string.tab_title_2;
        public static final int TAB_TITLE_3 = com.lannorel.lekanxiangshua.R.string.tab_title_3;
        public static final int TAB_TITLE_4 = com.lannorel.lekanxiangshua.R.string.tab_title_4;
        public static final int TAB_TITLE_5 = com.lannorel.lekanxiangshua.R.string.tab_title_5;
        public static final int TAB_TITLE_6 = com.lannorel.lekanxiangshua.R.string.tab_title_6;
        public static final int TAB_TITLE_7 = com.lannorel.lekanxiangshua.R.string.tab_title_7;
        public static final int TAB_TITLE_8 = com.lannorel.lekanxiangshua.R.string.tab_title_8;
        public static final int TAB_TITLE_9 = com.lannorel.lekanxiangshua.R.string.tab_title_9;
        public static final int TOP_TITLE = com.lannorel.lekanxiangshua.R.string.top_title;
        public static final int TYPE_1_TEXT = com.lannorel.lekanxiangshua.R.string.type_1_text;
        public static final int TYPE_2_TEXT = com.lannorel.lekanxiangshua.R.string.type_2_text;
        public static final int TYPE_3_TEXT = com.lannorel.lekanxiangshua.R.string.type_3_text;
        public static final int TYPE_4_TEXT = com.lannorel.lekanxiangshua.R.string.type_4_text;
        public static final int TYPE_5_TEXT = com.lannorel.lekanxiangshua.R.string.type_5_text;
        public static final int UNIT_YUAN = com.lannorel.lekanxiangshua.R.string.unit_yuan;
        public static final int VIP_TEXT = com.lannorel.lekanxiangshua.R.string.vip_text;
    }
}
