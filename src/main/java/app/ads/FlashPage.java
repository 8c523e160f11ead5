/*
 * Page wrapper whose createPage returns a new FlashConfigFragment on each call; getLabel ignores
 * its arguments.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.FlashConfigFragment;

import codec.StringDecoder;

import page.BaseFragmentPage;

public class FlashPage extends BaseFragmentPage {
    public static String getLabel(String s, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Fragment createPage() {
        return FlashConfigFragment.newInstance();
    }
}
