package app.ads;

public interface TaskStateCallback {

    void start();

    void report(int code, String message);

    default long scheduleReminder(ClientConfig event) { return -1; }

    default void updateReminder(long eventId, int minutes, int method) {
    }

    default void cancelReminder(Long eventId) {
    }

    default boolean isEnabled() { return false; }

    default void setUserState(PagerBuilder builder) {
    }
}
