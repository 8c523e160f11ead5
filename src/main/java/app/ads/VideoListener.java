/*
 * Callbacks for the three outcomes of a video: loaded, closed or failed.
 */
package app.ads;

public interface VideoListener {
    void onVideoLoaded();

    void onVideoClosed();

    void onVideoError();
}
