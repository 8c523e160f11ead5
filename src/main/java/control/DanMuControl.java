/*
 * Lists the operations a danmu view exposes to its owner, covering lifecycle, pausing, visibility
 * and adding, inserting or removing DanMuItem entries; any required call order is set by
 * implementations.
 */
package control;

import java.util.List;

import item.DanMuItem;

/**
 * 弹幕视图的控制接口
 */
public interface DanMuControl {
    void setPaused(boolean paused);

    void addDanMus(List<DanMuItem> danMus);

    void prepare();

    void release();

    void clear();

    void start();

    void removeDanMu(DanMuItem danMu);

    void postDrawAndWait();

    void setShowing(boolean show);

    void sendDanMu(DanMuItem item);

    void sendDanMus(List<DanMuItem> danMus);

    boolean hasDanMus();

    void insertDanMu(int index, DanMuItem item);
}
