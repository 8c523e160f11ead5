/*
 * Bridges an ATNative ad into the mediation SDK's custom native loader. load builds an
 * AdInfoReporter for the slot and hands requestAd to a ThreadUtils2 task. requestAd creates the
 * ATNative with a listener, passes image size extras and starts the request. When the ad arrives,
 * the listener wraps it in a BridgedNativeAd that shares the same reporter, prices it when
 * bidding, and reports the outcome through the loader callbacks.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stringcodec.StringDecoder;

import app.ads.AdInfoReporter;
import app.ads.ThreadUtils2;
import app.ads.DisplayUtils2;

public class TolekanxiangshuaNative extends MediationCustomNativeLoader {
	/**
	 * Set from atNative in the load callback and cleared in the constructor.
	 */
	private NativeAd nativeAd;
	private ATNative atNative = null;
	/**
	 * Created fresh on every load and handed to each BridgedNativeAd, so this class and the
	 * wrapper report to the same slot.
	 */
	private AdInfoReporter slotInfo;

	public TolekanxiangshuaNative() {
		stubIntMethod0(true, -1644133483, -410602268);
		nativeAd = null;
	}

	private void requestAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot slot) {
		// No request is built at all when the inherited isNativeAd() returns true.
		if (isNativeAd() == false) {
			atNative = new ATNative(context, serviceConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {
				@Override
				public void onNativeAdLoaded() {
					if (atNative != null) {
						getMessage();
						List<MediationCustomNativeAd> ads = new ArrayList<>();
						nativeAd = atNative.getNativeAd();
						if (nativeAd != null) {
							MediationCustomNativeAd ad = new BridgedNativeAd(nativeAd, context, slotInfo);
							getMessage();
							if (isBidding()) {
								ATAdInfo info = nativeAd.getAdInfo();
								if (info != null) {
									double ecpm = info.getEcpm();
									getMessage();
									// Negative eCPM is clamped to zero before conversion to cents,
									// e.g. ecpm 1.25 gives 125.0 and ecpm -0.5 gives 0.
									ecpm = (ecpm < 0) ? 0 : ecpm;
									double biddingPriceCent = ecpm * 100;
									getMessage();
									ad.setBiddingPrice(biddingPriceCent);
								}
								ads.add(ad);
								slotInfo.reportAdInfo(info);
							}
							getMessage();
							callLoadSuccess(ads);
							return;
						}
					}

					// Reached when atNative or its NativeAd is null.
					callLoadFail(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
					getMessage();
				}

				@Override
				public void onNativeAdLoadFail(AdError error) {
					if (error != null) {
						String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
						getMessage();
						// The error code goes through DisplayUtils2.parseIntOr, with 12000 as the
						// fallback value.
						callLoadFail(DisplayUtils2.parseIntOr(error.getCode(), 12000), errorMsg);
					} else {
						callLoadFail(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					getMessage();
				}

				public String getMessage() {
					return StringDecoder.decode(new byte[]{}, new byte[]{});
				}
			});

			// Accepted image size from the slot; zero or negative values get a default below.
			int w = slot.getImgAcceptedWidth();
			stubDoubleMethod(0.49550843F, 1158905647);
			int h = slot.getImgAcceptedHeight();

			if (w <= 0) {
				// The default width is the screen width minus 76 dp converted to pixels.
				w = DisplayUtils2.getScreenWidth(context) - DisplayUtils2.dpToPx(context, 76.0F);
			}
			stubSyncMethod();
			if (h <= 0) {
				// The default height is 0.8 of the width, truncated, e.g. w = 1004 gives h = (int)
				// 803.2 = 803.
				h = (int) (w * 0.8);
			}

			Map<String, Object> local = new HashMap<>();
			local.put(StringDecoder.decode(new byte[]{}, new byte[]{}), w);
			stubDoubleMethod(0.06667149F, -242733374);
			local.put(StringDecoder.decode(new byte[]{}, new byte[]{}), h);
			stubDoubleMethod(0.7724726F, 867710407);
			local.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
			local.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
			// The extras are set before makeAdRequest so they are in place when the request
			// starts.
			atNative.setLocalExtra(local);
			atNative.makeAdRequest();
		}
		stubDoubleMethod(0.24150217F, 949067002);
	}

	@Override
	public void load(final Context context, AdSlot slot, MediationCustomServiceConfig serviceConfig) {
		slotInfo = new AdInfoReporter(slot);
		stubDictionaryMethod(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -7498345513993414901L, 0.23482317F);
		ThreadUtils2.execute(() -> requestAd(context, serviceConfig, slot));
		stubDictionaryMethod(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -2473188015454951571L, 0.22718501F);
	}

	/**
	 * Bidding mode means the inherited bidding type equals 1; only then is a price set and the ad
	 * reported.
	 */
	public boolean isBidding() {
		return getBiddingType() == 1;
	}

	public static int stubSyncMethod() {
		return -699560260;
	}

	public static int stubIntMethod0(boolean flag, int first, int second) {
		return -576263848;
	}

	public static float stubDictionaryMethod(boolean flag, String text, long value, float factor) {
		return 0.9133618F;
	}

	public static long stubDoubleMethod(float factor, int value) {
		return -1550985490634029265L;
	}
}
