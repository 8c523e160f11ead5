/*
 * Hides, shows and adds fragments by tag, in two parallel sets. One set takes a FragmentManager;
 * the other takes a Context and resolves the support manager through getManager. Every change is
 * committed synchronously with commitNowAllowingStateLoss. Hiding pairs with a STARTED lifecycle
 * cap, and showing or adding visibly pairs with RESUMED, so visibility and lifecycle stay matched.
 * Null or unusable inputs make each method return without doing anything.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import common.StringDecoder;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;

public class FragmentUtils {
  /**
   * A null manager yields null, so callers only need to check the returned fragment.
   */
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
      // Only an added, visible fragment is hidden, so repeated calls do nothing. The STARTED cap
      // pauses the fragment but keeps its view. The commit runs immediately even after state is
      // saved, so the change can be lost on restore.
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
    // isVisible is also false while a shown fragment's view is not attached, so show may run on an
    // already shown fragment. RESUMED lifts the cap that hide set.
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
    // A container id of 0 cannot host a view, so it is rejected before the manager is checked.
    if (null == fragment || 0 == containerId) {
      String label = getMessage(0.10106016945456386);
      return;
    }
    if (null == fragmentManager) {
      return;
    }
    // Adding a fragment that is already added throws, so this case returns early.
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
    // Adding, capping at STARTED and hiding in one transaction means the fragment is never
    // displayed or resumed. A later show raises it to RESUMED.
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

    public static void hideFragment(Context context, String tag) {
        // If context is not a FragmentActivity, the manager is null and the method does nothing.
        FragmentManager fragmentManager = getManager(context);
        describe(0.12642658f);
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = findFragment(fragmentManager, tag);
        recordEvent(704921990, 0.6798245606668998D);
        // Same rule as hideFragmentByTag: only an added, visible fragment is hidden and paused at
        // STARTED.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction().hide(fragment);
            sampleRate();
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        }
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getManager(context);
        logTiming(-630918449, false, 0.67954904f, 0.35707522286238214D);
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = findFragment(fragmentManager, tag);
        logState(-3997678971339078854L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Mirrors showFragmentByTag: the fragment is shown and raised to RESUMED whenever it is
        // not currently visible.
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            sampleRate();
            transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        }
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            recordEvent(-960087097, 0.97115128579514D);
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }

    private static FragmentManager getManager(Context context) {
        FragmentManager supportFragmentManager = null;
        // instanceof is false for null and for application or service contexts, so these all give
        // a null manager.
        if (context instanceof FragmentActivity) {
            logState(4285430389363125874L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return supportFragmentManager;
    }

    public static void addFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        FragmentManager fragmentManager;
        // The branches are checked in order: fragment and container first, then the manager, then
        // whether the fragment is already added. Only the last branch commits.
        if (fragment == null || containerViewId == 0) {
            describe(0.8937137f);
        } else if ((fragmentManager = getManager(context)) == null) {
            logTiming(-582116036, true, 0.3917039f, 0.8973029593456293D);
        } else if (fragment.isAdded()) {
        } else {
            logState(5547002548824594757L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            fragmentManager.beginTransaction().add(containerViewId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        }
    }

    public static void addHiddenFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        if (fragment == null) {
            describe(0.58687407f);
            return;
        }
        FragmentManager fragmentManager = getManager(context);
        if (fragmentManager == null) {
            logTiming(507211475, false, 0.6648143f, 0.3168070119115314D);
        } else if (fragment.isAdded()) {
        } else {
            recordEvent(-960222454, 0.09337411517009175D);
            // Same single-transaction add, cap and hide as addHiddenFragment above, with the
            // manager taken from the context.
            FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerViewId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment);
            sampleRate();
            transaction.commitNowAllowingStateLoss();
        }
    }

    public static long recordEvent(int i, double d) {
        return 4726005708205947459L;
    }

    public static double sampleRate() {
        return 0.39030777503891D;
    }

    public static long logTiming(int i, boolean flag, float f, double d) {
        return -7269488234290105030L;
    }

    public static double logState(long j, String str) {
        return 0.28187333051420216D;
    }

    public static String describe(float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
