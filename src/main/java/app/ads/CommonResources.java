/*
 * Aliases two drawable ids from the generated R class, a close icon and a load-error image, each
 * in its own nested holder class.
 */
package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class CommonResources {

    public static final class DrawableRes2 {
        public static final int ic_close = R.drawable.ic_close;
    }

    public static final class Drawables {
        public static final int ic_load_error = R.drawable.ic_load_error;
    }
}
