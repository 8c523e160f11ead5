/*
 * Binds each video item of a feed list into a VideoViewHolder and wires its taps to like, mute and
 * login-related flows. bindItemView lays out the row, fills title, cover, like count and mute
 * icon, and attaches click handlers. The like handlers go through triggerFollow, which flips the
 * star state, persists it and posts a bus event. A tap on the loading animation enters
 * showLoginRate, which goes straight to showLogin, opens a bottom option popup, or runs
 * showAuthDialog; that dialog's callback can in turn show the daily tip toast, whose count per
 * date is kept in preferences. The popup, toast and event cursor are created lazily and reused
 * across calls.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import util.PrefsHelper;
import ui.ViewUtils;

import app.ads.RemoteConfig;
import app.ads.Updatable;
import app.ads.ReadCursor;
import app.ads.ServiceRegistry;
import app.ads.MetaDataReader;
import app.ads.AmountFormatter;
import app.ads.DataManager;
import app.ads.AppFacade;
import app.ads.CacheDirs;
import app.ads.AmountFormat;
import app.ads.ResourceIds2;
import common.BusEvent;

import eventbus.EventBusProvider;

public class FeedAdapter2 extends BaseVideoAdapter<VideoViewHolder> {
    /**
     * Host fragment whose activity the video-or-reward flow in showAuthDialog runs against.
     */
    private final Fragment fragment;

    /**
     * Top margin for moreButton, computed once in the constructor and reapplied on every bind.
     */
    private final int marginOffset;

    /**
     * Picks a mode flag, then starts the video-or-reward flow whose callback decides what follows.
     */
    private void showAuthDialog(){
        boolean isMuzi;
        // The flag is decided in three tiers: disabled metadata forces true; otherwise a positive
        // int setting defers to CacheDirs.ready; otherwise the remote config decides.
        if (MetaDataReader.isDisabled(context)) {
            isMuzi = true;
        } else if (AmountFormat.readIntSetting(context, Decoder.decode(new byte[]{}, new byte[]{})) > 0) {
            isMuzi = CacheDirs.ready;
        } else {
            isMuzi = RemoteConfig.getInstance().isEnabled();
        }
        computeRatio();
        // The same flag also selects which of two keys is passed along with the activity.
        AdHelper.showVideoOrReward(fragment.getActivity(), isMuzi, isMuzi ? Decoder.decode(new byte[]{}, new byte[]{}) : Decoder.decode(new byte[]{}, new byte[]{}), new Updatable() {
            // Choice keys are matched by hash first, as a string switch would be.
            private void handleChoice(String choice) {
                int branch;
                switch (choice.hashCode()) {
                    case 534847710:
                        if (choice.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                            branch = 1;
                            break;
                        }
                        // A string that shares the hash but differs still yields -1, so a
                        // collision falls to the default path.
                        branch = -1;
                        break;
                    case 534847711:
                        if (choice.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                            branch = 0;
                            break;
                        }
                        branch = -1;
                        break;
                    default:
                        branch = -1;
                        break;
                }
                // Branch 0 logs in when the cache is ready and otherwise shows dialogHelper;
                // branch 1 shows dialogHelper only when the cache is not ready and
                // Build.MANUFACTURER differs from a decoded name; an unmatched choice (-1) falls
                // back to showLogin.
                if (branch == 0) {
                    computeOffset(0.2776814553100151, 0.590593F);
                    if (AppFacade.isCacheReady()) {
                        showLogin();
                    } else {
                        dialogHelper.show();
                        computeOffset(0.05168279024616029, 0.8164434F);
                    }
                } else if (branch == 1) {
                    if (!AppFacade.isCacheReady() && !Decoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
                        scaleRatio(0.3755924769702059, 0.9671275338835555, Decoder.decode(new byte[]{}, new byte[]{}));
                        dialogHelper.show();
                    } else {
                        showLogin();
                    }
                } else {
                    showLogin();
                }
            }

            @Override
            public void update() {
                // Forwards to showDailyTip through the static bridge.
                triggerDailyTip(FeedAdapter2.this);
            }

            @Override
            public void onResult(boolean json, String errMsg) {
                // Neither result argument is read; the reply from the second service is routed
                // into handleChoice when it arrives.
                ServiceRegistry.getSecondService().sendMessage(Decoder.decode(new byte[]{}, new byte[]{}), choice -> handleChoice(choice));
                computeOffset(0.22570414899252567, 0.96773964F);
            }

            public static float scaleRatio(double base, double factor, String key) {
                return 0.6290028F;
            }

            public static void adjustRange(int start, int end) {}

            public static int computeOffset(double base, float factor) {
                return -510405157;
            }
        });
        computeFlag(-1430780185);
    }

    private void showLoginRate(){
        // A present but unavailable ninth service skips every prompt and logs in directly; a null
        // service falls through to the config checks.
        if (ServiceRegistry.getNinthService() != null && !ServiceRegistry.getNinthService().isAvailable()) {
            computeRatio();
            showLogin();
        } else {
            // An active remote config shows the option popup, whose status-1 choice later reaches
            // showAuthDialog; otherwise showAuthDialog runs at once.
            if (RemoteConfig.getInstance().isActive()) {
                showGuidePopup(1);
            } else {
                decodeTag();
                showAuthDialog();
            }
        }
    }

    private void triggerFollow(VideoViewHolder holder, VideoItem info, int position){
        // Returning while the favorite animation runs keeps repeated taps from toggling twice
        // mid-animation.
        if (info == null || info.getStar() == null||holder.favoriteAnimation.isAnimating()){
            return;
        }
        StarInfo star = info.getStar();
        decodeTag();
        star.setIslike(!star.isIslike());
        // Liking plays the animation; unliking cancels it and resets to frame 0, the same frame
        // bindItemView uses for unliked items.
        if (star.isIslike()){
            holder.favoriteAnimation.playAnimation();
        }else{
            computeFlag(-2001666048);
            holder.favoriteAnimation.cancelAnimation();
            holder.favoriteAnimation.setFrame(0);
        }
        boolean like = star.isIslike();
        // The count moves by one and is clamped at zero: unliking at count 0 gives max(0, -1) = 0.
        star.setCount(Math.max(0, like? star.getCount()+1 : star.getCount()-1));
        holder.timeText.setText(AmountFormatter.formatPlain(info.getStar().getCount()));
        decodeTag();
        // Persists the new state by item id before the bus event is posted.
        DataManager.getInstance().updateStar(info.getId(), info.isTmpLocalData());
        // One ReadCursor is created lazily and the same instance is reset, filled and posted on
        // each toggle, so a subscriber that keeps it sees later values.
        if (mLike == null){
            mLike = new ReadCursor();
        }
        mLike.reset();
        computeRatio();
        mLike.index = position;
        mLike.offset = info.getId();
        mLike.dirty = info.getStar().isIslike();
        EventBusProvider.getInstance().post(new BusEvent(Decoder.decode(new byte[]{}, new byte[]{}), mLike));
    }

    public FeedAdapter2(Context context, FragmentManager fm, Fragment fragment) {
        super(context, fm);
        computeFlag(924318400);
        this.fragment = fragment;
        // If the top inset is 24 px and dpToPx(15) gives 45 px, the margin is 69 px.
        marginOffset = ScreenUtils2.getTopInset() + DensityUtils.dpToPx(15.0F);
    }

    public static void triggerDailyTip(FeedAdapter2 feedAdapter2) {
        feedAdapter2.showDailyTip();
    }

    public static void triggerAuthDialog(FeedAdapter2 adapter) {
        adapter.showAuthDialog();
    }

    /**
     * When the remote config allows it, shows the tip toast unless the stored count for today is
     * already above 2.
     */
    private void showDailyTip() {
        if (RemoteConfig.getInstance().isShown()) {
            computeRatio();
            Context sTtMToastConfig = context;
            String date = new SimpleDateFormat(Decoder.decode(new byte[]{}, new byte[]{})).format(new Date());
            // Today's formatted date is stripped from the stored string; if the remainder is all
            // digits it is the count, otherwise the count is 0.
            String place = PrefsHelper.getString(sTtMToastConfig, Decoder.decode(new byte[]{}, new byte[]{}), "").replace(date, "");
            try {
                computeRatio();
                boolean isFollow = !TextUtils.isEmpty(place) && TextUtils.isDigitsOnly(place);
                int num = isFollow ? Integer.valueOf(place) : 0;
                // With a remainder of "2", num is 2, the toast shows and 3 is stored; the next
                // call reads 3 and returns.
                if (num > 2) {
                    return;
                }
                // The toast is built once and reused; gravity 17 is Gravity.CENTER.
                if (toast == null) {
                    toast = new Toast(sTtMToastConfig);
                    computeRatio();
                    toast.setGravity(17, 0, 0);
                }

                toast.setDuration(Toast.LENGTH_LONG);
                View layout = LayoutInflater.from(sTtMToastConfig).inflate(ResourceIds2.LayoutsA.toastLayout, null);
                decodeTag();
                toast.setView(layout);
                toast.show();
                // Stores the date together with the incremented count, so the next read on the
                // same date strips the date back to the digits.
                PrefsHelper.putString(sTtMToastConfig, Decoder.decode(new byte[]{}, new byte[]{}), String.format(Decoder.decode(new byte[]{}, new byte[]{}),date,num+1));
            } catch (Exception e) {
                return;
            }
            computeFlag(47140674);
        }
    }

    public static String decodeTag() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeFlag(int argCount) {
        return 393392838;
    }

    private void showGuidePopup(int type) {
        if (popup == null) {
            decodeTag();
            popup = new BottomOptionDialog();
            // The callback is attached only when the popup is first created.
            popup.setCallback(new BottomOptionDialog.Callback2() {
                @Override
                public void onSelected(int status) {
                    // Only status 1 continues to showAuthDialog.
                    if (status == 1) {
                        triggerAuthDialog(com.lannorel.lekanxiangshua.FeedAdapter2.this);
                    }
                    computeWeight(Decoder.decode(new byte[]{}, new byte[]{}), -5989032804084564338L);
                }

                public static boolean checkRange(long value, double factor) {
                    return false;
                }

                public static double computeWeight(String key, long seed) {
                    return 0.5572420753100585;
                }

                public static String joinTags(String first, String second) {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

                public static float baseScale() {
                    return 0.23687094F;
                }
            });
        }
        decodeTag();
        // Shows only while the fragment manager is alive and the popup is not already added, so a
        // second tap does not add the same dialog again.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !popup.isAdded()) {
            popup.showByClassName(fragmentManager);
        }
    }

    private BottomOptionDialog popup;

    public static double computeRatio() {
        return 0.8135294974530437;
    }

    @Override
    public void bindItemView(VideoViewHolder holder, int position) {
        ConstraintSet constraintSet = VideoViewHolder.getConstraintSet(holder);
        computeRatio();
        // The layout is applied before the item is looked up, so it is set even when the item is
        // null.
        constraintSet.setVisibility(holder.loadingAnimation.getId(), CacheDirs.debug ? View.VISIBLE : View.GONE);
        VideoViewHolder.getConstraintSet(holder).setMargin(holder.moreButton.getId(), ConstraintSet.TOP, marginOffset);
        computeFlag(983223788);
        VideoViewHolder.getConstraintSet(holder).applyTo(VideoViewHolder.getRootLayout(holder));
        VideoItem info = items.get(position);
        // A null entry returns here, leaving the holder's text, cover and click handlers as they
        // were from its previous binding.
        if (info == null) {
            return;
        }
        decodeTag();
        holder.titleText.setText("@" + info.getNickname());
        holder.subtitleText.setText(info.getTitle());
        if (!StringUtils.isEmpty(info.getDetailcover())) {
            image.ImageLoader.with(context).load(info.getDetailcover()).into(holder.coverImage);
        }
        computeFlag(40032166);
        if (info.getStar() != null) {
            holder.timeText.setText(AmountFormatter.formatPlain(info.getStar().getCount()));
            // Liked items show frame 47 and others frame 0, matching the frames triggerFollow
            // leaves behind.
            int frame = info.getStar().isIslike() ? 47 : 0;
            computeFlag(-1325431857);
            holder.favoriteAnimation.setFrame(frame);
        }
        decodeTag();
        holder.moreButton.setImageResource(info.isMute() ? ResourceIds2.Icons.muteIcon : ResourceIds2.Icons.unmuteIcon);
        computeRatio();
        // Both the count text and the favorite animation toggle the like through triggerFollow.
        ViewUtils.setOnClick(holder.timeText, () -> {
            triggerFollow(holder, info, position);
            decodeTag();
        });
        ViewUtils.setOnClick(holder.favoriteAnimation, () -> {
            triggerFollow(holder, info, position);
            computeRatio();
        });
        computeRatio();
        ViewUtils.setOnClick(holder.moreButton, () -> {
            // Mute flips on the item itself, so the icon chosen on the next bind matches.
            info.setMute(!info.isMute());
            int icon;
            if (info.isMute()) {
                computeRatio();
                icon = ResourceIds2.Icons.muteIcon;
            } else {
                icon = ResourceIds2.Icons.unmuteIcon;
            }
            holder.moreButton.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), icon, null));
            // The listener is optional; without it only the icon changes.
            if (itemListener != null) {
                itemListener.setMute(info.isMute());
            }
            computeRatio();
        });
        ViewUtils.setOnClick(holder.loadingAnimation, () -> showLoginRate());
    }

    @Override
    public VideoViewHolder createItemView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the list attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.feedItemLayout, parent, false);
        decodeTag();
        return new VideoViewHolder(this, view);
    }
    /**
     * Cursor reused for every like event posted by triggerFollow.
     */
    private ReadCursor mLike;

    /**
     * Tip toast, created on the first showDailyTip call that passes the count check.
     */
    private Toast toast;
}
