/*
 * Holds drawable, layout, string and view ids from the app's R class, grouped into nested holder
 * classes whose names end in C. There is no logic or state here.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds4 {

    public static final class IconsC {
        public static final int iconA = R.drawable.icon_a;
        public static final int iconB = R.drawable.icon_b;
        public static final int iconC = R.drawable.icon_c;
        public static final int iconD = R.drawable.icon_d;
        public static final int iconE = R.drawable.icon_e;
    }

    public static final class LayoutIdsC {
        public static final int layoutHome = R.layout.layout_home;
    }

    /**
     * The strings include a permission hint and five titles with suffixes a to e. Nothing in this
     * code pairs them with the icons above.
     */
    public static final class StringsC {
        public static final int permissionHint = R.string.permission_hint;
        public static final int titleA = R.string.title_a;
        public static final int titleB = R.string.title_b;
        public static final int titleC = R.string.title_c;
        public static final int titleD = R.string.title_d;
        public static final int titleE = R.string.title_e;
    }

    public static final class ViewIdsC {
        public static final int recyclerId = R.id.recycler_id;
    }
}
