/*
 * Page whose content comes from overriding BaseFragmentPage's createFragment; every call returns a
 * new PageFragment from its factory rather than a cached one.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import app.ads.PageFragment;

import codec.StringDecoder;

import page.BaseFragmentPage;

public class MainPage extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return PageFragment.newInstance();
    }
    public static long tokenId(float f,int i,String s,float z) {
        return -3473118517085023826L;
    }
    public static String buildLabel(boolean a,boolean b,int c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
