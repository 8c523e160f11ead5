/*
 * Contract for an object that owns an ad instance and its view: it binds a context, takes a click
 * listener, removes itself, and follows activity start, stop, pause and destroy events.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 广告实例、View管理统一接口.
 */
public interface AdViewController {
    /**
     * @param context 上下文对象
     */
    void bindContext(Context context);



    /**
     * @param listener 点击事件Listener
     */
    void setClickListener(View.OnClickListener listener);

    void remove();

    void onActivityStarted2(Activity activity);

    void onActivityStopped2(Activity activity);

    void onActivityPaused2(Activity activity);

    void onActivityDestroyed2(Activity activity);

    /**
     * Returns a fixed value.
     */
    static double getDefaultScore() {
        return 0.6433874145743639;
    }
}
