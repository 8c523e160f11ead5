/*
 * Shows the TabGuideView guide for a target view, passing that same view for both view parameters.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.view.View;

public class HighlightHelper {

    public static void showHighlight(Activity activity, View target) {
        TabGuideView.showIfNeeded(activity, target, target);
    }
}
