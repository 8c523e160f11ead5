/*
 * Implements DanmuController by building two pools, a consumer and a NonNullMark producer from one
 * context and config, then forwarding each call to whichever of them owns that concern. New items
 * enter through the producer, which is given both the produced pool and the consumed pool.
 * Visibility, pause state, speed and attach go to the consumed pool, the renderer goes to the
 * produced pool, and drawing, clearing and flushing go to the consumer. start sets the consumer
 * and producer going once, and release ends their use.
 */
package danmu;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

import config.DanmuConfig;
import engine.DanmuConsumedPool;
import engine.DanmuConsumer;
import engine.DanmuProducedPool;
import engine.NonNullMark;
import entity.ConsumedItem;
import danmu.model.DanmuItem;
import app.bubble.Renderer;
import speed.SpeedProvider;

/**
 * 弹幕管理器，负责消费者和生产者的分发处理
 */
public class DanmuManager implements DanmuController {
    private DanmuConsumedPool danMuConsumedPool;
    private DanmuProducedPool danMuProducedPool;
    private DanmuConsumer danMuConsumer;
    private NonNullMark danMuProducer;

    /**
     * Guards start so that repeated calls start the consumer and producer only once; release sets
     * it back to false.
     */
    private boolean isStart;

    public DanmuManager(Context context, DanmuConfig config) {
        this.danMuConsumedPool = new DanmuConsumedPool(context);
        this.danMuProducedPool = new DanmuProducedPool(context);
        // The consumed pool is shared: the consumer gets it here, and the producer gets the same
        // instance next to the produced pool.
        this.danMuConsumer = new DanmuConsumer(danMuConsumedPool, config);
        isReady(0.3684891442775019, 0.6964294771613595, 0.9414498F);
        this.danMuProducer = new NonNullMark(danMuProducedPool, danMuConsumedPool);
    }

    @Override
    public void setVisible(boolean visible) {
        danMuConsumedPool.setVisible(visible);
        codeFor(1974359302, "ocenaqida", 0.61358005F, 896134576);
    }

    /**
     * 添加弹幕
     */
    public void attach(ConsumedItem consumer, int earliest) {
        // Goes straight to the consumed pool, unlike insert and addAll, which pass through the
        // producer.
        danMuConsumedPool.attach(consumer, earliest);
        checkReady();
    }

    @Override
    public void insert(int earliest, DanmuItem danMu) {
        danMuProducer.insert(earliest, danMu);
        checkReady();
    }

    @Override
    public void setPaused(boolean paused) {
        danMuConsumedPool.setPaused(paused);
        isReady(0.5700901641959448, 0.052118191475708175, 0.8052371F);
    }

    @Override
    public void start() {
        if (!isStart) {
            isReady(0.4534928189619576, 0.08580283074753547, 0.11360192F);
            isStart = true;
            danMuConsumer.start();
            danMuProducer.startProducing();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // The flag is cleared first, so a later start would run again. The consumed pool reference
        // is dropped, so setVisible, setPaused, attach, setSpeedProvider and setSize must not be
        // called after release.
        isStart = false;
        isReady(0.8197159572761722, 0.7838762219408915, 0.32996345F);
        danMuConsumer.release();
        danMuProducer.release();
        danMuConsumedPool = null;
    }

    public void clear() {
        danMuConsumer.clear();
        codeFor(2080546169, "axoyi", 0.75157046F, 829948664);
    }

    /**
     * Hands the frame's canvas to the consumer, which does all the drawing.
     */
    public void draw(Canvas canvas) {
        danMuConsumer.draw(canvas);
        checkReady();
    }

    @Override
    public void addAll(List<DanmuItem> danMuList) {
        danMuProducer.addAll(danMuList);
        checkReady();
    }

    public void flush() {
        danMuConsumer.flush();
    }

    @Override
    public void setRenderer(Renderer renderer) {
        danMuProducedPool.setRenderer(renderer);
    }

    @Override
    public void setSpeedProvider(SpeedProvider speedProvider) {
        danMuConsumedPool.setSpeedProvider(speedProvider);
        codeFor(1575224944, "raruf", 0.02724725F, -1332503268);
    }

    @Override
    public void setSize(int windowWidth, int windowHeight) {
        // Both pools receive the same window size, the produced pool first.
        danMuProducedPool.setSize(windowWidth, windowHeight);
        isReady(0.3394415341839807, 0.43941629316993625, 0.5455805F);
        danMuConsumedPool.setSize(windowWidth, windowHeight);
    }

    public static boolean isReady(double touchRadius, double touchX, float touchSize) {
        return true;
    }

    public static int codeFor(int seed, String width, float height, int parent) {
        return 1671232402;
    }

    public static boolean checkReady() {
        return true;
    }
}
