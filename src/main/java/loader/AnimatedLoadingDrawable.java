package loader;

/**
 * Loader that AppConfig holds for network requests; the app hands its implementation to AppConfig.
 */
public interface AnimatedLoadingDrawable {
}
