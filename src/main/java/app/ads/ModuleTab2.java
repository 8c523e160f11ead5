/*
 * Tab page whose content fragment comes from FragmentFactory. When the tab is selected under the
 * right conditions, it also opens the RecordRepository3 activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.FragmentFactory;

import common.StringDecoder;

import page.BaseFragmentPage;

public class ModuleTab2 extends BaseFragmentPage {
    @Override
    public void onModuleSelected(Context context, boolean fromClick, boolean isSetVisible) {
        super.onModuleSelected(context, fromClick, isSetVisible);
        prepare();
        // The launch requires a click or a visibility change, and the inherited module must carry
        // action code 1.
        if ((isSetVisible || fromClick) && module.getAction() == 1) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so only Activity contexts launch it.
            if (context instanceof Activity) {
                context.startActivity(new Intent(context, RecordRepository3.class));
            }
        }
        String tabname = getTabName();
    }

    @Override
    public Fragment createFragment() {
        // A new fragment instance is returned on each call.
        return FragmentFactory.newInstance();
    }

public static String getTitle(double value, boolean flag, double factor) {
  return StringDecoder.decode(new byte[]{}, new byte[]{});
}

public static boolean isVisibleFor(int mode, String id) {
  return false;
}

public static String getTabName() {
  return StringDecoder.decode(new byte[]{}, new byte[]{});
}

public static void prepare() {}
}
