/*
 * Shows the text of an OCR result, lets the user copy it, show or hide the source image panel, and
 * save a copy of the source image together with the text as a database history record. initViews
 * reads the image path and save-button flag from the Intent, then binds views, wires click
 * handlers and calls init. init sets up the horizontal toolbar adapter, loads the preview bitmap,
 * builds the three toolbar entries and then fetches the result object from the shared ObjectCache2
 * singleton. recognizedText is shared by the copy and save actions. isSaving and isSaved gate the
 * save chain onSaveClick → saveImageToFile → saveHistoryRecord → saveRecordAsync, whose database
 * write runs on an I/O thread.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.ClipboardUtil;
import util.DateUtils2;
import util.DensityUtils;
import util.FileUtils;
import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.AdCacheEntity;
import app.ads.DataManager2;
import app.ads.KeyValue;
import app.ads.ObjectCache2;
import app.ads.Record2;
import core.ResourceIds;
import app.ads.StringDecryptor3;

import eventbus.EventBusProvider;

/**
 * OCR识别结果页。
 * 展示 OCR 识别出的文本，提供复制和保存功能。
 * 工具栏支持切换显示/隐藏原图。
 */
public class OcrResultActivity extends BaseActivity {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView titleText;
    private ImageView imagePreview;

    private LinearLayout toolbarLayout;
    private TextView exportButton;
    private View bottomBar;
    private TextView resultText;
    private RecyclerView toolbarRecycler;
    private TextView saveButton;
    private TextView historyButton;

    /**
     * Created in init before initItems runs, so initItems can hand it the freshly built list.
     */
    private ToolbarItemAdapter adapter;
    /**
     * Toolbar entries, one Record2 per type code; initItems creates the list once and clears and
     * refills it on later calls.
     */
    private List<Record2> resultItems;

    /**
     * The three arrays are parallel: index i of itemTypes, itemLabelIds and itemIconIds describes
     * the same toolbar entry.
     */
    private int[] itemTypes;
    private int[] itemLabelIds;
    private int[] itemIconIds;

    // ==================== OCR 结果状态 ====================
    /** 识别到的文本 */
    private String recognizedText;
    /** 头部原图是否展开显示（用于控制 imagePreview/exportButton/bottomBar 的展开收起） */
    private boolean resultShown = false;
    /** 原图本地存储路径 */
    private String imagePath;
    /** 是否展示保存按钮 */
    private boolean showSaveButton;
    /** 保存是否已完成 */
    private boolean isSaved = false;
    /** 是否正在保存 */
    private boolean isSaving = false;

    public OcrResultActivity() {
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_ocr_result;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(ResourceIds.Colors.page_bg);
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // The light-status-bar flag exists only from API 23. On older devices the window keeps its
        // default status bar layout and icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // 解析 Intent 传递的参数：原图路径和是否显示保存按钮
        if (getIntent() != null) {
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // When getIntent() is null these stay at their field defaults: imagePath null and
            // showSaveButton false. When an Intent exists but lacks the boolean extra, the save
            // button defaults to shown.
            imagePath = getIntent().getStringExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            showSaveButton = getIntent().getBooleanExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), true);
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Order matters: bindViews reads showSaveButton, which must already be parsed, and init
        // writes into views that bindViews must already have found.
        bindViews();
        bindClickListeners();
        init();
    }

    /** 绑定所有 UI 控件引用 */
    private void bindViews() {
        // 返回按钮
        backButton = findViewById(ResourceIds.IdsB.iv_back);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 页面标题
        titleText = findViewById(ResourceIds.IdsB.tv_title);
        // 原图预览
        imagePreview = findViewById(ResourceIds.IdsB.iv_image);
        // 工具栏容器
        toolbarLayout = findViewById(ResourceIds.IdsB.ll_toolbar);
        // 导出按钮
        exportButton = findViewById(ResourceIds.IdsB.tv_export);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 底部按钮栏
        bottomBar = findViewById(ResourceIds.IdsB.bottom_bar);
        // OCR 识别结果文本
        resultText = findViewById(ResourceIds.IdsB.tv_result);
        // 工具栏列表
        toolbarRecycler = findViewById(ResourceIds.IdsB.rv_toolbar);
        // 保存按钮
        saveButton = findViewById(ResourceIds.IdsB.tv_save);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        //历史记录
        historyButton = findViewById(ResourceIds.IdsB.tv_history);

        // 根据 Intent 参数控制保存按钮可见性
        saveButton.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
    }

    /** 为各按钮绑定点击事件 */
    private void bindClickListeners() {
        // 返回按钮：关闭当前页
        ViewUtils.setOnClick(backButton, this::closeActivity);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 保存按钮：保存图片到本地，已保存后不可再次保存
        ViewUtils.setOnClick(saveButton, this::onSaveClick);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 历史按钮：跳转 PhotoPickActivity 并关闭当前页
        ViewUtils.setOnClick(historyButton, this::openHistoryPage);
    }

    /** 关闭当前页面 */
    private void closeActivity() {
        finish();
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化页面数据。
     * 设置标题、工具栏适配器、原图、识别结果和菜单项。
     */
    private void init() {
        // 设置页面标题
        titleText.setText(getString(ResourceIds.StringResourceIds.ocr_result_title));
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 初始化工具栏 RecyclerView（横向滑动，带间距装饰器）
        toolbarRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolbarRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(10f), 0, false));
        // adapterListener is a field initializer, so it is already non-null here even though it is
        // declared further down.
        adapter = new ToolbarItemAdapter(adapterListener);
        toolbarRecycler.setAdapter(adapter);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The preview is set only when the path is non-empty, the file exists and decoding yields
        // a bitmap; otherwise the ImageView keeps whatever the layout gave it.
        if (!StringUtils.isEmpty(imagePath) && FileUtils.isFileExists(imagePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(imagePath);
            if (bitmap != null) {
                imagePreview.setImageBitmap(bitmap);
            }
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        initItems();

        // 从 ObjectCache 取识别结果
        Object ocrObj = ObjectCache2.getInstance().getValue(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (ocrObj instanceof OcrResult) {
            showOcrResult((OcrResult) ocrObj);
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Builds the toolbar entries from local arrays that shadow the fields of the same names, then
     * stores them into those fields.
     */
    private void initItems() {
        // 菜单项标签ID数组
        int[] itemLabelIds = new int[]{
                ResourceIds.StringResourceIds.menu_back,          // 类型 6：返回
                ResourceIds.StringResourceIds.menu_copy,          // 类型 7：复制
                ResourceIds.StringResourceIds.menu_toggle_image,  // 类型 8：显示/隐藏原图
        };
        int[] itemIconIds = new int[]{
                ResourceIds.Drawables.ic_menu_back,          // 类型 6：返回
                ResourceIds.Drawables.ic_menu_copy,          // 类型 7：复制
                ResourceIds.Drawables.ic_menu_toggle_image   // 类型 8：显示/隐藏原图
        };
        int[] itemTypes = new int[]{
                6,
                7,
                8
        };
        this.itemTypes = itemTypes;
        this.itemLabelIds = itemLabelIds;
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.itemIconIds = itemIconIds;
        // 初始化菜单项列表
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        resultItems.clear();

        // Each entry stores its type code through setLevel and its drawable id through
        // setPriority. The click listener's switch matches the same codes 6, 7 and 8.
        for (int i = 0; i < itemTypes.length; i++) {
            Record2 record = new Record2();
            record.setLevel(itemTypes[i]);
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            //label
            record.setLabel(getResources().getString(itemLabelIds[i]));
            record.setPriority(itemIconIds[i]);
            resultItems.add(record);
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 适配器已创建则填充数据
        if (adapter != null) {
            adapter.setItems(resultItems);
        }
    }

    /**
     * Dispatches toolbar clicks by type code: 6 closes the page, 7 copies the text and 8 toggles
     * the image panel. Any other code falls through to idle() only.
     */
    private ToolbarItemAdapter.OnItemClickListener adapterListener = new ToolbarItemAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int type) {
            switch (type) {
                case 6: {
                    // 返回：关闭当前页
                    note(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.85114086F,
                            -970499096208953357L, false);
                    finish();
                    break;
                }
                case 7:  // 复制识别文本
                {
                    // An empty or null result is skipped silently, with no toast, so the clipboard
                    // is never overwritten with nothing.
                    if (StringUtils.isEmpty(recognizedText)) {
                        break;
                    }
                    probe(2132559280, 0.32885482902976915);
                    ClipboardUtil.copyText(recognizedText);
                    ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.copy_success));
                    break;
                }
                case 8:  // 显示/隐藏原图
                    // All three views and the toolbar colour are computed from the old value of
                    // resultShown before it is flipped at the end. Example: with resultShown
                    // false, the image, export button and bottom bar become VISIBLE, the toolbar
                    // gets page_bg and resultShown becomes true. The next click hides them and
                    // applies toolbar_collapsed_bg.
                    imagePreview.setVisibility(resultShown ? View.GONE : View.VISIBLE);
                    probe(-656946400, 0.5589995296425233);
                    exportButton.setVisibility(resultShown ? View.GONE : View.VISIBLE);
                    bottomBar.setVisibility(resultShown ? View.GONE : View.VISIBLE);
                    toolbarLayout.setBackgroundColor(resultShown ? getColor(ResourceIds.Colors.toolbar_collapsed_bg) : getColor(ResourceIds.Colors.page_bg));
                    resultShown = !resultShown;
                    probe(-681272502, 0.2172262245398877);
                    break;
            }
            idle();
        }

        /** 空操作 */
        public static void idle() {}

        /** 空操作 */
        public static void note(String s, float f, long l, boolean z) {}

        /** 空操作，始终返回 true */
        public static boolean probe(int i, double d) {
            return true;
        }
    };

    /**
     * 跳转到 PhotoPickActivity，关闭当前页。
     */
    private void openHistoryPage() {
        // Starts the picker page, posts a KeyValue event with a null value on the shared event
        // bus, then finishes this page. Pressing back from the picker therefore does not return
        // here.
        Intent intent = new Intent(this, PhotoPickActivity.class);
        startActivity(intent);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 发送事件通知
        EventBusProvider.getDefault().post(new KeyValue(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), null));
        finish();
    }

    /** 显示 OCR 识别结果到结果面板 */
    private void showOcrResult(OcrResult result) {
        // A null or empty word list returns before recognizedText, isSaved or the text view
        // change, so any earlier result stays on screen.
        if (result.getWords_result() == null || result.getWords_result().size() <= 0) {
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 拼接识别到的文字，每段换行
        StringBuilder sb = new StringBuilder();
        // Every item is followed by a newline, so the text always ends with one. Example: words
        // "A" and "B" give "A\nB\n". A null getWords() is appended as the four characters "null"
        // by string concatenation.
        for (WordItem item : result.getWords_result()) {
            sb.append(item.getWords() + "\n");
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // 重置保存状态
            isSaved = false;
            // 缓存识别结果文本，供复制和保存使用
            recognizedText = sb.toString();
            resultText.setText(recognizedText);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 保存按钮被点击。
     * 已保存则提示不可重复保存，否则执行保存流程。
     */
    private void onSaveClick() {
        // 已保存过，提示不可再次保存
        if (isSaved) {
            // isSaved is checked before isSaving, so after a successful save every further click
            // only shows the already_saved toast.
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShort(getString(ResourceIds.StringResourceIds.already_saved));
            return;
        }
        // 正在保存中，忽略重复点击
        if (isSaving) return;
        // isSaving stays true until the copy fails in saveImageToFile or the async write reports
        // back in onSuccess. Clicks in between are ignored.
        isSaving = true;
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        saveImageToFile();
    }

    /** 将原图文件复制到应用内部存储目录并保存记录 */
    private void saveImageToFile() {
        // 应用内部存储 files 目录下的子目录作为保存路径
        String picDir = getFilesDir().getAbsolutePath() + StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        FileUtils.createOrExistsDir(picDir);
        // The current time in milliseconds is part of the file name, so saves made at different
        // moments write distinct files rather than overwriting one another.
        File off = new File(picDir, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        // 从原始路径复制图片到内部存储
        if (FileUtils.copy(imagePath, off.getAbsolutePath())) {
            // 复制成功，保存 OCR 记录到数据库
            saveHistoryRecord(off);
        } else {
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            isSaving = false;
        }
    }

    /** 将 OCR 识别记录保存到数据库 */
    private void saveHistoryRecord(File off) {
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The record holds a formatted timestamp as its name, the copied image path as extra, type
        // 2 and the recognized text as description. Because of the "" + prefix, a null
        // recognizedText is stored as the string "null".
        AdCacheEntity record = new AdCacheEntity();
        // 以当前时间为标题
        record.setName(DateUtils2.formatMillis(System.currentTimeMillis(), StringDecryptor3.decrypt(new byte[]{}, new byte[]{})));
        // 存储复制后的图片路径
        record.setExtra(off.getAbsolutePath());
        // 记录类型设为 2
        record.setType(2);
        // 描述字段存储识别文本
        record.setDescription("" + recognizedText);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        saveRecordAsync(record);
    }

    /** 异步将记录写入数据库 */
    private void saveRecordAsync(AdCacheEntity record) {
        // doInBackground runs on the I/O pool, and its Boolean result is passed to onSuccess,
        // which touches views and the save flags.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // 检查数据库是否初始化
                    if (record == null || DataManager2.getInstance().getSession() == null) {
                        return false;
                    }

                    label();
                    DataManager2.getInstance().getSession().insertOrReplace(record);
                } catch (Exception e) {
                    label();
                    e.printStackTrace();
                    return false;
                }
                stamp(0.8342565493210699, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        7905465733523510912L);
                return true;
            }

            @Override
            public void onSuccess(Boolean success) {
                // Only a successful write sets isSaved. After a failure isSaved stays false, and
                // because isSaving is cleared below in both branches, the user can try saving
                // again.
                if (success) {
                    stamp(0.36362568911634674, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            -1505416469384343329L);
                    // 标记已保存，防止重复保存
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.save_success));
                    // 发送事件通知
                    stamp(0.447109291025105, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            9100243899688958156L);
                    // Posts a KeyValue event with a null value so that any listeners on the shared
                    // event bus learn that a record was added.
                    EventBusProvider.getDefault().post(new KeyValue(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), null));
                } else {
                    ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.save_failed));
                }
                scale(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.20926219F);
                isSaving = false;
            }

            /** 空操作，返回固定值 */
            public static int stamp(double d, String s, long l) {
                return 403991668;
            }

            /** 返回解码后的字符串 */
            public static String label() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            /** 空操作，返回固定值 */
            public static float scale(String s, float f) {
                return 0.97825205F;
            }
        });
    }

    /** 空操作标记，始终返回 true */
    public static boolean mark(String s) {
        return true;
    }
}
