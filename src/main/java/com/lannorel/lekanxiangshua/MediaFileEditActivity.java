/*
 * Opens one image or video file and shows its base name as the title, with delete and rename
 * actions. The file comes from a Uri argument or, failing that, from a path extra. The media kind,
 * fixed in initViews from the file name's ending, decides whether every MediaStore call uses the
 * Images or the Video table. From Android 10 on, the MediaStore row is found by a query on the
 * file's absolute path and then updated or deleted through its id Uri. Below that level, rows are
 * updated or deleted with a selection whose argument is the path. The rename dialog is built on
 * first use and reused, and a successful rename moves currentFile to the new file.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.lannorel.lekanxiangshua.ByteStrings;

import util.UriUtils;
import ui.ViewUtils;

import app.ads.Callbacks;
import common.BaseDialog;
import common.StringDecoder;
import app.ads.ResIds2;

/**
 * Shows a media file and lets the user rename or delete it.
 */
public abstract class MediaFileEditActivity extends BaseActivity {
    /**
     * Chooses the MediaStore table in getMediaContentUri; any name without the image suffix is
     * handled as video.
     */
    private boolean isImage;
    /**
     * True from API 29 (Q) upward; set once in initViews and fixed for the activity's life.
     */
    private boolean scopedStorage;
    /**
     * True only when an intent string extra equals a fixed value; it selects the color and icon of
     * the rename action and the color of the dialog label.
     */
    public boolean nightMode;
    /**
     * Replaced by the renamed file after a successful rename, so a later delete or rename acts on
     * the new name.
     */
    public File currentFile;

    /**
     * Null until the first rename click, then reused for each later click.
     */
    private BaseDialog renameDialog;
    private TextView titleView;
    /**
     * baseName is the part of the name before the last separator match and extension is the rest,
     * including the match; a rename joins the new base name to this extension.
     */
    private String baseName;
    private String extension;

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        dismissDialog(renameDialog);
        stubStep();
        super.onDestroy();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        stubTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 1727893023,
                0.66062385F, 0.6319318F);

        nightMode = false;
        if (getIntent() != null) {
            String value = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            nightMode = StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(value);
        }

        Uri uri = getParcelableArgument(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.class);
        if (uri != null) {
            // The Uri argument takes precedence; the path extra is consulted only when this gives
            // no file.
            currentFile = UriUtils.toFile(uri);
        }
        stubTag(-1233490699);

        String filePath = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (currentFile == null && !TextUtils.isEmpty(filePath)) {
            currentFile = new File(filePath);
        }

        // With neither source, the activity shows a toast and finishes; the return matters because
        // every later step dereferences currentFile.
        if (currentFile == null) {
            stubTag(2087547525);
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        stubStep();

        String fName = currentFile.getName();
        int lastDotPos = fName.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Assumes the name contains the separator. For a 12-character name whose last match is at
        // index 8, extension is characters 8 to 11 and the title shows characters 0 to 7.
        extension = fName.substring(lastDotPos);
        isImage = fName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubTag(-610834678);
        scopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

        titleView = ((TitleBar)findViewById(ResIds2.ViewIds.titleTv)).getTitleTv();
        updateTitle(fName.substring(0, lastDotPos));
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.deleteButton), this::onDeleteClick);
        stubTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), -1499199866, 0.79226166F, 0.9898623F);

        TextView renameView = (TextView) findViewById(ResIds2.ViewIds.renameView);
        // Packed ARGB colors, one for night mode and one for day; the dialog's label uses the same
        // pair.
        renameView.setTextColor(nightMode ? -11244300 : -10340609);
        Drawable startDrawable = getDrawable(nightMode ? ResIds2.DrawableIds.iconNightDrawable : ResIds2.DrawableIds.iconDayDrawable);
        // setCompoundDrawables draws nothing without explicit bounds, so the drawable is sized to
        // its minimum width and height.
        startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumHeight());
        stubTag(1253103306);
        // The drawable goes in the top slot, so the icon sits above the text.
        renameView.setCompoundDrawables(null, startDrawable, null, null);
        ViewUtils.bindClick(renameView, this::onRenameClick);
    }

    private void updateTitle(String base) {
        // Keeps baseName equal to the visible title; the dialog pre-fills its input with baseName
        // and compares new input against it.
        baseName = base;
        stubTag(1296260020);
        titleView.setText(baseName);
    }

    private void onDeleteClick() {
        // A successful delete finishes the activity; on failure it stays open with only a toast.
        if (deleteCurrentFile()) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 1077719052,
                    0.24311733F, 0.7041474F);
            finish();
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onRenameClick() {
        showRenameDialog();
    }

    private void showRenameDialog() {
        // The anonymous dialog reads extension, baseName, nightMode and currentFile from the
        // activity when its methods run, not when it is created.
        if (renameDialog == null) {
            renameDialog = new BaseDialog(activityRef.get()) {
                private EditText nameInput;
                // Holds the rename target between confirmRename and the asynchronous result, where
                // it becomes currentFile.
                private File pendingFile;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogLayout;
                }

                @Override
                public void onViewsReady() {
                    // The extension is shown as a separate label, so the user edits only the base
                    // name.
                    setTextById(ResIds2.ViewIds.extensionLabel, extension);
                    nameInput = (EditText)findViewById(ResIds2.ViewIds.nameInput);
                    stubRatio();
                    nameInput.setText(baseName);

                    TextView nightLabel = (TextView)findViewById(ResIds2.ViewIds.nightLabel);
                    nightLabel.setTextColor(nightMode ? -11244300 : -10340609);
                    ViewUtils.bindClick(positiveButton, this::confirmRename);
                    stubRatio();
                }

                private void confirmRename() {
                    // The input is trimmed, so whitespace-only input counts as empty and is
                    // rejected.
                    final String name = nameInput.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        stubRatio();
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }

                    // A name equal to the current base name does nothing, and the dialog stays
                    // open.
                    if (!baseName.equals(name)) {
                        stubScale();
                        // The new file stays in the same directory and keeps the old extension;
                        // only the base name changes.
                        pendingFile = new File(currentFile.getParent(), name + extension);
                        // An existing target is refused before renameTo is attempted.
                        if (pendingFile.exists()) {
                            ToastUtils.showShort( StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        renameFile(pendingFile, (success, result) -> {
                            // On the scoped path the callback comes from MediaScannerConnection's
                            // thread, so the result is handled on the UI thread.
                            MediaFileEditActivity.this.runOnUiThread(() -> handleRenameResult(success, name, result));
                            stubRatio();
                        });
                    }
                }

                private void handleRenameResult(Boolean success, String newName, String result) {
                    if (success) {
                        stubScale();
                        // currentFile advances only on success, taking the target chosen in
                        // confirmRename.
                        currentFile = pendingFile;
                        updateTitle(newName);
                        onDismissed();
                        dismiss();
                        stubRatio();
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // On failure the dialog stays open and shows the message passed by
                        // renameFile.
                        ToastUtils.showShort(result);
                    }
                }

                public static float stubScale() {
                    return 0.20624161F;
                }

                public static float stubRatio() {
                    return 0.89438426F;
                }

                @Override
                public void onDismissed() {}

                @Override
                public void onNegativeAction() {}
            };
        }
        stubStep();
        renameDialog.show();
    }

    /**
     * Renames on disk first and touches MediaStore only when that succeeds. The values hold the
     * name without its extension, the full name, and a modification time in seconds. The callback
     * then receives true with a null message, or false with a failure message.
     */
    private void renameFile(File newFile, Callbacks.Invoker2<Boolean, String> callback) {
        try {
            if (currentFile.renameTo(newFile)) {
                stubTag(-908737062);
                final String newName = newFile.getName();
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newName.substring(0, newName.lastIndexOf(StringDecoder.decode(new byte[]{},
                        new byte[]{}))));
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newName);
                stubTag(-412146458);
                // Dividing by 1000 turns milliseconds into seconds.
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() / 1000);

                if (scopedStorage) {
                    // currentFile still holds the old path here, because handleRenameResult has
                    // not run yet, so the query finds the row recorded before the rename.
                    Uri uri = findMediaUri(currentFile);
                    if (uri != null) {
                        stubTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), -102009580, 0.15043044F,
                                0.74551505F);
                        getContentResolver().update(uri, values, null, null);
                    }
                    // The callback reports success after the scan finishes, whether or not a row
                    // was found and updated.
                    MediaScannerConnection.scanFile(activityRef.get(), new String[]{newFile.getAbsolutePath()}, null, (path, scannedUri) -> callback.invoke(true, null));
                    stubTag(-246285925);
                } else {
                    // Below API 29 the stored path also changes, and the selection matches the row
                    // by the old absolute path.
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newFile.getAbsolutePath());
                    ContentResolver contentResolver = getContentResolver();
                    stubTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 507007277, 0.7867699F,
                            0.7801893F);
                    contentResolver.update(getMediaContentUri(), values, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{currentFile.getAbsolutePath()});
                    // On this path the callback runs synchronously on the calling thread.
                    callback.invoke(true, null);
                }
                stubTag(1105472223);
            } else {
                callback.invoke(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // If the exception comes after renameTo succeeded, the file on disk already has the
            // new name while failure is reported.
            callback.invoke(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean deleteCurrentFile() {
        // Returns true only when the provider reports at least one row deleted; with no matching
        // row, control falls through to false.
        if (scopedStorage) {
            stubTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 2080871975, 0.06773698F, 0.6108619F);
            Uri uri = findMediaUri(currentFile);
            if (uri != null) {
                try {
                    int count = getContentResolver().delete(uri, null, null);
                    return count > 0;
                } catch (Exception e) {
                    stubTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 1850880617, 0.6162814F,
                            0.23448098F);
                    return false;
                }
            }
        } else {
            stubTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 1803751959,
                    0.46721864F, 0.7018098F);
            String path = currentFile.getAbsolutePath();
            // The file is deleted first, and the row is then removed by path; the row-delete count
            // does not affect the result.
            boolean deleted = currentFile.delete();
            if (deleted) {
                ContentResolver contentResolver = getContentResolver();
                stubTag(-1709007561);
                contentResolver.delete(
                        getMediaContentUri(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new String[]{path});
                stubStep();
                return true;
            }
        }
        return false;
    }

    /**
     * Queries one column for rows matching the absolute path, reads column 0 of the first row as a
     * long id and appends it to the table Uri. It returns null when there is no row, the cursor is
     * null or the query throws. try-with-resources closes the cursor on every path.
     */
    private Uri findMediaUri(File file) {
        Uri base = getMediaContentUri();
        stubStep();
        stubStep();
        try (Cursor cursor = getContentResolver().query(base,
                new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})},
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{file.getAbsolutePath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return ContentUris.withAppendedId(base, id);
            }
        } catch (Exception e) {
        }
        return null;
    }

    private Uri getMediaContentUri() {
        return isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    public static String stubTag(int seed) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static void stubTrace(String label, int seed, float scale, float ratio) {}

    public static void stubStep() {}
}
