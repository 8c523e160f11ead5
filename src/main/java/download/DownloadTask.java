package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download: writes the body of a GET of the url to a temporary file next to the path and renames it
 * to the path when complete. The listener's methods run on the main thread.
 */
public class DownloadTask {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadManager2 manager;
    private final String url;
    private String path;
    private DownloadListener2 listener;
    private volatile Call call;
    private volatile boolean cancelled;

    DownloadTask(DownloadManager2 manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        post(l -> l.onStarted(this));
        if (url == null || url.isEmpty() || path == null || path.isEmpty()) {
            fail(new IllegalArgumentException("url and path are required"));
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(e);
            return;
        }
        call = manager.client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (cancelled) {
                    post(l -> l.onCancelled(DownloadTask.this));
                } else {
                    fail(e);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    save(r);
                } catch (Throwable e) {
                    if (cancelled) {
                        post(l -> l.onCancelled(DownloadTask.this));
                    } else {
                        fail(e);
                    }
                }
            }
        });
    }

    /** Stops the download; the listener hears onCancelled. */
    public void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private void save(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        long length = body.contentLength();
        int total = length > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) length;
        String etag = response.header("ETag");
        post(l -> l.onConnected(this, etag, false, 0, total));

        File target = new File(path);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new IOException("cannot create " + parent);
        }
        File temp = new File(path + ".tmp");
        int soFar = 0;
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                out.write(buffer, 0, n);
                soFar += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 200) {
                    lastReport = now;
                    int done = soFar;
                    post(l -> l.onProgress(this, done, total));
                }
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        }
        if (target.exists() && !target.delete()) {
            temp.delete();
            throw new IOException("cannot replace " + target);
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot rename to " + target);
        }
        int done = soFar;
        post(l -> l.onProgress(this, done, total));
        post(l -> l.onComplete(this));
    }

    private void fail(Throwable e) {
        post(l -> l.onError(this, e));
    }

    private void post(Event event) {
        DownloadListener2 l = listener;
        if (l == null) {
            return;
        }
        MAIN.post(() -> event.send(l));
    }

    private interface Event {
        void send(DownloadListener2 listener);
    }
}
