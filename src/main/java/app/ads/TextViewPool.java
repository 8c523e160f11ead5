/*
 * Reuses TextViews: obtain takes the most recently recycled view, or creates a new one when the
 * pool is empty.
 */
package app.ads;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayDeque;

public class TextViewPool {
    private final Context context;
    private final ArrayDeque<TextView> pool = new ArrayDeque<>();

    public TextViewPool(Context context) {
        this.context = context;
    }

    public TextView obtain() {
        TextView view = pool.poll();
        return view != null ? view : new TextView(context);
    }

    public void recycle(TextView view) {
        // push and poll both work at the head of the deque, so reuse is last-in first-out.
        // Recycled views keep their text and state, and recycling null makes ArrayDeque throw.
        pool.push(view);
    }

    public void clear() {
        pool.clear();
    }
}
