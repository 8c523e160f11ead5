package loader;

/**
 * Loader that AppConfig holds for local data/config; the app hands its implementation to AppConfig.
 */
public interface EventBus {

    String getConfig();

    boolean shouldReport();

    boolean shouldCache();
}
