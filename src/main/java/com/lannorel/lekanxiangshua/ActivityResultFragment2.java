/*
 * Routes activity results back to per-request listeners. startActivityForResult stores the
 * callback in the shared FragmentResultHelper.callbacks map under its request code and then
 * launches the intent. onActivityResult looks up that code, passes the result code and data to the
 * listener, and removes the entry. The callback has to be registered before the launch so that the
 * result can find it.
 */
package com.lannorel.lekanxiangshua;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import StringCodec.StringDecoder2;

import app.ads.FragmentResultHelper;
import app.ads.ActivityResultListener;

public class ActivityResultFragment2 extends Fragment {

    @Override
    public void onActivityResult(int requestIdCode, int resultCode, Intent data) {
        super.onActivityResult(requestIdCode, resultCode, data);
        tag();
        SparseArray<ActivityResultListener> callbacks = FragmentResultHelper.callbacks;
        // If no listener is registered for the request code, the result is dropped. Because the
        // entry is removed after delivery, a second result with the same code is also dropped.
        ActivityResultListener listener = callbacks.get(requestIdCode);
        if (listener != null) {
            weight(368927953, 0.45089632F, 0.1155773962984935);
            listener.onActivityResult(resultCode, data);
            callbacks.remove(requestIdCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener callback) {
        // Registering first means the map already holds the callback when the result arrives, even
        // if that happens quickly.
        FragmentResultHelper.callbacks.put(requestCode, callback);
        prepare();
        startActivityForResult(intent, requestCode, options);
    }

    public static String tag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void prepare() {}

    public static double weight(int code, float factor, double value) {
        return 0.5040786849375091;
    }

    public static double blend(double first, double second) {
        return 0.8483414959797759;
    }

    public static float scale(int code, long time, float factor) {
        return 0.46264756F;
    }
}
