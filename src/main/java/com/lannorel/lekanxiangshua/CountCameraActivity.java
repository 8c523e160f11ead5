package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import util.UriUtils;
import util.StringUtils;
import util.DensityUtils;

import annotation.NullableParam;

import ui.ViewUtils;

import app.ads.KeyValue;
import app.ads.ImageFileHelper;
import app.ads.FileUtils3;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.StatusText;
import app.ads.DisplayUtils3;
import app.ads.CameraControl2;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

import com.app.ui.screens.SettingsActivity;

/**
 * Counting camera (types 1201-1204, the pick kept in MMKV): shoot or pick a photo of the things to count, or use the
 * sample of the chosen type, then crop it. Opened by {@link app.ads.AppLauncher#startSecondaryActivity}.
 */
public class CountCameraActivity extends BaseActivity {
    private static final String TAG = CountCameraActivity.class.getSimpleName();

    // Views
    private View contentView;
    private CameraView cameraView;
    private ConstraintLayout rootLayout;
    private ImageView closeView;
    private ImageView flashView;
    private ImageView shutterView;
    private ExpandableBanner sampleView;
    private LinearLayout bottomLayout;
    private LinearLayout settingsButton;
    private RecyclerView recyclerView;
    private PermissionResultDialog permissionDialog;

    // Layout management
    private ConstraintSet constraintSet;
    private CenterLayoutManager layoutManager;
    private CountTypeAdapter adapter;
    private List<ResourceItem> items;
    private CameraControl2 cameraHelper;

    // State
    private File photoFile;
    private int selectedIndex;
    private int selectedTypeId;
    private long captureTime;

    private int[] typeIds = {1201, 1202, 1203, 1204};
    private int[] nameResIds = {
            ResourceIds.StringResourceIds.NAME_1,
            ResourceIds.StringResourceIds.NAME_2,
            ResourceIds.StringResourceIds.NAME_3,
            ResourceIds.StringResourceIds.NAME_4
    };
    private int[] iconResIds = {
            ResourceIds.Drawables.ICON_1,
            ResourceIds.Drawables.ICON_2,
            ResourceIds.Drawables.ICON_3,
            ResourceIds.Drawables.ICON_4
    };

    public CountCameraActivity() {
        this.selectedIndex = -1;
    }

    /**
     * Returns the layout resource of this activity.
     */
    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.LAYOUT_CAMERA;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return true;
    }

    /**
     * Initializes all views and setup for the activity.
     */
    @Override
    public void initViews(@Nullable @NullableParam Bundle bundle) {
        // Light status bar with the layout drawn behind it on Android M+
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Register EventBus for receiving events
        if (!EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().register(this);
        }

        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * Binds view references from the layout resources.
     */
    private void bindViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(ResourceIds.IdsB.CAMERA_VIEW);
        rootLayout = findViewById(ResourceIds.IdsB.ROOT_LAYOUT);
        closeView = findViewById(ResourceIds.IdsB.CLOSE_BUTTON);
        flashView = findViewById(ResourceIds.IdsB.FLASH_BUTTON);
        shutterView = findViewById(ResourceIds.IdsB.SHUTTER_BUTTON);
        sampleView = findViewById(ResourceIds.IdsB.SAMPLE_VIEW);
        bottomLayout = findViewById(ResourceIds.IdsB.BOTTOM_LAYOUT);
        settingsButton = findViewById(ResourceIds.IdsB.SETTINGS_BUTTON);
        recyclerView = findViewById(ResourceIds.IdsB.RECYCLER_VIEW);

        // Initialize ConstraintSet for dynamic layout changes
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * Sets up click listeners for UI elements.
     */
    private void bindClickListeners() {
        setupCamera();

        // Close button - finish activity
        ViewUtils.onClick(closeView, () -> this.onCloseClicked());

        ViewUtils.onClick(flashView, () -> this.onFlashClicked());

        // Shutter button - take photo
        ViewUtils.onClick(shutterView, () -> this.takePhoto());

        ViewUtils.onClick(cameraView, () -> this.onCameraClicked());

        // Pick an image from the gallery
        ViewUtils.onClick(bottomLayout, () -> this.onPhotoClicked());

        // Settings button
        ViewUtils.onClick(settingsButton, () -> this.openSettings());

        // Sample view callbacks
        sampleView.setListener(new ExpandableBanner.Listener() {
            @Override
            public void close() {
                if (constraintSet != null) {
                    // Hide sample view
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(rootLayout);
                }
            }

            @Override
            public void onConfirm() {
                sampleView.playExpandAnimation();

                // Create copy of sample image and start crop
                if (sampleView.getResId() != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if (bitmap != null) {
                        String imagePath = getFilesDir().getAbsolutePath()
                                + StringDecryptor3.decode(new byte[]{}, new byte[]{})
                                + System.currentTimeMillis()
                                + StringDecryptor3.decode(new byte[]{}, new byte[]{});

                        boolean saved = ImageUtils.save(bitmap, imagePath,
                                Bitmap.CompressFormat.JPEG);
                        if (saved) {
                            startCrop(imagePath, selectedTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void onRetry() {
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(rootLayout);
            }
        });
    }

    /**
     * Initializes RecyclerView and loads resource items.
     */
    private void init() {
        photoFile = FileUtils3.getDataFile(this);

        // Setup RecyclerView with horizontal layout
        layoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Add spacing between items
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                DensityUtils.dpToPx(8.0f), 0, false);
        recyclerView.addItemDecoration(itemDecoration);

        // Set adapter with item click listener
        adapter = new CountTypeAdapter(this);
        adapter.setListener(new CountTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (selectedIndex == position) {
                    return; // Already selected, do nothing
                }

                if (adapter != null) {
                    // Deselect old item
                    ResourceItem oldItem = items.get(selectedIndex);
                    oldItem.setInUse(false);
                    adapter.notifyItemChanged(selectedIndex,
                            StringDecryptor3.decode(new byte[]{}, new byte[]{}));

                    // Select new item
                    selectedIndex = position;
                    ResourceItem newItem = items.get(selectedIndex);
                    newItem.setInUse(true);
                    adapter.notifyItemChanged(selectedIndex,
                            StringDecryptor3.decode(new byte[]{}, new byte[]{}));

                    // Save selection and update sample image
                    selectedTypeId = newItem.getCountTypeId();
                    MMKV.defaultMMKV().encode(
                            StringDecryptor3.decode(new byte[]{}, new byte[]{}), selectedTypeId);
                    showSampleImg(newItem.getResId());
                }

                // Scroll to the clicked item
                if (layoutManager != null && recyclerView != null) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // Get saved selection
        selectedTypeId = MMKV.defaultMMKV().decodeInt(
                StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                typeIds[0]);

        // Create resource items
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        int sampleImgRedId = 0;

        for (int i = 0; i < typeIds.length; i++) {
            ResourceItem item = new ResourceItem();
            item.setCountTypeId(typeIds[i]);
            item.setName(getResources().getString(nameResIds[i]));
            item.setResId(iconResIds[i]);

            boolean isSelected = (selectedTypeId == typeIds[i]);
            if (isSelected) {
                sampleImgRedId = iconResIds[i];
                selectedIndex = i;
            }
            item.setInUse(isSelected);
            items.add(item);
        }

        // Default to first item if none selected
        if (selectedIndex == -1) {
            selectedIndex = 0;
            sampleImgRedId = items.get(selectedIndex).getResId();
            items.get(selectedIndex).setInUse(true);
            MMKV.defaultMMKV().encode(
                    StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                    typeIds[selectedIndex]);
        }

        adapter.setItems(items);

        // Scroll to selected item
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }

        showSampleImg(sampleImgRedId);
    }

    /**
     * Sets up the camera view with photo capture callback.
     */
    private void setupCamera() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl2.PhotoCallback() {
                @Override
                public void onPhotoCaptured(Bitmap bitmap, int width) {
                    if (bitmap != null) {
                        // Save bitmap to file
                        boolean saved = ImageUtils.save(bitmap,
                                FileUtils3.getDataFile(CountCameraActivity.this),
                                Bitmap.CompressFormat.JPEG);

                        // Start crop activity with captured photo
                        startCrop(
                                FileUtils3.getDataFile(CountCameraActivity.this).getAbsolutePath(),
                                selectedTypeId, false);
                    }
                }
            });
        }
    }

    /**
     * Called when the activity resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    /**
     * Called when the activity pauses, closes the camera view.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    /**
     * Unregisters from the event bus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregister EventBus
        if (EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().unregister(this);
        }
    }

    /**
     * Handles activity result from image picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            String filePath = uri.getPath();
            File file = UriUtils.toFile(uri);
            if (file != null) {
                startCrop(file.getAbsolutePath(), selectedTypeId, false);
            }
        }
    }

    /**
     * Refreshes the sample view visibility when a matching event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyValue event) {
        if (event == null || StringUtils.isEmpty(event.label)) {
            return;
        }

        if (event.label.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            updateSampleVisibility();
        }
    }

    /**
     * Opens the crop screen with the given image.
     */
    private void startCrop(String imagePath, int typeId, boolean fromSample) {
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra(
                StringDecryptor3.decode(new byte[]{}, new byte[]{}), imagePath);
        intent.putExtra(
                StringDecryptor3.decode(new byte[]{}, new byte[]{}), fromSample);
        intent.putExtra(
                StringDecryptor3.decode(new byte[]{}, new byte[]{}), typeId);
        startActivity(intent);
    }

    /**
     * Shows or hides the sample view according to the flag stored for the selected type.
     */
    private void updateSampleVisibility() {
        String permission = StatusText.getInstance().lookupText(selectedTypeId);

        if (!StringUtils.isEmpty(permission)) {
            boolean hasPermission = MMKV.defaultMMKV().decodeBool(permission, true);

            try {
                if (hasPermission) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(rootLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onCloseClicked() {
        finish();
    }

    private void onFlashClicked() {
        toggleFlash();
        hideSampleView();
    }

    private void onCameraClicked() {
        hideSampleView();
    }

    private void onPhotoClicked() {
        hideSampleView();

        if (DisplayUtils3.hasPermissions()) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        } else {
            showPermissionDialog();
        }
    }

    private void openSettings() {
        hideSampleView();

        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Shows permission dialog for gallery access.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionResultDialog();
            permissionDialog.setListener(this::onPermissionResult);
        }

        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(),
                    StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles permission dialog result.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        }
    }

    /**
     * Updates the sample image and resets its position.
     */
    private void showSampleImg(int resId) {
        sampleView.setSampleImg(resId);
        sampleView.resetLayout();
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(rootLayout);
        updateSampleVisibility();
    }

    /**
     * Hides the sample view with animation.
     */
    private void hideSampleView() {
        if (sampleView != null) {
            sampleView.playExpandAnimation();
        }
    }

    /**
     * Toggles camera flash mode between on and off.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            // Update flash button icon
            int flashMode = cameraView.getFlashMode();
            if (flashMode == 1) {
                flashView.setImageResource(ResourceIds.Drawables.ICON_FLASH_ON);
            } else {
                flashView.setImageResource(ResourceIds.Drawables.ICON_FLASH_OFF);
            }
        }
    }

    /**
     * Captures a photo.
     */
    private void takePhoto() {
        captureTime = System.currentTimeMillis();
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String fileName = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + captureTime;
        hideSampleView();
        cameraView.startCamera();
    }
}
