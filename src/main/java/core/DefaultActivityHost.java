/*
 * Concrete ActivityHost that only passes its FragmentActivity to the superclass constructor and
 * adds no behaviour of its own.
 */
package core;

import androidx.fragment.app.FragmentActivity;

import app.ads.ActivityHost;

public class DefaultActivityHost extends ActivityHost {

    public DefaultActivityHost(FragmentActivity activity) {
        super(activity);
    }
}
