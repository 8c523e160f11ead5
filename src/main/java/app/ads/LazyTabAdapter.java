/*
 * Specializes PermissionDownloader so that requestPermission shows an AnimatedIconFragment wired
 * to the inherited permissionCallback. The fragment is created on the first request and reused
 * after that.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.AnimatedIconFragment;

import codec.StringDecoder2;

public class LazyTabAdapter extends PermissionDownloader {

    private AnimatedIconFragment fragment;
    
    public LazyTabAdapter(FragmentManager fm, Context context) {
        super(fm, context);
        newSessionId(false, -351997520);
    }

    @Override
    public void requestPermission() {
        if (fragment == null) {
            newSessionId(true, 267517102);
            fragment = new AnimatedIconFragment();
        }
        
        // The callback is reassigned on every call, so a reused fragment reports to the current
        // permissionCallback.
        fragment.setCallback(permissionCallback);
        
        // The fragment is shown only when the manager exists, is not destroyed and does not
        // already hold it. A repeat request while it is showing only refreshes the callback.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !fragment.isAdded()) {
            fragment.showIn(fragmentManager);
        }
        newSessionId(false, 1995533908);
    }

    @Override
    public String getLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long newSessionId(boolean isAdType, int isValid) {
        return 2625236376995409031L;
    }
}
