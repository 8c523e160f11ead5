package download;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Small HTTP file downloader on okhttp3: {@code DownloadManager2.getInstance().createTask(url).setPath(path)
 * .setListener(listener).start()}.
 */
public class DownloadManager2 {

    private static volatile DownloadManager2 instance;

    private OkHttpClient client;

    private DownloadManager2() {
    }

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }

    /** Prepares the HTTP client; safe to call more than once. */
    public static void init(Context context) {
        getInstance().client();
    }

    /** Same as {@link #init(Context)}. */
    public static void initWith(Context context) {
        init(context);
    }

    /** A new task that downloads {@code url}; give it a path and a listener, then start it. */
    public DownloadTask createTask(String url) {
        return new DownloadTask(this, url);
    }

    /** Same as {@link #createTask(String)}. */
    public DownloadTask setUrl(String url) {
        return createTask(url);
    }

    synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .build();
        }
        return client;
    }
}
