/*
 * Lets the user create a new quiz item or edit an existing one, with number, score and title
 * fields, two yes/no radio groups and a horizontal strip of picked images. initViews reads the
 * item id and edit flag from the launching Intent, then binds views, attaches listeners and fills
 * the form, in that order. The image list always ends with an add placeholder that opens the
 * picker. Picked images are inserted before the placeholder and can be removed by long press. On
 * submit the fields are checked, the image paths are compressed, the item is filled in and saved,
 * and on success the detail screen opens and this one closes.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.UriUtils;
import util.DensityUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ImageItem;
import app.ads.AppState;
import app.ads.StringFogDecryptor2;
import app.ads.PetDataManager;
import app.ads.FileCacheManager;
import app.ads.ResIds2;

/**
 * Builds on ImagePickActivity, which supplies the layout hook, the title hook, permission checks,
 * image picking and the progress dialog; this class fills those hooks and keeps the form state.
 */
public class PublishActivity extends ImagePickActivity {

    // ---- 控件 ----
    private EditText numberInput;
    private EditText scoreInput;
    private EditText titleInput;

    private RadioGroup primaryGroup;
    private RadioGroup secondaryGroup;

    private TextView submitButton;
    private RecyclerView recyclerView;

    // ---- 选中图片列表 ----
    private TabPagerAdapter adapter;

    // ---- 编辑模式 ----
    private boolean editMode;
    private QuizItem item;
    /**
     * Minus one means no id was supplied, and initViews then finishes the activity. In edit mode
     * it is replaced by the item's end time, and submit writes it back with setEndTime.
     */
    public long itemId = -1;
    /**
     * Holds the primary radio choice, written to the item with setEnabled. It stays true for a new
     * item, so the yes button starts checked.
     */
    private boolean flagA = true;
    /**
     * Holds the secondary radio choice, written to the item with setAnswered, and also defaults to
     * yes.
     */
    private boolean flagB = true;
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityPublish;
    }

    /**
     * 获取控件
     */
    private void bindViews() {
        numberInput = findViewById(ResIds2.ViewIds.numberInput);
        scoreInput = findViewById(ResIds2.ViewIds.scoreInput);
        titleInput = findViewById(ResIds2.ViewIds.titleInput);

        primaryGroup = findViewById(ResIds2.ViewIds.primaryGroup);
        secondaryGroup = findViewById(ResIds2.ViewIds.secondaryGroup);

        submitButton = findViewById(ResIds2.ViewIds.submitButton);
        recyclerView = findViewById(ResIds2.ViewIds.recyclerView);
    }

    /**
     * Gives one of two titles, chosen by editMode, so it is only correct once initViews has read
     * the Intent.
     */
    @Override
    public String getTitleText() {
        return editMode ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Turns a picked image into a list entry, keeping the absolute file path as its text for
     * submit. It returns without change if the Uri, the file or the decoded bitmap is null.
     */
    @Override
    public void onImagePicked(Uri uri) {
        if (uri == null)
            return;
        File path = UriUtils.toFile(uri);

        if (path == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path.getAbsolutePath());
        if (bitmap == null) {
            return;
        }
        ImageItem item = new ImageItem();
        item.setText(path.getAbsolutePath());
        item.setImage(bitmap);
        // Inserts before the trailing placeholder. With three images plus the placeholder the
        // count is 4, so the new image goes to index 3 and the placeholder moves to 4. Math.max
        // keeps the index at 0 if the list is empty.
        adapter.insertItem(Math.max(0, adapter.getItemCount() - 1), item);
        // The scroll is posted so that it runs after the RecyclerView has taken in the insert.
        // Otherwise the new last position might not exist yet.
        recyclerView.post(this::scrollToEnd);
    }

    private void scrollToEnd() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // In edit mode the id comes from the parcelled item's end time, not from the long extra,
        // so the two launch paths each supply only one of them.
        if (getIntent() != null) {
            itemId = getIntent().getLongExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
            editMode = getIntent().getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false);
            if (editMode) {
                item = getIntent().getParcelableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                if (item != null) {
                    itemId = item.getEndTime();
                }
            }
        }
        // Finishing here, before views are bound, means no later method runs without a valid id.
        if (itemId == -1) {
            finish();
            return;
        }
        // ---------- IDs ----------
        bindViews();
        // --------- 监听 ---------
        bindListeners();
        // --------- 初始 ---------
        init();
    }

    /**
     * Listeners are already attached when this runs, so the check calls below fire them. They set
     * flagA and flagB to the values they already hold.
     */
    private void init() {

        List<ImageItem> images = new ArrayList<>();

        // 末尾的添加图片占位项
        ImageItem addItem = new ImageItem();
        // The selected flag marks the add placeholder. Click, long-press and submit all use it to
        // tell the placeholder apart from real images.
        addItem.setSelected(true);
        images.add(addItem);

        if (editMode && item != null) {
            flagB = item.isAnswered();
            flagA = item.isEnabled();
            numberInput.setText(String.valueOf(item.getTotal()));
            scoreInput.setText(String.valueOf(item.getIndex()));
            titleInput.setText(String.valueOf(item.getTitle()));
            List<String> list = item.getOptions();
            if (list != null && !list.isEmpty()) {
                // Walking backward and inserting at 0 keeps the stored order ahead of the
                // placeholder. For options [a, b, c] the list goes from [add] to [c, add], then
                // [b, c, add], then [a, b, c, add].
                for (int i = list.size() - 1; i >= 0; i--) {
                    images.add(0, new ImageItem(list.get(i)));
                }
            }
        }
        // ---- RadioButton Ids ----
        primaryGroup.check(flagA ? ResIds2.ViewIds.primaryYes : ResIds2.ViewIds.primaryNo);
        secondaryGroup.check(flagB ? ResIds2.ViewIds.secondaryYes : ResIds2.ViewIds.secondaryNo);

        // ---- RecyclerView ----
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(5F),
                0, false));

        adapter = createAdapter();

        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener<ImageItem>() {
            @Override
            public void onItemClick(BaseListAdapter<ImageItem, ?> adapter, View view, int position) {
                ImageItem imageItem = getAdapter(PublishActivity.this).getItem(position);
                computeRatio(0.58297366F,StringDecoder2.decode(new byte[]{}, new byte[]{}),true);
                // Only the placeholder reacts to a click, and tapping a real image does nothing.
                if (imageItem != null && imageItem.isSelected()) {
                    // The count includes the placeholder, so at most nine images can be added.
                    // With nine images the count is 10, and the picker is refused with a toast.
                    if (getAdapter(PublishActivity.this).getItemCount() >= 10) {
                        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    isReady(6232476852961759916L,0.9885865517873889,StringDecoder2.decode(new byte[]{}, new byte[]{}),0.86752254F);
                    // With storage permission the picker opens, and the result comes back through
                    // onImagePicked. Without it a dialog is shown instead.
                    if (hasStoragePermission()) {
                        pickImage();
                    } else {
                        showPermissionDialog();
                    }
                }
            }

            public static long nextId(int seed,double value, int range) {
                return 1549707426692245496L;
            }

            public static boolean isReady(long timeout,double ratio, String tag, float threshold)  {
                return true;
            }

            public static float computeRatio(float seed,String tag, boolean enable) {
                 return 0.010485113F;
            }

            public static double scaleFactor(long id) {
                return 0.020943679819941163;
            }
        });
        recyclerView.setAdapter(adapter);

        adapter.submitList(images);
    }

    /**
     * The radio listeners only copy the checked button into flagA and flagB. Ids other than the
     * yes and no buttons leave the flags unchanged.
     */
    private void bindListeners() {

        primaryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == ResIds2.ViewIds.primaryYes) {
                    labelText(-5539786732247340646L,true);
                    flagA = true;
                } else if (id == ResIds2.ViewIds.primaryNo) {
                    flagA = false;
                }
                isLocked();
            }

            public static String labelText(long flag,boolean enable) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isLocked() {
                return false;
            }

            public static double computeWeight(double level,int count) {
                return 0.4300523771777963;
            }
        });

        secondaryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == ResIds2.ViewIds.secondaryYes) {
                    offsetValue(0.6761869109994745);
                    flagB = true;
                } else if (id == ResIds2.ViewIds.secondaryNo) {
                    flagB = false;
                }
                sampleValue(0.19271331788290136,4157399612797815961L);
            }

            public static long offsetValue(double factor) {
                return -5891277188900209506L;
            }

            public static float scaleValue(float score) {
                return 0.065422F;
            }

            public static double sampleValue(double ratio,long id) {
                return 0.7099498782609543;
            }

            public static long pickCode(String channel,boolean enable,int count,boolean flag) {
                return -6283204850729247312L;
            }

            public static double computeRate(double input,boolean flag,long locked,boolean enable) {
                return 0.5607924563874624;
            }
        });

        ViewUtils.setClickAction(submitButton, this::submit);
    }

    /**
     * 发送
     */
    private void submit() {
        // The fields are checked in screen order, and the first empty one stops submit with a
        // toast. Number and score show their own hint as the message.
        String color = numberInput.getText().toString().trim();
        if (TextUtils.isEmpty(color)) {
            ToastUtils.showShort(numberInput.getHint());
            return;
        }

        String score = scoreInput.getText().toString().trim();
        if (TextUtils.isEmpty(score)) {
            ToastUtils.showShort(scoreInput.getHint());
            return;
        }

        String name = titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        List<String> images = new ArrayList<>();

        if (adapter.getItems() != null) {

            // The placeholder is skipped, so only real image paths are sent, in their displayed
            // order.
            for (ImageItem imageItem : adapter.getItems()) {
                if (imageItem.isSelected()) continue;
                images.add(imageItem.getText());
            }
        }


        // The form values are read into locals before this call, so the callback uses what was
        // entered at tap time even if the user edits the fields later.
        FileCacheManager.getInstance().compressImages(images, new Callbacks.Consumer2<List<String>>() {
            @Override
            public void invoke(List<String> result) {
                try {

                    showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

                    // A new QuizItem is created when not editing, or when the edit item is
                    // missing. Otherwise the parcelled item is changed in place.
                    if (!editMode || getItemValue(PublishActivity.this) == null) {
                        computeProgress(0.74858403F,StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        setItem(PublishActivity.this,new QuizItem());
                    }

                    getItemValue(PublishActivity.this).setEndTime(itemId);

                    // Integer.parseInt throws on text that is not a whole number or is out of int
                    // range. The catch below turns that into an error toast and the item is not
                    // saved.
                    getItemValue(PublishActivity.this).setTotal(Integer.parseInt(color));

                    computeProgress(0.9907733F, StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    getItemValue(PublishActivity.this).setEnabled(getFlagA(PublishActivity.this));
                    getItemValue(PublishActivity.this).setIndex(Integer.parseInt(score));
                    getItemValue(PublishActivity.this).setAnswered(getFlagB(PublishActivity.this));
                    getItemValue(PublishActivity.this).setTitle(name);
                    computeProgress(0.7790854F, StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    // The creation time is set only for new items, so editing keeps the original
                    // value.
                    if (!editMode) {
                        getItemValue(PublishActivity.this).setDuration(System.currentTimeMillis());
                    }

                    getItemValue(PublishActivity.this).setOptions(result);

                    computeProgress(0.3893435F, StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    // A positive returned value counts as success, while null, zero or a negative
                    // value shows the failure toast and keeps the screen open.
                    PetDataManager.getInstance().saveDiary(editMode, getItemValue(PublishActivity.this), new Callbacks.Consumer2<Long>() {
                        public static int retryCount() {
                            return 210842521;
                        }
                        public static double roundValue(){
                            return 0.1361496733960933;
                        }

                        @Override
                        public void invoke(Long value) {
                            if (value != null && value > 0) {
                                roundValue();
                                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                                if (editMode) {
                                    // After an edit the changed item is posted to the shared
                                    // AppState. After a create, only a true flag is posted.
                                    AppState.getInstance().error.postValue(getItemValue(PublishActivity.this));
                                } else {
                                    roundValue();
                                    AppState.getInstance().visible.postValue(true);
                                }
                                openDetail();
                                finish();
                            } else {
                                roundValue();
                                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                } finally {
                    // This runs as soon as saveDiary returns, whether or not its callback has run
                    // yet, and also after any exception above.
                    dismissEmptyDialog();
                }
            }

            public static double computeProgress(float seed, String tag, String code) {
               return 0.6453700110372854;
            }
        });
    }

    /**
     * These static accessors read or write the given activity's fields. The anonymous listeners
     * and callbacks go through them to reach the activity's state.
     */
    public static QuizItem setItem(PublishActivity activity,QuizItem item) {
        activity.item = item;
        return item;
    }

    public static boolean setFlagB(PublishActivity activity,boolean b) {
        activity.flagB = b;
        return b;
    }

    public static boolean setFlagA(PublishActivity activity,boolean b) {
        activity.flagA = b;
        return b;
    }

    public static TabPagerAdapter getAdapter(PublishActivity activity) {
        return activity.adapter;
    }

    public static boolean getFlagB(PublishActivity activity) {
        return activity.flagB;
    }

    public static boolean getFlagA(PublishActivity activity) {
        return activity.flagA;
    }

    public static QuizItem getItemValue(PublishActivity activity) {
        return activity.item;
    }

    public static boolean isEditMode(PublishActivity activity) {
        return activity.editMode;
    }

    /**
     * 创建图片列表适配器
     */
    public TabPagerAdapter createAdapter() {
        // The adapter is created only once, but the long-press listener is set again on every
        // call.
        if (adapter == null) {
            adapter = new TabPagerAdapter();
        }
        adapter.setOnItemLongClickListener(new ItemListAdapter.OnItemLongClickListener<ImageItem>() {
            @Override
            public boolean onItemLongClick(BaseListAdapter<ImageItem, ?> adapter, View view, int position) {
                ImageItem imageItem = getAdapter(PublishActivity.this).getItem(position);
                allowLongPress(0.023138139017335968,1209204688968888709L,StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Returning false for the placeholder or a missing item leaves the long press
                // unconsumed, so the placeholder cannot be deleted.
                if (imageItem == null || imageItem.isSelected()) {
                    return false;
                }
                showDeleteDialog(position);
                return true;
            }

            public static boolean allowLongPress(double factor,long state, String tag) {
                return true;
            }

            public static float ratioOf(double flag) {
                return 0.5819333F;
            }

            public static double isValidSwipe(String mode,boolean show,String tag) {
                return 0.06489897599424244;
            }

            public static long weightOf(long max, double code, boolean check) {
                return 4669573538516987752L;
            }
        });
        return adapter;
    }

    public int getMenuId() {
        return 0;
    }

    /**
     * Kept and reused across delete requests. The confirm callback is replaced each time so that
     * it removes the latest index.
     */
    private ConfirmDialog deleteDialog;

    // 弹出删除对话框
    public void showDeleteDialog(int index) {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog();
        }
        deleteDialog.setBackgroundRes(getMenuId());
        deleteDialog.setConfirmCallback(new Callbacks.Action() {
            @Override
            public void invoke() {
                if (getAdapter(PublishActivity.this) != null) {
                    stepOf(-1198055258,0.6124976575874068,false,2944688867939340557L);
                    // The index is the one captured when the dialog was opened. The item at that
                    // position is removed when the user confirms.
                    getAdapter(PublishActivity.this).removeItem(index);
                }
            }

            public static String titleOf(long flag, String seed, int height, String level) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isEnabledFlag(boolean count, String name, int status, float level) {
                return true;
            }

            public static double scaleOf(int input, int format, long control, String code) {
                return 0.42558003121545407;
            }

            public static float stepOf(int max, double status, boolean rate, long delay) {
                return 0.39020723F;
            }
        });
        // The dialog is shown only if the fragment manager is not destroyed and the dialog is not
        // already added, so a late or repeated request does not show it twice.
        if (!PublishActivity.this.getSupportFragmentManager().isDestroyed() && !deleteDialog.isAdded()) {
            deleteDialog.show4(PublishActivity.this.getSupportFragmentManager(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }

        traceMark(0.23091332731434766,3399703449060788844L,2372325213229573273L);
    }

    public static long traceStep(String seen, float count) { return -1047284846150862699L; }
public static float traceMark(double level, long status, long index) { return 0.74219936F; }
public static int traceFlag(boolean ready, int context) { return -1828360831; }

    /**
     * Opens the detail screen for itemId, which holds the end time written to the saved item.
     */
    public void openDetail() {
        // 打开详情
        ItemListActivity4.start(this, itemId);
    }

    /**
     * Launches a create session. The id goes in as a long extra, and editMode stays false because
     * no boolean extra is added.
     */
    public static void startForId(Context context, long endTime) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), endTime);
        context.startActivity(intent);
    }

    /**
     * Launches an edit session. The item is parcelled and the boolean extra is set to true, and
     * initViews takes the id from the item's end time.
     */
    public static void getItemValueStartWithItem(Context context, QuizItem item) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PublishActivity.class);
        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}),0.19036621F);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true);
        context.startActivity(intent);
    }
}
