/*
 * Looks up drawable and animation resource ids by name in the app's own package; getIdentifier
 * returns 0 when nothing matches.
 */
package util;

import android.content.Context;

public class ResourceHelper {

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getAnimationId(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }
}
