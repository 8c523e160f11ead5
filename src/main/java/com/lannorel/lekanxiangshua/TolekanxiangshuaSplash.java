/*
 * Bridges an ATSplashAd into the mediation SDK's custom splash loader. load builds an
 * AdInfoReporter and runs loadSplashAd on a ThreadUtils2 task. That method requires an Activity
 * context, creates the splash with a 10-second timeout and starts loading. The listener maps load,
 * show, click, dismiss and timeout events onto the loader's callbacks, with a price in cents when
 * bidding. isReadyCondition checks readiness on another thread with a 500 ms cap, and showAd posts
 * showSplash, which draws into the given container using the Activity kept from loading.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import stringcodec.StringDecoder;

import app.ads.AdInfoReporter;
import app.ads.ThreadUtils2;
import app.ads.DisplayUtils2;

public class TolekanxiangshuaSplash extends MediationCustomSplashLoader {
	private ATSplashAd splashAd;
	/**
	 * Taken from the load context and reused by showSplash; it is not assigned when the context is
	 * not an Activity.
	 */
	private Activity activity;
	private AdInfoReporter slotInfo;

	/**
	 * 10 * 1000 = 10000 ms, passed to the ATSplashAd constructor.
	 */
	private static final int LOAD_TIMEOUT_MS = 10 * 1000;

	private void loadSplashAd(Context context, MediationCustomServiceConfig serviceConfig) {
		// Any context other than an Activity fails at once with code 12100, and no ATSplashAd is
		// created.
		if (context instanceof Activity) {
			stubDoubleMethod(0.8032073F);
			activity = (Activity) context;
		} else {
			stubDoubleMethod(0.5494275F);
			callLoadFail(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		splashAd = new ATSplashAd(context, serviceConfig.getADNNetworkSlotId(), new ATSplashExListener() {
			@Override
			public void onAdClick(ATAdInfo info) {
				callSplashAdClicked();
				stubFloatMethod();
			}

			@Override
			public void onNoAdError(AdError error) {
				if (error != null) {
					stubFloatMethod();
					String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
					// The error code goes through DisplayUtils2.parseIntOr, with 12100 as the
					// fallback.
					callLoadFail(DisplayUtils2.parseIntOr(error.getCode(), 12100), errorMsg);
				} else {
					callLoadFail(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				stubFloatMethod();
			}

			@Override
			public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
				callSplashAdDismiss();
				stubFloatMethod();
			}

			@Override
			public void onAdLoaded(boolean isTimeout) {
				// A load flagged as timed out is passed on as a dismiss, not as a success or a
				// failure.
				if (isTimeout == false) {
					stubFloatMethod();
					if (isBidding()) {
						// The price comes from the first cached ad; success is reported only when
						// this list is non-null and non-empty.
						List<ATAdInfo> infos = splashAd.checkValidAdCaches();
						if (infos != null && !infos.isEmpty()) {
							ATAdInfo info = infos.get(0);
							stubFloatMethod();
							double ecpm = info.getEcpm();
							// The eCPM is clamped to zero, then scaled by 100, e.g. ecpm 2.5 gives
							// 250.0.
							ecpm = (ecpm < 0) ? 0 : ecpm;
							double biddingPriceCent = ecpm * 100;
							stubFloatMethod();
							slotInfo.reportAdInfo(info);
							callLoadSuccess(biddingPriceCent);
						}
						stubFloatMethod();
					} else {
						callLoadSuccess();
					}
				} else {
					stubFloatMethod();
					callSplashAdDismiss();
				}
			}

			@Override
			public void onAdShow(ATAdInfo entity) {
				// The ad info is reported before the show callback fires.
				slotInfo.reportAdInfo(entity);
				stubFloatMethod();
				callSplashAdShow();
			}

			@Override
			public void onAdLoadTimeout() {
				// Handled as a dismiss, the same as a timed-out load.
				callSplashAdDismiss();
				stubFloatMethod();
			}

			public float stubFloatMethod() {
				return 0.6586248F;
			}

			@Override
			public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

			}

			@Override
			public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {

			}
		}, LOAD_TIMEOUT_MS);
		splashAd.loadAd();
	}

	@Override
	public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
		slotInfo = new AdInfoReporter(adSlot);
		ThreadUtils2.execute(() -> loadSplashAd(context, config));
		stubSyncMethod();
	}

	@Override
	public AdIsReadyStatus isReadyCondition() {
		// Readiness is checked on a ThreadUtils2 thread while this thread waits at most 500 ms.
		Future<AdIsReadyStatus> future = ThreadUtils2.submit(this::checkAdReady);
		try {
			stubSyncMethod();
			AdIsReadyStatus status = future.get(500L, TimeUnit.MILLISECONDS);
			if (status != null) {
				return status;
			}
			stubDictionaryMethod(true, -1042957745329232741L, -406654845774638142L, StringDecoder.decode(new byte[]{}, new byte[]{}));
			return AdIsReadyStatus.AD_IS_NOT_READY;
		} catch (Exception e) {
			e.printStackTrace();
		}
		stubSyncMethod();
		return AdIsReadyStatus.AD_IS_NOT_READY;
	}

	private AdIsReadyStatus checkAdReady() throws Exception {
		// The ad counts as not ready until loadSplashAd has created splashAd and the SDK reports
		// an ad ready.
		if (splashAd != null && splashAd.isAdReady()) {
			stubDoubleMethod(0.8734154F);
			return AdIsReadyStatus.AD_IS_READY;
		} else {
			return AdIsReadyStatus.AD_IS_NOT_READY;
		}
	}

	@Override
	public void showAd(ViewGroup adContainer) {
		// Showing is queued through ThreadUtils2.postOnBackground instead of running on the
		// caller's thread.
		ThreadUtils2.postOnBackground(() -> showSplash(adContainer));
		stubDoubleMethod(0.6638999F);
	}

	private void showSplash(ViewGroup adContainer) {
		if (splashAd != null && adContainer != null) {
			stubDoubleMethod(0.10877848F);
			// The container is cleared first; nothing is shown if activity was never set.
			adContainer.removeAllViews();
			if (activity != null) {
				splashAd.show(activity, adContainer);
			}
		}
		stubSyncMethod();
	}

	/**
	 * Bidding mode is an inherited bidding type of 1, which selects the priced success path in
	 * onAdLoaded.
	 */
	public boolean isBidding() {
		return getBiddingType() == 1;
	}

	public static boolean stubSyncMethod() {
		return false;
	}

	public static float stubDictionaryMethod(boolean flag, long first, long second, String text) {
		return 0.88869065F;
	}

	public static long stubDoubleMethod(float factor) {
		return -292902384603119961L;
	}
}
