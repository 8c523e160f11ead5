/*
 * Exposes the single view id R.id.holder_view through a nested Ids holder.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class HolderResourceIds {

    public static final class Ids {
        public static final int HOLDER_VIEW = R.id.holder_view;
    }
}
