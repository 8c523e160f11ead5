/*
 * Shows a grid of feature tiles whose layout, tile set and click behaviour depend on an integer
 * mode, limited to the types named in a delimited type list passed as an argument. initView reads
 * the arguments, builds the grid, creates one ItemModel per type from parallel resource tables,
 * filters and orders them by that list, and then assigns each tile a layout and span for the mode.
 * A tap flows from TypeGridAdapter to handleItemClick, which may pass through a countdown dialog
 * stored in MMKV, a permission check and a confirmation sheet before handleAction starts the
 * screen or service for the type.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.StringUtils;
import util.DensityUtils;

import text.TextFormatter;

import app.ads.LaunchManager;
import app.ads.Initializer;
import app.ads.ServiceRegistry;
import common.R;
import app.ads.StringDecryptor3;
import app.ads.ServiceRegistry;
import app.ads.AppLauncher;
import app.ads.VipManager;
import app.ads.FragmentLauncher;
import app.ads.TokenManager;

public class ContentFragment extends BaseFragment3 {

    /**
     * Each image table below is read by position i in parallel with itemTypes[i], so a table used
     * for a mode needs at least as many entries as itemTypes has after buildItems resizes it: 12
     * for modes 3, 4 and the default, 13 for mode 6, and 14 for mode 5.
     */
    private static final int[] pageTitleIds = {
            R.drawable.ic_mode3_1, R.drawable.ic_mode3_2,
            R.drawable.ic_mode3_3, R.drawable.ic_mode3_4, R.drawable.ic_mode3_5,
            R.drawable.ic_mode3_6, R.drawable.ic_mode3_7, R.drawable.ic_mode3_8,
            R.drawable.ic_mode3_9, R.drawable.ic_mode3_10, R.drawable.ic_mode3_11,
            R.drawable.ic_mode3_12
    };
    /**
     * Used as the per-item background in mode 3.
     */
    private static final int[] pageSpanIds = {
            R.drawable.bg_mode3_1, R.drawable.bg_mode3_2, R.drawable.bg_mode3_3,
            R.drawable.bg_mode3_1, R.drawable.bg_mode3_4, R.drawable.bg_mode3_5,
            R.drawable.bg_mode3_6, R.drawable.bg_mode3_4, R.drawable.bg_mode3_5,
            R.drawable.bg_mode3_6, R.drawable.bg_mode3_1, R.drawable.bg_mode3_7
    };
    /**
     * Supplies the third ItemModel constructor argument in mode 4; mode 4 passes no background
     * table, so no background is set.
     */
    private static final int[] pageDescIds = {
            R.drawable.ic_mode3_1, R.drawable.ic_mode4_1, R.drawable.ic_mode4_2,
            R.drawable.ic_mode4_3, R.drawable.ic_mode4_4, R.drawable.ic_mode4_5,
            R.drawable.ic_mode4_6, R.drawable.ic_mode4_7, R.drawable.ic_mode4_8,
            R.drawable.ic_mode4_9, R.drawable.ic_mode4_10, R.drawable.ic_mode4_11
    };

    /**
     * Mode 5 tables hold 14 entries to match itemTypes once it is extended with types 13 and 14.
     */
    private static final int[] bannerBgIds = {
            0,
            R.drawable.ic_mode5_1, R.drawable.ic_mode5_2, R.drawable.ic_mode5_3,
            R.drawable.ic_mode5_4, R.drawable.ic_mode5_5, R.drawable.ic_mode5_6,
            R.drawable.ic_mode5_7, R.drawable.ic_mode5_8, R.drawable.ic_mode5_9,
            R.drawable.ic_mode5_10, 0, 0, 0
    };

    private static final int[] bannerSpanIds = {
            R.drawable.bg_mode5_1, R.drawable.bg_mode5_2, R.drawable.bg_mode5_2,
            R.drawable.bg_mode5_2, R.drawable.bg_mode5_2, R.drawable.bg_mode5_2,
            R.drawable.bg_mode5_2, R.drawable.bg_mode5_2, R.drawable.bg_default_8,
            R.drawable.bg_mode5_3, R.drawable.bg_mode5_4, R.drawable.bg_mode5_5,
            0, R.drawable.bg_mode5_6
    };
    /**
     * Mode 6 tables hold 13 entries to match itemTypes once it is extended with type 13.
     */
    private static final int[] tabViewTypes = {
            R.drawable.ic_mode6_1, R.drawable.ic_mode6_2, R.drawable.ic_mode6_3,
            R.drawable.ic_mode6_4, R.drawable.ic_mode6_5, R.drawable.ic_mode6_6,
            R.drawable.ic_mode6_7, R.drawable.ic_mode6_8, R.drawable.ic_mode6_9, R.drawable.ic_mode6_10,
            R.drawable.ic_mode6_11, R.drawable.ic_mode6_12, 0
    };

    private static final int[] tabDescIds = {
            R.drawable.bg_mode6_1, R.drawable.bg_mode6_2, R.drawable.bg_mode6_1,
            R.drawable.bg_mode6_3, R.drawable.bg_mode6_2, R.drawable.bg_mode6_4, R.drawable.bg_mode6_5,
            R.drawable.bg_mode6_5,
            R.drawable.bg_mode6_4, R.drawable.bg_mode6_1, R.drawable.bg_mode6_2,
            R.drawable.bg_mode6_1, 0
    };
    /**
     * Tables for any mode other than 3, 4, 5 and 6, including the default mode 2.
     */
    private static final int[] pageViewTypes = {
            R.drawable.ic_default_1, R.drawable.ic_default_2, R.drawable.ic_default_3,
            R.drawable.ic_default_4, R.drawable.ic_default_5, R.drawable.ic_default_6,
            R.drawable.ic_default_7, R.drawable.ic_default_8, R.drawable.ic_default_9,
            R.drawable.ic_default_10, R.drawable.ic_default_11,

           R.drawable.ic_default_12
    };
    private static final int[] pageBgIds = {
            R.drawable.bg_default_1, R.drawable.bg_default_2, R.drawable.bg_default_3,
            R.drawable.bg_default_4, R.drawable.bg_default_1, R.drawable.bg_default_5,
            R.drawable.bg_default_6, R.drawable.bg_default_7, R.drawable.bg_default_8,
            R.drawable.bg_default_6, R.drawable.bg_default_1,
          R.drawable.bg_default_2
    };

    /**
     * Falls back to 2 when no arguments are set; it picks the column count, the spacing, the image
     * tables and the tile layouts.
     */
    private int mode = 2;
    /**
     * Delimited list of type numbers that decides which tiles appear and in what order; with null
     * or empty, no tile is shown.
     */
    private String typeIds;
    private List<ItemModel> items;

    private RecyclerView recyclerView;

    /**
     * Parallel to itemTypes by index; buildItems may replace both arrays with longer copies, so
     * they are per-instance rather than static.
     */
    private int[] titleResIds = {
            R.string.item_title_1, R.string.item_title_2, R.string.item_title_3,
            R.string.item_title_4, R.string.item_title_5, R.string.item_title_6,
            R.string.item_title_7, R.string.item_title_8, R.string.item_title_9,
            R.string.item_title_10, R.string.item_title_11, R.string.item_title_12
    };
    private int[] itemTypes = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12
    };

    private TypeGridAdapter adapter;

    /**
     * Countdown dialog shown while a type is still locked; created once and reused for later taps.
     */
    private RewardCountdownDialog payDialog;
    /**
     * Confirmation sheet shown when the permission is missing; reused, with its callback replaced
     * on every show.
     */
    private CardHolder sheetDialog;

    /**
     * Chooses which AppLauncher id array handleAction passes for types that have no dedicated
     * branch.
     */
    private boolean useAltBg = false;

    /**
     * An MMKV value of 0 or below (0 when the key is absent) counts as locked and shows the
     * countdown dialog; any positive value goes straight to the permission check.
     */
    private void handleFirstVisit(int type) {
        String key = keyFor(type);
        int unlocked = MMKV.defaultMMKV().decodeInt(key, 0);
        if (unlocked <= 0) {
            showDialog(type);
        } else {
            handleAccess(type);
        }
    }

    /**
     * With the permission granted the action runs at once; otherwise the sheet runs it only if its
     * callback reports success.
     */
    private void handleAccess(int type) {
        if (hasPermission()) {
            handleAction(type);
        } else {
            showPayDialog(type);
        }
    }

    /**
     * Passes a null type list, so a fragment built this way shows an empty grid.
     */
    public static ContentFragment newInstance(int mode) {
        return newInstance(mode, null, false);
    }

    /**
     * Packs mode, type list and background flag into the arguments Bundle that initView reads
     * back.
     */
    public static ContentFragment newInstance(int mode, String typeIds, boolean useAltBg) {
        Bundle args = new Bundle();
        args.putInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), mode);
        args.putString(StringDecryptor3.decode(new byte[]{}, new byte[]{}), typeIds);
        args.putBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), useAltBg);
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are read before anything else because setupRecycler and buildItems branch on mode;
     * buildItems must run before refreshItems, which iterates items, and setupRecycler before it
     * so the adapter exists to receive the list.
     */
    @Override
    public void initView(Bundle bundle) {
        if (getArguments() != null) {
            mode = getArguments().getInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 2);
            typeIds = getArguments().getString(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            useAltBg = getArguments().getBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        findViews();
        setupRecycler();
        buildItems();
        refreshItems();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * The permission name comes from StringDecryptor3, so the checked permission is not visible in
     * this class.
     */
    private boolean hasPermission() {
        return PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
    }

    private void findViews() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
    }

    /**
     * Mode 4 uses three columns with 10 dp gaps, mode 6 two columns with 10 dp gaps, and every
     * other mode two columns with 15 dp gaps; taps from the adapter are routed to handleItemClick.
     */
    private void setupRecycler() {
        if (mode == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration5(DensityUtils.dp2px(10.0F), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (mode == 6) {
                recyclerView.addItemDecoration(new GridSpacingDecoration5(DensityUtils.dp2px(10.0F), 2));
            } else {
                recyclerView.addItemDecoration(new GridSpacingDecoration5(DensityUtils.dp2px(15.0F), 2));
            }
        }

        adapter = new TypeGridAdapter(this, mode, new TypeGridAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                handleItemClick(type);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds one ItemModel per entry of itemTypes, then copies into items only those whose type
     * appears in typeIds, in the list's order.
     */
    private void buildItems() {
        List<ItemModel> all = new ArrayList<>();

        int[] bgIds;
        int[] viewTypes;

        if (mode == 3) {
            viewTypes = pageTitleIds;
            bgIds = pageSpanIds;
        } else if (mode == 4) {
            viewTypes = pageDescIds;
            bgIds = null;
        } else if (mode == 5) {
            // Mode 5 grows both parallel arrays from 12 to 14 entries; indices 12 and 13 become
            // types 13 and 14, so itemTypes ends as 1 to 14.
            itemTypes = Arrays.copyOf(itemTypes, bannerBgIds.length);
            titleResIds = Arrays.copyOf(titleResIds, bannerBgIds.length);
            itemTypes[itemTypes.length - 2] = 13;
            titleResIds[titleResIds.length - 2] = R.string.item_title_type13;

            itemTypes[itemTypes.length - 1] = 14;
            titleResIds[titleResIds.length - 1] = R.string.item_title_type14;

            viewTypes = bannerBgIds;
           bgIds = bannerSpanIds;

        } else if (mode == 6) {
             // Mode 6 grows both arrays from 12 to 13 entries and adds type 13 at index 12.
             itemTypes = Arrays.copyOf(itemTypes, tabViewTypes.length);
            titleResIds = Arrays.copyOf(titleResIds, tabViewTypes.length);
            itemTypes[itemTypes.length - 1] = 13;
            titleResIds[titleResIds.length - 1] = R.string.item_title_type13;

            viewTypes = tabViewTypes;
           bgIds = tabDescIds;
        } else {
            viewTypes = pageViewTypes;
            bgIds = pageBgIds;
        }

        // viewTypes[i] and bgIds[i] are read at the same index as itemTypes[i], so the selected
        // tables must not be shorter than itemTypes.
        for (int i = 0; i < itemTypes.length; i++) {
            ItemModel item = new ItemModel(itemTypes[i], getResources().getString(titleResIds[i]), viewTypes[i]);
            // Type 13 titles are reformatted through TextFormatter instead of using the plain
            // string.
            if (itemTypes[i] == 13) {
                item.setTitle(TextFormatter.format(getResources().getString(titleResIds[i])));
            }
            if (bgIds != null) {
                item.setBgResId(bgIds[i]);
            }
            all.add(item);
        }
        // The same list object is cleared and refilled, so a rebuild replaces the previous tiles
        // instead of adding to them.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // Keep only the configured types, in the configured order
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // A listed type that matches no built item adds nothing, and a type listed twice
                // adds the same ItemModel object twice. Given types 3 then 1, items holds the
                // type-3 tile followed by the type-1 tile.
                String[] typeArray = typeIds.split(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                for (int i = 0; i < typeArray.length; i++) {
                    if (!StringUtils.isEmpty(typeArray[i])) {
                        int type = Integer.parseInt(typeArray[i]);
                        for (ItemModel item : all) {
                            if (item.getType() == type) {
                                items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A non-numeric entry makes parseInt throw; tiles added before it stay and the
                // rest of the list is skipped.
                e.printStackTrace();
            }

        }


    }

    /**
     * Assigns each tile its layout and span. A span equal to the column count takes a whole row: 3
     * in mode 4, 2 in the other modes.
     */
    private void refreshItems() {
        for (ItemModel item : items) {
            if (mode == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(R.layout.item_mode4_wide);
                } else {
                    item.setViewType(R.layout.item_mode4);
                }
            } else if (mode == 5) {
                // Types 7, 12 and 14 each get their own title image, title width fraction, aspect
                // ratio and description on the full-width banner layout.
                if (item.getType() == 7 || item.getType() == 12||item.getType() == 14||item.getType() == 15) {
                    item.setSpan(2);
                    item.setViewType(R.layout.item_banner_image);
                    item.setImgBg(true);
                    if(item.getType() == 7) {
                        item.setImgTitleResId(R.drawable.img_title_type7);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                        item.setDesc(getString(R.string.desc_type7));
                    }else if(item.getType() == 12){
                        item.setImgTitleResId(R.drawable.img_title_type12);
                        item.setTitleWidthPercent(0.256F);
                        item.setTitleAspectRatio(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                        item.setDesc(getString(R.string.desc_type12));
                    }else if(item.getType() == 14){
                        item.setImgTitleResId(R.drawable.img_title_type14);
                        item.setTitleWidthPercent(0.384F);
                        item.setTitleAspectRatio(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                        item.setDesc(getString(R.string.desc_type14));
                    }
                } else if (item.getType() == 13) {
                    item.setSpan(2);
                    item.setViewType(R.layout.item_type13);
                } else if (item.getType() == 11 || item.getType() == 8||item.getType() == 9) {
                   if (item.getType() == 8) item.setDesc(getString(R.string.desc_type8));
                    else if(item.getType() == 11)item.setDesc(getString(R.string.desc_type11));
                    else if(item.getType() == 9){
                        item.setSpan(2);
                        item.setDesc(getString(R.string.desc_type9));
                        item.setViewType(R.layout.item_type9);
                        // Skips the shared description layout below so type 9 keeps its own
                        // layout.
                        continue;
                    }
                   item.setViewType(R.layout.item_mode5_desc);
                } else {
                    item.setViewType(R.layout.item_mode5);
                }
            } else if (mode == 6) {
                // Every mode 6 tile fills a row, so the grid shows a single column of tiles.
                item.setSpan(2);
                if (item.getType() == 13) {
                    item.setViewType(R.layout.item_type13);
                } else {
                    item.setViewType(R.layout.item_mode6);
                }
            } else {
                // Mode 3 keeps whatever span the item already has; the default layout only widens
                // type 7 to a full row.
                if (mode == 3) {
                    item.setViewType(R.layout.item_mode3);
                } else {
                    if (item.getType() == 7) {
                        item.setSpan(2);
                    }
                    item.setViewType(R.layout.item_default);
                }
            }
        }
        // Null only if setupRecycler has not run.
        if (adapter != null) adapter.setItems(items);
        // Tokens 1, 2 and 3 are each fetched on their own, only when expired, with a null
        // callback, so this method does not wait for them.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, null);
        }
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchToken(3, null);
        }
    }

    /**
     * -1 is ignored, and type 1 skips every gate. Other types go through the countdown check only
     * when the ninth service has interception on, the user is not VIP and keyFor returns a
     * non-empty key; otherwise they go straight to the permission check.
     */
    private void handleItemClick(int type) {
        if (type == -1) return;
        if (type == 1) {
            handleAction(type);
            return;
        }
        if (ServiceRegistry.getNinthService().isInterceptEnabled()&&!VipManager.getInstance().isVip()&&!StringUtils.isEmpty(keyFor(type))) {
            handleFirstVisit(type);
        } else {
            handleAccess(type);
        }
    }

    /**
     * The callback is replaced before the state checks so the sheet always acts on the most recent
     * tap's type.
     */
    private void showPayDialog(int type) {
        if (sheetDialog == null) {
            sheetDialog = new CardHolder();
        }
        sheetDialog.setCallback(success -> onConfirm(type, success));
        // Showing on a detached fragment or a destroyed child FragmentManager would fail, so the
        // call is dropped; a sheet that is already showing is not shown again.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) return;
        if (sheetDialog.isAdded()) return;
        sheetDialog.show(getChildFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The listener is attached only when the dialog is first created, so it uses the type that the
     * dialog reports rather than capturing the first tap's type.
     */
    private void showDialog(int type) {
        if (payDialog == null) {
            payDialog = new RewardCountdownDialog();
            payDialog.setListener(new RewardCountdownDialog.ResultListener() {
                @Override
                public void onResult(int type) {
                    handleAccess(type);
                }
            });
        }
        if (!isAdded() || getChildFragmentManager().isDestroyed()) return;
        if (payDialog.isAdded()) return;
        payDialog.showForMode(getChildFragmentManager(), type);
    }

    /**
     * A failed or cancelled sheet result runs nothing.
     */
    private void onConfirm(int type, boolean success) {
        if (success) {
            handleAction(type);
        }
    }

    /**
     * Sends each type to its destination: types 1 and 13 call services from ServiceRegistry only
     * when they are registered, type 14 shows a NoticeDialog on first launch and otherwise calls
     * LaunchManager, and types without their own branch (3 to 6 among the built ones) go to
     * launchChoiceIfValid.
     */
    private void handleAction(int type) {
        if (type == 1) {
            FragmentLauncher launcher = ServiceRegistry.getInstance().getService(FragmentLauncher.class);
            if (launcher != null) {
                launcher.dismissDialog(getContext());
            }
        } else if (type == 10 || type == 9) {
            TransformFaceActivity.start(getContext(), type);
        } else if (type == 7) {
            AppLauncher.getInstance().startSensorActivity(getContext(), true);
        } else if (type == 8) {
            AppLauncher.getInstance().startResultActivity(getContext());
        } else if(type == 11){
            startActivity(new Intent(getContext(),SplashActivity9.class));
        } else if(type == 12){
            AppLauncher.getInstance().startSecondaryActivity(getContext());
        } else if(type == 13){
            Initializer initializer = ServiceRegistry.getInstance().getService(Initializer.class);
            if (initializer != null) {
                initializer.init(getContext());
            }
        } else if(type == 14){
            if (LaunchManager.getInstance().isFirstLaunch()) {
                NoticeDialog dialog = new NoticeDialog();
                if (!isAdded() || getChildFragmentManager().isDestroyed()) return;
                if (dialog.isAdded()) return;
                dialog.show(getChildFragmentManager(),StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            } else {
                LaunchManager.getInstance().launchActivity(getContext(), true);
            }
        } else if (type==2) {
            PhotoPickActivity.start(getContext());
        } else {
            // useAltBg picks pendingIds over defaultIds; launchChoiceIfValid receives the type
            // together with the chosen array.
            int[] resIds;
            if (useAltBg) {
                resIds = AppLauncher.pendingIds;
            } else {
                resIds = AppLauncher.defaultIds;
            }
            AppLauncher.getInstance().launchChoiceIfValid(getContext(), type, resIds);

        }
    }

    // MMKV key holding the unlock state of a type; null for types without one
    private String keyFor(int type) {
        switch (type) {
            case 1:
                return StringDecryptor3.decode(new byte[]{}, new byte[]{});
            case 2:
                return StringDecryptor3.decode(new byte[]{}, new byte[]{});
            case 3:
            case 4:
            case 5:
            case 6:
                return StringDecryptor3.decode(new byte[]{}, new byte[]{});
            case 7:
                return StringDecryptor3.decode(new byte[]{}, new byte[]{});
            case 9:
            case 10:
                return StringDecryptor3.decode(new byte[]{}, new byte[]{});
            case 12:
                return StringDecryptor3.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /**
     * Arguments are read in initView instead, so this hook has nothing to do.
     */
    @Override
    public void initArguments(Bundle args) {

    }

}
