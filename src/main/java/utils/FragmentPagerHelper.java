/*
 * Wraps FragmentManager transactions for adding, replacing and showing fragments in a container.
 * The tagged replace builds its own transaction, and the tagged replaceFragment calls it; every
 * other method forwards to the utilcode library's FragmentUtils, and many are aliases of each
 * other. The list methods add a set of fragments and show one by index, after which select,
 * selectPage, selectFragment or showPage switch the visible one within that same list.
 */
package utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;

import java.util.List;

public class FragmentPagerHelper {

    public static void replace(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        // commitAllowingStateLoss does not throw after the host has saved its state, but a change
        // made then can be lost when that state is restored. No back stack entry is added.
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }

    public static void attach(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }

    public static void setup(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }

    public static void with(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }

    public static void show(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }

    public static void showFragment(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        FragmentUtils.add(manager, fragment, containerId, tag);
    }

    /**
     * isHide adds the fragment to the container but leaves it hidden.
     */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId, boolean isHide) {
        FragmentUtils.add(manager, fragment, containerId, isHide);
    }

    public static void replace(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.replace(manager, fragment, containerId);
    }

    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.replace(manager, fragment, containerId);
    }

    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        replace(manager, fragment, containerId, tag);
    }

    /**
     * isAddStack decides whether the replacement is pushed onto the back stack, so that Back can
     * return to the previous fragment.
     */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId, boolean isAddStack) {
        FragmentUtils.replace(manager, fragment, containerId, isAddStack);
    }

    /**
     * Shows the first fragment and hides the second.
     */
    public static void switchFragment(Fragment show, Fragment hide) {
        FragmentUtils.showHide(show, hide);
    }

    public static void setupPager(FragmentManager manager, List<Fragment> fragments, int containerId, int showIndex) {
        // Adds every fragment in the list to the same container and leaves only the one at
        // showIndex visible; with three tabs and showIndex 1, the second tab is shown.
        FragmentUtils.add(manager, fragments, containerId, showIndex);
    }

    public static void bind(FragmentManager manager, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentUtils.add(manager, fragments, containerId, showIndex);
    }

    public static void attachFragments(FragmentManager manager, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentUtils.add(manager, fragments, containerId, showIndex);
    }

    public static void setupFragments(FragmentManager manager, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentUtils.add(manager, fragments, containerId, showIndex);
    }

    public static void attach(FragmentManager manager, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentUtils.add(manager, fragments, containerId, showIndex);
    }

    public static void select(int showIndex, List<Fragment> fragments) {
        // Takes the index first, unlike the add methods; the list should be the one passed at
        // setup so the indices match the added fragments.
        FragmentUtils.showHide(showIndex, fragments);
    }

    public static void selectPage(int showIndex, List<Fragment> fragments) {
        FragmentUtils.showHide(showIndex, fragments);
    }

    public static void selectFragment(int showIndex, List<Fragment> fragments) {
        FragmentUtils.showHide(showIndex, fragments);
    }

    public static void showPage(int showIndex, List<Fragment> fragments) {
        FragmentUtils.showHide(showIndex, fragments);
    }
}
