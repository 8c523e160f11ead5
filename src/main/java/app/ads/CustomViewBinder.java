package app.ads;

import android.view.View;

/**
 * Custom overlay of the scan page.
 */
public class CustomViewBinder {

    /** Binds the overlay view once it is inflated. */
    public interface OnBindListener {
        void onBind(View view);
    }
}
