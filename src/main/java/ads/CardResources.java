/*
 * Aliases the R IDs of a card layout and of its action, icon and label views under two nested
 * holders; each field copies its R constant.
 */
package ads;

import com.lannorel.lekanxiangshua.R;

public final class CardResources {

    public static final class CardIds {
        public static final int action = R.id.action;
        public static final int icon = R.id.icon;
        public static final int label = R.id.label;
    }

    public static final class CardLayouts {
        public static final int card = R.layout.card;
    }
}
