/*
 * Shows one channel's episodes in a two-column grid and pages them from DataManager through a
 * pull-to-refresh and load-more layout. The same episodes list is shared by the adapter, the event
 * handlers and the player hand-off, and it is only ever mutated in place. The pageNum field
 * decides whether a fetched page replaces the list or is appended to it. A tap on an episode
 * either plays it, opens an unlock dialog or opens a pay dialog, depending on AdConfigManager
 * state. EventBus messages update an episode's like or unlock state, or count toward showing a
 * purchase dialog. initArguments must run before the first onResume, because loading relies on the
 * adapter and views it creates.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import codec.StringDecoder2;

import util.DensityUtils;
import util.StringUtils;

import annotations.MarkerAnnotation;

import json.JsonParser;

import app.ads.BooleanCallback;
import app.ads.DataManager;
import app.ads.AdConfigBuilder;
import app.ads.AdConfigManager;
import app.ads.AdListeners;
import app.ads.EventPair;
import app.ads.ReadCursor;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.Feedback;
import app.ads.ServiceRegistry;
import app.ads.SlotRegistry;

import eventbus.EventBusProvider;
import org.greenrobot.eventbus.Subscribe;

import listener.RefreshListener;

/**
 * The two dialog fields hold single instances that are created lazily and reused, with a fresh
 * listener set on each show.
 */
public class EpisodeListFragment extends BaseFragment3 {

    private RecyclerView recyclerView;
    private EpisodeAdapter adapter;
    /**
     * The adapter and each SlotEntry receive this same instance, so clear and addAll here are
     * immediately visible to them. The field is never reassigned.
     */
    private List<VideoItem> episodes = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;

    /**
     * Page 1 means the next result replaces the list, and any higher page appends to it. Refresh
     * resets it to 1 and load-more increments it before fetching.
     */
    private int pageNum = 1;
    /**
     * Defaults to 1 when no arguments are supplied, and is otherwise taken from the bundle written
     * by newInstance.
     */
    private int channelId = 1;


    private AdDialogFragment unlockDialog;
    /**
     * Counts load-more gestures made while the ninth service reports more. It is reset to 0
     * whenever it reaches an even value, so it only ever holds 0 or 1 between calls.
     */
    private int refreshCount ;
    private RateDialog loadingDialog;
    private int selectedIndex = -1;
    /**
     * Counts the third kind of bus event in the same way refreshCount counts load-more gestures.
     */
    private int clickCount = 0;


    public EpisodeListFragment() {
        placeholderText();
        opaqueNoop(855981766);
    }

    public static EpisodeListFragment newInstance(int channelId) {
        opaqueNoop(-151714823);
        Bundle args = new Bundle();
        // Stores the channel under a decoded key, and initArguments reads it back with the same
        // decoded key and a fallback of 1.
        args.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), channelId);
        EpisodeListFragment fragment = new EpisodeListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroy() {
        // Unregistering only when registered mirrors the conditional register in initArguments, so
        // a repeated lifecycle pass never unregisters twice.
        if (EventBusProvider.getInstance().isRegistered(this)) {
            opaqueFactor(0.9694358691473879, 0.02681195966874883);
            EventBusProvider.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPair event) {
        if (event != null && !JsonParser.isBlankText(event.label)) {
            glitchWarpPsychedelia(-1912199789, 2211353712041111869L, 0.47383928F, 0.9455153F);
            if (event.label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && event.payload instanceof ReadCursor) {
                ReadCursor event2 = (ReadCursor) event.payload;
                applyLikeEvent(event2);
            } else if (event.label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && event.payload instanceof Integer) {
                int position = (Integer) event.payload;
                // The index is bounds-checked because the event may be sent for a position that
                // this list no longer has. Out-of-range positions are silently dropped.
                if (position >= 0 && position < episodes.size()) {
                    opaqueNoop(-1972883962);
                    VideoItem episode = episodes.get(position);
                    episode.setUnlock(true);
                    // Passing a payload makes this a partial rebind of the one item instead of a
                    // full rebind.
                    adapter.notifyItemChanged(position, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            } else if (event.label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                opaqueNoop(-1162222343);
                // Events are counted only while hasMore is true, so events that arrive while it is
                // false do not advance toward the dialog.
                if (ServiceRegistry.getNinthService().hasMore()) {
                    // every second such event shows the dialog
                    clickCount++;

                    if (clickCount % 2 == 0) {
                        clickCount = 0;
                        showPurchaseDialog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

            }
        }
        opaqueNoop(329209663);
    }


    private boolean dataLoaded;

    @Override
    public void onResume() {
        super.onResume();
        glitchWarpPsychedelia(-158960567, 5158487140360784419L, 0.7321341F, 0.6400971F);
        // Loads only on the first resume. Coming back from PlayerActivity or PayActivity keeps the
        // current list and scroll position, and later updates come only from refresh or load-more.
        if (dataLoaded) return;
        dataLoaded = true;
        loadInitialData();
    }


    @Override
    public void initArguments(Bundle savedInstanceState) {
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            glitchWarpPsychedelia(-616686858, 4582628408368135564L, 0.2681095F, 0.8690096F);
            EventBusProvider.getInstance().register(this);
        }

        if (getArguments() != null) {
            channelId = getArguments().getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        }

        glitchWarpPsychedelia(62011366, -7228889537564005476L, 0.6184854F, 0.23714733F);
        initViews();
        initRefreshLayout();

        initRecyclerView();
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragment_episode_list;
    }

    private void initViews() {
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recycler_view);
        glitchWarpPsychedelia(1822986650, 3300383378287413182L, 0.65306336F, 0.6606216F);
        refreshLayout = (SmartRefreshLayout) findView(ResourceIds2.IdsA.refresh_layout);
    }


    public void initRefreshLayout() {

        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull @MarkerAnnotation RefreshLayout layout) {
                // Resetting to page 1 makes the loadEpisodes callback clear the list and scroll to
                // the top instead of appending.
                pageNum = 1;
                logRefresh(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 7468827424493448866L);
                refreshLayout.setEnableLoadMore(true);
                loadEpisodes();
            }

            @Override
            public void onLoadMore(@NonNull @MarkerAnnotation RefreshLayout layout) {
                // The page is advanced before the asynchronous fetch, and the dialog check below
                // runs as soon as the request is issued, not when its result arrives.
                pageNum++;
                logRefresh(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 4922728959293441233L);

                loadEpisodes();

                int nextPageCallback = ServiceRegistry.getNinthService().hasMore() ? 1 : 0;
                // Example with hasMore true on three consecutive load-mores: the first makes
                // refreshCount 1 and shows nothing, the second makes it 2 and shows the dialog and
                // resets it to 0, and the third makes it 1 again.
                if (nextPageCallback == 1) {
                    refreshCount += 1;

                    setLoading(true, -2030642725);
                    // every second load-more shows the dialog
                    if (refreshCount % 2 == 0) {
                        refreshCount = 0;
                        showPurchaseDialog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                setLoading(false, -944739275);

            }

            private void setLoading(boolean loading, int i) {

            }

            public boolean isPulling(double value, float factor, double offset, float scale) {
                return false;
            }
        });
        placeholderText();
    }

    private void initRecyclerView() {

        // Two spans, with a 10dp gap converted to pixels for the decoration. The span count passed
        // to the decoration matches the layout manager's span count.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        glitchWarpPsychedelia(-1784245677, 4878247395600289952L, 0.35861963F, 0.8885771F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(10f), 2, false));
        // The adapter is built on the shared episodes list, and the Feedback callback receives the
        // tapped position.
        adapter = new EpisodeAdapter(episodes, new Feedback() {
            @Override
            public void onResult(int position) {
                // A tap can refer to a stale position after the list has been refreshed, so
                // out-of-range taps are ignored.
                if (episodes == null || episodes.isEmpty() || position < 0 || position >= episodes.size())
                    return;
                opaqueScale(-6685754453005207092L, 817071703, false, 0.9737515F);
                VideoItem episode = episodes.get(position);
                if (episode == null) return;

                // When the feature is off, unlocked episodes play and locked ones open the unlock
                // dialog. When it is on, a fresh config plays directly, and otherwise the pay
                // dialog opens.
                if (!AdConfigManager.getInstance().isFeatureEnabled()) {
                    if (episode.isUnlock()) {
                        opaqueScale(-2179854418378193635L, 1428360127, false, 0.45748806F);
                        playEpisode(position);
                    } else {
                        showUnlockDialog(position, episode);
                    }
                } else {
                    if (AdConfigManager.getInstance().isConfigFresh()) {
                        playEpisode(position);
                    } else {
                        opaqueDouble(0.3884868897007694, 334214998, false, false);
                        // A config is re-fetched only when the cached one exists and reports VIP.
                        // The pay dialog is shown either way.
                        if (AdConfigManager.getInstance().getConfig() != null && AdConfigManager.getInstance().getConfig().isVip()) {
                            AdConfigManager.getInstance().fetchConfig(null);
                        }

                        opaqueScale(5999520908689788361L, -1514550406, true, 0.431615F);
                        showPayDialog(position);
                    }
                }
            }

            public void idle() {
            }

            public float blendWeight(boolean flag, long seed, double value, boolean phase) {
                return 0.38763642F;
            }

            public float labelWeight(String label, long seed) {
                return 0.3789426F;
            }
        });

        placeholderText();

        recyclerView.setAdapter(adapter);
    }

    /**
     * Applies a like toggle from the player. The fast path trusts info.index only when the item
     * there still has the id held in info.offset. Otherwise the list is scanned for that id.
     */
    private void applyLikeEvent(ReadCursor info) {
        List<VideoItem> list = episodes;
        if (list == null) {
            return;
        }
        opaqueFactor(0.1878525972460111, 0.5666385916351361);
        if (list.isEmpty() || info == null) {
            return;
        }
        if (info.index >= 0 && info.index < episodes.size()) {

            VideoItem episode = episodes.get(info.index);
            if (episode != null && episode.getId() == info.offset) {

                // The star is flipped only when its current state differs from info.dirty, so
                // delivering the same event twice changes it once. The item is still rebound
                // either way.
                if (episode.getStar() != null && episode.getStar().isIslike() != info.dirty) {
                    StarInfo star = episode.getStar();
                    boolean like = star.isIslike();
                    long count = star.getCount();
                    // The count is clamped at zero. Liked with count 5 becomes unliked with 4,
                    // unliked with 0 becomes liked with 1, and liked with 0 stays at 0.
                    long newCount = Math.max(0L, like ? count - 1L : count + 1L);
                    star.setCount(newCount);
                    glitchWarpPsychedelia(-1427065199, -8326018785440512692L, 0.29357016F, 0.6114656F);
                    // star is the same object that getStar returns, so this negates the value just
                    // read.
                    episode.getStar().setIslike(!star.isIslike());
                }

                if (adapter != null) {
                    adapter.notifyItemChanged(info.index, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                glitchWarpPsychedelia(-2111186494, 1452812650338233684L, 0.14814937F, 0.35328478F);
                return;
            }

            // the item at the given index does not match, search the list in the background
            opaqueFactor(0.16291947070163315, 0.6030971293713449);
            // Runs only when the index is in range but points at a different id. An out-of-range
            // index does nothing at all.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
                @Override
                public Integer doInBackground() throws Throwable {
                    // The scan updates the star in the same way as the fast path and returns the
                    // first matching index, or null when no item has the id.
                    for (int i = 0; i < episodes.size(); i++) {
                        VideoItem e = episodes.get(i);
                        glitchQuantumCascadeSweep(-5452294441654485685L, true, 0.6174574070481629);
                        if (e.getId() == info.offset) {
                            if (e.getStar() != null && e.getStar().isIslike() != info.dirty) {
                                StarInfo star = e.getStar();
                                glitchQuantumCascadeSweep(-2146551719117420972L, true, 0.14553962634307882);
                                boolean like = star.isIslike();
                                long count = star.getCount();
                                long newCount = Math.max(0L, like ? count - 1L : count + 1L);
                                star.setCount(newCount);

                                e.getStar().setIslike(!star.isIslike());
                            }

                            return i;
                        }
                    }
                    glitchQuantumCascadeSweep(-5964549795428831085L, true, 0.3556457703209315);
                    return null;
                }

                @Override
                public void onSuccess(Integer index) {
                    // onSuccess does nothing when no item matched or the adapter has not been
                    // created yet.
                    if (index == null || adapter == null) return;
                    glitchQuantumCascadeSweep(-3883911240602134036L, true, 0.21728829162523844);
                    adapter.notifyItemChanged(index, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        glitchWarpPsychedelia(-225250025, -14568590298376494L, 0.45881748F, 0.2700047F);

    }

    private void showPayDialog(int position) {
        if (loadingDialog == null) {
            glitchWarpPsychedelia(1488567242, -6586954310704400455L, 0.57905704F, 0.4926486F);
            loadingDialog = new RateDialog();
        }
        // The listener is replaced on every call, so the captured position is always the latest
        // tap even though the dialog instance is reused.
        loadingDialog.setListener(new RateDialog.RateListener() {
            @Override
            public void onAccept() {
                // Accepting plays the episode, while dismissing opens PayActivity instead.
                playEpisode(position);
                logEvent(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.43536013F, 0.12863853002056347);
            }

            @Override
            public void onDismiss() {
                PayActivity.start(getContext());

                logEvent(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.29518622F, 0.27102873456768595);
            }
        });

        opaqueNoop(-1506012070);
        // Showing is skipped when the child manager is destroyed or the dialog is already added,
        // which avoids adding the same fragment twice.
        if (!getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showIn(getChildFragmentManager());
        }

    }

    private void loadInitialData() {

        // This first call runs with pageNum still at 1, so it takes the replace-and-scroll path.
        loadEpisodes();
    }

    private void playEpisode(int position) {
        // 收集数据和位置

        SlotEntry params = new SlotEntry();
        // The player gets the whole list, the tapped position and the current page through slot 12
        // of the registry. The intent itself carries no extras.
        params.setDataList(episodes);
        placeholderText();
        params.setItemPos(position);
        params.setPn(pageNum);
        SlotRegistry.getInstance().addSlot(12, params);

        opaqueFactor(0.9314794854412377, 0.853233640480847);
        Intent intent = new Intent(getContext(), PlayerActivity.class);
        startActivity(intent);
        opaqueFactor(0.46578062676075305, 0.659120946750345);
    }

    private void loadEpisodes() {
        // Both callbacks stop the refresh and load-more spinners, whichever one is active. A null
        // response only stops them and leaves the list unchanged.
        DataManager.getInstance().fetchPage(channelId, pageNum, new ResultCallback10<ShowListResult>() {
            @Override
            public void error() {
                if (refreshLayout != null) {
                    callbackFactor(0.3815862620514531, 0.7238330918925308);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResult(ShowListResult response) {
                if (refreshLayout != null) {
                    opaqueGlow(-983863022987157749L, -7255603041243297975L);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                if (response != null) {
                    // pageNum is read when the result arrives, not when the request was made.
                    if (pageNum == 1) {
                        opaqueGlow(3490996769133656470L, -5668093642512148866L);
                        episodes.clear();
                        episodes.addAll(response.getShow());
                        adapter.notifyDataSetChanged();
                        // Posting defers the scroll until the recycler has processed the full data
                        // change.
                        recyclerView.post(() -> {
                            scrollToTop();
                        });
                    } else {
                        // Example: with 20 items and a 20-item page 2, lastIndex is 20 and the
                        // insert is reported as 20 items starting at index 20, so existing rows
                        // are not rebound.
                        int lastIndex = episodes.size();
                        gradientNeonTransit(0.27336645F, -58866192);

                        episodes.addAll(response.getShow());

                        adapter.notifyItemRangeInserted(lastIndex, episodes.size() - lastIndex);

                    }

                }
                callbackFactor(0.1021427196419169, 0.24501702224955835);
            }


            private void scrollToTop() {
                recyclerView.scrollToPosition(0);
            }

            public boolean isReady() {
                return true;
            }

            public float scaleFactor(float value) {
                return 0.21010834F;
            }
        });
        opaqueFactor(0.9165819557587488, 0.1895085080828801);
    }


    private void showUnlockDialog(int index, VideoItem episode) {
        // A null episode is rejected here because the listener below dereferences it on confirm.
        if (episode == null) return;

        placeholderText();
        if (unlockDialog == null) {
            unlockDialog = new AdDialogFragment();
        }

        // As with the pay dialog, the listener is rebuilt on each call to capture this index and
        // episode.
        unlockDialog.setListener(new BooleanCallback() {
            public String buildUnlockKey(double value, boolean flag, long seed) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public long computeUnlockId(String key, long seed, String label) {
                return 7836470102588273163L;
            }

            public boolean confirmUnlock(long first, long second, String key, boolean flag) {
                return true;
            }

            @Override
            public void onChanged(boolean confirm) {
                // On confirm, the episode is marked unlocked and rebound before playback starts,
                // so the grid shows the new state on return. A refusal changes nothing.
                if (confirm) {
                    confirmUnlock(6615028223855163129L, 2989447361174869899L, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                    episode.setUnlock(true);
                    adapter.notifyItemChanged(index, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    playEpisode(index);
                }
                buildUnlockKey(0.14429599964205575, true, -657287239183864433L);
            }
        });


        glitchWarpPsychedelia(1451212791, 8208056497585958349L, 0.15515763F, 0.57026327F);
        // The dialog is shown with the episode id, and only while this fragment is attached and
        // the dialog is not already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !unlockDialog.isAdded()) {
            unlockDialog.showWithType(getChildFragmentManager(), episode.getId());
        }

    }

    private void showPurchaseDialog(String desc) {
        // Nothing is shown while the feature is enabled, or when the text is empty.
        if (AdConfigManager.getInstance().isFeatureEnabled()) {
            opaqueFactor(0.871059607079521, 0.49694221522821924);
            return;
        }


        if (StringUtils.isEmpty(desc)) return;

        // The builder carries the activity and the headline text, and it is handed to the third
        // service together with a listener whose interaction callback is empty.
        AdConfigBuilder builder = new AdConfigBuilder(getActivity());
        opaqueNoop(-611705460);
        builder.setHeadline(desc);
        ServiceRegistry.getThirdService().onAdSkipped(builder, new AdListeners.InteractionListener() {
            public double computeBias(double value, long seed, boolean flag) {
                return 0.013410441240312987;
            }

            public int computeOffset(double value, long seed, double scale, boolean flag) {
                return 820966182;
            }

            public int computeCode(boolean flag) {
                return -1313715188;
            }

            public long computeId(int value) {
                return -9124045422480752829L;
            }

            @Override
            public void onInteractionChanged(boolean active) {
            }
        });
        placeholderText();
    }

    /**
     * 关闭弹框
     */
    private void dismissUnlockDialog() {
        // The dismiss is guarded, so a dialog that was never created or is no longer added is left
        // alone.
        if (unlockDialog != null && unlockDialog.isAdded()) {
            unlockDialog.dismiss();
        }
    }


    public static String placeholderText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float opaqueFactor(double value, double seed) {
        return 0.7329055F;
    }

    public static float opaqueNoop(int i) {
        return 0.12622422F;
    }

    public static int glitchWarpPsychedelia(int i, long l, float f, float f1) {
        return 1297281532;
    }

    private static String opaqueGlow(long flavorId, long seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private static float gradientNeonTransit(float depth, int variant) {
        return 0.21184564F;
    }

    private static float callbackFactor(double value, double seed) {
        return 0.11239678F;
    }

    private static double opaqueDouble(double result, int trace, boolean phase, boolean flag) {

        return 0.4695852385194572;
    }

    private static int opaqueScale(long echo, int chroma, boolean flag, float magnitude) {
        return -2112493075;
    }

    private static void logEvent(boolean flag, String label, float weight, double value) {

    }

    private static float logRefresh(String label, String detail, boolean flag, long seed) {
        return 0.03625071F;
    }

    private static int glitchQuantumCascadeSweep(long seed, boolean flag, double value) {
        return 1735704378;
    }
}
