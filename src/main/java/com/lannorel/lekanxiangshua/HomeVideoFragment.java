package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import codec.StringCodec;

import util.DensityUtils;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;
import plib.core.video_player.widget.ListPlayerView;
import plib.core.video_player.widget.ListPlayerView.PagerListener;
import player.NonNullMark;
import player.EventBus;
import app.ads.ScreenUtils2;
import ui.ViewUtils;
import app.ads.Callbacks;
import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.SlotRegistry;
/**
 * Home video page: tab list, video player pager and its list of videos.
 */

public class HomeVideoFragment extends BaseFragment3 {

    private Banner banner;

    private RecyclerView tabList;
    private TabAdapter tabAdapter;
    private TextView moreText;
    private ListPlayerView player;
    private LinearLayout filterLayout;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    private CoverPagerAdapter videoAdapter;

    private int auditTabId = -1;
    private int labelId = -1;
    private int pageNumber = 1;
    private boolean loading = false;
    private boolean resumed = false;


    /**
     * Create new instance of HomeVideoFragment
     *
     * @return A new instance fragment
     */
    public static HomeVideoFragment newInstance() {
        Bundle args = new Bundle();
        HomeVideoFragment fragment = new HomeVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragment_home;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle arguments) {
        bindViews();
        bindClickListeners();
        setupViews();
    }

    /**
     * Bind child views
     */
    private void bindViews() {
        rootLayout = (ConstraintLayout) findView(ResourceIds2.IdsA.root_layout);
        banner = (Banner<CallTypeInfo, PromoBannerAdapter>) findView(ResourceIds2.IdsA.banner);
        tabList = (RecyclerView) findView(ResourceIds2.IdsA.tab_list);
        moreText = (TextView) findView(ResourceIds2.IdsA.more_text);
        player = (ListPlayerView) findView(ResourceIds2.IdsA.player_view);
        filterLayout = (LinearLayout) findView(ResourceIds2.IdsA.filter_layout);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(ResourceIds2.IdsA.top_bar, ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(11.0F));
        constraintSet.applyTo(rootLayout);
    }


    /**
     * Bind click listeners
     */
    private void bindClickListeners() {
        ViewUtils.setClickListener(moreText, this::openMoreActivity);
        ViewUtils.setClickListener(filterLayout, this::onFilterClick);
    }

    /**
     * Set up views
     */
    private void setupViews() {
        setupBanner();
        setupPlayer();
    }

    /**
     * Load initial data
     */
    private void loadInitialData() {
        loadTabs();
    }

    // ==================== View Events ====================

    private void onFilterClick() {
        if (videoAdapter != null) {
            videoAdapter.downloadSelectedItem();
        }
    }

    private void openMoreActivity() {
        Intent intent = new Intent(getContext(), TabbedListActivity.class);
        startActivity(intent);
    }

    // ==================== Banner ====================

    private void setupBanner() {
        banner.setLoopTime(5000L); // Auto scroll interval 5 seconds
        PromoBannerAdapter adapter = new PromoBannerAdapter();
        banner.setAdapter(adapter);
        banner.addBannerLifecycleObserver(this);

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tabAdapter != null) {
                    tabAdapter.selectItem(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        tabList.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(28.0F), 3, false));
        tabAdapter = new TabAdapter();
        tabAdapter.setOnItemClickListener(new Callbacks.ValueCallback<Integer>() {
            @Override
            public void invoke(Integer position) {
                if (position == null) {
                    return;
                }
                // Offset by one for the banner's looping first page
                banner.setCurrentItem(position + 1);
            }
        });
        tabList.setAdapter(tabAdapter);
    }

    // ==================== Data Loading ====================

    private void loadTabs() {
        DataManager.getInstance().loadTabList(StringCodec.decode(new byte[]{}, new byte[]{}), new ResultCallback10<TabListResponse>() {
            @Override
            public void onResult(TabListResponse data) {
                if (data == null || data.getList() == null) {
                    return;
                }
                if (data.getList().size() > 0) {
                    auditTabId = data.getTabId();
                    Label firstLabel = data.getList().get(0);
                    if (firstLabel != null) {
                        labelId = firstLabel.getId();
                        loadVideoList();
                    }
                }
            }

        });
    }

    private void loadVideoList() {
        if (auditTabId == -1 || labelId == -1 || loading) {
            return;
        }

        loading = true;

        DataManager.getInstance().fetchList(auditTabId, labelId, pageNumber, 10, new ResultCallback10<ItemListHolder3>() {
            @Override
            public void onResult(ItemListHolder3 data) {
                if (data == null || data.getList() == null) {
                    return;
                }

                if (videoAdapter != null) {
                    if (pageNumber == 1) {
                        player.clearVideos();
                        videoAdapter.clearItems();
                        videoAdapter.notifyDataSetChanged();
                    }
                    videoAdapter.addItems(data.getList());

                    // Add video URLs to player
                    List<String> videoUrls = new ArrayList<>();
                    for (VideoItem item : data.getList()) {
                        if (item != null) {
                            videoUrls.add(item.getVideo());
                        } else {
                            videoUrls.add("");
                        }
                    }
                    player.addUrls(videoUrls);
                    if (pageNumber == 1) {
                        player.post(() -> player.setCurrent(0));
                    }
                    loading = false;
                }
            }

            @Override
            public void onStatus(int status, String message) {
                loading = false;
                // Roll back pageNumber, so the next scroll can retry
                pageNumber--;
            }

        });
    }

    // ==================== Player ====================

    private void setupPlayer() {
        videoAdapter = new CoverPagerAdapter(getContext(), getChildFragmentManager());
        videoAdapter.setOnItemClickListener(this::openDetailActivity);
        player.setup(videoAdapter, new NonNullMark() {
            @Override
            public void onPlayerUpdate(RecyclerView.ViewHolder holder, EventBus ue, Bundle out) {
            }

            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, EventBus ue, int event, Bundle extra) {
                if (event == 2004) {
                    if (videoAdapter != null && player != null) {
                        ThreadUtils.runOnUiThreadDelayed(() -> videoAdapter.notifyItemChanged(player.getCurrent(), StringCodec.decode(new byte[]{}, new byte[]{})), 200L);
                    }
                    // Keep the player paused while the page is not visible
                    if (!isUserVisible && player != null) {
                        player.pause();
                    }
                }
            }
        });
        // Callback when player selected item
        player.setPagerListener(new PagerListener() {
            @Override
            public void onPageSelected(RecyclerView.ViewHolder holder, int position, int last) {
                if (videoAdapter == null) {
                    return;
                }
                videoAdapter.setSelectedPosition(position);
                player.post(() -> {
                    int count = videoAdapter.getItemCount();
                    if (last >= 0 && last < count) {
                        videoAdapter.notifyItemChanged(last, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                });
                // Auto load more
                if (videoAdapter.getItems() != null && position > videoAdapter.getItems().size() - 2) { // Trigger when about last
                    if (!loading) {
                        pageNumber++;
                        loadVideoList();
                    }
                }
            }
        });
        player.setScrollPreviousEnable(true);
        // Padding on the list exposes part of the neighbouring pages
        int minSideMargin = DensityUtils.dpToPx(72.0F);
        ViewPager2 viewPager = player.getViewPager();
        if (viewPager != null) {
            MarginPageTransformer marginTransformer = new MarginPageTransformer(DensityUtils.dpToPx(18.0F));
            ScaleInTransformer scaleTransformer = new ScaleInTransformer(0.912f);
            if (player.getRecyclerView() != null) {
                player.getRecyclerView().setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
                player.getRecyclerView().setClipToPadding(false);
                player.getRecyclerView().setPadding(minSideMargin, 0, minSideMargin, 0);
            }
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(marginTransformer);
            compositePageTransformer.addTransformer(scaleTransformer);
            viewPager.setPageTransformer(compositePageTransformer);
        }
    }

    private void openDetailActivity(Integer position) {
        if (position == null) {
            return;
        }
        SlotEntry request = new SlotEntry();
        request.setPn(pageNumber);
        request.setItemPos(position);
        request.setLabelId(labelId);
        request.setAuditTabId(auditTabId);
        request.setDataList(videoAdapter.getItems());
        SlotRegistry.getInstance().addSlot(23, request);
        Intent intent = new Intent(getContext(), HostFragment.class);
        startActivity(intent);
    }

    // ==================== Lifecycle Methods ====================

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load data only on the first resume
        if (resumed) {
            return;
        }
        resumed = true;
        loadInitialData();
    }

    @Override
    public void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        if (banner != null) {
            if (visible) {
                banner.start();
            } else {
                banner.stop();
            }
        }
        if (player == null) {
            return;
        }
        if (visible) {
            player.resume();
        } else {
            player.pause();
        }
    }
}
