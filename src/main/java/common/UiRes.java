/*
 * Aliases a single view id for countdown text, reached as UiRes.Ids.countdown_text.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class UiRes {

    public static final class Ids {
        public static final int countdown_text = R.id.countdown_text;
    }
}
