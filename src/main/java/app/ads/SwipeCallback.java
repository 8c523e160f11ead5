/*
 * Contract for reacting to RecyclerView drag and swipe gestures. Implementers are told when an
 * item moves from one adapter position to another, when the selected holder or action state
 * changes, and when an item is swiped in a direction.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

public interface SwipeCallback {
    void onItemMoved(@NonNull RecyclerView.ViewHolder sourceVh, int at, @NonNull RecyclerView.ViewHolder targetVh, int to);
    /**
     * The holder may be null, so implementations must check it before use.
     */
    void onSelectedChanged(@Nullable RecyclerView.ViewHolder holder, int actionState);
    void onItemSwiped(@NonNull RecyclerView.ViewHolder holder, int direction);

    /**
     * Drag is reported as enabled in every case.
     */
    static boolean isDragEnabled(){
        return true;
    }

    static long hashSwipe(boolean enabled, int ttl, int max, long gray){
        return 6294026958902414173L;
    }

    static int codeFor(String pattern, String path, long bucket, String source) {
        return 70777219;
    }

    static long stampOf(boolean enabled, float score, boolean visible){
        return 2907310288809855821L;
    }

    static String nameOf(long tick) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
