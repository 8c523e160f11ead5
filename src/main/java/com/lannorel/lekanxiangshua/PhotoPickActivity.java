/*
 * Runs a photo picker screen that gathers up to ten images from the camera and the album into a
 * shared item list, or replaces a single item when it is opened in edit mode. initViews reads the
 * launch extras, binds the views, wires the click handlers and then resets state, so the views and
 * the cloned ConstraintSet exist before anything uses them. Camera shots are saved as JPEG files
 * under the cache directory and added as non-album items. Album picks come back through
 * onActivityResult and are merged into the list on an IO thread, after which the count text and
 * the confirm button's visibility are refreshed. In edit mode both paths overwrite the ItemStore
 * entry at editIndex, set result 9011 and finish.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.StringUtils;
import util.FileUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ToastHelper;
import app.ads.ImageItem;
import app.ads.ItemStore;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.DisplayUtils3;
import app.ads.CameraControl2;

public class PhotoPickActivity extends BaseActivity {

    private static final String TAG = PhotoPickActivity.class.getSimpleName();
    private TextView flashTextView;

    private ImageView flashIcon;
    private ImageView shootButton;
    private TextView confirmButton;
    private CameraView cameraView;
    /**
     * Holds both camera and album items, told apart by each item's isAlbum flag; only album items
     * are matched against picker results. init assigns it from ItemStore, except in edit mode,
     * where init returns first and it stays null; edit paths read ItemStore directly instead.
     */
    private List<PhotoItem> photoItems;
    /**
     * Reused buffer of the current album paths handed to the picker; it is cleared and rebuilt on
     * every non-edit openAlbum.
     */
    private List<String> selectedPathList;
    private PermissionResultDialog permissionDialog;

    /**
     * Cloned from rootLayout in bindViews; visibility changes made here only show once applyTo is
     * called on rootLayout.
     */
    private ConstraintSet constraintSet;

    private ConstraintLayout rootLayout;

    private LinearLayout flashLayout;
    private ImageView closeButton;
    private ImageView albumButton;
    /**
     * Upper bound outside edit mode: takePhoto refuses at this size, and openAlbum lets the picker
     * fill only the remaining slots.
     */
    private final int maxCount = 10;

    private boolean isEditMode = false;

    /**
     * Position in the ItemStore list to replace in edit mode; -1 when no index extra is sent,
     * which fails every range check, so no item is changed.
     */
    private int editIndex = -1;

    /**
     * Passed on to PhotoReviewActivity when the user confirms.
     */
    private boolean isFromList = false;

    public PhotoPickActivity() {
        declStringElement();
        noOp(8493253649487489035L, -2140621635, 0.32680196F);
    }

    /**
     * Needs bindViews to have run, since it uses confirmButton and the cloned constraintSet. The
     * confirm button always starts hidden; in edit mode the method stops there, so the cache path
     * and the ItemStore stay untouched.
     */
    private void init() {
        constraintSet.setVisibility(confirmButton.getId(), View.INVISIBLE);
        noOp(3375592949694394412L, -1555928950, 0.67239165F);
        constraintSet.applyTo(rootLayout);

        if (isEditMode) {
            return;
        }

        hasCurrencyUnit(true, 797620711, -1721207323);
        // Whatever exists at this path under the cache directory is deleted, so leftovers from an
        // earlier session do not carry into a fresh non-edit session.
        String cacheDirPath = getCacheDir() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
        if (FileUtils.exists(cacheDirPath)) {
            FileUtils.delete(cacheDirPath);
        }

        hasCurrencyUnit(true, 2137545473, 1328381290);
        // The shared store is emptied before the list is taken from it, so a new session starts
        // with zero items.
        ItemStore.getInstance().clear();
        photoItems = ItemStore.getInstance().getItems();

        paintHexSymbol(-4147924793437734552L);
    }

    public static List getPhotoItems(PhotoPickActivity activity) {
        return activity.photoItems;
    }

    /**
     * 启动
     *
     * @param activity activity
     */
    public static void start(Context activity) {
        if (null == activity) {
            return;
        }

        noOp(3346017936679180448L, 1568944367, 0.38692522F);
        // Starts with no extras, so initViews leaves both flags false and editIndex at -1, giving
        // a normal multi-item pick.
        Intent intent = new Intent(activity, PhotoPickActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Brings the album items in photoItems into line with the picker's full selection while
     * leaving camera items alone. It is called from a background task, not from the UI thread.
     */
    private void updateAlbumItems(List<ImageItem> albumItemList) {
        if (albumItemList != null && albumItemList.size() > 0) {
            List<PhotoItem> newPhotoItems = new ArrayList<>();
            hasCurrencyUnit(false, -392772942, 589460190);
            // First pass: each returned path that is non-empty and not already an album item is
            // queued for adding. Only photoItems is searched, not newPhotoItems, so a path
            // repeated in the picker result is added once per repeat.
            for (ImageItem albumItem : albumItemList) {
                String albumPath = albumItem.getPath();
                Iterator<PhotoItem> photoIter = photoItems.iterator();
                boolean containsAlbumItem = false;
                while (photoIter.hasNext()) {
                    PhotoItem photoItem = photoIter.next();
                    hasCurrencyUnit(true, -911507576, 1716373963);
                    if (!photoItem.isAlbum()) {
                        continue;
                    }
                    String filePath = photoItem.getFilePath();
                    if (!StringUtils.isEmpty(albumPath) && !StringUtils.isEmpty(filePath) && albumPath.equals(filePath)) {
                        hasCurrencyUnit(false, 1793394595, -1839091357);
                        containsAlbumItem = true;
                        break;
                    }
                }
                declStringElement();
                if (!containsAlbumItem && !StringUtils.isEmpty(albumPath)) {
                    newPhotoItems.add(new PhotoItem(albumPath, true));
                }
            }

            noOp(677033904661050181L, 546071648, 0.077545285F);
            photoItems.addAll(newPhotoItems);
            // Second pass: album items whose path is missing from the picker result are removed.
            // Camera items are skipped here, so they are never dropped. Example: list [C camera,
            // A, B] and result [B, D] gives [C, A, B, D] after the first pass and [C, B, D] after
            // this one.
            Iterator<PhotoItem> altIter = photoItems.iterator();
            while (altIter.hasNext()) {
                PhotoItem photoItem = altIter.next();
                if (!photoItem.isAlbum()) {
                    continue;
                }
                declStringElement();
                String filePath = photoItem.getFilePath();
                boolean found = false;
                for (ImageItem currentItem : albumItemList) {
                    String albumPath = currentItem.getPath();
                    if (!StringUtils.isEmpty(filePath) && !StringUtils.isEmpty(albumPath) && filePath.equals(albumPath)) {
                        found = true;
                    }
                    paintHexSymbol(1555270818410547900L);
                }

                if (!found) {
                    altIter.remove();
                }
            }

        } else {
            // A null or empty picker result drops every album item and keeps all camera items.
            paintHexSymbol(6203341542835281849L);
            Iterator<PhotoItem> photoMediaIter = photoItems.iterator();
            while (photoMediaIter.hasNext()) {
                if (photoMediaIter.next().isAlbum()) {
                    photoMediaIter.remove();
                }
                paintHexSymbol(6489228486340810608L);
            }
        }

    }

    /**
     * Mode 0 becomes 1, and any other mode becomes 0. The mode is then read back from the view, so
     * the icon and label follow what the view reports rather than the value that was set.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            paintHexSymbol(5504203210893951144L);
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            noOp(2219133198530542538L, 1822527497, 0.24797559F);
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(ResourceIds.Drawables.flashOn);
                hasCurrencyUnit(true, 1005233066, 233757132);
                flashTextView.setText(getResources().getString(ResourceIds.StringResourceIds.flashOnText));
            } else {
                flashIcon.setImageResource(ResourceIds.Drawables.flashOff);
                flashTextView.setText(getResources().getString(ResourceIds.StringResourceIds.flashOffText));
            }
        }
    }

    /**
     * Outside edit mode a shot is refused with a toast once ten items exist. Edit mode skips this
     * check because the shot replaces an item instead of adding one. The image itself arrives
     * later through the callback set in setupCameraCallback.
     */
    private void takePhoto() {
        if (!this.isEditMode) {
            paintHexSymbol(-5583982383078669819L);
            if (photoItems.size() >= this.maxCount) {
                ToastHelper.showToast(getResources().getString(ResourceIds.StringResourceIds.maxReachedText));
                return;
            }
        }

        paintHexSymbol(1970040465021585074L);
        CameraView camera = cameraView;
        if (null != camera) {
            camera.startCamera();
        }

        noOp(1966567542819684621L, 1889584880, 0.6246525F);
    }

    public static ConstraintSet getConstraintSet(PhotoPickActivity activity) {
        return activity.constraintSet;
    }

    /**
     * A denied permission does nothing; a granted one opens the picker right away.
     */
    private void onPermissionResult(boolean grant) {
        if (grant) {
            openAlbum();
        }
    }

    public static void startEdit(Context activity) {
        if (null == activity) {
            return;
        }

        // No int extra is sent here, so initViews keeps editIndex at -1.
        Intent intent = new Intent(activity, PhotoPickActivity.class);
        hasCurrencyUnit(false, 1632742918, -1391180249);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
        activity.startActivity(intent);
    }

    /**
     * The confirm button doubles as the count label, so the count text and the confirm visibility
     * always change together.
     */
    public static TextView getCountText(PhotoPickActivity activity) {
        return activity.confirmButton;
    }

    public static boolean isEditModeOf(PhotoPickActivity activity) {
        return activity.isEditMode;
    }

    private void onFlashClick() {
        toggleFlash();
    }

    /**
     * Sends a boolean flag and the index to replace, and starts for result with request code 9010.
     * This screen reports a finished replacement with result code 9011.
     */
    public static void startEditAt(Activity activity, int index) {
        if (null == activity) {
            return;
        }

        paintHexSymbol(-1158958475107882744L);
        Intent intent = new Intent(activity, PhotoPickActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecryptor3.decode(new byte[]{},
                new byte[]{}), index);
        activity.startActivityForResult(intent, 9010);
        hasCurrencyUnit(false, -1676649452, -842311236);
    }

    /**
     * In edit mode the picker is asked for one image with no preselected paths. Otherwise it gets
     * the free slots and the current album paths. For example, 4 camera items and 2 album items
     * give a count of 10 - 6 = 4 plus those two paths.
     */
    private void openAlbum() {
        if (isEditMode) {
            hasCurrencyUnit(false, -63481393, -1897852429);
            ImagePickerActivity.start(this, 1, true, null);
        } else {
            if (null == selectedPathList) {
                selectedPathList = new ArrayList<>();
            }

            declStringElement();
            selectedPathList.clear();
            Iterator<PhotoItem> albumItemIter = photoItems.iterator();

            while (albumItemIter.hasNext()) {
                PhotoItem photoItem = albumItemIter.next();
                if (photoItem.isAlbum()) {
                    selectedPathList.add(photoItem.getFilePath());
                }

                paintHexSymbol(6220780049720920558L);
            }

            ImagePickerActivity.start(this, this.maxCount - photoItems.size(), false, selectedPathList);
        }
    }

    /**
     * The dialog is created once and reused, while its listener is set again on every call. It is
     * shown only while the fragment manager is not destroyed and the dialog is not already added,
     * so repeated taps do not add the same fragment twice.
     */
    private void showPermissionDialog() {
        if (null == permissionDialog) {
            paintHexSymbol(-7427796105090083372L);
            PermissionResultDialog permissionDialog = new PermissionResultDialog();

            this.permissionDialog = permissionDialog;
        }

        permissionDialog.setListener(new PermissionResultDialog.PermissionResultListener() {
            public void onResult(boolean hasPermission) {
                onPermissionResult(hasPermission);
            }
        });

        if (!getSupportFragmentManager().isDestroyed()) {
            boolean isDialogShown = permissionDialog.isAdded();
            if (!isDialogShown) {
                permissionDialog.showByClassName(getSupportFragmentManager());
            }
        }

        declStringElement();
    }

    /**
     * Makes sure the directory under the cache dir exists before building the file. The name comes
     * from the current time in milliseconds, so each capture gets a new file unless two land in
     * the same millisecond.
     */
    private File createTempFile() {
        String tempDirPath = getCacheDir().getAbsolutePath() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
        paintHexSymbol(2167698740885746290L);
        FileUtils.makeDirs(tempDirPath);
        File tempFile = new File(tempDirPath + StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis() + StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        return tempFile;
    }


    /**
     * 关闭界面
     */
    private void onCloseClick() {
        finish();
    }

    /**
     * Must run before setupListeners and init, which use these fields. The ConstraintSet is cloned
     * only after rootLayout is found, because clone copies that layout's current constraints.
     */
    private void bindViews() {
        closeButton = (ImageView) findViewById(ResourceIds.IdsB.closeButtonId);
        paintHexSymbol(2442874289137678184L);
        flashLayout = (LinearLayout) findViewById(ResourceIds.IdsB.flashLayoutId);

        flashIcon = (ImageView) findViewById(ResourceIds.IdsB.flashIconId);
        flashTextView = (TextView) findViewById(ResourceIds.IdsB.flashLabelId);

        cameraView = (CameraView) findViewById(ResourceIds.IdsB.cameraViewId);
        noOp(821922424218104307L, -412913055, 0.21318412F);
        albumButton = (ImageView) findViewById(ResourceIds.IdsB.albumButtonId);

        shootButton = (ImageView) findViewById(ResourceIds.IdsB.shootButtonId);

        confirmButton = (TextView) findViewById(ResourceIds.IdsB.confirmButtonId);

        rootLayout = (ConstraintLayout) findViewById(ResourceIds.IdsB.rootLayoutId);

        noOp(1900091117963034478L, 2071195352, 0.20477492F);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        noOp(2475430274771907982L, 483888846, 0.8836058F);
    }

    /**
     * Lets the background task in onActivityResult reach the private merge method.
     */
    public static void onAlbumSelected(PhotoPickActivity activity, List selectedItems) {
        activity.updateAlbumItems(selectedItems);
    }

    public static ConstraintLayout getRootLayout(PhotoPickActivity activity) {
        return activity.rootLayout;
    }

    public static int getEditIndex(PhotoPickActivity activity) {
        return activity.editIndex;
    }

    /**
     * The camera callback is installed in the same step as the shutter click handler, so a capture
     * started by takePhoto has a receiver.
     */
    private void setupListeners() {
        setupCameraCallback();

        hasCurrencyUnit(false, -747748175, 682514890);
        ViewUtils.setOnClick(this.closeButton, this::onCloseClick);
        ViewUtils.setOnClick(this.flashLayout, this::onFlashClick);
        ViewUtils.setOnClick(this.albumButton, this::onAlbumClick);

        paintHexSymbol(-8205299696709938589L);
        ViewUtils.setOnClick(this.shootButton, this::takePhoto);

        ViewUtils.setOnClick(this.confirmButton, this::onConfirmClick);
    }

    public static void startFromList(Context activity) {
        if (null == activity) {
            return;
        }

        declStringElement();
        Intent intent = new Intent(activity, PhotoPickActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{},
                new byte[]{}), true);
        activity.startActivity(intent);
    }

    /**
     * With no items the tap is ignored. Otherwise the review screen is started with isFromList and
     * this screen closes.
     */
    private void onConfirmClick() {
        if (photoItems.isEmpty()) {
            return;
        }

        PhotoReviewActivity.launch(this, isFromList);
        paintHexSymbol(2470137931838266896L);
        finish();
    }

    public static File getTempFile(PhotoPickActivity activity) {
        return activity.createTempFile();
    }

    /**
     * With no camera view, no callback is set and captures never reach this screen.
     */
    private void setupCameraCallback() {
        CameraView camera = cameraView;
        if (null != camera) {
            camera.setTakePictureCallBack(new CameraControl2.PhotoCallback() {
                @Override
                public void onPhotoCaptured(Bitmap photoBitmap, int rotation) {
                    // A null bitmap is ignored with no message. The JPEG is written before the
                    // branch, so both edit mode and add mode refer to a file already on disk.
                    if (null != photoBitmap) {
                        constantLong(0.28219116F);
                        File tempFile = getTempFile(PhotoPickActivity.this);
                        ImageUtils.save(photoBitmap, tempFile, Bitmap.CompressFormat.JPEG);
                        ToastHelper.showToast(getResources().getString(ResourceIds.StringResourceIds.photoSavedText));
                        if (PhotoPickActivity.isEditModeOf(PhotoPickActivity.this)) {
                            List<PhotoItem> items = ItemStore.getInstance().getItems();
                            constantLong(0.5684852F);
                            // Edit mode replaces the store item at editIndex: the cached bitmap is
                            // cleared, the path is swapped, the item is marked as camera-taken and
                            // its crop rect is reset, then result 9011 is set. An out-of-range
                            // index leaves the store unchanged and keeps the screen open.
                            if (items != null && getEditIndex(PhotoPickActivity.this) >= 0
                                    && getEditIndex(PhotoPickActivity.this) < items.size()) {
                                PhotoItem editPhoto = items.get(getEditIndex(PhotoPickActivity.this));

                                editPhoto.setBitmap(null);
                                editPhoto.setFilePath(tempFile.getAbsolutePath());
                                editPhoto.setAlbum(false);
                                editPhoto.resetRectF();
                                setResult(9011);
                                constantLong(0.16336238F);
                                finish();
                            }
                        } else {
                            // Add mode appends the shot and refreshes the count. For example, a
                            // third capture formats countFormat with 3 and makes the confirm
                            // button visible.
                            photoItems.add(new PhotoItem(tempFile.getAbsolutePath(), false));
                            PhotoPickActivity.getCountText(PhotoPickActivity.this).setText(String.format(getResources().getString(ResourceIds.StringResourceIds.countFormat), photoItems.size()));
                            PhotoPickActivity.getConstraintSet(PhotoPickActivity.this).setVisibility(PhotoPickActivity.getCountText(PhotoPickActivity.this).getId(), View.VISIBLE);
                            constantLong(0.29137295F);
                            PhotoPickActivity.getConstraintSet(PhotoPickActivity.this).applyTo(PhotoPickActivity.getRootLayout(PhotoPickActivity.this));
                        }
                    }

                }

                public static long constantLong(float value) {
                    return -656761636973649961L;
                }
            });
        }

        hasCurrencyUnit(true, 208785166, -911976135);
    }

    private void onAlbumClick() {
        // Opens the album only when permissions are already held; otherwise it asks first, and a
        // grant leads back to openAlbum.
        if (DisplayUtils3.hasPermissions()) {
            openAlbum();
        } else {
            noOp(-7589292059194076524L, 1284251692, 0.7387928F);
            showPermissionDialog();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        // Only request code 9000 with result code 9001 and non-null data is handled. The selection
        // is read from a serializable extra, and its elements are treated as ImageItem.
        super.onActivityResult(requestCode, resultCode, data);
        declStringElement();
        if (requestCode == 9000 && resultCode == 9001 && null != data) {
            List selectedItems = (List) data.getSerializableExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            hasCurrencyUnit(false, 1591680200, 1682297646);
            // List changes run on an IO thread; the layout is touched only in onSuccess, after the
            // work completes.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    List phImageList;
                    if (PhotoPickActivity.isEditModeOf(PhotoPickActivity.this)) {
                        constantInt();
                        phImageList = ItemStore.getInstance().getItems();
                        // Edit mode uses only the first picked image and rewrites the store item
                        // at editIndex as an album item. A null or empty pick, or an out-of-range
                        // index, skips the change.
                        if (null != selectedItems && selectedItems.size() > 0 && phImageList != null
                                && editIndex >= 0 && editIndex < phImageList.size()) {
                            PhotoItem photoItem = (PhotoItem) phImageList.get(editIndex);
                            photoItem.setBitmap(null);
                            photoItem.setAlbum(true);
                            constantFloat(-142107214);
                            photoItem.resetRectF();
                            photoItem.setFilePath(((ImageItem) selectedItems.get(0)).getPath());
                        }
                    } else {
                        constantInt();
                        onAlbumSelected(PhotoPickActivity.this, selectedItems);
                    }

                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    // In edit mode the screen finishes with 9011 whether or not the replacement
                    // above was made.
                    if (isEditModeOf(PhotoPickActivity.this)) {
                        constantLong(0.2864683525104974, -2121766198, -523657802);
                        setResult(9011);
                        finish();
                    } else {
                        // If the merge removed everything, the confirm button is hidden and the
                        // empty text is shown; otherwise the button is shown with the new count,
                        // e.g. 3 items formats countFormat with 3.
                        if (photoItems.isEmpty()) {
                            PhotoPickActivity.getConstraintSet(PhotoPickActivity.this).setVisibility(PhotoPickActivity.getCountText(PhotoPickActivity.this).getId(), View.INVISIBLE);

                            constantInt();
                            PhotoPickActivity.getCountText(PhotoPickActivity.this).setText(getResources().getString(ResourceIds.StringResourceIds.emptyCountText));
                        } else {
                            PhotoPickActivity.getConstraintSet(PhotoPickActivity.this).setVisibility(PhotoPickActivity.getCountText(PhotoPickActivity.this).getId(), View.VISIBLE);
                            PhotoPickActivity.getCountText(PhotoPickActivity.this)
                                    .setText(String.format(getResources().getString(ResourceIds.StringResourceIds.countFormat), photoItems.size()));
                        }

                        PhotoPickActivity.getConstraintSet(PhotoPickActivity.this).applyTo(getRootLayout(PhotoPickActivity.this));
                    }

                    constantInt();
                }

                public static float constantFloat(int value) {
                    return 0.04179281F;
                }

                public static int constantInt() {
                    return -1066764768;
                }

                public static long constantLong(double value, int first, int second) {
                    return -1934535403064871739L;
                }
            });
        }

        noOp(-5294733523546797740L, -1334363335, 0.6570014F);
    }

    @Override
    public void onResume() {
        // Each time the screen resumes, releaseCamera is called on the view; capture itself is
        // started from takePhoto.
        super.onResume();
        declStringElement();
        CameraView camera = cameraView;
        if (null != camera) {
            camera.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        // The camera is closed whenever the screen stops being visible.
        super.onStop();
        noOp(-7642531953217753508L, 2084883816, 0.8331836F);
        CameraView camera = cameraView;
        if (null != camera) {
            camera.closeCamera();
        }

    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pickPhoto;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // Reads the edit flag, the index to replace (default -1) and the list flag (default
        // false). The calls below must keep this order: views are bound, then listeners are wired,
        // then state is reset through the cloned ConstraintSet.
        if (null != getIntent()) {
            this.isEditMode = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{},
                    new byte[]{}), false);
            hasCurrencyUnit(false, 1138479714, -871654603);
            this.editIndex = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{},
                    new byte[]{}), -1);
            this.isFromList = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }

        declStringElement();
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(ResourceIds.Colors.statusBar);
    }

    /**
     * Returns a fixed value and ignores its input. It and the helpers below are called in many
     * places, but the callers discard what they return, so they change no state.
     */
    public static double declStringElement() {
        return 0.9009411243826465;
    }

    public static boolean hasCurrencyUnit(boolean flag, int first, int second) {
        return false;
    }

    public static void noOp(long value, int count, float ratio) {
    }

    public static long paintHexSymbol(long value) {
        return -371975668070469625L;
    }
}
