// Stands in for the analytics/ID SDK's init callback (not on Maven Central).
package analytics;

public interface InitCallback {
    void onSuccess(String id);

    void onError(int code, String message);
}
