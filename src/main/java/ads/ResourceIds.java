package ads;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds {

    public static final class Id {
        public static final int closeButton = R.id.close_button;
        public static final int confirmButton = R.id.confirm_button;
        public static final int countdownText = R.id.countdown_text;
        public static final int messageText = R.id.message_text;
    }

    public static final class IdsB {
        public static final int ITEM_IMAGE = R.id.item_image;
        public static final int ITEM_LABEL = R.id.item_label;
        public static final int RESULT_IMAGE = R.id.result_image;
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int SKIP_BUTTON = R.id.skip_button;
    }

    public static final class Layout {
        public static final int item_ad_cache = R.layout.item_ad_cache;
        public static final int countdownDialog = R.layout.reward_ad_countdown_dialog;
    }

    public static final class LayoutsB {
        public static final int confirmLayout = R.layout.confirm_layout;
        public static final int item_card = R.layout.resource_ids_layouts_b_item_card;
        public static final int item_type = R.layout.item_type;
        public static final int LAYOUT_ROOT = R.layout.result_root;
    }

    public static final class Drawables {
        public static final int DRAWABLE_DEFAULT = R.drawable.result_default;
        public static final int DRAWABLE_ONE = R.drawable.result_one;
        public static final int DRAWABLE_TWO = R.drawable.result_two;
    }

    public static final class Strings {
        public static final int countdownFormat = R.string.countdown_format;
        public static final int messageFormat = R.string.message_format;
        public static final int typeNineLabel = R.string.type_nine_label;
        public static final int typeOneLabel = R.string.type_one_label;
        public static final int typeSevenLabel = R.string.type_seven_label;
        public static final int typeThreeToSixLabel = R.string.type_three_to_six_label;
        public static final int typeTwelveLabel = R.string.type_twelve_label;
        public static final int typeTwoLabel = R.string.type_two_label;
    }

    public static final class ViewIds {
        public static final int backLayout = R.id.back_layout;
        public static final int confirmView = R.id.confirm_view;
        public static final int dismissView = R.id.dismiss_view;
        public static final int panelLayout = R.id.panel_layout;
    }

    public static final class id {
        public static final int rv_back_id = R.id.rv_back_id;
        public static final int rv_empty_id = R.id.rv_empty_id;
        public static final int rv_message_id = R.id.rv_message_id;
    }

    public static final class layout {
        public static final int message_rv_layout = R.layout.message_rv_layout;
    }
}
