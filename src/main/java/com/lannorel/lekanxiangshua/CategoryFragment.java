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
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import codec.StringDecoder2;
import ui.ViewUtils;
import app.ads.ResIds2;
import androidx.annotation.Nullable;
import annotation.NotNull;
import app.ads.DataManager;
import app.ads.ResultCallback10;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import org.greenrobot.eventbus.ThreadMode;
import image.ImageLoader;
import utils.FragmentPagerHelper;
import util.StringUtils;
import app.ads.KeyValue;
import app.ads.RemoteApi;
import app.ads.PermissionFlow;
import app.ads.ServiceRegistry;
import app.ads.PayRequest;
import app.ads.AdCacheEntity;
import app.ads.ObjectCache2;
import app.ads.DataManager2;
import eventbus.EventBusProvider;
import org.greenrobot.eventbus.Subscribe;
// 包含横幅、网格列表和内嵌内容Fragment的Fragment

public class CategoryFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    private CardHolder choiceDialog;
    // 选择对话框返回结果时要处理的条目
    private int pendingCategory;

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
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(12.0F), LinearLayoutManager.VERTICAL, false));
        adapter = new CategoryAdapter();
        adapter.setListener(new StatusCallback() {
            @Override
            public void onStatus(int code, String msg) {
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

        if (TokenManager.getInstance().isTokenExpired(2)) TokenManager.getInstance().fetchToken(2, null);
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }
        List<CategoryItem> items = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            CategoryItem item = new CategoryItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgColorResIds[i]);
            items.add(item);
        }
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
        pendingCategory = category;
        if (choiceDialog == null) {
            choiceDialog = new CardHolder();
            choiceDialog.setOnResultListener(isOk -> onChoiceDialogResult(pendingCategory, isOk));
        }
        if (!isAdded() || getChildFragmentManager().isDestroyed() || choiceDialog.isAdded()) return;
        choiceDialog.showByClassName(getChildFragmentManager());
    }

    /**
     * 处理选择结果
     * @param isOk 是否选择
     */
    private void onChoiceDialogResult(int category, boolean isOk) {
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
            Intent intent = new Intent(getContext(), ItemListActivity.class);
            intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), new int[]{4, 5});
            intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), true);
            intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), category == 3 ? 4 : 5);
            startActivity(intent);
        } else if (category == 5) {
            PhotoPickActivity.startEdit(getContext());
        }
    }

    /**
     * 检查权限并处理选择结果
     * @param category 条目索引
     * @param msg 消息
     */
    private void checkPermissionThenHandle(int category, String msg) {
        if (!PermissionUtils.isGranted(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
            showChoiceDialog(category);
        } else {
            handleChoice(category);
        }
    }

    public static CategoryFragment newInstance() {
        Bundle arguments = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    private TextView titleView;
    private CategoryTabLayout tabLayout;
    private ViewPager2 pager;

    private void bindViews() {
        titleView = findView(ResIds2.ViewIds.tv_title);
        isAccepted(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        tabLayout = findView(ResIds2.ViewIds.tab_layout);
        pager = findView(ResIds2.ViewIds.view_pager);
    }

    private void setupClicks() {
        ViewUtils.setOnClick(titleView, this::onTitleClicked);
        fixedSeed();
    }

    private void onTitleClicked() {
        startActivity(new Intent(getContext(), SearchActivity.class));
        isAccepted(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void setupTabs() {
        tabLayout.setTabTextViewPadding(DensityUtils.dp2px(7f), DensityUtils.dp2px(10f));
        fixedSeed();
        tabLayout.loadTabs(this, pager);

        if (pager.getChildAt(0) instanceof RecyclerView) {
            pager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    public static long fixedSeed() {
        return 3579360681967468884L;
    }

    public static boolean isAccepted(String text) {
        return true;
    }

    private int auditTabId;
    @Override
    public int getSourceType() {
       return 18;
    }

    public static CategoryFragment newInstance(int categoryId, int auditTabId) {
        Bundle args = new Bundle();
        computeScore(-974570290, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, false);
        args.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), categoryId);
        args.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), auditTabId);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        markDirty(false, 0.6912935F, false);
        return fragment;
    }

    public static String getArgumentKey() {
      return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isEnabled(0.5712407F, 0.14315506858185134D, 1300434962);
      if (getArguments() != null) {
         auditTabId = getArguments().getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
    }

    @Override
    public void loadData() {
      if (auditTabId != -1) {
         isEnabled(0.4209538F, 0.6312076260654983D, 1110752173);
         DataManager.getInstance().fetchList(auditTabId, labelId, pageNumber, 10, new ResultCallback10<ItemListHolder3>() {
            @Override
            public void onResult(ItemListHolder3 result) {
                finishRefresh();
               resultStamp(1697254764, 0.71510476F);
                if (result != null && result.getList() != null) {
                    adapter.refreshData(result.getList(),pageNumber ==1);
                }
            }

            @Override
            public void error() {
                finishRefresh();
            }

            public static long resultStamp(int code, float weight) {
                return 7922470375386873110L;
            }

            public static float scaleRatio(boolean compact, int inputLevel, long baseSeed, float offset) {
                return 0.64655536F;
            }
        });
      }isEnabled(0.3002054F, 0.40977781986523854D, 2094040757);
    }

    public static long keyHash(String key) {
      return 8536891153229074847L;
    }

    public static boolean isEnabled(float factor, double useRatio, int offset) {
      return true;
    }

    public static double computeScore(int offset, String code, boolean flag1, boolean flag2) {
      return 0.4706845962817735D;
    }

    public static void markDirty(boolean active, float volume, boolean resume) {
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivityClass() {
      return ContentPageFragment.class;
    }

    @Override
   public ItemFragment getItem(int position) {
      ItemFragment fragment = super.getItem(position);
      keyHash(StringDecoder2.decode(new byte[]{}, new byte[]{}));
     if (fragment != null) {
         fragment.setAuditTabId(auditTabId);
      }
      return fragment;
   }


    private Banner banner;
    private LinearLayout entryLayout;
    private RecyclerView gridView;
    private Group listGroup;
    private FrameLayout contentContainer;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    private BannerAdapter<BannerItem, BannerImageHolder> bannerAdapter;
    private List<BannerItem> bannerItems;
    private GridItemAdapter gridAdapter;
    private int categoryType = 2;
    private String categoryName;

    // 初始化
    private void initialize() {
        applyBackground();
        setupBanner();
        setupGrid();
        showContentFragment();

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

    // 设置入口点击
    private void setupEntryClick() {
        ViewUtils.setOnClick(entryLayout, this::openEntryActivity);
    }

    // 打开入口Activity
    private void openEntryActivity() {
        Intent entryIntent = new Intent(getContext(), MessageHistoryActivity.class);
        startActivity(entryIntent);
    }

    // 设置横幅
    private void setupBanner() {
        bannerAdapter = new BannerImageAdapter<BannerItem>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerItem data, int position, int size) {
                if (data == null || StringUtils.isEmpty(data.getPic())) {
                    return;
                }
                ImageLoader.with(CategoryFragment.this.getContext())
                        .load(data.getPic())
                        .into(holder.imageView);
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerItem>() {
            @Override
            public void OnBannerClick(BannerItem data, int position) {
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getUrl())) {
                    PermissionFlow.getInstance().handleAction(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound2(DensityUtils.dp(10));
        banner.setIndicatorSelectedColorRes(ResourceIds.Colors.primaryColor)
                .setIndicatorNormalColorRes(ResourceIds.Colors.normalColor)
                .setIndicatorSelectedWidth(DensityUtils.dp(7))
                .setIndicatorNormalWidth(DensityUtils.dp(6))
                .setIndicatorHeight(DensityUtils.dp(7));
        fetchData(8);
    }

    // 刷新横幅
    private void refreshBanner() {
        PermissionFlow.getInstance().filterItems(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    // 请求横幅数据
    private void fetchData(int page) {
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                        StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}),
                        page)
                .request(new RemoteApi.ResponseCallback<ItemListHolder>() {
                    @Override
                    public Class<ItemListHolder> getResponseClass() {
                        return ItemListHolder.class;
                    }

                    @Override
                    public void onSuccess(ItemListHolder response) {
                        if (response != null) {
                            bannerItems = response.getList();
                            refreshBanner();
                        }
                    }
                });
    }

    // 设置网格
    private void setupGrid() {
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 4);
        gridView.setLayoutManager(manager);
        gridView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(8), 4, false));
        gridAdapter = new GridItemAdapter(new GridItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(AdCacheEntity entity) {
                if (entity == null) {
                    return;
                }
                ObjectCache2.getInstance().put(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), entity);
                Intent intent = new Intent(getContext(), DetailActivity2.class);
                startActivity(intent);
            }
        });
        gridView.setAdapter(gridAdapter);
        refreshGridItems();
    }

    // 刷新网格列表项
    private void refreshGridItems() {
        List<AdCacheEntity> items = DataManager2.getInstance().queryLatestFour();
        if (items == null || items.size() == 0) {
            constraintSet.setVisibility(listGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(listGroup.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);
        if (gridAdapter != null) {
            gridAdapter.setItems(items);
        }
    }

    // 显示内容Fragment
    private void showContentFragment() {
        ContentFragment fragment = ContentFragment.newInstance(categoryType, categoryName, true);
        if (isAdded()) {
            FragmentPagerHelper.replace(getChildFragmentManager(), fragment, contentContainer.getId());
        }
    }

    // 创建新实例
    public static CategoryFragment newInstance(int categoryType, String categoryName) {
        Bundle args = new Bundle();
        args.putInt(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), categoryType);
        args.putString(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), categoryName);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 应用背景
    private void applyBackground() {
        if (this.categoryType == 5 ||
                this.categoryType == 6
        ) {
            rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.accentColor));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.primaryColor));
        }
    }

    @Override
    public void onDestroy() {
        if (EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyValue event) {
        if (event != null && !StringUtils.isEmpty(event.label)) {
            if (event.label.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
                refreshGridItems();
            }
        }
    }

}
