/*
 * Supplies the current activity and fragment to callers, and accepts messages tagged with a source
 * id.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityProvider {

    void showMessage(String msg, int sourceId);

    Activity getCurrentActivity();

    Fragment getFragment();

    static float getProgress(long start, boolean flag, long end) {
        return 0.16197407F;
    }
}
