/*
 * Page whose content comes from LivePreviewFragment.newInstance(); its two static helpers return
 * fixed values for any input.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import plib.core.pangrowth.dp.ui.live.LivePreviewFragment;

import page.BaseFragmentPage;

public class LiveTabFragment extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    public static long hashKey(String param1) {
        return -2792153488286314595L;
    }

    public static int mapCode(int param1) {
        return -1726554392;
    }

}
