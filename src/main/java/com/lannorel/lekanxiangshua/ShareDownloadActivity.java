/*
 * Takes a download source and a name from the launching intent and downloads the source to a file
 * path built from the app's external ringtones directory and the name. When the download succeeds,
 * the file is applied as a ringtone on an IO thread. MessageActivity2 then shows the outcome and
 * the screen closes. A failed download or ringtone step shows a toast and closes the screen. The
 * back key is consumed throughout, so nothing interrupts this flow.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.ads.DownloadHelper;
import app.ads.MediaRingtone;
import core.ScreenResIds;
import app.ads.StringCallback;
import core.StringCodec;

public class ShareDownloadActivity extends BaseFrameActivity {

    public static void start(Context context, String source, String name) {
        Intent intent = new Intent(context, ShareDownloadActivity.class);

        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // initViews reads both extras back under decoded keys: one is formatted into the save path
        // and the other is passed to the downloader as its source, so the keys here must match the
        // ones there.
        intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), name);
        context.startActivity(intent);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return ScreenResIds.StatusCodes.activity_share_download;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String dirFormat = StringCodec.decode(new byte[]{}, new byte[]{});
        File ringtonesDir = getExternalFilesDir(Environment.DIRECTORY_RINGTONES);

        Object[] params = {ringtonesDir, getIntent().getStringExtra(StringCodec.decode(new byte[]{}, new byte[]{}))};

        // The ringtones directory is the first format argument and the intent extra is the second,
        // so the decoded pattern decides how they join into the file path.
        String savePath = String.format(dirFormat, params);

        // On success, onFirst receives a string that is passed straight to
        // MediaRingtone.setRingtone as the file to apply. On failure, onSecond runs instead.
        new DownloadHelper().download(activityRef.get(), getIntent().getStringExtra(StringCodec.decode(new byte[]{}, new byte[]{})),
                savePath, new StringCallback() {
            @Override
            public void onFirst(String result) {
                // Setting the ringtone runs on an IO thread. ThreadUtils delivers onSuccess and
                // onFail back on the main thread, so both may start activities and show toasts.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        int status = MediaRingtone.setRingtone(activityRef.get(), result);
                        // Only a status of 0 counts as success. Any other value still reaches
                        // onSuccess, but with false.
                        return status == 0;
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        Context ctx = activityRef.get();

                        MessageActivity2.start(ctx, aBoolean, null);
                        // The finish is delayed by 500 ms instead of called at once, so the
                        // message screen is launched before this one closes.
                        ThreadUtils.runOnUiThreadDelayed(() -> finish(), 500);
                    }

                    @Override
                    public void onFail(Throwable t) {

                        ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
                        // Reached when setRingtone throws. The same 500 ms delay applies before
                        // finishing.
                        ThreadUtils.runOnUiThreadDelayed(() -> finish(), 500);

                    }
                });
            }

            @Override
            public void onSecond(String errTip) {
                // The errTip from the downloader is ignored in favour of a fixed decoded message,
                // and the screen finishes immediately.
                ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
                finish();
            }
        });
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key event before default handling runs. Every other key
        // goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
