/*
 * A list fragment whose only customization is the layout resource it reports to
 * AbstractListFragment.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ActivityResources;

import strings.StringDecoder;

public class ListFragment3 extends AbstractListFragment {

    @Override
    public int getLayoutResId() {
        return ActivityResources.ActivityLayoutRes.listLayout;
    }

    public static String getExclusiveString(float alpha, double theta, boolean u, boolean n) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static float getSeededComplex() { return 0.6525045f; }

}
