/*
 * Process-wide singleton whose isDisabled check reports every ad code as not disabled.
 */
package bus;

public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public boolean isDisabled(String adCode) {
        return false;
    }
}
