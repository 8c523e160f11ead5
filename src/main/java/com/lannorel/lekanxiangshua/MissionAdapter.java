/*
 * Binds MissionTask rows into a list, showing a progress bar, a count text, a status button whose
 * label and background depend on the task's state, a done icon, and a bouncing arrow on the single
 * row at animatingPosition. A tap on a row goes to handleClick. A claimable task only shows a
 * toast. A ready-to-complete task opens RewardActivity through openItem. Any other task is
 * dispatched on its url to a record upload, the selection callback, PointsActivity, a Router
 * route, PageLauncher.toEpi or an ad flow. showItems sets the arrow position, anchor view and ad
 * path before submitting the list. updateItemByUrl advances one task and moves the arrow to it
 * once it is ready to complete.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import router.Router;

import ui.ViewUtils;

import app.ads.AdCallback;
import app.ads.AdConfigBuilder;
import app.ads.Callbacks;
import app.ads.MissionTask;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import core.StringCipher;
import app.ads.UsageTimer;

public class MissionAdapter extends BaseRecyclerAdapter<MissionTask, ItemHolder> {

    /**
     * Passed to AdConfigBuilder for the ad action; set only by showItems, so it stays null until
     * that is called.
     */
    private String targetPath;
    /**
     * Adapter position of the row whose arrow bounces; -1 means no row. Set by showItems, moved by
     * updateItemByUrl and reset by openItem.
     */
    private int animatingPosition = -1;
    /**
     * One instance shared by every row; convert clears it from each row whose position is not
     * animatingPosition, so only the arrow on that one row keeps it.
     */
    private TranslateAnimation arrowAnimation;
    /**
     * Receives the task url for dispatch actions 1 and 2; when null, those taps do nothing beyond
     * the trailing event call.
     */
    private Callbacks.Consumer2<String> selectionCallback;
    /**
     * Set in showItems and handed unchanged to RewardActivity.startRewardActivity in openItem.
     */
    private View anchorView; // 传给奖励页面的锚点 view

    public MissionAdapter() {
        super(ResIds2.LayoutIds.ITEM_MISSION);
        computeFlags(1486547024, false, 0.2095544213903966, 0.8001606F);
        recordMetric(0.13404733046563155, 0.9116252F);
        // Moves the arrow from its place to 30 pixels up over 300 ms; REVERSE with INFINITE
        // repeats makes it bob up and down until clearAnimation is called.
        arrowAnimation = new TranslateAnimation(0, 0, 0, -30);
        arrowAnimation.setDuration(300);
        arrowAnimation.setInterpolator(new LinearInterpolator());
        arrowAnimation.setRepeatMode(Animation.REVERSE);
        recordMetric(0.20086218133397316, 0.77120376F);
        arrowAnimation.setRepeatCount((TranslateAnimation.INFINITE));
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, MissionTask item) {
        // 1. 获取任务基础信息
        int total = item.missionInfo.targetCount;
        // 确保显示不会超过最大值
        int current = item.memberProgress.completeCount;
        // For example, completeCount 7 with targetCount 5 is shown as 5 of 5 with a full bar, and
        // that clamped 5 is also what the click handler receives.
        if (current > total) current = total;

        recordMetric(0.03703284643020632, 0.10238093F);
        String taskUrl = item.missionInfo.url;

        // 2. 设置信息
        // 设置进度文本
        holder.setText(ResIds2.ViewIds.TEXT_PROGRESS, item.getProgressText());
        holder.setText(ResIds2.ViewIds.TEXT_LEVEL, String.valueOf(item.level));

        // 3. 设置进度条
        ProgressBar progressBar = holder.findView(ResIds2.ViewIds.PROGRESS_BAR);
        // Max and progress use the same clamped counts as the count text, so 3 of 5 fills three
        // fifths of the bar.
        progressBar.setMax(total);
        progressBar.setProgress(current);

        // 显示数量：当前与总数
        isEnabled(-1364543607788285203L, false, -1866797572265150181L);
        // The decrypted pattern is formatted with current then total, in that order.
        holder.setText(ResIds2.ViewIds.TEXT_COUNT, String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), current, total));

        // 4. 关键：设置按钮状态与文案
        TextView btnStatus = holder.findView(ResIds2.ViewIds.STATUS_BUTTON);

        // Claimable is tested before ready-to-complete, and anything else shows the task title;
        // handleClick checks the same two states in the same order, so the button label matches
        // what a tap does.
        if (item.isClaimable()) {
            // 可领取状态
            btnStatus.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            btnStatus.setBackgroundResource(ResIds2.DrawableIds2.BG_CLAIM);
        } else {
            eventData(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 5510639994770355307L);
            // 状态文案修改
            if (item.isReadyToComplete()) {
                btnStatus.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                btnStatus.setBackgroundResource(ResIds2.DrawableIds2.BG_COMPLETE);
            } else {
                computeFlags(419514522, false, 0.8174916037502901, 0.6688979F);
                btnStatus.setText(item.title);
                btnStatus.setBackgroundResource(ResIds2.DrawableIds2.BG_DEFAULT);
            }
        }

        // 设置完成图标显示
        holder.setItemVisible(ResIds2.ViewIds.DONE_ICON, item.isDone());

        recordMetric(0.784865965441958, 0.941605F);
        // 5. 设置箭头动画
        ImageView arrow = holder.findView(ResIds2.ViewIds.ARROW_ICON);
        // Rows are recycled, so every row not at animatingPosition must hide the arrow and clear
        // its animation here, or a reused view would keep bouncing in the wrong row.
        if (animatingPosition == holder.getBindingAdapterPosition()) {
            arrow.setVisibility(View.VISIBLE);
            // The shared animation is attached only if the view has none; if one is attached but
            // not yet started, start() begins it on the next frame instead of attaching it again.
            if (arrow.getAnimation() == null) {
                eventData(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -2294383554928086889L);
                arrow.startAnimation(arrowAnimation);
            } else if (arrow.getAnimation() != null && !arrow.getAnimation().hasStarted()){
                arrow.getAnimation().start();
            }
        } else {
            eventData(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 1434446997009868504L);
            arrow.setVisibility(View.GONE);
            arrow.clearAnimation();
        }

        // 6. 绑定点击事件
        final int fPos = current;
        // fPos holds the clamped completed count, not the row position; handleClick receives it as
        // its position parameter and uses it in the ad action to decide whether this is the last
        // step.
        ViewUtils.setClickAction(holder.itemView, () -> {
            handleClick(item, holder, taskUrl,fPos,total);
        });
        computeFlags(195004152, true, 0.7685130409785171, 0.77995557F);
    }

    /**
     * Here position is the clamped completed count from convert and total is the target count.
     * targetUrl must be non-null, because its hashCode is taken below.
     */
    private void handleClick(MissionTask item, ItemHolder holder, String targetUrl,int position,int total) {
        if (item.isClaimable()) {
            ToastUtils.showLong(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else if (item.isReadyToComplete()) {
            isEnabled(-7045119601116569226L, true, 4414970400396777535L);
            // The row stays unclickable only until openItem has started the reward page, which
            // then makes it clickable again.
            holder.itemView.setClickable(false);
            openItem(holder,item);
        } else {
            recordMetric(0.2641684708178592, 0.7161511F);
            final Context context = holder.itemView.getContext();
            // 根据任务地址分派点击动作
            int action = -1;
            // The hash picks a candidate case and equals confirms it, since different strings can
            // share a hash; a url that matches no case leaves action at -1, so only the trailing
            // event call runs.
            switch (targetUrl.hashCode()) {
                case -2114117228:
                    if (targetUrl.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        action = 5;
                    }
                    break;
                case -1951687290:
                    if (targetUrl.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        action = 3;
                    }
                    break;
                case -1807590578:
                    if (targetUrl.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        action = 1;
                    }
                    break;
                case -1761640101:
                    if (targetUrl.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        action = 4;
                    }
                    break;
                case 81000867:
                    if (targetUrl.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        action = 8;
                    }
                    break;
                case 489891391:
                    if (targetUrl.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        action = 0;
                    }
                    break;
                case 685861938:
                    if (targetUrl.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        action = 2;
                    }
                    break;
                case 1789848366:
                    if (targetUrl.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        action = 7;
                    }
                    break;
                case 1982847328:
                    if (targetUrl.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        action = 6;
                    }
                    break;
                default:
                    break;
            }
            switch (action) {
                case 0: {
                    // The reward page opens only after the upload succeeds, through
                    // onDownloadResult; a failure shows the returned message instead.
                    UsageTimer.getInstance().uploadRecord(targetUrl, (success, msg) -> onDownloadResult(holder, item, success, msg));
                    break;
                }
                case 1:
                case 2: {
                    eventData(Decoder.decode(new byte[]{}, new byte[]{}),
                            Decoder.decode(new byte[]{}, new byte[]{}),
                            -957181139774551184L);
                    // Actions 1 and 2 share this branch and differ only in the url passed on.
                    if (selectionCallback != null) {
                        selectionCallback.invoke(targetUrl);
                    }
                    break;
                }
                case 3: {
                    context.startActivity(new Intent(context, PointsActivity.class));
                    computeFlags(-1620247293, true, 0.5193716760995051, 0.57582843F);
                    break;
                }
                case 4:
                case 5: {
                    // Actions 4 and 5 share this navigate call, while action 6 has its own below.
                    Router.getInstance().navigate(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    recordMetric(0.5671825717680914, 0.7683062F);
                    break;
                }
                case 6: {
                    Router.getInstance().navigate(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    break;
                }
                case 7: {
                    eventData(Decoder.decode(new byte[]{}, new byte[]{}),
                            Decoder.decode(new byte[]{}, new byte[]{}),
                            -6395104568367991766L);
                    // The row's context is cast to Activity, so the list must be hosted in an
                    // Activity or this throws ClassCastException; the ad action below relies on
                    // the same cast.
                    PageLauncher.toEpi((Activity) context);
                    break;
                }
                case 8: {
                    // This is true when one more step reaches the target. For example, a count of
                    // 4 with total 5 gives 5 >= 5, so it is true; a count of 2 gives false.
                    boolean isEnd = position+1>=total;
                    eventData(Decoder.decode(new byte[]{}, new byte[]{}),
                            Decoder.decode(new byte[]{}, new byte[]{}),
                            721817954079247908L);
                    final AdCallback adCallback = ServiceRegistry.getThirdService();
                    // Autoplay is on for any step before the last. On the last step it is on only
                    // if rewards remain after the next one. For example, rewardCount 3 with member
                    // rewardCount 1 gives 3 > 2, so it is on; member rewardCount 2 gives 3 > 3, so
                    // it is off.
                    AdConfigBuilder builder = new AdConfigBuilder((Activity) context, targetPath)
                            .setAutoPlay((!isEnd) || (isEnd &&  item.missionInfo.rewardCount > item.memberProgress.rewardCount + 1));
                    adCallback.onAdClicked(builder, (success, msg) -> {
                        if (success) {
                            computeFlags(1488751879, false, 0.2693813618614387, 0.46181935F);
                            // The row stays unclickable while the record uploads, and the upload
                            // callback restores it whether the upload succeeded or failed.
                            holder.itemView.setClickable(false);
                            UsageTimer.getInstance().uploadRecord(targetUrl, (_success, _msg) -> {
                                holder.itemView.setClickable(true);
                                recordMetric(0.6897999178592905, 0.6693026F);
                                if (!_success) {
                                    // TextUtils.isEmpty covers both null and empty messages, which
                                    // fall back to the decrypted text. A successful upload on the
                                    // last step with no rewards left (the inverse of the autoplay
                                    // reward test) opens PointsActivity.
                                    ToastUtils.showShort(TextUtils.isEmpty(_msg) ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : _msg);
                                } else if (isEnd && item.missionInfo.rewardCount <= item.memberProgress.rewardCount + 1) {
                                    Intent intent = new Intent(context, PointsActivity.class);
                                    context.startActivity(intent);
                                }
                                computeFlags(-627838899, true, 0.3672049167527476, 0.3042935F);
                            });
                        } else {
                            ToastUtils.showShort(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    });
                    break;
                }
                default:{
                    break;
                }
            }
            eventData(Decoder.decode(new byte[]{}, new byte[]{}),
                    Decoder.decode(new byte[]{}, new byte[]{}),
                    8529335950314456654L);
        }
    }

    /**
     * 停止箭头动画并启动奖励页面
     */
    private void openItem(ItemHolder holder,MissionTask item) {
        // 1. 停止箭头动画 (如果需要)
        if (animatingPosition == holder.getBindingAdapterPosition()) {
            computeFlags(1432150465, true, 0.08397294492971719, 0.9359485F);
            // Resetting to -1 makes later binds of this row hide its arrow instead of restarting
            // it.
            animatingPosition = -1;
            ImageView arrow = holder.findView(ResIds2.ViewIds.ARROW_ICON);
            if (arrow != null) {
                arrow.clearAnimation();
                arrow.setVisibility(View.GONE);
            }
        }
        computeFlags(-849531188, false, 0.08538396784268854, 0.9976814F);
        // anchorView comes from the last showItems call and may be null if none was given.
        RewardActivity.startRewardActivity(holder.itemView.getContext(), item.missionInfo, item.level,anchorView);
        // Re-enables the row click that handleClick disabled before calling here.
        holder.itemView.setClickable(true);
    }

    /**
     * 任务记录结果回调
     */
    private void onDownloadResult(ItemHolder holder, MissionTask item, Boolean isSuccess, String error) {
        // isSuccess is a Boolean, so a null value would throw when it is unboxed.
        if (isSuccess) {
            recordMetric(0.21157153316661925, 0.2843619F);
            openItem(holder, item);
        } else {
            ToastUtils.showShort(error);
        }
    }

    /**
     * Scans getItems() in order and advances only the first task whose url equals the argument;
     * url must be non-null. If no task matches, nothing changes.
     */
    public void updateItemByUrl(String url) {
        recordMetric(0.1006166800204038, 0.43259794F);
        int position = 0;
        for (MissionTask item : getItems()) {
            if (url.equals(item.missionInfo.url)) {
                item.advance();
                // 检查是否完成
                if (item.isReadyToComplete()){
                    recordMetric(0.15602532254262158, 0.023097098F);
                    // 清理之前位置上正在播放的箭头动画
                    if (animatingPosition >= 0 && animatingPosition != position) {
                        // Before the arrow moves, the arrow on the previously animating row is
                        // stopped if that row is on screen; an off-screen row gets null here and
                        // hides its arrow on its next bind through convert. For example, with the
                        // arrow at 2 and task 5 becoming ready, row 2 is cleared,
                        // animatingPosition becomes 5, and row 5 starts bouncing when it rebinds.
                        ImageView arrow = findItemView(animatingPosition, ResIds2.ViewIds.ARROW_ICON);
                        if (arrow != null) {
                            if (arrow.getAnimation() != null) {
                                computeFlags(1489351401, false, 0.918679437798906, 0.8561244F);
                                arrow.clearAnimation();
                            }
                            arrow.setVisibility(View.GONE);
                        }
                    }
                    // If the arrow was already on this row, nothing was cleared above and it keeps
                    // running.
                    animatingPosition = position;
                }
                eventData(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 3623154251109769190L);
                // The rebind through convert shows the new progress and, when the arrow moved
                // here, starts it on this row.
                notifyItemChanged(position);
                break;
            }
            position ++;
        }
        eventData(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -1530118908682878834L);
    }

    /**
     * All state is set before submitList, so the first binds already see the arrow index (or -1
     * for none), the anchor view and the ad path.
     */
    public void showItems(int index, View view, String targetPath, List<MissionTask> tasks) {
        this.animatingPosition = index;
        eventData(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 2042617545802550161L);
        this.anchorView = view;
        this.targetPath = targetPath;
        submitList(tasks);
    }

    /**
     * Replaces any earlier callback; passing null turns the url hand-off for actions 1 and 2 into
     * a no-op.
     */
    public void setSelectionCallback(Callbacks.Consumer2<String> callback) {
        this.selectionCallback = callback;
    }

    public static int computeFlags(int code, boolean flag, double ratio, float weight) {
        return -2045675847;
    }

    public static void recordMetric(double value, float weight) {
    }

    public static void eventData(String category, String action, long timestamp) {
    }

    // The view with the given id in the item shown at the position; null when that item is not on screen
    public <V extends View> V findItemView(int position, int viewId) {
        // When the adapter is not attached, getRecyclerView gives null and so does this method.
        androidx.recyclerview.widget.RecyclerView recyclerView = getRecyclerView();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    public static boolean isEnabled(long key, boolean fallback, long mask) {
        return true;
    }
}
