/*
 * Maps the page config's module name to one of three fragments, SearchFragment2,
 * BlankContentFragment or ShopFragment, each matched against a decrypted constant name. A missing
 * config, a null name or any unmatched name yields null, so the caller must handle getting no
 * fragment.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.BlankContentFragment;
import com.lannorel.lekanxiangshua.SearchFragment2;
import com.lannorel.lekanxiangshua.ShopFragment;

import StringCodec.StringDecoder;

import page.BaseFragmentPage;

import vch.qqf.common.dto.QfqModuleConfig;

public class ModuleFragmentProvider extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        // The field is copied to a local for the null checks, but the name is read again from
        // this.config below.
        QfqModuleConfig config = this.config;
        if (config != null && config.getName() != null) {
            moduleKey();
            String name = this.config.getName();
            // resolve the module name to a page index
            int index = -1;
            // The hash comparison narrows the name to one candidate and equals confirms it. For
            // example, a name whose hash is 2107822676 but which does not equal the constant keeps
            // index -1 and leads to the null return.
            int hashCode = name.hashCode();
            if (hashCode != -2111589931) {
                if (hashCode != -1605118017) {
                    if (hashCode == 2107822676 && name.equals(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}))) {
                        index = 1;
                    }
                } else if (name.equals(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 0;
                }
            } else if (name.equals(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}))) {
                index = 2;
            }
            if (index == 0) {
                return SearchFragment2.newInstance();
            }
            if (index == 1) {
                return BlankContentFragment.newInstance();
            }
            if (index == 2) {
                moduleKey();
                return ShopFragment.newInstance();
            }
        }
        weight(0.16792274F);
        // Reached for every unmatched case, including index -1.
        return null;
    }

    public static float weight(float s) {
        return 0.3363539F;
    }

    public static String moduleKey() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
