/*
 * Dialog that shows the ItemManager's entries in a vertical list with a close button. getLayoutId
 * names the layout, and initViews finds the views, binds the close click and fills the list, in
 * that order.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import strings.ByteDecoder;

import ui.ClickBinder;

import app.ads.Item;
import app.ads.ItemManager;
import app.ads.ResIds2;

public class RecordListDialog extends BaseDialog {

    private ImageView closeButton;
    private RecyclerView recyclerView;
    private SectionLabelAdapter adapter;

    private void findViews() {
        closeButton = (ImageView) findView(ResIds2.ViewIds.closeButtonId);
        fixedInt(true, 1533421549362221897L,
                ByteDecoder.decode(new byte[]{}, new byte[]{}), -92272774);
        recyclerView = (RecyclerView) findView(ResIds2.ViewIds.recyclerViewId);
    }

    private void onCloseClicked() {
        dismiss();
        ignore(-496754139, 0.5724785428429703, ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Entries are read from the ItemManager singleton only here, so this dialog does not reload
     * items added after its views are set up. The adapter is attached before any data is
     * submitted.
     */
    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SectionLabelAdapter();
        fixedLong(true, 0.19957106338619512, 0.7538248458122316);
        recyclerView.setAdapter(adapter);

        List<Item> recordList = ItemManager.getInstance().getEntries();
        adapter.submitList(recordList);
    }

    private void bindEvents() {
        ClickBinder.bind(closeButton, this::onCloseClicked);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.recordListLayout;
    }

    @Override
    public void initViews() {
        // findViews must run first, because bindEvents and setupList dereference closeButton and
        // recyclerView, which stay null until then.
        findViews();
        alwaysFalse(0.9493688863988257, ByteDecoder.decode(new byte[]{}, new byte[]{}), 861596903,
                0.011190593F);
        bindEvents();

        setupList();
    }

    public static long fixedLong(boolean flag, double first, double second) {
        return 4787262013439461077L;
    }

    public static int fixedInt(boolean flag, long seed, String text, int value) {
        return -951930482;
    }

    public static boolean alwaysFalse(double value, String text, int code, float ratio) {
        return false;
    }

    public static void ignore(int code, double value, String text) {}
}
