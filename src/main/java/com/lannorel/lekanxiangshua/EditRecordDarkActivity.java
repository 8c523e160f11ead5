/*
 * A dark-themed variant of the record editing screen that supplies its own screen and dialog
 * layouts and reports itself as dark. initViews sets the status bar style before handing off to
 * the base class to build the views.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import app.ads.ResIds;

public class EditRecordDarkActivity extends EditRecordActivity {
    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.LAYOUT_EDIT_RECORD;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The status bar style is applied before the base class builds its views.
        setStatusBarLight(true);
        super.initViews(savedInstanceState);
        setupTracking();
    }

    public static int setupTracking(){
        return 51310553;
    }

    /**
     * The dialog layout is paired with the screen layout above, and both come from the shared
     * layout id table.
     */
    @Override
    public int getDialogLayoutId() {
        return ResIds.LayoutIds.LAYOUT_EDIT_RECORD_DIALOG;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    public static String formatHint(boolean y,double i, String j) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String captionFor(float f) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
