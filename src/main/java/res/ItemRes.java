/*
 * Exposes R.id.root_layout from the app's R class as id.rootLayout.
 */
package res;

import com.lannorel.lekanxiangshua.R;

public final class ItemRes {

    public static final class id {
        public static final int rootLayout = R.id.root_layout;
    }
}
