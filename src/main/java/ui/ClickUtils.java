/*
 * Four aliases forwarding to ViewUtils.setOnClick. Each replaces any listener already on the view,
 * and a null view is left alone.
 */
package ui;

import android.view.View;

public class ClickUtils {

    public static void setOnClick(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void bindClick(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void setClickListener(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void setClickAction(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }
}
