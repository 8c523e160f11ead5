/*
 * Holds a static handler for ListItem clicks whose body does nothing.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

public class ItemClickHelper {

    public static void handleItemClick(Context context, ListItem item, int position) {
    }
}
