/*
 * Downloads a URL into a folder under the app's external files directory and then hands the result
 * to MediaSaver, after checking the permissions named by PathUtils. downloadWithPermission stores
 * the URL and folder in fields, then either downloads at once or shows a permission fragment whose
 * callback reruns download with those stored fields. While downloading, a progress fragment is
 * shown, and the FileDownloader callbacks dismiss it and toast the outcome. The Context is held
 * weakly, and download returns quietly once it has been collected.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.ThemeActivity;
import com.lannorel.lekanxiangshua.DetailFragment3;

import java.io.File;
import java.lang.ref.WeakReference;

import common.PathUtils;

import codec.StringDecoder;

import util.StringUtils;
import util.FileUtils;

public class PermissionDownloader {

    public final FragmentManager fragmentManager;
    /**
     * Held weakly so this object does not keep the Context alive; getContext can therefore return
     * null.
     */
    private final WeakReference<Context> contextRef;
    private final String label;
    private DetailFragment3 requestFragment;
    private ThemeActivity progressDialog;
    /**
     * url and dirName keep the values from the latest downloadWithPermission call;
     * permissionCallback reads them later, so a second call before the grant replaces the pending
     * target.
     */
    private String url;
    private String dirName;

    public ResultCallback7 permissionCallback = new ResultCallback7() {
        @Override
        public void onResult(boolean granted) {
            // A denial does nothing: no progress fragment is shown and no toast appears.
            if (granted) {
                PermissionDownloader.this.download(PermissionDownloader.this.url, PermissionDownloader.this.dirName);
            }
        }
    };
    public PermissionDownloader(FragmentManager fm, Context context) {
        // Decoded once here; getLabel returns it, and the success toast prefers it when it is
        // non-empty.
        this.label = StringDecoder.decode(new byte[]{}, new byte[]{});
        fragmentManager = fm;
        contextRef = new WeakReference<>(context);
    }

    private Context getContext() {
        return contextRef.get();
    }

    private void download(String url, String dirName) {
        Context context = getContext();
        // This check runs before showProgress, so an empty URL or a lost Context never leaves a
        // progress fragment on screen.
        if (StringUtils.isEmpty(url) || context == null) {
            return;
        }

        // strip the last character when the name ends with the suffix
        if (dirName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dirName = dirName.substring(0, dirName.length() - 1);
        }

        showProgress();
        String path = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getExternalFilesDir(null).getAbsolutePath(), dirName);

        new FileDownloader().load(context, url, path, new LogSink() {
            @Override
            public void logError(String e) {
                // The error text itself is ignored; the progress fragment is dismissed first and a
                // fixed toast is shown.
                dismissProgress();
                ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void logMessage(String msg) {
                // The saving work runs on an IO thread, and ThreadUtils delivers onSuccess and
                // onFail back to the main thread, where the fragment and toast calls happen.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        dismissProgress();
                        String hint = TextUtils.isEmpty(label) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : label;
                        // If result is true the toast shows the label (or a default text when the
                        // label is empty); if false it shows the failure text.
                        ToastHelper.showToast(result ? hint : StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        dismissProgress();
                        ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public Boolean doInBackground() throws Throwable {
                        File file = FileUtils.getFile(msg);
                        String name = file.getName();

                        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;

                        // A video already found under the same file name counts as success and is
                        // not saved again; otherwise success means saveVideo returned a non-null
                        // file.
                        File target = MediaSaver.findVideo(context, name);
                        if (target == null) {
                            target = MediaSaver.saveVideo(context, msg);
                            return target != null;
                        } else {
                            return true;
                        }
                    }
                });
            }
        });
    }

    private void showProgress() {
        // The fragment is created once and reused, and the isAdded check keeps a second download
        // from showing it twice.
        if (progressDialog == null) {
            progressDialog = new ThemeActivity();
        }

        if (fragmentManager != null && !fragmentManager.isDestroyed() && !progressDialog.isAdded()) {
            progressDialog.showIn(fragmentManager);
        }
    }

    private void dismissProgress() {
        // Does nothing when the fragment was never created or is not currently added.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }

    public void requestPermission() {
        if (requestFragment == null) {
            requestFragment = new DetailFragment3();
        }
        // The callback is set again on every request, so a reused fragment always reports to this
        // downloader.
        requestFragment.setCallback(permissionCallback);
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !requestFragment.isAdded()) {
            requestFragment.showIn(fragmentManager);
        }
    }

    public void downloadWithPermission(String url, String dirName) {
        this.url = url;
        this.dirName = dirName;

        Context context = getContext();
        String[] permissions;
        // Both the device API level and the app's target SDK must be 33 or higher to take the
        // branch with no permission names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context != null
                && context.getApplicationInfo() != null
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{};
        } else {
            permissions = PathUtils.getPermissionNames(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With the permissions already granted, the download starts at once using the fields just
        // stored.
        if (PermissionUtils.isGranted(permissions)) {
            download(this.url, this.dirName);
        } else {
            requestPermission();
        }
    }

    public String getLabel() {
        return label;
    }
}
