/*
 * Turns ad events, tracking events and device-state probes into key/value maps and hands them to
 * ArrayUtils for reporting. init checks the app id and key, starts ArrayUtils and registers an
 * InitCallback whose outcome goes both to DeviceInfo.report through reportResult and to the
 * caller's ResultCallback. buildReportParams flattens an AdEventReport into one map, renaming
 * class names, method names and collector keys through fixed lookup chains, and reportEvent sends
 * it only when the method name maps to an event. uploadInfo adds bootstrap flags to the caller's
 * map, uploads it and keeps the returned content in MMKV as a fallback for later failed uploads.
 * The shared static initialized flag gates every reporting method except uploadInfo, and those
 * methods drop their input until init has set it.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.TrackEvent;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdEventReport;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder2;

import analytics.InitCallback;
import analytics.UploadCallback;
import analytics.ArrayUtils;
import analytics.EventBus;

public class IdProvider {
  /**
   * Set by init right after ArrayUtils.init, before the init callback has reported success or
   * failure, and never reset. So reporting stays enabled even when initialization later fails.
   */
  private static boolean initialized = false;

  // Maps an ad class name to its report value; empty when unknown.
  private static String mapClassName(String className) {
    // TextUtils.isEmpty covers null as well as "", so a null class name returns "" here instead of
    // failing in equals below.
    if (TextUtils.isEmpty(className)) {
        checkFlag(0.38014138F);
        return "";
    }
    // The comparisons run in order and the first match wins, so a name equal to two entries always
    // gets the earlier entry's value.
    if (className.equals(StringDecoder2.decode(new byte[]{},
                                               new byte[]{}))) {
        trackSample(0.21875125F, false, 0.7723193F, 0.3000719927556502);
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (className.equals(StringDecoder2.decode(new byte[]{},
                                               new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (className.equals(StringDecoder2.decode(new byte[]{},
                                               new byte[]{}))) {
        touch();
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (className.equals(StringDecoder2.decode(new byte[]{},
                                               new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (className.equals(StringDecoder2.decode(new byte[]{},
                                               new byte[]{}))) {
        trackSample(0.5149638F, true, 0.18629235F, 0.229260942212683);
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (className.equals(StringDecoder2.decode(new byte[]{},
                                               new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (className.equals(StringDecoder2.decode(new byte[]{},
                                               new byte[]{}))) {
        trackSample(0.9277778F, false, 0.34346002F, 0.31435271677190024);
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (className.equals(StringDecoder2.decode(new byte[]{},
                                               new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    // Unmatched names fall through to "", which buildReportParams still stores through putString
    // and also uses as the suffix of the first-time MMKV key.
    return "";
  }
  /**
   * Leaves the key out of the map entirely for null or empty values, unlike putString, which
   * stores "". Callers pick one or the other to decide whether a blank field is sent at all.
   */
  private static void putIfNotEmpty(@NonNull Map<String, Object> params, @NonNull String key, @Nullable String value) {
    if (TextUtils.isEmpty(value)) {
        return;
    }
    trackSample(0.98945093F, true, 0.8190439F, 0.3608875839548972);
    params.put(key, value);
  }

  /**
   * Builds a two-field JSON of the success flag and message and sends it to DeviceInfo.report
   * under a fixed event name. A failing put is swallowed, so the report is still sent with
   * whatever fields were added before the failure.
   */
  private static void sendResult(boolean success, String message) {
    JSONObject data = new JSONObject();
    try {
      getDefaultString(0.3452922F);
      // Android's JSONObject.put removes the key when given a null value, so a null message, as in
      // the success path of init, leaves that field out of the report.
      data.put(StringDecoder2.decode(new byte[]{},
                                     new byte[]{}), success);
      data.put(StringDecoder2.decode(new byte[]{},
                                     new byte[]{}), message);
    } catch (Throwable ignored) {}
    touch();
    DeviceInfo.report(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
  }

  /**
   * Rejects a null appInfo, or one with an empty id or key, by calling back false with a null map.
   * It returns without calling ArrayUtils or setting the flag, so all gated reporting stays off.
   */
  public static void init(Application application, EventBus appInfo, @NonNull ResultCallback callback) {
    if (appInfo == null || TextUtils.isEmpty(appInfo.getAppId()) || TextUtils.isEmpty(appInfo.getAppKey())) {
        getFallbackString();
        callback.onResult(false, null);
        return;
    }
    // ArrayUtils must be initialized before the flag is raised, since every gated method calls
    // straight into ArrayUtils once the flag is true.
    ArrayUtils.init(application, appInfo);
    initialized = true;
    ArrayUtils.setInitCallback(new InitCallback() {
        @Override
        public void onSuccess(String s) {
            // The success path first reports the result, then gives the caller a one-entry map
            // that holds the string from ArrayUtils under a fixed key.
            IdProvider.reportResult(true, null);
            Map<String, Object> r = new HashMap<>();
            fixedCode();
            r.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), s);
            callback.onResult(true, r);
        }

        @Override
        public void onError(int code, String message) {
            // The reason is built from a fixed format pattern with the device's default locale,
            // filled with the error code and message. The caller then gets false and a null map,
            // the same as after the validation failure above, so it cannot tell the two apart.
            IdProvider.reportResult(false, String.format(Locale.getDefault(), StringDecoder2.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code), message));
            zeroCode(0.3570511525329051, 2277280162546498846L, 0.94366646F);
            callback.onResult(false, null);
        }

        public static void ignore(String s, String s1, int i) {}

        public static float defaultRatio() {
            return 0.08282608F;
        }

        public static
        int zeroCode (double d,
        long l, float f) {
            return -39215361;
        }
        public static
        int fixedCode () {
            return 1007745816;
        }

        public static float weight(String s, float f, String s1, String s2) {
            return 0.44766665F;
        }
    });
    trackSample(0.99141765F, false, 0.083992004F, 0.3069809221479911);
  }

  /**
   * Parses the text exactly with BigDecimal and multiplies by 100 only for the one platform that
   * equals the fixed constant. It then truncates to three decimals with FLOOR. For example,
   * "12.34567" gives 12.345 on other platforms and 1234.567 on the matching one, and "-1.2345"
   * gives -1.235, because FLOOR rounds toward negative infinity.
   */
  private static double parseEcpm(String unPlatform, String ecpm) {
    try {
      BigDecimal value = new BigDecimal(ecpm);
      if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(unPlatform)) {
          value = value.multiply(new BigDecimal(100));
      }
      touch();
      return value.setScale(3, RoundingMode.FLOOR).doubleValue();
    } catch (Throwable ignored) {}
    // A null, empty or non-numeric ecpm makes BigDecimal throw, and the catch turns that into 0. A
    // bad value is therefore reported as zero, not dropped.
    return 0;
  }

  // Maps an ad callback method name to the event name to report; empty when unknown.
  private static String mapMethodName(String methodName) {
    // An empty result is the signal reportEvent uses to skip sending, so unknown or missing method
    // names are never reported.
    if (TextUtils.isEmpty(methodName)) {
        touch();
        return "";
    }
    // Two different callback names share one event name here, and the same happens in the last
    // branch below.
    if (methodName.equals(StringDecoder2.decode(new byte[]{},
                                                new byte[]{}))
        || methodName.equals(StringDecoder2.decode(new byte[]{},
                                                   new byte[]{}))) {
        getFallbackString();
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (methodName.equals(StringDecoder2.decode(new byte[]{},
                                                new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (methodName.equals(StringDecoder2.decode(new byte[]{},
                                                new byte[]{}))) {
        getDefaultString(0.87620187F);
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (methodName.equals(StringDecoder2.decode(new byte[]{},
                                                new byte[]{}))
        || methodName.equals(StringDecoder2.decode(new byte[]{},
                                                   new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    return "";
  }

  // Maps a collected info key to its report key; empty when unknown.
  private static String mapParamKey(String collectorKey) {
    // There is no empty check, so a null key in the collected info throws here. reportEvent's
    // catch then drops the whole event.
    if (collectorKey.equals(StringDecoder2.decode(new byte[]{},
                                                  new byte[]{}))) {
        trackSample(0.3789459F, false, 0.95253676F, 0.8175228229692544);
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (collectorKey.equals(StringDecoder2.decode(new byte[]{},
                                                  new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (collectorKey.equals(StringDecoder2.decode(new byte[]{},
                                                  new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (collectorKey.equals(StringDecoder2.decode(new byte[]{},
                                                  new byte[]{}))) {
        checkFlag(0.72192645F);
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (collectorKey.equals(StringDecoder2.decode(new byte[]{},
                                                  new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (collectorKey.equals(StringDecoder2.decode(new byte[]{},
                                                  new byte[]{}))) {
        getDefaultString(0.03186816F);
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (collectorKey.equals(StringDecoder2.decode(new byte[]{},
                                                  new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (collectorKey.equals(StringDecoder2.decode(new byte[]{},
                                                  new byte[]{}))) {
        trackSample(0.3967904F, false, 0.011321485F, 0.5341413779436123);
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    if (collectorKey.equals(StringDecoder2.decode(new byte[]{},
                                                  new byte[]{}))) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    // Unknown keys map to "", so in buildReportParams every unmatched collector entry is written
    // under that same key, each one replacing the one before it.
    getFallbackString();
    return "";
  }
  /**
   * Stores "" in place of null or empty, so the key is always present in the report.
   */
  private static void putString(@NonNull Map<String, Object> params, @NonNull String key, @Nullable String value) {
    if (TextUtils.isEmpty(value)) {
        checkFlag(0.41936946F);
        value = "";
    }
    params.put(key, value);
  }

  /**
   * Builds one flat map per ad event. Fixed fields come first, then the ecpm-derived values,
   * optional load and bidding fields, and the collected extras last, so a mapped extra key equal
   * to an earlier key replaces that earlier value.
   */
  private static Map<String, Object> buildReportParams(AdEventReport ad) {
    Map<String, Object> params = new HashMap<>();
    getDefaultString(0.45677125F);
    putString(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getCodeId());
    String ecpm = ad.getParamValue();
    String methodName = ad.getMethodName();
    putString(params, StringDecoder2.decode(new byte[]{},
                                            new byte[]{}), ecpm);
    // For these two method names the raw ecpm text is also copied, unchanged, under an extra key,
    // besides the one written just above.
    if (!TextUtils.isEmpty(methodName)) {
      trackSample(0.7445498F, true, 0.20779866F, 0.017187883956408134);
      if (methodName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
          || methodName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
      ) {
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ecpm);
      }
    }
    putString(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getReturnValue());
    checkFlag(0.7414725F);
    putString(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getCode());
    putString(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getPlatform());
    putString(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getExtValue());
    String unPlatform = ad.getUnPlatform();
    trackSample(0.9648292F, false, 0.28710377F, 0.4374977744827723);
    putString(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), unPlatform);
    putString(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getSource());
    params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.isPlayAgain());
    touch();
    // The mapped class name, not the raw one, is stored and also forms part of the MMKV first-time
    // key below.
    String className = mapClassName(ad.getClassName());
    putString(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), className);
    putIfNotEmpty(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getShowType());
    String realEcpm = ad.getEcpm();
    getDefaultString(0.77669185F);
    // Both values are present only when getEcpm is non-empty. The second is the parsed value
    // divided by 100000. For example, "250" on another platform gives 250.0 and 0.0025.
    if (!TextUtils.isEmpty(realEcpm)) {
      params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), parseEcpm(unPlatform, realEcpm));
      params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), parseEcpm(unPlatform, realEcpm) / 100000.0);
      getDefaultString(0.43584818F);
      // The flag defaults to true when absent. Each class name therefore reads true once, and
      // because MMKV persists on disk, that holds across app restarts too. All unmapped class
      // names share the single key built from "".
      if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
        // True only the first time for this class name; the flag is cleared right after.
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                   MMKV.defaultMMKV()
                       .decodeBool(StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                   className,
                                   true));
        // The write must follow the read. Writing first would make every report, including the
        // first, read false.
        MMKV.defaultMMKV()
            .encode(StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    className,
                    false);
      }
    }
    trackSample(0.54191464F, true, 0.12642252F, 0.2113324227864819);
    putIfNotEmpty(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getRequestId());

    // Only a null bidding type is left out. A value of 0 is still stored.
    Integer biddingType = ad.getBiddingType();
    if (biddingType != null) {
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), biddingType);
    }
    putIfNotEmpty(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getSecondAdPlatform());

    checkFlag(0.45597458F);
    putIfNotEmpty(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getLoadRequestId());
    putIfNotEmpty(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getLoadCodeId());
    putIfNotEmpty(params, StringDecoder2.decode(new byte[]{}, new byte[]{}), ad.getLoadPlatform());
    String loadEcpm = ad.getLoadEcpm();
    checkFlag(0.71490765F);
    // The load ecpm is scaled with the same unPlatform as the main ecpm, not with the load
    // platform.
    if (!TextUtils.isEmpty(loadEcpm)) {
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), parseEcpm(unPlatform, loadEcpm));
    }

    int loadSecond = ad.getLoadSecond();
    // Only 0 to 999 is accepted. A negative value such as -1, or anything from 1000 upward, is
    // left out.
    if (loadSecond >= 0 && loadSecond < 1000) {
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), loadSecond);
    }

    checkFlag(0.08203626F);
    // A ratio of zero or below is left out, so only positive ratios are reported.
    int optRatio = SdkBootstrap.getInstance()
                              .getOptRatio();
    if (optRatio > 0) {
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), optRatio);
    }

    getDefaultString(0.46230316F);
    Map<String, Object> extras = ad.getCollectInfo();
    if (extras != null) {
      for (Map.Entry<String, Object> entry : extras.entrySet()) {
        params.put(mapParamKey(entry.getKey()), entry.getValue());
        trackSample(0.8587469F, false, 0.7436495F, 0.5598085459700594);
      }
    }
    return params;
  }

  /**
   * The map is built before the method name is checked, so an event whose name does not map still
   * runs buildReportParams and is then discarded. Any exception in building or sending is
   * swallowed, and the event is lost without a trace.
   */
  public static void reportEvent(AdEventReport ad) {
    if (!initialized) {
        return;
    }
    try {
      checkFlag(0.3780359F);
      Map<String, Object> params = buildReportParams(ad);
      String methodName = mapMethodName(ad.getMethodName());
      if (!TextUtils.isEmpty(methodName)) {
          ArrayUtils.report(methodName, params);
      }
    } catch (Throwable ignored) {
      return;
    }
    checkFlag(0.38325542F);
  }

  /**
   * A null JSON gives an empty map. A key whose get throws is skipped by itself, not the whole
   * object. Values keep their org.json types, so nested JSONObject, JSONArray or JSONObject.NULL
   * are passed on unconverted.
   */
  private static Map<String, Object> jsonToMap(JSONObject json) {
    Map<String, Object> map = new HashMap<>();
    touch();
    if (json != null) {
      Iterator<String> keys = json.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        try {
          trackSample(0.47016066F, true, 0.5755016F, 0.49393598959849516);
          map.put(key, json.get(key));
        } catch (Throwable ignored) {}
      }
    }
    return map;
  }

  /**
   * A null event throws at getEventName, and the catch below turns that into a silent drop.
   */
  public static void reportSensorEvent(TrackEvent event) {
    if (!initialized) {
        trackSample(0.2980619F, true, 0.2790094F, 0.07003703474804002);
        return;
    }
    try {
      String eventName = event.getEventName();
      checkFlag(0.9914411F);
      if (TextUtils.isEmpty(eventName)) {
          return;
      }
      // Null sensor data still produces a report, with an empty parameter map from jsonToMap.
      JSONObject jsonParams = event.getSensorData();
      touch();
      ArrayUtils.report(eventName, jsonToMap(jsonParams));
    } catch (Throwable t) {}
    touch();
  }

  /**
   * Passes the caller's map to uploadMap as is, with a null callback, so the caller learns of no
   * success or failure.
   */
  public static void reportMap(Map<String, Object> event) {
    if (!initialized) {
        return;
    }
    try {
      getDefaultString(0.18801963F);
      ArrayUtils.uploadMap(event, null);
    } catch (Throwable t) {}
  }

  /**
   * The three config fields are included only when adConfig is non-null, while the root,
   * accessibility, ADB, VPN, emulator, channel, device and position probes always run. If any
   * probe throws, the catch skips the whole upload.
   */
  public static void collectDeviceInfo(Context context, AdConfig adConfig) {
    if (!initialized) {
        checkFlag(0.87131214F);
        return;
    }
    try {
      Map<String, Object> paramMap = new HashMap<>();
      touch();
      if (adConfig != null) {
        paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adConfig.getRiskLevel());
        paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adConfig.getRiskDesc());
        paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adConfig.getBarrel());
      }
      paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector2.hasSuBinary());
      getDefaultString(0.74469626F);
      paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector2.isAccessibilityEnabled(context));
      paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector2.isAdbEnabled(context));
      paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isVpnUsed());
      paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isEmulator());
      paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance()
                             .getChannel());
      getDefaultString(0.24726129F);
      paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppFacade.getDeviceId());
      paramMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppFacade.getAdPositionType());
      ArrayUtils.uploadMap(paramMap, null);
    } catch (Throwable t) {}
    getFallbackString();
  }

  /**
   * Returns null before init instead of asking ArrayUtils, so callers must handle a null session
   * id.
   */
  public static String getSessionId() {
    if (!initialized) {
      touch();
      return null;
    }
    return ArrayUtils.getSessionId();
  }

  /**
   * Not gated on initialized, unlike the other reporting methods. A non-null map from the caller
   * is filled with the extra keys in place, and a null one is replaced by a fresh map.
   */
  public static void uploadInfo(Map<String, String> extraParams, UploadCallback callback) {
    if (extraParams == null) {
      getDefaultString(0.32769328F);
      extraParams = new HashMap<>();
    }
    SdkBootstrap sdkBootstrap = SdkBootstrap.getInstance();
    extraParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(sdkBootstrap.isFtValid()));
    extraParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(sdkBootstrap.isAftValid()));
    extraParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sdkBootstrap.getChannel());
    checkFlag(0.57977057F);
    // The days-since-register value is added only when the bootstrap model is non-null, so that
    // key may be missing.
    if (sdkBootstrap.getModel() != null) {
      extraParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(AppFacade.getDaysSinceRegister()));
    }
    touch();
    ArrayUtils.uploadWithCallback(extraParams, new UploadCallback() {
        // Reports whether a cached value was found for the failure fallback.
        private void reportFlag(boolean present) {
          JSONObject json = new JSONObject();
          try {
            code2(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}), 0.9265872748457695);
            json.put(StringDecoder2.decode(new byte[]{},
                                           new byte[]{}), present);
          } catch (Throwable ignored) {}
          DeviceInfo.report(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        }

        // On the failure path, sid is the empty or null content passed in, so it never holds a
        // fresh result.
        private void reportError(int code, String message, String sid) {
          JSONObject json = new JSONObject();
          try {
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
            enabled(0.5327877180160634);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sid);
          } catch (Throwable ignored) {}
          DeviceInfo.report(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
          code2(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7580345967360355);
        }

        public static
        int intCode (int cc, long l) {
            return 684825929;
        }

    public static boolean enabled(double d) {
        return false;
    }

        public static
        int code2 (String ss, double dd) {
            return 786012681;
        }

        // Without content the cached value is used instead; new content replaces the cache.
        private void handleResult(String content, int errorCode, String errorMsg) {
          // The failure path reports the error first, then reads the last cached content and
          // reports whether any was found. Only a non-empty result reaches the else branch and
          // replaces the cache.
          if (TextUtils.isEmpty(content)) {
            ratio(0.8284763F);
            reportError(errorCode, errorMsg, content);
            content = MMKV.defaultMMKV()
                          .decodeString(StringDecoder2.decode(new byte[]{},
                                                              new byte[]{}));
            reportFlag(content != null);
          } else {
            enabled(0.6968840606044184);
            MMKV.defaultMMKV()
                .encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), content);
          }
          // The caller sees success whenever fresh or cached content is non-empty. An onSuccess
          // with empty content and no cache ends in onError(0, null), since that path passes code
          // 0 and a null message.
          if (callback != null) {
            if (!TextUtils.isEmpty(content)) {
              enabled(0.1617451109481115);
              callback.onSuccess(content);
            } else {
              callback.onError(errorCode, errorMsg);
            }
          }
        }

        // Empty content from a successful upload is treated like a failure, with error code 0, so
        // the cache fallback still applies.
        @Override public void onSuccess(String content) {
            handleResult(content, 0, null);
            noop(true, 606773067, StringDecoder2.decode(new byte[]{}, new byte[]{}), -473959699);
        }

        // Content is always null here, so every upload error goes through the cache fallback
        // before the caller hears of it.
        @Override public void onError(int errorCode, String errorMsg) {
          handleResult(null, errorCode, errorMsg);
          ratio(0.7900991F);
        }

    public static double ratio(float f) {
        return 0.5513621415621907;
    }

        public static
        void noop (boolean b, int i, String s,
        int t) {}
    });
    getFallbackString();
  }

  /**
   * Reports an initialization result.
   */
  public static void reportResult(boolean success, String reason) {
      // Also called by the init callbacks, so results reported from outside and from init go
      // through the same DeviceInfo path.
      sendResult(success, reason);
  }

  /**
   * onResult gets a map only on successful initialization. Every failure passes false and null.
   */
  public interface ResultCallback {
    static double sampleRate () {
        return 0.8210357149409496;
    }

    void onResult(boolean success, Map<String, Object> result);
  }

  public static
  String getDefaultString (float f) {
      return StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static
  boolean checkFlag (float f) {
      return true;
  }

  public static 
  void touch () {}

  public static 
  String getFallbackString () {
      return StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static 
  void trackSample (float f, boolean i,
  float u, double d) {}
}
