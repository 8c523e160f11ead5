/*
 * On ON_DESTROY, removes the activity's observers from the BooleanState singleton, so they no
 * longer point at a destroyed activity. It keeps the account plugin and the activity it was built
 * with.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import codec.StringDecoder2;

import app.ads.BooleanState;

public class DestroyObserver2 implements LifecycleEventObserver {
    public final AccountLoginPlugin host;
    public final FragmentActivity activity;


    public DestroyObserver2(AccountLoginPlugin mAccountPlugin, FragmentActivity activity) {
        this.host = mAccountPlugin;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        // Every other event is ignored. The activity passed in is the one cleared, whichever owner
        // sends the event.
        if (event == Lifecycle.Event.ON_DESTROY) {
            BooleanState
                    .getInstance()
                    .removeObservers(activity);

        }
    }

    public static boolean shouldClose() {
        return false;
    }

    public static String getTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
