// Stands in for the analytics/ID SDK's upload callback (not on Maven Central).
package analytics;

public interface UploadCallback {
    void onSuccess(String content);

    void onError(int errorCode, String errorMsg);
}
