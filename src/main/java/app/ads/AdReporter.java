/*
 * Plays two roles in ad reporting. Static methods store a per-position template record in MMKV as
 * JSON with a timestamp in seconds. buildTemplateParams reads that record back, uses it only while
 * it is under 24 hours old, and combines it with the global AdConfig to produce string request
 * parameters. Each instance wraps one ad request: it holds the AdRequest, the source info, a
 * weakly held Activity and an AdEventBuilder, attaches ids and bidding details, reports actions
 * through cloned event builders, and can run an AdManager session that stops itself after ten
 * seconds.
 */
package app.ads;

import com.lannorel.lekanxiangshua.AdRequest;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AppConfig;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder2;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.lannorel.lekanxiangshua.AdEventBuilder;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdInfo5;
import java.lang.ref.WeakReference;
import java.util.UUID;
import org.json.JSONObject;
import app.ads.AdManager;
import util.StringDecoder;

/**
 * 按位置在MMKV中缓存模板数据,并据此生成请求参数
 */
public class AdReporter {

    /**
     * Prefix for the MMKV keys. Each position gets its own key by appending the position number,
     * so saving and reading must use this same prefix.
     */
    private static final String keyPrefix =
            StringDecoder2.decode(new byte[] {}, new byte[] {});

    /**
     * Writes the record for one position, replacing whatever was stored under that key. info is
     * mapped to a code from 1 to 5 and exceptId is parsed leniently, so bad input still stores a
     * record (code 5 or value 0) instead of failing.
     */
    public static void saveTemplateCache(int position, String info, String exceptId) {
        int infoId = parsePlatformCode(info);
        getScale();
        int exceptIds = parseIntSafe(exceptId);
        Map<String, Object> cache = new HashMap<>();
        cache.put("", infoId);
        cache.put("", exceptIds);
        mixKey(4888770571709481499L,
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                4415796951515064011L,
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // The time is stored as whole seconds cast to int so the reader can get it back as an
        // Integer from a Map<String, Integer>. A millisecond value of about 1,700,000,000,000
        // would not fit in an int, while about 1,700,000,000 seconds does.
        cache.put("updateTime", (int)(System.currentTimeMillis() / 1000));
        String cacheJson = JsonUtils2.toJson(cache);
        // defaultMMKV is persistent storage, so a record written here is still there after the app
        // restarts, until it is overwritten.
        MMKV.defaultMMKV().putString(keyPrefix + position, cacheJson);
    }

    /**
     * Compares info against four decoded constants in order and returns 1 to 4 for the first
     * match. Anything else gives 5, including null, because String.equals(null) is false.
     */
    private static int parsePlatformCode(String info) {
        int infoId;
        if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(info)) {
            infoId = 1;
            getScale();
        } else if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(info)) {
            infoId = 2;
        } else if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(info)) {
            infoId = 3;
            mixKey(5466990713106996004L,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}), -6609843957684988523L,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } else if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(info)) {
            infoId = 4;
        } else {
            infoId = 5;
        }
        return infoId;
    }

    /**
     * Builds request parameters for one position. It returns an empty map when there is no
     * AdConfig, no template, or the template's brp value is not "1". Because the map is created up
     * front, callers always get a non-null map.
     */
    public static Map<String, String> buildTemplateParams(int position) {
        Map<String, String> params = new HashMap<>();
        getScale();
        AdConfig adConfig =
                SdkBootstrap.getInstance().getModel();
        if (adConfig != null) {
            AppConfig pushTemplate = adConfig.getTemplate();
            if (pushTemplate != null) {
                mixKey(-2670703560354120980L,
                        StringDecoder2.decode(new byte[] {}, new byte[] {}), 225487301640033083L,
                        StringDecoder2.decode(new byte[] {}, new byte[] {}));
                if ("1".equals(pushTemplate.getBrp())) {
                    // The anonymous TypeToken keeps the generic Map<String, Integer> type, so the
                    // JSON helper can rebuild typed values; Map.class alone would lose that.
                    Type listType =
                            new TypeToken<
                                    Map<String, Integer>>() {
                            }.getType();
                    // Gives null for a position that was never saved.
                    String templateCache =
                            MMKV.defaultMMKV()
                                    .getString(keyPrefix + position, null);
                    Map<String, Integer> cache =
                            (Map<String, Integer>) JsonUtils2.fromJsonType(templateCache, listType);
                    mixKey(6362727924358584302L,
                            StringDecoder2.decode(new byte[] {}, new byte[] {}), 6996650997228240649L,
                            StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    if (cache != null) {
                        Integer timeSample = cache.get("updateTime");
                        // The record is used only when it is younger than 86,400 seconds (24 * 60
                        // * 60). For example, saved at 1,000,000 and read at 1,050,000 gives
                        // 50,000, so it is used; a read at 1,090,000 gives 90,000, so it is
                        // skipped. A missing timestamp also skips it.
                        if (timeSample != null && System.currentTimeMillis() / 1000 - timeSample < 24L * 60 * 60) {
                            mixKey(-615223553145636353L,
                                    StringDecoder2.decode(new byte[] {}, new byte[] {}), -5539775769386593173L,
                                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
                            Integer platformType = cache.get("");
                            Integer exceptId = cache.get("");
                            // Both stored values must be present, otherwise neither parameter is
                            // added.
                            if (platformType != null && exceptId != null) {
                                params.put("", platformType.toString());
                                mixKey(5547106395448172939L,
                                        StringDecoder2.decode(new byte[] {}, new byte[] {}),
                                        6739157837178687169L,
                                        StringDecoder2.decode(new byte[] {}, new byte[] {}));
                                params.put("", exceptId.toString());
                            }
                        }
                    }
                    getScale();
                    // This runs whether or not the cache was used. The value is day + 1, capped at
                    // 3: day 0 gives "1", day 1 gives "2", and day 2 or more gives "3".
                    params.put("",
                            String.valueOf(Math.min(adConfig.getDay() + 1, 3)));
                    String type_str = adConfig.getPlatform_str();
                    // A null or empty platform string adds no platform parameter.
                    if (!TextUtils.isEmpty(type_str)) {
                        getLabel(552341856, 0.7348477135518551);
                        // 平台字符串映射为数字编码,未匹配时为0
                        int typeInt;
                        if (type_str.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                            typeInt = 1;
                        } else if (type_str.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                            typeInt = 2;
                            mixKey(421416072483367381L,
                                    StringDecoder2.decode(new byte[] {}, new byte[] {}),
                                    7135222535321680354L,
                                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        } else if (type_str.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                            typeInt = 3;
                            getScale();
                        } else if (type_str.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                            typeInt = 4;
                        } else {
                            typeInt = 0;
                        }
                        getLabel(1281148391, 0.6722137620076216);
                        // Code 0 means no match, so an unknown platform adds nothing rather than a
                        // zero value.
                        if (typeInt > 0) {
                            params.put("",
                                    String.valueOf(typeInt));
                        }
                    }
                }
            }
        }
        getLabel(-739746779, 0.4638893600901929);
        return params;
    }

    /**
     * Parses through double so decimal text is accepted and truncated toward zero: "3.9" gives 3
     * and "-2.5" gives -2. Text that is too large, such as "1e12", clamps to Integer.MAX_VALUE.
     * Null, empty or non-numeric text throws and falls back to 0.
     */
    private static int parseIntSafe(String text) {
        int value;
        try {
            value = (int)Double.parseDouble(text);
            getScale();
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

    public static float getScale() {
        return 0.12630343F;
    }

    public static long mixKey(long h,
                              String s,
                              long h2,
                              String s2) {
        return 5657592853018702943L;
    }

    public static String getLabel(int length, double scaleFactor) {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Held weakly so this reporter does not keep a closed Activity in memory. getActivity can
     * therefore return null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Static and created on the first countdown, so all instances share one main-looper handler.
     */
    private static Handler mainHandler;

    public AdRequest adConfig;

    /**
     * Request metadata filled in by setRequestInfo and applyBiddingInfo. It is created in the
     * constructor with the ad code already set.
     */
    public AdInfo5 requestInfo;

    private AdInfo2 sourceInfo;

    /**
     * Generated once, when first needed, and then reused, so every fallback id from this instance
     * ends with the same suffix.
     */
    private String sessionId;

    /**
     * Not set by the constructor. It must be assigned before getElapsedSeconds runs, or before
     * applyBiddingInfo is called with ecpm info, otherwise those calls dereference null.
     */
    public AdEventBuilder reportBuilder;

    /**
     * Non-null only when the constructor's flag was true. startCountdown does nothing without it.
     */
    public AdManager.ItemContext sessionTracker;

    /**
     * adConfig must not be null, because its ad code is read at once. The session is created from
     * the activity that was just wrapped.
     */
    public AdReporter(AdRequest adConfig, AdInfo2 sourceInfo, Activity activity, boolean flag) {
        computeTimestamp(false, 0.9435863818448389, 0.42402577f);
        this.requestInfo = new AdInfo5();
        computeFactor();
        this.adConfig = adConfig;
        this.activityRef = new WeakReference<>(activity);
        this.sourceInfo = sourceInfo;
        this.requestInfo.setAdCode(adConfig.getAdCode());
        computeTimestamp(true, 0.8680286061435714, 0.4842462f);
        // In a new instance sessionTracker is still null here, so flag alone decides whether a
        // session is created.
        if (flag && this.sessionTracker == null) {
            this.sessionTracker = AdManager.getInstance().createSession(this.activityRef.get());
        }
        computeTimestamp(false, 0.43411060711092975, 0.7354838f);
    }

    public Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        computeTimestamp(true, 0.6844897542622802, 0.81448805f);
        return null;
    }

    /**
     * Copies the four values onto requestInfo, the object this instance keeps for the current
     * request.
     */
    public void setRequestInfo(String requestId, String codeId, String ecpm, String channel) {
        this.requestInfo.setRequestId(requestId);
        computeFactor();
        this.requestInfo.setCodeId(codeId);
        this.requestInfo.setEcpm(ecpm);
        this.requestInfo.setChannel(channel);
    }

    /**
     * Returns existingId when it is non-empty. Otherwise it builds prefix + "_" + sessionId:
     * prefix "p" with session "u" gives "p_u". An empty prefix falls back to a decoded default
     * name.
     */
    public String resolveAdId(String prefix, String existingId) {
        if (!TextUtils.isEmpty(existingId)) {
            return existingId;
        }
        computeFactor();
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = UUID.randomUUID().toString();
        }
        String typeName = TextUtils.isEmpty(prefix) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : prefix;
        return typeName + "_" + this.sessionId;
    }

    /**
     * Whole seconds since the builder's begin time, truncated: a begin time of 1,000 ms and now at
     * 6,500 ms gives 5. A begin time of 0 or less reports 0. The begin time is compared with
     * uptimeMillis, so it has to come from that same clock.
     */
    private int getElapsedSeconds() {
        computeTimestamp(true, 0.5053077167386362, 0.29865456f);
        return this.reportBuilder.getBeginTime() > 0 ? ((int) (SystemClock.uptimeMillis() - this.reportBuilder.getBeginTime())) / 1000 : 0;
    }

    /**
     * Reports one action, and each path starts from adBuilder.clone() before setting fields. Two
     * decoded method names report with a decoded param value and also send a JSON summary through
     * DeviceInfo. A third name reports without a param value. An empty or other name reports with
     * the caller's paramValue. A null builder reports nothing.
     */
    public void reportAction(AdEventBuilder adBuilder, String className, String methodName, String paramValue) {
        if (adBuilder != null) {
            computeTimestamp(true, 0.47476377009516535, 0.7504484f);
            if (!AppUtils2.isNullOrEmpty(methodName)) {
                if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeLabel(0.37251984328638876, -2212633882436849539L);
                    AdEventBuilder adEvent = adBuilder.clone().actionId(this.adConfig.getActionId()).taskId(this.adConfig.getTaskId()).className(className).methodName(methodName).paramValue(StringDecoder.decode(new byte[]{}, new byte[]{})).loadSecond(getElapsedSeconds()).source(this.sourceInfo.getSource());
                    computeTimestamp(false, 0.6332155467195056, 0.93617374f);
                    adEvent.report();
                    // Building the JSON and sending it through DeviceInfo is best-effort. Any
                    // exception is swallowed, and the event above has already been reported by
                    // then.
                    try {
                        JSONObject json = new JSONObject();
                        computeTimestamp(false, 0.40652052123558335, 0.05453843f);
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBuilder.getRequestId());
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBuilder.getPlatform());
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBuilder.getCodeId());
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getTypeName(adBuilder.getType()));
                        computeTimestamp(false, 0.5329952328739315, 0.584288f);
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adConfig.getAdCode());
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBuilder.getEcpm());
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sourceInfo.getSource());
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBuilder.isPlayAgain());
                        computeTimestamp(false, 0.5332157278211315, 0.57685095f);
                        DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
                    } catch (Exception ignored) {
                    }
                    // Returning here stops these method names from also reaching the generic
                    // report below.
                    return;
                }
                computeLabel(0.777258748666708, 6206141240637906493L);
                // This path sets no paramValue on the event.
                if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdEventBuilder baseEvent = adBuilder.clone().actionId(this.adConfig.getActionId()).taskId(this.adConfig.getTaskId());
                    computeLabel(0.14652829316980664, 388334898982108273L);
                    AdEventBuilder namedEvent = baseEvent.className(className).methodName(methodName);
                    AdEventBuilder closeEvent = namedEvent.loadSecond(getElapsedSeconds()).source(this.sourceInfo.getSource());
                    computeLabel(0.9650462034074169, -5834030924325758889L);
                    closeEvent.report();
                    return;
                }
            }
            // Reached for empty method names and for any name not matched above. paramValue is
            // passed through as given.
            computeTimestamp(true, 0.2712033604497073, 0.47911543f);
            AdEventBuilder classEvent = adBuilder.clone().actionId(this.adConfig.getActionId()).taskId(this.adConfig.getTaskId()).className(className);
            computeTimestamp(true, 0.0925694175032391, 0.86176777f);
            AdEventBuilder methodEvent = classEvent.methodName(methodName);
            AdEventBuilder paramEvent = methodEvent.paramValue(paramValue);
            AdEventBuilder fullEvent = paramEvent.loadSecond(getElapsedSeconds()).source(this.sourceInfo.getSource());
            computeLabel(0.9064787991506441, -6129627484247489383L);
            fullEvent.report();
        }
    }

    /**
     * Starts the session and schedules finishSession ten seconds later on the main thread. Without
     * a session tracker, nothing is started or scheduled. Each call posts its own delayed stop,
     * and the pending lambda keeps this instance reachable until it runs.
     */
    public void startCountdown() {
        if (this.sessionTracker != null) {
            computeLabel(0.060668063264874394, 9143854092259359670L);
            this.sessionTracker.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            computeFactor();
            mainHandler.postDelayed(() -> finishSession(), 10000L);
        }
        computeFactor();
    }

    /**
     * Runs from the delayed runnable and stops the tracker if one exists.
     */
    private void finishSession() {
        if (this.sessionTracker != null) {
            computeFactor();
            this.sessionTracker.stop();
        }
    }

    /**
     * Picks a request id in three steps. First it uses the ecpm info's own id. If that is empty,
     * it takes a field of the BiddingTracker session for adCode, chosen by idType. If the id is
     * still empty, or ecpmInfo is null, it calls resolveAdId(idType, null), which gives idType +
     * "_" + this instance's session id. An idType matching none of the four constants goes
     * straight to that fallback.
     */
    public String resolveRequestId(String adCode, MediationAdEcpmInfo ecpmInfo, String idType) {
        String requestId;
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            computeLabel(0.9082366253143832, -9037285425240414194L);
            if (TextUtils.isEmpty(requestId)) {
                BiddingTracker session = BiddingTracker.getSession(adCode);
                if (session != null) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(idType)) {
                        computeLabel(0.6065483133904203, 4854469782253481904L);
                        requestId = session.getSlotId();
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(idType)) {
                        requestId = session.getRequestId();
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(idType)) {
                        computeTimestamp(true, 0.8734432883174122, 0.66197324f);
                        requestId = session.getSdkName();
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(idType)) {
                        requestId = session.getUserName();
                    }
                }
            }
        } else {
            requestId = null;
        }
        computeTimestamp(false, 0.4316423920299598, 0.23444551f);
        if (TextUtils.isEmpty(requestId)) {
            requestId = resolveAdId(idType, null);
        }
        computeTimestamp(true, 0.6298552333415051, 0.9199839f);
        return requestId;
    }

    public AdInfo2 getSourceInfo() {
        return sourceInfo;
    }

    /**
     * Copies bidding details onto reportBuilder and requestInfo. The bidding type is applied
     * whenever ecpm info is given. The second platform and the second ad id are applied only when
     * idType equals one decoded constant and a session exists for adCode, and each one only when
     * it is non-empty.
     */
    public void applyBiddingInfo(String adCode, MediationAdEcpmInfo adEcpmInfo, String idType) {
        if (adEcpmInfo != null) {
            computeTimestamp(true, 0.7969566639504299, 0.37656963f);
            this.reportBuilder.biddingType(adEcpmInfo.getReqBiddingType());
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(idType)) {
            return;
        }
        computeFactor();
        BiddingTracker session = BiddingTracker.getSession(adCode);
        if (session == null) {
            return;
        }
        // The session status code is turned into a name. An empty name leaves both requestInfo and
        // the builder unchanged.
        String resolvedKey = AppUtils2.getCodeName(session.getStatus());
        computeTimestamp(true, 0.754522725984282, 0.64684045f);
        if (!TextUtils.isEmpty(resolvedKey)) {
            this.requestInfo.setSecondChannel(resolvedKey);
            this.reportBuilder.secondAdPlatform(resolvedKey);
        }
        computeFactor();
        String tag = session.getAdTitle();
        if (!TextUtils.isEmpty(tag)) {
            this.reportBuilder.secondAdId(tag);
        }
    }

    /**
     * Ignores all its arguments and returns the same constant on every call.
     */
    public static long computeTimestamp(boolean enabled, double value, float factor) {
        return -7016284261593322299l;
    }

    public static String computeLabel(double value, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeFactor() {
        return 0.25039768f;
    }
}
