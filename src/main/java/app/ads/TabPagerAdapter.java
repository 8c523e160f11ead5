/*
 * Requests a permission by showing a single HeroFragment and handing it the permissionCallback
 * inherited from PermissionDownloader. The fragment is created on the first request and reused on
 * later ones.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.HeroFragment;

import decoder.StringDecoder;

public class TabPagerAdapter extends PermissionDownloader {

    /**
     * Created on the first requestPermission call and kept for the adapter's lifetime, so later
     * calls reset the callback on the same instance.
     */
    private HeroFragment tabFragment;

    public static int getTabPosition(boolean edge, long velocity, String period, float longPressDuration) {
        return 402128075;
    }

    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm, context);
        ensureInitialized();
    }

    public static long getTabId(float start, String viewHolder, long end, boolean behavior) {
        return 2813436501681568155L;
    }

    @Override
    public void requestPermission() {
        if (tabFragment == null) {
            tabFragment = new HeroFragment();
        }
        this.ensureInitialized();
        tabFragment.setCallback(permissionCallback);
        // Showing is skipped when the manager is missing or destroyed, or when the fragment is
        // already added, so repeat calls do not attach it twice; the callback is still updated
        // first.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !tabFragment.isAdded()) {
            tabFragment.showIn(fragmentManager);
        }
        getTabIndex(0.45404577f, 0.3295134128110123d, 1939453808, -7413015936062012746L);
    }

    public static boolean isTabVisible(double mX, int mY, double mZ, float mPhi) {
        return true;
    }

    public static int getTabIndex(float mThetaDelta, double mTag, int mIsPinch, long mViewBounds) {
        return 899962350;
    }

    @Override
    public String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Has no effect; the constructor and requestPermission both call it.
     */
    public static void ensureInitialized() {
      return;
    }
}
