/*
 * A danmaku entry that adds an id, a style mode, pin and running flags and a click listener to
 * DanmuItem; release ends its running state and drops the listener and the avatar.
 */
package item;

import control.NonNullMark;
import danmu.model.DanmuItem;

/**
 * 弹幕视图中的一条弹幕
 */
public class DanMuItem extends DanmuItem implements NonNullMark {

    public interface OnClickListener {
        void onClick(DanMuItem item);
    }

    public int danmuId;
    public boolean avatarStrokes;
    private int mode;
    private boolean bold;
    private boolean pinned;
    private boolean running;
    private OnClickListener clickListener;

    /**
     * Keeps the mode locally and also hands it to the base item as its style type.
     */
    public void setMode(int mode) {
        this.mode = mode;
        setStyleType(mode);
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Alive only while it is marked running and the base item does not report done.
     */
    public boolean isAlive() {
        return running && !isDone();
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean contains(float x, float y) {
        return x >= getOffsetX() && x <= getOffsetX() + getContentWidth() && y >= getY() && y <= getHeight();
    }

    public void release() {
        running = false;
        clickListener = null;
        avatar = null;
    }
}
