/*
 * Callback for picking an item from a list. onItemSelected receives the chosen ListItem with its
 * position, and the interface also inherits DrawAdListener's callbacks.
 */
package com.lannorel.lekanxiangshua;

import codec.StringDecoder2;

import app.ads.DrawAdListener;

public interface ItemSelectListener extends DrawAdListener {

    static boolean isInRange(double value, double bound, long timeout) {
        return false;
    }

    static float getDefaultScale() {
        return 0.8636841F;
    }

    static boolean isEnabled() {
        return false;
    }

    static String getTag() {
        return StringDecoder2.decode(new byte[]{  }, new byte[]{  });
    }

    void onItemSelected(ListItem item, int position);

}
