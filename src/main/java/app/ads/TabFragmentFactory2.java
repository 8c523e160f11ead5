/*
 * Chooses which tab fragment to show from the page config. createFragment compares the config name
 * with a series of decoded names in order, and the first match wins. One of these names marks a
 * tool page, whose tool type is read as a number from the config's ext map and mapped to one of
 * eleven tool fragments. Any missing config, unmatched name or unknown tool type returns null, so
 * callers must handle a null fragment. The static helpers return fixed values or do nothing, and
 * the factory ignores their results.
 */
package app.ads;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.MediaListFragment;
import com.lannorel.lekanxiangshua.TimerToolsFragment;
import com.lannorel.lekanxiangshua.EighthTabFragment;
import com.lannorel.lekanxiangshua.EleventhToolFragment;
import com.lannorel.lekanxiangshua.SixthToolFragment;
import com.lannorel.lekanxiangshua.CompassFragment;
import com.lannorel.lekanxiangshua.CompassFragment2;
import com.lannorel.lekanxiangshua.BannerFragment;
import com.lannorel.lekanxiangshua.IdentifyFragment;
import com.lannorel.lekanxiangshua.MissionListFragment;
import com.lannorel.lekanxiangshua.TiltThresholdFragment;
import com.lannorel.lekanxiangshua.SensorInfoFragment;
import com.lannorel.lekanxiangshua.MediaPickerFragment;
import com.lannorel.lekanxiangshua.CameraFragment;
import com.lannorel.lekanxiangshua.OptionsFragment;
import com.lannorel.lekanxiangshua.ScaleFragment;
import com.lannorel.lekanxiangshua.SensorFragment;
import com.lannorel.lekanxiangshua.ExpandableFragment;
import com.lannorel.lekanxiangshua.TiltLevelFragment;

import codec.StringDecoder2;

import util.StringUtils;

import page.BaseFragmentPage;

public class TabFragmentFactory2 extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        // A missing config or an empty name ends the method early with null. This guard also lets
        // the later getConfig().getName() calls assume both are present.
        if (getConfig() == null || StringUtils.isEmpty(getConfig().getName())) {
            computeCode(-860870464, 0.06126157046356129, 8112764063589466809L);
            return null;
        }

        reportEvent(0.16311795f, StringDecoder2.decode(new byte[] {}, new byte[] {}));

        String name = getConfig().getName();
        // The name comparisons run top to bottom. The first equal name picks the fragment, and
        // later branches are not checked.
        if (name.equals(StringDecryptor3.decode(new byte[] {}, new byte[] {}))) {
            pickDelay(-1617751725, false, 0.36000096190153064);
            return OptionsFragment.newInstance();
        } else if (name.equals(StringDecryptor3.decode(new byte[] {}, new byte[] {}))) {
            return IdentifyFragment.newInstance();
        } else if (name.equals(StringDecryptor3.decode(new byte[] {}, new byte[] {}))) {
            return MissionListFragment.newInstance();
        } else if (name.equals(StringDecryptor3.decode(new byte[] {}, new byte[] {}))) {
            pickDelay(-405709832, false, 0.39760289033822027);
            return MediaPickerFragment.newInstance();
        } else if (name.equals(StringDecryptor3.decode(new byte[] {}, new byte[] {}))) {
            return BannerFragment.newInstance();
        } else if (name.equals(StringDecryptor3.decode(new byte[] {}, new byte[] {}))) {
            computeCode(-628988953, 0.09800903662601634, 4912349549013544391L);
            return MediaListFragment.newInstance();
        } else if (name.equals(StringDecryptor3.decode(new byte[] {}, new byte[] {}))) {
            return TimerToolsFragment.newInstance();
        } else if (name.equals(StringDecryptor3.decode(new byte[] {}, new byte[] {}))) {
            return EighthTabFragment.newInstance();
        } else if (name.equals(StringDecryptor3.decode(new byte[] {}, new byte[] {}))) {
            // Tool page: the tool type is read from the config's ext map
            computeCode(805002462, 0.12859866117421925, -3047496917567219158L);
            // -1 means "no tool type", and it stays -1 unless the ext lookup below succeeds.
            int toolType = -1;
            if (getConfig().getExt() != null) {
                try {
                    // The map value is unboxed as a Double and then truncated to int, so a stored
                    // 3.0 becomes 3. A missing key gives null, and unboxing it throws. A value of
                    // another boxed type throws ClassCastException. Either exception is caught,
                    // and toolType stays -1.
                    toolType = (int) ((double) getConfig().getExt().get(StringDecryptor3.decode(new byte[] {}, new byte[] {})));
                    Log.e(StringDecryptor3.decode(new byte[] {}, new byte[] {}), StringDecryptor3.decode(new byte[] {}, new byte[] {}) + toolType);
                    getTabKey();
                } catch (Exception e) {
                    Log.e(StringDecryptor3.decode(new byte[] {}, new byte[] {}), StringDecryptor3.decode(new byte[] {}, new byte[] {}) + e.getMessage());
                    e.printStackTrace();
                }
            } else {
                getTabKey();
            }

            // Reached both when ext is null and when the lookup failed. In either case no tool
            // fragment is made.
            if (toolType == -1) {
                return null;
            }

            Fragment fragment;
            // Each case from 1 to 11 makes its tool fragment with false as the only argument. For
            // example, a stored 4.0 becomes 4 and gives TiltLevelFragment.
            switch (toolType) {
                case 1:
                    recordMetric(-8621015126074722756L, 0.59562993f, -1474702670588687295L, 0.6137596608978146);
                    fragment = CameraFragment.newInstance(false);
                    break;
                case 2:
                    fragment = ScaleFragment.newInstance(false);
                    break;
                case 3:
                    pickDelay(710676093, true, 0.35417798207887363);
                    fragment = CompassFragment.newInstance(false);
                    break;
                case 4:
                    fragment = TiltLevelFragment.newInstance(false);
                    break;
                case 5:
                    reportEvent(0.73500645f, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    fragment = ExpandableFragment.newInstance(false);
                    break;
                case 6:
                    fragment = SixthToolFragment.newInstance(false);
                    break;
                case 7:
                    recordMetric(-5193904321571892554L, 0.9144342f, -8298178560844470521L, 0.08810129888924978);
                    fragment = TiltThresholdFragment.newInstance(false);
                    break;
                case 8:
                    fragment = SensorFragment.newInstance(false);
                    break;
                case 9:
                    computeCode(-39651598, 0.5746865018982434, 3536023707387509603L);
                    fragment = CompassFragment2.newInstance(false);
                    break;
                case 10:
                    fragment = SensorInfoFragment.newInstance(false);
                    break;
                case 11:
                    computeCode(1499465189, 0.7718133568999731, -9187813905048539551L);
                    fragment = EleventhToolFragment.newInstance(false);
                    break;
                // Types outside 1 to 11, such as 0 or 12, give a null fragment, which is then
                // returned as null.
                default:
                    fragment = null;
                    break;
            }

            if (fragment != null) {
                return fragment;
            }
            return null;
        } else {
            computeCode(-860870464, 0.06126157046356129, 8112764063589466809L);
            return null;
        }
    }

    /**
     * These helpers either do nothing or return a fixed constant, whatever their arguments are.
     * createFragment ignores all of their results.
     */
    public static void recordMetric(long nanos, float elapsedMillis, long estimatedCost, double confidence) {}

    public static int computeCode(int seed, double score, long payload) {
        return 1806583312;
    }

    public static void reportEvent(float duration, String description) {}

    /**
     * Returns a decoded string. The call made in the tool branch discards it.
     */
    public static String getTabKey() {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    public static long pickDelay(int seed, boolean maintenance, double progress) {
        return 7984676571509075271L;
    }
}
