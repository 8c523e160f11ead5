/*
 * Contract for checking whether a source is blocked and whether an ad code is accepted.
 */
package app.ads;

public interface ValueChecker {

    boolean isBlocked(String source);

    boolean accepts(String adCode);
}
