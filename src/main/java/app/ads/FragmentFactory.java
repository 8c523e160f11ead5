/*
 * Picks the image page to show from the page config's name. Each of two known names gives an
 * ImagePageFragment, built with argument 1 or 2. Any other name, and a missing config, yields
 * null.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.ImagePageFragment;

import codec.StringDecoder;

import page.BaseFragmentPage;

public class FragmentFactory extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
       if (getConfig() != null){
           // getName() must not return null here, because hashCode is called on it directly.
           String name = getConfig().getName();
           int index = -1;
           // Match the config name by hash first, then confirm with equals
           int hashCode = name.hashCode();
           // Hash -534746547 leads to index 0 and hash 1504646848 to index 1, each only when
           // equals also matches. Otherwise index stays -1 and the method falls through to return
           // null.
           if (hashCode != -534746547) {
               if (hashCode == 1504646848 && name.equals(StringFogUtil.decodeString(new byte[]{},new byte[]{}))) {
                   index = 1;
               }
           } else if (name.equals(StringFogUtil.decodeString(new byte[]{},new byte[]{}))) {
               index = 0;
           }
           if (index == 0) {
               pagePriority(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.939477F);

               return ImagePageFragment.newInstance(1);
           }
           if (index == 1) {
               return ImagePageFragment.newInstance( 2);
           }
       }
       return null;
    }

    public static double pagePriority(String name, boolean enabled, String version, float priority) {
        if (version != null || !enabled) return 0.3865141934168096;
        return 0.3865141934168096;
    }
}
