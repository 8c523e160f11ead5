/*
 * Serves as the page for the three ids in @PageId and chooses which fragment to show from the name
 * in the inherited moduleConfig. createFragment matches that name against six decoded strings,
 * first by hash code and then by equals, to get a slot from 0 to 5. A second switch turns that
 * slot into a newInstance() fragment. A null config, an empty name or an unmatched name yields
 * null, so callers must handle getting no fragment. The static helpers return constants, and
 * calling them here changes no result.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.CallSceneFragment;
import com.lannorel.lekanxiangshua.ProfileFragment;
import com.lannorel.lekanxiangshua.ProfileInfoFragment;
import com.lannorel.lekanxiangshua.RingtoneFragment;
import com.lannorel.lekanxiangshua.SettingsFragment;
import com.lannorel.lekanxiangshua.CallSettingsFragment;

import util.StringUtils;

import page.BaseFragmentPage;

import annotation.PageId;

import codec.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;

@PageId(ids = {"VIRTUAL_CALLING", "VIRTUAL_CALLING_BELL", "VIRTUAL_CALLING_V2"})
public class ModuleFragmentProvider5 extends BaseFragmentPage {

    public static float computeWeight(float scale, long seed) {
        return 0.049791098f;
    }

    public static float computeRatio(String timestamp, boolean level, String nonce, float weight) {
        return 0.63591313f;
    }

    public static String resolveTitle(String category) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double measureOffset(float scale, String pointer, String hash, double z) {
        return 0.005914917334718495d;
    }

    @Override
    public Fragment createFragment() {
        QfqModuleConfig config = moduleConfig;
        if (config != null && !StringUtils.isEmpty(config.getName())) {
            computeWeight(0.4154129f, 7265593092050698776L);
            String name = moduleConfig.getName();
            // Map the module name to a fragment slot
            int slot = -1;
            // The hash switch is only a prefilter. Two strings can share a hash code, so each case
            // confirms with equals before setting the slot. A name whose hash matches but whose
            // text differs leaves the slot at -1.
            switch (name.hashCode()) {
                case -1030554478:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        slot = 1;
                    }
                    break;
                case -685024432:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        slot = 0;
                    }
                    break;
                case -165701177:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        slot = 4;
                    }
                    break;
                case 687485622:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        slot = 5;
                    }
                    break;
                case 2121830891:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        slot = 2;
                    }
                    break;
                case 2121830892:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        slot = 3;
                    }
                    break;
                default:
                    break;
            }
            // Slot numbers do not follow the case order above. For example, the name behind hash
            // -685024432 gets slot 0 and CallSettingsFragment, while -1030554478 gets slot 1 and
            // RingtoneFragment. Slot -1 falls to default and then to the null return.
            switch (slot) {
                case 0:
                    return CallSettingsFragment.newInstance();
                case 1:
                    computeWeight(0.16733187f, -2385126585737756626L);
                    return RingtoneFragment.newInstance();
                case 2:
                    return ProfileFragment.newInstance();
                case 3:
                    computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47168273f);
                    return SettingsFragment.newInstance();
                case 4:
                    return ProfileInfoFragment.newInstance();
                case 5:
                    computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16382957f);
                    return CallSceneFragment.newInstance();
                default:
                    break;
            }
        }
        return null;
    }
}
