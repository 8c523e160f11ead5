/*
 * Callback interface that receives a single integer through onCount.
 */
package app.ads;

public interface CountListener {
    void onCount(int time);
}
