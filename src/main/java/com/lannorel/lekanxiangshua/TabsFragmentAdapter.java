/*
 * Configures an ItemAdapter for two tabs: it registers a layout under keys 1 and 2 and sets the
 * checked and unchecked tab drawables. It supplies a new TypeChoiceDialog as the selector and a
 * WheelPickerDialog built on pickerLayout as the picker. The static helpers return fixed values
 * whatever their arguments.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.FragmentManager;

import codec.StringDecoder;

import app.ads.ResIds2;

public class TabsFragmentAdapter extends ItemAdapter {
    public static double computeOffset(double value, boolean flag) {
        return 0.5828957144496761;
    }

    public static boolean isEnabled(double limit, String key) {
        return false;
    }

    public static long getVersionCode(String first, String second, int shift) {
        return 2604763859623471029L;
    }

    public TabsFragmentAdapter(FragmentManager fm) {
        super(fm);

        // Both tab layouts are registered in the constructor, so they are in place as soon as the
        // adapter exists.
        registerLayout(1, ResIds2.LayoutIds.firstTabLayout);
        // The returned value is discarded.
        getVersionCode(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1845949668);

        registerLayout(2, ResIds2.LayoutIds.secondTabLayout);
        // checkedValue and uncheckedValue are inherited fields, set here after super rather than
        // passed to it.
        checkedValue = ResIds2.DrawableIds2.tabChecked;
        uncheckedValue = ResIds2.DrawableIds2.tabUnchecked;
    }

    @Override
    public TypeChoiceDialog createSelector() {
        return new TypeChoiceDialog();
    }

    @Override
    public WheelPickerDialog createPicker() {
        return new WheelPickerDialog(ResIds2.LayoutIds.pickerLayout);
    }
}
