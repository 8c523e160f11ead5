package binder;

import android.view.View;

/**
 * Binds the custom overlay view of the scan page.
 */
public interface ViewBindCallback {
    void onBind(View view);
}
