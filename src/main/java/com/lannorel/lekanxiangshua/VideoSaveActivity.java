/*
 * Lets the user preview one video and save it into the device gallery, with subclasses supplying
 * the file name, text formats and icons. initViews reads the item and a local-file flag from the
 * intent, then wires the player and the buttons. startDownload reserves a destination (a
 * MediaStore row plus an app-private cache file on Android 10 and later, or a file under DCIM
 * before that) and passes callbacks to Downloader. Those callbacks update a progress dialog, then
 * either publish the file and open the result page or roll back through deleteAndFail. The shared
 * fields sessionId and finishing tie the cancel button and the back-press guard to that flow.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import plib.core.video_player.widget.MyVideoView;

import player.NonNullMark;
import player.EventBus;

import codec.StringDecoder;

import ui.ViewUtils;
import app.ads.AppConstants;
import util.DensityUtils;
import util.FileUtils;

import download.DownloadProgress;
import download.ResponseChecks;
import download.DownloadResult;
import download.DownloadError;
import download.Downloader;

import common.BaseDialog;
import app.ads.MediaLibraryHelper;
import app.ads.DrawableUtils2;
import common.TextDecryptor;
import app.ads.ResIds2;

public abstract class VideoSaveActivity extends BaseActivity {

    /**
     * Item being saved, read from the intent in initViews; its path feeds the player and its
     * durationMs feeds progress and the trim script, so it must be set before initVideoView runs.
     */
    public FileItem videoInfo;
    /**
     * True only when the intent carries the expected marker extra; it switches dialog colours,
     * button backgrounds and the timeline drawable, and adds an extra to the result intent.
     */
    public boolean isLocalFile;
    public MyVideoView videoView;

    private BaseDialog progressDialog;
    private BaseDialog exitDialog;
    private BaseDialog editDialog;
    /**
     * Id returned by Downloader.download for the running transfer; the progress dialog's cancel
     * action passes it to Downloader.cancelTask.
     */
    private long sessionId;
    /**
     * Back-press guard: while false, isBackAllowed shows the exit dialog instead of leaving; it
     * becomes true once the exit dialog is dismissed or the result page is opened.
     */
    private boolean finishing;

    private ImageView playButton;
    private TextView timeView;

    /**
     * Reached from a completed media scan, so despite its name it opens the result page with the
     * message passed as the label extra and no URI.
     */
    private void onFailed(String message) {
        openResultPage(message, null);
    }

    /**
     * Copies the downloaded cache file into the MediaStore row opened at dest and returns false if
     * no descriptor is returned or any step throws.
     */
    private boolean copyFileToUri(File sourceFile, Uri dest) {
        ContentResolver resolver = getContentResolver();
        ParcelFileDescriptor pfd = null;

        try {
            // The open-mode string comes from TextDecryptor; a null descriptor is treated as
            // failure rather than an exception.
            pfd = resolver.openFileDescriptor(dest, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
            if (pfd == null) {
                return false;
            }

            FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor());
            // Only the input channel is in the try-with-resources; the output stream sits on the
            // descriptor, which the finally block closes.
            try (FileChannel inChannel = new FileInputStream(sourceFile).getChannel()) {
                FileChannel outChannel = fos.getChannel();

                long position = 0;
                long size = inChannel.size();
                // transferTo may move fewer bytes than asked, so the loop advances position until
                // it reaches the source size; for example a 10 MB file copied 8 MB then 2 MB takes
                // two passes.
                while (position < size) {
                    position += inChannel.transferTo(position, size - position, outChannel);
                }
                // Forces the written bytes and metadata to storage before the descriptor is closed
                // in finally.
                outChannel.force(true);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads duration, frame size, capture frame rate and rotation from the local file at filePath
     * and writes them onto the MediaStore row in one update.
     */
    private void updateMediaMetadata(Uri videoUri, String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Any exception here or in the parsing below, such as a non-numeric value, falls to
            // the empty catch, so no update is made at all and the save still goes on.
            retriever.setDataSource(filePath);
            ContentValues metaValues = new ContentValues();

            // Each key is optional: a null value from the retriever just leaves that column out of
            // metaValues.
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                long duration = Long.parseLong(durationStr);
                metaValues.put(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), duration);
            }

            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Width and height are written only as a pair; if either is missing, neither is
            // stored.
            if (widthStr != null && heightStr != null) {
                int width = Integer.parseInt(widthStr);
                int height = Integer.parseInt(heightStr);
                metaValues.put(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), width);
                metaValues.put(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), height);
            }

            String fpsStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            if (fpsStr != null) {
                float fps = Float.parseFloat(fpsStr);
                metaValues.put(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), fps);
            }

            String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (rotationStr != null) {
                int rotation = Integer.parseInt(rotationStr);
                metaValues.put(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), rotation);
            }

            getContentResolver().update(videoUri, metaValues, null, null);
        } catch (Exception e) {
        } finally {
            // release declares IOException at this API level, so a failure here is rethrown
            // unchecked rather than swallowed like the read errors above.
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds the exit confirmation once and reuses it on later back presses.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.exitLayout;
                }

                @Override
                public void onViewsReady() {
                    TextView messageView = findViewById(ResIds2.ViewIds.messageText);
                    // Text colour follows isLocalFile; the same two fixed colours appear in the
                    // progress dialog.
                    int textColor = isLocalFile ? -5855823 : -6515996;
                    messageView.setTextColor(textColor);
                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onDismissed() {
                    // Setting finishing first means any back press that arrives while finish() is
                    // in progress goes straight to super.isBackAllowed.
                    finishing = true;
                    VideoSaveActivity.this.finish();
                }
            };
        }
        exitDialog.show();
    }

    /**
     * Download completion callback: it drops the result if the activity is already going away,
     * otherwise it moves handling onto the UI thread.
     */
    private void onDownloadComplete(File file, Uri mediaUri, Uri downloadUri, boolean scoped, String filePath, String mime, DownloadResult result) {
        if (isFinishingOrDestroyed()) {
            return;
        }

        runOnUiThread(() -> handleDownloadResult(result, file, mediaUri, downloadUri, scoped, filePath, mime));
    }

    private void onPlayClick() {
        togglePlayPause();
    }

    /**
     * All three dialogs are dismissed before super.onDestroy so that none stays attached to the
     * finishing activity.
     */
    @Override
    public void onDestroy() {
        dismissDialog(editDialog);
        dismissDialog(progressDialog);
        dismissDialog(exitDialog);
        super.onDestroy();
    }

    /**
     * Forwards the host lifecycle to the player so playback pauses and resumes with the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.onHostPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.onHostResume();
        }
    }

    private void onTogglePlay() {
        togglePlayPause();
    }

    /**
     * First call creates the dialog, and its onViewsReady shows the progress format with 0; later
     * calls reuse it and reset the text to 0 through setSaveProgress.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.progressLayout;
                }

                @Override
                public void onViewsReady() {
                    ImageView iconView = findViewById(ResIds2.ViewIds.iconView);
                    iconView.setImageResource(getPlaceholderIconRes());
                    String messageFormat = getTimeFormat();
                    // getTimeFormat must accept one integer argument, the percentage from 0 to
                    // 100.
                    String messageText = String.format(messageFormat, 0);
                    messageView.setText(messageText);
                    TextView messageTextView = findViewById(ResIds2.ViewIds.messageText);
                    int messageColor = isLocalFile ? -5855823 : -6515996;
                    messageTextView.setTextColor(messageColor);
                }

                @Override
                public void onNegativeAction() {
                    // Reads the outer field at tap time so the cancel goes to the most recent
                    // download session.
                    long sessionId = VideoSaveActivity.this.sessionId;
                    Downloader.cancelTask(sessionId);
                }

                @Override
                public void onDismissed() {
                }
            };
        } else {
            setSaveProgress(0);
        }
        progressDialog.show();
    }

    /**
     * Does nothing until the progress dialog and its messageView exist, then posts the text change
     * to the UI thread so download callbacks can call it directly.
     */
    private void setSaveProgress(int progress) {
        if (progressDialog == null || progressDialog.messageView == null) {
            return;
        }
        runOnUiThread(() -> updateProgressText(progress));
    }

    /**
     * Runs on the UI thread and assumes the checks in setSaveProgress have passed.
     */
    private void updateProgressText(int progress) {
        String format = getTimeFormat();
        String text = String.format(format, progress);
        progressDialog.messageView.setText(text);
    }

    /**
     * Lazily creates the edit dialog whose timeline list is filled from getTimelineItems each time
     * its views are ready.
     */
    private void showLoadingDialog() {
        if (editDialog == null) {
            editDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.editLayout;
                }

                @Override
                public void onViewsReady() {
                    LabelRecyclerView timelineView = findViewById(ResIds2.ViewIds.timelineView);
                    // Local files get an extra drawable on the timeline view; otherwise the view
                    // keeps its default.
                    if (isLocalFile) {
                        int customDrawable = ResIds2.DrawableIds2.customDrawable;
                        timelineView.setCustomDrawableId(customDrawable);
                    }
                    ArrayList<String> timelineItems = getTimelineItems();
                    timelineView.setItems(timelineItems);
                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onDismissed() {
                }
            };
        }
        editDialog.show();
    }

    /**
     * Entry point for the download button: it prepares the destination, then starts Downloader
     * with callbacks for completion, error and progress; subclasses can veto it through
     * isDownloadAllowed.
     */
    public void startDownload() {
        if (!isDownloadAllowed()) {
            return;
        }

        // Pauses playback and shows the progress dialog before any file work, so the cancel action
        // is available as soon as the session id is set.
        videoView.pause();
        showProgressDialog();

        String fileName = getFileName();
        // getFileName must contain the separator text; if it is absent lastIndexOf gives -1 and
        // the substring call below throws.
        int lastDotIndex = fileName.lastIndexOf(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String baseName = fileName.substring(0, lastDotIndex);
        String suffix = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The suffix test picks both the MIME type and the image or video MediaStore collection
        // below.
        boolean isImage = fileName.endsWith(suffix);

        String mimeType;
        if (isImage) {
            mimeType = TextDecryptor.decrypt(new byte[]{-41, -104, -33, -110, -37, -38, -39, -100, -40}, new byte[]{});
        } else {
            mimeType = TextDecryptor.decrypt(new byte[]{-74, 35, -92, 47, -81, 101, -83, 58, -12}, new byte[]{});
        }

        // Android 10 and later save through MediaStore; earlier versions write into DCIM directly.
        boolean scoped = false;
        if (Build.VERSION.SDK_INT >= 29) {
            scoped = true;
        }

        // Collection URI used for the insert when scoped and for the path-based delete when not
        // scoped.
        Uri baseUri;
        if (isImage) {
            baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }

        File cacheFile = null;
        Uri downloadUri = null;
        // Scoped path: a MediaStore row is created first, with base name, file name, MIME type,
        // time in seconds and a DCIM relative folder, and the bytes are downloaded to a private
        // cache file.
        if (scoped) {
            ContentValues values = new ContentValues();
            String baseNameKey = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            values.put(baseNameKey, baseName);

            String fileNameKey = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            values.put(fileNameKey, fileName);

            String mimeKey = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            values.put(mimeKey, mimeType);

            String timeKey = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Stored in seconds; for example 1,700,000,000,123 ms becomes 1,700,000,000.
            long timeInSeconds = System.currentTimeMillis() / 1000;
            values.put(timeKey, timeInSeconds);

            String folderName = getOutputFolderName();
            String dirDcim = Environment.DIRECTORY_DCIM;
            String path = dirDcim + File.separator + folderName;
            String pathKey = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            values.put(pathKey, path);

            // A null insert result means no row was reserved, so the method reports failure and
            // stops before any download starts.
            downloadUri = getContentResolver().insert(baseUri, values);
            if (downloadUri == null) {
                String errorMsg = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                deleteAndFail(errorMsg, null, null, baseUri, scoped);
                return;
            }

            // Temporary download target in the app's external files directory; it is later copied
            // into the row and named with a fixed prefix plus the file name.
            File externalFilesDir = getExternalFilesDir(null);
            String tempPrefix = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            String tempName = tempPrefix + fileName;
            cacheFile = new File(externalFilesDir, tempName);
        } else {
            // Pre-scoped path downloads straight into the public DCIM folder; the result is null
            // when that folder cannot be created.
            cacheFile = createOutputFile(fileName);
        }

        if (cacheFile == null) {
            String errorMsg = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            deleteAndFail(errorMsg, null, null, baseUri, scoped);
            return;
        }
        String cacheFilePath = cacheFile.getAbsolutePath();
        // The subclass turns the cache path into the string that is both shown to the user and
        // passed as the first argument of Downloader.download.
        String displayedPath = buildDisplayName(cacheFilePath);

        String toastPrefix = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        String toastMsg = toastPrefix + displayedPath;
        showMessage(toastMsg);

        // Effectively-final copies for the lambdas; note the inserted row goes in as the mediaUri
        // parameter and the collection URI as the downloadUri parameter of onDownloadComplete.
        File finalCacheFile = cacheFile;
        Uri finalDownloadUri = downloadUri;
        boolean finalScoped = scoped;
        Uri finalBaseUri = baseUri;
        String finalCachePath = cacheFilePath;
        String finalMime = mimeType;

        sessionId = Downloader.download(displayedPath, response -> onDownloadComplete(finalCacheFile, finalDownloadUri, finalBaseUri, finalScoped, finalCachePath, finalMime, response), error -> onDownloadError(error), progress -> onProgress(progress)).getSessionId();
    }

    /**
     * Runs on the UI thread; mediaUri is the inserted row (null when not scoped) and downloadUri
     * is the collection URI, both used only for rollback in deleteAndFail.
     */
    private void handleDownloadResult(DownloadResult result, File cacheFile, Uri mediaUri, Uri downloadUri, boolean scoped, String filePath, String mimeType) {
        boolean isValidResponse = ResponseChecks.isValid(result.getResponse());
        if (isValidResponse) {
            // A valid response with a zero-length file is still treated as a failure and rolled
            // back.
            long fileSize = cacheFile.length();
            boolean isEmpty = (fileSize == 0);
            if (isEmpty) {
                String errorMsg = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                deleteAndFail(errorMsg, cacheFile, mediaUri, downloadUri, scoped);
                return;
            }

            boolean copySuccess = true;
            // Scoped saves copy the cache file into the row and then write metadata read from the
            // cache path, whatever the copy returned.
            if (scoped) {
                copySuccess = copyFileToUri(cacheFile, mediaUri);
                updateMediaMetadata(mediaUri, filePath);
            }

            if (copySuccess) {
                if (scoped) {
                    // Scoped success opens the result page with the row's URI.
                    runOnUiThread(() -> onSaveSuccess(mediaUri));
                } else {
                    // Pre-scoped success asks the media scanner to index the new DCIM file;
                    // onMediaScanned continues once the scan completes.
                    Context context = activityRef.get();
                    String[] filePaths = new String[]{filePath};
                    String[] mimeTypes = new String[]{mimeType};
                    MediaScannerConnection.OnScanCompletedListener listener = (path, uri) -> onMediaScanned(filePath, path, uri);
                    MediaScannerConnection.scanFile(context, filePaths, mimeTypes, listener);
                }
            } else {
                String errorMsg = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                deleteAndFail(errorMsg, cacheFile, mediaUri, downloadUri, scoped);
            }
        } else {
            // Error branch: it shows a message built from the app name, response code and result
            // message, then chooses the text for the final toast depending on
            // ResponseChecks.isInvalid.
            int code = result.getResponse().getCode();
            String error = result.getMessage();
            String appName = getAppName();
            String errorFormat = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            Object[] args = {appName, code, error};
            String errorMsg = String.format(errorFormat, args);
            showMessage(errorMsg);

            String msg;
            boolean isResponseInvalid = ResponseChecks.isInvalid(result.getResponse());
            if (isResponseInvalid) {
                msg = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                String format = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                appName = getAppName();
                String message = result.getMessage();
                Object[] args2 = {appName, message};
                msg = String.format(format, args2);
            }
            deleteAndFail(msg, cacheFile, mediaUri, downloadUri, scoped);
        }
    }

    /**
     * Rolls back a failed save: it deletes the reserved MediaStore row if given, deletes the cache
     * file, and for pre-scoped saves also deletes collection rows matched by the file path; then
     * it toasts and closes the progress dialog.
     */
    private void deleteAndFail(String message, File cacheFile, Uri mediaUri, Uri downloadUri, boolean scoped) {
        String filePath = null;
        try {
            // Deletion errors go to the empty catch below so the toast and dialog dismissal always
            // run.
            if (mediaUri != null) {
                getContentResolver().delete(mediaUri, null, null);
            }

            if (cacheFile != null) {
                filePath = cacheFile.getAbsolutePath();
            }

            // The path-based delete runs only when FileUtils.delete reports success and the save
            // was not scoped; filePath stays null when cacheFile is null.
            if (FileUtils.delete(cacheFile) && !scoped) {
                String selection = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                String[] selectionArgs = {filePath};
                getContentResolver().delete(downloadUri, selection, selectionArgs);
            }
        } catch (Exception exception) {
        }

        ToastUtils.showShort(message);
        dismissDialog(progressDialog);
    }

    /**
     * Progress callback: it shows the progress text and maps downloaded against getDuration to a
     * percentage for the dialog.
     */
    private void onProgress(DownloadProgress progress) {
        if (progress != null) {
            String progressText = progress.toString();
            String prefix = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = prefix + progressText;

            showMessage(message);

            long downloaded = progress.getDownloaded();
            long duration = getDuration();
            // Example: downloaded 4,500 with duration 9,000 gives 50; a duration of 0 yields
            // Infinity, which the int cast turns into Integer.MAX_VALUE and the cap below reduces
            // to 99.
            int progressPercent = (int) ((float) downloaded / duration * 100.0F);

            int cappedProgress = progressPercent;
            // Capped at 99 so that 100 is shown only by openResultPage once the save has finished.
            if (progressPercent >= 100) {
                cappedProgress = 99;
            }
            setSaveProgress(cappedProgress);
        }
    }

    /**
     * Folder name under DCIM: the configured album name, cleaned with a fixed regex replacement
     * and trimmed, or a fixed default when that leaves it empty or none is configured.
     */
    private String getOutputFolderName() {
        String folderName = AppConstants.getAlbumFolder();

        if (!TextUtils.isEmpty(folderName)) {
            String pattern = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            String replacement = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            folderName = folderName.replaceAll(pattern, replacement);
            folderName = folderName.trim();
        }

        boolean isEmpty = TextUtils.isEmpty(folderName);
        if (isEmpty) {
            folderName = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        return folderName;
    }

    /**
     * Returns the target File under DCIM/folder without creating the file itself, or null when the
     * missing folder cannot be made.
     */
    private File createOutputFile(String fileName) {
        String outputFolderName = getOutputFolderName();

        String dcimDir = Environment.DIRECTORY_DCIM;
        File publicDirectory = Environment.getExternalStoragePublicDirectory(dcimDir);
        File fileDirectory = new File(publicDirectory, outputFolderName);

        boolean exists = fileDirectory.exists();
        if (!exists) {
            boolean created = fileDirectory.mkdirs();
            if (!created) {
                return null;
            }
        }

        File outputFile = new File(fileDirectory, fileName);
        return outputFile;
    }

    /**
     * Only shows the error text; it neither dismisses the progress dialog nor deletes the partial
     * file.
     */
    private void onDownloadError(DownloadError error) {
        String message = error.getMessage();

        String prefix = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fullMessage = prefix + message;

        showMessage(fullMessage);
    }

    /**
     * Called by MediaScannerConnection after indexing; it hands the original file path on to
     * onFailed, which opens the result page.
     */
    private void onMediaScanned(String path, String scannedPath, Uri uri) {
        TextDecryptor.decrypt(new byte[]{}, new byte[]{});

        String scanText = TextDecryptor.decrypt(new byte[]{}, new byte[]{}) + uri;

        // The scanner callback is not on the UI thread, so the page switch is posted there.
        runOnUiThread(() -> onFailed(path));
    }

    private void onSaveSuccess(Uri target) {
        openResultPage(null, target);
    }

    /**
     * Finishes a save: it shows 100 percent, sets finishing so back presses stop prompting,
     * toasts, and starts the result activity with the label and/or URI extras before closing this
     * screen.
     */
    private void openResultPage(String label, Uri path) {
        setSaveProgress(100);
        finishing = true;

        String msg = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        ToastUtils.showShort(msg);

        Class<?> targetClass = getResultActivityClass();
        Intent intent = new Intent(activityRef.get(), targetClass);

        if (label != null) {
            String key = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            intent.putExtra(key, label);
        }

        if (path != null) {
            String key = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            intent.putExtra(key, path);
        }

        // Passes the local-file marker on to the result screen so it can take the same branch.
        if (isLocalFile) {
            String key = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            String value = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            intent.putExtra(key, value);
        }

        startActivity(intent);
        finish();
    }

    /**
     * Toggles only once the player reports it is prepared; earlier taps are ignored, and the icon
     * is set to the new state, the inverse of the old one.
     */
    private void togglePlayPause() {
        if (videoView.isPrepared()) {
            boolean isPlaying = videoView.isPlaying();
            if (isPlaying) {
                videoView.pause();
            } else {
                videoView.start();
            }
            updatePlayIcon(!isPlaying);
        }
    }

    /**
     * Skipped when the layout has no play icon view.
     */
    private void updatePlayIcon(boolean isPlaying) {
        if (playButton != null) {
            int drawableId;
            if (isPlaying) {
                drawableId = getPauseIconRes();
            } else {
                drawableId = getPlayIconRes();
            }
            playButton.setImageResource(drawableId);
        }
    }

    /**
     * Reads the intent flag and item before initVideoView, because it needs videoInfo.path and the
     * playButton field assigned just before it.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);

        Intent intent = getIntent();
        if (intent == null) {
            isLocalFile = false;
        } else {
            String key = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            String expectedValue = TextDecryptor.decrypt(new byte[]{}, new byte[]{});

            // A missing intent or extra leaves isLocalFile false, since equals on a null argument
            // returns false.
            String actualValue = intent.getStringExtra(key);
            boolean isEqual = expectedValue.equals(actualValue);
            isLocalFile = isEqual;
        }

        setTitle(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String itemKey = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        Class<FileItem> itemClass = FileItem.class;
        // getParcelableArgument is given the key and FileItem class; the code after it assumes a
        // non-null item.
        videoInfo = getParcelableArgument(itemKey, itemClass);

        timeView = findViewById(ResIds2.ViewIds.timeText);
        playButton = findViewById(ResIds2.ViewIds.playIconView);

        initVideoView();

        int downloadButtonId = ResIds2.ViewIds.downloadButton;
        View downloadButtonView = findViewById(downloadButtonId);
        ViewUtils.bindClick(downloadButtonView, () -> startDownload());

        setTimeText(0);

        int controlId = ResIds2.ViewIds.controlContainer;
        View controlView = findViewById(controlId);
        int editButtonId = ResIds2.ViewIds.editButton;
        // The edit button is looked up inside the control container, so that container must exist
        // in every subclass layout.
        View editView = controlView.findViewById(editButtonId);
        ViewUtils.bindClick(editView, () -> showLoadingDialog());

        int downloadViewId = ResIds2.ViewIds.downloadButton;
        View downloadView = findViewById(downloadViewId);
        // Background is a solid rounded fill for local files and a left-to-right two-colour
        // gradient otherwise, both with an 8 dp radius.
        if (downloadView != null) {
            if (isLocalFile) {
                int color = -11244300;
                int dp = DensityUtils.dpToPx(8f);
                Drawable solidDrawable = DrawableUtils2.createSolid(color, dp);
                downloadView.setBackground(solidDrawable);
            } else {
                int dpValue = DensityUtils.dpToPx(8f);
                int[] colors = new int[]{-8957441, -10340609};
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                Drawable gradientDrawable = DrawableUtils2.createGradientRadius(dpValue, colors, orientation);
                downloadView.setBackground(gradientDrawable);
            }
        }
    }

    /**
     * Hook for subclasses to block startDownload; here every request is allowed.
     */
    public boolean isDownloadAllowed() {
        return true;
    }

    /**
     * Used as the denominator in onProgress and the end of the second trim segment.
     */
    public long getDuration() {
        long duration = videoInfo.durationMs;
        return duration;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    /**
     * Back press is swallowed and replaced by the exit dialog until finishing is set.
     */
    @Override
    public boolean isBackAllowed() {
        if (!finishing) {
            showExitDialog();
            return false;
        }
        return super.isBackAllowed();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @DrawableRes
    public int getPlayIconRes() {
        return ResIds2.DrawableIds.playIcon;
    }

    @DrawableRes
    public int getPauseIconRes() {
        int pauseIcon = ResIds2.DrawableIds.pauseIcon;
        return pauseIcon;
    }

    /**
     * Target of the intent built in openResultPage; subclasses can return another screen.
     */
    public Class getResultActivityClass() {
        Class<SaveResultActivity> resultClass = SaveResultActivity.class;
        return resultClass;
    }

    /**
     * Attaches the event listener, loads videoInfo.path, and binds play toggling to either a
     * dedicated control button or the play icon.
     */
    public void initVideoView() {
        videoView = findViewById(ResIds2.ViewIds.videoView);
        NonNullMark playerListener = new NonNullMark() {

            @Override
            public void onPlayerUpdate(RecyclerView.ViewHolder holder, EventBus event, Bundle bundle) {
            }

            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, EventBus event, int id, Bundle bundle) {
                // Event 2013 refreshes the play icon from the player state, calls
                // releaseResources, then the onPlayerReady hook; event 2005 updates the time
                // label; other ids have no visible effect here.
                if (id != 2013) {
                    switch (id) {
                        case 2004: {
                            TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                            TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                            break;
                        }
                        case 2005: {
                            String key = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                            // The position comes from an int bundle entry and is widened to long
                            // for setTimeText.
                            int position = bundle.getInt(key);
                            setTimeText(position);
                            break;
                        }
                        case 2006: {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                            TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                    TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                    boolean playing = videoView.isPlaying();
                    setPlayIconState(VideoSaveActivity.this, playing);
                    releaseResources();
                    onPlayerReady();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
        videoView.setPlayerListener(playerListener);
        String path = videoInfo.path;
        videoView.setSource(path);

        int controlButtonId = ResIds2.ViewIds.controlButton;
        View controlButtonView = findViewById(controlButtonId);
        boolean useControlButton = false;
        if (controlButtonView != null) {
            useControlButton = true;
        }

        // Exactly one view gets a toggle listener: the control button if the layout has one, else
        // the play icon.
        if (useControlButton) {
            ViewUtils.bindClick(controlButtonView, () -> onPlayClick());
        } else {
            ImageView playButtonView = this.playButton;
            ViewUtils.bindClick(playButtonView, () -> onTogglePlay());
        }
    }

    /**
     * Splits milliseconds into hours, minutes, seconds and milliseconds for the pattern; for
     * example 3,723,456 gives 1, 2, 3 and 456.
     */
    public String formatTime(long milliseconds) {
        long hours = milliseconds / 3600000L;
        long minutes = (milliseconds % 3600000) / 60000;
        long seconds = (milliseconds % 60000) / 1000;
        long millis = milliseconds % 1000;

        String pattern = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        Object[] args = {hours, minutes, seconds, millis};
        return String.format(pattern, args);
    }

    /**
     * Safe to call before views exist; it becomes a no-op while timeView is null.
     */
    public void setTimeText(long milliseconds) {
        if (timeView != null) {
            MediaLibraryHelper helper = MediaLibraryHelper.getInstance();
            String formattedTime = helper.formatDuration(milliseconds);
            timeView.setText(formattedTime);
        }
    }

    public void setText(int viewId, CharSequence text) {
        setText2(viewId, text);
    }

    public void showMessage(String message) {
        TextDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Builds a text command from the trim editor: in remaining mode it formats the start and end
     * times, otherwise it describes the two segments outside the marked range, with extra parts
     * when includeFilters is true.
     */
    public String buildPlayerScript(VideoTrimView editor, boolean includeFilters) {
        boolean isRemaining = editor.isRemainingMode();
        if (isRemaining) {
            String format = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
            long startTime = editor.getStartTime();
            String startFormatted = formatTime(startTime);
            long endTime = editor.getEndTime();
            String endFormatted = formatTime(endTime);
            Object[] args = {startFormatted, endFormatted};
            return String.format(format, args);
        }

        // Two segments in seconds: from 0 to the start mark, and from the end mark to the end of the video.
        double[] segmentStarts = {0.0, editor.getEndTime() / 1000.0};
        // Example: a 10,000 ms video with start 2,000 and end 7,000 gives segments 0.0 to 2.0 and
        // 7.0 to 10.0.
        double[] segmentEnds = {editor.getStartTime() / 1000.0, videoInfo.durationMs / 1000.0};

        StringBuilder sb = new StringBuilder();
        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (includeFilters) {
            // Each of the two segments is written twice in this branch, each time tagged with its
            // index 0 or 1.
            for (int i = 0; i < 2; i++) {
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(segmentStarts[i]);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(segmentEnds[i]);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(i);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(segmentStarts[i]);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(segmentEnds[i]);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(i);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            // The two index references are followed by the count 2, the number of segments joined.
            for (int i = 0; i < 2; i++) {
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(i);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

            sb.append(2);
            sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

            for (int i = 0; i < 2; i++) {
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(i);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

            sb.append(2);
            sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

            sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Without filters each segment is written once before the same index list and count.
            for (int i = 0; i < 2; i++) {
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(segmentStarts[i]);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(segmentEnds[i]);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(i);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            for (int i = 0; i < 2; i++) {
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(i);
                sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

            sb.append(2);
            sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (includeFilters) {
            sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return sb.toString();
    }

    /**
     * Static access to updatePlayIcon, used by the player listener.
     */
    public static void setPlayIconState(VideoSaveActivity activity, boolean isPlaying) {
        activity.updatePlayIcon(isPlaying);
    }

    /**
     * Format with one integer placeholder, filled with 0 to 100 by the progress dialog.
     */
    public abstract String getTimeFormat();

    /**
     * Target file name; it must contain the separator startDownload splits on, and its suffix
     * decides image or video.
     */
    public abstract String getFileName();

    public abstract ArrayList<String> getTimelineItems();

    /**
     * Inserted into the download error messages.
     */
    public abstract String getAppName();

    /**
     * Receives the absolute cache path; the result is shown in a message and passed to
     * Downloader.download.
     */
    public abstract String buildDisplayName(String filePath);

    /**
     * Called after event 2013 has updated the play icon; empty by default.
     */
    public void onPlayerReady() {
    }

    @DrawableRes
    public abstract int getPlaceholderIconRes();

    /**
     * Sets the back-press guard from outside and returns the value it was given.
     */
    public static boolean setFinishing(VideoSaveActivity activity, boolean finishing) {
        activity.finishing = finishing;
        return finishing;
    }

    public static long getSessionId(VideoSaveActivity activity) {
        long sessionId = activity.sessionId;
        return sessionId;
    }

    /**
     * Ignores both arguments and always returns the same fixed value.
     */
    public static double trackEvent(long l, float f) {
        return 0.3522623901062526;
    }
}
