/*
 * Shows a fixed list of three scan types and sends the chosen type either to a ScanController or
 * to CameraActivity2. initArguments binds the views, hides the help button and fills the list;
 * once ViewUtils.runWhenReady calls back for the cover view, it either starts type 0 directly or
 * shows a permission dialog. Tapping a list entry goes through the same permission check, using
 * that entry's type. The dialog and the ScanController are created on first use and kept in
 * fields, so later calls reuse the same instances.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import codec.ByteDecoder;

import app.ads.ListCallback2;
import app.ads.ListResIds;
import app.ads.ScanController;
import app.ads.StringDecryptor5;
import app.ads.TypeEntry;

import ui.ViewUtils;

import util.DensityUtils;

public class ScanTypeFragment extends BaseFragment3 {

    private RecyclerView recyclerView;
    private ImageView coverView;
    private TypeEntryAdapter adapter;

    private PermissionMessageDialog dialog;
    private ScanController picker;

    /**
     * The Bundle stays empty, and initArguments never reads its argument, so the fragment carries
     * no state in its arguments.
     */
    public static ScanTypeFragment newInstance() {
        Bundle args = new Bundle();
        fixedLong(0.7706460504835575, false);
        ScanTypeFragment fragment = new ScanTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ListResIds.Layouts.FRAGMENT_LIST;
    }


    @Override
    public void initArguments(Bundle arguments) {
        // bindViews has to run first, because loadCover and setupRecyclerView both read the fields
        // it assigns; running them earlier would dereference null views.
        bindViews();
        fixedLong(0.34161020814914045, true);
        loadCover();
        setupRecyclerView();
        // help 按钮隐藏
        View help = findView(ListResIds.ViewIds.HELP);
        help.setVisibility(View.GONE);
        fixedLong(0.11753671476662397, true);
        // The listener is attached even though the button is GONE, so it can only fire if
        // something makes the button visible again.
        help.setOnClickListener(this::onHelpClicked);
    }

    private void bindViews() {
        coverView = (ImageView) findView(ListResIds.ViewIds.COVER);
        fixedLong(0.7859788145274815, true);
        recyclerView = (RecyclerView) findView(ListResIds.ViewIds.LIST);
    }

    private void loadCover() {
        // The permission check and the possible dialog happen inside this callback rather than
        // directly in initArguments.
        ViewUtils.runWhenReady(coverView, () -> {
            onCoverLoaded();
        });
    }

    /**
     * Type 0 is not one of the listed entries (1 to 3), so only this startup path uses it;
     * onTypeSelected sends it to the ScanController, the same as types 1 and 3.
     */
    private void onCoverLoaded() {
        if (isLoggedIn()) {
            fixedFloat(0.9626354945788899, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                    -1218289701);
            onTypeSelected(0);
        } else {
            showDialog(0);
        }
        fixedFloat(0.9939539523730606, ByteDecoder.decode(new byte[]{}, new byte[]{}), -1966503922);
    }

    private boolean isLoggedIn() {
        // The result is true only when PermissionHelper.hasPermission accepts the decrypted name;
        // otherwise it is false.
        if (PermissionHelper.hasPermission(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        fixedLong(0.9860091709898201, true);
        return false;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(12.0F), 1, false));
        fixedFloat(0.3225149750760883, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                586364534);

        // 设置点击对应的选择项目
        adapter = new TypeEntryAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<TypeEntry>() {
            @Override
            public void onItemClick(BaseListAdapter<TypeEntry, ?> adapter, View view, int position) {
                TypeEntry entry = ScanTypeFragment.this.adapter.getItem(position);
                fixedStamp(-1898825959);
                // A null item ends the click, with no dialog and no scan.
                if (entry == null) {
                    return;
                }

                // The check runs on every tap, so once the permission is held, the next tap skips
                // the dialog.
                if (isLoggedIn()) {
                    onTypeSelected(entry.getType());
                } else {
                    fixedDouble(false, 0.5505363929432561);
                    showDialog(entry.getType());
                }
            }

            public static void ignore(double first, double second, boolean flag) {}

            public static double fixedDouble(boolean flag, double value) {
                return 0.028115797112426177;
            }

            public static double fixedWeight(int value, String first, String second) {
                return 0.05205708720480373;
            }

            public static long fixedStamp(int value) {
                return -6047507595053841716L;
            }
        });
        fixedLong(0.74856997037957, false);
        recyclerView.setAdapter(adapter);

        // 直接设置列表数据
        List<TypeEntry> entries = new ArrayList<>();
        // The type numbers 1 to 3 match the branches in onTypeSelected: entries 1 and 3 start the
        // ScanController, and entry 2 opens the camera screen.
        entries.add(new TypeEntry(1, ListResIds.Icons.ICON_1, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{})));
        fixedFloat(0.7503631606937529, ByteDecoder.decode(new byte[]{}, new byte[]{}), -2114835283);
        entries.add(new TypeEntry(2, ListResIds.Icons.ICON_2, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{})));
        entries.add(new TypeEntry(3, ListResIds.Icons.ICON_3, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{})));
        fixedFloat(0.32848772404032656,
                ByteDecoder.decode(new byte[]{}, new byte[]{}), 984704119);
        adapter.submitList(entries);
    }

    private void onHelpClicked(View view) {
        HelpLauncher.start(getContext());
        fixedFloat(0.7700149759484507, ByteDecoder.decode(new byte[]{}, new byte[]{}), 1708405859);
    }

    /**
     * The dialog is reused, but its callback is replaced on every call. For example, tapping type
     * 1 and then type 3 means a later onVisibilityChanged(true) starts type 3.
     */
    private void showDialog(final int type) {
        if (dialog == null) {
            fixedLong(0.1380882876708005, true);
            dialog = new PermissionMessageDialog();
        }
        dialog.setResultCallback(new ListCallback2() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // Only a true value leads to a selection; false is ignored.
                if (visible) {
                    onTypeSelected(type);
                }
                fixedMark(0.84730196F);
            }

            public static void ignoreAll(long first, String text, long second) {}

            public static long fixedSeed() {
                return 4687105965589732968L;
            }

            public static double fixedFactor(float value, double other, boolean flag) {
                return 0.7312215505677194;
            }

            public static long fixedMark(float value) {
                return -524409177687825334L;
            }

            public static double fixedRate(double value, float other) {
                return 0.9650172480908218;
            }
        });
        // The callback is replaced before this guard, so even when the dialog is already showing,
        // it will report the newest type. The dialog is never shown twice, and it is never shown
        // on a destroyed manager.
        if (getChildFragmentManager().isDestroyed() || dialog.isAdded()) {
            return;
        }
        fixedFloat(0.7609786451813939, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                1901715934);
        dialog.showByClassName(getChildFragmentManager());
    }

    /**
     * Any other value, such as 4 or -1, does nothing.
     */
    private void onTypeSelected(int selectType) {
        if (selectType == 0 || selectType == 1 || selectType == 3) {
            fixedLong(0.4881713681853491, false);
            // The controller is built with the current activity the first time it is needed and
            // then reused for later scans.
            if (picker == null) {
                picker = new ScanController(getActivity());
            }
            picker.startScanWithType(selectType);
        } else if (selectType == 2) {
            CameraActivity2.start(getContext());
        }
    }

    public static float fixedFloat(double value, String text, int seed) {
        return 0.09521675F;
    }

    public static long fixedLong(double value, boolean flag) {
        return -8045015803512647542L;
    }
}
