/*
 * Re-exports two view ids from the generated R class, a cover image and a title, inside a nested
 * ViewIds holder.
 */
package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class CardResIds {

    public static final class ViewIds {
        public static final int coverImage = R.id.cover_image;
        public static final int title = R.id.title;
    }
}
