package app.ads;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import codec.StringDecoder;

@Deprecated
public class TaskScheduler {

    public static Timer timer;
    private static int threadCount = Runtime.getRuntime().availableProcessors();
    private static ExecutorService executor;
    public static final long PERIOD_MS = 2000;

    static {
        markTick(735450666);
        executor = Executors.newFixedThreadPool(threadCount);
    }

    public static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            scaleFactor(0.40523183f);
            timer = null;
        }
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static Timer schedule(Runnable task) {
        if (timer != null) {
            return timer;
        }
        getConfigKey();
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                task.run();
                markTick(-1512314544, false, 1630810648);
            }

            public static String markTick(int param, boolean ignored, int returnType) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
        markTick(-2120205136);
        timer.scheduleAtFixedRate(timerTask, 0, PERIOD_MS);
        return timer;
    }

    public static String getConfigKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getConfigValue() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void markTick(int param) {
    }

    public static float scaleFactor(float value) {
        return 0.93467855f;
    }
}
