/*
 * Shows a two-column staggered grid of menu cards and sends each tap on a card to a matching
 * screen. The constructor fills parallel arrays of menu types, titles, backgrounds and icons, and
 * initMenuItems builds one MenuItem per menu type from the entries at the same index. A tap
 * reports a status code through the adapter listener. Code 5 opens MoreFeaturesActivity, and any
 * other code goes through a permission check: if the permission is already granted the target
 * opens at once, otherwise a permission dialog is shown and it opens the target only after a
 * grant.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import app.ads.AppLauncher;
import core.ResourceIds;
import app.ads.StatusCallback;
import app.ads.StringDecryptor3;
import app.ads.TokenManager;

public class MissionListFragment extends BaseFragment3 {
    private RecyclerView recyclerView;
    private MenuAdapter menuAdapter;

    private CardHolder permissionDialog;
    private PromptDialogFragment2 loadingDialog14;

    /**
     * initMenuItems reads titleResIds, bgColorResIds and iconResIds at the same index as this
     * array, so it must not be longer than those five-entry arrays.
     */
    private int[] menuTypes;

    private int[] titleResIds;
    private int[] bgColorResIds;
    private int[] iconResIds;

    public MissionListFragment() {
        super();
        menuTypes = new int[]{};


        titleResIds = new int[]{ResourceIds.StringResourceIds.title0, ResourceIds.StringResourceIds.title1, ResourceIds.StringResourceIds.title2, ResourceIds.StringResourceIds.title3, ResourceIds.StringResourceIds.title4};
        bgColorResIds = new int[]{ResourceIds.Drawables.bg0, ResourceIds.Drawables.bg1, ResourceIds.Drawables.bg2, ResourceIds.Drawables.bg3, ResourceIds.Drawables.bg4};
        iconResIds = new int[]{ResourceIds.Drawables.icon0, ResourceIds.Drawables.icon1, ResourceIds.Drawables.icon2, ResourceIds.Drawables.icon3, ResourceIds.Drawables.icon4};
    }
    private void showLoadingDialog() {
        // The loading dialog is created once and reused, and it is shown only when it is not
        // already added.
        if (loadingDialog14 == null) {
            loadingDialog14 = new PromptDialogFragment2();
        }
        if (getChildFragmentManager().isDestroyed()) return;
        if (!loadingDialog14.isAdded()) {
            loadingDialog14.show(getChildFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragmentLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The recycler view and adapter must be set up first, because initMenuItems passes its
        // list to menuAdapter and skips that step while the adapter is null.
        initRecyclerView();
        initMenuItems();
    }

    private void initRecyclerView() {
        recyclerView = findView(ResourceIds.IdsB.recycler);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration2(DensityUtils.dpToPx(12), 2, 1));

        // 初始化Adapter
        menuAdapter = new MenuAdapter();
        menuAdapter.setListener(new StatusCallback() {
            @Override
            public void onStatus(int statusCode, String message) {
                // Code 5 bypasses the permission check; every other code goes to handleItemClick.
                if (statusCode == 5) {
                    Intent intent = new Intent(getContext(), MoreFeaturesActivity.class);
                    startActivity(intent);
                } else {
                    handleItemClick(statusCode);
                }
            }
        });
        recyclerView.setAdapter(menuAdapter);
    }

    private void initMenuItems() {
        // Expired tokens for ids 1 and 2 are requested before the menu is built, with a null
        // callback, so nothing here waits for the result.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, null);
        }
        List<MenuItem> dataList = new ArrayList<>();
        for (int i = 0; i < menuTypes.length; i++) {
            MenuItem menuItem = new MenuItem(menuTypes[i]);
            menuItem.setTitle(getString(titleResIds[i]));
            menuItem.setBgColorResId(bgColorResIds[i]);
            menuItem.setIconResId(iconResIds[i]);

            // 6 和 11 使用 viewTypeSpecial，7 使用 viewTypeSeven，其他使用默认布局
            switch (menuTypes[i]) {
                case 6:
                case 11:
                    menuItem.setViewType(ResourceIds.LayoutsB.viewTypeSpecial);
                    break;
                case 7:
                    menuItem.setViewType(ResourceIds.LayoutsB.viewTypeSeven);
                    break;
                default:
                    menuItem.setViewType(ResourceIds.LayoutsB.viewTypeDefault);
                    break;
            }
            dataList.add(menuItem);
        }
        if (menuAdapter != null) {
            menuAdapter.setItems(dataList);
        }
    }


    private void handleItemClick(int type) {
        checkPermissionAndOpen(type);
    }

    private void showPermissionDialog(int type) {
        if (permissionDialog == null) {
            permissionDialog = new CardHolder();
        }
        // 每次更新回调，授权后打开当前点击的类型
        permissionDialog.setListener(granted -> onPermissionResult(type, granted));
        // The dialog is not shown when the fragment is detached, when the child FragmentManager is
        // destroyed, or when the dialog is already added.
        if (!isAdded()) return;
        if (getChildFragmentManager().isDestroyed()) return;
        if (permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.showByClassName(getChildFragmentManager());
    }

    private void checkPermissionAndOpen(int type) {
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            openMenuTarget(type);
        } else {
            showPermissionDialog(type);
        }
    }


    private void onPermissionResult(int type, boolean granted) {
        // A denial does nothing, so the user stays on the menu.
        if (granted) {
            openMenuTarget(type);
        }
    }



    private void openMenuTarget(int type) {
        // Only types 6, 7, 11 and 100 lead somewhere, and any other type is ignored. Type 100
        // opens the scan screen only when AppLauncher.checkLimit(100) passes; otherwise the
        // loading dialog is shown.
        switch (type) {
            case 6:
                Intent intent = new Intent(getContext(), ChoiceActivity.class);
                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), new int[]{6});
                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 6);
                startActivity(intent);
                break;
            case 7:
                AppLauncher.getInstance().startSensorActivity(getContext(), true);
                break;
            case 11:
                Intent intent11 = new Intent(getContext(), WifiActivity.class);
                getContext().startActivity(intent11);
                break;
            case 100:
                if (AppLauncher.getInstance().checkLimit(100)) {
                    Intent intent100 = new Intent(getContext(), ScanActivity.class);
                    intent100.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 100);
                    intent100.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
                    startActivity(intent100);
                } else {
                    showLoadingDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The arguments Bundle is empty, and initArguments ignores its parameter.
     */
    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
