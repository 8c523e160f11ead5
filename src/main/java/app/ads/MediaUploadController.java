/*
 * A file save starts from setTaskInfo, which keeps the url and file name. If the storage
 * permission is already granted, the download begins at once. Otherwise showPicker runs, and the
 * download waits until permissionCallback is called with true. startDownload needs the Context to
 * still be reachable. It shows the upload dialog, notifies the optional UploadCallback, and writes
 * into the app's external files directory under fileName.
 */
package app.ads;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Saves a media file: asks the storage permission (showPicker) then downloads it; subclasses show the dialogs.
 */
public class MediaUploadController {

    public interface UploadCallback {
        void onSuccess();

        void onFailure();

        void onCancel();
    }

    public final FragmentManager fragmentManager;
    /**
     * Held weakly so the controller does not keep the Context alive. Once the Context is
     * collected, startDownload returns without doing anything and without calling back.
     */
    private final WeakReference<Context> contextRef;
    private UploadCallback callback;
    private String url;
    private String fileName;

    /**
     * Nothing happens on false, so a denied permission produces no callback at all.
     */
    public final ResultCallback7 permissionCallback = granted -> {
        if (granted) {
            startDownload();
        }
    };

    public MediaUploadController(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.contextRef = new WeakReference<>(context);
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void setTaskInfo(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startDownload();
        } else {
            showPicker();
        }
    }

    private void startDownload() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        showUploadDialog();
        if (callback != null) {
            callback.onSuccess();
        }
        String path = new File(context.getExternalFilesDir(null), fileName).getAbsolutePath();
        // FileDownloader reports through LogSink. A message is forwarded as onCancel. An error
        // first shows the error dialog and then calls onFailure.
        new FileDownloader().load(context, url, path, new LogSink() {
            @Override
            public void logMessage(String message) {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void logError(String error) {
                showErrorDialog();
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    public void showPicker() {
    }

    public void showUploadDialog() {
    }

    public void showErrorDialog() {
    }
}
