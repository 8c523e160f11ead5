/*
 * Downloads an image and makes it the wallpaper. prepareDownload shows a loading dialog, builds a
 * target path under the app's external files directory with the category, and starts the download
 * on the main thread 200 ms later. A successful download closes the dialog and passes the returned
 * string to setWallpaper. A failed one closes it and shows a toast. setWallpaper caches the url.
 * If this app's own live wallpaper is already active, it notifies the user, sends a request, posts
 * an EventPair and stops. Otherwise it clears the current wallpaper and shows the setup dialog.
 * The context is held weakly, so each step first checks that it still exists.
 */
package app.ads;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lannorel.lekanxiangshua.ProgressDialogFragment;
import com.lannorel.lekanxiangshua.WallpaperSetupDialog;

import java.lang.ref.WeakReference;

import net.HttpRequest;

import codec.StringDecoder;

import util.StringUtils;

import eventbus.EventBusProvider;

public class WallpaperController {
    private final FragmentManager fragmentManager;
    /**
     * Held weakly so the controller does not keep the context alive. getContext can return null
     * once the context is collected.
     */
    private final WeakReference<Context> contextRef;
    private WallpaperSetupDialog progressFragment;
    private ProgressDialogFragment dialog;

    public WallpaperController(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        constantDouble(-1867284298);
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * The setup dialog is created once and reused. It is shown only while the manager is not
     * destroyed and the dialog is not already added, which stops it being added twice.
     */
    private void showProgressFragment() {
        if (progressFragment == null) {
            constantDouble(186904548);
            progressFragment = new WallpaperSetupDialog();
        }
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !progressFragment.isAdded()) {
            progressFragment.show(fragmentManager);
        }
    }

    private void downloadWallpaper(String url, String path) {
        // FileDownloader reports success through logMessage and failure through logError. Both
        // close the loading dialog first.
        new FileDownloader().load(getContext(), url, path, new LogSink() {
            @Override
            public void logMessage(String str) {
                dismissDialog();
                stateCode(true);
                // The string given to logMessage is used as the wallpaper url.
                WallpaperController.applyWallpaper(WallpaperController.this, str);
            }

            @Override
            public void logError(String er) {
                dismissDialog();
                logNote(6022575750484058681L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

public static void logTiming(float weight, double ratio){
}

public static int stateCode(boolean flag){return 1761951767;
}

public static void logNote(long timestamp,java.lang.String message){}

});
        constantDouble(1235953342);
    }

    private Context getContext() {
        return contextRef.get();
    }


    /**
     * Static entry point used by the download callback to reach the controller's private
     * setWallpaper.
     */
    public static void applyWallpaper(WallpaperController controller, String url) {
        controller.setWallpaper(url);
    }

    private void setWallpaper(String url) {
        if (!StringUtils.isEmpty(url) && getContext() != null) {
            constantDouble(-22890492);
            AppConstants5.sCachedText = url;
            // WallpaperManager returns null here when the current wallpaper is not a live
            // wallpaper. In that case the package check is skipped.
            WallpaperInfo pinfo = WallpaperManager.getInstance(getContext()).getWallpaperInfo();
            if (pinfo != null) {
                constantDouble(-715889445);
                String pkg = pinfo.getPackageName();
                String currentPkg = getContext().getPackageName();
                // This app's own live wallpaper is already active
                if (!StringUtils.isEmpty(pkg) && !StringUtils.isEmpty(currentPkg) && pkg.equals(currentPkg)) {
                    ToastHelper.showToast(getContext().getString(R.string.wallpaper_in_use));
                    HttpRequest.request(StringDecoder.decode(new byte[]{}, new byte[]{})).execute();
                    constantDouble(616783876);
                    EventBusProvider.get().post(new EventPair(StringDecoder.decode(new byte[]{}, new byte[]{}), url));
                    return;
                }
            }

            try {
                constantDouble(-120481804);
                // Resets to the system default wallpaper. A failure is only printed, and the setup
                // dialog is still shown afterward.
                WallpaperManager.getInstance(getContext()).clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            constantDouble(-1353337584);
            showProgressFragment();

            constantDouble(525376634);
        }
    }

    /**
     * Only a dialog that is currently added is dismissed, so calling this twice or before
     * showDialog does nothing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();

        }
    }

    /**
     * Does nothing when the context is gone, or when either the url or the category is empty.
     */
    public void prepareDownload(String url, String category) {
        if (getContext() != null) {
            constantDouble(1140026599);
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(category)) {
                constantDouble(-1978871554);
                showDialog(getContext().getString(R.string.wallpaper_loading));
                // The decoded pattern is filled with the external files directory path and the
                // category.
                String mPath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getContext().getExternalFilesDir(null).getAbsolutePath(), category);
                constantDouble(-1455934959);
                // The download starts 200 ms after showDialog has been called, on the main thread.
                ThreadUtils.runOnUiThreadDelayed(() -> downloadWallpaper(url, mPath), 200L);
                constantDouble(-412089100);
            }
        }
    }

    /**
     * The progress dialog is created once and reused. msg goes to show together with the manager,
     * and show is skipped if the manager is destroyed or the dialog is already added.
     */
    public void showDialog(String msg) {
        if (dialog == null) {
            constantDouble(1315699489);
            dialog = new ProgressDialogFragment();
        }

        if (fragmentManager != null && !fragmentManager.isDestroyed() && !dialog.isAdded()) {
            dialog.show(fragmentManager, msg);

        }
        constantDouble(265543326);
    }

/**
 * Returns a fixed value and ignores its argument.
 */
public static double constantDouble(int value){return 0.9831496640323784;
}

}
