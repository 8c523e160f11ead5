/*
 * Adapter for the episode unlock row. Clicking the row's container sets the unlocking flag, shows
 * an unlocking title, zeroes the selected episode's remaining time and starts a rewarded ad
 * through ServiceRegistry's third service. RemoteConfig2 picks the ad call: retry count 1 uses
 * onAdCompleted with a headline and text; otherwise style 3 uses onAdSkipped and any other style
 * uses onAdPaused. Each ad path calls finishUnlock from its result callback. bindPayload handles
 * partial refreshes and shows a countdown while time remains.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import StringCodec.StringDecoder2;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.RemoteConfig2;
import app.ads.ToastHelper;
import app.ads.ServiceRegistry;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.ResourceIds2;

public class EpisodeUnlockAdapter extends BaseEpisodeAdapter<TabViewHolder> {

    /**
     * Held weakly so the adapter does not keep the activity alive. unlockWithAd checks that it is
     * still present before building ad options.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set to true on each click and read through isUnlocking. Within this class only the
     * constructor assigns false.
     */
    private boolean unlocking = false;

    public EpisodeUnlockAdapter(Context context, FragmentManager fragmentManager, Activity activity) {
        super(context, fragmentManager);
        idSeed();
        unlocking = false;
        hashOf(0.7222002120200932, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public TabViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.ITEM_EPISODE_UNLOCK, parent, false);
        decodedLabel(0.3697373663487109, -1144066789);
        return new TabViewHolder(this, view);
    }

    @Override
    public void bindItemView(TabViewHolder holder, int position) {
        // A click listener is attached on every bind, and the lambda captures the holder being
        // bound.
        ViewUtils.setOnClick(TabViewHolder.getContainer(holder), () -> {
            onUnlockClick(holder);
        });
        decodedLabel(0.2355042134231362, -450984331);
    }

    private void onUnlockClick(TabViewHolder holder) {
        unlocking = true;
        idSeed();
        // The title changes before the ad flow starts, so the row shows feedback at once.
        TabViewHolder.getTitleView(holder).setText(context.getString(ResourceIds2.Strings.UNLOCKING));

        // The selection is cast to VideoItem. A null selection skips the reset, but the ad flow
        // still runs.
        VideoItem episode = (VideoItem) getSelectedItem();
        if (episode != null) {
            // With zero remaining time, bindPayload shows the unlocking text instead of a
            // countdown.
            episode.setRemainTime(0);
        }

        unlockWithAd();
        hashOf(0.2867874224069976, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void unlockWithAd() {
        // If the activity was never set or has been collected, no ad can be shown, so the unlock
        // completes at once.
        if (activityRef == null || activityRef.get() == null) {
            idSeed();
            finishUnlock();
            return;
        }

        idSeed();
        AdConfigBuilder optBuilder = new AdConfigBuilder(activityRef.get());

        // One reward listener is shared by the onAdCompleted and onAdPaused paths. onRewardMessage
        // only shows a toast. onRewardResult finishes the unlock whatever its success flag says.
        AdListeners.RewardVideoListener listener = new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardMessage(String s) {
                ToastHelper.showToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                rewardScale(0.167557F, true, 0.96160984F, 0.86848336F);
            }

            @Override
            public void onRewardResult(boolean b, String s) {
                finishUnlock();
            }

            public static int rewardCode(boolean flag, double value, float factor) {
                return 1061861731;
            }

            public static float rewardScale(float value, boolean flag, float min, float max) {
                return 0.3075046F;
            }
        };

        decodedLabel(0.2211931309039319, -589172360);
        // Retry count 1 selects the headline-and-text setup. Any other value falls through to the
        // style branch: for example, retry 0 with style 2 sets dynamic mode and then calls
        // onAdPaused.
        if (RemoteConfig2.getInstance().getRetryCount() == 1) {
            optBuilder.setHeadlineAndText(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ServiceRegistry.getThirdService().onAdCompleted(optBuilder, listener);
        } else {
            hashOf(0.5552463463817089, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            optBuilder.setHeadline(RemoteConfig2.getInstance().describeStyle());
            int colorInt = RemoteConfig2.getInstance().getStyle();
            // Style 2 only turns on dynamic mode and then still goes through onAdPaused. Style 3
            // goes through onAdSkipped without dynamic mode.
            if (colorInt == 2) {
                optBuilder.setDynamicMode(true);
            }
            idSeed();
            if (colorInt == 3) {
                // This path uses its own interaction listener instead of the reward listener.
                // onAdShow only shows a toast.
                ServiceRegistry.getThirdService().onAdSkipped(optBuilder,
                        new AdListeners.InteractionListener() {
                            @Override
                            public void onAdShow() {
                                ToastHelper.showToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                showScale(true, 0.95380735F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onInteractionChanged(boolean b) {
                                // The unlock finishes for either value of the flag.
                                finishUnlock();
                            }

                            public static boolean isShown(boolean flag) {
                                return true;
                            }

                            public static String adLabel() {
                                return StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }

                            public static float showScale(boolean flag, float value, String label) {
                                return 0.91252226F;
                            }

                            public static double showRatio(double value, long time, float min, float max) {
                                return 0.08621521675908894;
                            }

                            public static String describe(double value) {
                                return StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                        });
            } else {
                decodedLabel(0.8760173136985936, 1457734758);
                ServiceRegistry.getThirdService().onAdPaused(optBuilder, listener);
            }
        }
    }

    @Override
    public void bindPayload(@NonNull @MarkerAnnotation TabViewHolder holder, int position, Object payload) {
        // Only a String payload equal to the decoded key, with a non-null context, updates the
        // title. Any other payload leaves the view as it is.
        if (payload instanceof String) {
            decodedLabel(0.5776192325534067, -1758624671);
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(payload) && context != null) {
                VideoItem episode = items.get(position);
                if (episode == null) return;

                // For example, a remaining time of 15 is formatted into the UNLOCK_COUNTDOWN
                // string. At 0 or below, the fixed unlocking text is shown instead.
                if (episode.getRemainTime() > 0) {
                    TabViewHolder.getTitleView(holder).setText(String.format(context.getString(ResourceIds2.Strings.UNLOCK_COUNTDOWN), episode.getRemainTime()));
                } else {
                    TabViewHolder.getTitleView(holder).setText(context.getString(ResourceIds2.Strings.UNLOCKING));
                }
            }
        }
        idSeed();
    }

    public boolean isUnlocking() {
        return unlocking;
    }

    /**
     * Returns a fixed value and takes no input.
     */
    public static long idSeed() {
        return 2168551147535696107L;
    }

    public static String decodedLabel(double value, int code) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static int hashOf(double value, String label) {
        return -1481423971;
    }
}
