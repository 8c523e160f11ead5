/*
 * Five static aliases that each return the greenrobot EventBus default instance, so every caller
 * gets the same bus whatever accessor name it uses.
 */
package eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusProvider {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus get() {
        return EventBus.getDefault();
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
