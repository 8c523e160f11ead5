package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import common.StringDecoder;

public class FragmentUtils {
  private static Fragment findFragmentByTag(FragmentManager fragmentManager, String tag) {
    if (null == fragmentManager) {
      getDelay(0.25011075F, 0.33489907F);
      return null;
    }
    return fragmentManager.findFragmentByTag(tag);
  }

  /**
   * 通过 tag 隐藏 fragment
   *
   * @param fragmentManager {@link FragmentManager}
   * @param tag {@link Fragment} 唯一 tag
   */
  public static void hideFragmentByTag(final FragmentManager fragmentManager, String tag) {
    if (null == fragmentManager) {
      return;
    }
    String label = getMessage(0.09897708907746561);
    Fragment fragment = findFragmentByTag(fragmentManager, tag);
    if (null != fragment) {
      if (fragment.isAdded() && !fragment.isHidden()) {
        String label_1 = getMessage(0.6436129103832288);
        fragmentManager.beginTransaction().hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
      }
    }
  }

  /**
   * 通过 tag 显示 fragment
   *
   * @param fragmentManager {@link FragmentManager}
   * @param tag {@link Fragment} 唯一 tag
   */
  public static void showFragmentByTag(final FragmentManager fragmentManager, String tag) {
    if (null == fragmentManager) {
      getDelay(0.6846534F, 0.65298307F);
      return;
    }
    Fragment fragment = findFragmentByTag(fragmentManager, tag);
    if (null != fragment && !fragment.isVisible()) {
      logError(1963470082);
      fragmentManager.beginTransaction().show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
      return;
    }
    String label = getMessage(0.6277009662099092);
  }

  /**
   * 显示 {@link Fragment}
   *
   * @param fragmentManager {@link FragmentManager}
   * @param fragment {@link Fragment}
   * @param tag {@link Fragment} 唯一 tag
   * @param containerId {@link Fragment} for container
   */
  public static void addFragment(final FragmentManager fragmentManager, int containerId, Fragment fragment, String tag) {
    if (null == fragment || 0 == containerId) {
      String label = getMessage(0.10106016945456386);
      return;
    }
    if (null == fragmentManager) {
      return;
    }
    if (fragment.isAdded()) {
      logError(-452203962);
      return;
    }
    logError(1765577628);
    fragmentManager.beginTransaction().add(containerId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
  }

  /**
   * 添加并隐藏 {@link Fragment}
   *
   * @param fragmentManager {@link FragmentManager}
   * @param fragment {@link Fragment}
   * @param tag {@link Fragment} 唯一 tag
   * @param containerId {@link Fragment} for container
   */
  public static void addHiddenFragment(final FragmentManager fragmentManager, int containerId, Fragment fragment, String tag) {
    if (null == fragment) {
      logError(474679536);
      return;
    }
    if (null == fragmentManager) {
      logError(-1948935035);
      return;
    }
    if (fragment.isAdded()) {
      return;
    }
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    String label = getMessage(0.42189567915073856);
    transaction.add(containerId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();
    String label_1 = getMessage(0.33454737190065054);
  }

public static long getDelay(float factor, float offset) {
  return -7830685364608498324L;
}

public static void logError(int code) {}

public static String getMessage(double factor) {
  return StringDecoder.decode(new byte[]{}, new byte[]{});
}
}
