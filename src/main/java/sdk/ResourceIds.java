/*
 * Re-exports a status text view id, a main layout and three string resources under camelCase
 * names. The strings are resolved through a Context, for example getString(countdownFormat).
 */
package sdk;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds {

    public static final class IdsB {
        public static final int statusTextView = R.id.status_text_view;
    }

    public static final class LayoutsB {
        public static final int mainLayout = R.layout.sdk_resource_ids_layouts_b_main_layout;
    }

    public static final class StringResourceIds {
        public static final int countdownFormat = R.string.countdown_format;
        public static final int loadingText = R.string.loading_text;
        public static final int resultMessage = R.string.result_message;
    }
}
