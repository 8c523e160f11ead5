/*
 * Single-method contract: an implementation is handed a ConfigCallback in dispatchResult and
 * reports through it.
 */
package app.ads;

public interface PayDispatcher {

    void dispatchResult(ConfigCallback callback);
}
