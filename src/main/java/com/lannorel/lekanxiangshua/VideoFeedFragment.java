/*
 * Builds a video feed screen with a tab strip, a two-column grid and a horizontal ListPlayerView
 * pager. initArguments binds views and tunes constraints, then setupPlayer wires the player and
 * finally requests the tab list. When the tab list arrives, a tab selection either restores that
 * tab's cached items or fetches page 1. Pages of 10 are fetched through DataManager.fetchList and
 * appended to the adapter and the player URL list in the same order. Results are also cached per
 * tab in pageCache, together with the last played index. The fields page, selectedTabId and
 * isLoading are shared by the tab listener, the page listener and the fetch callback.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import plib.core.video_player.widget.ListPlayerView.PagerListener;
import player.NonNullMark;
import player.EventBus;

import codec.StringDecoder2;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.DataManager;
import app.ads.PagedList;
import app.ads.SignalMonitor;
import app.ads.CacheDirs;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;

public class VideoFeedFragment extends BaseFragment3 {
 private static final String TAG = VideoFeedFragment.class.getSimpleName();
 /**
  * Decoded once per instance and passed as the request key for loadTabList.
  */
 private final String requestKey = StringDecoder2.decode(new byte[] { }, new byte[] { });
 private ConstraintLayout rootLayout;private RecyclerView recyclerView;private ConstraintLayout contentLayout;private ListPlayerView player;
 private List<Label> labels;private ConstraintSet constraintSetMain, constraintSetBottom;private LinearLayout footerLayout;
 /**
  * categoryId stays -1 until the tab list arrives, and loadPage does nothing while it is -1.
  */
 private TabLayout tabLayout;private CoverPagerAdapter adapter;private int categoryId = -1;
 private boolean isLoading = false;
 /**
  * pageCache maps a tab id to its accumulated items, last fetched page and last played index. It
  * is created lazily.
  */
 private int page = 1;private int selectedTabId = -1;private HashMap<Integer, PagedList> pageCache;
 public VideoFeedFragment() { }
 @Override public int getLayoutId() { return ResourceIds2.layout.fragment_videofed; }
 @Override public boolean isInsetSupported() { return false; }
 @Override public void initArguments(Bundle args) {
  bindViews();
  refreshOnLayout();
  setupPlayer();
 }
 /**
  * The player is only resumed or paused once both the view and its inner player exist, so
  * visibility changes before setup are ignored.
  */
 @Override public void setVisibleState(boolean visible) {
  super.setVisibleState(visible);
  ListPlayerView player = this.player;
  if(player != null && player.getPlayer() != null) {
   if(visible) {
    this.player.resume();
   }else {
    this.player.pause();
   }
  }
 }
 @Override public void onDestroy() {
  if(player != null) {
   player.release();
  }
  super.onDestroy();
 }
 private void bindViews() {
  rootLayout = findView(ResourceIds2.id.container_root);
  recyclerView = findView(ResourceIds2.id.recycler);
  tabLayout = findView(ResourceIds2.id.tabs);
  player = findView(ResourceIds2.id.player_list);
  footerLayout = findView(ResourceIds2.id.layout_footer);
  contentLayout = findView(ResourceIds2.id.container_content);
  constraintSetMain = new ConstraintSet();
  constraintSetMain.clone(rootLayout);
  // Side 3 is ConstraintSet.TOP, so the title sits below the status bar plus 18dp.
  constraintSetMain.setMargin(ResourceIds2.id.title_layout, 3,  ScreenUtils2.getStatusBarHeight() + DensityUtils.dp(18f));
  // CacheDirs.debug chooses a 480dp or 394dp minimum height for the content area. The same flag
  // decides whether the footer is shown.
  constraintSetMain.constrainMinHeight(ResourceIds2.id.container_content, CacheDirs.debug? DensityUtils.dp(480f): DensityUtils.dp(394f));
  constraintSetMain.applyTo(rootLayout);
  constraintSetBottom = new ConstraintSet();
  constraintSetBottom.clone(contentLayout);
  constraintSetBottom.setVisibility(footerLayout.getId(), CacheDirs.debug?  View.VISIBLE :View.GONE);
  constraintSetBottom.applyTo(contentLayout);
 }
 private void refreshOnLayout() {
  // The refresh is deferred until the footer is laid out. refreshAdapter null-checks because the
  // adapter is only created afterwards, in setupPlayer.
  ViewUtils.postWhenLaidOut(footerLayout, VideoFeedFragment.this:: refreshAdapter );
 }
 private void refreshAdapter() {
  if(adapter != null) {
   adapter.refresh();
  }
 }
 private void setupPlayer() {
  SignalMonitor.getInstance().startIfEnabled();
  recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
  recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(11), 2, false));
  recyclerView.setAdapter(new ItemListAdapter3());
  adapter = new CoverPagerAdapter(getContext(), getChildFragmentManager());
  player.setScrollPreviousEnable(true);//设置允许滑动到上一个
  //播放器事件处理
  player.setup(adapter, new NonNullMark() {
   @Override public void onPlayerUpdate(@NonNull RecyclerView.ViewHolder holder, @NonNull EventBus event, @NonNull Bundle state) { }
   @Override public void onPlayerEvent(@NonNull RecyclerView.ViewHolder holder, @NonNull EventBus event, int what, Bundle state) {
    // For event code 2004, the current item is rebound 200 ms later. The player is also paused if
    // the fragment is not visible to the user.
    if(what == 2004) {
     if(adapter != null && player != null) {
      ThreadUtils.runOnUiThreadDelayed(this:: refreshCurrentItem, 200L);
     }
     if(!isUserVisible && player != null) {
      player.pause();
     }
    }
   }
   private void refreshCurrentItem() {
    // The payload argument makes this a partial rebind of the current position rather than a full
    // rebind.
    adapter.notifyItemChanged(player.getCurrent(), StringDecoder2.decode(new byte[] { }, new byte[] { }));
   }
  });
  //player监听回调
  player.setPagerListener(new PagerListener() {
   @Override public void onPageSelected(@NonNull RecyclerView.ViewHolder holder, int position, int newState) {
    if(adapter == null) {
     return;
    }
    adapter.setSelectedPosition(position);
    player.post( () -> applyPosition(newState, position));
    if(adapter.getItems() != null) {
     // Fetches the next page when the selected page is the last item. For example, with 10 items,
     // size-2 is 8, so position 9 triggers page++ and loadPage.
     if(position > adapter.getItems().size()-2 && !isLoading) {
      page++;
      loadPage();
     }
    }
   }
   // newState is treated as the previously playing index: it is marked not playing and rebound.
   // Then the new position is marked playing. Both range checks skip -1 or stale indexes.
   private void applyPosition(int newState, int position) {
    int count = adapter.getItemCount();
    if (newState >= 0 && newState < count) {
     adapter.setPlaying(newState, false);
     adapter.notifyItemChanged(newState, StringDecoder2.decode(new byte[] { }, new byte[] { }));
    }
    if (position >= 0 && position < count) {
     adapter.setPlaying(position, true);
    }
   }
  });
  // The 94dp side padding, combined with setClipToPadding(false), lets the neighbouring pages show
  // at the edges. Those neighbours are scaled to 0.933 and separated by a 6dp margin.
  int padding = DensityUtils.dp(94);
  ViewPager2 viewPager = player.getViewPager();
  if(viewPager != null) {
   MarginPageTransformer pageTransformer = new MarginPageTransformer(DensityUtils.dp(6));
   ScaleInTransformer transformer = new ScaleInTransformer(0.933f);
   if(player.getRecyclerView() != null) {
    player.getRecyclerView() .setOverScrollMode(View.OVER_SCROLL_NEVER);
    player.getRecyclerView().setClipToPadding(false);
    player.getRecyclerView().setPadding(padding, 0, padding, 0);
   }
   CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
   compositePageTransformer.addTransformer(pageTransformer);
   compositePageTransformer.addTransformer(transformer);
   viewPager.setPageTransformer(compositePageTransformer);
  }
  loadTabs();
 }
 private void loadTabs() {
  DataManager.getInstance().loadTabList(requestKey, new ResultCallback10<TabListResponse>() {
   @Override public void onResult(TabListResponse result) {
    if(result != null) {
     categoryId = result.getTabId();
     labels = result.getList();
     setupTabs();
    }
   }
  });
 }
 /**
  * The listener is registered before the tabs are added. Adding the first tab to an empty
  * TabLayout selects it, which fires onTabSelected and starts the first load.
  */
 private void setupTabs() {
  if(labels == null) {
   return;
  }
  tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
   // Before switching tabs, the player's current index is saved into the outgoing tab's cache so
   // loadCachedPage can restore it later. On the first selection, selectedTabId is -1 and no cache
   // entry exists yet.
   @Override public void onTabSelected(TabLayout.Tab tab) { if (pageCache != null) { PagedList prev = pageCache.get(selectedTabId); if (prev != null) { prev.count = player.getCurrent(); } }
    int position = tab.getPosition();
    Label model = labels.get(position);
    selectedTabId = model.getId();
    if(!loadCachedPage()) {
     page = 1;//第x页
     loadPage();//分页
    }
   }
   @Override public void onTabUnselected(TabLayout.Tab tab) { }
   @Override public void onTabReselected(TabLayout.Tab tab) { }
  });
  for (Label model : labels) {
   TabLayout.Tab tabView = tabLayout.newTab().setText(model.getText());
   tabLayout.addTab(tabView);
  }
 }
 //分页加载,结果按标签缓存
 private void loadPage() {
  if(categoryId != -1 && !isLoading) {
   DataManager.getInstance().fetchList(categoryId, selectedTabId, page, 10, new ResultCallback10<ItemListHolder3>() {
    @Override public void onResult(ItemListHolder3 result) {
     if(result != null && result.getList() != null) {
      if(adapter != null) {
       if(pageCache == null) {
        pageCache = new HashMap<>();
       }
       // Each tab's cache entry accumulates the items of every fetched page and records the latest
       // page number.
       PagedList pageModel = pageCache.get(selectedTabId);
       if(pageModel == null) {
        pageModel = new PagedList();
        pageCache.put(selectedTabId, pageModel);
       }
       pageModel.page = page;
       if(pageModel.items == null) {
        pageModel.items = new ArrayList<>();
       }
       if(result.getList() != null) {
        pageModel.items.addAll(result.getList());
       }
       // Page 1 replaces the contents: the player and adapter are cleared before the new items are
       // added.
       if(page == 1) {
        player.clearVideos();
        adapter.clearItems();
        adapter.notifyDataSetChanged();
       }
       adapter.addItems(result.getList());
       List<String> playlist = new ArrayList<>();
       // A null item adds an empty URL so the playlist indexes stay aligned with the adapter
       // positions.
       for (VideoItem model : result.getList()) {
        if(model == null) {
         playlist.add("");
         continue;
        }
        playlist.add(model.getVideo());
       }
       player.addUrls(playlist);
       if(page == 1) {
        player.post(() -> player.setCurrent(0));
       }
       isLoading = false;
      }
     }
    }
    // On failure the page increment is undone, so the next near-end scroll requests the same page
    // again. For example, page 3 fails, page returns to 2, and the next trigger asks for 3 again.
    @Override public void onStatus(int code, String message) {
     isLoading = false;
     page--;
    }
   });
  }
 }
 //缓存分页
 private boolean loadCachedPage() {
  if (pageCache == null) {
   pageCache = new HashMap<>();
  }
  PagedList pageModel = pageCache.get(selectedTabId);
  if (pageModel != null) {
   List<VideoItem> videos = pageModel.items;
   if (videos != null && !videos.isEmpty()) {
    page = pageModel.page;
    player.clearVideos();//停止,释放
    adapter.clearItems();
    adapter.notifyDataSetChanged();
    List<VideoItem> records = pageModel.items;
    adapter.addItems(records);
    List<String> playlist = new ArrayList<>();
    for (VideoItem model : records) {
     playlist.add(model == null ? "" : model.getVideo());
    }
    player.addUrls(playlist);
    player.post(() -> {
     player.setCurrent(pageModel.count);//记录当前播放索引
    });
    return true;
   }
  }
  return false;
 }

    /**
     * The arguments bundle is empty; initArguments builds the whole screen without reading it.
     */
    public static VideoFeedFragment newInstance() {
        Bundle args = new Bundle();
        VideoFeedFragment fragment = new VideoFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
