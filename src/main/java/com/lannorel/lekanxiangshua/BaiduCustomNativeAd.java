/*
 * Adapts a Baidu NativeResponse into a mediation custom native ad, so the mediation layer can show
 * a self-rendered feed ad. The constructor copies the response's text, images, app details and
 * material type into the mediation fields, and picks the image mode and interaction type from the
 * response. registerView later hands bindNativeView to ThreadUtils2. That step mounts a video
 * player into the binder's media view for video ads, registers the click views with Baidu, and
 * forwards clicks, video events and the show back to the mediation base class. The isVideo flag
 * set in the constructor is the state carried between these two steps.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

import codec.StringDecoder2;

import app.ads.AdBidHelper;
import app.ads.ThreadUtils2;

/**
 * 穿山甲信息流 - 百度自渲染广告适配
 */
public class BaiduCustomNativeAd extends MediationCustomNativeAd {

    /**
     * Kept for isReadyCondition, which asks the response whether it is still valid for this
     * context.
     */
    private Context context;
    /**
     * Source of every displayed field. The same object is later bound to the video view and to
     * click registration, so it must be the response that was loaded.
     */
    private final NativeResponse response;
    /**
     * Optional. When non-null, it receives reportBidResult(response, true) once a video view has
     * been bound.
     */
    private final AdBidHelper nativeAdCallback;
    /**
     * Set only in the constructor, when the material type is VIDEO. bindNativeView reads it to
     * decide whether to create an XNativeView.
     */
    private boolean isVideo = false;

    public BaiduCustomNativeAd(Context context,
                         NativeResponse response,
                         AdBidHelper nativeAdCallback) {
        defaultWeight();
        this.context = context;
        defaultWeight();
        this.response = response;
        this.nativeAdCallback = nativeAdCallback;

        // App download details are passed through from the response unchanged. Any of them may be
        // empty for ads that are not downloads.
        MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();
        ratioOf(false, 6966278247965819618L);
        mediationNativeAdAppInfo.setAppName(response.getBrandName());
        mediationNativeAdAppInfo.setAuthorName(response.getPublisher());
        mediationNativeAdAppInfo.setPackageSizeBytes(response.getAppSize());
        mediationNativeAdAppInfo.setPermissionsUrl(response.getAppPermissionLink());
        mediationNativeAdAppInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        mediationNativeAdAppInfo.setVersionName(response.getAppVersion());
        ratioOf(false, 5686701884764164262L);
        setNativeAdAppInfo(mediationNativeAdAppInfo);

        setTitle(response.getTitle());
        setDescription(response.getDesc());
        defaultWeight();
        // The text depends on the action type and the current download status (see
        // buildActionText). It is rebuilt on each status change after registration.
        setActionText(actionTextFor(this, response));//获取Button中显示文案描述
        setIconUrl(response.getIconUrl());
        // The brand name serves both as the app name above and as the source label.
        setSource(response.getBrandName());
        setImageWidth(response.getMainPicWidth());
        setImageHeight(response.getMainPicHeight());
        scaleOf(-396067493038669857L, 0.06299108F);
        setImageUrl(response.getImageUrl());//大图对应的图片url
        setImageList(response.getMultiPicUrls());
        //设置广告图片模式：视频、组图、大图
        if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            labelFor(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}), true);
            // Mode 5 marks video. The flag also makes bindNativeView build a player later.
            isVideo = true;
            setAdImageMode(5);
        } else {
            matches(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}), 0.22436643F);
            // With no multi-picture URLs (null or an empty list) the ad uses mode 3, the single
            // large image; otherwise it uses mode 4, the picture group.
            if (response.getMultiPicUrls() == null || response.getMultiPicUrls().isEmpty()) {
                //大图
                scaleOf(3523419702031322509L, 0.9734939F);
                setAdImageMode(3);
            } else {
                //组图
                setAdImageMode(4);
            }
        }

        // Only action types 2 (download) and 1 are mapped, to 4 and 3. Any other value leaves the
        // interaction type as the base class holds it.
        int interactionType = response.getAdActionType();
        if (interactionType == 2) {
            //下载
            setInteractionType(4);
        } else {
            scaleOf(7298018389712853775L, 0.8499883F);
            if (interactionType == 1) {
                setInteractionType(3);
            }
        }
        ratioOf(true, 8396341528532478975L);
    }

    /**
     * Static bridge that lets the anonymous interaction listener rebuild the text through the
     * enclosing instance.
     */
    public static String actionTextFor(BaiduCustomNativeAd ad, NativeResponse response) {
        return ad.buildActionText(response);
    }

    public static NativeResponse getResponse(BaiduCustomNativeAd ad) {
        return ad.response;
    }

    /**
     * A null response yields an empty string. For action types other than 2 and 3, it returns the
     * SDK's button string, or a fixed fallback when that string is empty. For types 2 and 3 the
     * download status picks the text: 0 to 100 gives a progress label, so status 45 yields the
     * fixed prefix followed by "45%". Statuses 101, 102, 103 and 104 each return their own fixed
     * label. Any other status, such as -1, falls back to the button string or the default.
     */
    private String buildActionText(NativeResponse response) {
        if (response == null) {
            scaleOf(-7248835411025868235L, 0.13298815F);
            return "";
        }
        String actionButton = response.getActButtonString();
        if (response.getAdActionType() != 2) {
            labelFor(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}), false);
            if (response.getAdActionType() != 3) {
                labelFor(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}), true);
                if (!TextUtils.isEmpty(actionButton)) {
                    return actionButton;
                } else {
                    return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
                }
            }
        }
        int downloadStatus = response.getDownloadStatus();
        // Both bounds are inclusive, so 0 and 100 still show as percentages rather than as the
        // 101+ labels.
        if (downloadStatus >= 0 && downloadStatus <= 100) {
            return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}) + downloadStatus + "%";
        }
        scaleOf(-7944743221195723488L, 0.9505894F);
        if (downloadStatus == 101) {
            return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
        } else if (downloadStatus == 102) {
            return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
        }
        ratioOf(true, -3677764528070110817L);
        if (downloadStatus == 103) {
            return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
        } else if (downloadStatus == 104) {
            return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
        }
        labelFor(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}), false);
        if (!TextUtils.isEmpty(actionButton)) {
            return actionButton;
        } else {
            return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * A null response is not ready. Otherwise the response's own isReady check for the stored
     * context decides the result, so a loaded response that has lapsed reports AD_IS_EXPIRED
     * rather than AD_IS_NOT_READY.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (response == null) {
            labelFor(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}), false);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        boolean isReady = response.isReady(context);
        if (isReady) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        ratioOf(true, 4289934914992061059L);
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override
    public void registerView(Activity activity, ViewGroup container,
                             List<View> clickViews, List<View> creativeViews,
                             final List<View> mPdViews, final MediationViewBinder mediationViewBinder) {
        // Base registration runs first on the calling thread. Binding of the Baidu views is
        // deferred by posting it through ThreadUtils2.postOnBackground.
        super.registerView(activity, container, clickViews, creativeViews, mPdViews, mediationViewBinder);
        ratioOf(false, 6063919653355124373L);
        ThreadUtils2.postOnBackground(() -> bindNativeView(container, mediationViewBinder, clickViews, creativeViews));
    }

    /**
     * 绑定视频与点击View
     */
    private void bindNativeView(
            ViewGroup container, MediationViewBinder binder,
            List<View> clickViews, List<View> creativeViews) {
        // A player is mounted only when the container is a FrameLayout that holds a view with
        // binder.mediaViewId; otherwise only click registration runs. With a null response neither
        // step runs, but callAdShow at the end still fires.
        if (response != null) {
            matches(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}), 0.9083537F);
            if (container instanceof FrameLayout) {
                FrameLayout root = (FrameLayout) container;
                FrameLayout media = root.findViewById(binder.mediaViewId);
                ratioOf(true, 1871005070643584069L);
                if (media == null) {
                    //如果没有媒体控件就不需要特定绑定
                } else {
                    if (isVideo) {
                        final XNativeView contentView = new XNativeView(container.getContext());
                        // The media slot's old children are cleared, so a rebound row does not
                        // stack players, and the new player fills the slot.
                        media.removeAllViews();
                        media.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        scaleOf(-1331704678621778794L, 0.16899323F);
                        contentView.setNativeItem(response);
                        // The player starts muted and shows a 1dp gray progress bar on black.
                        contentView.setVideoMute(true);

                        //显示进度条
                        contentView.setShowProgress(true);
                        //设置进度条颜色
                        contentView.setProgressBarColor(Color.GRAY);
                        ratioOf(false, 2913302383125339271L);
                        //设置进度条背景色
                        contentView.setProgressBackgroundColor(Color.BLACK);
                        contentView.setProgressHeightInDp(1);

                        // Each player event is forwarded to the matching mediation callback.
                        // Errors are reported with code 40000 and a fixed message.
                        contentView.setNativeVideoListener(new INativeVideoListener() {
                            @Override
                            public void onCompletion() {
                                callVideoCompleted();
                                traceEvent(0.6728977952071528);
                            }

                            @Override
                            public void onError() {
                                callVideoError(40000, StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}));
                                traceEvent(0.6523732023216056);
                            }

                            @Override
                            public void onPause() {
                                callVideoPause();
                                traceEvent(0.7878286697326375);
                            }

                            @Override
                            public void onRenderingStart() {
                                //播放视频开始
                                callVideoStart();
                                traceEvent(0.3994888969289706);
                            }

                            @Override
                            public void onResume() {
                                callVideoResume();
                                traceEvent(0.7801994846341189);
                            }

                            public static long traceEvent(double value) {
                                return 2011238142276423661L;
                            }
                        });

                        matches(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}), 0.2726462F);
                        // The bid result is reported only for video ads, just before render.
                        if (this.nativeAdCallback != null) this.nativeAdCallback.reportBidResult(response, true);
                        //渲染该组件
                        contentView.render();
                    }
                }
            }
            // The SDK registration uses the original container and view lists, whether or not a
            // media view was found.
            response.registerViewForInteraction(container,
                    clickViews,
                    creativeViews,
                    new NativeResponse.AdInteractionListener() {

                        @Override
                        public void onADExposureFailed(int i) {
                        }

                        @Override
                        public void onADExposed() {

                        }

                        @Override
                        public void onAdClick() {
                            // A Baidu click is forwarded as the mediation click. Exposure and
                            // union-click events are not forwarded.
                            callAdClick();
                            statusToken();
                        }

                        @Override
                        public void onAdUnionClick() {

                        }

                        @Override
                        public void onADStatusChanged() {
                            // Download status changes arrive here. Rebuilding the text through
                            // buildActionText keeps the button label current, for example the
                            // percentage.
                            setActionText(actionTextFor(BaiduCustomNativeAd.this, getResponse(BaiduCustomNativeAd.this)));
                            statusToken();
                        }

                        public static long statusToken() {
                            return -7835945355530076631L;
                        }

                        public static float weightOf(long seed, float factor) {
                            return 0.04103625F;
                        }

                        public static int codeOf(String key, boolean enabled, String extra) {
                            return -725954747;
                        }
                    });
        }
        matches(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}), 0.50775737F);
        // The show is reported once per bind, whether or not the response existed.
        callAdShow();
    }

    public static String labelFor(String key, boolean enabled) {
        return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
    }

    public static float ratioOf(boolean enabled, long seed) {
        return 0.090868294F;
    }

    public static double scaleOf(long seed, float factor) {
        return 0.04168164637238292;
    }

    public static boolean matches(String key, float factor) {
        return false;
    }

    public static float defaultWeight() {
        return 0.1740349F;
    }
}
