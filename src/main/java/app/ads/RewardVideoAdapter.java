/*
 * Wraps the AnyThink rewarded video SDK so a shared AdCache can fetch and show rewarded ads for
 * one ad source. The adapter passes itself to the cache as its AdCache.AdLoader from handleEvent
 * and onChanged; its load builds and loads an ATRewardVideoAd, and its deliver shows a cached one.
 * Loading uses a listener that only reports success or failure to the cache callback. Showing
 * swaps in a second listener that turns play, click, reward and close events into report actions,
 * tracker records and DrawAdListener calls. reportBuilder and requestInfo are shared across these
 * callbacks, and an optional FloatingViewManager tip follows the ad from start to close.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.lannorel.lekanxiangshua.AppConfig;

import java.util.HashMap;
import java.util.Map;

import app.util.StringDecoder;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter extends AdReporter implements StateListener, EventHandler, AdCache.AdLoader<ATRewardVideoAd, DrawAdListener> {
   private static final String TAG = "";
   // 数据缓存
   private final AdCache<ATRewardVideoAd, DrawAdListener> loader;
   // 激励视频提醒控件
   private FloatingViewManager floatingViewManager;

   /**
    * Builds the report builder for ad type 4 before the cache, so every later reportAction goes
    * through one builder tied to this slot and source.
    */
   public RewardVideoAdapter(AdRequest adSlot, AdInfo2 sourceInfo, Activity activity) {
      super(adSlot, sourceInfo, activity, true);

      logStep(0.8386000819348198, StringDecoder.decode(new byte[]{}, new byte[]{}), -1099355699);
      reportBuilder = AdEventBuilder.create(adSlot, 4, getSourceInfo());
      reportBuilder.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

      final String type = getSourceInfo().getChannel();
      logEvent(4240410264659648159L, -261781444868413013L, 0.0502299592828197);
      String adId = getSourceInfo().getAdId();
      // The cache key needs a non-null id, so a missing ad id falls back to an empty string
      // instead of reaching AdCache as null.
      if (adId == null) adId = "";
      loader = new AdCache<>(type, 4, adId);
      logStep(0.8737107298545665, StringDecoder.decode(new byte[]{}, new byte[]{}), 420548746);
   }

   /**
    * 加载广告并交给缓存
    */
   @Override
   public void load(final AdCache.AdLoadCallback<ATRewardVideoAd> callback) {
      Activity activity = getActivity();
      logEvent(-1250863789945426400L, -3429526848964539542L, 0.6137307432725844);
      // Without a host Activity the SDK object cannot be built, so the cache callback gets error
      // 12400 at once and no load request is made.
      if (activity == null) {
         if (null != callback) callback.onError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}));
         logEvent(8357753074630163210L, 1671846205807268478L, 0.19857258650064535);
         return;
      }
      final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, getSourceInfo().getAdId());
      logStep(0.9501208898667739, StringDecoder.decode(new byte[]{}, new byte[]{}), 152149394);
      // This listener only serves the loading phase; deliver replaces it before showing, so play
      // and reward events here are left empty on purpose.
      rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
         @Override
         public void onRewardedVideoAdLoaded() {
            // The cache receives the ad under the source's ad id, the same id the AdCache was
            // keyed with in the constructor.
            if (null != callback) {
               traceResult(true);
               callback.onLoaded(getSourceInfo().getAdId(), rewardVideoAd);
            }
         }

         @Override
         public void onRewardedVideoAdFailed(AdError adError) {
            // A failed load also stops any running session tracker, just as reportError does, so a
            // failed request leaves no tracker running.
            resetAd(RewardVideoAdapter.this);
            traceFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.714577757190231);
            if (null != callback) {
               // The SDK error code and its full error info are folded into one message, which the
               // cache callback receives under the adapter's fixed code 12400.
               String errorPrint = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
               callback.onError(12400, errorPrint);
               traceFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7266964171008645);
               Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorPrint);
               Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
               traceResult(false);
               Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            traceFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4505076157850253);
         }

         public static boolean traceFailure(String message, double value) {
            return true;
         }

         public static boolean traceResult(boolean loaded) {
            return false;
         }

         @Override
         public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

         }

         @Override
         public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

         }

         @Override
         public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

         }

         @Override
         public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

         }

         @Override
         public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

         }

         @Override
         public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

         }

         @Override
         public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

         }

         @Override
         public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

         }

         @Override
         public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

         }

         @Override
         public void onReward(ATAdInfo atAdInfo) {

         }

         @Override
         public void onRewardFailed(ATAdInfo atAdInfo) {

         }

         @Override
         public void onAgainReward(ATAdInfo atAdInfo) {

         }

         @Override
         public void onAgainRewardFailed(ATAdInfo atAdInfo) {

         }

         @Override
         public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

         }

         @Override
         public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

         }
      });
      logEvent(1032620689673203387L, -6777457018188040855L, 0.3085777244966752);
      // The device id is attached as local extra data before load is called, so the SDK request
      // carries it.
      Map<String, Object> localMap = new HashMap<>();
      localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getDeviceId());
      rewardVideoAd.setLocalExtra(localMap);
      logStep(0.8208732289303884, StringDecoder.decode(new byte[]{}, new byte[]{}), 779817950);
      rewardVideoAd.load();
   }

   /**
    * 读数据——显示
    */
   @Override
   public void deliver(final ATRewardVideoAd rewardVideoAd, DrawAdListener listener) {
      // Runs when the cache hands over a loaded ad; a missing Activity is reported to the display
      // listener through reportError rather than thrown.
      final Activity activity = getActivity();
      logEvent(4564576348194557986L, 7089339887103607738L, 0.8274561028572559);
      if (activity == null) {
         reportError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
         return;
      }
      logStep(0.293140327986557, StringDecoder.decode(new byte[]{}, new byte[]{}), 480746921);
      // The reminder tip is created and started only when the app template's showRewardVideoTips
      // flag is exactly the string "1"; a missing model or template means no tip, and
      // floatingViewManager then stays as it was.
      AdConfig model = SdkBootstrap.getInstance().getModel();
      if (model != null) {
         AppConfig template = model.getTemplate();
         if (template != null) {
            logEvent(1176397861708172973L, -1269006333529747737L, 0.6326692857744834);
            if ("1".equals(template.getShowRewardVideoTips()))
               (floatingViewManager = new FloatingViewManager(activity)).start();
         }
      }

      logEvent(661145263795474755L, -8943964475849132066L, 0.7891190358396694);
      // The SDK must report the ad as ready; a null or expired cached ad goes to the error path
      // instead of being shown.
      if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {
         // The session tracker is stopped before the new listener is set and show is called, so
         // the two are not left running together.
         dismissPendingAd();
         // Replacing the loading listener here is what sends play, click, reward and close events
         // to the DrawAdListener.
         rewardVideoAd.setAdListener(createRewardListener(listener));
         rewardVideoAd.show(activity);
      } else {
         logEvent(-1204803042942499317L, -5817665417597234925L, 0.44098659547762975);
         reportError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
      }
      logStep(0.7810332394453158, StringDecoder.decode(new byte[]{}, new byte[]{}), 1652261851);
   }

   @Override
   public void handleEvent(@NonNull ResultCallback callback) {
      // Hands this adapter to the cache as its loader, so a cache miss can call back into load
      // with the given callback.
      loader.loadWithCallback(this, callback);
      logEvent(8890721381792834282L, -6368294645028562199L, 0.9922896731541558);
   }

   @Override
   public void onAttach(@NonNull DrawAdListener listener) {
      // Attaching is treated as a change that did not come from auto play, so the cache is closed
      // before a new load starts.
      onChanged(listener, false);
   }

   @Override
   public void onDetach(DrawAdListener listener) {

   }

   @Override
   public void onChanged(@NonNull DrawAdListener listener, boolean fromAutoPlay) {
      // Each change is reported and the countdown restarted before the cache is asked for an ad.
      reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      logStep(0.8271792720260284, StringDecoder.decode(new byte[]{}, new byte[]{}), 764659159);
      startCountdown();

      // Only a manual change closes the cache first; an auto-play change keeps what the cache
      // already holds.
      if (!fromAutoPlay) loader.close();
      logStep(0.7909388851689194, StringDecoder.decode(new byte[]{}, new byte[]{}), 47635646);
      // Asks the cache for an ad for this listener, with this adapter as the loader that can load
      // and deliver it.
      loader.loadWithListener(this, listener);
   }

   /**
    * 释放缓存广告数据
    */
   private void dismissPendingAd() {
      // sessionTracker comes from the base class and may be null; stopping it is the only effect
      // of releasing the pending ad.
      if (null != sessionTracker) {
         sessionTracker.stop();
      }
      logStep(0.11430620847133754, StringDecoder.decode(new byte[]{}, new byte[]{}), -603832341);
   }

   /**
    * 激励视频广告监听事件
    */
   private ATRewardVideoExListener createRewardListener(final DrawAdListener listener) {
      // Builds the display-phase listener; every callback reuses requestInfo, which is filled in
      // when playback starts.
      return new ATRewardVideoExListener() {
         @Override
         public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            final String showId = atAdInfo.getShowId();
            logRatio(0.34567618F);
            final String platform = AppUtils2.getCodeName(atAdInfo.getNetworkFirmId());
            final String codeId = atAdInfo.getNetworkPlacementId();
            // The exposure record receives ecpm times 100 as text, for example an ecpm of 1.5
            // becomes "150.0", while applyBidInfo stores the unscaled value on the report builder.
            final String ecpm = String.valueOf(atAdInfo.getEcpm() * 100);
            // Bid info is applied before the exposure is reported, so the platform, bidding type
            // and code id are on the builder when reportAction runs.
            applyBidInfo(atAdInfo);
            logPlay(-834295821);
            // The request id is resolved from the network platform name and the SDK show id, then
            // set on the builder so later reports in this show carry it.
            final String requestId = resolveAdId(platform, showId);
            reportBuilder.requestId(requestId);
            AdEventTracker.getInstance().recordDisplay(requestId, 0, ecpm, platform);
            reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            logRatio(0.11020774F);
            // Counts one more show for ad type 4 in AdSelector.
            AdSelector.incrementShowCount(4);
            if (null != listener) {
               // requestInfo must be set before onAdExposed, because that call and every later
               // click, reward and close callback pass the same requestInfo.
               setRequestInfo(requestId, codeId, ecpm, platform);
               nextTick();
               listener.onAdExposed(requestInfo);
               Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logFlag(-7477762201807436353L, 2410086332938494108L, true);
            // 重置状态
            resetAd(RewardVideoAdapter.this);
            // The tip started in deliver becomes visible only once playback has actually begun.
            if (floatingViewManager != null) {
               floatingViewManager.show();
            }
            nextTick();
         }

         @Override
         public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logPlay(671374525);
         }

         @Override
         public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            // Play errors are formatted from the SDK code and full error info and sent through
            // reportError, which also stops the session tracker.
            String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
            logRatio(0.11083722F);
            reportError(12400, format, listener);
            nextTick();
            // On a failed play the tip is dismissed, while a normal close stops it instead.
            if (floatingViewManager != null) {
               floatingViewManager.dismiss();
            }
         }

         @Override
         public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            // Click bid info is applied again in case the builder's platform was not filled in at
            // play start.
            applyBidInfo(entity);
            reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            logPlay(-1309660652);
            // 广告被点击
            final String platform = AppUtils2.getCodeName(entity.getNetworkFirmId());
            // Records that platform for ad type 4 on every click.
            SdkBootstrap.getInstance().recordPlatformBind(platform, 4);
            if (null != listener) {
               nextTick();
               listener.onAdClicked(requestInfo);
               Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logRatio(0.60920465F);
            final String showId = entity.getShowId();
            final String requestId = resolveAdId(platform, showId);
            // The click record resolves the request id from platform and show id in the same way
            // as the exposure record, so the two can be matched.
            AdEventTracker.getInstance().recordClick(requestId, 0, platform);
         }

         @Override
         public void onRewardedVideoAdClosed(ATAdInfo entity) {
            // Closing stops the session tracker before the close is reported and the listener is
            // told rendering ended.
            resetAd(RewardVideoAdapter.this);
            logPlay(709668944);
            reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (null != listener) {
               // onRenderChanged(false) signals that the ad is no longer showing, passing the
               // requestInfo set at play start.
               listener.onRenderChanged(false, requestInfo);
               logReward(-392477959, 0.97999346F);
               Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
               Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            nextTick();
            if (floatingViewManager != null) {
               floatingViewManager.stop();
            }
         }

         public static float logPlay(int step) {
            return 0.80490375F;
         }

         public static double logReward(int step, float value) {
            return 0.24752734092390527;
         }

         public static boolean logFlag(long first, long second, boolean flag) {
            return true;
         }

         public static long nextTick() {
            return 5290792599934626644L;
         }

         public static int logRatio(float ratio) {
            return 1182360005;
         }

         @Override
         public void onRewardedVideoAdFailed(AdError adError) {

         }

         @Override
         public void onReward(ATAdInfo entity) {
            // A granted reward reaches the listener as onStateChanged(true); a failed reward in
            // onRewardFailed sends false with the same requestInfo.
            if (null != listener) {
               logFlag(1533218106585564050L, 8692558815421138189L, true);
               listener.onStateChanged(true, requestInfo);
            }
         }

         @Override
         public void onRewardFailed(ATAdInfo atAdInfo) {
            if (null != listener) {
               listener.onStateChanged(false, requestInfo);
            }
         }

         @Override
         public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

         }

         @Override
         public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

         }

         @Override
         public void onRewardedVideoAdAgainPlayFailed(AdError errorInfo, ATAdInfo entity) {

         }

         @Override
         public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

         }

         @Override
         public void onAgainReward(ATAdInfo entity) {

         }

         @Override
         public void onAgainRewardFailed(ATAdInfo entity) {

         }

         @Override
         public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

         }

         @Override
         public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo info) {

         }
      };
   }

   /**
    * 根据广告信息补充上报的平台、竞价类型与 ecpm
    */
   private void applyBidInfo(ATAdInfo entity) {
      // Fills the report builder with the network name, bidding type, placement id and ecpm taken
      // from the SDK ad info; a null ad info changes nothing.
      if (null == entity) {
         logEvent(584011858996568189L, 8600119808572116554L, 0.931351876506594);
         return;
      }
      if (null != reportBuilder) {
         // Bid info is only written while the builder's platform still equals the decoded marker
         // value; once a platform name is stored, later calls return early and leave the builder
         // as it is.
         if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            return;
         }
         logStep(0.5458056814401397, StringDecoder.decode(new byte[]{}, new byte[]{}), -1888902491);
         final String platformName = AppUtils2.getCodeName(entity.getNetworkFirmId());
         // An empty platform name from the firm id leaves the builder's platform unchanged,
         // although the bidding type and ecpm below are still set.
         if (!AppUtils2.isNullOrEmpty(platformName)) reportBuilder.platform(platformName);
         logStep(0.9440147497634099, StringDecoder.decode(new byte[]{}, new byte[]{}), 1515289011);
         // SDK bid types are remapped for reporting: 0 stays 0, 1 becomes 2, 2 becomes 1, and any
         // other value leaves the bidding type untouched.
         switch (entity.getBidType()) {
            case 0:
               reportBuilder.biddingType(0);
               break;
            case 1:
               logEvent(7276532075493398342L, 5938614779699262382L, 0.782692104582535);
               reportBuilder.biddingType(2);
               break;
            case 2:
               logStep(0.5929565010044766, StringDecoder.decode(new byte[]{}, new byte[]{}), 1528161516);
               reportBuilder.biddingType(1);
               break;
            default:
               break;
         }
         logEvent(-6482358583380317873L, -9003765089808321259L, 0.8637948054817346);
         // Unlike the exposure record, the ecpm here is the SDK value as is, with no scaling by
         // 100.
         final String ecpm = String.valueOf(entity.getEcpm());
         reportBuilder.codeId(entity.getNetworkPlacementId()).ecpm(ecpm);
      }
   }

   /**
    * Reports the failure with its message, stops the session tracker, then passes the message to
    * the listener under code 12400; a null listener only skips that last call.
    */
   @Override
   public void reportError(int code, String message, DrawAdListener listener) {
      reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
      logStep(0.4651749405822494, StringDecoder.decode(new byte[]{}, new byte[]{}), -1620176406);
      dismissPendingAd();
      if (null != listener) listener.onError(12400, message);
      logEvent(-2303716583295481150L, 3287570171759769606L, 0.726790387058066);
   }

   /**
    * Lets other code read the reminder tip, which is null until deliver creates one.
    */
   public static FloatingViewManager getRewardTips(RewardVideoAdapter rewardVideoAdapter) {
      return rewardVideoAdapter.floatingViewManager;
   }

   /**
    * Gives other code access to the private bid info step for a given adapter.
    */
   public static void applyAdInfo(RewardVideoAdapter rewardVideoAdapter, ATAdInfo atAdInfo) {
      rewardVideoAdapter.applyBidInfo(atAdInfo);
   }

   public static String getTag() {
      return TAG;
   }

   /**
    * Gives other code access to releasing the adapter's pending ad, which stops its session
    * tracker.
    */
   public static void resetAd(RewardVideoAdapter rewardVideoAdapter) {
      rewardVideoAdapter.dismissPendingAd();
   }

   public static int logStep(double d, String str, int i) {
      return 2061875855;
   }

   public static void logEvent(long j, long j2, double d) {
   }
}
