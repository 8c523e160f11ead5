/*
 * Shows a shared list of photos in a pager with a horizontal tool row, and runs in one of two
 * modes chosen by an intent extra. In review mode the tools edit, rotate and delete, and
 * confirming crops every photo to its frame on an IO thread, then returns the current index with
 * result code 9021. Outside review mode confirming may first check a usage count, then saves the
 * current photo to the cache, compresses it, refreshes a token if needed and sends it to OCR. A
 * non-empty OCR result opens the result screen. The activity registers with EventBus in initViews
 * and unregisters in onDestroy.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import util.StringUtils;
import util.DensityUtils;
import util.FileUtils;

import ui.ViewUtils;
import text.TextFormatter;

import common.ResourceIds;
import app.ads.RetrofitClient;
import app.ads.ResultObserver;
import app.ads.ResultListener2;
import app.ads.Record2;
import app.ads.UnreadCounter;
import app.ads.OcrApi;
import app.ads.ImageCompressor;
import app.ads.ServiceRegistry;
import app.ads.ItemStore;
import app.ads.ObjectCache2;
import app.ads.VipManager;
import app.ads.AdListeners;
import app.ads.DisplayUtils3;
import app.ads.TokenManager;
import app.ads.AppLauncher;
import app.ads.StringDecryptor3;
import app.ads.KeyValue;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

import annotation.MaybeNull;

/**
 * Shows the photos in a pager with a row of tools and sends the current photo to text recognition.
 */
public class PhotoReviewActivity extends BaseActivity {

    private static final String TAG = PhotoReviewActivity.class.getSimpleName();
    /**
     * Position of the photo on screen, kept in step with the pager by onPageSelected; the toolbar
     * actions read it, and review mode returns it as the result.
     */
    private int currentIndex;
    /**
     * reviewMode picks the tool set, the confirm label and what confirm does; canSave is only
     * passed on, inverted, to the OCR result screen.
     */
    private boolean reviewMode = false, canSave = false;
    /**
     * Taken from ItemStore in init and changed in place by rotate, delete and crop.
     */
    private List<PhotoItem> photos;
    private RewardCountdownDialog tipDialog;
    private ImageView backButton;
    private TextView titleText;
    private ViewPager2 viewPager;
    private ImageView prevButton;
    private TextView pageIndicator;
    private ImageView nextButton;
    private RecyclerView thumbnailList;
    private TextView confirmButton;
    private ToolbarItemAdapter thumbnailAdapter;
    /**
     * Reused by initTabs, which clears it before refilling.
     */
    private List<Record2> menuItems;
    private PhotoPagerAdapter pagerAdapter;
    /**
     * These three arrays run in parallel: index i of each describes the same tool.
     */
    private int[] tabNameIds;
    private int[] tabIconIds;
    private int[] tabIds;

    /**
     * Dispatches on the level that initTabs stored in each tool item: 1 edit, 2 crop, 3 rotate, 4
     * delete.
     */
    private ToolbarItemAdapter.OnItemClickListener thumbnailListener = level -> {
        switch (level) {
            case 1: // edit
                PhotoPickActivity.startEditAt(PhotoReviewActivity.this, currentIndex);
                break;

            case 2: // crop, opens this screen in review mode
                // Opens another instance in review mode for request 9020, whose result
                // onActivityResult handles.
                startPreview(PhotoReviewActivity.this, true, currentIndex, false);
                break;

            case 3: // rotate
                if (hasCurrentPhoto()) {
                    PhotoItem photo = photos.get(currentIndex);
                    Bitmap bitmap = photo.getBitmap();
                    if (bitmap == null) {
                        return;
                    }
                    // Turns the bitmap 90 degrees about its centre, so a 400x300 image becomes
                    // 300x400; the stored rects no longer fit, which is why they are reset.
                    Bitmap result = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    photo.setBitmap(result);
                    photo.resetRectF();

                    // Passing a payload lets RecyclerView rebind just that page with a partial
                    // update instead of a full rebind.
                    pagerAdapter.notifyItemChanged(currentIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                }
                break;

            case 4: // delete
                if (hasCurrentPhoto()) {
                    // The list is changed before the adapter is told of the removal at the same
                    // position, so the adapter already sees the smaller list.
                    photos.remove(currentIndex);
                    viewPager.getAdapter().notifyItemRemoved(currentIndex);
                    int index = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(index, true);
                    if (index != photos.size()) {
                        pageIndicator.setText((index + 1) + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + photos.size());
                    }

                    // Once the last photo is gone the screen closes; in review mode it first sets
                    // the index result for the caller.
                    if (photos.size() == 0) {
                        if (reviewMode) {
                            returnIndexResult();
                        }
                        finish();
                        return;
                    }
                }
                break;
        }
    };

    public PhotoReviewActivity() {
    }

    @Override
    public void initViews(@Nullable @MaybeNull Bundle savedInstanceState) {
        // From API 23 the content is laid out behind the status bar, and the status bar icons are
        // drawn dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The check keeps a second initViews call from registering twice; onDestroy undoes it.
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().register(this);
        }

        // Without extras the defaults stay: normal mode, index 0, canSave false. The keys are read
        // in the same order that startPreview writes them.
        if (getIntent() != null) {
            reviewMode = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            currentIndex = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
            canSave = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }

        // Views must be bound before setListeners and init touch them.
        bindViews();
        setListeners();

        init();
    }

    private void init() {
        photos = ItemStore.getInstance().getItems();

        // In review mode each photo's stored rects are cleared, so its crop frame starts over.
        if (reviewMode) {
            if (photos != null) {
                for (PhotoItem photo : photos) {
                    photo.resetRectF();
                }
            }
        }

        titleText.setText(getResources().getString(ResourceIds.StringResourceIds.title));

        thumbnailList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Spaces the tool items 10dp apart in a horizontal row.
        thumbnailList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(10), RecyclerView.HORIZONTAL, false));
        // The adapter is created before initTabs so that initTabs can hand it the tool items.
        thumbnailAdapter = new ToolbarItemAdapter(thumbnailListener);
        thumbnailList.setAdapter(thumbnailAdapter);
        initTabs();

        pagerAdapter = new PhotoPagerAdapter(reviewMode);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setItems(photos);

        // The first indicator text holds only the photo count; onPageSelected later writes
        // position + 1 and the count.
        pageIndicator.setText(StringDecryptor3.decode(new byte[]{}, new byte[]{}) + photos.size());
        confirmButton.setText(getString(reviewMode ? ResourceIds.StringResourceIds.confirmCrop : ResourceIds.StringResourceIds.confirmRecognize));

        // Only review mode jumps to the requested index; a normal launch stays on the first page.
        if (reviewMode) {
            viewPager.setCurrentItem(currentIndex, false);
        }
    }

    /**
     * Init the tabs.
     */
    private void initTabs() {
        // Review mode leaves out crop (level 2), so a review screen cannot open another review
        // screen from its tools. It has three tools, against four in normal mode.
        if (reviewMode) {
            tabIds = new int[]{1, 3, 4};
            tabNameIds = new int[]{ResourceIds.StringResourceIds.tabEdit, ResourceIds.StringResourceIds.tabRotate, ResourceIds.StringResourceIds.tabDelete};
            tabIconIds = new int[]{ResourceIds.Drawables.iconEdit, ResourceIds.Drawables.iconRotate, ResourceIds.Drawables.iconDelete};
        } else {
            tabIds = new int[]{1, 2, 3, 4};
            tabNameIds = new int[]{ResourceIds.StringResourceIds.tabEdit, ResourceIds.StringResourceIds.tabCrop, ResourceIds.StringResourceIds.tabRotate, ResourceIds.StringResourceIds.tabDelete};
            tabIconIds = new int[]{ResourceIds.Drawables.iconEdit, ResourceIds.Drawables.iconCrop, ResourceIds.Drawables.iconRotate, ResourceIds.Drawables.iconDelete};
        }

        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.clear();
        for (int i = 0; i < tabIds.length; i++) {
            Record2 tab = new Record2();
            tab.setLevel(tabIds[i]);
            tab.setLabel(getString(tabNameIds[i]));
            // The priority field carries the drawable id of the tool's icon.
            tab.setPriority(tabIconIds[i]);

            menuItems.add(tab);
        }

        // The null check lets initTabs run before the adapter exists; in that case init sets the
        // items later.
        if (thumbnailAdapter != null) {
            thumbnailAdapter.setItems(menuItems);
        }
    }

    /**
     * Bind the view ids with the fields.
     */
    private void bindViews() {
        backButton = findViewById(ResourceIds.IdsB.backButton);
        titleText = findViewById(ResourceIds.IdsB.titleText);
        viewPager = findViewById(ResourceIds.IdsB.viewPager);
        prevButton = findViewById(ResourceIds.IdsB.prevButton);
        pageIndicator = findViewById(ResourceIds.IdsB.pageIndicator);
        nextButton = findViewById(ResourceIds.IdsB.nextButton);
        thumbnailList = findViewById(ResourceIds.IdsB.thumbnailList);
        confirmButton = findViewById(ResourceIds.IdsB.confirmButton);
    }

    /**
     * Request the result.
     *
     * @param file the file to be recognized.
     */
    private void recognizeFile(File file) {
        // When the type-1 token has expired it is fetched first and OCR runs on success; on
        // failure the progress dialog is only dismissed.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, new ResultListener2() {
                @Override
                public void success() {
                    runOcr(file);
                }

                @Override
                public void error() {
                    releaseResources();
                }
            });
        } else {
            runOcr(file);
        }
    }

    private void runOcr(File file) {
        // The request body is the string that DisplayUtils3.convertString builds from the file's
        // path.
        String content = DisplayUtils3.convertString(file.getAbsolutePath());
        // The counter is decremented before the request is sent, whatever the request's outcome.
        UnreadCounter.getInstance().decrementCount(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        RetrofitClient.createService(OcrApi.class).recognizeGeneral(true, content)
                .compose(RetrofitClient.getInstance().observe(new ResultObserver<OcrResult>() {
                    @Override
                    public void onData(OcrResult ocrResult) {
                        // Both callbacks dismiss the progress dialog first.
                        releaseResources();
                        if (ocrResult != null) {
                            // Only a result with at least one word opens the result screen. The
                            // result goes through ObjectCache2, and only a flag and the file path
                            // travel as extras. A null result just closes the dialog.
                            if (ocrResult.getWords_result_num() > 0) {
                                ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), ocrResult);

                                Intent intent = new Intent(PhotoReviewActivity.this, OcrResultActivity.class);
                                // The result screen gets the inverse of canSave.
                                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), !canSave);
                                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.noResultText));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        releaseResources();
                        // The toast joins the error prefix, the error code and the server message,
                        // with decoded separators between them.
                        ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.ocrErrorPrefix) + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + msg);
                    }
                }));
    }

    /**
     * Check if has current photo.
     *
     * @return the result.
     */
    private boolean hasCurrentPhoto() {
        // Reports whether currentIndex points inside a non-null, non-empty list; with 3 photos,
        // index 3 gives false.
        if (photos != null && photos.size() > 0 && currentIndex >= 0 && currentIndex < photos.size()) {
            return true;
        }

        return false;
    }


    /**
     * Result code 9021 matches the check in onActivityResult for request 9020. The method only
     * sets the result, so the caller still has to finish.
     */
    private void returnIndexResult() {
        Intent intent = new Intent();
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), currentIndex);
        setResult(9021, intent);
    }

    /**
     * Writes the current bitmap as JPEG to a cache file, compresses it to a second cache path,
     * then hands the compressed file to recognizeFile. A missing photo or bitmap returns at once,
     * and compression failure closes the dialog with a toast.
     */
    private void saveCurrentPhoto() {
        if (hasCurrentPhoto()) {
            PhotoItem photo = photos.get(currentIndex);
            if (photo == null || photo.getBitmap() == null) {
                return;
            }
            Bitmap bitmap = photo.getBitmap();
            // The name does not change, so each save overwrites the previous cache file.
            File file = new File(getCacheDir(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);

            String compressedFile = getCacheDir().getAbsolutePath() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
            // The old compressed output is deleted first so that the compressor writes a fresh
            // file.
            FileUtils.deleteFile(compressedFile);
            ImageCompressor.compressImage(this, file, compressedFile, new ImageCompressor.CompressListener() {
                @Override
                public void onSuccess(File file) {
                    if (file != null) {
                        recognizeFile(file);
                    }
                }

                @Override
                public void error(Throwable e) {
                    releaseResources();
                    ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.ocrFailed));
                }
            }, null);
        } else {
            releaseResources();
        }
    }

    /**
     * Show the progress dialog and save the current photo for recognition.
     */
    private void showProgressAndSave() {
        // The progress dialog appears before the save and recognition chain starts, and that chain
        // closes it on its failure and result paths.
        showDialog(getResources().getString(ResourceIds.StringResourceIds.savingMessage));
        saveCurrentPhoto();
    }

    /**
     * Show tip dialog.
     */
    private void showTipDialog() {
        // The dialog is created once and reused, but its listener is set again on each call; any
        // result type goes on to save and recognize.
        if (tipDialog == null) {
            tipDialog = new RewardCountdownDialog();
        }
        tipDialog.setListener(new RewardCountdownDialog.ResultListener() {
            @Override
            public void onResult(int type) {
                showProgressAndSave();
            }
        });

        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, which avoids a state error or a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showForMode(getSupportFragmentManager(), 2);
        }
    }

    /**
     * Set the listeners of the views.
     */
    private void setListeners() {
        ViewUtils.setOnClick(backButton, () -> onBackClick());
        ViewUtils.setOnClick(prevButton, () -> goPrevious());
        ViewUtils.setOnClick(nextButton, () -> goNext());
        ViewUtils.setOnClick(confirmButton, () -> onConfirm());

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Both swipes and setCurrentItem calls pass through here, which keeps currentIndex
                // and the indicator up to date.
                currentIndex = position;
                if (photos != null) {
                    String indicatorString = (position + 1) + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + photos.size();
                    pageIndicator.setText((position + 1) + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + photos.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    /**
     * Handle the click of the confirm view.
     */
    private void onConfirm() {
        // In normal mode, a logged-in user without VIP whose stored count is 0 or less gets the
        // tip dialog; with a count of 3, or when not logged in, or as VIP, the save runs at once.
        if (reviewMode) {
            cropPhotos();
        } else {
            if (ServiceRegistry.getNinthService().isLoggedIn() && !VipManager.getInstance().isVip()) {
                int times = MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
                if (times <= 0) {
                    showTipDialog();
                    return;
                }
            }

            showProgressAndSave();
        }
    }

    /**
     * Each crop frame is mapped from view coordinates into bitmap pixels by scaling its offset
     * from the original rect. With a bitmap width of 1000, an original rect with left 100 and
     * width 500, and a frame from 200 to 450, the crop runs from 200 to 700 and is 500 pixels
     * wide.
     */
    private void cropPhotos() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (photos == null || photos.size() <= 0) {
                    return null;
                }

                for (PhotoItem photo : photos) {
                    // Photos that lack either rect or a bitmap are left as they are.
                    if (photo.getOriginalRectF() != null && photo.getFrameRectF() != null && photo.getBitmap() != null) {
                        float left = (photo.getBitmap().getWidth() * (photo.getFrameRectF().left - photo.getOriginalRectF().left)) / photo.getOriginalRectF().width();
                        float top = (photo.getBitmap().getHeight() * (photo.getFrameRectF().top - photo.getOriginalRectF().top)) / photo.getOriginalRectF().height();
                        float right = (photo.getBitmap().getWidth() * (photo.getFrameRectF().right - photo.getOriginalRectF().left)) / photo.getOriginalRectF().width();
                        float bottom = (photo.getBitmap().getHeight() * (photo.getFrameRectF().bottom - photo.getOriginalRectF().top)) / photo.getOriginalRectF().height();
                        RectF cropRectF = new RectF(left, top, right, bottom);

                        // The float bounds are truncated to int before Bitmap.createBitmap cuts
                        // the region.
                        Bitmap newBitmap = Bitmap.createBitmap(photo.getBitmap(), (int) left, (int) top, (int) cropRectF.width(), (int) cropRectF.height());
                        if (newBitmap != null) {
                            photo.setBitmap(newBitmap);
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                // On success the index is returned and the screen closes; onFail only logs, so the
                // screen stays open.
                returnIndexResult();
                finish();
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                Log.e(TAG, StringDecryptor3.decode(new byte[]{}, new byte[]{}) + throwable.getMessage());
            }
        });
    }

    /**
     * Handle the click of the back button.
     */
    private void onBackClick() {
        // In review mode, going back still returns the current index so the caller can restore its
        // page.
        if (reviewMode) {
            returnIndexResult();
        }

        finish();
    }

    /**
     * Go to previous item.
     */
    private void goPrevious() {
        // Both arrows stop at the ends; the page callback then updates currentIndex.
        if (currentIndex > 0) {
            viewPager.setCurrentItem(currentIndex - 1, true);
        }
    }

    /**
     * Go to next item.
     */
    private void goNext() {
        if (photos != null && currentIndex < (photos.size() - 1)) {
            viewPager.setCurrentItem(currentIndex + 1, true);
        }
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id that bindViews looks up.
        return ResourceIds.LayoutsB.photoReviewActivity;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(ResourceIds.Colors.statusBar);
    }

    /**
     * Launch the activity at the first photo, outside of review mode.
     *
     * @param activity The source activity.
     * @param canSave  Passed on to the recognition result screen.
     */
    public static void launch(Activity activity, boolean canSave) {
        // Normal mode always starts at index 0 and does not wait for a result.
        startPreview(activity, false, 0, canSave);
    }

    private void requestLogin() {
        // Any reward result, success or not, shows the progress dialog and starts the save; a
        // reward message only shows a permission toast.
        AppLauncher.getInstance().showDialog(2, this, new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardResult(boolean success, String rewardTag) {
                showDialog(getResources().getString(ResourceIds.StringResourceIds.savingMessage));
                saveCurrentPhoto();
            }

            @Override
            public void onRewardMessage(String msg) {
                ToastUtils.showShort(TextFormatter.format(getResources().getString(ResourceIds.StringResourceIds.permissionDenied)));
            }
        });
    }

    /**
     * Delivered on the main thread; a KeyValue whose label matches the decoded string closes the
     * screen, and empty labels are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(KeyValue keyValue) {
        if (keyValue != null && !StringUtils.isEmpty(keyValue.label)) {
            if (keyValue.label.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initViews, so the destroyed activity gets no more
        // events.
        if (EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9010 with result 9011 redraws only the current page.
        if (requestCode == 9010 && resultCode == 9011) {
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyItemChanged(currentIndex);
            }
        } else if (requestCode == 9020 && resultCode == 9021) {
            if (photos == null) {
                return;
            }

            if (photos.size() == 0) {
                finish();
                return;
            }

            if (viewPager == null || viewPager.getAdapter() == null) {
                return;
            }

            viewPager.getAdapter().notifyDataSetChanged();
            if (data != null) {
                currentIndex = data.getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
            }
            viewPager.setCurrentItem(currentIndex, false);
            pageIndicator.setText((currentIndex + 1) + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + photos.size());
        }
    }

    /**
     * isMarkMode is read back as reviewMode. Only review mode is started for result with request
     * 9020, so only that path reaches onActivityResult; a null activity does nothing.
     */
    public static void startPreview(Activity activity, boolean isMarkMode, int photoIndex, boolean canSave) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PhotoReviewActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), isMarkMode);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), photoIndex);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), canSave);
        if (isMarkMode) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }
}
