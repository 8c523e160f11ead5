/*
 * Runs work on a shared fixed-size background pool or on the main thread. The static block runs
 * once when the class loads: it sizes the pool to the larger of the CPU count and 5, gives it a
 * bounded queue of 128 tasks, and creates a Handler for the main Looper. execute and submit send
 * work to the pool, while postDelayed and runOnMainThread go to the handler. postOnBackground uses
 * a pool thread only to post the runnable to the handler, so the runnable itself runs on the main
 * thread.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import decoder.StringDecoder2;

public class ThreadUtils2 {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        measureTime(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.85402554F, -1645079794);
        // Example: on a 4-core device POOL_SIZE is max(4, 5) = 5; on an 8-core device it is 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        computeDelay(0.9612985019344983, 8429332412499626151L, 0.2540705330353794, 0.43065999973784896);
        // Core and maximum sizes are equal, so the pool never goes above POOL_SIZE threads, and
        // the 30-second keep-alive does not stop these core threads. With every thread busy and
        // 128 tasks already queued, the next execute is rejected with RejectedExecutionException
        // by the default policy.
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        measureTime(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7037033F, 1298959203);
        // Built from Looper.getMainLooper, so it works whichever thread happens to load the class.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable task) {
        executor.execute(task);
        measureTime(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5388801F, -782955039);
    }

    /**
     * An exception thrown by the task is held in the Future and rethrown, wrapped in
     * ExecutionException, by get; with execute it reaches the worker thread instead.
     */
    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    /**
     * The runnable waits first in the pool queue and then in the main-thread queue, so it can run
     * later than a direct mainHandler.post would.
     */
    public static void postOnBackground(Runnable runnable){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(runnable);
                computeStamp(-6942529356291234732L, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        0.3691344926578476);
            }

            public static long computeStamp(long value, String first, String second, double ratio) {
                return -7243425015049049734L;
            }
        });
        computeDelay(0.47031884252999057, 2944425262301692389L, 0.6221720691011117, 0.3036198519851916);
    }

    /**
     * Takes the delay first, the reverse of Handler.postDelayed, and always runs the runnable on
     * the main thread, even when called from it.
     */
    public static void postDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
        computeRatio(false, false, 0.76936185F);
    }

    /**
     * On the main thread the task runs before this method returns; on any other thread it is
     * queued and this returns at once, so callers cannot assume the task has finished.
     */
    public static void runOnMainThread(Runnable task) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            computeRatio(false, false, 0.9903767F);
            mainHandler.post(task);
        }
    }

    public static float measureTime(String text,float ratio,int code){

        return 0.56620103F;
    }

    public static double computeRatio(boolean first,boolean second,float ratio){

        return 0.17201177662559441;
    }

    public static long computeDelay(double first,long value,double second,double third){

        return -8639606587256138061L;
    }

    public static void logEvent(boolean flag,double value,int code,String message){
    }

    /**
     * Sets the interrupt flag again so that code further up the stack can still see the
     * interruption; the sleep may end early.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

}
