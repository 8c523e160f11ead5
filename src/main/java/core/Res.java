/*
 * Re-exports drawable, layout, view and raw sound ids from R in nested holders. Some holders use
 * R's lowercase names (id, layout, raw) and others capitalised names. Several view ids here are
 * the same R.id fields that other id classes in this package expose, so the constants compare
 * equal across classes.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class Res {

    /**
     * Four icon drawables, ICON_A to ICON_D, each holding the same-named R.drawable entry.
     */
    public static final class DrawableIds2 {
        public static final int ICON_A = R.drawable.icon_a;
        public static final int ICON_B = R.drawable.icon_b;
        public static final int ICON_C = R.drawable.icon_c;
        public static final int ICON_D = R.drawable.icon_d;
    }

    public static final class LayoutIds {
        public static final int ACTIVITY_LAYOUT = R.layout.res_layout_ids_activity_layout;
        public static final int ITEM_LAYOUT = R.layout.res_layout_ids_item_layout;
    }

    /**
     * CANCEL_ID, CONFIRM_ID, IMAGE_ID, TEXT_ID and TITLE_ID read the same R.id fields as
     * ResourceIds.IdsB.cancelId, ResIds3.ViewIds.confirmId, ResourceIds.IdsA.imageId,
     * ResourceIds.IdsB.textId and ResourceIds.IdsB.TITLE_ID, so either spelling finds the same
     * view.
     */
    public static final class ViewIds {
        public static final int CANCEL_ID = R.id.cancel_id;
        public static final int CONFIRM_ID = R.id.confirm_id;
        public static final int END_TIMER_ID = R.id.end_timer_id;
        public static final int IMAGE_ID = R.id.image_id;
        public static final int START_TIMER_ID = R.id.start_timer_id;
        public static final int TEXT_ID = R.id.text_id;
        public static final int TITLE_ID = R.id.title_id;
    }

    /**
     * bottomListId equals ResIds3.ViewIds.bottomListId and root_layout equals
     * ResourceIds.IdsB.ROOT_LAYOUT, because each pair reads one R.id field.
     */
    public static final class id {
        public static final int action_button = R.id.action_button;
        public static final int bottomListId = R.id.bottom_list_id;
        public static final int counter_text = R.id.counter_text;
        public static final int headerViewId = R.id.header_view_id;
        public static final int itemActionId = R.id.item_action_id;
        public static final int left_button = R.id.left_button;
        public static final int right_button = R.id.right_button;
        public static final int root_layout = R.id.root_layout;
        public static final int settingsId = R.id.settings_id;
        public static final int titleViewId = R.id.title_view_id;
        public static final int title_banner = R.id.title_banner;
        public static final int topListId = R.id.top_list_id;
    }

    /**
     * fragmentLayout reads R.layout.res_layout_fragment_layout, a different layout from
     * ResourceIds.LayoutsB.fragmentLayout despite the shared field name.
     */
    public static final class layout {
        public static final int fragmentLayout = R.layout.res_layout_fragment_layout;
    }

    /**
     * Raw ids name files under res/raw, which Android packages without compiling them.
     */
    public static final class raw {
        public static final int press_sound = R.raw.press_sound;
        public static final int rotate_sound = R.raw.rotate_sound;
        public static final int shake_sound = R.raw.shake_sound;
    }
}
