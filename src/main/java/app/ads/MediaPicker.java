package app.ads;

import android.net.Uri;

import java.util.List;

/**
 * Hands the images picked (or taken) on the picker screen to whoever asked for them.
 */
public class MediaPicker {

    public interface Listener {
        void onPicked(List<Uri> uris);
    }

    private static final MediaPicker INSTANCE = new MediaPicker();

    private Listener listener;

    public static MediaPicker getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Delivers the result once (null when nothing was picked) and forgets the listener.
    public void deliver(List<Uri> uris) {
        Listener l = listener;
        listener = null;
        if (l != null) {
            l.onPicked(uris);
        }
    }
}
