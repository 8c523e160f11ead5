/*
 * Action-sheet fragment: newInstance creates it with an empty argument Bundle, getLayoutId gives
 * the base class the action-sheet layout id, and initArguments ignores the bundle, so the sheet
 * has no per-instance configuration.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import app.ads.ResIds2;

public class ActionSheetDialog extends BaseFragment3 {

    public static ActionSheetDialog newInstance() {
        Bundle bundle = new Bundle();
        shouldShow(false, -1800752600, 1911983358700051687L, 128071411);

        ActionSheetDialog fragment = new ActionSheetDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.ACTION_SHEET;
    }

    @Override
    public void initArguments(Bundle arguments) {}

    public static boolean isEligible(long time, float ratio, String tag) { return true; }
    public static boolean shouldShow(boolean enabled, int code, long seed, int count) { return true; }

}
