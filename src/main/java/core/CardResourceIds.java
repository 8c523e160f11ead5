/*
 * Re-exports one layout id and two view ids from the generated R class, each grouped in a nested
 * holder named for its resource kind.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class CardResourceIds {

    public static final class LayoutIds {
        public static final int CARD_LAYOUT = R.layout.card_resource_ids_layout_ids_card_layout;
    }

    public static final class ViewIds {
        public static final int SUBTITLE_TEXT = R.id.subtitle_text;
        public static final int TITLE_TEXT = R.id.title_text;
    }
}
