/*
 * A TabContentDialog whose one change is the layout id it supplies, fragmentPage; labelFor returns
 * a decoded string.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResIds2;

import com.lannorel.lekanxiangshua.Decoder;

public class ItemViewTypeBean extends TabContentDialog {
    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragmentPage;
    }

    public static String labelFor(double d) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
