/*
 * Runs the home screen's image recognition flow. A camera or gallery tap first passes a
 * weekly-limit check, then a permission check, then launches an activity for result.
 * onActivityResult passes the returned file to compressImage, which compresses it; uploadFile
 * Base64-encodes it and postImage posts it. The first returned item is saved as a scan record and
 * opened in a detail screen, and the save callback refreshes the recent strip. tempFilePath is
 * shared by takePhoto and onActivityResult, so the camera result is found through that field, not
 * the returned intent. Two LiveData flags on a shared holder trigger reloads of the stats grid and
 * the recent strip.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import com.blankj.utilcode.constant.PermissionConstants;

import util.UriUtils;
import util.ListUtils;
import util.DensityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import util.FileUtils;
import util.ActivityLifecycleHooks;
import com.blankj.utilcode.util.IntentUtils;
import util.DateUtils2;

import ui.ViewUtils;

import app.ads.RemoteApi;
import app.ads.Callbacks;
import app.ads.ScanHistoryRepository;
import app.ads.ImageCompressor2;
import app.ads.ServiceRegistry;
import core.StringFogDecryptor3;
import app.ads.TodoItem2;
import app.ads.PayRequest;
import app.ads.AdStateHolder;
import app.ads.ApiResponse;
import app.ads.ListResponse2;
import core.ResIds3;
import app.ads.LabelHolder;

/**
 * 首页 Fragment：拍照 / 相册识别入口，历史记录与最近识别记录列表。
 */
public class ImagePickFragment extends BaseFragment3 {
    private ConstraintLayout rootLayout;
    private TextView promptView;
    private TextView confirmView;
    private ConstraintLayout leftPanel;
    private ConstraintLayout rightPanel;
    private TextView titleView;
    private TextView rightLabel;
    private ImageView leftIcon;
    private ImageView rightIcon;

    private RecyclerView topGrid;
    private RecyclerView horizontalList;
    private RecyclerView bottomList;
    private ArticleImageAdapter horizontalAdapter;
    /**
     * onActivityResult tells camera results apart from gallery results by this code (1000) and
     * galleryRequestCode (2000), so the two values must stay different.
     */
    private final int cameraRequestCode = 1000;

    /**
     * Reused for each upload and cleared with setLength(0) before use, so a previous image's body
     * never leaks into the next request.
     */
    private StringBuilder requestBuilder;

    // 历史记录
    private RecyclerView historyList;
    /**
     * Cloned from rootLayout in bindViews; loadRecentItems changes the recent section's visibility
     * in it and applies it back to rootLayout.
     */
    private ConstraintSet layoutSet;
    private LabelHolderAdapter historyAdapter;

    private PermissionGrantDialog picker;
    private ThemedActivity permissionDialog;
    /**
     * Directory for compressed output, rebuilt from the app files directory on every compressImage
     * call.
     */
    private String savedPath;
    private final int galleryRequestCode = 2000;
    /**
     * Path of the file handed to the camera. onActivityResult reads it back, and compressImage
     * compares against it.
     */
    private String tempFilePath;

    /**
     * The arguments bundle is empty; the fragment needs no parameters.
     */
    public static ImagePickFragment newInstance() {
        Bundle bundle = new Bundle();
        ImagePickFragment fragment = new ImagePickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResIds3.LayoutIds.main;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // observeViewModels runs before initViews creates the adapters, so an early observer
        // callback can find them null; loadHistory and loadRecentItems check for that.
        bindViews();
        observeViewModels();
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == galleryRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The picked image arrives as the intent's data URI string; a missing string or a
                // result other than RESULT_OK means nothing is processed.
                String uriStr = data.getDataString();
                if (uriStr != null) {
                    Uri uri = Uri.parse(uriStr);
                    if (uri != null) {
                        compressImage(UriUtils.toFile(uri));
                    }
                }
            }
        } else if (requestCode == cameraRequestCode) {
            // On success the file the camera wrote at tempFilePath is compressed and uploaded.
            if (resultCode == Activity.RESULT_OK) {
                File file = FileUtils.toFile(tempFilePath);
                compressImage(file);
            } else {
                // On cancel, takePhoto's placeholder file is still there but empty; only a
                // zero-length file is deleted, so real content is never removed.
                if (FileUtils.exists(tempFilePath) && FileUtils.getFileSize(tempFilePath) <= 0) {
                    FileUtils.delete(tempFilePath);
                }
            }
        }
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        rootLayout = (ConstraintLayout) findView(ResIds3.ViewIds.rootLayoutId);
        String h = StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{});
        promptView = (TextView) findView(ResIds3.ViewIds.promptId);
        confirmView = (TextView) findView(ResIds3.ViewIds.confirmId);
        leftPanel = (ConstraintLayout) findView(ResIds3.ViewIds.leftPanelId);
        rightPanel = (ConstraintLayout) findView(ResIds3.ViewIds.rightPanelId);

        historyList = (RecyclerView) findView(ResIds3.ViewIds.historyListId);
        topGrid = (RecyclerView) findView(ResIds3.ViewIds.topGridId);
        horizontalList = (RecyclerView) findView(ResIds3.ViewIds.horizontalListId);
        bottomList = (RecyclerView) findView(ResIds3.ViewIds.bottomListId);

        // These lookups are scoped to each panel, so each one finds that panel's own child with
        // the shared id rather than the root's promptView.
        titleView = leftPanel.findViewById(ResIds3.ViewIds.promptId);
        rightLabel = rightPanel.findViewById(ResIds3.ViewIds.promptId);
        leftIcon = leftPanel.findViewById(ResIds3.ViewIds.iconId);
        rightIcon = rightPanel.findViewById(ResIds3.ViewIds.iconId);

        layoutSet = new ConstraintSet();
        // Cloned after the views are bound so the set captures the current constraints, which
        // loadRecentItems later reapplies with one visibility change.
        layoutSet.clone(rootLayout);

        SpannableString spannableString = new SpannableString(h);
        // Colors only the last two characters of the prompt (from length-2 to length). The text
        // must have at least two characters, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{})))
                , h.length() - 2, h.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        promptView.setText(spannableString);
        titleView.setText(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        rightLabel.setText(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));

        leftIcon.setImageResource(ResIds3.DrawableIds3.leftIconRes);
        rightIcon.setImageResource(ResIds3.DrawableIds3.rightIconRes);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        if (this.getContext() != null) {
            // Builds a unique name under the app files directory from the current time in
            // milliseconds plus a random UUID, so repeated shots never overwrite each other.
            tempFilePath = getContext().getFilesDir().getAbsolutePath() + File.separator
                    + StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}) + File.separator
                    + System.currentTimeMillis() + StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID() + StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{});
        }
        if (TextUtils.isEmpty(tempFilePath)) return;
        File file = new File(tempFilePath);
        // The file is created before the camera runs; a cancelled capture leaves it empty, which
        // onActivityResult cleans up.
        FileUtils.createOrExistsFile(file);

        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                    this.getContext(),
                    this.getContext().getPackageName() + StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}),
                    file);
        } else {
            // 兼容 Android 7.0 以下直接返回 File 的 Uri
            uri = Uri.fromFile(file);
        }
        if (uri == null) return;
        Intent cameraIntent = IntentUtils.getCaptureIntent(uri);

        startActivityForResult(cameraIntent, cameraRequestCode);
    }

    /**
     * 绑定点击事件并观察刷新事件
     */
    private void observeViewModels() {
        // Both panels go through runWithHistoryCheck before any permission request or activity
        // launch.
        ViewUtils.setClickListener(leftPanel, this::onCameraPanelClick);
        ViewUtils.setClickListener(rightPanel, this::onGalleryPanelClick);
        ViewUtils.setClickListener(confirmView, this::showHelp);

        // Observers are bound to the view lifecycle, so they stop with the view. Each reload runs
        // only when its flag is true; false or null is ignored.
        AdStateHolder.getInstance().loading.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean) {
                loadHistory();
            }
        });
        AdStateHolder.getInstance().visible.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean) {
                loadRecentItems();
            }
        });
    }

    /**
     * 拍照
     */
    private void onCameraPanelClick() {
        runWithHistoryCheck(this::openCameraFlow);
    }

    private void openCameraFlow() {
        if (PermissionHelper.hasPermissions(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
            takePhoto();
        } else {
            requestCameraPermission();
        }
    }

    private void requestCameraPermission() {
        // The dialog instance is reused, but its callback is set again on every request so it
        // always calls this fragment's takePhoto.
        if (permissionDialog == null) {
            permissionDialog = new ThemedActivity();
        }
        permissionDialog.setResultCallback(result -> {
            if (result) {
                takePhoto();
            }
        });
        // The isAdded check stops a second tap from showing the dialog twice. The isDestroyed
        // check avoids showing it through a dead child FragmentManager.
        if (!getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showIn(getChildFragmentManager());
        }
    }

    /**
     * 相册
     */
    private void onGalleryPanelClick() {
        runWithHistoryCheck(this::pickImage);
    }

    private void pickImage() {
        if (hasStoragePermission()) {
            openGallery();
        } else {
            showPicker();
        }
    }

    private boolean hasStoragePermission() {
        String[] permissions;
        // Picks which permission set to check from the device API level and the app's target SDK.
        // On API 33+ with target 33 or higher the set is empty; otherwise a group comes from
        // PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityLifecycleHooks.getApp().getApplicationInfo() != null && ActivityLifecycleHooks.getApp().getApplicationInfo().targetSdkVersion >= 33) {
            permissions = new String[]{};
        } else {
            permissions = PermissionConstants.getPermissions(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        }
        return PermissionHelper.hasPermissions(permissions);
    }

    private void openGallery() {
        // Any exception, such as no activity able to handle the intent, is swallowed, and the tap
        // then does nothing.
        try {
            Intent intent = new Intent(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, galleryRequestCode);
        } catch (Exception ignore) {
        }
    }

    private void showPicker() {
        if (picker == null) {
            picker = new PermissionGrantDialog();
        }
        // As with the camera dialog, the listener is reset on every show; a granted result opens
        // the gallery directly.
        picker.setResultListener(result -> {
            if (result) {
                openGallery();
            }
        });
        if (!getChildFragmentManager().isDestroyed() && !picker.isAdded()) {
            picker.showDialog(getChildFragmentManager());
        }
    }

    private void compressImage(File originFile) {
        // Cleared first, so the isEmpty check below is true whenever a context exists, and the
        // path is rebuilt each time.
        savedPath = null;
        if (getContext() != null
                && TextUtils.isEmpty(savedPath)) {
            savedPath = getContext().getFilesDir().getAbsolutePath() + File.separator + StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{});
        }
        if (TextUtils.isEmpty(savedPath)) return;
        // Loading stays visible until a toast path or postImage's callbacks call hideLoading.
        showDefaultLoading();
        ImageCompressor2.compress(getContext(), savedPath, originFile, new ImageCompressor2.CompressCallback() {
            @Override
            public void onSuccess(File compressedFile) {
                // If the compressor returns the original picked file, it is copied into savedPath.
                // The path saveRecord stores then points into the app's files directory, not at
                // the source image. A failed copy becomes null and falls through to the error
                // toast.
                File outFile = compressedFile;
                // 压缩结果与原图相同且不是拍照临时文件时，复制一份到保存目录
                if (FileUtils.exists(compressedFile)
                        && originFile.getAbsolutePath().equals(compressedFile.getAbsolutePath())
                        && !compressedFile.getAbsolutePath().equals(tempFilePath)
                ) {
                    Log.e(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}) + originFile.getName());
                    outFile = new File(savedPath, originFile.getName());
                    boolean flag = FileUtils.copy(originFile, outFile);
                    outFile = flag ? outFile : null;
                }
                // Both a missing compressed file and a failed copy end here with a toast and the
                // loading indicator hidden.
                if (FileUtils.exists(outFile)) {
                    uploadFile(outFile);
                } else {
                    ToastUtils.showShort(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                    hideLoading();
                }
            }

            @Override
            public void fail() {
                ToastUtils.showShort(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                hideLoading();
            }
        });
    }

    private void uploadFile(File file) {
        try {
            byte[] bytes = FileIOUtils.readFile2BytesByStream(file);
            byte[] encode = Base64.encode(bytes, Base64.NO_WRAP);
            String body = new String(encode);
            // The limit applies to the Base64 text, which is 4 characters per 3 bytes. A
            // 4,718,592-byte file encodes to exactly 6,291,456 characters and passes; one more
            // byte gives 6,291,460 and is rejected.
            if (body.length() > 6 * 1024 * 1024) {
                Log.e(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                ToastUtils.showShort(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                hideLoading();
                return;
            }
            postImage(body, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postImage(String body, File imageFile) {
        if (requestBuilder == null) {
            requestBuilder = new StringBuilder();
        }
        requestBuilder.setLength(0);
        // The request body is a fixed prefix followed by the Base64 image text.
        requestBuilder.append(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{})).append(body);
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}), requestBuilder.toString())
                .request(new RemoteApi.ResponseCallback<ApiResponse<ListResponse2<LajiItem>>>() {
                    @Override
                    public Type getType() {
                        // A TypeToken keeps the full nested generic type, which a Class object
                        // cannot express because of erasure.
                        return new TypeToken<ApiResponse<ListResponse2<LajiItem>>>() {
                        }.getType();
                    }

                    @Override
                    public void onSuccess(ApiResponse<ListResponse2<LajiItem>> response) {
                        hideLoading();
                        // Only the first returned item is used. A null response, null result or
                        // empty list shows a toast instead.
                        if (response != null && response.result != null && !ListUtils.isNullOrEmpty(response.result.items)) {
                            LajiItem data = response.result.items.get(0);
                            String path = imageFile != null ? imageFile.getAbsolutePath() : null;
                            // The record is saved before the detail screen opens; both get the
                            // same local image path.
                            saveRecord(data, path);
                            GarbageDetailActivity.start(getContext(), data, path);
                        } else {
                            ToastUtils.showShort(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject result) {
                        hideLoading();
                        // The toast shows the failure code and message from the server callback.
                        ToastUtils.showShort(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}) + code + StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}) + msg);
                    }

                    @Override
                    public Class<ApiResponse<ListResponse2<LajiItem>>> getResponseClass() {
                        return null;
                    }
                });
    }

    private void saveRecord(LajiItem scan, String path) {
        // A null scan writes nothing.
        if (scan == null) return;
        TodoItem2 item = new TodoItem2();
        // Maps the recognition result onto a generic history item: name as note, trust as weight,
        // local image path as title, tip as tag, type as type, and the current time as timestamp.
        item.setNote(scan.getName());
        item.setWeight(scan.getTrust());
        item.setTitle(path);
        item.setTag(scan.getLajitip());
        item.setType(scan.getLajitype());
        item.setTimestamp(DateUtils2.now());
        ScanHistoryRepository.getInstance().insertItem(item, new Callbacks.Consumer2<Long>() {
            @Override
            public void invoke(Long aLong) {
                // Refreshes the recent strip once the insert completes, so the new scan can appear
                // there.
                loadRecentItems();
            }
        });
    }

    private void loadRecentItems() {
        // Asks for page 1 with 5 items, the recent strip's length.
        ScanHistoryRepository.getInstance().queryPage(1, 5, new Callbacks.Consumer2<List<TodoItem2>>() {
            @Override
            public void invoke(List<TodoItem2> list) {
                boolean empty = ListUtils.isNullOrEmpty(list);
                if (layoutSet != null) {
                    // An empty or null result hides the whole recent section; otherwise it becomes
                    // visible. The change takes effect through the cloned ConstraintSet applied to
                    // rootLayout.
                    layoutSet.setVisibility(ResIds3.ViewIds.recentSectionId, empty ? View.GONE : View.VISIBLE);
                    layoutSet.applyTo(rootLayout);
                }
                if (!empty) {
                    // When the list is empty the adapter keeps its old items, which are hidden
                    // with the section anyway.
                    if (horizontalAdapter != null) {
                        horizontalAdapter.submitList(list);
                        // Scrolls back to the start so the front of the updated list is shown.
                        horizontalList.scrollToPosition(0);
                    }
                }
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 历史记录
        setupHistoryList();

        // This grid and the bottom list use three columns and build their adapters without data
        // from this class.
        topGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        topGrid.setAdapter(new StringListAdapter());

        horizontalList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds 9dp between items of the horizontal recent strip.
        horizontalList.addItemDecoration(new SpacingDecoration(DensityUtils.dp(9.0F), 0, false));
        // Created before loadRecentItems below, so the first query's callback has an adapter to
        // fill.
        horizontalAdapter = new ArticleImageAdapter();
        horizontalList.setAdapter(horizontalAdapter);

        bottomList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Spaces the three-column grid 9dp one way and 18dp the other.
        bottomList.addItemDecoration(new GridSpacingDecoration3(DensityUtils.dp(9.0F), DensityUtils.dp(18.0F), 3, false));
        bottomList.setAdapter(new ItemListAdapter());

        loadRecentItems();
    }

    /**
     * 初始化历史记录列表
     */
    private void setupHistoryList() {
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        historyAdapter = new LabelHolderAdapter();
        historyList.setAdapter(historyAdapter);
        // Loads stats as soon as the adapter exists; the loading flag observer repeats this on
        // later triggers.
        loadHistory();
    }

    /**
     * 加载历史记录
     */
    private void loadHistory() {
        ScanHistoryRepository.getInstance().loadStats(new Callbacks.Consumer2<List<LabelHolder>>() {
            @Override
            public void invoke(List<LabelHolder> list) {
                // An empty or null result leaves the adapter's current list in place rather than
                // clearing it.
                if (historyAdapter != null && !ListUtils.isNullOrEmpty(list)) {
                    historyAdapter.submitList(list);
                }
            }
        });
    }

    private void showHelp() {
        HelpLauncher.start(getContext());
    }

    private void runWithHistoryCheck(Callbacks.Action action) {
        // When the ninth service is disabled the action runs at once with no count query.
        if (!ServiceRegistry.getNinthService().isEnabled()) {
            if (action != null) {
                action.invoke();
            }
        } else {
            ScanHistoryRepository.getInstance().countThisWeek(new Callbacks.Consumer2<Long>() {
                @Override
                public void invoke(Long aLong) {
                    // Blocks the action once three or more records exist this week. For example, a
                    // count of 2 runs the action, 3 shows a toast and stops, and a null count runs
                    // it.
                    boolean show = aLong != null && aLong >= 3;
                    if (show) {
                        ToastUtils.showShort(StringFogDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    if (action != null) {
                        action.invoke();
                    }
                }
            });
        }
    }
}
