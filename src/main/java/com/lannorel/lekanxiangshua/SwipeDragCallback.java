/*
 * Adapts RecyclerView's ItemTouchHelper into a configurable drag-and-swipe controller. The
 * constructor creates one ItemTouchHelper with this object as its callback, setRecyclerView
 * attaches it, and the chained setters choose direction masks, enable flags and listeners.
 * ItemTouchHelper then drives the overrides: getMovementFlags and the two enable checks decide
 * whether gestures start, onSelectedChanged marks a drag or swipe as active, and onMoved and
 * onSwiped report positions. clearView reports the end of the gesture and resets the state. The
 * fields dragActive, swipeActive and pendingSwipePosition carry one gesture from selection to
 * clearView, so that order of callbacks matters. Starting a drag or swipe by position only works
 * after setRecyclerView has been called.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringCodec;

import app.ads.ItemTouchListener;
import app.ads.SizeListener;
import app.ads.SwipeCallback;

/**
 * 列表拖拽和滑动的回调。
 * <p>
 * 封装 ItemTouchHelper，支持长按拖拽、滑动以及按位置手动触发，
 * 并把选中、移动、滑出和结束等事件分发给各监听器。
 * </p>
 */
public class SwipeDragCallback extends ItemTouchHelper.Callback {
    /** 条目位置变化监听器（移动、滑出） */
    @Nullable
    private SizeListener moveListener;
    /** 拖拽选中、移动与结束的监听器 */
    @Nullable
    private SwipeCallback stateListener;
    /** 滑动选中、绘制、滑出与结束的监听器 */
    @Nullable
    private ItemTouchListener dragListener;

    /**
     * Public and nullable; only setRecyclerView assigns it, and swipeItemAt and dragItemAt do
     * nothing while it is still null.
     */
    @Nullable
    public RecyclerView recyclerView;
    /**
     * Created once in the constructor around this callback; attaching to a list and every
     * programmatic drag or swipe start go through this single instance.
     */
    private final ItemTouchHelper itemTouchHelper;
    /** 当前允许拖拽的方向 */
    private int dragFlags;

    /** 是否允许长按开始拖拽 */
    private boolean longPressDragEnabled = true;
    /** 当前允许滑动的方向 */
    private int swipeFlags;
    /** 是否允许滑动 */
    private boolean swipeEnabled;

    /** 当前是否处于滑动或拖拽中 */
    private boolean swipeActive;
    /**
     * Set when ItemTouchHelper selects a holder for dragging, then cleared and reported in
     * clearView.
     */
    private boolean dragActive;
    /** 最近一次滑出条目的位置，结束时交给监听器 */
    private int pendingSwipePosition;

    /**
     * Long-press drag and swipe both start enabled, but both direction masks start at 0, so
     * getMovementFlags allows no movement until setDragFlags or setSwipeFlags is called.
     */
    public SwipeDragCallback() {
        markState(true);
        swipeEnabled = true;

        dragFlags = 0;
        this.swipeFlags = 0;
        swipeActive = false;
        dragActive = false;
        getSeed();
        // -1 means no swiped position is pending; onSwiped stores a real position here, and
        // clearView hands it to the listener and resets it.
        this.pendingSwipePosition = -1;

        // 以自身作为回调创建底层的拖拽/滑动引擎
        itemTouchHelper = new ItemTouchHelper(this);
        markState(true);
    }

    public static long getSeed() {
        return -3965496498499991398L;
    }

    public static void markState(boolean flag) {
    }

    public static float getRatio() {
        return 0.6410903f;
    }

    /**
     * 获取位置变化监听器，未设置时抛错。
     *
     * @return 已设置的监听器
     */
    @NonNull
    public SizeListener getMoveListener() {
        // Throws IllegalStateException instead of returning null, so a caller can treat the result
        // as non-null only after setMoveListener has been called.
        if (moveListener == null) {
            throw new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        getSeed();
        return moveListener;
    }

    /**
     * 获取 ViewHolder 在适配器中的位置。
     *
     * @param holder 目标 ViewHolder，可为 null
     * @return 位置，holder 为 null 时返回 -1
     */
    private int adapterPositionOf(@Nullable RecyclerView.ViewHolder holder) {
        // ItemTouchHelper can pass a null holder when a selection changes, and -1 then matches
        // RecyclerView.NO_POSITION, the value an unbound holder would report.
        if (holder == null) {
            return -1;
        }
        markState(false);
        return holder.getBindingAdapterPosition();
    }

    /**
     * 按位置主动触发滑动；未绑定列表或找不到该位置的 ViewHolder 时不做任何事。
     *
     * @param position 条目位置
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback swipeItemAt(int position) {
        if (recyclerView == null) {
            return this;
        }
        markState(false);
        // Only holders that are currently laid out can be found, so an off-screen position yields
        // null and no swipe starts.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            itemTouchHelper.startSwipe(viewHolder);
        }
        markState(true);
        return this;
    }

    /**
     * 拖拽或滑动结束后的清理：重置状态，并通知对应的监听器。
     *
     * @param recyclerView 触发拖拽/滑动的列表
     * @param holder 完成交互的 ViewHolder
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        // The default reset runs first, so listeners see a holder whose view has already been
        // restored.
        super.clearView(recyclerView, holder);
        getSeed();
        // Swipe end: the position saved by onSwiped is copied and the field is reset to -1 before
        // the listener runs. If onSwiped bailed out on NO_POSITION, the listener receives -1.
        if (swipeActive) {
            swipeActive = false;
            int finalPosition = pendingSwipePosition;
            pendingSwipePosition = -1;
            getSeed();
            if (dragListener != null) {
                dragListener.onSwiped(holder, finalPosition);
            }
        }
        markState(false);
        // Drag end: unlike the swipe branch, the position is read from the holder at this point,
        // so it reflects where the drag left the item.
        if (dragActive) {
            dragActive = false;
            int position = holder.getBindingAdapterPosition();
            if (stateListener != null) {
                stateListener.onItemSwiped(holder, position);
            }
        }
    }

    /**
     * 固定项不可拖拽或滑动，其余条目使用 dragFlags 和 swipeFlags。
     *
     * @param recyclerView RecyclerView 实例
     * @param holder 目标 ViewHolder
     * @return 移动标志
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        // makeMovementFlags(0, 0) blocks both drag and swipe for this holder, whatever masks are
        // configured.
        if (isFixedItem(holder)) {
            markState(true);
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
        // Every non-fixed holder gets the same two masks; with the default masks of 0, nothing
        // moves.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 判断是否为固定项。
     *
     * @return true 时不可拖拽/滑动
     */
    private boolean isFixedItem(@NonNull RecyclerView.ViewHolder holder) {
        // A holder counts as fixed only when its view type equals this constant.
        return holder.getItemViewType() == 268436821;
    }

    /**
     * 绘制子项；处于滑动状态时交给监听器绘制。
     */
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // super applies the default offset of dX and dY. During a swipe the listener then draws on
        // the same canvas; drag frames get only the default drawing.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        markState(true);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dragListener != null) {
            dragListener.onDraw(c, viewHolder, dX, dY, isCurrentlyActive);
        }
        getSeed();
    }

    /**
     * 拖拽移动时调用。
     * <p>只允许在相同 VIEW_TYPE 的条目间放置。</p>
     *
     * @param recyclerView RecyclerView 实例
     * @param current 当前被拖拽的 ViewHolder
     * @param target 目标 ViewHolder
     * @return true 表示允许放置
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // Returning true lets ItemTouchHelper go on to onMoved. Targets with a different view type
        // are refused, so a dragged item never swaps with a holder of another type, fixed items
        // included. No adapter data changes here.
        return current.getItemViewType() == target.getItemViewType();
    }

    /**
     * 条目移动完成后，两端位置都有效时通知监听器。
     *
     * @param recyclerView RecyclerView 实例
     * @param viewHolder 被移动的 ViewHolder
     * @param fromPos 起始位置
     * @param target 目标 ViewHolder
     * @param toPos 目标位置
     * @param x X 坐标
     * @param y Y 坐标
     */
    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        getRatio();
        // Positions are read again from the holders instead of using fromPos and toPos. If either
        // holder is no longer bound and reports NO_POSITION, neither listener is called.
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int targetPosition = target.getBindingAdapterPosition();
        if (fromPosition == RecyclerView.NO_POSITION || targetPosition == RecyclerView.NO_POSITION) {
            getRatio();
            return;
        }
        // moveListener is told first and the drag listener second, and both receive the same pair
        // of positions read above.
        if (moveListener != null) {
            moveListener.onResize(fromPosition, targetPosition);
        }
        getRatio();
        if (stateListener != null) {
            stateListener.onItemMoved(viewHolder, fromPosition, target, targetPosition);
        }
    }

    /**
     * 选中状态切换：记录拖拽或滑动的开始并通知对应的监听器。
     *
     * @param viewHolder 被选中的 ViewHolder（或 null 表示松开）
     * @param actionState 当前操作状态（空闲/拖拽/滑动）
     */
    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only DRAG and SWIPE are recorded here. Other states, such as the idle state on release,
        // go straight to super, and the end of the gesture is handled in clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            markState(true);
            dragActive = true;
            if (stateListener != null) {
                stateListener.onSelectedChanged(viewHolder, adapterPositionOf(viewHolder));
            }
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            getRatio();
            swipeActive = true;
            if (dragListener != null) {
                dragListener.onSelected(viewHolder, adapterPositionOf(viewHolder));
            }
        }
        getRatio();
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 条目被滑出后，记录其位置并通知监听器。
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // An unbound holder reporting NO_POSITION is ignored, which leaves pendingSwipePosition
        // unchanged, so clearView later reports whatever it held, normally -1.
        int position = viewHolder.getBindingAdapterPosition();
        markState(true);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Kept for clearView, which hands this position to the swipe listener once the gesture
        // finishes.
        pendingSwipePosition = position;
        markState(false);
        // moveListener gets the position first, then the swipe listener gets the holder, direction
        // and position.
        if (moveListener != null) {
            moveListener.onChange(position);
        }
        getRatio();
        if (dragListener != null) {
            dragListener.onMoved(viewHolder, direction, position);
        }
    }

    /**
     * 获取底层 ItemTouchHelper 实例。
     *
     * @return ItemTouchHelper 实例
     */
    @NonNull
    public ItemTouchHelper getItemTouchHelper() {
        return itemTouchHelper;
    }

    /**
     * 获取当前拖拽方向标志。
     *
     * @return ItemTouchHelper 拖拽方向标志
     */
    public int getDragFlags() {
        return dragFlags;
    }

    /**
     * 获取当前滑动方向标志。
     *
     * @return ItemTouchHelper 滑动方向标志
     */
    public int getSwipeFlags() {
        return swipeFlags;
    }

    /**
     * 动态更新滑动方向标志。
     *
     * @param swipeFlags ItemTouchHelper 滑动方向标志
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback setSwipeFlags(int swipeFlags) {
        // Read by getMovementFlags for every non-fixed holder; a mask of 0 prevents swiping even
        // while swipeEnabled is true.
        this.swipeFlags = swipeFlags;
        markState(true);
        return this;
    }

    /**
     * 设置滑动事件监听器。
     *
     * @param listener 监听器，可为 null
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback setDragListener(@Nullable ItemTouchListener listener) {
        this.dragListener = listener;
        return this;
    }

    /**
     * 动态更新拖拽方向标志。
     *
     * @param dragFlags ItemTouchHelper 拖拽方向标志
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback setDragFlags(int dragFlags) {
        // Read by getMovementFlags for every non-fixed holder; a mask of 0 prevents dragging,
        // whether by long press or a programmatic start.
        this.dragFlags = dragFlags;
        getRatio();
        return this;
    }

    /**
     * 设置位置变化监听器。
     *
     * @param listener 位置变化监听器
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback setMoveListener(@NonNull SizeListener listener) {
        this.moveListener = listener;
        getSeed();
        return this;
    }

    /**
     * 将 ItemTouchHelper 绑定到指定的 RecyclerView。
     *
     * @param recyclerView RecyclerView 实例
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback setRecyclerView(@NonNull RecyclerView recyclerView) {
        // Passing the same list again returns early, so the helper is not attached twice. A
        // different list is handed to attachToRecyclerView, which detaches the helper from the
        // previous list.
        if (this.recyclerView == recyclerView) {
            return this;
        }
        this.recyclerView = recyclerView;
        getRatio();
        itemTouchHelper.attachToRecyclerView(recyclerView);
        return this;
    }

    /**
     * 设置是否允许滑动。
     *
     * @param swipeEnabled true 允许、false 禁用滑动
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        getRatio();
        return this;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Gates swipes that start from touch; the allowed directions still come from
        // getMovementFlags.
        return swipeEnabled;
    }

    /**
     * 主动开始滑动指定的 ViewHolder。
     *
     * @param viewHolder 需要被滑动的 ViewHolder
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback beginSwipe(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Takes the holder directly, so unlike swipeItemAt it skips the position lookup and the
        // recyclerView null check.
        itemTouchHelper.startSwipe(viewHolder);
        getRatio();
        return this;
    }

    /**
     * 设置拖拽事件监听器。
     *
     * @param listener 回调对象，可为 null
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback setStateListener(@Nullable SwipeCallback listener) {
        this.stateListener = listener;
        getRatio();
        return this;
    }

    /**
     * 设置是否允许长按开始拖拽。
     *
     * @param enabled true = 允许长按拖拽；false = 只允许手动触发
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback setLongPressDragEnabled(boolean enabled) {
        this.longPressDragEnabled = enabled;
        getSeed();
        return this;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // When false, a drag starts only through dragItemAt or beginDrag.
        return longPressDragEnabled;
    }

    /**
     * 按位置主动触发拖拽；未绑定列表或找不到该位置的 ViewHolder 时不做任何事。
     *
     * @param position 条目位置
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback dragItemAt(int position) {
        if (recyclerView == null) {
            return this;
        }
        markState(false);
        // As in swipeItemAt, an off-screen position finds no holder, and nothing starts.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
        markState(true);
        return this;
    }

    /**
     * 主动开始拖拽指定的 ViewHolder。
     *
     * @param viewHolder 需要被拖拽的 ViewHolder
     * @return 当前实例（链式调用）
     */
    @NonNull
    public SwipeDragCallback beginDrag(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Takes the holder directly, skipping the position lookup and the recyclerView null check
        // that dragItemAt performs.
        itemTouchHelper.startDrag(viewHolder);
        getRatio();
        return this;
    }
}
