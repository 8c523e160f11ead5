/*
 * Runs a reward task screen that shows a grid of reward items, plays an ad for each unclaimed item
 * in turn and credits coins. A Lottie animation covers the content while the item list is fetched,
 * and tryAutoClaim starts the flow only once both the animation has ended and the list holds an
 * unclaimed item. Each item goes through a three-second countdown, then startRequestTimer plays a
 * reward ad, then submitRewardRequest records the award. The redeem screen is then launched, and
 * onAwardResult advances currentIndex to the next item or shows the empty state. The handler,
 * tickTask and these index and flag fields are shared by every step, so changes to them affect the
 * whole chain.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import org.json.JSONObject;

import StringCodec.StringDecoder2;

import ui.ViewUtils;
import util.ListUtils;
import util.DensityUtils;

import log.Tracker;

import util.CryptoUtil;

import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor;
import app.ads.UsageTimer;
import app.ads.PayRequest;
import app.ads.AdConfigBuilder;
import app.ads.ItemListResponse2;
import app.ads.ResIds2;
import app.ads.AdListeners;

public class TaskRewardActivity extends BaseActivity {
    private Runnable tickTask;
    private RewardAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Index of the first item whose isAward is false, or -1 until the list loads. onAwardResult
     * moves it forward, and once it equals the item count no items remain.
     */
    private int currentIndex = -1;
    /**
     * Set at load to the sum of getRealReward over every item, then increased by the current
     * item's real reward after each redeem result.
     */
    private int totalCoin = 0;
    private int totalCount;
    /**
     * Seconds left before the current item's ad; startCountdown sets it to 3 and each tick lowers
     * it by one.
     */
    private int countdown;
    /**
     * Set only when the loaded list has an unclaimed item. With animationFinished, it forms a
     * two-flag gate: whichever event happens last starts the countdown.
     */
    private boolean canAutoClaim;
    private boolean animationFinished;
    /**
     * Blocks a second reward ad while one is pending; it is cleared in onRewardResult.
     */
    private boolean requesting;

    /**
     * Receives the redeem screen's result and passes it to onAwardResult.
     */
    private ActivityResultLauncher resultLauncher;

    @Override
    public void finish() {
        // Before finishing, records a tracking event and notifies the third service with autoplay
        // off.
        Tracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        stopTimer();
        ServiceRegistry.getThirdService().onAdSkipped(new AdConfigBuilder(activityRef.get(), getSourceKey()).setAutoPlay(false), null);
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityTaskReward;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        // Registered while the activity is being created, because the Activity Result API requires
        // registration before the activity is started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onAwardResult(result);
        });

        LottieAnimationView lottieAnimationView = findViewById(ResIds2.ViewIds.lottieView);
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                findViewById(ResIds2.ViewIds.loadingView).setVisibility(View.GONE);
                findViewById(ResIds2.ViewIds.contentView).setVisibility(View.VISIBLE);
                animationFinished = true;
                // If the list has already loaded, this call starts the countdown; otherwise the
                // list callback starts it later.
                tryAutoClaim();
                ServiceRegistry.getFourthService().launchApp(activityRef.get(), getSourceKey());

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        lottieAnimationView.playAnimation();

        setupRecycler();

        ServiceRegistry.getFourthService().pickFile(activityRef.get(), getSlotId());
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.backButton), () -> {
            openTaskCenter();
        });
    }

    private void setupRecycler() {
        recyclerView = findViewById(ResIds2.ViewIds.recyclerViewId);
        stopTimer();
        recyclerView.setItemAnimator(null);
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // Type 1 (the last item) and type -1 (the empty placeholder) span all three
                // columns, and other items take one cell. For example, with 4 items the first
                // three share a row and the fourth fills the next row.
                return (adapter.getItemViewType(pos) == 1 || adapter.getItemViewType(pos) == -1) ? 3 : 1;
            }
        });

        final int PADDING_DP = 15;
        int padding = DensityUtils.dpToPx(PADDING_DP);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 15 dp above and below each item, with no horizontal spacing.
                outRect.set(0, padding, 0, padding);
            }
        });

        // 拉取列表
        setLoading(true, false);
        // The adapter is created before the request is sent, so the span lookup and click listener
        // can use it once items arrive.
        recyclerView.setAdapter(adapter = new RewardAdapter());
        adapter.setOnItemClickListener((bindingAdapter, view, position) -> onItemClick(bindingAdapter, view, position));
        PayRequest.of(ServiceRegistry.getSixthService().getAppId(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).request(new RemoteApi.ResponseCallback<ItemListResponse2>() {
            @Override
            public void onSuccess(ItemListResponse2 jsonObject) {
                // A null response or an empty list leaves the screen as it is.
                List<RewardItem> list = jsonObject == null ? null : jsonObject.items;
                if (list != null && list.size() > 0) {
                    totalCoin = 0;
                    for (int i = 0; i < list.size(); i++) {
                        RewardItem rewardItem = list.get(i);
                        // Only the first unclaimed item is picked. For example, award flags [true,
                        // true, false, false] give currentIndex 2.
                        if (currentIndex < 0) {
                            if (!rewardItem.isAward) {
                                currentIndex = i;
                            }
                        }
                        // Marks the last item as type 1 so it spans the full row.
                        if (i == list.size() - 1) {
                            rewardItem.setItemType(1);
                        }
                        totalCoin += rewardItem.getRealReward();
                    }
                    totalCount = list.size();

                    // If the activity closed during the request, no views are touched.
                    if (isFinishingOrDestroyed()) {
                        return;
                    }
                    // The counter is 1-based: index 2 of 4 items shows 3 of 4. If every item is
                    // awarded, currentIndex stays -1 and the counter shows 0.
                    updateCounter(currentIndex + 1);
                    if (currentIndex >= 0) {
                        adapter.submitList(jsonObject.items);
                        ServiceRegistry.getFourthService().pickFile(activityRef.get(), getPlacementId());
                        canAutoClaim = true;
                        tryAutoClaim();
                    } else {
                        // Every item was already awarded, so the list is replaced by the
                        // placeholder.
                        showEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String msg, JSONObject jsonObject) {

            }

            @Override
            public Class<ItemListResponse2> getResponseClass() {
                return ItemListResponse2.class;
            }
        });
        setLoading(true, false);
    }

    /**
     * Used when a redeem result arrives while the screen is paused; it is run later through
     * postTask.
     */
    private void continueAfterReward() {
        tryAutoClaim();
        setLoading(false, true);
        completeTask();
    }

    /**
     * 自动领取
     */
    private void tryAutoClaim() {
        if (animationFinished && canAutoClaim) {
        } else {
            return;
        }

        // Waits 500 ms before starting the countdown.
        ViewUtils.postDelayed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> startCountdown(), 500);
    }

    private void onItemClick(BaseListAdapter<RewardItem, ?> rewardAdapter, View view, int position) {
        // Clicks act only on the current item, and only for types 0 and 1, not the placeholder.
        // After 800 ms the click skips the rest of the countdown and starts the ad.
        if (currentIndex == position) {
            stopTimer();
            int val = rewardAdapter.getItemViewType(position);
            if (val == 1 || val == 0) {
                ViewUtils.postDelayed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> skipCountdown(), 800);
            }
        }
    }

    private void showEmptyState() {
        // A single type -1 item fills the whole row. The banner is then given the slot id.
        adapter.submitList(ListUtils.listOf(new RewardItem().setItemType(-1)));
        BannerAdView adContainer = findViewById(ResIds2.ViewIds.bannerView);
        adContainer.setCodeId(getSlotId());
    }

    private void startRequestTimer() {
        // A second call while an ad is pending only cancels the countdown tick.
        if (this.requesting) {
            stopTimer();
            if (tickTask != null) {
                handler.removeCallbacks(tickTask);
            }
            return;
        }
        this.requesting = true;
        // Autoplay is on only when another item follows. For example, currentIndex 2 with 4 items
        // gives 3 < 4, which is true; on the last item it is false.
        ServiceRegistry.getThirdService().onAdCompleted(new AdConfigBuilder(activityRef.get(), getPlacementId()).setAutoPlay(currentIndex + 1 < adapter.getDataCount()), new AdListeners.RewardVideoListener() {
            private String transId;

            @Override
            public void onRewardMessage(String transId) {
                // Keeps the transaction id delivered before the result so it can be sent with the
                // reward request.
                this.transId = transId;
            }

            @Override
            public void onRewardResult(boolean success, String msg) {
                if (success) {
                    // Only a non-empty id is encrypted; null or empty ids are passed on unchanged.
                    if (!TextUtils.isEmpty(this.transId)) {
                        transId = CryptoUtil.encrypt(transId);
                    }
                    // Type 4 with avEnable false records the base award (coin and isAward), not
                    // the multiple award.
                    submitRewardRequest(adapter.getItem(currentIndex).index, 4, transId, false);
                } else {
                    ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // Re-enables the item so a click can retry through detachClick.
                    updateItemState(currentIndex, true);
                }
                // Cleared after either outcome so the next item's ad can start.
                requesting = false;
            }
        });
    }

    private void startCountdown() {
        if (tickTask == null) {
            // Created once and reused, so removeCallbacks can always target the same instance.
            tickTask = () -> tickCountdown();
        }
        setLoading(true, true);
        // Drops every pending tick and delayed post before the countdown restarts at 3.
        handler.removeCallbacksAndMessages(null);
        countdown = 3;
        handler.post(tickTask);
    }

    private void skipCountdown() {
        if (tickTask != null) {
            // Cancels the pending tick so the countdown cannot reach zero and request the ad a
            // second time.
            handler.removeCallbacks(tickTask);
        }
        startRequestTimer();
    }

    private void onAwardResult(ActivityResult result) {
        // The adapter is null if a result arrives before setupRecycler ran.
        if (isFinishingOrDestroyed() || adapter == null) {
            return;
        }
        RewardItem rewardItem = adapter.getItem(currentIndex);
        if (rewardItem == null) {
            return;
        }
        View target = findViewById(ResIds2.ViewIds.totalCoinText);
        // Computes the popup anchor from the coin total view: half of a 22 dp icon to the right
        // and half the view's height down. For example, a view at (100, 200) with height 40 at
        // density 2 gives (122, 220).
        final int[] pos = new int[2];
        target.getLocationOnScreen(pos);
        final int ICON_HW = 22;
        final int ICON_PX = DensityUtils.dpToPx(ICON_HW / 2.0F);
        pos[0] += ICON_PX;
        pos[1] += target.getMeasuredHeight() / 2;
        // Only RESULT_OK marks a multiple award. A missing intent or missing extra stores 0 as the
        // amount.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            int realAmount = intent != null ? intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) : 0;
            rewardItem.isMultipleAward = true;
            setLoading(false, false);
            rewardItem.multipleCoin = realAmount;
            adapter.notifyItemChanged(currentIndex);
        }
        totalCoin += rewardItem.getRealReward();
        stopTimer();
        RewardAnimationActivity.start(activityRef.get(), new PopupConfig().setRewardStr(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardItem.getRealReward())).setAnchorPos(pos[0], pos[1]));
        //更新UI
        updateCounter(++currentIndex);
        // If more items remain and the screen is paused, continuing is handed to postTask;
        // otherwise the next item's auto-claim starts now.
        if (currentIndex < adapter.getDataCount()) {
            if (paused) {
                postTask(() -> continueAfterReward());
            } else {
                setLoading(true, true);
                tryAutoClaim();
            }
        } else {
            showEmptyState();
        }
    }

    private void tickCountdown() {
        if (countdown > 0) {
            TextView subTitleView = recyclerView.findViewHolderForAdapterPosition(currentIndex).itemView.findViewById(ResIds2.ViewIds.itemTitle);
            if (subTitleView != null) {
                // Shows the remaining seconds in the current item's title.
                subTitleView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
            }
            // Reschedules the tick before decrementing, so 3, 2 and 1 appear one second apart and
            // the tick at 0 starts the ad about three seconds in.
            handler.postDelayed(tickTask, 1000);
            countdown--;
            stopTimer();
        } else {
            // When the countdown ends while paused, the ad start is handed to postTask through
            // restart; otherwise the ad starts immediately.
            if (paused) {
                ServiceRegistry.getFourthService().pickFile(activityRef.get(), getPlacementId());
                postTask(() -> {
                    restart();
                });
            } else {
                stopTimer();
                startRequestTimer();
            }
        }
    }

    private void restart() {
        startRequestTimer();
        completeTask();
        stopTimer();
    }

    private void detachClick(View view) {
        // Removes the listener so each enable allows exactly one retry click, then starts the ad
        // again.
        view.setOnClickListener(null);
        stopTimer();
        startRequestTimer();
    }

    private void updateCounter(int progress) {
        // Shows progress as the current position out of totalCount, then the coin total.
        setTextById(ResIds2.ViewIds.counterText, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), progress, totalCount));
        setLoading(true, true);
        setTextById(ResIds2.ViewIds.totalCoinText, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), totalCoin));
    }

    private void submitRewardRequest(int itemId, int type, String transId, boolean avEnable) {
        // Sends the item id, placement id, the ninth service's retry limit for this type, the
        // type, the transaction id and the multiple-award flag.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getAppId(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), itemId).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getPlacementId()).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ServiceRegistry.getNinthService().getRetryLimit(type)).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), transId).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), avEnable).request(new RemoteApi.ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // A null body or a false success flag is treated as a failure: it shows a toast
                // and re-enables the item for a retry.
                if (json == null || !json.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    ToastUtils.showLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    updateItemState(currentIndex, true);
                    return;
                }

                int coin = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Updates the visible title and coin text before the item data is changed.
                View taskRoot = recyclerView.findViewHolderForAdapterPosition(currentIndex).itemView;
                TextView subTitleView = taskRoot.findViewById(ResIds2.ViewIds.itemTitle);
                if (subTitleView != null) {
                    subTitleView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                TextView coinView = taskRoot.findViewById(ResIds2.ViewIds.itemCoinText);
                if (coinView != null) {
                    coinView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coin));
                }

                RewardItem item = adapter.getItem(currentIndex);
                // avEnable chooses between the multiple-award fields and the base-award fields.
                if (avEnable) {
                    item.multipleCoin = coin;
                    item.isMultipleAward = true;
                } else {
                    item.coin = coin;
                    item.isAward = true;
                }
                adapter.notifyItemChanged(currentIndex);
                ServiceRegistry.getFourthService().pickFile(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Opens the redeem screen with the item; its result returns to onAwardResult.
                resultLauncher.launch(new Intent(activityRef.get(), RewardRedeemActivity.class).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item));
                UsageTimer.getInstance().uploadRecord(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public void onFailure(int errCode, String message, JSONObject data) {
                if (TextUtils.isEmpty(message)) {
                    // Falls back to a local message when the server sends none.
                    message = formatText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                ToastUtils.showShort(message);
                updateItemState(currentIndex, true);
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }
        });

    }

    private void updateItemState(int index, boolean enable) {
        // When enabled, a click retries through detachClick; when disabled, the click listener is
        // removed.
        View itemView = recyclerView.findViewHolderForAdapterPosition(index).itemView;
        if (enable) {
            ViewUtils.bindClick(itemView, () -> detachClick(itemView));
        } else {
            stopTimer();
            itemView.setOnClickListener(null);
        }
    }

    private String getPlacementId() {
        // Placement id used for the reward ad, the reward request and pickFile calls.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getSourceKey() {
        // Key used for the exit notice and the launchApp call.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public String getSlotId() {
        // Slot id used for the banner and the first pickFile call.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void openTaskCenter() {
        // Opens the mission list on top of this screen without finishing it.
        Intent intent = new Intent(activityRef.get(), MissionListActivity.class);
        startActivity(intent);
    }

    // Returns a fixed decoded string; has no side effects.
    public static String getLabelText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    // Returns a fixed value regardless of the argument.
    public static float mapValue(double value) {
        return 0.098340094F;
    }

    // Returns a fixed decoded string regardless of the arguments.
    public static String setLoading(boolean first, boolean second) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    // Returns a fixed value; has no side effects.
    public static double stopTimer() {
        return 0.9523664715381448;
    }
}
