/*
 * Re-exports three view ids, one content id and one layout under camelCase names that differ from
 * their R names; for example, iconId maps to R.id.icon_id.
 */
package resources;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds {

    public static final class IdsB {
        public static final int iconId = R.id.icon_id;
        public static final int subtitleId = R.id.subtitle_id;
        public static final int titleId = R.id.title_id;
    }

    public static final class Layouts {
        public static final int layoutId = R.layout.resource_ids_layouts_layout_id;
    }

    public static final class ResIds {
        public static final int contentId = R.id.content_id;
    }
}
