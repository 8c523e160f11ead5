/*
 * Deprecated promo dialog whose only wired behaviour is closing when its title is tapped. The base
 * class supplies the layout through getLayoutRes and then calls onContentViewCreated. That method
 * has to bind the title view before it attaches the click listener, and logEvent calls around
 * these steps return a fixed number.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import StringCodec.StringDecoder;

import ui.ViewUtils;

import res.ResourceIds;

@Deprecated
public class PromoDialog extends BaseDialogFragment {
    private TextView titleView;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_promo;
    }

    @Override
    public void onContentViewCreated() {
        // bindViews must run first. bindListeners reads titleView, which stays null until
        // bindViews assigns it.
        bindViews();

        bindListeners();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),0.72245485f
                , 0.7049801f);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(titleView, () -> {
            closeDialog();
        });
        isReady();
    }

    private void closeDialog() {
        dismiss();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),0.08526564f
                , 0.5638047f);
    }
    private void bindViews() {
        titleView = contentView.findViewById(ResourceIds.IdsB.promo_title);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),0.71853584f
                , 0.3249324f);
    }
    public static boolean isReady() { return false; }
    public static int logEvent(String name, float x, float y) { return 437565656; }

}
