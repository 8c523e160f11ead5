/*
 * Lifecycle observer that links a CheckInHistoryView to its screen's lifecycle and to the shared
 * ImageCropper LiveData. On every resume it rebinds the view's data-change listener for the event
 * source, removes the source's observers from resultLiveData and posts FALSE to it. On destroy it
 * removes the stored owner's observers from both loading and resultLiveData. All other lifecycle
 * events are ignored.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ImageCropper;

public class ScreenLifecycleObserver implements LifecycleEventObserver {
    public final CheckInHistoryView holder;
    public final LifecycleOwner lifecycleOwner;

    public ScreenLifecycleObserver(CheckInHistoryView host, LifecycleOwner owner) {
        this.holder = host;
        this.lifecycleOwner = owner;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            getDelay(0.5288354F);
            CheckInHistoryView.bindDataChangeListener(this.holder, source);
            // Observers are removed before the post, so none that the source had registered
            // receive this FALSE; postValue dispatches the value later on the main thread.
            ImageCropper.getInstance().resultLiveData.removeObservers(source);
            ImageCropper.getInstance().resultLiveData.postValue(Boolean.FALSE);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Uses the owner stored at construction rather than the event source; the two differ
            // only if this observer was added to some other owner's lifecycle.
            ImageCropper.getInstance().loading.removeObservers(lifecycleOwner);
            decryptString(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 8291404544311633564L);
            ImageCropper.getInstance().resultLiveData.removeObservers(lifecycleOwner);
        }
    }

    public static double getThreshold(int bitRate, int period, double sample, int x) {
        return 0.7128846121073315;
    }

    public static double getDelay(float x) {
        return 0.8346606829032043;
    }

    public static String decryptString(String n, String kk, long x) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noOp() {

    }

    public static float getScale(double ss) {
        return 0.5028149F;
    }
}
