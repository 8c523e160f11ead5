/*
 * Process-wide holder of the privacy-agreement flag that notifies registered listeners when it
 * changes. A new listener is called at once with true if agreement is already known, and the
 * stored answer is loaded from AgreementActivity while the flag is false and the application
 * instance exists. setShowing updates the flag and calls listeners outside the lock.
 */
package com.lannorel.lekanxiangshua;

import java.util.ArrayList;
import java.util.List;

public class PrivacyManager {

    public interface Listener {
        void onPrivacyChanged(boolean agreed);
    }

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private final List<Listener> listeners = new ArrayList<>();
    private boolean agreed;

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Listeners are never removed, and adding the same one twice makes it hear each change twice.
     */
    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
        // The stored answer is read only while the flag is still false; once it is true, it is not
        // read again.
        if (!agreed && MainApplication.instance != null) {
            agreed = AgreementActivity.hasAgreed(MainApplication.instance);
        }
        // Only the true state is replayed; a listener added before agreement hears nothing until
        // setShowing(true).
        if (agreed) {
            listener.onPrivacyChanged(true);
        }
    }

    public void setShowing(boolean agreed) {
        List<Listener> copy;
        synchronized (this) {
            // A call with the current value notifies no one.
            if (this.agreed == agreed) {
                return;
            }
            this.agreed = agreed;
            // The copy is taken under the lock and listeners run after the lock is released, so a
            // listener may call addListener or setShowing without the list changing mid-loop.
            copy = new ArrayList<>(listeners);
        }
        for (Listener listener : copy) {
            listener.onPrivacyChanged(agreed);
        }
    }
}
