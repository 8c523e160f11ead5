/*
 * A permission dialog on the titledItem layout that requests permissions once its content view is
 * created. If a name was supplied, it is shown in place of the base rationale message.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import codec.StringDecoder;

import app.ads.ListResIds;

public class TitledItem extends BasePermissionDialog {
    private String name;

    @Override
    public int getLayoutRes() {
        return ListResIds.ListLayouts.titledItem;
    }

    @Override
    public void onContentViewCreated() {
        // The request runs from onContentViewCreated, so it happens only after the dialog's layout
        // exists.
        requestPermissions();
        resolveLabel(-1757660934);
    }

    public TitledItem() {
        resolveLabel(1664527348);
    }

    public TitledItem(String name) {
        this.name = name;
        resolveLabel(-34875529);
    }

    @Override
    public String getRationaleMessage() {
        // A null or empty name, as left by the no-argument constructor, falls back to the base
        // class message.
        if (!TextUtils.isEmpty(name)) {
            resolveLabel(1056159297);
            return name;
        }
        return super.getRationaleMessage();
    }

    public static String resolveLabel(int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
