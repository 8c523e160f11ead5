/*
 * Five static aliases, each forwarding to ViewUtils.setOnClick. A click runs the action every time
 * with no interval check, and a null view is ignored.
 */
package ui;

import android.view.View;

public class ClickBinder {

    public static void bind(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void bindClick(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void clickView(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void setClick(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void setOnClick(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }
}
