/*
 * Two aliases forwarding to ViewUtils.setOnClick, with no click interval applied.
 */
package ui;

import android.view.View;

public class ViewClickUtils {

    public static void bindClick(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void click(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }
}
