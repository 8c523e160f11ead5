/*
 * Aliases four R view IDs in a nested Ids holder: a close button plus countdown, subtitle and
 * title texts.
 */
package app;

import com.lannorel.lekanxiangshua.R;

public final class AppRes {

    public static final class Ids {
        public static final int closeButton = R.id.close_button;
        public static final int countdownText = R.id.countdown_text;
        public static final int subtitleText = R.id.subtitle_text;
        public static final int titleText = R.id.title_text;
    }
}
