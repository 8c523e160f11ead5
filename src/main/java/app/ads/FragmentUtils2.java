package app.ads;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * ext and safe single {@link androidx.fragment.app.Fragment}'s hide/show/add
 * {@link androidx.fragment.app.FragmentTransaction}
 *
 */
public class FragmentUtils2 {

    /**
     * show a fragment, its' hidden state with {@link FragmentTransaction#setMaxLifecycle} to {@link Lifecycle.State#RESUMED} )
     * @param fm FragmentManager required
     * @param tag set tag to find fragment
     */
    public static void showFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        if (fragment != null && !fragment.isVisible()) {
            fm.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * hide a fragment, its' visible state with {@link FragmentTransaction#setMaxLifecycle} to {@link Lifecycle.State#STARTED} )
     * @param fm FragmentManager required
     * @param tag set tag to find fragment
     */
    public static void hideFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        if (fragment != null
                && fragment.isAdded()
                && !fragment.isHidden()) {
            fm.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * find fragment by tag
     * @param fm FragmentManager required
     * @param tag set tag to find fragment
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    /**
     * add a hidden fragment by tag ( add fragment, its' visible state with {@link FragmentTransaction#setMaxLifecycle} to {@link Lifecycle.State#STARTED} )
     * @param fm FragmentManager required
     * @param containerId the id of the container the fragment is added to
     * @param fragment set fragment to be hidden
     * @param tag set tag to find fragment
     */
    public static void addHiddenFragment(FragmentManager fm, @IdRes int containerId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        if (fm == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * add a visible fragment by tag ( add fragment, its' visible state with {@link FragmentTransaction#setMaxLifecycle} to {@link Lifecycle.State#RESUMED} )
     * @param fm FragmentManager required
     * @param containerId the id of the container the fragment is added to
     * @param fragment set fragment to be added
     * @param tag set tag to find fragment
     */
    public static void addFragment(FragmentManager fm, @IdRes int containerId, Fragment fragment, String tag) {
        if (fragment == null || containerId == 0) {
            return;
        }
        if (fm == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }
}
