/*
 * Re-exports one drawable and three string resources that share the mask_hint prefix, under
 * lowercase class names that mirror R's.
 */
package resources;

import com.lannorel.lekanxiangshua.R;

public final class MaskRes {

    public static final class drawable {
        public static final int mask_hint_icon = R.drawable.mask_hint_icon;
    }

    public static final class string {
        public static final int mask_hint_corner = R.string.mask_hint_corner;
        public static final int mask_hint_frame = R.string.mask_hint_frame;
        public static final int mask_hint_text = R.string.mask_hint_text;
    }
}
