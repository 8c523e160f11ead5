/*
 * Aliases the two view ids of a title bar; back_button is the same R.id.back_button that
 * AppResources exposes twice.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class TitleBarRes {

    public static final class id {
        public static final int back_button = R.id.back_button;
        public static final int title_text = R.id.title_text;
    }
}
