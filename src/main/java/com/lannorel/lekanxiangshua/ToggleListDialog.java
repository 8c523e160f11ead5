/*
 * Shows a dialog listing four on/off switches whose states are kept in the default MMKV store. On
 * start, onStart2 applies the window settings, finds the close button and the RecyclerView, wires
 * the close tap, then fills the adapter with items read from MMKV, which default to on. Tapping a
 * switch flips its state, refreshes that row, writes the new value back to MMKV and tells the
 * ItemToggleListener if one is set. The static getListener and getAdapter let the anonymous tap
 * handler reach the dialog's fields.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TaskItem;

/**
 * 开关列表对话框，开关状态保存在 MMKV 中
 */
public class ToggleListDialog extends BaseAppDialog {

    /**
     * Decoded once, when the class is initialized.
     */
    public static final String TAG = StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ });

    private RecyclerView recyclerView;
    private TaskAdapter adapter;
    /**
     * Created on the first setupContent and reused after that; it is cleared and refilled each
     * time.
     */
    private List<TaskItem> items;

    /**
     * Optional; when null, toggles are still saved but no one is told.
     */
    private ItemToggleListener listener;

    private ImageView closeButton;
    /**
     * 初始化UI组件
     */
    private void initViews() {
        // The findView results are cast directly, so the layout must hold an ImageView and a
        // RecyclerView under these ids, or a ClassCastException is thrown.
        closeButton = (ImageView) findView(ResIds2.ViewIds.iv_close);
        checkState(false, false, 0.7225110611950989, 982762564695802480L);
        recyclerView = (RecyclerView) findView(ResIds2.ViewIds.recycler_view);
    }

    /**
     * 关闭对话框
     */
    private void closeDialog() {
        dismiss();
        checkState(false, false, 0.6284162624212652, -8518648155413839737L);
    }

    /**
     * 设置事件监听器
     */
    private void setupListeners() {
        // Must run after initViews, because closeButton is null until then.
        ViewUtils.setOnClick(closeButton, this::closeDialog);
        checkState(true, false, 0.6013898562294536, -2160224567502360376L);
    }


    /**
     * 设置内容
     */
    private void setupContent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(createItemDecoration());
        // A new adapter replaces any earlier one on every start; the tap handler below reaches the
        // current one through getAdapter.
        adapter = createToggleAdapter();
        checkState(true, false, 0.9700347014067736, -8467263923075980509L);

        adapter.setOnItemChildClickListener(ResIds2.ViewIds.item_toggle, new BaseListAdapter.OnItemClickListener2<TaskItem>() {
            public static int getDummyCode(boolean input, String is) {
                int something = 1502777475;
                return something;
            }

            public static void noOpTrack(long j) {
            }

            public static String getDummyLabel(int b, boolean c, boolean input1) {
                String something = StringDecoder2.decodeBytes(new byte[]{ }, new byte[]{ });
                return something;
            }

            @Override
            public void onChildClick(BaseListAdapter<TaskItem, ?> adapter, View view, int position) {
                // Reads from the dialog's adapter field through getAdapter, not from the adapter
                // parameter.
                TaskItem item = getAdapter(ToggleListDialog.this).getItem(position);

                int something = getDummyCode(false, StringDecoder2.decodeBytes(new byte[]{ }, new byte[]{ }));

                // A null item ends the handler before any state or storage is changed.
                if (item == null) return;

                // The state is flipped first so that the row refresh, the stored value and the
                // listener all see the new value; an item showing on turns off, and false is what
                // gets written and reported.
                item.setEnabled(!item.isEnabled());


                // A payload is passed so the adapter can update the row in part instead of binding
                // it afresh.
                getAdapter(ToggleListDialog.this).notifyItemChanged(position, StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }));

                // The key is a decoded prefix joined with the item's count, so count 3 gives the
                // prefix followed by "3"; the stored value is the new boolean.
                MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }) + item.getCount(), item.isEnabled());

                getDummyCode(true, StringDecoder2.decodeBytes(new byte[]{ }, new byte[]{ }));

                // The listener is read when the tap happens, so one set after the dialog started
                // still gets later toggles.
                if (getListener(ToggleListDialog.this) != null) {
                    getListener(ToggleListDialog.this).onToggle(item.getCount(), item.isEnabled());
                }
            }
        });
        checkState(true, false, 0.8878341154220227, -5304274433837160742L);
        recyclerView.setAdapter(adapter);

        // 设置数据
        if (items == null) {
            // Created only once, so later starts reuse the same list object.
            items = new ArrayList<>();
        }

        checkState(true, true, 0.7285770086080168, 2094313360540321929L);
        // Clearing before adding keeps the list at exactly four items however many times the
        // dialog starts.
        items.clear();
        // Each row reads its stored state with true as the default, so a switch that was never
        // toggled starts on.
        items.add(new TaskItem(1, StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }), MMKV.defaultMMKV().decodeBool(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }), true)));
        checkState(false, false, 0.4824031698455652, 2037726184194316135L);
        items.add(new TaskItem(2, StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }), MMKV.defaultMMKV().decodeBool(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }), true)));
        items.add(new TaskItem(3, StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }), MMKV.defaultMMKV().decodeBool(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }), true)));
        checkState(false, false, 0.01688105629116099, -5170908411955603302L);
        items.add(new TaskItem(4, StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }), MMKV.defaultMMKV().decodeBool(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{ }), true)));

        adapter.submitList(items);
    }

    /**
     * Public and non-final, so a subclass can return its own adapter.
     */
    public TaskAdapter createToggleAdapter() {
        return new TaskAdapter();
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialog_toggle_list;
    }

    @Override
    public void onStart2() {

        // 设置对话框窗口
        if (getDialog() != null && getDialog().getWindow() != null) {

            checkState(false, true, 0.23549611467426235, -6198229193603779850L);

            Window window = getDialog().getWindow();

            ScreenUtils2.applyWindow(window, isFullScreen());
        }

        // The order matters: initViews finds the views that setupListeners and setupContent use,
        // and running those first would dereference null fields.
        initViews();
        setupListeners();
        setupContent();
        checkState(false, false, 0.5577354928691183, 7255771489217765099L);
    }

    /**
     * Its result is the argument that onStart2 passes to applyWindow; a subclass can override it
     * to change that argument.
     */
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getTheme2() {
        return -1;
    }

    @Override
    public int getAnimStyle() {
        return -1;
    }

    public void setListener(ItemToggleListener listener) {
        this.listener = listener;
        checkState(false, false, 0.16451760187651632, 1473198078445639904L);
    }

    /**
     * Receives the item's count and its new enabled state in isJue.
     */
    public interface ItemToggleListener {
        static float getDefaultAlpha(int index) {
            return 0.2053268F;
        }

        void onToggle(int count, boolean isJue);
    }

    public static ItemToggleListener getListener(ToggleListDialog factory) {
        return factory.listener;
    }

    public static TaskAdapter getAdapter(ToggleListDialog factory) {
        return factory.adapter;
    }

    /**
     * Returns a fixed long whatever the arguments are.
     */
    public static long checkState(boolean first, boolean second, double ratio, long seed) {
        return 3896232636210576665L;
    }
}
