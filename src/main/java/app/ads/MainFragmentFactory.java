/*
 * Supplies this page's fragment by returning a new TabbedFragment. The two static helpers ignore
 * their arguments and return a fixed number and a decoded string.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.TabbedFragment;

import codec.StringDecoder2;

import page.BaseFragmentPage;

public class MainFragmentFactory extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return TabbedFragment.newInstance();
    }

    public static double scaleValue(int value, long nanos, float elapsed, float budget) {
        return 0.9188299754183905;
    }

    public static String formatLabel(String messageHash, float score) {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
}
