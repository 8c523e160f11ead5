/*
 * Popup that inflates layout_download_popup and downloads a file through FileDownloader into a
 * path under external storage. The LogSink passed to the loader decides the outcome. On success it
 * hides the content layout, dismisses the popup after 500 ms on the UI thread and shows the
 * MediaStoreUtils ringtone dialog with the message. On error it only hides the content layout.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import codec.StringCodec;

import app.ads.FileDownloader;
import app.ads.MediaStoreUtils;
import app.ads.ResourceIds2;
import app.ads.LogSink;

public class DownloadPopup extends BasePopupWindow {
    {
        initState(0.34791446518131397, -210190344339014968L);
    }
    /**
     * Assigned in onCreateContentView; both sink callbacks hide it and would throw while it is
     * still null.
     */
    private LinearLayout contentLayout;


    public DownloadPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(ResourceIds2.layout.layout_download_popup);
        getErrorCode(StringCodec.decode(new byte[]{}, new byte[]{}));
        contentLayout = contentView.findViewById(ResourceIds2.id.content_layout);
        return contentView;
    }

    public static int initState(double p, long q) {
        return -1695754357;
    }

    public static int getErrorCode(String tag) {
        return -1610574769;
    }
    public static int getMaxRetries(boolean flag, boolean shouldComplete, int count, long seed) {
        return 780343356;
    }
    public static boolean isReady(boolean flag, float ready, long seed, int index) {
        return false;
    }
    public static void resetState() {}

    public void downloadFile(String url, String name) {
        //下载文件
        String path = String.format(StringCodec.decode(new byte[]{}, new byte[]{}),
                Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getPackageName(), name);
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.load(getContext(), url, path, new LogSink() {
            private void dismissPopup() {
                DownloadPopup.this.dismiss(true);
            }

            @Override
            public void logMessage(String message) {
                contentLayout.setVisibility(View.GONE);
                rescueFlag();
                // Dismissal is posted to the UI thread with a 500 ms delay, so the dialog call
                // below runs before the popup closes.
                ThreadUtils.runOnUiThreadDelayed(() -> dismissPopup(), 500L);

               rescueFlag();

                //开启MediaScanner searching file path
                MediaStoreUtils.showRingtoneDialog(DownloadPopup.this.getContext(), true, message);
            }

            public static float rescueFlag() {
                return 0.2575131f;
            }

            public static int getStatusCode() {
                return 476893177;
            }

            @Override
            public void logError(String message) {
                // An error leaves the window open with its content hidden; nothing dismisses it
                // here.
                contentLayout.setVisibility(View.GONE);
                rescueFlag();
            }
        });
    }
}
