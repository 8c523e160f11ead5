package drawable;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;

/**
 * Looping loading indicator made from a drawable resource; start()/stop() run and halt it.
 */
public class AnimatedLoadingDrawable extends AnimationDrawable {

    public AnimatedLoadingDrawable(Resources resources, int resId) {
        addFrame(resources.getDrawable(resId), 100);
        setOneShot(false);
    }
}
