/*
 * Click listener base that counts bursts of rapid clicks on a view.
 */
package util;

import android.os.SystemClock;
import android.view.View;

public class ClickThrottle {

    // A click runs onThrottledClick; `count` clicks each within `window` ms of the last run onThrottledEvent(view, 1).
    public abstract static class ThrottledClickListener implements View.OnClickListener {
        private final int count;
        private final long window;
        private int hits;
        private long lastClick;

        public ThrottledClickListener(int count, long window) {
            this.count = count;
            this.window = window;
        }

        @Override
        public void onClick(View view) {
            long now = SystemClock.uptimeMillis();
            // Because hits starts at 0, the first click always yields 1. With count 3 and window
            // 500, clicks at t, t+200 and t+400 fire onThrottledClick, nothing, then
            // onThrottledEvent. hits then resets to 0, so a fourth quick click counts as 1 again.
            hits = now - lastClick <= window ? hits + 1 : 1;
            lastClick = now;
            if (hits == 1) {
                onThrottledClick(view);
            }
            // With count 1, both callbacks fire on the same click.
            if (hits >= count) {
                hits = 0;
                onThrottledEvent(view, 1);
            }
        }

        public abstract void onThrottledClick(View view);

        public abstract void onThrottledEvent(View view, int eventIndex);
    }
}
