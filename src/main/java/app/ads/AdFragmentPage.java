/*
 * Supplies the home screen by returning a new HomeFragment from createFragment. The static helpers
 * read no state and return fixed results whatever their arguments; decodeString passes two empty
 * byte arrays to StringDecoder.decode.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.HomeFragment;

import codec.StringDecoder;

import page.BaseFragmentPage;

public class AdFragmentPage extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return HomeFragment.newInstance();
    }

    public static String decodeString(int code, boolean enabled, boolean active) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static boolean isDisabled(boolean ready, float threshold, boolean emptyAllowed, long interval) { return false; }

    public static int getCode(double value, boolean min, boolean max) { return 1718401895; }

    public static boolean isReady(long interval, boolean emptyAllowed, long delay) { return true; }

    public static boolean isAllowed(boolean min, float max) { return true; }
}
