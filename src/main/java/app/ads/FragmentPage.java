/*
 * Supplies the settings screen for pages registered under the two ids in @PageId; createFragment
 * returns a new SettingsFragment from SettingsFragment.newInstance on every call.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.SettingsFragment;

import page.BaseFragmentPage;

import annotation.PageId;

import app.ads.ByteDecoder;

@PageId(ids = {"QFQ_SETTING", "withDraw_setting"})
public class FragmentPage extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        // No arguments are passed, so both ids get an identically set-up fragment.
        return SettingsFragment.newInstance();
    }

    public static float decoyFloat(boolean flag, float scale, long seed) {
        return 0.22257102F;
    }

    public static double decoyDouble(int a, int b, long seed, int c) {
        return 0.39364889588573104;
    }

    public static String decoyString() {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decoyLabel(int a, boolean flag) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

}
