/*
 * DanmuProducedPool.setSize fills one per row, with topY set to index times row height and width
 * set to window width.
 */
package danmu;

/**
 * 弹幕的一行：顶部位置和宽度
 */
public class BubbleSlot {
    public int topY;
    public int width;

    public BubbleSlot(int topY, int width) {
        this.topY = topY;
        this.width = width;
    }
}
