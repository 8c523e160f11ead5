package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

/**
 * 承载 {@link ContentFragment} 的界面。
 */
public class ContentActivity extends BaseToolbarActivity {

    /**
     * 创建并返回要显示的Fragment对象。
     *
     * @return 创建的Fragment对象。
     */
    @Override
    public Fragment createFragment() {
        return ContentFragment.newInstance();
    }

    public static float scaleFactor(float factor, String text) {
        return 0.98244715F;
    }
}
