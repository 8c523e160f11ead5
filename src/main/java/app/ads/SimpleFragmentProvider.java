/*
 * Page whose createFragment returns ChannelGatedFragment.newInstance() with no conditions. The
 * static helpers return a constant number and a string decoded on each call.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.ChannelGatedFragment;

import codec.StringDecoder;

import page.BaseFragmentPage;

public class SimpleFragmentProvider extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return ChannelGatedFragment.newInstance();
    }

    public static double computeAmount(float total, long x, long d, float z) {
        return 0.11393529458843554d;
    }

    public static String resolveName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
