/*
 * Wraps a DanmuManager for a DanMuControl: the manager gets a text bubble renderer and is attached
 * to the control's postDrawAndWait. The size comes from the view on load or from the canvas on
 * each draw, and begin starts the manager. destroy releases the manager and nulls it, after which
 * every method that uses the manager does nothing.
 */
package presenter;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.bubble.TextBubbleRenderer;
import config.DanmuConfig;
import control.DanMuControl;
import danmu.DanmuManager;
import item.DanMuItem;
import speed.RandomSpeedProvider;
import speed.SpeedProvider;

/**
 * 弹幕视图的绘制计算：交给弹幕管理器完成
 */
public class DanMuPresenter {
    private final DanMuControl control;
    private DanmuManager manager;
    private int width;
    private int height;
    private boolean started;
    private boolean visible = true;

    public DanMuPresenter(DanMuControl control) {
        this.control = control;
        // Only a control that is a View supplies a context; otherwise the manager and the renderer
        // get null.
        Context context = control instanceof View ? ((View) control).getContext() : null;
        manager = new DanmuManager(context, new DanmuConfig());
        manager.setRenderer(new TextBubbleRenderer(context));
        manager.attach(control::postDrawAndWait, 0);
    }

    public void load() {
        if (control instanceof View) {
            View view = (View) control;
            resize(view.getWidth(), view.getHeight());
        }
    }

    public void begin() {
        if (manager != null) {
            started = true;
            manager.start();
        }
    }

    public void setPaused(boolean paused) {
        if (manager != null) {
            manager.setPaused(paused);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (manager != null) {
            manager.setVisible(visible);
        }
    }

    public void setProvider(SpeedProvider provider) {
        if (provider == null) {
            // A null provider is replaced by a random speed provider at level 1.
            provider = new RandomSpeedProvider();
            provider.setSpeedLevel(1);
        }
        if (manager != null) {
            manager.setSpeedProvider(provider);
        }
    }

    /**
     * Refresh just runs begin again, which calls start on the manager once more.
     */
    public void refresh() {
        begin();
    }

    /**
     * Drawing needs both a begin call and visibility, and after destroy started is false, so this
     * returns false.
     */
    public boolean isDrawable() {
        return started && visible;
    }

    public void addItem(int index, DanMuItem item) {
        if (manager != null) {
            manager.insert(index, item);
        }
    }

    public void addItems(List<DanMuItem> items) {
        if (manager != null) {
            // Copies the list first, so the caller's later changes to its own list do not reach
            // the manager.
            manager.addAll(new ArrayList<>(items));
        }
    }

    /**
     * Only syncs the size with the canvas; drawItems does the actual drawing.
     */
    public void draw(Canvas canvas) {
        resize(canvas.getWidth(), canvas.getHeight());
    }

    public void drawItems(Canvas canvas) {
        if (manager != null) {
            manager.draw(canvas);
        }
    }

    public void destroy() {
        if (manager != null) {
            manager.release();
            manager = null;
        }
        started = false;
    }

    private void resize(int width, int height) {
        // Zero, negative and unchanged sizes are skipped, so a 1080x600 canvas after a 1080x600
        // view does not call setSize again.
        if (manager != null && width > 0 && height > 0 && (width != this.width || height != this.height)) {
            this.width = width;
            this.height = height;
            manager.setSize(width, height);
        }
    }
}
