/*
 * Supplies a page type built on BaseFragmentPage whose createFragment returns a new PageFragment
 * instance on every call.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import app.ads.PageFragment;

import codec.StringDecoder2;

import page.BaseFragmentPage;

public class FragmentFactory2 extends BaseFragmentPage {
    public static long getBlessingId() {
        return -1292132764399260200L;
    }

    public static String getLookupKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Fragment createFragment() {
        return PageFragment.newInstance();
    }
}
