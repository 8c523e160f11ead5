/*
 * Chooses the fragment for a page from its config name: the name's hash code is compared first,
 * then equals against a decoded string, and a match maps to a MediaGalleryFragment of type 1 or
 * type 2. With no config or a name that matches neither case, createFragment returns null.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.MediaGalleryFragment;

import app.ads.ByteDecoder;

import page.BaseFragmentPage;

public class ConfigFragmentProvider2 extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        if (getConfig() != null) {
            prepare();

            String name = getConfig().getName();
            // Holds the index of the matched branch rather than a delay; -1 means no match and
            // leads to the null return.
            int delay = -1;

            // The hash switch only narrows the candidates; equals makes the real decision, so a
            // different name with the same hash code still falls through to null.
            switch (name.hashCode()) {
                case 1282433914:
                    if (name.equals(StringFogUtil.decodeString(new byte[]{},new byte[]{}))) {
                        delay = 0;
                    }
                    break;
                case -236619603:
                    if (name.equals(StringFogUtil.decodeString(new byte[]{},new byte[]{}))) {
                        delay = 1;
                    }
                    break;
                default:
            }
            switch (delay) {
                case 0:
                    return MediaGalleryFragment.newInstance(1);
                case 1:
                    // Its returned string is discarded before the type 2 gallery is built.
                    getTabName();
                    return MediaGalleryFragment.newInstance(2);
                default:
            }
        }
        return null;
    }

    public static void prepare() {
    }

    /**
     * Ignores all four arguments and returns a decoded string.
     */
    public static String formatKey(int level, String s1, int limit, String s2) {
        return ByteDecoder.decode(new byte[]{},new byte[]{});
    }

    public static String getTabName() {
        return ByteDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * Returns the same fixed id on every call.
     */
    public static long defaultId() {
        return 8487574500290524782L;
    }
}
