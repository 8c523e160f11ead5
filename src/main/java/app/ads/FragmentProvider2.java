/*
 * Page whose fragment is a PurchaseFragment: createFragment returns PurchaseFragment.newInstance()
 * on every call, and the static logEvent has an empty body.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.PurchaseFragment;

import page.BaseFragmentPage;

public class FragmentProvider2 extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return PurchaseFragment.newInstance();
    }
    public static void logEvent(int position, String videoRefType, boolean skip) {
    }
}
