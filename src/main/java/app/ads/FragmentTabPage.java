/*
 * Page for the BaseFragmentPage machinery whose only real behavior is supplying a
 * PermissionFragment. Its static helpers ignore their arguments and return fixed results.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.PermissionFragment;

import codec.StringDecoder;

import page.BaseFragmentPage;

@Deprecated
public class FragmentTabPage extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return PermissionFragment.newInstance();
    }

    public static String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeOpacity(boolean z, long j) {
        return 0.7685973f;
    }

    public static void logMessage(String str, String str2) {
    }

    public static int lookupIndex(String str, int i) {
        return -237596041;
    }

    public static boolean isInRange(int i, int i2, int i3) {
        return true;
    }
}
