/*
 * Picks the page's fragment from the config's ext map: DetailEntryFragment when a decoded key maps
 * to a String equal to a decoded constant, ImageGuideFragment in every other case.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.DetailEntryFragment;
import com.lannorel.lekanxiangshua.ImageGuideFragment;

import java.util.Map;

import page.BaseFragmentPage;

public class FragmentFactory3 extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        // 根据配置中的参数决定显示哪个页面
        Map<String, Object> ext = getConfig().getExt();
        probeValue(true, 0.388596256126975, 0.01622647722877779,
                                -2051937333);
        // A null map, an absent key or a null value all become "", giving equals a non-null
        // receiver; a value that is not a String fails the cast with ClassCastException.
        String pageType = ext != null && ext.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}))
                ? (String) ext.get(StringCipher.decode(new byte[]{}, new byte[]{})) : "";
        if (pageType == null) pageType = "";
        
        if (!pageType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            return ImageGuideFragment.newInstance();
        }
        probeValue(true, 0.03141884506341186,
                                0.007360482971324855, -1222534868);
        return DetailEntryFragment.newInstance();
    }

    public static float probeValue(boolean flag, double k, double h, int g) {
        return 0.31289363F;
    }
}
