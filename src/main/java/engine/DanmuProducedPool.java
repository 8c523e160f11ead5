/*
 * Divides the window into fixed-height rows and passes each item, together with those rows, to the
 * Renderer. setSize and setRenderer must both have been called before produce does anything. Every
 * method locks on this object, so the producer thread always sees a consistent renderer and slot
 * set.
 */
package engine;

import android.content.Context;

import app.bubble.Renderer;
import danmu.BubbleSlot;
import danmu.model.DanmuItem;

/**
 * 生产池：按窗口大小分行，交给渲染器排好弹幕的位置
 */
public class DanmuProducedPool {
    private static final int ROW_HEIGHT_DP = 40;

    private final float density;
    private Renderer renderer;
    private BubbleSlot[] slots;

    public DanmuProducedPool(Context context) {
        // Uses a density of 1 when there is no Context, so rows are then 40 px high.
        this.density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
    }

    public synchronized void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public synchronized void setSize(int windowWidth, int windowHeight) {
        // For example, density 2.75 gives rows 110 px high. A window 1000 px high then gets 9
        // rows. A window shorter than one row still gets a single row.
        int rowHeight = Math.max(1, (int) (ROW_HEIGHT_DP * density));
        int count = Math.max(1, windowHeight / rowHeight);
        // Each call replaces the whole slot array with new rows at the new size.
        slots = new BubbleSlot[count];
        for (int i = 0; i < count; i++) {
            slots[i] = new BubbleSlot(i * rowHeight, windowWidth);
        }
    }

    public synchronized boolean isReady() {
        return renderer != null && slots != null;
    }

    public synchronized void produce(DanmuItem item) {
        // When not ready, the item is left unplaced. NonNullMark waits for isReady before calling
        // this, though.
        if (isReady()) {
            renderer.render(item, slots);
        }
    }
}
