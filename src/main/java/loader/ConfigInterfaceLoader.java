package loader;

/**
 * Loader that AppConfig holds for config interface data; the app hands its implementation to AppConfig.
 */
public interface ConfigInterfaceLoader {
}
