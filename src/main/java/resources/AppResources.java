/*
 * Re-exports the LoadingView styleable attribute array, plus the indices of its color, radius and
 * strokeWidth entries, which index into a TypedArray obtained with that array.
 */
package resources;

import com.lannorel.lekanxiangshua.R;

public final class AppResources {

    public static final class Styleable {
        public static final int[] LoadingView = R.styleable.LoadingView;
        public static final int color = R.styleable.LoadingView_color;
        public static final int radius = R.styleable.LoadingView_radius;
        public static final int strokeWidth = R.styleable.LoadingView_strokeWidth;
    }
}
