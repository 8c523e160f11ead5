/*
 * Builds a row holding a label, an icon and an action button by inflating a layout into this
 * RelativeLayout. The three child views are public fields, so callers set text, image and click
 * handling on them directly.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AppResources;

public class ButtonRowView extends RelativeLayout {
    public ButtonRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeScale(true);
        // Passing this as the root attaches the layout's children to this view and returns this
        // view, so the lookups below search this row.
        View view = LayoutInflater.from(context).inflate(AppResources.Layouts.buttonRowLayout, this);
        actionButton = view.findViewById(AppResources.Ids.actionButtonId);
        iconView = view.findViewById(AppResources.Ids.iconId);
        labelView = view.findViewById(AppResources.Ids.labelId);
        flagSet(false, true);
    }

    public TextView labelView;
    public ImageView iconView;
    public Button actionButton;

    /**
     * Ignores the argument and returns a fixed value, which the constructor discards.
     */
    public static float computeScale(boolean enabled) {
        return 0.31309855F;
    }

    public static boolean flagSet(boolean value, boolean flag) {
        return false;
    }
}
