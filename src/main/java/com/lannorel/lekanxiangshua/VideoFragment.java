/*
 * Shows a grid of category labels above a horizontally paged video player and fills the player
 * with the selected label's videos, either from a per-label cache or from DataManager. The first
 * onResume fetches page 1 for labelId 1; the first result builds the label list through setLabels,
 * stores items in pageCache under labelId, appends them to both the pager adapter and the player,
 * and starts at index 0. Selecting the last loaded page fetches the next page. Switching labels
 * saves the player position into the old label's PagedList, then restores the new label from cache
 * or fetches it from page 1. isLoading blocks overlapping fetches and label switches, while
 * isReady gates play/pause taps.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import player.EventBus;
import player.NonNullMark;
import plib.core.video_player.widget.ListPlayerView.PagerListener;

import codec.StringDecoder2;

import util.DensityUtils;
import util.ListUtils;
import util.StringUtils;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.DataManager;
import app.ads.MuteController;
import app.ads.PagedList;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.SlotRegistry;

public class VideoFragment extends BaseFragment3 {
    private static final String TAG = VideoFragment.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private RecyclerView recyclerView;
    private CoverPagerAdapter pagerAdapter;
    private LabelAdapter3 labelAdapter;
    private TextView titleView;
    private ListPlayerView playerView;
    private LinearLayout detailLayout;
    private LinearLayout pauseLayout;
    /**
     * Cloned once from rootLayout and reused for the pause button and title visibility; each
     * applyTo re-applies the whole cloned set.
     */
    private ConstraintSet constraintSet;

    /**
     * Null until the first fetch result arrives; holds one item per label plus, with five or more
     * labels, a "more" item at index 4.
     */
    private List<LabelItem> labelList;
    /**
     * Ensures the initial fetch runs only on the first onResume.
     */
    private boolean hasStarted;
    /**
     * Page of the current label's most recent request; fetchVideos treats 1 as a fresh list that
     * replaces the player contents.
     */
    private int pageNumber = 1;
    /**
     * Key for pageCache and the label sent to fetchPage; if no label has id 1, setLabels switches
     * it to the first label.
     */
    private int labelId = 1;
    /**
     * Per-label PagedList holding accumulated items, the last fetched page and the saved player
     * position in count.
     */
    private HashMap<Integer, PagedList> pageCache;
    /**
     * Index into labelList of the selected label; -1 until setLabels finds one.
     */
    private int selectedPos = -1;
    /**
     * Set by player event 2013 and cleared on every page change; play/pause taps are ignored while
     * it is false.
     */
    private boolean isReady = false;
    /**
     * True from the start of fetchVideos until a status callback or a handled result; blocks label
     * switches and next-page fetches.
     */
    private boolean isLoading = false;

    public VideoFragment() {
    }

    public static VideoFragment newInstance() {
        Bundle bundle = new Bundle();
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches with the current labelId and pageNumber, which start at 1 and 1.
     */
    private void loadData() {
        fetchVideos();
    }

    private void initViews() {
        rootLayout = (ConstraintLayout) findView(ResourceIds2.IdsA.cl_root);
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.rv_label);
        titleView = (TextView) findView(ResourceIds2.IdsA.tv_title);
        playerView = (ListPlayerView) findView(ResourceIds2.IdsA.player_view);
        detailLayout = (LinearLayout) findView(ResourceIds2.IdsA.ll_detail);
        pauseLayout = (LinearLayout) findView(ResourceIds2.IdsA.ll_pause);

        //暂停按钮是否显示
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // The pause layout is shown only when CacheDirs.debug is set; INVISIBLE keeps its space in
        // the constraint layout.
        constraintSet.setVisibility(pauseLayout.getId(), CacheDirs.debug ? View.VISIBLE : View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void bindClicks() {
        ViewUtils.bindClick(detailLayout, this::openDetail);
        ViewUtils.bindClick(pauseLayout, this::onPauseClick);
    }

    private void initPlayer() {
        // Five columns, the same span count given to the spacing decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        labelAdapter = new LabelAdapter3(new LabelAdapter3.OnItemActionListener() {
            @Override
            public void onSelected(int position) {
                // Tapping the already selected label does nothing.
                if (selectedPos == position) {
                    return;
                }

                // Ignore label taps while the video pager is being dragged or is settling.
                if (getScrollState2() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                // 更多按钮 展开或者缩起列表
                if (labelList.get(position).isMoreItem()) {
                    // Toggles every item after the "more" item, using the state from before the
                    // tap. Example: 7 labels give 8 items with "more" at 4; when collapsed, a tap
                    // shows items 5 to 7 and hides the title.
                    LabelItem item = labelList.get(position);
                    boolean isExpand = item.isExpand();
                    item.setExpand(!isExpand);
                    for (int i = 0; i < labelList.size(); i++) {
                        LabelItem temp = labelList.get(i);
                        if (i > position) {
                            temp.setShow(!isExpand);
                        }
                    }
                    if (labelAdapter != null) {
                        labelAdapter.notifyDataSetChanged();
                    }

                    // isExpand is the old state, so the title is hidden (GONE) while the list is
                    // expanded and shown again when it collapses.
                    constraintSet.setVisibility(titleView.getId(), isExpand ? View.VISIBLE : View.GONE);
                    constraintSet.applyTo(rootLayout);
                    return;
                }

                //正在加载中 不能进行切换tab
                if (isLoading) return;

                //记录上一个tab的播放位置
                if (pageCache != null) {
                    // Saves the old label's current player index so loadPage can return to it
                    // later.
                    PagedList pagedList = pageCache.get(labelId);
                    if (pagedList != null) {
                        pagedList.count = playerView.getCurrent();
                    }
                }

                //刷新当前UI
                labelList.get(selectedPos).setSelect(false);
                labelAdapter.notifyItemChanged(selectedPos, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                LabelItem item = labelList.get(position);
                item.setSelect(true);
                // labelId must change before loadPage and fetchVideos, because both use it as the
                // cache and request key.
                labelId = item.getLabelId();
                labelAdapter.notifyItemChanged(position, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                selectedPos = position;

                //加载缓存页面的数据
                boolean hasCache = loadPage();
                if (hasCache) {
                    return;
                }

                //重置页号 获取网络数据
                pageNumber = 1;
                fetchVideos();
            }
        }, 2);
        recyclerView.setAdapter(labelAdapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(20.0f), 5, false));

        pagerAdapter = new CoverPagerAdapter(getContext(), getChildFragmentManager());
        playerView.setup(pagerAdapter, new NonNullMark() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, EventBus event, int eventCode, Bundle param) {
                // On event 2004, redraws the item for the current page after 200 ms.
                if (eventCode == 2004) {
                    if (pagerAdapter != null && playerView != null) {
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            pagerAdapter.notifyItemChanged(playerView.getCurrent(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }, 200L);
                    }
                } else if (eventCode == 2013) {
                    // Event 2013 enables play/pause toggling for the current page.
                    isReady = true;
                }
            }

            @Override
            public void onPlayerUpdate(RecyclerView.ViewHolder holder, EventBus event, Bundle param) {

            }
        });
        pagerAdapter.setItemListener(new MuteController() {
            @Override
            public void setMute(boolean isMute) {

            }

            @Override
            public void onModeChanged(int position) {
                // Toggles playback for the tapped page, but only after the player has reported
                // ready and when it has a player.
                if (!isReady) {
                    return;
                }

                // 切换播放与暂停
                if (playerView == null || playerView.getPlayer() == null) {
                    return;
                }

                // After pausing or resuming, the tapped item is redrawn so that it reflects the
                // new state.
                if (playerView.isPlaying()) {
                    playerView.pause();
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyItemChanged(position, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    playerView.resume();
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyItemChanged(position, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });

        playerView.setPagerListener(new PagerListener() {
            @Override
            public void onPageSelected(RecyclerView.ViewHolder holder, int position, int prePosition) {
                // Records the selection in the adapter and clears isReady until the next 2013
                // event. The previous page is redrawn in a posted task; the bounds check covers
                // the first selection (-1) and a list cleared in the meantime.
                if (pagerAdapter != null) pagerAdapter.setSelectedPosition(position);
                isReady = false;
                playerView.post(() -> {
                    if (pagerAdapter != null && prePosition != -1 && prePosition < pagerAdapter.getItemCount()) {
                        pagerAdapter.notifyItemChanged(prePosition, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });

                //加载下一页
                if (pagerAdapter != null && pagerAdapter.getItems() != null
                        && position > pagerAdapter.getItems().size() - 2
                        && !isLoading) {
                    pageNumber++;
                    fetchVideos();
                }
            }
        });
        playerView.setScrollPreviousEnable(true);
        playerView.setLooping(false);
        playerView.setSupportHandPause(false);

        // A scaling transformer plus 30dp horizontal padding with clipToPadding off lets
        // neighbouring pages show at the sides; OVER_SCROLL_NEVER removes the edge glow.
        ViewPager2 viewPager = playerView.getViewPager();
        if (viewPager != null) {
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            //添加变换动画
            compositePageTransformer.addTransformer(new ScalePageTransformer(0.8f, 0.8f, 0.796f));

            if (playerView.getRecyclerView() != null) {
                playerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
                playerView.getRecyclerView().setClipToPadding(false);
                playerView.getRecyclerView().setPadding(DensityUtils.dpToPx(30.0f), 0, DensityUtils.dpToPx(30.0f), 0);
            }

            viewPager.setPageTransformer(compositePageTransformer);
        }
    }

    //获取标签对应的视频列表
    private void fetchVideos() {
        // Set before the request so that label taps and paging wait. onStatus clears it, and shows
        // a toast with the code and message when the message is non-empty.
        isLoading = true;
        DataManager.getInstance().fetchPage(labelId, pageNumber, new ResultCallback10<ShowListResult>() {
            @Override
            public void onStatus(int statusCode, String statusMsg) {
                if (!StringUtils.isEmpty(statusMsg)) {
                    ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}) + statusCode
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + statusMsg);
                }
                isLoading = false;
            }

            @Override
            public void onResult(ShowListResult videoResult) {
                if (videoResult != null && pagerAdapter != null) {
                    //1、设置标签
                    if (labelList == null) {
                        // Labels are built only from the first result; setLabels may change
                        // labelId, which happens before the cache lookup below, so the items are
                        // stored under the corrected id.
                        setLabels(videoResult.getLabel());
                    }

                    //2、写入缓存
                    if (pageCache == null) {
                        pageCache = new HashMap<>();
                    }
                    // labelId is read when the result arrives; label switches are blocked while
                    // loading, so it still matches the request.
                    PagedList pagedList = pageCache.get(labelId);
                    if (pagedList == null) {
                        pagedList = new PagedList();
                        pageCache.put(labelId, pagedList);
                    }
                    // Remembers the last fetched page so paging resumes from it after the cache is
                    // restored.
                    pagedList.page = pageNumber;
                    if (pagedList.items == null) {
                        pagedList.items = new ArrayList<>();
                    }
                    if (videoResult.getShow() != null) {
                        pagedList.items.addAll(videoResult.getShow());
                    }

                    //3、加载视频
                    if (pageNumber == 1) {
                        playerView.clearVideos();
                        pagerAdapter.clearItems();
                        pagerAdapter.notifyDataSetChanged();
                    }

                    // Adapter items and player URLs are appended in the same order, so page
                    // indices line up in both.
                    pagerAdapter.addItems(videoResult.getShow());
                    List<String> urlList = new ArrayList<>();
                    if (videoResult.getShow() != null) {
                        for (VideoItem item : videoResult.getShow()) {
                            urlList.add(item.getVideo());
                        }
                    }

                    playerView.addUrls(urlList);

                    isLoading = false;

                    //4、进入第一个页面
                    if (pageNumber == 1) {
                        // Posted so that setCurrent(0) runs after the adapter changes have been
                        // applied.
                        playerView.post(() -> {
                            //选择第一个视频进入播放
                            playerView.setCurrent(0);
                        });
                    }
                }
            }
        });
    }

    //获取缓存视频列表
    private boolean loadPage() {
        if (pageCache == null) {
            pageCache = new HashMap<>();
        }

        //1、获取标签缓存
        PagedList pagedList = pageCache.get(labelId);
        if (pagedList != null) {
            List<VideoItem> list = pagedList.items;
            if (list != null && !list.isEmpty()) {
                pageNumber = pagedList.page;
                playerView.clearVideos();
                pagerAdapter.clearItems();
                pagerAdapter.notifyDataSetChanged();

                //2、加载缓存数据
                List<VideoItem> itemList = pagedList.items;
                pagerAdapter.addItems(itemList);
                List<String> urlList = new ArrayList<>();
                for (VideoItem item : itemList) {
                    urlList.add(item.getVideo());
                }
                playerView.addUrls(urlList);

                //3、进入播放界面
                playerView.post(() -> applyPage(pagedList));
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the player to the index saved in count when the label was last left.
     */
    private void applyPage(PagedList pagedList) {
        //回到记录中的播放位置
        playerView.setCurrent(pagedList.count);
    }

    /**
     * Does nothing while the pager scrolls, when there are no items, or when no valid page is
     * selected.
     */
    private void openDetail() {
        if (getScrollState2() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (pagerAdapter == null || ListUtils.isEmpty(pagerAdapter.getItems())) {
            return;
        }

        if (pagerAdapter.getSelectedPosition() < 0) {
            return;
        }

        //携带数据传值
        if (pagerAdapter.getSelectedPosition() < pagerAdapter.getItems().size()) {
            // The full item list, selected position, label and page are stored in SlotRegistry
            // under key 17, and then DetailActivity is started.
            SlotEntry params = new SlotEntry();
            params.setDataList(pagerAdapter.getItems());
            params.setItemPos(pagerAdapter.getSelectedPosition());
            params.setLabelId(labelId);
            params.setPn(pageNumber);

            SlotRegistry.getInstance().addSlot(17, params);

            if (getContext() != null) {
                getContext().startActivity(new Intent(getContext(), DetailActivity.class));
            }
        }
    }

    /**
     * Ignored while the pager scrolls; otherwise calls downloadSelectedItem on the pager adapter.
     */
    private void onPauseClick() {
        if (getScrollState2() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        if (pagerAdapter != null) {
            pagerAdapter.downloadSelectedItem();
        }
    }

    // 构建标签列表
    private void setLabels(List<Label> labels) {
        if (labels == null) {
            return;
        }

        if (labelList == null) {
            labelList = new ArrayList<>();
        } else {
            labelList.clear();
        }

        // 设置播放器Tab的资源
        for (int k = 0; k < labels.size(); k++) {
            Label info = labels.get(k);
            LabelItem item = new LabelItem();
            item.setLabelId(info.getId());
            item.setLabelName(info.getText());

            if (info.getId() == labelId) {
                selectedPos = k;
                item.setSelect(true);
            }

            // Ids outside 1 to 9 keep icon 0.
            int iconResId = 0, selectIconResId = 0;
            switch (info.getId()) {
                case 1:
                    iconResId = ResourceIds2.DrawablesA.ic_label_1;
                    selectIconResId = ResourceIds2.DrawablesA.ic_label_1_selected;
                    break;
                case 2:
                    iconResId = ResourceIds2.DrawablesA.ic_label_2;
                    selectIconResId = ResourceIds2.DrawablesA.ic_label_2_selected;
                    break;
                case 3:
                    iconResId = ResourceIds2.DrawablesA.ic_label_3;
                    selectIconResId = ResourceIds2.DrawablesA.ic_label_3_selected;
                    break;
                case 4:
                    iconResId = ResourceIds2.DrawablesA.ic_label_4;
                    selectIconResId = ResourceIds2.DrawablesA.ic_label_4_selected;
                    break;
                case 5:
                    iconResId = ResourceIds2.DrawablesA.ic_label_5;
                    selectIconResId = ResourceIds2.DrawablesA.ic_label_5_selected;
                    break;
                case 6:
                    iconResId = ResourceIds2.DrawablesA.ic_label_6;
                    selectIconResId = ResourceIds2.DrawablesA.ic_label_6_selected;
                    break;
                case 7:
                    iconResId = ResourceIds2.DrawablesA.ic_label_7;
                    selectIconResId = ResourceIds2.DrawablesA.ic_label_7_selected;
                    break;
                case 8:
                    iconResId = ResourceIds2.DrawablesA.ic_label_8;
                    selectIconResId = ResourceIds2.DrawablesA.ic_label_8_selected;
                    break;
                case 9:
                    iconResId = ResourceIds2.DrawablesA.ic_label_9;
                    selectIconResId = ResourceIds2.DrawablesA.ic_label_9_selected;
                    break;
            }
            item.setIconResId(iconResId);
            item.setSelectIconResId(selectIconResId);
            labelList.add(item);
        }

        // No label matched labelId, so the first label is selected and labelId is changed to it.
        if (selectedPos == -1 && labelList.size() > 0) {
            selectedPos = 0;
            LabelItem item = labelList.get(0);
            item.setSelect(true);
            labelId = item.getLabelId();
            labelAdapter.notifyItemChanged(0);
        }

        //如果标签不少于5个 需要添加收缩按钮
        if (labelList.size() >= 5) {
            // Hides items from index 4 on. The "more" item is then inserted at 4, which moves the
            // hidden labels to index 5 and later, where the expand loop's i > position reaches
            // them. Example: 6 labels give labels 0 to 3 visible, then "more", then 2 hidden
            // labels.
            for (int k = 0; k < labelList.size(); k++) {
                if (k > 3) {
                    LabelItem item = labelList.get(k);
                    item.setShow(false);
                }
            }

            //增加收缩按钮
            LabelItem item = new LabelItem();
            item.setExpand(false);
            item.setMoreItem(true);
            item.setShow(true);
            item.setIconResId(ResourceIds2.DrawablesA.ic_label_more);
            item.setSelectIconResId(ResourceIds2.DrawablesA.ic_label_more_selected);
            labelList.add(4, item);
        }

        if (labelAdapter != null) {
            labelAdapter.setItems(labelList);
        }
    }

    /**
     * Reports idle when the player has no ViewPager; ViewPager2 and RecyclerView use the same
     * value for the idle state.
     */
    private int getScrollState2() {
        int scrollState = RecyclerView.SCROLL_STATE_IDLE;
        if (playerView.getViewPager() != null) {
            scrollState = playerView.getViewPager().getScrollState();
        }
        return scrollState;
    }

    @Override
    public void setVisibleState(boolean userVisibleState) {
        super.setVisibleState(userVisibleState);
        if (!isUserVisible) {
            if (playerView == null) {
                return;
            }
            playerView.pause();
            int position = playerView.getCurrent();
            if (pagerAdapter != null) {
                pagerAdapter.notifyItemChanged(position, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragment_video;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // The order matters: bindClicks and initPlayer use views that initViews looks up.
        initViews();
        bindClicks();
        initPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        //首次进入播放
        if (hasStarted) {
            return;
        }

        hasStarted = true;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            // Releases the player when the fragment is destroyed.
            playerView.release();
        }
    }
}
