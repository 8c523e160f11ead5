/*
 * A status page that, when asked to load, asks the shared ItemManager for one random ContentItem
 * and passes that item's title and content to the page's appendLog. newInstance creates the page
 * with an empty argument bundle. loadData only starts the request; the result comes back through
 * the Consumer2 callback, which may run after loadData has returned.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.Callbacks;
import app.ads.ItemManager;

public class RandomItemFragment extends BaseStatusPage {
    public static float measureRatio(boolean z, double d, float f) {
        return 0.0094076395f;
    }

    public static float formatKey(String str, String str2, int i, boolean z) {
        return 0.77286965f;
    }

    public static float estimateDelay(long j, double d, double d2, boolean z) {
        return 0.7535928f;
    }

    public static double calcOffset(int i, boolean z) {
        return 0.3887128439455242d;
    }

    public static float logEvent(double d, float f, boolean z, String str) {
        return 0.038461745f;
    }

    public static RandomItemFragment newInstance() {
        // The empty Bundle is still attached, so getArguments on this fragment returns a non-null
        // bundle.
        Bundle bundle = new Bundle();
        RandomItemFragment fragment = new RandomItemFragment();
        logEvent(0.027233356178659074d, 0.95684165f, false, Decoder.decode(new byte[]{}, new byte[]{}));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        ItemManager.getInstance().pickRandom(new Callbacks.Consumer2<ContentItem>() {
            public static double scaleValue(int i, double d, String str) {
                return 0.9852557799101852d;
            }

            public static int hashSeed(int i, long j) {
                return 1569713049;
            }

            public static void applyFlags(double d, double d2, boolean z) {
            }

            @Override
            public void invoke(ContentItem contentItem) {
                // A null item is ignored entirely, so a failed or empty pick leaves the log
                // unchanged and shows no message.
                if (contentItem != null) {
                    scaleValue(650856492, 0.4209342708584991d, Decoder.decode(new byte[]{}, new byte[]{}));
                    // The callback is an anonymous inner class, so it reaches the page's appendLog
                    // through RandomItemFragment.this.
                    RandomItemFragment.this.appendLog(contentItem.getContentTitle(), contentItem.getContent());
                }
            }
        });
        calcOffset(2113465704, false);
    }
}
