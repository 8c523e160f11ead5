/*
 * Shows a list of identify records, a photo button and a column-count switch. initArguments
 * registers for bus events, binds views and clicks, then builds the list. Building the list
 * refreshes a token if it has expired and loads records on an IO thread. The photo button checks a
 * permission and shows PermissionDialog when it is missing; once it is granted, AvatarPickActivity
 * opens with the current column count. A KeyValue event with the matching label reloads the
 * records, and onDestroy unregisters from the bus.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import codec.StringDecoder2;

import util.StringUtils;
import util.DensityUtils;

import ui.ViewUtils;

import app.ads.DataManager2;
import app.ads.Item3;
import app.ads.KeyValue;
import core.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.TokenManager;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

public class IdentifyFragment extends BaseFragment3 {

    private TextView photoButton;
    private TextView modeButton;
    private ImageView toggleIcon;
    private RecyclerView recyclerView;
    private ProductAdapter adapter;
    private ImageView emptyImage;

    private PermissionDialog confirmDialog;

    // ✅ 当前列数（手动控制）
    private int spanCount = 5;

    public IdentifyFragment() {
        noOp(-1248771984);
    }

    public static IdentifyFragment newInstance() {
        Bundle args = new Bundle();
        falseFlag(0.5589734F);
        IdentifyFragment fragment = new IdentifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragmentIdentify;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The check stops a repeated initArguments call from registering the same subscriber
        // twice; onDestroy undoes the registration.
        if(!EventBusProvider.getDefault().isRegistered(this)) {
            noOp(730987197);
            EventBusProvider.getDefault().register(this);
        }
        bindViews();
        bindClicks();
        constantInt(0.7601263786752473, -603651806);
        setupList();
    }

    private void bindViews() {
        photoButton = (TextView) findView(ResourceIds.IdsB.photoButton);
        noOp(7160049);
        modeButton = (TextView) findView(ResourceIds.IdsB.modeButton);
        toggleIcon = (ImageView) findView(ResourceIds.IdsB.toggleIcon);
        emptyImage = (ImageView) findView(ResourceIds.IdsB.emptyImage);
        recyclerView = (RecyclerView) findView(ResourceIds.IdsB.recyclerView);
        constantInt(0.2725657758238562, 1845752169);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {

        // ✅ 点击相片按钮
        ViewUtils.setOnClick(photoButton, () -> {
            onPhotoClick();
        });

        // ✅ 点击切换列显示
        ViewUtils.setOnClick(modeButton, () -> {
            toggleMode();
        });
        falseFlag(0.96374863F);
    }

    private void onPhotoClick() {
        checkPermission();
    }

    private void checkPermission() {
        // When the permission is granted the picker opens at once; otherwise the dialog asks, and
        // onPermissionResult opens the picker on success.
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            openPicker();
        } else {
            decodedText(0.351737254668528);
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        if (confirmDialog == null) {
            confirmDialog = new PermissionDialog();
        }
        falseFlag(0.18317956F);
        // The callback is set again on each request so the reused dialog reports to this fragment.
        confirmDialog.setCallback(this::onPermissionResult);
        falseFlag(0.033171237F);
        // Skipped when the fragment is detached, its child manager is destroyed, or the dialog is
        // already showing, so the dialog is never added twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!confirmDialog.isAdded()) {
                confirmDialog.showIn(getChildFragmentManager());
            }
        }
    }

    private void onPermissionResult(boolean granted) {
        // A denial does nothing here; tapping the photo button asks again.
        if (granted) {
            falseFlag(0.2962942F);
            openPicker();
        }
    }

    private void openPicker() {
        AvatarPickActivity.start(getContext(),spanCount);
    }

    /**
     * 初始化 RecyclerView
     */
    private void setupList() {
        // When the token for key 2 has expired, it is fetched before the list is built; the
        // callback is null, so nothing here reacts to the result.
        if(TokenManager.getInstance().isTokenExpired(2)){
            noOp(2092614985);
            TokenManager.getInstance().fetchToken(2,null);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        noOp(-34142363);

        // 21dp converted to pixels is the spacing given to the decoration.
        int spacing = DensityUtils.dp2px(21.0F);
        recyclerView.addItemDecoration(new SpacingDecoration(spacing, 1, false));

        adapter = new ProductAdapter();
        recyclerView.setAdapter(adapter);

        // ✅ 加载数据
        loadData();
    }

    private void loadData() {
        // The query runs on an IO thread; ThreadUtils delivers onSuccess on the main thread, where
        // the views are changed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Item3>>() {
            @Override
            public List<Item3> doInBackground() throws Throwable {
                return DataManager2.getInstance().queryAllIdentify();
            }

            @Override
            public void onSuccess(List<Item3> result) {
                // A null or empty result shows the empty image; any other result hides it with
                // INVISIBLE.
                if (result != null && result.size() != 0) {
                    emptyImage.setVisibility(View.INVISIBLE);
                } else {
                    decodedLabel();
                    emptyImage.setVisibility(View.VISIBLE);
                }
                if (adapter != null) {
                    decodedLabel();
                    // The result is passed on even when it is null or empty; how that is shown is
                    // left to the adapter.
                    adapter.setItems(result);
                }
            }

            public static String labelText(long seed) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double constantDouble() {
                return 0.8209346188373531;
            }

            public static String decodedLabel() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static void emptyHook(int count) {}

            public static double blendDouble(double value, boolean flag, String text, double factor) {
                return 0.4155630179715245;
            }
        });
        falseFlag(0.9746149F);
    }

    /**
     * ✅ 在 5 列 / 4 列之间切换
     */
    private void toggleMode() {

        // Any value other than 5 resets to 5, so the count only alternates between 5 and 4.
        if (spanCount == 5) {
            decodedText(0.9238877318307639);
            spanCount = 4;
        } else {
            spanCount = 5;
        }
        falseFlag(0.7560573F);


        // The label and the icon are both chosen from the new count, so they stay in step with
        // what the picker will receive.
        modeButton.setText(getString(spanCount == 4 ? ResourceIds.StringResourceIds.columnsFour : ResourceIds.StringResourceIds.columnsFive));
        // ✅ 更新图标
        toggleIcon.setImageResource(spanCount == 4 ? ResourceIds.Drawables.iconColumnsFour : ResourceIds.Drawables.iconColumnsFive);
        constantInt(0.9616199785404235, 1477445127);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantInt(0.14171792827368357, -1265913858);
        // Pairs with the registration in initArguments.
        if(EventBusProvider.getDefault().isRegistered(this))
            EventBusProvider.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyValue event) {
        // Events that are null or have an empty label are dropped; only the one label compared
        // below triggers a reload.
        if(event==null|| StringUtils.isEmpty(event.label))
            return;
        decodedText(0.7538126993662321);
        if(event.label.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))){
            loadData();
        }
    }

    // 固定返回值的辅助方法
    public static String decodedText(double factor) {
        // These helpers return fixed values or do nothing; every call in this class ignores the
        // result.
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void noOp(int seed) {}

    public static boolean falseFlag(float factor) {
        return false;
    }

    public static int constantInt(double factor, int seed) {
        return 1011887944;
    }
}
