package com.lannorel.lekanxiangshua;

import java.util.ArrayList;
import java.util.List;

import app.ads.Callbacks;

/**
 * Holds an on/off switch and tells its listeners when it changes; a new listener hears the current state.
 */
public class StateMonitor {
    private static final StateMonitor INSTANCE = new StateMonitor();
    private final List<Callbacks.Consumer2<Boolean>> listeners = new ArrayList<>();
    private boolean state;

    public static StateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(Callbacks.Consumer2<Boolean> listener) {
        listeners.add(listener);
        listener.invoke(state);
    }

    public void setState(boolean state) {
        List<Callbacks.Consumer2<Boolean>> copy;
        synchronized (this) {
            if (this.state == state) return;
            this.state = state;
            copy = new ArrayList<>(listeners);
        }
        for (Callbacks.Consumer2<Boolean> listener : copy) {
            listener.invoke(state);
        }
    }
}
