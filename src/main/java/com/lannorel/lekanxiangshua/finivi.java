/*
 * Shows a screen with the user's balance, level and nickname above a three-column grid of reward
 * amounts loaded from a remote list, where the user picks one cell and presses play. Selection is
 * held in `selectedPosition` and drawn by the adapter, and the tab string delivered by `fetchId`
 * decides which id `resolveItemLabel` derives for the chosen item. Play runs a chain: an account
 * check (or an asynchronous request when that check fails), then a balance check, then a remote
 * request whose success starts `egodo`. `openedDirectly` and `resultSent` together decide whether
 * `finish` sends an extra report before closing.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import util.ActivityNavigator;
import util.DensityUtils;
import util.ListUtils;
import ui.ViewUtils;

import app.ads.AdConfigBuilder;
import app.ads.AdCallback;
import app.ads.AmountFormat;
import app.ads.ItemListResponse;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.Reward;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.UsageTimer;

public class finivi extends tonexer {

    /**
     * Grid of reward cells, three per row, filled by `adapter`.
     */
    private RecyclerView episodeList;
    /**
     * Holds the current reward list; a cell is highlighted when its position equals
     * `selectedPosition`.
     */
    private BaseListAdapter<Reward, BaseViewHolder> adapter;

    /**
     * Set only by the `fetchId` callback; `resolveItemLabel` calls `hashCode` on it, so it must be
     * non-null before play is pressed.
     */
    private String currentTab;
    /**
     * -1 means no cell is selected; it is reset to -1 each time a new list is submitted, because
     * old positions no longer match.
     */
    private int selectedPosition;
    /**
     * Becomes true only after the remote request in `purchaseEpisode` succeeds, which stops
     * `finish` from sending its report.
     */
    private boolean resultSent;
    /**
     * Taken from the launching intent; `launch` sets it to whether the caller was the app's main
     * activity.
     */
    private boolean openedDirectly;

    public finivi() {
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.8301905F, false, 705252995);
        // Starting at -1 keeps every cell unhighlighted until the user taps one.
        selectedPosition = -1;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.layoutMain;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // False when there is no intent or the extra is absent, since false is the default.
        openedDirectly = getIntent() != null
                && getIntent().getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false);
        placeholderAction();
        setText2(ResIds2.ViewIds.balanceText,
                String.valueOf(ServiceRegistry.getSeventhService().getBalance()));
        setText2(ResIds2.ViewIds.ratingText,
                String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ServiceRegistry.getSeventhService().getLevel()));
        setText2(ResIds2.ViewIds.nicknameText,
                ServiceRegistry.getSeventhService().getUserInfo().nickname);
        // The callback may arrive later; it stores the tab and refreshes the placeholder views.
        ServiceRegistry.getSeventhService().fetchId(token -> onLoginStateChanged(token));
        initList();
        computeWeight(true);
        loadEpisodes();

        ViewUtils.setItemClickAction(findViewById(ResIds2.ViewIds.playButton), () -> onPlayClicked());
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.08364242F, true,
                -1783255075);

        // The result of this service call reaches `onReportDone`, which acts only when
        // `openedDirectly` is true.
        ServiceRegistry.getThirdService().onAdSkipped(
                new AdConfigBuilder(activityRef.get(),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                ),
                success -> onReportDone(success)
        );
    }

    private void initList() {
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.77401626F, false,
                1061260225);
        episodeList = (RecyclerView) findViewById(ResIds2.ViewIds.episodeRecycler);
        // Three columns; `getItemOffsets` below depends on this same count.
        episodeList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // Converts 10 dp to pixels once, so every offset uses the same gap.
        final int spacing = DensityUtils.dpToPx(10.0F);
        computeWeight(false);
        episodeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                scale(0.15955007F, true);
                // Position 4 gives column 1 and row 1, so it gets the gap on both left and top;
                // position 2 gives column 2 in row 0, so left gap only.
                int column = pos % 3;
                // first column gets no left spacing, first row no top spacing
                outRect.set(column == 0 ? 0 : spacing, pos < 3 ? 0 : spacing, 0, 0);
            }

            // These nested helpers ignore their arguments and return fixed constants.
            public static float baseRatio() {
                return 0.2954114F;
            }

            public static float ratioFor(int value) {
                return 0.67463154F;
            }

            public static double scale(float factor, boolean flag) {
                return 0.9524149845919809;
            }

            public static float offsetRatio(long seed, int value) {
                return 0.3798495F;
            }
        });
        placeholderAction();

        adapter = new BaseListAdapter<Reward, BaseViewHolder>(ResIds2.LayoutIds.itemLayout) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, int position, Reward item) {
                // The item layout's root is itself a `TextView`, so the cast assumes that layout.
                TextView tv = (TextView) holder.itemView;
                touch(-2882614677100629785L, 790010695, 0.8643596F);
                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append(AmountFormat.formatFixed(item.coin));
                // The suffix is appended at 14 dp (the `true` flag means dip units);
                // SPAN_INCLUSIVE_EXCLUSIVE applies the span to the suffix text only.
                sb.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(14, true),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(sb);

                // A full bind highlights only the cell whose position equals `selectedPosition`.
                bindState(holder, position == selectedPosition);
                touch(-4139541512018944717L, 95067221, 0.3129068F);

                // The listener captures the position at bind time, and the cell is bound again
                // whenever that position changes.
                holder.itemView.setOnClickListener(v -> onItemClick(position, holder, v));
                stamp(-7317699258634547253L,
                        ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);
            }

            // Runs for partial updates such as the `Boolean.FALSE` payload from `onItemClick`.
            @Override
            public void convertPayloads(@NonNull BaseViewHolder holder, int position,
                                         Reward item,
                                         @NonNull List<Object> payloads) {
                super.convertPayloads(holder, position, item, payloads);
                stamp(4142327224282760111L,
                        ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);
                // Every payload update clears the highlight, whatever the payload holds.
                bindState(holder, false);
            }

            private void onItemClick(int position,
                                     BaseViewHolder holder, View v) {
                // Tapping the cell that is already selected does nothing.
                if (selectedPosition != position) {
                    touch(3685925085791590521L, -1743365617, 0.3512144F);
                    int previousPosition = selectedPosition;
                    // The range check skips -1 and any position past the end of a list that has
                    // shrunk.
                    if (previousPosition >= 0 && previousPosition < getDataCount()) {
                        adapter.notifyItemChanged(previousPosition, Boolean.FALSE);
                    }
                    stamp(-8848985760555297632L, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);
                    // The new position is stored before repainting, so a later full bind keeps
                    // this cell highlighted.
                    selectedPosition = position;
                    // Repaints the tapped holder directly instead of notifying the adapter, so
                    // only the old cell is rebound.
                    bindState(holder, true);
                }
            }

            private void bindState(RecyclerView.ViewHolder holder, boolean select) {
                // A null holder is ignored.
                if (null != holder) {
                    TextView tv = (TextView) holder.itemView;
                    stamp(-5542701453673078335L, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);
                    if (select) {
                        tv.setBackgroundResource(ResIds2.DrawableIds2.itemSelectedBg);
                        // -1 is opaque white in ARGB.
                        tv.setTextColor(-1);
                    } else {
                        mix(0.08317675892983423, 0.5801457698071982, 0.33017910746643075,
                                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                        tv.setBackgroundResource(ResIds2.DrawableIds2.itemNormalBg);
                        // -9555712 is the ARGB value 0xFF6E3100, an opaque color.
                        tv.setTextColor(-9555712);
                    }
                }
            }

            // Fixed-return helpers; none of them reads its arguments.
            public static long mix(double first, double second, double third, String text) {
                return 887086682014585012L;
            }

            public static String label(long seed, double value) {
                return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void touch(long seed, int value, float factor) {
            }

            public static long stamp(long seed, String first, String second, boolean flag) {
                return -732021563095700052L;
            }
        };
        episodeList.setAdapter(adapter);
    }

    private void loadEpisodes() {
        // Request for the reward list, built from the app id supplied by the sixth service.
        PayRequest request = PayRequest.of(ServiceRegistry.getSixthService().getAppId(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        RemoteApi.ResponseCallback<ItemListResponse> callback = new RemoteApi.ResponseCallback<ItemListResponse>() {
            @Override
            public Class<ItemListResponse> getResponseClass() {
                return ItemListResponse.class;
            }

            @Override
            public void onSuccess(ItemListResponse itemListResponse) {
                // `isActiveSafe` is true when the page is finishing or destroyed, so late
                // responses are dropped.
                if (isActiveSafe(finivi.this)) return;
                tag();
                // A null response or an empty list leaves the grid as it was.
                if (itemListResponse != null && ListUtils.isNotEmpty(itemListResponse.items)) {
                    // Keeps only entries with `remain` at or below zero: remains of [0, 2, -1]
                    // keep the first and third.
                    ListUtils.removeIf(itemListResponse.items, reward -> reward.remain > 0);
                    selectedPosition = -1;
                    adapter.submitList(itemListResponse.items);
                }
                tag();
            }

            // More fixed-return helpers; `tag` is called around the update, but its result is
            // unused.
            public static int code() {
                return 2076235172;
            }

            public static String tag() {
                return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void toggle(boolean flag) {
            }

            public static boolean accepts(float value) {
                return true;
            }

            public static float weight(long seed, String text) {
                return 0.6294417F;
            }
        };
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.6767672F, false, -951976248);
        // Sent after the callback is built; the response arrives later through `onSuccess`.
        request.request(callback);
        labelFor(4908132538502441683L);
    }

    private void onLoginStateChanged(String tab) {
        currentTab = tab;
        // An exact match selects the unlocked icon; any other tab value selects the locked icon.
        if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(tab)) {
            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.49463028F,
                    true, 1307127107);
            showPlaceholder(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.iconUnlocked,
                    getPlaceholderText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
            );
        } else {
            showPlaceholder(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                    ResIds2.DrawableIds.iconLocked,
                    getPlaceholderText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
            );
        }
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.36223853F, true,
                1471447000);
    }

    /**
     * Returns its argument unchanged.
     */
    private String getPlaceholderText(String text) {
        return text;
    }

    /**
     * Fills the title, the image and a formatted hint, passing the same hint string five times as
     * format arguments.
     */
    private void showPlaceholder(String title, @DrawableRes int icon, String hint) {
        setTextFromKey(ResIds2.ViewIds.tabTitle, title);
        computeWeight(false);
        ((ImageView) findViewById(ResIds2.ViewIds.placeholderImage)).setImageResource(icon);
        setFormattedText(ResIds2.ViewIds.placeholderText,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                hint, hint, hint, hint, hint);
    }

    private void onPlayClicked() {
        // `selectedPosition` may be -1 here when nothing has been tapped.
        Reward item = adapter.getItem(selectedPosition);
        // Without an item, a toast is shown and the flow stops.
        if (null == item) {
            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    0.8086887F, true, -703887536);
            ToastUtils.showLong(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        String itemId = resolveItemLabel(item);
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.5717418F, false, 1843902781);
        // A null or empty id from `resolveItemLabel` also stops here with a toast.
        if (TextUtils.isEmpty(itemId)) {
            ToastUtils.showLong(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        placeholderAction();
        // If `checkAccount` accepts the id, the flow goes straight on; otherwise the fifth
        // service's callback decides through `onCheckResult`.
        if (ServiceRegistry.getSeventhService().checkAccount(itemId)) {
            purchaseEpisode(item, itemId);
        } else {
            ServiceRegistry.getFifthService().requestCancel(activityRef.get(), itemId,
                    (ok, msg) -> onCheckResult(item, itemId, ok, msg));
        }
    }

    /**
     * Checks the balance, then posts the request; the balance check uses strict greater-than, so a
     * cost of 30 with a balance of 30 still goes ahead, while 50 against 30 stops with a toast.
     */
    private void purchaseEpisode(Reward data, String itemId) {
        if (data.coin > ServiceRegistry.getSeventhService().getBalance()) {
            labelFor(3743627112130045457L);
            ToastUtils.showLong(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // This call runs once before the request and once again inside `onSuccess`.
        ServiceRegistry.getFourthService().pickFile(activityRef.get(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        placeholderAction();
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getAppId(),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                )
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), data.coin)
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), null != data.additional ? String.valueOf(data.additional.flag) : "")
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ServiceRegistry.getFifthService().getLoginMode(itemId))
                .request(new RemoteApi.ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Set first, so any later `finish` skips its report.
                        resultSent = true;
                        isSilent();
                        ServiceRegistry.getFourthService().pickFile((Activity) getActivityRef(finivi.this).get(),
                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                        );
                        UsageTimer.getInstance().uploadRecord(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), null);
                        // Starts `egodo` and forwards this page's `openedDirectly` flag as an
                        // extra.
                        finivi.this.startActivity(new Intent((Context) getContextRef(finivi.this).get(), egodo.class)
                                .putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), isOpenedDirectly(finivi.this))
                        );
                    }

                    // Closes this page for either value of `active`.
                    @Override
                    public void onActiveChanged(boolean active) {
                        finivi.this.finish();
                        handleMessage(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public Class<String> getResponseClass() {
                        return String.class;
                    }

                    public static boolean isSilent() {
                        return false;
                    }

                    public static boolean handleMessage(String message) {
                        return true;
                    }
                });
    }

    /**
     * Returns a constant; callers ignore the result.
     */
    public static double computeWeight(boolean flag) {
        return 0.6637539563443106;
    }

    private void onCheckResult(Reward item, String itemId, boolean ok, String msg) {
        // Only an ok result continues to the balance check and request.
        if (ok) {
            purchaseEpisode(item, itemId);
        } else {
            computeWeight(false);
            // Shows the service's message, or a fixed text when that message is null or empty.
            ToastUtils.showShort(TextUtils.isEmpty(msg) ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : msg);
        }
    }

    /**
     * Picks which id to send for the item, based on `currentTab` and two item flags, using a
     * hash-code string switch.
     */
    private String resolveItemLabel(Reward item) {
        // 0 stays only when the first hash matches and `equals` confirms it; 1 and 2 mark the
        // other two tabs; -1 means no match.
        int branch = 0;
        computeWeight(false);
        String tab = currentTab;
        // string switch on the current tab, dispatched by hash code
        int hashCode = tab.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode != -791770330) {
                if (hashCode == 118509 && tab.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                    branch = 2;
                } else {
                    branch = -1;
                }
            } else if (tab.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                branch = 1;
            } else {
                branch = -1;
            }
        } else if (!tab.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            branch = -1;
        }
        String itemId;
        // Tabs that hit branch 1 or 2 test `isRemaining` before `isBubbleVisible`; branch 0 tests
        // them in the reverse order.
        if (branch != 0) {
            if (branch == 1 || branch == 2) {
                trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.038857818F, true,
                        713122124);
                if (item.isRemaining()) {
                    itemId = currentTab;
                } else if (item.isBubbleVisible()) {
                    itemId = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                } else {
                    itemId = null;
                }
            } else {
                // Branch -1, meaning an unknown tab, always yields null, so `onPlayClicked` shows
                // its toast.
                itemId = null;
            }
        } else if (item.isBubbleVisible()) {
            itemId = currentTab;
        } else {
            computeWeight(true);
            if (item.isRemaining()) {
                itemId = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            } else {
                itemId = null;
            }
        }
        placeholderAction();
        return itemId;
    }

    /**
     * Fixed-return helpers whose arguments are ignored.
     */
    public static boolean trackEvent(String text, float factor, boolean flag, int value) {
        return true;
    }

    public static String labelFor(long seed) {
        return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void placeholderAction() {
    }

    /**
     * True means the page is closing or gone, not that it is active.
     */
    public static boolean isActiveSafe(finivi page) {
        return page.isFinishingOrDestroyed();
    }

    @Override
    public void finish() {
        // The report is sent only when the page was opened from the main activity and no request
        // has succeeded yet, with auto-play off and the current foreground activity as context.
        if (!resultSent && openedDirectly) {
            AdCallback adService = ServiceRegistry.getThirdService();
            AdConfigBuilder config = new AdConfigBuilder(ActivityNavigator.getCurrentActivity(), setTabFromKey());
            labelFor(4454850764624633970L);
            adService.onAdSkipped(config.setAutoPlay(false), null);
        }
        // The report is sent before `super.finish`, so the extra case runs while this page is
        // still current.
        super.finish();
        placeholderAction();
    }

    /**
     * Returns the same reference as `getActivityRef`; the anonymous callbacks use these static
     * accessors.
     */
    public static WeakReference getContextRef(finivi page) {
        return page.activityRef;
    }

    private String setTabFromKey() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, finivi.class);
        String key = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        labelFor(3674181834859788321L);
        // The extra is true only when the caller's local class name equals the main activity name
        // for its package.
        activity.startActivity(intent.putExtra(key,
                activity.getLocalClassName().equals(ActivityNavigator.getMainActivityName(activity.getPackageName()))));
    }

    /**
     * Static accessors that let other code read or set this page's private fields.
     */
    public static int getSelectedPosition(finivi page) {
        return page.selectedPosition;
    }

    public static int setSelectedPosition(finivi page, int position) {
        page.selectedPosition = position;
        return position;
    }

    public static WeakReference getActivityRef(finivi page) {
        return page.activityRef;
    }

    public static boolean isOpenedDirectly(finivi page) {
        return page.openedDirectly;
    }

    public static BaseListAdapter getAdapter(finivi page) {
        return page.adapter;
    }

    /**
     * Stores the flag and returns it unchanged.
     */
    public static boolean setResultSent(finivi page, boolean sent) {
        page.resultSent = sent;
        return sent;
    }

    /**
     * The result value is ignored; the call runs only for pages opened directly.
     */
    private void onReportDone(boolean result) {
        if (openedDirectly) {
            computeWeight(false);
            ServiceRegistry.getFourthService().pickFile(activityRef.get(),
                    setTabFromKey());
        }
    }
}
