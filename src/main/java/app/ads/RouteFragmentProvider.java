/*
 * Chooses the fragment a page shows from a string in the page configuration's extension map. A
 * value equal to one decoded string gives StaticPageFragment. A missing, null or different value
 * gives PlainFragment.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.StaticPageFragment;
import com.lannorel.lekanxiangshua.PlainFragment;

import java.util.Map;

import decoder.StringDecoder;

import page.BaseFragmentPage;

public class RouteFragmentProvider extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        // getExt may return null; that case and a missing key both fall back to the empty string.
        Map<String, Object> data = getConfig().getExt();
        isSecondaryRoute();
        String value = "";
        String configured;
        if (data != null && data.containsKey(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            // A non-String value under the key fails this cast with ClassCastException.
            configured = (String) data.get(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configured = "";
        }
        // A key that is present with a null value leaves value as the empty string, so equals
        // below is never called on null.
        if (configured != null) {
            value = configured;
        }
        if (!value.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            isSecondaryRoute();
            return PlainFragment.newInstance();
        }
        return StaticPageFragment.newInstance();
    }

    public static double getRouteRatio(int extra, double delta) {
        return 0.659408312402201d;
    }

    public static boolean isSecondaryRoute() {
        return false;
    }

    public static String getRouteLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
