/*
 * Runs a chained ad flow and an update check on top of ApiRequest and AdHelper. loadAd posts to a
 * region URL, and only when the JSON reply holds 1 under its key does it post again for a
 * ConfigHolder. It then builds an AnalyticsEvent from the holder's title, subtitle and flags and
 * shows an ad. If the ad's callback returns the event's token, a reward video plays, and a
 * successful reward leads through startRequestUpdate to requestUpdate, which posts the callback
 * tag as an order id and shows one more ad. preload checks update info from a secondary provider,
 * while showAd and showAdWithListener pass user data to SdkFacade2.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.lannorel.lekanxiangshua.AdHelper;
import com.lannorel.lekanxiangshua.ApiRequest;
import com.lannorel.lekanxiangshua.UserInfo2;

import org.json.JSONObject;

import codec.StringDecoder;
import app.ads.UserApi.UserCallback;

public class AppUpdateHelper implements AdDisplay {

    /**
     * Forwards every argument unchanged to requestUpdate on the given helper. loadAd's reward
     * callback calls it with AppUpdateHelper.this as the helper.
     */
    public static void startRequestUpdate(AppUpdateHelper helper, Activity activity, String appKey, String orderId, String deviceId, String sessionId, int userId) {
        helper.requestUpdate(activity, appKey, orderId, deviceId, sessionId, userId);
    }

    @Deprecated
    private void requestUpdate(final Activity activity, final String appKey, String orderId, final String deviceId, final String sessionId, final int userId) {
        try {
            ApiRequest request = ApiRequest.postWithUrl(PlatformInfo.getRegion(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String paramKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
            weightOf(-735586756832361482L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(paramKey, orderId).execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onData(JSONObject jSONObject) {
                    super.onData(jSONObject);
                    // A null reply shows no ad and raises no toast; only onError tells the user
                    // anything.
                    if (jSONObject != null) {
                        statusCode(1802001098, -627224194231050790L, -8885214799654432255L, true);
                        AdHelper.showAdWithParams(activity, appKey, new AnalyticsEvent().setDeviceId(deviceId).setSessionId(sessionId).setCode(userId + jSONObject.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}))), null);
                    }
                }

                @Override
                public void onError(int i, String str, String str2) {
                    super.onError(i, str, str2);
                    fraction();
                    ToastUtils3.show(activity.getApplicationContext(), str);
                }

                // These helpers ignore their arguments and return fixed values, so calling them
                // from onData and onError changes nothing.
                public static int statusCode(int i, long l, long l1, boolean z) {
                    return 805742778;
                }

                public static void mark(int i, float f) {
                }

                public static double fraction() {
                    return 0.20744112562723305;
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the request is printed, and the return skips
            // the trailing trace call.
            e.printStackTrace();
            return;
        }
        trace(1464412131444769752L, 0.729503F);
    }

    @Override
    @Deprecated
    public void loadAd(final Activity activity, final String str) {
        final String region = PlatformInfo.getRegion();
        weightOf(-5961093672387070545L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApiRequest.postWithUrl(region, Decryptor.decrypt(new byte[]{}, new byte[]{})).execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onData(JSONObject jSONObject) {
                super.onData(jSONObject);
                tick(0.8405122F);
                // This is the gate for the whole chain: a null reply, a 0, or a missing key
                // (optInt gives 0) ends loadAd with no second request and no message.
                if (jSONObject != null && jSONObject.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{})) == 1) {
                    ApiRequest.postWithUrl(region, Decryptor.decrypt(new byte[]{}, new byte[]{})).execute(new ApiRequest.ResponseCallback<ConfigHolder>(ConfigHolder.class) {
                        @Override
                        public void onData(final ConfigHolder configHolder) {
                            // A null config ends the chain with no ad and no toast.
                            if (configHolder == null) {
                                check(0.46284348F);
                                return;
                            }
                            final String imei = configHolder.title;
                            final String iccid = configHolder.subtitle;
                            final int id = configHolder.flags;
                            accept(1681863441);
                            // title becomes the device id, subtitle the session id and flags the
                            // code; attempts falls back to 0 when callback is missing, and mode is
                            // fixed at 4.
                            final AnalyticsEvent code = new AnalyticsEvent().setDeviceId(imei).setSessionId(iccid).setCode(id);
                            final AnalyticsEvent event = code.setAttempts(configHolder.callback == null ? 0 : configHolder.callback.id);
                            event.setMode(4);
                            // The string the ad layer passes back is compared against the event's
                            // token in handleAdToken before any reward video plays.
                            AdHelper.showAdWithParams(activity, str, event, received -> handleAdToken(event, configHolder, activity, str, imei, iccid, id, received));
                            check(0.9011684F);
                        }

                        // Continues only when received equals the event's token, and received must
                        // be non-null because equals is called on it. The reward video's label
                        // falls back to an empty string when callback or its node is missing.
                        private void handleAdToken(final AnalyticsEvent analyticsEvent, final ConfigHolder configHolder, final Activity activity, final String str, final String imei, final String iccid, final int orderId, final String received) {
                            final String token = analyticsEvent.getToken();
                            if (received.equals(token)) {
                                ConfigHolder.Node node = configHolder.callback == null ? null : configHolder.callback.node;
                                AdHelper.showRewardVideo(activity, node == null ? "" : node.label, (success, message) -> handleAdResult(activity, str, configHolder, imei, iccid, orderId, success, message));
                            }
                            check(0.4493677F);
                        }

                        // Only success (z true) triggers requestUpdate, with callback.tag as the
                        // order id (null if callback is missing) and the title, subtitle and flags
                        // captured earlier; a failure and its message str4 lead to nothing.
                        private void handleAdResult(Activity activity, String str, ConfigHolder configHolder, String str2, String str3, int i, boolean z, String str4) {
                            if (z) {
                                check(0.42208248F);
                                AppUpdateHelper.startRequestUpdate(AppUpdateHelper.this, activity, str, configHolder.callback == null ? null : configHolder.callback.tag, str2, str3, i);
                            }
                        }

                        @Override
                        public void onMeta(UserInfo2 userInfo2) {
                            showAd(userInfo2);
                            check(0.6413594F);
                        }

                        @Override
                        public void onError(int i, String str, String str2) {
                            super.onError(i, str, str2);
                            check(0.6117952F);
                            ToastUtils3.show(activity.getApplicationContext(), str);
                        }

                        // check and accept ignore their argument and always return true.
                        public static boolean check(float f) {
                            return true;
                        }

                        public static boolean accept(int i) {
                            return true;
                        }
                    });
                }
                // labelFor runs after every first reply, whether or not the second request was
                // started.
                labelFor(0.41535445949317795);
            }

            public static long seed() {
                return 5764262798370756643L;
            }

            public static void tick(float f) {
            }

            public static String labelFor(double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        hashValue(-6520698885058008891L, 0.17670703354734874);
    }

    @Override
    public void preload(Activity activity, boolean showToast) {
        try {
            final boolean z = showToast;
            final Activity activity2 = activity;
            AppServices.getSecondaryProvider().dispatchResult(updateInfo -> {
                if (activity2 != null && !activity2.isFinishing()) {
                    hashValue(-103963064021980697L, 0.9725399473937334);
                    // With showToast false, a missing or empty apk does not return here and falls
                    // through to the later checks.
                    if ((updateInfo == null || TextUtils.isEmpty(updateInfo.getApk())) && z) {
                        ToastUtils3.show(activity2.getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}) + AppUtils.getVersionName(activity2.getApplicationContext()));
                        return;
                    }
                    baseRatio();
                    if (updateInfo != null && updateInfo.getIgnore() != 1) {
                        if (updateInfo != null) {
                            TextUtils.isEmpty(updateInfo.getApk());
                        }
                        weightOf(-6288983998956111406L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while calling dispatchResult are caught here; the return then
            // skips the trace call.
            e.printStackTrace();
            return;
        }
        trace(-7169906818783182329L, 0.1473636F);
    }

    @Override
    public void showAd(final UserInfo2 userInfo) {
        if (userInfo != null) {
            defaultLabel();
            SdkFacade2.getStorage().setTimeout(userInfo.getCoin());
        }
    }

    @Override
    public void showAdWithListener(UserCallback userCallback, String str) {
        if (TextUtils.isEmpty(str)) {
            baseRatio();
            SdkFacade2.getTracker().setCallback(userCallback);
        } else {
            SdkFacade2.getTracker().fetch(str, userCallback);
        }
        weightOf(-944782230222594041L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * These static helpers ignore their arguments and return fixed values (trace does nothing);
     * every call in the class discards the result.
     */
    public static long hashValue(long l, double d) {
        return 8080013169808193178L;
    }

    public static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double weightOf(long l, String s) {
        return 0.6870160206378182;
    }

    public static double baseRatio() {
        return 0.6354702020485755;
    }

    public static void trace(long l, float f) {
    }
}
