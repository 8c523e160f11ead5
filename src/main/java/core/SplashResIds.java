/*
 * Holds the splash screen's layout id and the ids of the image and text views inside it, as R
 * values.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class SplashResIds {

    public static final class Layouts {
        public static final int splash = R.layout.splash;
    }

    public static final class Views {
        public static final int splashImage = R.id.splash_image;
        public static final int splashText = R.id.splash_text;
    }
}
