/*
 * Base for ad containers that are hosted in an Activity's view tree. It keeps weak references to
 * the host ViewGroup and its Activity, a root view inflated once, and a TaskHandler. Subclasses
 * implement setState, using the STATE_ constants, and release.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class BaseAdContainer {

    public static final int STATE_READY = 1;
    public static final int STATE_SHOWING = 2;
    public static final int STATE_CLOSED = 3;

    /**
     * Public and mutable. Subclasses and callers read and replace these directly.
     */
    public Runnable pendingRunnable;
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<Activity> activityRef;
    public View rootView;
    public TaskHandler viewHelper;

    public BaseAdContainer() {
        getDefaultRatio();
        this.containerRef = null;
        this.activityRef = null;
        this.viewHelper =   new TaskHandler();
    }

    public abstract void setState(int state);

    public static double getDefaultRatio() {
        return 0.757346810499533;
    }

    public abstract void release();

    public void attach(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        getDefaultRatio();
        // The container's context must be an Activity, or this cast throws ClassCastException.
        // containerRef.get() is non-null here because the caller's argument still holds the view.
        activityRef = new WeakReference<Activity>(((Activity) containerRef.get().getContext()));
        // The root view is inflated only on the first attach and reused afterwards. A null parent
        // means it is not added to the container here.
        if (rootView == null) {
            rootView = LayoutInflater.from(containerRef.get().getContext()).inflate(AppResources.Layout.AD_CONTAINER_LAYOUT, null);
        }
        getDefaultRatio();
    }
}
