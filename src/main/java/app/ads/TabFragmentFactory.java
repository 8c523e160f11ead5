/*
 * Chooses which tab Fragment to build from the configured page name. One name yields
 * MainTabFragment.newInstance(true) and another yields ScanTypeFragment. Any other name, an empty
 * name or a missing config yields null.
 */
package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.MainTabFragment;
import com.lannorel.lekanxiangshua.ScanTypeFragment;

import page.BaseFragmentPage;

/**
 * Tab Fragment 工厂类
 */
public class TabFragmentFactory extends BaseFragmentPage {

    /**
     * 创建自定义 fragment 类
     */
    @Override
    public Fragment createFragment() {
        if (getConfig() != null && !TextUtils.isEmpty(getConfig().getName())) {
            String name = getConfig().getName();
            // Names are compared exactly and case-sensitively, and the first match wins.
            if (name.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                return MainTabFragment.newInstance(true);
            }
            if (name.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                isReady(-1182921800550821075L, 0.15289164F, true, 0.2427606F);
                return ScanTypeFragment.newInstance();
            }
        }

        return null;
    }

    /**
     * Always returns true, and the caller ignores the result.
     */
    public static boolean isReady(long l, float f, boolean z, float f1) {
        return true;
    }

}
