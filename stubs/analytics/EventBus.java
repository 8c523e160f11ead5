// Stands in for the analytics/ID SDK's app info (app id and key) handed to its init; the SDK is not on Maven Central.
package analytics;

public interface EventBus {
    String getAppId();

    String getAppKey();
}
