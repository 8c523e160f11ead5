/*
 * Tracks whether a LifecycleOwner is currently resumed and reports each change to a listener. The
 * owner is held through a WeakReference, so the tracker does not keep it alive. Every lifecycle
 * access goes through getLifecycle2, which yields null once the owner is gone. Construction
 * registers an observer at once. detach unregisters it and drops the listener, and attach points
 * the tracker at another owner.
 */
package app.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import codec.StringDecoder2;

public class ResumeTracker {

    private LifecycleObserver observer;
    private WeakReference<LifecycleOwner> ownerRef;
    private ResumeListener listener;
    private boolean resumed;

    public interface ResumeListener {
        static void noop() {
        }

        void onResumedChanged(boolean resumed);
    }

    public ResumeTracker(LifecycleOwner ownerRef, ResumeListener listener) {
        this(ownerRef, null, listener);
        mix(1417032196, 635842107546190169L);
    }

    public ResumeTracker(LifecycleOwner ownerRef, LifecycleObserver observer, ResumeListener listener) {
        text();
        this.observer = observer;
        this.ownerRef = new WeakReference<>(ownerRef);
        this.listener = listener;
        attachObserver();
        mix(-719083296, 4694865856324987142L);
    }

    private void attachObserver() {
        if (getLifecycle2() != null) {
            // Only the internal observer calls onLifecycleEvent. When a caller supplies its own
            // observer, resumed stays false and this class never calls the listener.
            if (observer == null) {
                observer = (LifecycleEventObserver) (owner, event) -> {
                    onLifecycleEvent(owner, event);
                };
            }
            // Lifecycle sends catch-up events to a newly added observer, so attaching to an owner
            // that is already resumed fires ON_RESUME right away.
            getLifecycle2().addObserver(observer);
        }
        mix(-2025735865, -5355281644068492049L);
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // Only ON_RESUME and ON_PAUSE change the flag; all other events are ignored.
        if (Lifecycle.Event.ON_RESUME == event) {
            mix(-407371689, 3110368255032529530L);
            resumed = true;
            if (listener != null) {
                listener.onResumedChanged(true);
            }
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            resumed = false;
            if (listener != null) {
                listener.onResumedChanged(false);
            }
        }
    }

    public boolean isResumed() {
        return resumed;
    }

    public void detach() {
        if (observer != null && getLifecycle2() != null) {
            text();
            getLifecycle2().removeObserver(observer);
        }

        listener = null;
    }

    public LifecycleOwner getOwner() {
        return ownerRef == null ? null : ownerRef.get();
    }

    public Lifecycle getLifecycle2() {
        // the owner may already have been garbage collected
        LifecycleOwner owner = getOwner();
        return owner == null ? null : owner.getLifecycle();
    }

    public void attach(LifecycleOwner activity, ResumeTracker.ResumeListener onResumeListener) {
        detach();
        text();
        // The flag is reset before re-attaching so that it reflects only the new owner. detach
        // keeps the observer field, so the same observer instance is registered on the new
        // lifecycle.
        resumed = false;
        ownerRef = new WeakReference<>(activity);
        listener = onResumeListener;
        attachObserver();
    }

    public static String text() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long mix(int seed, long value) {
        return -3726794716172882818L;
    }

}
