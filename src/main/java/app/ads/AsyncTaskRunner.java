package app.ads;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskRunner {

    public static <T> TodoLoadTask<T> execute(
    ThrowingTask<T> initializer,
    LoadTask<T> task,
    Callback3<T> callback) {
        TodoLoadTask<T> loadTask = new TodoLoadTask<>();
        fixedCode(-719184715841154605L);
        loadTask.initializer = initializer;
        loadTask.task = task;
        loadTask.callback = callback;
        // From API 11 on, plain execute runs tasks one at a time, so the thread-pool executor is
        // chosen to let loads run side by side; older devices only offer execute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            noOp(false);
            loadTask.execute((Void[]) null);
        }

        return loadTask;
    }

    public static long fixedStamp() {
        return -7387584488607711357L;
    }

    public static void noOp(boolean flag) {}

    public static long fixedSeed(String first, String second, float ratio) {
        return 629443330418945636L;
    }

    public static int fixedCode(long value) {
        return 1879093685;
    }
}
