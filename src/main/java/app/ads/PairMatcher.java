package app.ads;

/**
 * Decides whether a page of the given type and address is skipped (the report page closes at once).
 */
public interface PairMatcher {

    boolean shouldSkip(String type, String url);
}
