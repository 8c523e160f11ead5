/*
 * Re-exports a few color, layout and view ids from the app's generated R class under grouped
 * names; each value is the same int that R holds.
 */
package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class AppRes {

    /**
     * These are color resource ids, not ARGB values; resolve them with getColor before use.
     */
    public static final class ColorIds {
        public static final int playback_active = R.color.playback_active;
        public static final int recording_active = R.color.recording_active;
    }

    public static final class LayoutIds {
        public static final int activity_recorder = R.layout.activity_recorder;
    }

    /**
     * Shares its simple name with AppResources.ViewIds, so code that uses both must qualify one of
     * them.
     */
    public static final class ViewIds {
        public static final int record_button = R.id.record_button;
        public static final int recordings_list = R.id.recordings_list;
        public static final int status_text = R.id.status_text;
        public static final int timer_text = R.id.timer_text;
    }
}
