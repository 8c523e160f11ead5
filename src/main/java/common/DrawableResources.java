/*
 * Exposes the single drawable id tag_background under the name tagBackground.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class DrawableResources {

    public static final class Drawables {
        public static final int tagBackground = R.drawable.tag_background;
    }
}
