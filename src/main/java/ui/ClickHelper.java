/*
 * Three aliases forwarding to ViewUtils.setOnClick: clicks are unthrottled and a null view is
 * ignored.
 */
package ui;

import android.view.View;

public class ClickHelper {

    public static void bindClick(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void onClick(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }

    public static void setOnClick(View view, Runnable action) {
        ViewUtils.setOnClick(view, action);
    }
}
