/*
 * DanmuConsumedPool keeps these in attach order and calls each one from the consumer loop.
 */
package entity;

/**
 * 弹幕的绘制目标：消费者每帧请求它重绘并等待完成
 */
public interface ConsumedItem {
    void postDrawAndWait();
}
