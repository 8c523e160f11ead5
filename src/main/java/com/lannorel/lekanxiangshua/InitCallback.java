/*
 * DrawAdListener that is also told when an ad closes, why, and the show count.
 */
package com.lannorel.lekanxiangshua;

import app.ads.DrawAdListener;

public interface InitCallback extends DrawAdListener {
    void onAdClosed(CloseType closeType, int showCount);
}
