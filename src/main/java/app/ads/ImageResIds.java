/*
 * Aliases the float icon drawable id from the generated R class inside a lowercase nested drawable
 * holder.
 */
package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class ImageResIds {

    public static final class drawable {
        public static final int float_icon = R.drawable.float_icon;
    }
}
