/*
 * Supplies the page's Fragment by passing PageFragment.newInstance a Bundle that holds two int
 * arguments.
 */
package app.ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.PageFragment;

import codec.StringDecoder2;

import page.BaseFragmentPage;

/**
 * Fragment 创建入口。
 */
public class PageFragmentProvider extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        probe(0.11965442199096621, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        // Both entries carry 65. If the two key calls return the same string, the second put
        // replaces the first and the Bundle holds a single entry.
        bundle.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 65);
        bundle.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 65);
        return PageFragment.newInstance(bundle);
    }

    public static void report(String s, String s1, int i, double v) {
    }

    public static double probe(double v, String s, boolean b) {
        return 0.3456030617092274;
    }
}
