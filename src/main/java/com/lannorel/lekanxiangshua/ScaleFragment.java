/*
 * Shows a ruler-style ScaleView and a text view that prints the value the scale reports.
 * initArguments looks up and styles the views, attaches the result listener and then sets the
 * starting values; this order matters because bindListeners and setInitialValues both use
 * scaleView, which is assigned only in initViews. Title, layout id and source URL come from
 * resources.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import stringcodec.StringDecoder2;

import util.DensityUtils;

import app.ads.DisplayUtils3;
import common.ResourceIds;

public class ScaleFragment extends AbstractImageFragment {

    private void bindListeners() {
        // Each value the ScaleView reports goes to updateValue.
        scaleView.setResultListener(res -> updateValue(res));
        ratio(-1709343470);
    }

    private ScaleView scaleView;
    private TextView valueText;

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringResourceIds.TITLE);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.LAYOUT;
    }

    @Override
    public String getSourceUrl() {
        return getString(ResourceIds.StringResourceIds.SOURCE_URL);
    }

    private void updateValue(float res) {
        // The reported value is divided by 10 before formatting, so 125 is formatted as 12.5, then
        // the unit string is appended.
        valueText.setText(DisplayUtils3.formatFloat(res / 10) + getString(ResourceIds.StringResourceIds.UNIT));
        ratio(-1538464753);
    }

    private void initViews() {
        scaleView = (ScaleView) findView(ResourceIds.IdsB.SCALE_VIEW);
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -157401705);
        valueText = (TextView) findView(ResourceIds.IdsB.VALUE_TEXT);
        // Tick lengths of 14, 22 and 29 dp are converted to pixels before being passed on, as the
        // text size is converted from sp below.
        scaleView.setScaleLength(DensityUtils.dp(14), DensityUtils.dp(22), DensityUtils.dp(29));
        // Both colors are opaque black in ARGB form.
        scaleView.setPaintColor(0xFF000000, 0xFF000000);
        buildKey(9076556345157381383L, 702145492, 0.62445575F, 513042135388445684L);
        scaleView.setTxtSize(DensityUtils.sp(12));
    }

    private void setInitialValues() {
        scaleView.setInitValue(0, 30);
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 1617481832);
    }

    /**
     * showClose is set directly on the instance rather than put into the arguments bundle, which
     * is left empty.
     */
    public static ScaleFragment newInstance(boolean showClose) {
        Bundle args = new Bundle();
        ratio(-209573943);
        ScaleFragment fragment = new ScaleFragment();
        fragment.setShowClose(showClose);
        fragment.setArguments(args);
        return fragment;
    }

    public static void log(String tag, String msg, int logLevel) {
    }

    public static String buildKey(long key1, int key2, float key3, long key4) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double ratio(int ignored) {
        return 0.15509980692692638;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 1922259493);
        setInitialValues();
    }
}
