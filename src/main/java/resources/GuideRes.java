/*
 * Re-exports the resources of a guide screen: one illustration drawable, the fragment_guide layout
 * and five view ids. The nested class names are lowercase to mirror R's own drawable, id and
 * layout classes.
 */
package resources;

import com.lannorel.lekanxiangshua.R;

public final class GuideRes {

    public static final class drawable {
        public static final int guide_illustration = R.drawable.guide_illustration;
    }

    public static final class id {
        public static final int guide_banner = R.id.guide_banner;
        public static final int guide_banner_view = R.id.guide_banner_view;
        public static final int guide_image = R.id.guide_image;
        public static final int guide_root = R.id.guide_root;
        public static final int guide_text = R.id.guide_text;
    }

    public static final class layout {
        public static final int fragment_guide = R.layout.fragment_guide;
    }
}
