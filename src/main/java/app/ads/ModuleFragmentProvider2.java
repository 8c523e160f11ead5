/*
 * Page provider that picks a Fragment from the inherited moduleConfig name. One decoded name
 * yields IntroFragment and a second yields HintFragment. Any other name, an empty name or a null
 * config yields null. Before returning IntroFragment or null, trackEvent is called with decoded
 * labels.
 */
package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.IntroFragment;
import com.lannorel.lekanxiangshua.HintFragment;

import page.BaseFragmentPage;

import stringcodec.StringDecoder2;

import vch.qqf.common.dto.QfqModuleConfig;

public class ModuleFragmentProvider2 extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {

        QfqModuleConfig config = moduleConfig;
        if (config != null && !TextUtils.isEmpty(config.getName())) {
            String name = moduleConfig.getName();
            // index of the matched module name, -1 when none matches
            int index = -1;
            // The hash is compared first, and equals runs only on a hash hit. A name therefore
            // matches only if it equals the decoded string and that string's hashCode equals the
            // constant, so changing a name means changing its constant too.
            int hashCode = name.hashCode();
            if (hashCode != -1287630594) {
                if (hashCode == -336623440 && name.equals(TextDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (name.equals(TextDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                index = 0;
            }
            if (index == 0) {
                trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return IntroFragment.newInstance();
            }
            if (index == 1) {
                return HintFragment.newInstance();
            }
        }

        // Reached when nothing matched; callers must handle a null fragment.
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public static int computeFlags(int index, String key, boolean flag, String value) {
        return -2013321519;
    }

    public static boolean isReady(long time, boolean flag) {
        return true;
    }

    public static boolean trackEvent(String action, String label) {
        return false;
    }
}
