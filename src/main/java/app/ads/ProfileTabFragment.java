/*
 * Page wrapper that supplies the profile tab's fragment through ProfileFragment.newInstance;
 * buildKey ignores both arguments and returns the same decoded string every time.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.ProfileFragment;

import decoder.StringDecoder;

import page.BaseFragmentPage;

public class ProfileTabFragment extends BaseFragmentPage {

    public static String buildKey(long first, long second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Fragment createFragment() {
        return ProfileFragment.newInstance();
    }
}
