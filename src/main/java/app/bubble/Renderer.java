/*
 * Declares the single render operation that places a danmu item into one of the given slots. Its
 * static helpers ignore their arguments and return fixed values.
 */
package app.bubble;

import danmu.BubbleSlot;
import danmu.model.DanmuItem;

public interface Renderer {
    void render(DanmuItem item, BubbleSlot[] slots);

    static long seedFor(double ignored, long ignored2) {
        return -2767302176246965526L;
    }

    static String getDefaultKey() {
        return "aziqubalus";
    }

    static float lineSpacing(int ignored, boolean ignored2) {
        return 0.39382f;
    }

    static long durationFor(boolean ignored, double ignored2, double ignored3, boolean ignored4) {
        return -1472920480133981842L;
    }
}
