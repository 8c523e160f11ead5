/*
 * Single-method interface whose isReady returns void, so implementers act on readiness rather than
 * report it.
 */
package app.ads;

public interface Checkable {
    void isReady();
}
