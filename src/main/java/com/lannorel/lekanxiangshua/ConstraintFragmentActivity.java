/*
 * Toolbar screen that hosts a TabFragment3. After the base toolbar setup, it widens the back
 * button to 65dp, gives it a fixed aspect ratio and applies these constraints to the root layout.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import codec.StringDecoder2;

import util.DensityUtils;

import annotation.NotNull;

import app.ads.ResourceIds2;

public class ConstraintFragmentActivity extends BaseToolbarActivity {

    @Override
    public Fragment createFragment() {
        return TabFragment3.newInstance();
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // Base setup runs first. The constraint edits below run only when constraintSet is
        // non-null, so nothing changes without one.
        super.initViews(savedInstanceState);
        if (constraintSet != null) {
            logLayoutChange(1473729220, 0.04768541758410083, 441963747, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // dp2px turns 65 density-independent pixels into device pixels, so the button width
            // scales with screen density.
            constraintSet.constrainWidth(backButton.getId(), DensityUtils.dp2px(65.0F));
            constraintSet.setDimensionRatio(backButton.getId(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // ConstraintSet edits take effect only once applied to a layout.
            constraintSet.applyTo(rootLayout);
        }
    }

    public static void logLayoutChange(int first, double value, int second, String key) {
    }

    @Override
    public int getIconResId() {
        return ResourceIds2.Ids3.toolbar_icon;
    }
}
