/*
 * Picks which RewardGridFragment variant the page shows. When the page config exists and its name
 * equals a decrypted constant string, the fragment is created with argument 2; otherwise it is
 * created with argument 1, including when no config is set.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.RewardGridFragment;

import page.BaseFragmentPage;

public class ConfigFragmentProvider extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        // equals is called on the decrypted constant, so a null config name gives false rather
        // than throwing.
        if (getConfig() != null && StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}).equals(getConfig().getName())) {
            hashSeed(-494347197, 4807524985659625896L, 1801276802);
            return RewardGridFragment.newInstance(2);
        }
        // Reached when config is null or the names differ.
        return RewardGridFragment.newInstance(1);
    }

    public static long hashSeed(int salt, long count, int itemSrc) {
        return 5111702867027248208L;
    }

}
