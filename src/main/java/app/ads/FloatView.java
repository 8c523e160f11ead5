package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * A floating view that follows the activities: it is created on a context and moved between activity windows.
 */
public interface FloatView {

    void bindContext(Context context);

    void setClickListener(View.OnClickListener listener);

    void onActivityStarted2(Activity activity);

    void onActivityPaused2(Activity activity);

    void onActivityStopped2(Activity activity);

    void onActivityDestroyed2(Activity activity);

    void remove();
}
