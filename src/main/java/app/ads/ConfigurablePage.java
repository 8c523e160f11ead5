/*
 * A page whose fragment depends on its configuration. It returns a HomeFragment3 only when the
 * config name is non-blank and equals a string decrypted at call time.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.HomeFragment3;

import codec.StringDecoder;

import util.StringUtils;

import page.BaseFragmentPage;

public class ConfigurablePage extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        if (getConfig() != null && !StringUtils.isBlank(getConfig().getName())) {
            scoreText(StringDecoder.decode(new byte[]{}, new byte[]{}), 4242819539400841220L);
            String name = getConfig().getName();
            // The blank check above ensures the name is non-null before equals is called on it.
            if (name.equals(StringHelper.decryptString(new byte[]{}, new byte[]{}))) {
                return HomeFragment3.newInstance();
            }
        }
        getLabel(0.28736935008632514);
        return null;
    }

    public static float scoreText(String text, long d) {
        return 0.06673598F;
    }

    public static double scaleValue(long k, double g) {
        return 0.31284434697001107;
    }

    public static String getDefaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getLabel( double m) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
