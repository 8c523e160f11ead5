/*
 * A dialog fragment whose content is the list layout resource; after its content view is created
 * it runs setupContent and then a helper whose result is discarded.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ListResIds;

public class LayoutPage extends BaseDialogFragment {

    @Override
    public int getLayoutRes() {
        return ListResIds.ListIds.listView;
    }

    @Override
    public void onContentViewCreated() {
        setupContent();
        scaleFor(1700950403561555469L, 955910479, 1185588132, 0.7498210388738873);
    }

    /**
     * The three static helpers ignore all arguments and return fixed constants.
     */
    public static long stampText(long seed, String text, int first, int second) {
        return 8781590406929029330L;
    }

    public static float scaleFor(long seed, int first, int second, double ratio) {
        return 0.79740804F;
    }

    public static double ratioFor(long seed, double ratio) {
        return 0.1812550807873866;
    }

}
