package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdConfig2;
import com.lannorel.lekanxiangshua.AdInfo5;
import com.lannorel.lekanxiangshua.omiro;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdRequestBuilder;
import com.lannorel.lekanxiangshua.Initializer;
import com.lannorel.lekanxiangshua.PlatformConfig;

import codec.StringDecoder2;

public class AdLoader2 implements AdProvider {

    public static boolean setLoading(boolean val) {
        return true;
    }

    public static String describeCode(int code) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static String formatTag(long time, int code, String tip, double score) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public SelectionListener requestAdConfig(Activity activity, String rewardVideoCode, String fullscreenCode, String interactionCode, String interactionFullCode) {
        return AdLoaderFactory.createRequest(activity, rewardVideoCode, fullscreenCode, interactionCode, interactionFullCode);
    }

    @Override
    public Initializer getAdParams(AdConfig2 config) {
        return AdLoaderFactory.createAdapter(config);
    }

    @Override
    public SelectionListener requestAdCode(Activity activity, String rewardVideoCode, String fullscreenCode, String interactionCode) {
        return AdLoaderFactory.createRequest(activity, rewardVideoCode, fullscreenCode, interactionCode);
    }

    @Override
    public SelectionListener requestAdToken(Activity activity, String rewardVideoCode, String fullscreenCode) {
        return AdLoaderFactory.createRequest(activity, rewardVideoCode, fullscreenCode);
    }

    @Override
    public NetworkClient getAdConfig(Activity activity) {
        return AdLoaderFactory.createAdView(activity);
    }

    @Override
    public PageContainer loadFullScreenAd(AdRequest req, Activity activity) {
        return AdLoaderFactory.loadFeedAdCachedPlaceholder(req, activity);
    }

    @Override
    public ViewAttacher loadBannerAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadDrawAd(request, activity);
    }

    @Override
    public AdRenderer loadVideoAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadBannerAd(request, activity);
    }

    @Override
    public ViewBinder loadFeedAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadSplashAd(request, activity);
    }

    @Override
    public ItemListener loadSplashAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadNativeAd(request, activity);
    }

    @Override
    public StateListener loadPopupAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadFeedAd(request, activity);
    }

    @Override
    public NativeAdHandler loadDrawAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadPopupAd(request, activity);
    }

    @Override
    public AdRenderer loadRewardAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadBannerAdCached(request, activity);
    }

    @Override
    public ViewBinder loadExitAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadSplashAdAlt(request, activity);
    }

    @Override
    public ResultListener3 loadNativeAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadExpressAdFromCache(request, activity);
    }

    @Override
    public ResultListener3 loadPlaque(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadExpressAd(request, activity);
    }

    @Override
    public AdRenderer initAdSdk(AdRequest req, String str, Activity activity) {
        req.setParam(1);
        describeCode(-800336396);
        return AdLoaderFactory.loadBannerAdWithSource(req,str,activity);
    }


    @Override
    public void showInterstitial(Activity activity, PlatformConfig config2, DrawAdListener listener) {
        omiro.launch(activity, config2, listener);

    }

    @Override
    public void showRewardVideo(Activity activity, String code, final VideoListener listener) {
        describeCode(-1945117548);
        String requestCode = null;
        if (!AppUtils2.isNullOrEmpty(code)) {
            requestCode = code;
        }

        formatTag(1972861257778195247L, -1820457763, StringDecoder2.decode(new byte[]{},new byte[]{}), 0.34470948926698064);

        String userId = StringDecoder2.decode(new byte[]{},new byte[]{});
        String deviceId = SdkBootstrap.getInstance().getDeviceId();
        if (!AppUtils2.isNullOrEmpty(deviceId)) {
            setLoading(false);
            userId = deviceId;
        }

        final AdRequest request = (new AdRequestBuilder()).adCode(requestCode).adViewAcceptedSize(1080, 1920).userId(userId).build();
        formatTag(-9020824834228793846L, 834588844, StringDecoder2.decode(new byte[]{},new byte[]{}), 0.7313583293190572);

        SdkFacade2.getSettings().loadOfferWall(request, activity).onPageEnter(
                new DrawAdListener() {
                    @Override
                    public void onAdExposed(@NonNull AdInfo5 adInfo) {
                        listener.onVideoClosed();
                        scaleRatio(0.842355848891243);
                    }

                    public static double scaleRatio(double d) {
                        return 0.18546884795511764;
                    }

                    public static float blendValue(float a, float b, boolean flip, boolean skip) {
                        return 0.9387534F;
                    }

                    public static float pickWeight(String tag, double weight, long time, float ratio) {
                        return 0.5253082F;
                    }

                    public static float measureLevel(double baseRatio, long seed, String key) {
                        return 0.7787207F;
                    }

                    @Override
                    public void onRenderChanged(boolean success, @NonNull AdInfo5 adInfo) {
                        listener.onVideoLoaded();
                        scaleRatio(0.4763579967407039);
                    }
                    @Override
                    public void onStateChanged(boolean success, @NonNull AdInfo5 adInfo) {

                    }
                    @Override
                    public void onAdRendered(@NonNull AdInfo5 adInfo) {
                    }
                    @Override
                    public void onAdClicked(@NonNull AdInfo5 adInfo) {
                    }
                    @Override
                    public void onError(int code, String msg) {
                        listener.onVideoError();
                        measureLevel(0.9736145050962303, -8053340316447366073L, StringDecoder2.decode(new byte[]{},new byte[]{}));
                    }
                }
        );

        setLoading(false);

    }

    @Override
    public void showAdWithCallback(Activity activity, String code, DrawAdListener listener) {
        omiro.launchByCode(activity, code, listener);
        describeCode(529188275);
    }

    @Override
    public PageTransitionListener loadOfferWall(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadRewardAd(request, activity);
    }

    @Override
    public PageTransitionListener loadInterstitial(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadRewardAdCached(request,  activity);
    }

    @Override
    public StateListener loadAppOpenAd(AdRequest request, Activity activity) {
        request.setParam(1);
        setLoading(true);
        return AdLoaderFactory.loadFeedAdCached(request, activity);
    }

    @Override
    public ViewBinder loadBootAd(AdRequest request, Activity activity) {
        return AdLoaderFactory.loadSplashAdCached(request,activity);
    }


    @Override
    public SelectionListener showAdPopup(Activity activity, AdConfig popupConfig) {
        return AdLoaderFactory.createRequest(activity, popupConfig);
    }

}
