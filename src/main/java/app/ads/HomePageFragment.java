/*
 * Supplies the home page's fragment: createFragment returns whatever HomeFragment5.newInstance()
 * gives. The static helpers ignore their argument and return fixed results.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.HomeFragment5;

import codec.StringDecoder;

import page.BaseFragmentPage;

public class HomePageFragment extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return HomeFragment5.newInstance();
    }

    public static double fixedDouble(long value) {
        return 0.0899847649702924;
    }

    public static String decodedText(float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
