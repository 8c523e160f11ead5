package com.lannorel.lekanxiangshua;

/**
 * 列表滑动状态：是否有条目处于滑开（显示删除）状态，以及滑动开始/结束的通知
 */
public interface SwipeStateProvider {

    boolean isSwiped();

    void onSelectedChanged(boolean isCurrentlyActive);
}
