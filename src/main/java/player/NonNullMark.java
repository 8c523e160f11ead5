/*
 * onPlayerEvent adds an int event type to the holder, player and Bundle; onPlayerUpdate passes no
 * type.
 */
package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表播放器的播放事件监听
 */
public interface NonNullMark {

    void onPlayerEvent(RecyclerView.ViewHolder holder, EventBus eventBus, int eventType, Bundle bundle);

    void onPlayerUpdate(RecyclerView.ViewHolder holder, EventBus eventBus, Bundle bundle);
}
