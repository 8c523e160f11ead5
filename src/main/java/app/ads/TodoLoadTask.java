/*
 * Runs a load on an AsyncTask worker: initializer runs first, then task. Any exception from either
 * is printed and becomes a null result, the same result a null task gives. The fields must be set
 * before execute is called.
 */
package app.ads;

import android.os.AsyncTask;

public class TodoLoadTask<T> extends AsyncTask<Void, Void, T> {
    public ThrowingTask<T> initializer;
    public LoadTask<T> task;
    public Callback3<T> callback;

    @Override
    protected T doInBackground(Void... voids) {
        try {
            if (initializer != null) {
                initializer.run();
            }
            return task == null ? null : task.call();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(T result) {
        if (callback != null) {
            // Runs on the main thread. A null result may mean a failure, a missing task or a null
            // load.
            callback.onResult(result);
        }
    }
}
