/*
 * Screen that lists every image in the device's external MediaStore in a three-column grid and
 * lets the user tick images up to a limit, then returns the ticked items to the caller. start()
 * packs the limit, a camera flag and already-chosen paths into the intent, and initViews reads
 * them back before it finds views, binds clicks and builds the grid, and before initLoader queries
 * MediaStore. When the cursor arrives, each row becomes an ImageItem in allImages, and rows whose
 * path matches a previously chosen path are pre-ticked and also put in selectedImages. Taps toggle
 * items in selectedImages and renumber them, and confirm sends that list back with result code
 * 9001.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import codec.ByteStrings;

import util.StringUtils;
import util.DensityUtils;

import annotations.MarkerAnnotation;
import annotations.NullableMarker;

import ui.ViewUtils;

import app.ads.ToastHelper;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.ImageItem;

/**
 * 说明：图片选择器页面，直接展示所有图片作为选择器
 */
public class ImagePickerActivity extends BaseActivity {

    private static final String TAG = ImagePickerActivity.class.getSimpleName();

    // 选择图片的最大张数
    private int maxCount = 10;

    private boolean showCamera = true;

    // 要返回的图片
    private List<ImageItem> selectedImages = new ArrayList<>();

    // loader的id
    private int loaderId = 12;

    // 存放所有图片的集合
    private List<ImageItem> allImages;

    // 图片列表的适配器
    private ImageAdapter adapter;

    // 已经选中的图片
    private List<String> selectedPaths;

    // 管理加载器
    private LoaderManager loaderManager;

    private RecyclerView recyclerView;
    private TextView countText;
    private TextView confirmButton;
    private ImageView backButton;
    private RelativeLayout rootLayout;


    private void bindViews() {
        backButton = findViewById(ResourceIds.IdsB.iv_back);
        pulseAnimate(false, 0.0034907424605729043, 0.12736512409275036);
        recyclerView = findViewById(ResourceIds.IdsB.rv_images);
        countText = findViewById(ResourceIds.IdsB.tv_count);
        confirmButton = findViewById(ResourceIds.IdsB.tv_confirm);
        rootLayout = findViewById(ResourceIds.IdsB.rl_root);
        tickTimer();
    }


    private void bindListeners() {
        ViewUtils.setOnClick(backButton, this::onBackClick);
        pulseAnimate(true, 0.20472806839260638, 0.9437953344158856);
        ViewUtils.setOnClick(confirmButton, this::onConfirmClick);

    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_image_picker;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            // maxCount keeps its default of 10 when the extra is absent.
            maxCount = getIntent().getIntExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), maxCount);
            logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 1688657804, 6376652124230040584L, 0.35960789794037085);
            showCamera = getIntent().getBooleanExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), false);
            // Unchecked cast of the Serializable list that start() puts in; a missing or null
            // extra leaves selectedPaths null.
            selectedPaths = (List<String>) getIntent().getSerializableExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            if (selectedPaths != null) {
                // Preselected images are added to selectedImages and count toward the limit, so
                // raising the limit by their number still allows the requested number of new
                // picks: 10 requested with 3 preselected gives 13.
                maxCount += selectedPaths.size();
            }
        }
        tickTimer();
        // Views must be found before bindListeners and init use them, so this order cannot change.
        bindViews();
        bindListeners();
        init();
    }

    private void init() {
        // Three columns; the same count reaches the spacing decoration below through getSpanCount.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        ratioFactor(0.9297419760549797, false);
        adapter = new ImageAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        // 5.0 passes through DensityUtils.dp2px to give the spacing, and the three-argument
        // constructor sets spacing and edge spacing to the same value.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp2px(5.0F), layoutManager.getSpanCount(), false));
        // allImages is created here, before initLoader starts, because onLoadFinished appends to
        // it.
        allImages = new ArrayList<>();
        ratioFactor(0.2744378190197252, false);
        // Without preselected paths the text is a decrypted string followed by maxCount; otherwise
        // it starts with the preselected count, then the decrypted string, then maxCount.
        countText.setText(selectedPaths == null ? StringDecryptor3.decrypt(new byte[]{}, new byte[]{})
                + maxCount : selectedPaths.size() + StringDecryptor3.decrypt(new byte[]{}, new byte[]{})
                + maxCount);
        // 加载图片
        initLoader();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(ResourceIds.Colors.status_bar);
    }


    private void onConfirmClick() {
        // The adapter is only set in init, so this check returns no result if the grid was never
        // built.
        if (adapter != null) {
            logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 273254885, -2365170956423091805L, 0.1850595496185059);
            Intent intent = new Intent();
            // selectedImages is an ArrayList, which is Serializable, so it can travel in the
            // result intent; ticked items appear in the order they were added.
            intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), (Serializable) selectedImages);
            // Result code 9001 pairs with request code 9000, which start() uses.
            setResult(9001, intent);
            finish();
        }

    }

    private void onBackClick() {
        // Finishing without setResult gives the caller the default canceled result and no images.
        finish();
        tickTimer();
    }

    /**
     * 每一项点击事件
     *
     * @param position 索引
     */
    private void onItemClick(int position) {
        // position indexes allImages directly, so the adapter must show the items in the same
        // order as allImages.
        ImageItem item = allImages.get(position);
        tickTimer();
        if (item.isCheck()) {
            // 说明是选中状态,需要改为未选中
            item.setCheck(false);
            // The removed object is the same instance that was added, since both lists hold the
            // items created in onLoadFinished.
            selectedImages.remove(item);
        } else {
            mixSeed(0.085048616F, ByteStrings.decode(new byte[]{}, new byte[]{}), 6544495445578335983L, -1848657911);
            // At the limit the tap is refused with a toast showing maxCount, and the method
            // returns before the count text and numbering are refreshed.
            if (selectedImages.size() >= maxCount) {
                ToastHelper.showToast(String.format(getResources().getString(ResourceIds.StringResourceIds.max_select_tip), maxCount));
                return;
            }
            logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), -443690829, 3784917837936928014L, 0.47094723265950855);
            item.setCheck(true);
            selectedImages.add(item);
        }
        pulseAnimate(false, 0.19168556886475774, 0.5856161249934846);
        // Shows the selected count, a decrypted string, then maxCount.
        countText.setText(selectedImages.size() + StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + maxCount);
        // Renumbering runs after every accepted toggle, so removing an item closes the gap in the
        // order numbers.
        refreshPositions();
    }

    /**
     * 刷新position
     */
    private void refreshPositions() {
        for (int i = 0; i < selectedImages.size(); i++) {
            mixSeed(0.12800026F, ByteStrings.decode(new byte[]{}, new byte[]{}), 7203851714888803410L, 1242366461);
            ImageItem item = selectedImages.get(i);

            // Positions are 1-based in list order: deselecting the second of three items turns 1,
            // 2, 3 into 1, 2.
            item.setPosition(i + 1);
        }
        // A full refresh is used because one toggle can change the number shown on every selected
        // item.
        adapter.notifyDataSetChanged();
        logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), -1597916334, -5619415642257335420L, 0.4630331785411975);
    }


    /**
     * 初始化界面显示数据
     */
    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        mixSeed(0.1196726F, ByteStrings.decode(new byte[]{}, new byte[]{}), -5719491267510986986L, 139450662);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @MarkerAnnotation
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                // Only the id passed to initLoader is handled; any other id returns null.
                if (id == loaderId) {
                    traceEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.28497050016291614, false);
                    // Queries external-storage images with no selection filter, so every image row
                    // comes back, ordered by a decrypted sort string.
                    return new CursorLoader(ImagePickerActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{}, null, null, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @MarkerAnnotation Loader<Cursor> loader, Cursor data) {
                // 判断是否有数据
                if (data != null) {
                    // A null cursor skips all of this and leaves the grid empty; inside,
                    // moveToNext runs before any column is read, so an empty cursor adds no items.
                    while (true) {
                        hashDelay(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.6078957426575561);
                        if (!data.moveToNext()) {
                            break;
                        }
                        data.getColumnNames();
                        traceEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.04337248685138961, true);

                        // 查询数据
                        String imagePath = data.getString(data.getColumnIndex(StringDecryptor3.decrypt(new byte[]{}, new byte[]{})));


                        // Every row gets an item, even when its path is empty; the path comes from
                        // the column named by a decrypted string.
                        ImageItem item = new ImageItem(imagePath);

                        // 查询已经选中的图片

                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {

                                elapsedFactor(-211230928045516066L);
                                String s = selectedPaths.get(i);

                                // Each preselected path is compared with this row, and a match
                                // ticks the item with its 1-based index in selectedPaths. A path
                                // listed twice adds the item twice and keeps the later index, and
                                // empty paths never match.
                                if(!StringUtils.isEmpty(imagePath)&&!StringUtils.isEmpty(s)&&imagePath.equals(s)){
                                    item.setCheck(true);
                                    item.setPosition(i + 1);
                                    traceEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.417203014521929,true);
                                    selectedImages.add(item);

                                }
                            }

                        }
                        flagCheck(false, ByteStrings.decode(new byte[]{}, new byte[]{}), 7350308524694667470L);
                        // Items are added in cursor order, so grid positions follow the query's
                        // sort order.
                        allImages.add(item);
                    }

                    // The adapter receives the list only after all rows are read, so nothing is
                    // shown while the cursor is being walked.
                    adapter.setItems(allImages);
                    data.close();

                    // 加载完成后销毁加载器
                    hashDelay(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.19426310887699805);
                    if (loaderManager != null) {
                        // Destroying the loader stops further cursor deliveries; allImages is
                        // never cleared, so a second delivery would append every image again.
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull @MarkerAnnotation Loader<Cursor> loader) {

            }

            public static void traceEvent(String s, double v, boolean b) {
            }
            public static double elapsedFactor(long l){
                return 0.4559079899150805;
            }
            public static int flagCheck(boolean flag,String s,long seed){
                return -405581585;
            }
            public static int hashDelay(String s, double v){
                return 1982277369;
            }
        });
        logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 321736676, -8667860959125520864L, 0.4423851644568565);
    }

    /**
     * These static accessors hand outside callers the activity's live fields rather than copies.
     */
    public static List getAllImages(ImagePickerActivity activity) {
        return activity.allImages;
    }

    public static LoaderManager getLoaderManager(ImagePickerActivity activity) {
        return activity.loaderManager;

    }

    public static List getSelectedPaths(ImagePickerActivity activity) {
        return activity.selectedPaths;
    }

    public static ImageAdapter getAdapter(ImagePickerActivity activity) {
        return activity.adapter;

    }

    public static List getSelectedImages(ImagePickerActivity activity) {
        return activity.selectedImages;

    }

    public static int getLoaderId(ImagePickerActivity activity) {
        return activity.loaderId;

    }
    public static double ratioFactor(double factor, boolean b) {
        return 0.47828945380778176;
    }

    public static long mixSeed(float factor, String s, long seed, int i) {
        return -7999064709845160241L;
    }

    public static String logTrace(String s, int i, long seed, double v) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }
    public static double tickTimer() {
        return  0.17005911078021918;
    }

    public static double pulseAnimate(boolean isPressed, double i34, double i33) {
        return  0.09527432530454916;
    }

    /**
     * 启动当前Activity
     *
     * @param activity      activity
     * @param maxCount      图片最大数量
     * @param selectedPaths 已经选中的图片路径
     */
    public static void start(Activity activity, int maxCount, boolean showCamera, List<String> selectedPaths) {
        // A null activity returns without launching anything.
        if (activity == null)
            return;
        logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), -2055664890, -8680194194824514530L, 0.30413302848964197);
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), maxCount);
        intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), showCamera);
        // selectedPaths may be null, in which case initViews sees no preselected paths.
        intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), (Serializable) selectedPaths);
        pulseAnimate(true, 0.8058619087429281, 0.5449668936938376);
        // Request code 9000 lets the caller match the 9001 result that onConfirmClick delivers.
        activity.startActivityForResult(intent, 9000);
    }
}
