package app.ads;

public interface TaskStateCallback {

    void start();

    void report(int code, String message);
}
