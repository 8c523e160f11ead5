/*
 * Aliases the splash layout and its two view ids; title is the shared R.id.title, so lookups stay
 * unique only within one inflated layout.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class SplashResIds {

    public static final class Layouts {
        public static final int rotateSplash = R.layout.rotate_splash;
    }

    public static final class Views {
        public static final int rotatingImage = R.id.rotating_image;
        public static final int title = R.id.title;
    }
}
