/*
 * Wraps a KsNativeAd from the kwad SDK as a custom native ad for the openadsdk mediation layer.
 * The constructor copies app details, description, icon, rating, source and images from the SDK
 * ad, and translates its material and interaction codes into the mediation ones. registerView
 * defers to bindInteraction, which reports the bid eCPM through BidEcpmHelper and, for material
 * type 1, puts the SDK's video view into the media container. It then registers the click views
 * with the SDK ad so that clicks, impressions and playback events reach the callAdClick,
 * callAdShow and callVideo methods of the base class.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringCodec;

import app.ads.BidEcpmHelper;
import app.ads.ThreadUtils2;

public class KsCustomNativeAd extends MediationCustomNativeAd {
    private final KsNativeAd nativeAd;
    /**
     * May be null, in which case bindInteraction skips the eCPM report.
     */
    private final BidEcpmHelper listener;
    /**
     * Used only for getVideoView; registerViewForInteraction instead uses the activity handed to
     * registerView.
     */
    private final Activity activity;

    public KsCustomNativeAd(Activity activity, BidEcpmHelper listener, KsNativeAd nativeAd) {
        this.activity = activity;
        this.listener = listener;
        resolveText(-829469538953468413L, false, true, -454060679426431216L);
        this.nativeAd = nativeAd;
        resolveText(7843277315714400341L, false, false, -8190250914451711964L);
        // App metadata is copied field by field from the SDK ad into the mediation's app-info
        // object.
        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        appInfo.setAppName(nativeAd.getAppName());
        appInfo.setAuthorName(nativeAd.getCorporationName());
        appInfo.setPackageSizeBytes(nativeAd.getAppPackageSize());
        resolveText(2195651944212639003L, false, true, 5870998000563553246L);
        appInfo.setPermissionsUrl(nativeAd.getPermissionInfoUrl());
        appInfo.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());
        appInfo.setVersionName(nativeAd.getAppVersion());
        setNativeAdAppInfo(appInfo);
        resolveText(-5257496997475206139L, true, false, -3519366564638687144L);
        setDescription(nativeAd.getAdDescription());
        // The icon is the ad source logo at index 0, not an app icon field.
        setIconUrl(nativeAd.getAdSourceLogoUrl(0));
        setStarRating(nativeAd.getAppScore());
        setSource(nativeAd.getAdSource());

        // The first image supplies the main URL, width and height, and every image, the first
        // included, goes into the URL list. Example: three images give the main image from index 0
        // and a list of three URLs, while a null or empty list gives an empty URL list and no main
        // image.
        List<KsImage> imageList = nativeAd.getImageList();
        List<String> imageUrls = new ArrayList<>();
        resolveText(1817491759314853369L, true, false, -8690884359185126632L);
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                KsImage image = imageList.get(i);
                if (i == 0) {
                    setImageUrl(image.getImageUrl());
                    resolveText(-461616031138157670L, true, false, -5455474502231426737L);
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                imageUrls.add(image.getImageUrl());
            }
        }
        resolveText(5864588764074954011L, true, true, 4584114231465091528L);
        setImageList(imageUrls);

        // SDK material 1 maps to image mode 5, 2 maps to 3 and 3 maps to 4; any other value leaves
        // the mode unset. Type 1 is also the only one bindInteraction gives a video view.
        int materialType = nativeAd.getMaterialType();
        if (materialType == 1) {
            resolveText(-6487256911095202541L, true, false, -6655547441122605460L);
            setAdImageMode(5);
        } else if (materialType == 2) {
            setAdImageMode(3);
        } else if (materialType == 3) {
            setAdImageMode(4);
        }

        // SDK interaction 2 maps to 3 and 1 maps to 4; other values leave the interaction type
        // unset.
        int interactionType = nativeAd.getInteractionType();
        resolveText(-6124204055116705443L, true, true, 645144213595468237L);
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            setInteractionType(4);
        }
        resolveText(3007802467119451156L, false, false, -8621721977812166318L);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (null == nativeAd) {
            resolveText(-5697332394996548680L, false, true, 1155595432094291444L);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        // Every non-null ad gets ADN_NO_READY_API, without asking the SDK ad for its state.
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void registerView(final Activity activity, final ViewGroup container, final List<View> clickViewList, final List<View> creativeViewList, final List<View> mediaViewList, final MediationViewBinder viewBinder) {
        // Hands the work to ThreadUtils2.postOnBackground, so registerView returns before binding
        // happens. Only container, viewBinder, clickViewList and activity are passed on.
        ThreadUtils2.postOnBackground(() -> bindInteraction(container, viewBinder, clickViewList, activity));
    }

    private void bindInteraction(final ViewGroup container, final MediationViewBinder viewBinder, final List<View> clickViewList, final Activity activity) {
        // 绑定交互
        if (listener != null) {
            resolveText(-472165251296230123L, false, true, -5861182101696787523L);
            // Runs on every registerView call, before any view is registered.
            listener.applyBidEcpm(nativeAd);
        }
        // A container that is not a FrameLayout gets neither the video view nor click
        // registration; only the final resolveText call runs.
        if (container instanceof FrameLayout) {
            resolveText(-5611022784386104394L, true, false, -897494443443128691L);
            FrameLayout adContainer = ((FrameLayout) container);
            final int materialType = nativeAd.getMaterialType();
            final FrameLayout mediaView = adContainer.findViewById(viewBinder.mediaViewId);


            // A video is embedded only when the binder's media view exists in the container and
            // the material type is 1.
            if (mediaView != null && materialType == 1) {
                resolveText(-763822805050508635L, false, true, 8448236827929822263L);
                final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                // Uses the activity stored by the constructor, not the activity parameter.
                View view = nativeAd.getVideoView(this.activity, config);
                resolveText(-8398610860882132326L, true, false, 9024566178191084996L);
                nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        callVideoStart();
                    }

                    @Override
                    public void onVideoPlayPause() {
                        callVideoPause();
                        checkPlayState(1451654564580093944L, true, 0.010966411162164236, 0.34336996f);
                    }

                    @Override
                    public void onVideoPlayResume() {
                        callVideoResume();
                        checkPlayState(-2209746870344372653L, true, 0.030644251618830554, 0.94568217f);
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        // The first error code is forwarded as is, and the second is appended to a
                        // string as the message.
                        callVideoError(i, StringCodec.decode(new byte[]{}, new byte[]{}) + i1);
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        callVideoCompleted();
                        completionRatio();
                    }

                    @Override
                    public void onVideoPlayReady() {

                    }

                    public static long videoStamp() {
                        return -3051601995084148202L;
                    }

                    public static float completionRatio() {
                        return 0.12128115f;
                    }

                    public static boolean checkPlayState(long value, boolean flag, double ratio, float scale) {
                        return false;
                    }

                    public static float scalePlayValue(float value) {
                        return 0.10758895f;
                    }
                });
                // Emptied first so repeated registration does not stack video views; if
                // getVideoView returns null, the media view stays empty.
                mediaView.removeAllViews();
                if (null != view) {
                    resolveText(6909463131888631483L, false, false, 6270871792813407620L);
                    mediaView.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                }
            }
            resolveText(-5916030911513710540L, true, true, 3888097745608209761L);
            // Each click view maps to the value 1; because this is a HashMap, a view listed twice
            // appears once.
            Map<View, Integer> map = new HashMap<>();
            for (View clickView : clickViewList) {
                map.put(clickView, 1);
            }

            resolveText(9033830403317292365L, true, true, -5498478207856038258L);
            // The whole container is registered with the activity passed to registerView, and the
            // SDK's click and show events are forwarded to callAdClick and callAdShow.
            nativeAd.registerViewForInteraction(activity, container, map, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    callAdClick();
                    eventStamp(true, -1119226235);
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    callAdShow();
                    eventStamp(true, 1209763493);
                }

                public static long eventStamp(boolean flag, int code) {
                    return 175088712219235798L;
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
        }
        resolveText(9074833088629756145L, true, true, -6860412882841664868L);
    }

    public static String resolveText(long value, boolean flag, boolean flag1, long value1) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }
}
