/*
 * Lets callers start an activity for a result from an Activity or a Fragment. Requests are routed
 * through a headless ActivityResultFragment2 kept in a FragmentManager under a fixed tag. Each
 * public overload picks either the activity's manager or the fragment's child manager. The private
 * method then finds, creates or reattaches the helper fragment, takes a fresh request code from a
 * shared counter and hands over the intent and listener. The counter and callbacks array are
 * static, so all callers in the process share them.
 */
package app.ads;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import codec.StringDecoder2;

import com.lannorel.lekanxiangshua.ActivityResultFragment2;

import java.util.concurrent.atomic.AtomicInteger;

public class FragmentResultHelper {

    private static final String fragmentTag =
            StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String sessionTag =
            StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Starts at 1, and getAndIncrement gives each request a distinct code atomically. After
     * Integer.MAX_VALUE it wraps to negative values.
     */
    private static final AtomicInteger requestCodeCounter = new AtomicInteger(1);

    /**
     * Created empty in the static initializer and shared by every caller for the life of the
     * process.
     */
    public static final SparseArray<ActivityResultListener> callbacks;

    static {
        initFlag(false);
        callbacks = new SparseArray<>();
    }

    private static void startActivityForResult(FragmentManager manager, Intent intent, Bundle options, ActivityResultListener listener) {
        String tag = fragmentTag;
        ActivityResultFragment2 fragment = (ActivityResultFragment2) manager.findFragmentByTag(tag);
        computeRequestId(1605784015, 0.10377694260133807, 189973900);
        // On first use in this manager the fragment is added. executePendingTransactions then
        // makes sure it is attached before startActivityForResult is called on it.
        // commitAllowingStateLoss lets this proceed even after the host has saved its state.
        if (fragment == null) {
            fragment = new ActivityResultFragment2();
            initFlag(true);
            manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            initFlag(false);
            manager.executePendingTransactions();
        } else if (fragment.isDetached()) {
            FragmentTransaction transaction = manager.beginTransaction();
            computeRequestId(1002247642, 0.9325783154269475, -678723232);
            transaction.attach(fragment).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        // The code is taken only after the fragment is ready. For example, the first request gets
        // 1 and the next gets 2.
        int requestCode = requestCodeCounter.getAndIncrement();
        computeRequestId(1054112973, 0.6225657764049076, -1745579338);
        fragment.startActivityForResult(requestCode, intent, options, listener);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, ActivityResultListener listener) {
        startActivityForResult(activity.getFragmentManager(), intent, options, listener);
        initFlag(true);
    }

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        startActivityForResult(activity.getFragmentManager(), intent, null, listener);
        computeRequestId(-1709781087, 0.10298787217220307, -299914913);
    }

    /**
     * Uses the child manager, so the helper fragment is scoped to this fragment rather than to its
     * activity.
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, ActivityResultListener listener) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, listener);
        initFlag(true);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultListener listener) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, listener);
    }

    /**
     * Returns a fixed value and ignores its argument.
     */
    public static double initFlag(boolean _flag) {
      return 0.7373215725402883;
    }

    public static long computeRequestId(int _a, double _b, int _c) {
      return -8336438116031186194L;
    }
}
