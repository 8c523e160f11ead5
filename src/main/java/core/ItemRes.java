/*
 * Copies the drawable, view and layout ids of a counter item from R, with nested holders named
 * drawable, id and layout like R's own, so call sites read like ItemRes.id.item_icon.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class ItemRes {

    /**
     * Two badge and icon pairs, for counter one and counter two; each field holds the same-named
     * R.drawable entry.
     */
    public static final class drawable {
        public static final int counter_one_badge = R.drawable.counter_one_badge;
        public static final int counter_one_icon = R.drawable.counter_one_icon;
        public static final int counter_two_badge = R.drawable.counter_two_badge;
        public static final int counter_two_icon = R.drawable.counter_two_icon;
    }

    public static final class id {
        public static final int item_badge = R.id.item_badge;
        public static final int item_icon = R.id.item_icon;
        public static final int item_label = R.id.item_label;
    }

    public static final class layout {
        public static final int item_counter = R.layout.item_counter;
    }
}
