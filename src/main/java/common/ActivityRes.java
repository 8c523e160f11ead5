/*
 * Groups R resource ids for two animations, three views and one layout, so callers use these
 * constants instead of naming R directly.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class ActivityRes {

    public static final class Anims {
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
    }

    public static final class Ids {
        public static final int resultText = R.id.result_text;
        public static final int stepView = R.id.step_view;
        public static final int tweenView = R.id.tween_view;
    }

    public static final class Layouts {
        public static final int transitionActivity = R.layout.transition_activity;
    }
}
