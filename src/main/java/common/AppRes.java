/*
 * Static aliases for R resource ids, split into drawable, id and layout holders named like R's own
 * nested classes. Each value refers to an R field, so renaming or removing that resource breaks
 * compilation here.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class AppRes {

    /**
     * Two countdown backgrounds and two dialog icons.
     */
    public static final class drawable {
        public static final int bg_countdown = R.drawable.bg_countdown;
        public static final int bg_countdown_done = R.drawable.bg_countdown_done;
        public static final int ic_dialog_default = R.drawable.ic_dialog_default;
        public static final int ic_dialog_match = R.drawable.ic_dialog_match;
    }

    /**
     * View ids referenced through this holder; each one must exist in whatever layout a caller
     * searches.
     */
    public static final class id {
        public static final int banner_view = R.id.banner_view;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int close_button = R.id.close_button;
        public static final int countdown_text = R.id.countdown_text;
        public static final int iv_dialog_icon = R.id.iv_dialog_icon;
        public static final int iv_logo = R.id.iv_logo;
        public static final int np_ad_view = R.id.np_ad_view;
        public static final int sp_ad_view = R.id.sp_ad_view;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_dialog_tip = R.id.tv_dialog_tip;
        public static final int tv_hint = R.id.tv_hint;
        public static final int tv_summary = R.id.tv_summary;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_unit = R.id.tv_unit;
    }

    public static final class layout {
        /**
         * Two of these layout fields point to R names with an app_res_ prefix, while
         * activity_login keeps R's own name.
         */
        public static final int activity_countdown = R.layout.app_res_layout_activity_countdown;
        public static final int activity_login = R.layout.activity_login;
        public static final int dialog_confirm = R.layout.app_res_layout_dialog_confirm;
    }
}
