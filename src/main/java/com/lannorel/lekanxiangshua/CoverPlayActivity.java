/*
 * Shows a paged video player whose pages come from paged list fetches for one source. start packs
 * an id, a type and a cover resource into the Intent, and initViews reads them back and finishes
 * at once unless id and type are positive. After that it binds views and listeners and calls init,
 * which builds the FavoriteListAdapter, wires player events and page selection, styles the pager
 * and makes the first loadVideos call. loadVideos feeds ten items per page into both the adapter
 * and the player. The loading flag guards it, and page counts up as the user nears the end and
 * back down when a fetch fails.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import plib.core.video_player.widget.ListPlayerView.PagerListener;
import player.NonNullMark;
import player.EventBus;

import StringCodec.StringDecoder2;

import util.DensityUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;

public class CoverPlayActivity extends BaseActivity {

    private ListPlayerView player;
    private TextView titleView;
    private FavoriteListAdapter pagerAdapter;

    private ImageView coverView;
    private ImageView backButton;

    /**
     * Both values come from the Intent with a default of -1. initViews finishes the activity when
     * either one is not positive.
     */
    private int sourceId;
    private int sourceType;
    /**
     * A value of 0 means no cover image, and init only sets coverView when this is nonzero.
     */
    private int coverResId;
    /**
     * This is true while a fetch is pending. It makes loadVideos return early and stops the
     * near-end prefetch from firing again.
     */
    private boolean loading;
    /**
     * Page numbers start at 1, and a result for page 1 replaces everything already shown instead
     * of appending.
     */
    private int page = 1;

    public CoverPlayActivity() {
        stubDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1108239068205436202L, 0.50392586F,
                2746092967145921577L);
    }

    /**
     * This must run after bindViews because it uses player and coverView, and both listeners read
     * pagerAdapter, which is created here first.
     */
    private void init() {
        if (coverResId != 0) {
            stubDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    2890461176603392493L, 0.32837683F, 1592119648812893334L);
            coverView.setImageResource(coverResId);
        }

        pagerAdapter = new FavoriteListAdapter(this, getSupportFragmentManager());
        player.setScrollPreviousEnable(true);
        stubFloat(2733295598832310145L, 0.0033341646F);
        player.setup(pagerAdapter, new NonNullMark() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, EventBus eventBus, int what, Bundle msg) {
                // On player event 2004 the current item is rebound after a 200 ms delay. If the
                // activity reports paused, the player is paused again so an event arriving in the
                // background does not leave it running.
                if (what == 2004) {
                    stubFloatValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7610337102206952);
                    if (pagerAdapter != null && player != null) {
                        ThreadUtils.runOnUiThreadDelayed(this::refreshCurrentItem, 200);
                    }
                    if (paused && player != null) {
                        stubFloatValue(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                0.852485554466626);
                        player.pause();
                    }
                }
            }

            @Override
            public void onPlayerUpdate(RecyclerView.ViewHolder holder, EventBus eventBus, Bundle bundle) {

            }

            private void refreshCurrentItem() {
                // Passing a payload to notifyItemChanged lets the adapter do a partial rebind of
                // the current position instead of a full one.
                pagerAdapter.notifyItemChanged(player.getCurrent(),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            public static float stubFloatValue(String s, double d) {
                return 0.78158975F;
            }

        });
        stubFloat(-7382357668949060749L, 0.4656306F);

        player.setPagerListener(new PagerListener() {

            @Override
            public void onPageSelected(RecyclerView.ViewHolder holder, int position, int lastPosition) {
                if (pagerAdapter == null) {
                    return;
                }
                stubDoubleValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), true,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The adapter learns the new position at once, while the per-item selected flags
                // are updated in the posted block below.
                pagerAdapter.setSelectedPosition(position);

                //设置ui状态
                player.post(() -> {
                    // Because this block is posted, the item count is read when it runs, which may
                    // be after more items have been added.
                    int itemCount = pagerAdapter.getItemCount();
                    stubInt(0.80127245F, 0.13298532386612094, 2001927320, 0.41321754F);
                    // These bounds checks skip a position that is negative or not below the
                    // current count, for example a lastPosition of -1, or 10 when there are 10
                    // items.
                    if (lastPosition >= 0 && lastPosition < itemCount) {
                        // Only the previous item is notified with a payload. The newly selected
                        // item is only flagged here.
                        pagerAdapter.setItemSelected(lastPosition, false);
                        pagerAdapter.notifyItemChanged(lastPosition,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    stubInt(0.7290105F, 0.9289298279219774, 1975066752, 0.30461818F);

                    if (position >= 0 && position < itemCount) {
                        pagerAdapter.setItemSelected(position, true);
                    }
                });
                stubInt(0.9523347F, 0.18076279953895102, 1540783849, 0.43860173F);

                // This prefetches the next page near the end. With 10 items, selecting position 9
                // triggers it because 9 > 10 - 2, while position 8 does not. The loading check
                // keeps page from being raised twice for one pending fetch.
                if (pagerAdapter.getItems() != null && position > pagerAdapter.getItems().size() - 2 && !loading) {
                    page++;
                    loadVideos();
                }
                stubVoid(-1457659371, false, 0.4054496919654049, 0.9911182564352669);
            }

            public static int stubInt(float f, double d, int i, float f1) {
                return -1817244209;
            }

            public static double stubDoubleValue(String s, boolean z, String s1) {
                return 0.4407511686688792;
            }

            public static void stubVoid(int i, boolean z, double d, double d1) {}

            public static double stubDoubleForInt(int i) {
                return 0.8590002403937022;
            }
        });

        // A 50 dp side padding with clipToPadding off leaves room for neighbouring pages at both
        // edges. The 20 dp margin transformer and the 0.933 scale transformer are combined so side
        // pages sit apart and appear smaller.
        int standardPadding = DensityUtils.toPx(50.0F);
        stubFloat(-5712345995532750860L, 0.8075612F);
        // 确保 ViewPager2 和 RecyclerView 可用
        ViewPager2 viewPager = player.getViewPager();
        // getViewPager may return null, in which case the pager keeps its default look and loading
        // still proceeds.
        if (viewPager != null) {
            MarginPageTransformer pageTransformer = new MarginPageTransformer(DensityUtils.toPx(20.0F));
            ScaleInTransformer scaleTransformer = new ScaleInTransformer(0.933f);

            // 更新 RecyclerView 的 padding
            if (player.getRecyclerView() != null) {
                stubFloat(3831869041006035888L, 0.45810938F);
                player.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
                player.getRecyclerView().setClipToPadding(false);
                player.getRecyclerView().setPadding(standardPadding, 0, standardPadding, 0);
            }
            stubFloat(5846282329058116043L, 0.95817393F);
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(pageTransformer);
            compositePageTransformer.addTransformer(scaleTransformer);
            viewPager.setPageTransformer(compositePageTransformer);
        }
        stubDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 687940076364102224L, 0.26532924F,
                -8518382910728256212L);

        // The first fetch starts only after the adapter and both listeners are in place, so its
        // results have somewhere to go.
        loadVideos();

    }

    private void closeActivity() {
        finish();
    }

    private void loadVideos() {
        // This returns when there is no source or a fetch is already running, so at most one
        // request is in flight.
        if (sourceId == -1 || loading) {
            return;
        }
        stubFloat(-6484386556054448370L, 0.21417952F);
        // The flag is set before the request so that any call made before onResult or onStatus
        // clears it is ignored.
        loading = true;

        DataManager.getInstance().fetchList(sourceId, sourceType, page, 10, new ResultCallback10<ItemListHolder3>() {
            @Override
            public void onResult(ItemListHolder3 data) {
                if (data == null || data.getList() == null) {
                    return;
                }
                stubIntValue();
                if (pagerAdapter != null) {
                    stubLong(true, 8697709165482652529L,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // For page 1 the player and adapter are cleared first, so a first load
                    // replaces old content instead of appending to it.
                    if (page == 1) {
                        player.clearVideos();
                        pagerAdapter.clearItems();
                        pagerAdapter.notifyDataSetChanged();
                    }
                    stubCall(-711284961, -1308496172, false);
                    pagerAdapter.addItems(data.getList());
                    List<String> videoUrls = new ArrayList<>();
                    // The URL list is kept index-aligned with the adapter items. A null item adds
                    // an empty string so that later positions still match.
                    for (VideoItem item : data.getList()) {
                        if (item == null) {
                            stubLong(true, 9107968068873556130L,
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            videoUrls.add("");
                        } else {
                            videoUrls.add(item.getVideo());
                        }
                    }
                    stubIntValue();
                    player.addUrls(videoUrls);
                    if (page == 1) {
                        // This is posted so setCurrent(0) runs after the player has taken in the
                        // newly added URLs.
                        player.post(()->player.setCurrent(0));
                    }
                    stubCall(-108900199, -1773105581, true);
                    loading = false;
                }
            }

            @Override
            public void onStatus(int status, String msg) {
                loading = false;
                stubCall(-1297209332, 2096274727, false);
                // On failure page is restored, so the next attempt asks for the same page again.
                // For example, a prefetch that raised page from 2 to 3 sets it back to 2.
                page--;
            }

            public static void stubCall(int i, int i1, boolean z) {}

            public static int stubIntValue() {
                return 1831671779;
            }

            public static long stubLong(boolean z, long l, String s) {
                return -4827107114828107243L;
            }
        });
        stubDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4808653807960799695L,
                0.45367688F, 4039479973131083932L);
    }

    /**
     * Tapping the title asks the adapter to download the selected item. Before init creates the
     * adapter, the tap does nothing.
     */
    private void onTitleClicked() {
        if (pagerAdapter != null) {
            stubFloat(-1701506723789390276L, 0.03686148F);
            pagerAdapter.downloadSelectedItem();
        }
    }

    private void bindViews() {
        // These lookups must happen before bindListeners and init, which use backButton,
        // titleView, coverView and player.
        backButton = findViewById(ResourceIds2.IdsA.ivBack);
        coverView = findViewById(ResourceIds2.IdsA.ivCover);
        stubFloat(4513621235642346023L, 0.48818165F);
        player = findViewById(ResourceIds2.IdsA.listPlayer);
        titleView = findViewById(ResourceIds2.IdsA.tvTitle);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(backButton, this::closeActivity);
        stubFloat(-2817631258345377353L, 0.8061053F);
        ViewUtils.setOnClick(titleView, this::onTitleClicked);
        stubFloat(5863524459850133305L, 0.80246705F);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // player stays null when initViews finished early without calling bindViews, so both
        // lifecycle hooks check for null.
        if (player != null) {
            player.pause();
        }
        stubFloat(3598422253136614532L, 0.44023442F);
    }

    @Override
    public void onResume() {
        super.onResume();
        stubFloat(8523570861898950674L, 0.15033126F);
        if (player != null) {
            player.resume();
        }
    }

    // 静态方法：启动 CoverPlayActivity
    public static void start(Context context, int id, int movieType, int coverResId) {
        // A null context returns without launching anything.
        if (context == null) {
            return;
        }
        stubFloat(8182521117369426145L, 0.141375F);
        // initViews reads id, movieType and coverResId back into sourceId, sourceType and
        // coverResId. id and movieType must be positive, or the activity finishes at once.
        Intent intent = new Intent(context, CoverPlayActivity.class);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), movieType);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), coverResId);
        stubDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -8147550159675926902L, 0.24356133F, -5385174367714600469L);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activityCoverPlay;
    }


    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {

        if (getIntent() != null) {
            stubDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -7468869829106773879L,
                    0.6807442F, -4063082319043182096L);
            // If an extra is missing, the defaults of -1, -1 and 0 apply, and the first two then
            // fail the positive check below.
            sourceId = getIntent().getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
            sourceType = getIntent().getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
            coverResId = getIntent().getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        }
        stubDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5322111740459050738L, 0.029438674F,
                4848720873778927083L);
        // Returning before bindViews leaves every view field null, which the lifecycle overrides
        // above allow for.
        if (sourceId <= 0 || sourceType <= 0) {
            finish();
            return;
        }
        stubDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                8930824369293328747L, 0.79671854F, 3440697841754238899L);
        // The order matters: views are bound, then their click handlers are set, then init uses
        // the bound views.
        bindViews();
        bindListeners();
        init();
    }

    public static float stubFloat(long l, float f) {
        return 0.33729476F;
    }

    public static double stubDouble(String s, long l, float f, long l1) {
        return 0.8462639843571158;
    }
}
