package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class AppResIds {
    public static final class LayoutsA {
        public static final int popupLayout = R.layout.app_ads_app_res_ids_layouts_a_popup_layout;
    }

    public static final class IdsA {
        public static final int messageId = R.id.message_id;
        public static final int confirmId = R.id.confirm_id;
        public static final int cancelId = R.id.cancel_id;
    }

    public static final class StringIds {
        public static final int messageText = R.string.message_text;
    }
}
