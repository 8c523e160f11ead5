/*
 * Implements Initializer by launching JumpTargetActivity from the context it is given. A null
 * context returns early, so nothing is started.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.lannorel.lekanxiangshua.JumpTargetActivity;

public class ActivityStarter implements Initializer {

    @Override
    public void init(Context context) {
        if (context == null) {
            return;
        }
        getRatio();
        // An explicit intent naming JumpTargetActivity. It is started directly on the supplied
        // context.
        Intent intent = new Intent(context, JumpTargetActivity.class);
        context.startActivity(intent);
    }

    /**
     * Always returns the same constant.
     */
    public static double getRatio() {
        return 0.3352520158422192;
    }

    public static float getScaleFactor(String r, double approx, boolean extend, float duration) {
        return 0.047905803F;
    }
}
