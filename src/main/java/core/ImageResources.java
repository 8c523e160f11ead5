package core;

import com.lannorel.lekanxiangshua.R;

/** Drawables of the step-by-step loading view. */
public final class ImageResources {
    public static final class Images {
        public static final int iconDefault = R.drawable.step_icon_default;
        public static final int iconActive = R.drawable.step_icon_active;
        public static final int iconDone = R.drawable.step_icon_done;
    }
}
