package app.ads;

import android.app.Activity;
import android.content.Intent;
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

    /** Opens the picker screen (cropping to width x height when asked); the images picked go to the listener. */
    public void launch(Activity activity, boolean crop, int width, int height, Listener listener) {
        if (activity == null) {
            return;
        }
        setListener(listener);
        Intent intent = new Intent(activity, com.lannorel.lekanxiangshua.CropPickerActivity.class);
        intent.putExtra(strings.StringDecoder2.decode(new byte[]{}, new byte[]{}), crop);
        intent.putExtra(strings.StringDecoder2.decode(new byte[]{}, new byte[]{}), width);
        intent.putExtra(strings.StringDecoder2.decode(new byte[]{}, new byte[]{}), height);
        activity.startActivity(intent);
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
