/*
 * Contract for objects that are started and later stopped through two calls.
 */
package app.ads;

public interface Lifecycle3 {

    void start();
    void stop();
}
