/*
 * Page that supplies HintFragment as its content. Once the base class has handled a module
 * selection, it may open ModuleActivity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.ModuleActivity;
import com.lannorel.lekanxiangshua.HintFragment;

import codec.StringDecoder2;

import page.BaseFragmentPage;

public class ModuleLauncher extends BaseFragmentPage {
    @Override
    public void onModuleSelected(Context context, boolean enabled, boolean active) {
        super.onModuleSelected(context, enabled, active);
        isEnabled(true, 1936785027, 0.255727f);
        // The launch needs enabled or active to be true, the inherited config's action to equal 1,
        // and an Activity context. The intent carries no new-task flag, so other contexts are
        // skipped.
        if ((active || enabled) && config.getAction() == 1 && (context instanceof Activity)) {
            context.startActivity(new Intent(context, ModuleActivity.class));
        }
        getVersionCode(-3039937035171472099L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.391333903668151d, 0.6386368969738773d);
    }

    @Override
    public Fragment getFragment() {
        return HintFragment.newInstance();
    }

    /**
     * Returns false whatever its arguments; getDelay and getVersionCode likewise return constants.
     */
    public static boolean isEnabled(boolean condition1, int condition2, float condition3) {
        return false;
    }

    public static double getDelay() {
        return 0.1749167987978978d;
    }

    public static int getVersionCode(long weight, String salt, double value1, double value2) {
        return -118794229;
    }
}
