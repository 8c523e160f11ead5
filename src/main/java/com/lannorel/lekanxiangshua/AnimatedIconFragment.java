/*
 * A detail screen that inflates its own layout, finds an icon view and makes a tap on it run the
 * inherited onCancel, then sets the inherited header text. initViews8 and setupListeners call the
 * parent first, so the parent's root view and header exist before this class uses them.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import stringcodec.StringDecoder2;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class AnimatedIconFragment extends DetailFragment3 {

    private ImageView iconView;@Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragment_animated_icon;
    }

    @Override
    public void initViews8() {
        super.initViews8();
        // The icon is looked up in the inherited root view after the parent's setup.
        // setupListeners relies on this having run first, because it attaches the click to
        // iconView.
        iconView = view.findViewById(ResourceIds2.IdsA.icon);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();logMetric(0.5272230852759584, 0.012980324598938942);
        ViewUtils.setOnClickListener(iconView, this::onPrimaryClick);
    }

    @Override
    public void populateText() {
        headerView.setText(StringDecoder2.decode(new byte[] { }, new byte[] { }));
        checkState(-6179851657316367760L, -108590431, 0.19644183F);
    }

    private void onPrimaryClick() {
        onCancel();
        checkState(8661626197601600181L, -856652905, 0.8297794F);
    }

    public static void logMetric(double eps, double lower) { }public static boolean checkState(long cutoff, int promise, float prob) { return false; }public static void logEvent(long timestamp, int registerType, String label, boolean flag) { }
}
