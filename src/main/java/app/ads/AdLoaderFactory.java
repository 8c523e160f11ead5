/*
 * Builds a format-specific ad object for an Activity from an AdRequest slot, or returns null when
 * any gate fails. Public load methods choose an AdInfo2 through AdSelector, either from the slot's
 * ad code or via buildSwitchAd, passing a fixed per-format number (for example 5 on the reward
 * path, 1 on the banner path), and then call a create method. Each create method checks, in order,
 * a non-null Activity, SDK readiness from SdkBootstrap, block flags on SdkFacade2's repository and
 * AppUtils2.hasAdId, then matches the ad's channel to pick an implementation. The class keeps no
 * fields; readiness and block state come from those shared singletons.
 */
package app.ads;

import android.app.Activity;

import codec.StringDecoder2;

import com.lannorel.lekanxiangshua.AdConfig2;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.Initializer;

public class AdLoaderFactory {
    /**
     * Every create path calls this right after the Activity null check, so no ad object is built
     * until SdkBootstrap reports isAftValid.
     */
    private static boolean isSdkReady() {
        return SdkBootstrap.getInstance().isAftValid();
    }

    /**
     * Gates run in the order activity, readiness, isAdBlocked, then the tracker or version-scale
     * flags. Only one channel yields a DrawFeedAdActivity; any other channel or a failed hasAdId
     * falls through to null.
     */
    public static PageContainer createInterstitialAd(AdRequest slot, AdInfo2 adContext, Activity activity) {
        if (activity == null) {
            trace(false, -6604497885971313560L);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        if (SdkFacade2.getRepository().isAdBlocked(true)) {
            return null;
        }
        trace(false, -5179122781868160327L);
        if (SdkFacade2.getRepository().getTracker() || SdkFacade2.getRepository().getVersionScale()) {
            return null;
        }
        trace(true, -7137740712963364006L);
        if (AppUtils2.hasAdId(adContext)) {
            String channel = adContext.getChannel();
            // The hashCode comparison is a cheap pre-filter, and the && skips the decode call when
            // hashes differ; equals still confirms the match because distinct strings can share a
            // hash.
            if (channel.hashCode() == -1351223554
                    && channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return new DrawFeedAdActivity(slot, adContext, activity);
            }
        }
        trace(true, -4325120852539318437L);
        return null;
    }

    public static PageTransitionListener loadRewardAd(AdRequest slot, Activity activity) {
        // Reward path that picks by the slot's own ad code with format number 5; the trace result
        // is discarded.
        AdInfo2 ad = AdSelector.getAd(slot.getAdCode(), 5);
        trace(true, 6911098957293252448L);
        return createVideoAd(ad, slot, activity);
    }

    /**
     * Same as loadRewardAd, except the AdInfo2 comes from buildSwitchAd(5), which does not take
     * the slot's ad code; the slot is still passed through to the adapter.
     */
    public static PageTransitionListener loadRewardAdCached(AdRequest slot, Activity activity) {
        return createVideoAd(AdSelector.buildSwitchAd(5), slot, activity);
    }

    /**
     * Shared by both reward loaders. Unlike the splash and interstitial paths, it does not check
     * getVersionScale, only isAdBlocked and getTracker.
     */
    private static PageTransitionListener createVideoAd(AdInfo2 adContext, AdRequest slot, Activity activity) {
        PageTransitionListener videoAd;

        if (activity == null) {
            trace(true, -4876174107775940865L);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trace(true, 2682583046991677909L);
        if (SdkFacade2.getRepository().isAdBlocked(true) || SdkFacade2.getRepository().getTracker()) {
            return null;
        }
        trace(false, -8459894501735239374L);
        // getChannel is only reached after hasAdId succeeds, so the channel lookup below depends
        // on this check.
        if (!AppUtils2.hasAdId(adContext)) {
            trace(true, -5742242031728118877L);
            return null;
        }
        String channel = adContext.getChannel();
        // Index of the matching channel: 0 or 1, -1 when none matches
        int index = -1;
        // Two-stage match: the hash switch picks a candidate and equals confirms it, mapping it to
        // 0 or 1. A channel with hash -868043325 that does not equal the decoded string leaves
        // index at -1, so the second switch takes default and returns null.
        switch (channel.hashCode()) {
            case -1351223554:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case -868043325:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
        }
        // Index 0 builds a DrawAdController and index 1 an InterstitialAdapter; each gets the same
        // slot, ad and activity.
        switch (index) {
            case 0:
                videoAd = new DrawAdController(slot, adContext, activity);
                break;
            case 1:
                trace(false, 4498476651687258730L);
                videoAd = new InterstitialAdapter(slot, adContext, activity);
                break;
            default:
                trace(true, -5742242031728118877L);
                videoAd = null;
                break;
        }
        return videoAd;
    }

    /**
     * Splash by slot code with format number 0; loadSplashAd and loadSplashAdCached take
     * buildSwitchAd(0) instead.
     */
    public static ViewBinder loadSplashAdAlt(AdRequest slot, Activity activity) {
        AdInfo2 ad = AdSelector.getAd(slot.getAdCode(), 0);
        trace(true, -1423855190343503926L);
        return createSplashAd(slot, ad, activity);
    }

    public static ViewBinder loadSplashAdCached(AdRequest slot, Activity activity) {
        AdInfo2 pickOtherChannel = AdSelector.buildSwitchAd(0);
        trace(true, -1694300872550649039L);
        // The null check guards setSource. Clearing the source is what separates this loader from
        // loadSplashAd, which passes the switch ad unchanged.
        if (pickOtherChannel != null) {
            pickOtherChannel.setSource(null);
        }
        return createSplashAd(slot, pickOtherChannel, activity);
    }

    public static ViewBinder loadSplashAd(AdRequest slot, Activity activity) {
        AdInfo2 pickOtherChannel = AdSelector.buildSwitchAd(0);
        trace(true, -259023820440466352L);
        return createSplashAd(slot, pickOtherChannel, activity);
    }

    /**
     * Splash gates add getVersionScale to the blocked and tracker flags. A matched channel yields
     * a FeedAdPresenter (index 0) or a FallbackAdProvider (index 1), and anything else yields
     * null.
     */
    public static ViewBinder createSplashAd(AdRequest slot, AdInfo2 adContext, Activity activity) {
        ViewBinder viewBinder;

        if (activity == null) {
            trace(true, 2131115664165638788L);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trace(true, 6527888083651003250L);
        if (SdkFacade2.getRepository().isAdBlocked(true) || SdkFacade2.getRepository().getTracker()
                || SdkFacade2.getRepository().getVersionScale()) {
            return null;
        }
        if (!AppUtils2.hasAdId(adContext)) {
            return null;
        }
        String channel = adContext.getChannel();
        int index = -1;
        switch (channel.hashCode()) {
            case -1351223554:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case -868043325:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
        }
        switch (index) {
            case 0:
                viewBinder = new FeedAdPresenter(slot, adContext, activity);
                break;
            case 1:
                trace(true, 8195073580901090200L);
                viewBinder = new FallbackAdProvider(slot, adContext, activity);
                break;
            default:
                viewBinder = null;
                break;
        }
        return viewBinder;
    }

    /**
     * Banner from buildSwitchAd(1) with its source cleared when non-null, mirroring
     * loadSplashAdCached.
     */
    public static AdRenderer loadBannerAdCached(AdRequest slot, Activity activity) {
        AdInfo2 pickOtherChannel = AdSelector.buildSwitchAd(1);
        trace(true, -8763695989181850449L);
        if (pickOtherChannel != null) {
            pickOtherChannel.setSource(null);
        }
        return createBannerAd(pickOtherChannel, slot, activity);
    }

    public static AdRenderer loadBannerAd(AdRequest slot, Activity activity) {
        AdInfo2 ad = AdSelector.getAd(slot.getAdCode(), 1);
        trace(false, -1211996903547897234L);
        return createBannerAd(ad, slot, activity);
    }

    /**
     * Prefers the switch ad. Only when that is null does it build one from the slot code and the
     * caller's source, then overwrite that ad's source with a decoded constant. The source
     * argument is therefore read only on the fallback branch.
     */
    public static AdRenderer loadBannerAdWithSource(AdRequest slot, String source, Activity activity) {
        AdInfo2 pickOtherChannel = AdSelector.buildSwitchAd(1);

        trace(true, -8067213881127063157L);
        if (pickOtherChannel == null) {
            pickOtherChannel = AdSelector.buildAd(slot.getAdCode(), source, 1);
            if (pickOtherChannel != null) {
                pickOtherChannel.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        trace(false, 4949534175438891628L);
        return createBannerAd(pickOtherChannel, slot, activity);
    }

    /**
     * Banner gates check isBannerBlocked in place of getVersionScale. Index 0 gives a
     * SplashAdLoader and index 1 a SplashAdAdapter.
     */
    private static AdRenderer createBannerAd(AdInfo2 adContext, AdRequest slot, Activity activity) {
        AdRenderer bannerAd;

        if (activity == null) {
            trace(true, 8587706787657923824L);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trace(false, 8732374028831527659L);
        if (SdkFacade2.getRepository().isAdBlocked(true) || SdkFacade2.getRepository().getTracker()
                || SdkFacade2.getRepository().isBannerBlocked()) {
            return null;
        }
        if (!AppUtils2.hasAdId(adContext)) {
            trace(true, -1907271415819955086L);
            return null;
        }
        trace(false, 3139199170987165350L);
        String channel = adContext.getChannel();
        int index = -1;
        switch (channel.hashCode()) {
            case -1351223554:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case -868043325:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
        }
        switch (index) {
            case 0:
                bannerAd = new SplashAdLoader(slot, adContext, activity);
                break;
            case 1:
                bannerAd = new SplashAdAdapter(slot, adContext, activity);
                break;
            default:
                trace(true, -1907271415819955086L);
                bannerAd = null;
                break;
        }
        return bannerAd;
    }

    public static ResultListener3 loadExpressAdFromCache(AdRequest slot, Activity activity) {
        AdInfo2 pickOtherChannel = AdSelector.buildSwitchAd(3);
        trace(false, 1521000566683868604L);
        return createExpressAd(pickOtherChannel, slot, activity);
    }

    public static ResultListener3 loadExpressAd(AdRequest slot, Activity activity) {
        AdInfo2 ad = AdSelector.getAd(slot.getAdCode(), 3);
        trace(false, 7586649895622404941L);
        return createExpressAd(ad, slot, activity);
    }

    /**
     * Express ads skip the version-scale check. Index 0 yields a RewardedAdLoader and index 1 an
     * InterstitialAdAdapter.
     */
    public static ResultListener3 createExpressAd(AdInfo2 adContext, AdRequest slot, Activity activity) {
        ResultListener3 expressAd;

        if (activity == null) {
            return null;
        }
        if (!isSdkReady()) {
            trace(false, -2989585230744744467L);
            return null;
        }
        if (SdkFacade2.getRepository().isAdBlocked(true) || SdkFacade2.getRepository().getTracker()) {
            trace(true, -7020376212843644058L);
            return null;
        }
        if (!AppUtils2.hasAdId(adContext)) {
            return null;
        }
        String channel = adContext.getChannel();
        int index = -1;
        switch (channel.hashCode()) {
            case -1351223554:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case -868043325:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
        }
        switch (index) {
            case 0:
                trace(false, -6882933364135567211L);
                expressAd = new RewardedAdLoader(slot, adContext, activity);
                break;
            // default sits between the cases, but a Java switch jumps by value, so index 1 still
            // reaches InterstitialAdAdapter and only -1 lands here.
            default:
                expressAd = null;
                break;
            case 1:
                expressAd = new InterstitialAdAdapter(slot, adContext, activity);
                break;
        }
        return expressAd;
    }

    /**
     * Cached feed load uses buildSwitchAd(4) and passes a null source, whereas loadFeedAd passes a
     * decoded string.
     */
    public static StateListener loadFeedAdCached(AdRequest slot, Activity activity) {
        return createFeedAd(AdSelector.buildSwitchAd(4), slot, null, activity);
    }

    /**
     * Returns a PageContainer by sending the slot-code ad for format number 6 through
     * createInterstitialAd.
     */
    public static PageContainer loadFeedAdCachedPlaceholder(AdRequest slot, Activity activity) {
        return createInterstitialAd(slot, AdSelector.getAd(slot.getAdCode(), 6), activity);
    }

    public static StateListener loadFeedAd(AdRequest slot, Activity activity) {
        AdInfo2 ad = AdSelector.getAd(slot.getAdCode(), 4);
        trace(true, -9090789376764825064L);
        return createFeedAd(ad, slot, StringDecoder2.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Feed gating matches the express path. Index 0 builds a RewardVideoAdapter2, index 1 a
     * RewardVideoAdapter, and an unmatched channel traces and returns null.
     */
    public static StateListener createFeedAd(AdInfo2 adContext, AdRequest slot, String source, Activity activity) {
        StateListener feedAd;

        if (activity == null) {
            trace(false, 6061557622074070685L);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trace(true, 8813716702254002372L);
        if (SdkFacade2.getRepository().isAdBlocked(true) || SdkFacade2.getRepository().getTracker()) {
            return null;
        }
        trace(true, -3527105578503374438L);
        if (!AppUtils2.hasAdId(adContext)) {
            trace(false, -6608756950678852959L);
            return null;
        }
        String channel = adContext.getChannel();
        int index = -1;
        switch (channel.hashCode()) {
            case -1351223554:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case -868043325:
                if (channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
        }
        switch (index) {
            case 0:
                feedAd = new RewardVideoAdapter2(slot, adContext, activity);
                break;
            case 1:
                trace(false, 1118988336345514712L);
                feedAd = new RewardVideoAdapter(slot, adContext, activity);
                break;
            default:
                trace(false, -6608756950678852959L);
                feedAd = null;
                break;
        }
        return feedAd;
    }

    /**
     * Unlike the other loaders, this one runs its gates before AdSelector is queried, with format
     * number 2. Only one channel produces a BannerExpressAd, and the && ensures getChannel is
     * called only when hasAdId passes.
     */
    public static ViewAttacher loadDrawAd(AdRequest slot, Activity activity) {
        if (activity == null) {
            trace(true, 5280408448347110351L);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trace(false, 3846324087475635366L);
        if (SdkFacade2.getRepository().isAdBlocked(true) || SdkFacade2.getRepository().getTracker()) {
            return null;
        }
        trace(false, 538378432631013301L);
        AdInfo2 ad = AdSelector.getAd(slot.getAdCode(), 2);
        if (AppUtils2.hasAdId(ad) && ad.getChannel().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return new BannerExpressAd(slot, ad, activity);
        }
        trace(true, -4446302293053086682L);
        return null;
    }

    /**
     * Checks only the Activity and SDK readiness, not the repository block flags. A matching
     * channel returns a FullScreenVideoAdapter with its boolean set to true.
     */
    public static ItemListener createNativeAd(AdInfo2 adContext, AdRequest slot, String source, Activity activity) {
        if (activity == null) {
            trace(false, 4501858472910153553L);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        if (AppUtils2.hasAdId(adContext)) {
            trace(false, -1685631629767586456L);
            if (adContext.getChannel().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return new FullScreenVideoAdapter(slot, adContext, activity, true);
            }
        }
        return null;
    }

    /**
     * A null or empty source returns null before AdSelector is asked. Otherwise the ad is built
     * from the slot code and source with format number 7, and hasAdId is tested here and again
     * inside createNativeAd.
     */
    public static ItemListener loadNativeAdWithSource(AdRequest slot, String source, Activity activity) {
        if (activity == null) {
            return null;
        }
        trace(true, -6004930376219424860L);
        if (!isSdkReady()) {
            return null;
        }
        if (AppUtils2.isNullOrEmpty(source)) {
            trace(true, 4360880083880625492L);
            return null;
        }
        trace(false, -9192344316524738072L);
        AdInfo2 buildAd = AdSelector.buildAd(slot.getAdCode(), source, 7);
        ItemListener nativeAd = AppUtils2.hasAdId(buildAd) ? createNativeAd(buildAd, slot, null, activity) : null;
        trace(true, -7449715174798856077L);
        return nativeAd;
    }

    /**
     * Looks up format 7 by slot code. The channel string passed on as source is null when
     * ActivityRouter reports the pop confirmed; otherwise it is whatever
     * AdSelector.pickOtherChannel returns for the ad's own channel. A failed hasAdId leaves the
     * result null.
     */
    public static ItemListener loadNativeAd(AdRequest slot, Activity activity) {
        ItemListener nativeAd = null;
        if (activity == null) {
            return null;
        }
        trace(false, -3839903909274905688L);
        if (!isSdkReady()) {
            return null;
        }
        AdInfo2 ad = AdSelector.getAd(slot.getAdCode(), 7);
        if (AppUtils2.hasAdId(ad)) {
            trace(true, 4501660559739421435L);
            String channel = ActivityRouter.isAdPopConfirmed() ? null : AdSelector.pickOtherChannel(ad.getChannel());
            trace(true, 7389975907398896986L);
            nativeAd = createNativeAd(ad, slot, channel, activity);
        }
        trace(false, -7604641933275287342L);
        return nativeAd;
    }

    /**
     * These createRequest overloads only construct a MixAdLoader, passing four, three or two ad
     * codes or a whole AdConfig; no gate checks run here.
     */
    public static SelectionListener createRequest(Activity activity, String rewardVideoCode, String fullscreenCode, String interactionCode, String interactionFullCode) {
        return new MixAdLoader(activity, rewardVideoCode, fullscreenCode, interactionCode, interactionFullCode);
    }

    public static SelectionListener createRequest(Activity activity, com.lannorel.lekanxiangshua.AdConfig config) {
        return new MixAdLoader(activity, config);
    }

    public static SelectionListener createRequest(Activity activity, String rewardVideoCode, String fullscreenCode, String interactionCode) {
        return new MixAdLoader(activity, rewardVideoCode, fullscreenCode, interactionCode);
    }

    public static SelectionListener createRequest(Activity activity, String rewardVideoCode, String fullscreenCode) {
        return new MixAdLoader(activity, rewardVideoCode, fullscreenCode);
    }

    /**
     * The body runs only when isAdBlocked(true) is false; a blocked state falls out to the initial
     * null. The ad comes from AdSelector.getFeedAd rather than getAd, and it becomes a
     * TtFeedAdapter when hasAdId passes.
     */
    public static NativeAdHandler loadPopupAd(AdRequest slot, Activity activity) {
        TtFeedAdapter popupAd = null;

        if (activity == null) {
            trace(true, 1079699972513863432L);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        if (!SdkFacade2.getRepository().isAdBlocked(true)) {
            trace(true, 180616841373762172L);
            if (SdkFacade2.getRepository().getTracker() || SdkFacade2.getRepository().getVersionScale()) {
                return null;
            }
            trace(true, -8472758792438066237L);
            AdInfo2 feedAd = AdSelector.getFeedAd(slot.getAdCode(), 0);
            if (AppUtils2.hasAdId(feedAd)) {
                trace(true, -8152974628900736973L);
                popupAd = new TtFeedAdapter(slot, feedAd, activity);
            }
        }

        return popupAd;
    }

    /**
     * Unlike the load methods, createAdView and createAdapter wrap their arguments in a new object
     * without any readiness or block checks.
     */
    public static NetworkClient createAdView(Activity activity) {
        return new AdManager2(activity);
    }

    public static Initializer createAdapter(AdConfig2 config) {
        return new AdSdkInitializer2(config);
    }

    // Callers ignore the returned value.
    public static String trace(boolean z, long j) {
        // Neither argument is read, so every call returns the same decode result whatever flag or
        // id is given.
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
