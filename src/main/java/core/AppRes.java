/*
 * Aliases app-wide resource ids in nested holders named after R's own inner classes (color,
 * drawable, id, layout, string), so AppRes.drawable.labelOne reads like R.drawable.label_one.
 * Holders carry only constants, and nothing here resolves a color, drawable or string.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class AppRes {

    public static final class color {
        public static final int statusBar = R.color.status_bar;
    }

    /**
     * label and tint run from One to Five but value only from One to Four, so any index shared
     * across these sets must stay within four for value.
     */
    public static final class drawable {
        public static final int labelFive = R.drawable.label_five;
        public static final int labelFour = R.drawable.label_four;
        public static final int labelOne = R.drawable.label_one;
        public static final int labelThree = R.drawable.label_three;
        public static final int labelTwo = R.drawable.label_two;
        public static final int tintFive = R.drawable.tint_five;
        public static final int tintFour = R.drawable.tint_four;
        public static final int tintOne = R.drawable.tint_one;
        public static final int tintThree = R.drawable.tint_three;
        public static final int tintTwo = R.drawable.tint_two;
        public static final int valueFour = R.drawable.value_four;
        public static final int valueOne = R.drawable.value_one;
        public static final int valueThree = R.drawable.value_three;
        public static final int valueTwo = R.drawable.value_two;
    }

    public static final class id {
        public static final int backId = R.id.back_id;
        public static final int closeId = R.id.close_id;
        public static final int countId = R.id.count_id;
        public static final int historyRowId = R.id.history_row_id;
        public static final int listId = R.id.list_id;
    }

    public static final class layout {
        public static final int itemDetail = R.layout.item_detail;
    }

    /**
     * Four icon strings and three suffixes, A to C; like the drawables, these are ids to pass to
     * getString, not text.
     */
    public static final class string {
        public static final int iconFour = R.string.icon_four;
        public static final int iconOne = R.string.icon_one;
        public static final int iconThree = R.string.icon_three;
        public static final int iconTwo = R.string.icon_two;
        public static final int suffixA = R.string.suffix_a;
        public static final int suffixB = R.string.suffix_b;
        public static final int suffixC = R.string.suffix_c;
    }
}
