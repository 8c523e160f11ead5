/*
 * Callback that receives a single visibility flag through onVisibilityChanged.
 */
package app.ads;

public interface ListCallback2 {
    void onVisibilityChanged(boolean visible);
}
