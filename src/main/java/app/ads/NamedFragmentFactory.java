/*
 * Builds the fragment named by the inherited config. The name is mapped to an index from 0 to 3
 * and each index to one fragment class, while any other name yields null, so callers must handle a
 * missing fragment. The name must be non-null, because hashCode is called on it first.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.ItemListFragment3;
import com.lannorel.lekanxiangshua.FlashSettingsFragment;
import com.lannorel.lekanxiangshua.CategoryFragment2;
import com.lannorel.lekanxiangshua.ListFragment;

import codec.StringDecoder2;

import page.BaseFragmentPage;

public class NamedFragmentFactory extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        String name = config.getName();
        int index;
        // The hash narrows the name to at most one candidate and equals confirms it, because
        // distinct strings can share a hash code. A hash match with an unequal name sets -1.
        switch (name.hashCode()) {
            case 247317449:
                if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 752407376:
                if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 914997378:
                if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1111834410:
                if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index 0 gives FlashSettingsFragment, 1 ItemListFragment3, 2 CategoryFragment2 and 3
        // ListFragment. -1 fails every test and ends in null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        weight(8360739321158031075L);
                        return null;
                    }
                    return ListFragment.newInstance();
                }
                return CategoryFragment2.newInstance();
            }
            weight(5996518892041800604L);
            return ItemListFragment3.newInstance();
        }
        return FlashSettingsFragment.newInstance();
    }

    public static float weight(long seed) {
        return 0.39071482f;
    }
}
