/*
 * An activity whose only specific work is returning a new PagerFragment2 from the createFragment
 * hook of BaseToolbarActivity.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.Decoder;

public class TabPageFragmentProvider extends BaseToolbarActivity {

    /**
     * Creates a fresh fragment on every call rather than reusing one.
     */
    @Override
    public Fragment createFragment() {
        return PagerFragment2.newInstance();
    }


    public static float measureSpacing(int offset, String label, boolean enabled, float delta) { return 0.41828322F; }
    public static String resolveTitle(int warmSeed) { return Decoder.decode(new byte[]{}, new byte[]{}); }
}
