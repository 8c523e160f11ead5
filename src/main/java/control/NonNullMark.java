/*
 * Has one hit-test method: callers pass a touch point as float coordinates and act on the boolean
 * result.
 */
package control;

/**
 * 可点击的弹幕：判断触摸点是否落在弹幕上
 */
public interface NonNullMark {
    boolean contains(float x, float y);
}
