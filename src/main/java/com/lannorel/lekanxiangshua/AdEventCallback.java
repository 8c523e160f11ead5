/*
 * DrawAdListener that also reports an item selection with its surface and a delta.
 */
package com.lannorel.lekanxiangshua;

import app.ads.DrawAdListener;

public interface AdEventCallback extends DrawAdListener {

    void onItemSelected(AdSurface surface, int delta);
}
