package app.ads;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 专门为拖拽{@code ItemTouchHelper}所设计的事件回调接口
 */
public interface ItemTouchListener {
    static void logStatic(String text) {
    }

    /**
     * 拖动上移下移交换位置时触发的回调
     *
     * @param viewHolder     拖动元素的ViewHolder
     * @param fromPosition 起始位置
     * @param toPosition   目标位置
     */
    void onMoved(@NonNull RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition);

    /**
     * 左右滑打开删除选项时触发的回调
     *
     * @param viewHolder     滑动元素的ViewHolder
     * @param direction 滑动方向
     */
    void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction);

    /**
     * 拖动或滑动元素状态发生变化时触发的回调
     *
     * @param viewHolder 拖动或滑动的ViewHolder
     * @param state 当前拖动或滑动的状态
     */
    void onSelected(@Nullable RecyclerView.ViewHolder viewHolder, int state);

    /**
     * 在拖动或滑动过程中每时每刻触发的回调
     *
     * @param canvas           {@link RecyclerView}的自绘画布
     * @param viewHolder         拖动或滑动的ViewHolder
     * @param dX                 拖动或滑动 x 轴上的偏移量
     * @param dY                 拖动或滑动 y 轴上的偏移量
     * @param isCurrentlyActive 是否是用户手动触发的拖动或滑动
     */
    void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
    static boolean checkStatic(float ratio, long value, String text) {
        return true;
    }
}
