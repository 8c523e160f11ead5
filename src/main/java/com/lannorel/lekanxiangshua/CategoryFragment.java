/*
 * Shows a vertical list of five menu entries and routes taps on them to other screens.
 * initArguments sets up the RecyclerView and adapter first, then loadItems fills the adapter with
 * entries numbered 1 to 5, built from three parallel resource arrays. The adapter listener opens
 * DirectEntryActivity for code 1 and sends codes 2 to 5 through checkPermissionThenHandle. That
 * method shows the CardHolder dialog when a permission is not granted, and otherwise calls
 * handleChoice at once. The dialog callback reads the shared pendingCategory field, so the
 * category stored by the latest showChoiceDialog call is the one handled on confirm.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import common.ResourceIds;
import app.ads.StatusCallback;
import app.ads.StringDecryptor3;
import app.ads.TokenManager;

public class CategoryFragment extends BaseFragment3 {
    private RecyclerView recyclerView;
    private MenuListAdapter adapter;
    private CardHolder choiceDialog;
    // 选择对话框返回结果时要处理的条目
    private int pendingCategory;

    /**
     * These three arrays are parallel: index i holds the title, icon and background of entry i+1.
     * They must stay the same length, because loadItems loops over titleResIds.length and indexes
     * the other two with the same i.
     */
    private int[] titleResIds = {ResourceIds.StringResourceIds.title1, ResourceIds.StringResourceIds.title2, ResourceIds.StringResourceIds.title3, ResourceIds.StringResourceIds.title4, ResourceIds.StringResourceIds.title5};
    private int[] iconResIds = {ResourceIds.Drawables.icon1, ResourceIds.Drawables.icon2, ResourceIds.Drawables.icon3, ResourceIds.Drawables.icon4, ResourceIds.Drawables.icon5};
    private int[] bgColorResIds = {ResourceIds.Drawables.bgColor1, ResourceIds.Drawables.bgColor2, ResourceIds.Drawables.bgColor3, ResourceIds.Drawables.bgColor4, ResourceIds.Drawables.bgColor5};

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragmentLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        initRecyclerView();
        loadItems();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findView(ResourceIds.IdsB.recyclerViewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Puts 12dp of spacing between rows, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(12.0F), LinearLayoutManager.VERTICAL, false));
        adapter = new MenuListAdapter();
        adapter.setListener(new StatusCallback() {
            @Override
            public void onStatus(int code, String msg) {
                // Codes outside 1 to 5 fall through both branches and are ignored.
                if (code == 1) {
                    Intent intent = new Intent(getContext(), DirectEntryActivity.class);
                    startActivity(intent);
                } else if (code == 2 || code == 3 ||
                        code == 4 || code == 5) {
                    selectItem(CategoryFragment.this, code, msg);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载条目数据
     */
    private void loadItems() {

        // Tokens of kinds 2 and 1 are fetched only when expired, and no callback is passed, so
        // nothing here reacts to the fetch result.
        if (TokenManager.getInstance().isTokenExpired(2)) TokenManager.getInstance().fetchToken(2, null);
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            // Ids start at 1, so the first title maps to code 1 in the listener and the fifth to
            // code 5.
            MenuItem item = new MenuItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgColorResIds[i]);
            items.add(item);
        }
        // The null check covers a call made before initRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * 选择条目
     * @param fragment 所在页面
     * @param category 条目索引
     * @param msg 消息
     */
    public static void selectItem(CategoryFragment fragment, int category, String msg) {
        fragment.checkPermissionThenHandle(category, msg);
    }

    /**
     * 显示选择对话框
     * @param category 条目索引
     */
    private void showChoiceDialog(int category) {
        // The callback below is created only once, so it reads this field rather than capturing
        // the argument. A later call with another category updates the field, and the same
        // callback then handles that category.
        pendingCategory = category;
        if (choiceDialog == null) {
            choiceDialog = new CardHolder();
            choiceDialog.setCallback(isOk -> onChoiceDialogResult(pendingCategory, isOk));
        }
        // Skips showing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already shown. pendingCategory has been updated either way.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || choiceDialog.isAdded()) return;
        choiceDialog.showByClassName(getChildFragmentManager());
    }

    /**
     * 处理选择结果
     * @param isOk 是否选择
     */
    private void onChoiceDialogResult(int category, boolean isOk) {
        // A declined dialog ends the flow, and no screen opens.
        if (!isOk) return;
        handleChoice(category);
    }

    /**
     * 处理选择结果
     * @param category 条目索引
     */
    private void handleChoice(int category) {
        if (category == 2) {
            Intent intent = new Intent(getContext(), FeatureActivity.class);
            startActivity(intent);
        } else if (category == 3 || category == 4) {
            // Categories 3 and 4 open the same list screen. The last extra tells them apart:
            // category 3 passes 4 and category 4 passes 5.
            Intent intent = new Intent(getContext(), ItemListActivity.class);
            intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), new int[]{4, 5});
            intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), true);
            intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), category == 3 ? 4 : 5);
            startActivity(intent);
        } else if (category == 5) {
            // Category 1 never reaches this method from the listener, and any value other than 2
            // to 5 does nothing.
            PhotoPickActivity.startEdit(getContext());
        }
    }

    /**
     * 检查权限并处理选择结果
     * @param category 条目索引
     * @param msg 消息
     */
    private void checkPermissionThenHandle(int category, String msg) {
        // If the permission is missing, the dialog must be confirmed first. If it is granted, the
        // choice is handled immediately.
        if (!PermissionUtils.isGranted(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
            showChoiceDialog(category);
        } else {
            handleChoice(category);
        }
    }

    public static CategoryFragment newInstance() {
        // The bundle is empty but still set, so getArguments returns a bundle rather than nothing.
        Bundle arguments = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
