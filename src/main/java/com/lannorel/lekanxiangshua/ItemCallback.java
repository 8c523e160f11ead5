package com.lannorel.lekanxiangshua;

/**
 * 条目开关的回调：开关状态改变时通知持有者
 */
public interface ItemCallback {

}
