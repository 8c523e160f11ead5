/*
 * Re-exports resource ids from the app's generated R class as static int fields, grouped into
 * nested classes by resource kind. Each field copies its R value when the class initializes, so a
 * renamed or removed resource fails to compile here rather than at a use site.
 */
package res;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds {

    /**
     * Color resources whose names cover a dial's body, its outer ring and that ring's shadow,
     * major and minor ticks, label text, and an indicator with start, end and shadow colors.
     */
    public static final class Colors {
        public static final int body_fill = R.color.body_fill;
        public static final int indicator_end = R.color.indicator_end;
        public static final int indicator_shadow = R.color.indicator_shadow;
        public static final int indicator_start = R.color.indicator_start;
        public static final int label_text = R.color.label_text;
        public static final int major_tick = R.color.major_tick;
        public static final int minor_tick = R.color.minor_tick;
        public static final int outer_fill = R.color.outer_fill;
        public static final int outer_ring = R.color.outer_ring;
        public static final int outer_ring_shadow = R.color.outer_ring_shadow;
    }

    public static final class Drawables {
        public static final int dial_bulb = R.drawable.dial_bulb;
    }

    /**
     * View ids for list items and a pager. The nested names IdsB and LayoutsB also appear in
     * res.ResourceIds3, so code that uses both must qualify them by outer class.
     */
    public static final class IdsB {
        public static final int item_button_list = R.id.item_button_list;
        public static final int item_countdown = R.id.item_countdown;
        public static final int item_desc = R.id.item_desc;
        public static final int item_footer = R.id.item_footer;
        public static final int item_icon = R.id.item_icon;
        public static final int item_root = R.id.item_root;
        public static final int item_subtitle = R.id.item_subtitle;
        public static final int promo_title = R.id.promo_title;
        public static final int view_pager = R.id.view_pager;
    }

    /**
     * Layout ids for two dialogs, one holding a pager and one a promo.
     */
    public static final class LayoutsB {
        public static final int dialog_pager = R.layout.dialog_pager;
        public static final int dialog_promo = R.layout.dialog_promo;
    }

    public static final class ResIds {
        public static final int iv_icon = R.id.iv_icon;
        public static final int tv_title = R.id.tv_title;
    }
}
