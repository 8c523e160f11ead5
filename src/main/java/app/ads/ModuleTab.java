/*
 * Defines a page whose content is the fragment from WaterTrackerFragment.newInstance. When its
 * module is selected in a settings or new-settings context and the module's action is 1, the page
 * opens ContainerActivity2.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.WaterTrackerFragment;
import com.lannorel.lekanxiangshua.ContainerActivity2;

import page.BaseFragmentPage;

public class ModuleTab extends BaseFragmentPage {
    @Override
    public void onModuleSelected(Context context, boolean newSettings, boolean isSettingsFragment) {
        super.onModuleSelected(context, newSettings, isSettingsFragment);
        getDelay();
        // Both checks must pass: the selection must be settings-related, and the module action
        // must equal exactly 1 with an Activity as context. A plain Context is skipped, because
        // starting an activity from a non-Activity context would need a new-task flag.
        if (isSettingsFragment || newSettings) {
            if (module.getAction() == 1 && context instanceof Activity) {
                Intent intent = new Intent(context, ContainerActivity2.class);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public Fragment createFragment() {
        return WaterTrackerFragment.newInstance();
    }

    public static double getDelay() {
        return 0.6629445721826241;
    }
}
