/*
 * Two callbacks bracket a touch on the danmu view, one at its start and one at its end.
 */
package control;

/**
 * 弹幕视图触摸结束时通知父布局
 */
public interface ParentTouchListener {
    void onTouchStart();

    void onTouchEnd();
}
