/*
 * Loads and shows rewarded video ads through TTAdSdk's mediation layer, and turns each stage into
 * report events and DrawAdListener callbacks. handleEvent and onChanged pass this adapter to an
 * AdCache as its loader. load requests an ad and returns an IdHolder once the video is cached.
 * deliver shows the held ad with a per-show interaction listener. That listener fills the shared
 * reportBuilder with the shown and best bid data. The adShowing flag decides which builder
 * reportError reports through.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.ActivityTracker;
import com.lannorel.lekanxiangshua.AdHelper;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdErrorCode;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.lannorel.lekanxiangshua.AppConfig;

import java.util.Locale;
import java.util.Map;

import app.ads.ByteDecoder;

/**
 * 激励广告适配器
 */
public class RewardVideoAdapter2 extends AdReporter
        implements StateListener, EventHandler, AdCache.AdLoader<IdHolder<TTRewardVideoAd>, DrawAdListener> {

    /**
     * Set true in onAdShow and cleared in onVideoError; while true, reportError reports through
     * rewardRequest instead of reportBuilder.
     */
    private boolean adShowing;
    /**
     * Created in deliver only when the template flag asks for tips, so it can stay null and every
     * use checks for null first; each qualifying deliver replaces the previous instance.
     */
    private FloatingViewManager rewardTips;
    /**
     * Built like reportBuilder but with playAgain(true); it is used only by reportError while
     * adShowing is set.
     */
    private final AdEventBuilder rewardRequest;
    /**
     * Cache keyed by channel, type 4 and ad id; the ad id is never null here.
     */
    private final AdCache<IdHolder<TTRewardVideoAd>, DrawAdListener> adPresenter;

    public RewardVideoAdapter2(AdRequest adSource, AdInfo2 requestSource, Activity activity) {
        // reportBuilder is an inherited field assigned here. Type 4 is passed everywhere in this
        // class: both builders, the cache, setAdType, incrementShowCount and recordPlatformBind.
        super(adSource, requestSource, activity, true);
        (this.reportBuilder = AdEventBuilder.create(
                adSource, 4, this.getSourceInfo())).extValue(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        this.rewardRequest = AdEventBuilder.create(
                adSource, 4, this.getSourceInfo()).playAgain(true);
        String channel = this.getSourceInfo().getChannel();
        String adId = this.getSourceInfo().getAdId();
        // A missing ad id becomes an empty string so the cache always receives a non-null key.
        if (adId == null) {
            adId = "";
        }
        this.adPresenter = new AdCache<IdHolder<TTRewardVideoAd>, DrawAdListener>(
                channel,
                4,
                adId
        );
        this.requestInfo.setAdType(4);
    }


    @Override
    public void load(final AdCache.AdLoadCallback<IdHolder<TTRewardVideoAd>> adLoadCallback) {
        // Without a live activity no ad can be created, so the request fails at once; the callback
        // is told only if one was given.
        Activity activity = getActivity();
        if (activity == null) {
            if (adLoadCallback != null) {
                adLoadCallback.onError(
                        AdErrorCode.REWARD_VIDEO_LOAD_ERROR.getErrorCode(),
                        ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The holder's id travels in the slot's ext field and later keys applyBiddingInfo,
        // resolveRequestId and BiddingTracker for this ad.
        final IdHolder<TTRewardVideoAd> holder = new IdHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // 设置奖励数量和名称
        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        TemplateParamsBuilder.buildTemplateParams(reportBuilder.getType()))
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0f)
                .setUseSurfaceView(false);
        // Reward amount and name are set only for a positive amount; with zero or less the slot
        // carries no reward settings.
        if (adConfig.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(adConfig.getRewardAmount())
                    .setRewardName(adConfig.getRewardName());
        }

        // Any non-zero configured orientation maps to 2 and zero maps to 1. For example,
        // getOrientation() 0 gives 1, and 3 gives 2.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(adConfig.getOrientation() != 0 ? 2 : 1)
                .setUserID(SdkBootstrap.getInstance().getDeviceId())
                .setMediationAdSlot(slotBuilder.build())
                .setExt(holder.getId())
                .build();

        // Success is signalled only from onRewardVideoCached(TTRewardVideoAd), so the caller gets
        // the ad after its video is cached; onRewardVideoAdLoad and the no-argument cached
        // overload do nothing.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The session tracker is restarted before the failure is passed on.
                RewardVideoAdapter2.this.releaseAd();
                if (adLoadCallback != null) {
                    AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    // The message is formatted in the default locale from the error's own message,
                    // the SDK code and the SDK message.
                    adLoadCallback.onError(errorCode.getErrorCode(),
                            String.format(Locale.getDefault(), ByteDecoder.decode(new byte[]{}, new byte[]{}),
                                    errorCode.getMessage(), code, message));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                // The ad is stored in the holder only when a callback exists; with no callback the
                // cached ad is dropped.
                if (adLoadCallback != null) {
                    holder.setValue(rewardVideoAd);
                    adLoadCallback.onLoaded(getSourceInfo().getAdId(), holder);
                }
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    @Override
    public void deliver(final IdHolder<TTRewardVideoAd> idHolder, final DrawAdListener drawAdListener) {
        // The session tracker is restarted before every show attempt, including attempts that fail
        // below.
        this.releaseAd();
        Activity activity = getActivity();
        if (activity == null) {
            // There are three failure paths, each reported through reportError: no activity gives
            // LOAD_ERROR, an empty holder gives UNKNOWN_ERROR, and a missing or unready mediation
            // manager gives NOT_READY.
            AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
            reportError(errorCode.getErrorCode(), errorCode.getMessage(), drawAdListener);
            return;
        }
        AdConfig template = SdkBootstrap.getInstance().getModel();
        if (template != null) {
            AppConfig adTemplate = template.getTemplate();
            // Calling equals on the literal keeps this false when the flag is null.
            if (adTemplate != null && "1".equals(adTemplate.getShowRewardVideoTips())) {
                rewardTips = new FloatingViewManager(activity);
                rewardTips.start();
            }
        }
        TTRewardVideoAd ttRewardVideoAd = idHolder.getValue();
        if (ttRewardVideoAd != null) {
            MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();
            if (mediationManager != null && mediationManager.isReady()) {
                // Bid data is recorded from the manager before the show starts.
                BiddingTracker.updateEcpm(idHolder, mediationManager.getBestEcpm(), mediationManager.getCacheList());
                // The listener is attached before showRewardVideoAd so that onAdShow is not
                // missed; it always carries reportBuilder.
                ttRewardVideoAd.setRewardAdInteractionListener(
                        createInteractionListener(reportBuilder, idHolder, drawAdListener));
                ttRewardVideoAd.showRewardVideoAd(activity);
            } else {
                AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_NOT_READY;
                reportError(errorCode.getErrorCode(), errorCode.getMessage(), drawAdListener);
            }
        } else {
            AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            reportError(errorCode.getErrorCode(), errorCode.getMessage(), drawAdListener);
        }
    }

    @Override
    public void handleEvent(@NonNull ResultCallback loadCallback) {
        this.adPresenter.loadWithCallback(this, loadCallback);
    }

    @Override
    public void onChanged(@NonNull DrawAdListener drawAdListener, boolean forceReload) {
        reportAction(reportBuilder, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
        startCountdown();
        if (!forceReload) {
            this.adPresenter.close();
        }
        this.adPresenter.loadWithListener(this, drawAdListener);
    }

    @Override
    public void onAttach(@NonNull DrawAdListener drawAdListener) {
        onChanged(drawAdListener, true);
    }

    @Override
    public void onDetach(DrawAdListener drawAdListener) {
    }

    @Override
    public void reportError(int i, String s, DrawAdListener drawAdListener) {
        // The builder choice ties the error to the current show state.
        reportAction(this.adShowing ? this.rewardRequest : this.reportBuilder,
                ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), s);
        releaseAd();
        if (drawAdListener != null) {
            // Listener notification comes last, after the report and the tracker restart.
            drawAdListener.onError(i, s);
        }
    }

    /**
     * Destroys only the mediation manager and ignores a null ad or manager; it is called after
     * close or a video error, after which the ad cannot be shown again.
     */
    private void destroyAd(TTRewardVideoAd ttRewardVideoAd) {
        if (ttRewardVideoAd != null) {
            MediationRewardManager mediationManager = ttRewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    private void releaseAd() {
        // sessionTracker is inherited and may be null, so the restart is skipped in that case.
        if (this.sessionTracker != null) {
            this.sessionTracker.start();
        }
    }

    // ==================== 广告交互监听器 ====================

    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(
            final AdEventBuilder builder, final IdHolder<TTRewardVideoAd> idHolder, final DrawAdListener drawAdListener) {
        // The ad is read once when the listener is built, so later changes to the holder do not
        // affect it.
        final TTRewardVideoAd ad = idHolder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Marks the show as active, then fills the builder with the actually shown bid,
                // the best bid and the activity info before reporting the exposure.
                RewardVideoAdapter2.this.adShowing = true;
                Activity activity = ActivityTracker.getInstance().getTopActivity();

                // SDK 实际展示的 ecpm
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getShowEcpmFromRewardVideo(ad);
                String channel = null;
                String slotId = null;
                String ecpm = null;
                // When no show data exists, channel, slotId and ecpm stay null and are still
                // passed to applyBiddingInfo, setRequestInfo and recordDisplay.
                if (showEcpm != null) {
                    channel = AppUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    slotId = showEcpm.getSlotId();
                    ecpm = showEcpm.getEcpm();
                    // Platform and code id are overwritten only for a non-empty channel, while
                    // ecpm is set whenever show data exists.
                    if (!AppUtils2.isNullOrEmpty(channel)) {
                        builder.platform(channel).codeId(slotId).extValue(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    builder.ecpm(ecpm);
                }
                RewardVideoAdapter2.this.applyBiddingInfo(idHolder.getId(), showEcpm, channel);
                String reqId = RewardVideoAdapter2.this.resolveRequestId(idHolder.getId(), showEcpm, channel);
                builder.requestId(reqId);

                // 回填竞价优势信息（loadXxx 字段）
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getBestEcpmFromRewardVideo(ad);
                // The load fields describe the best bid, which can differ from the one shown; they
                // are filled only when the SDK reports it.
                if (bestEcpm != null) {
                    String bestChannel = AppUtils2.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    String bestReqId = RewardVideoAdapter2.this.resolveRequestId(idHolder.getId(), bestEcpm, bestChannel);
                    builder.loadRequestId(bestReqId)
                            .loadCodeId(bestEcpm.getSlotId())
                            .loadPlatform(bestChannel)
                            .loadEcpm(bestEcpm.getEcpm());
                }

                // The same params map goes to the builder and to BiddingTracker.finishSession, so
                // both see identical activity data.
                Map<String, Object> params = AdHelper.buildActivityParams(activity, builder.getPlatform());
                builder.collectInfo(params);
                BiddingTracker.finishSession(idHolder, reqId, ecpm, params);
                RewardVideoAdapter2.this.setRequestInfo(reqId, slotId, ecpm, channel);
                AdEventTracker.getInstance().recordDisplay(reqId, 0, ecpm, channel);
                RewardVideoAdapter2.this.reportAction(builder, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                TemplateParamsBuilder.saveTemplateCache(builder.getType(), channel, ecpm);
                AdSelector.incrementShowCount(4);
                if (drawAdListener != null) {
                    drawAdListener.onAdExposed(RewardVideoAdapter2.this.requestInfo);
                }
                // Tips appear only after the SDK confirms the show.
                if (RewardVideoAdapter2.this.rewardTips != null) {
                    RewardVideoAdapter2.this.rewardTips.show();
                }
            }

            @Override
            public void onAdClose() {
                // The close is reported before the listener hears onRenderChanged(false), then the
                // tips stop and the ad is destroyed.
                RewardVideoAdapter2.this.reportAction(builder,
                        ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (drawAdListener != null) {
                    drawAdListener.onRenderChanged(false, RewardVideoAdapter2.this.requestInfo);
                }
                if (RewardVideoAdapter2.this.rewardTips != null) {
                    RewardVideoAdapter2.this.rewardTips.stop();
                }
                RewardVideoAdapter2.this.destroyAd(ad);
            }

            @Override
            public void onAdVideoBarClick() {
                RewardVideoAdapter2.this.reportAction(builder,
                        ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Show data is read again at click time to find the channel, and the request id is
                // resolved the same way as in onAdShow.
                MediationAdEcpmInfo clickEcpm = AdEcpmUtils.getShowEcpmFromRewardVideo(ad);
                String channel = null;
                if (clickEcpm != null) {
                    channel = AppUtils2.resolveChannel(clickEcpm.getSdkName(), clickEcpm.getCustomSdkName());
                }
                String clickReqId = RewardVideoAdapter2.this.resolveRequestId(idHolder.getId(), clickEcpm, channel);
                AdEventTracker.getInstance().recordClick(clickReqId, 0, channel);
                // When the channel matches this constant, the bind is recorded under requestInfo's
                // second channel instead of the channel itself.
                if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                    SdkBootstrap.getInstance().recordPlatformBind(
                            RewardVideoAdapter2.this.requestInfo.getSecondChannel(), 4);
                } else {
                    SdkBootstrap.getInstance().recordPlatformBind(channel, 4);
                }
                if (drawAdListener != null) {
                    drawAdListener.onAdClicked(RewardVideoAdapter2.this.requestInfo);
                }
            }

            @Override
            public void onVideoError() {
                // Clearing adShowing first makes reportError use reportBuilder, not rewardRequest,
                // when this listener was built with reportBuilder.
                if (RewardVideoAdapter2.this.reportBuilder == builder) {
                    RewardVideoAdapter2.this.adShowing = false;
                }
                AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // reportError also restarts the session tracker and notifies the listener;
                // dismissing the tips and destroying the ad follow.
                RewardVideoAdapter2.this.reportError(errorCode.getErrorCode(), errorCode.getMessage(), drawAdListener);
                if (RewardVideoAdapter2.this.rewardTips != null) {
                    RewardVideoAdapter2.this.rewardTips.dismiss();
                }
                RewardVideoAdapter2.this.destroyAd(ad);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported and the listener is not told.
                RewardVideoAdapter2.this.reportAction(builder,
                        ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                // 奖励回调在 onRewardArrived 中处理
            }

            @Override
            public void onSkippedVideo() {
                // A skip reports an event, tells the listener onAdRendered and resets the tips
                // instead of stopping them.
                RewardVideoAdapter2.this.reportAction(builder,
                        ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (drawAdListener != null) {
                    drawAdListener.onAdRendered(RewardVideoAdapter2.this.requestInfo);
                }
                if (RewardVideoAdapter2.this.rewardTips != null) {
                    RewardVideoAdapter2.this.rewardTips.reset();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Only the validity flag is forwarded; rewardType and extraInfo are ignored.
                if (drawAdListener != null) {
                    drawAdListener.onStateChanged(isRewardValid, RewardVideoAdapter2.this.requestInfo);
                }
            }
        };
    }
}
