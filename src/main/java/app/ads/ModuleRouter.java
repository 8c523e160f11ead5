/*
 * Chooses the fragment for a page from its module config name: one configured name gives
 * MainFragment, another gives BrowseFragment, and any other case, including a missing config or an
 * empty name, returns null.
 */
package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.BrowseFragment;
import com.lannorel.lekanxiangshua.MainFragment;

import page.BaseFragmentPage;

public class ModuleRouter extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        if (this.moduleConfig != null && !TextUtils.isEmpty(this.moduleConfig.getName())) {
            String string = this.moduleConfig.getName();
            int i = -1;
            // Each case confirms its hash match with equals; on a mismatch i stays -1, which leads
            // to the null return.
            switch (string.hashCode()) {
                case 1522004154: {
                    if (!string.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0]))) break;
                    i = 0;
                    break;
                }
                case 1522009248: {
                    if (!string.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0]))) break;
                    i = 1;
                }
            }
            if (i == 0) {
                ModuleRouter.logEvent(0.96163964f, -295197039);
                return MainFragment.newInstance();
            }
            if (i == 1) {
                return BrowseFragment.newInstance();
            }
        }
        ModuleRouter.resolveRouteKey();
        // Callers must handle a null fragment for unknown or missing names.
        return null;
    }

    public static long resolveRouteKey() {
        return 6878807148067135860L;
    }

    public static void logEvent(float value, int code) {
    }
}
