package com.lannorel.lekanxiangshua;

import android.os.Bundle;

/**
 * A page fragment: set up once in {@link #onInit}, told when it is shown again ({@link #onRecycle}),
 * tinted with the colour its host gives it and giving the host a text to show for it.
 */
public abstract class BasePage extends BaseFragment3 {
    /** Colour the host gives this page; 0 keeps the layout's own. */
    public int themeColor;

    public abstract void onInit(Bundle savedInstanceState);

    /** Called each time the page is shown again after being hidden. */
    public void onRecycle() {
    }

    /** The text the host shows for this page. */
    public CharSequence getDisplayText() {
        return null;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public void initView(Bundle bundle) {
        onInit(bundle);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRecycle();
        }
    }
}
