/*
 * Eagerly created singleton that holds an AppConfig reference; getAppConfig returns it as is, and
 * the class declares no setter.
 */
package event;

import app.media.AppConfig;

public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private AppConfig appConfig;

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
