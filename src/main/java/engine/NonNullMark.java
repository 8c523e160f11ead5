/*
 * Runs a producer thread that takes items from a waiting queue, has DanmuProducedPool place them,
 * and then hands them to DanmuConsumedPool. insert and addAll may be called from any thread; they
 * lock the queue and wake the producer. The queue has its own monitor, while start and release
 * lock this object.
 */
package engine;

import java.util.LinkedList;
import java.util.List;

import danmu.model.DanmuItem;

/**
 * 生产者：从队列取出弹幕，经生产池排好位置后交给消费池
 */
public class NonNullMark {
    private final DanmuProducedPool producedPool;
    private final DanmuConsumedPool consumedPool;
    /**
     * Guarded by its own monitor, and also used to wait for and signal new items.
     */
    private final LinkedList<DanmuItem> queue = new LinkedList<>();
    private volatile boolean running;
    private Thread thread;

    public NonNullMark(DanmuProducedPool producedPool, DanmuConsumedPool consumedPool) {
        this.producedPool = producedPool;
        this.consumedPool = consumedPool;
    }

    public void insert(int earliest, DanmuItem item) {
        synchronized (queue) {
            // An out-of-range position appends the item. For example, -1, or 5 in a queue of 3,
            // goes to the end, while 0 goes to the front.
            if (earliest < 0 || earliest > queue.size()) {
                queue.add(item);
            } else {
                queue.add(earliest, item);
            }
            queue.notifyAll();
        }
    }

    public void addAll(List<DanmuItem> items) {
        synchronized (queue) {
            queue.addAll(items);
            queue.notifyAll();
        }
    }

    public synchronized void startProducing() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(() -> {
            while (running) {
                DanmuItem item;
                try {
                    synchronized (queue) {
                        // The timed wait rechecks every 100 ms. setSize and setRenderer never
                        // notify this queue, and release needs the running check.
                        while (queue.isEmpty() || !producedPool.isReady()) {
                            queue.wait(100);
                            if (!running) {
                                return;
                            }
                        }
                        // An item leaves the queue only once the pool is ready, so no item is lost
                        // for lack of a renderer or rows.
                        item = queue.removeFirst();
                    }
                } catch (InterruptedException e) {
                    return;
                }
                // Runs outside the queue lock, so inserts are not blocked while an item is being
                // placed.
                producedPool.produce(item);
                consumedPool.put(item);
            }
        }, "danmu-producer");
        thread.start();
    }

    public synchronized void release() {
        running = false;
        if (thread != null) {
            // Interrupting wakes queue.wait with an InterruptedException, which makes the thread
            // return.
            thread.interrupt();
            thread = null;
        }
        synchronized (queue) {
            // Pending items are dropped; items already passed to the consumed pool stay there.
            queue.clear();
        }
    }
}
