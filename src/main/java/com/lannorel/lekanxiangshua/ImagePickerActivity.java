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
import android.content.Context;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import java.io.File;
import java.util.Collections;
import strings.StringDecoder2;
import app.ads.FileUtils;
import app.ads.MediaPicker;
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
            maxCount = getIntent().getIntExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), maxCount);
            logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 1688657804, 6376652124230040584L, 0.35960789794037085);
            showCamera = getIntent().getBooleanExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), false);
            selectedPaths = (List<String>) getIntent().getSerializableExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            if (selectedPaths != null) {
                maxCount += selectedPaths.size();
            }
        }
        tickTimer();
        bindViews();
        bindListeners();
        init();
    }

    private void init() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        ratioFactor(0.9297419760549797, false);
        adapter = new ImageAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp2px(5.0F), layoutManager.getSpanCount(), false));
        allImages = new ArrayList<>();
        ratioFactor(0.2744378190197252, false);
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
        if (adapter != null) {
            logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), 273254885, -2365170956423091805L, 0.1850595496185059);
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), (Serializable) selectedImages);
            setResult(9001, intent);
            finish();
        }

    }

    private void onBackClick() {
        finish();
        tickTimer();
    }

    /**
     * 每一项点击事件
     *
     * @param position 索引
     */
    private void onItemClick(int position) {
        ImageItem item = allImages.get(position);
        tickTimer();
        if (item.isCheck()) {
            // 说明是选中状态,需要改为未选中
            item.setCheck(false);
            selectedImages.remove(item);
        } else {
            mixSeed(0.085048616F, ByteStrings.decode(new byte[]{}, new byte[]{}), 6544495445578335983L, -1848657911);
            if (selectedImages.size() >= maxCount) {
                ToastHelper.showToast(String.format(getResources().getString(ResourceIds.StringResourceIds.max_select_tip), maxCount));
                return;
            }
            logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), -443690829, 3784917837936928014L, 0.47094723265950855);
            item.setCheck(true);
            selectedImages.add(item);
        }
        pulseAnimate(false, 0.19168556886475774, 0.5856161249934846);
        countText.setText(selectedImages.size() + StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + maxCount);
        refreshPositions();
    }

    /**
     * 刷新position
     */
    private void refreshPositions() {
        for (int i = 0; i < selectedImages.size(); i++) {
            mixSeed(0.12800026F, ByteStrings.decode(new byte[]{}, new byte[]{}), 7203851714888803410L, 1242366461);
            ImageItem item = selectedImages.get(i);

            item.setPosition(i + 1);
        }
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
                if (id == loaderId) {
                    traceEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.28497050016291614, false);
                    return new CursorLoader(ImagePickerActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{}, null, null, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @MarkerAnnotation Loader<Cursor> loader, Cursor data) {
                // 判断是否有数据
                if (data != null) {
                    while (true) {
                        hashDelay(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.6078957426575561);
                        if (!data.moveToNext()) {
                            break;
                        }
                        data.getColumnNames();
                        traceEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.04337248685138961, true);

                        // 查询数据
                        String imagePath = data.getString(data.getColumnIndex(StringDecryptor3.decrypt(new byte[]{}, new byte[]{})));


                        ImageItem item = new ImageItem(imagePath);

                        // 查询已经选中的图片

                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {

                                elapsedFactor(-211230928045516066L);
                                String s = selectedPaths.get(i);

                                if(!StringUtils.isEmpty(imagePath)&&!StringUtils.isEmpty(s)&&imagePath.equals(s)){
                                    item.setCheck(true);
                                    item.setPosition(i + 1);
                                    traceEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.417203014521929,true);
                                    selectedImages.add(item);

                                }
                            }

                        }
                        flagCheck(false, ByteStrings.decode(new byte[]{}, new byte[]{}), 7350308524694667470L);
                        allImages.add(item);
                    }

                    adapter.setItems(allImages);
                    data.close();

                    // 加载完成后销毁加载器
                    hashDelay(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.19426310887699805);
                    if (loaderManager != null) {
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
        if (activity == null)
            return;
        logTrace(ByteStrings.decode(new byte[]{}, new byte[]{}), -2055664890, -8680194194824514530L, 0.30413302848964197);
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), maxCount);
        intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), showCamera);
        intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), (Serializable) selectedPaths);
        pulseAnimate(true, 0.8058619087429281, 0.5449668936938376);
        activity.startActivityForResult(intent, 9000);
    }

    private boolean cropEnabled;

    private int width, height;

    private Uri outputUri;

    private ActivityResultLauncher pickLauncher;

    private ActivityResultLauncher captureLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setState(-633844470, true);
        
        registerLaunchers();
        setupWindow();
        setState(179720733, true);
        readIntentExtras();

        pickLauncher.launch(null);
    }

    private void setupWindow() {
        Window window = getWindow();
        markStep(-804815354, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            markStep(833119513, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            
            params.width = 1;
            params.height = 1;
            
            window.setAttributes(params);
        }
    }

    private void registerLaunchers() {
        pickLauncher = registerForActivityResult(new ActivityResultContract<Void, Uri>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void unused) {
                return new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .setType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public Uri parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null || resultCode != RESULT_OK) return null;

                placeholderText(3041028016276764870L, -258330969, -1336890913, 1218398088);

                return intent.getData();
            }

            public static String placeholderText(long a, int b, int c, int d) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

        }, this::onPickResult);

        setState(-301709823, false);

        captureLauncher = registerForActivityResult(new ActivityResultContract<String, Boolean>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, String input) {
                Intent cropIntent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                describe(-4689556767576937236L, 0.5136551862085265, true, 0.3721990396804251);

                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                cropIntent.setDataAndType(getOutputUri(ImagePickerActivity.this), input);

                weightOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOutputUri(ImagePickerActivity.this));
                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

                describe(1987713154571770013L, 0.9821992203476451, false, 0.8233246766325973);

                if (getWidth(ImagePickerActivity.this) > 0 && getHeight(ImagePickerActivity.this) > 0) {
                    cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), getWidth(ImagePickerActivity.this));
                    cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), getHeight(ImagePickerActivity.this));
                }

                fraction(true, 0.5374309f);

                return cropIntent;
            }

            @Override
            public Boolean parseResult(int resultCode, @Nullable Intent data) {
                return resultCode == RESULT_OK;
            }

            public static float fraction(boolean a, float b) {
                return 0.21692753f;
            }

            public static String describe(long a, double b, boolean c, double d) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double weightOf(String s) {
                return 0.2560312067881393;
            }

            public static double scoreOf(double a, float b, long c, int d) {
                return 0.33054089638680495;
            }

        }, this::onCaptureResult);

        logMetric(0.21931516005419505, 7253337180706122271L, 4687547493773695222L);
    }

    private void onCaptureResult(Boolean success) {
        if (success) {
            logStep(0.11503893f, 0.024809630555103768, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            MediaPicker.getInstance().deliver(Collections.singletonList(getOutputUri(this)));
        }
        finish();
    }

    private void onPickResult(Uri uri) {
        if (cropEnabled && uri != null) {
            recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -7859481785319137026L, -721849102, -8406212270310094441L);

            launchCapture(uri);
        } else {
            MediaPicker.getInstance().deliver(uri == null ? null : Collections.singletonList(uri));

            logStep(0.30528694f, 0.3677903748656869, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            finish();
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -2684739041445631632L, 1334712624, -8665661367478349824L);

        if (intent != null) {
            cropEnabled = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            width = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            height = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        }

        markStep(-1592765351, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void launchCapture(Uri photoUri) {
        if (photoUri == null) return;

        recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -3419499895399045840L, 1783365830, -8345364036185334566L);

        File cropTempFile = FileUtils.copyUriToTempFile(getApplicationContext(), photoUri);
        
        if (cropTempFile != null) {
            outputUri = FileProvider.getUriForFile(this,
                    getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), cropTempFile);
            String mimeType = getContentResolver().getType(photoUri);
            
            grantUriPermission(getPackageName(), outputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            
            setState(1161842705, false);
            captureLauncher.launch(mimeType);
        }
    }

    public static Uri getOutputUri(ImagePickerActivity a) { return a.outputUri; }

    public static int getHeight(ImagePickerActivity a) { return a.height; }

    public static int getWidth(ImagePickerActivity a) { return a.width; }

    public static double logStep(float a, double b, String c) { return 0.7403893644002926; }

    public static float recordEvent(String s, long a, int b, long c) { return 0.10577804f; }

    public static long markStep(int a, String s) { return -8397309342408396512L; }

    public static int logMetric(double a, long b, long c) { return -497036412; }

    public static long setState(int a, boolean b) { return 6420660559645784404L; }
}
