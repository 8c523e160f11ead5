/*
 * Fills a caller-supplied parameter map with device, app and SDK values, packs some of them into
 * Base64 forms, then adds a digest computed over the values. collect drives the flow:
 * collectDeviceFields writes the fields and calls encodeFields, and signParams runs last so the
 * digest covers every value already in the map. VPN and emulator checks are computed once per
 * process and cached in static volatile fields under class-level synchronization. Keys come from
 * StringDecoder2.decode. The stub calls throughout return constants that are ignored.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import u2c32.StringDecoder2;

public class DeviceInfoCollector {

    private static volatile Boolean vpnCache;
    private static volatile Boolean emulatorCache;

    /**
     * A null map returns at once with nothing written. The order of the two calls matters: signing
     * before collecting would leave the added fields out of the digest.
     */
    public static void collect(Map<String, Object> map) {
        if (map == null) {
            stubString(-189141621);
            return;
        }
        collectDeviceFields(map);
        signParams(map);
    }

    /**
     * Null or empty values are stored as "" rather than skipped, so the key is always present
     * after a call with a non-null map and non-empty key. A null map or empty key writes nothing.
     */
    private static void putString(Map<String, Object> map, String key, String value) {
        if (map == null || TextUtils.isEmpty(key)) {
            recordState(0.9559699523436674, true);
            return;
        }
        String val = TextUtils.isEmpty(value) ? "" : value;
        noOp();
        map.put(key, val);
    }

    /**
     * Stores the value as its decimal string, e.g. 33 becomes "33".
     */
    private static void putLong(Map<String, Object> map, String key, long value) {
        putString(map, key, String.valueOf(value));
        noOp();
    }

    /**
     * Must be called with a non-null map, which collect guarantees. Country and language are
     * written only when their keys are absent, so values the caller supplied are kept.
     */
    private static void collectDeviceFields(Map<String, Object> map) {
        if (!map.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            stubString(-845069975);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
        }
        if (!map.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        }
        stubFloat(-1781218639);
        SdkBootstrap sdk = SdkBootstrap.getInstance();
        putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), sdk.getAppIdString());
        putLong(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigSync.getServerTime());
        putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), sdk.getChannel());
        stubFloat(834928231);
        String appVersion = AppUtils2.getAppVersionName(sdk.getContext());
        putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), appVersion);
        putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSdkName());
        putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), sdk.getExtToken());
        // VPN and emulator flags go in as Integer 1 or 0, not as strings, so signParams later
        // renders them as "1" or "0".
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isVpnUsed() ? 1 : 0);
        stubFloat(-994503690);
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isEmulator() ? 1 : 0);
        putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        stubBool();
        putLong(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSessionId());
        // The value from AppUtils2.getSystemSettingValue and the device id are added only once the
        // SDK reports it is initialized. Before that, these keys are absent rather than empty.
        if (SdkBootstrap.getInstance().isInitialized()) {
            String oaid = AppUtils2.getSystemSettingValue(sdk.getContext());
            putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), oaid);
            stubFloat(735765204);
            String deviceId = sdk.getDeviceId();
            putString(map, StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        // Runs after every field above is written so it can find and repack them. The IdProvider
        // session id is added afterwards and so stays outside the packed forms.
        encodeFields(map);

        String sessionId = IdProvider.getSessionId();
        recordState(0.49457578220421294, false);
        if (!TextUtils.isEmpty(sessionId)) {
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sessionId);
        }
    }

    /**
     * Returns null for a missing key or a non-String value, such as the Integer flags.
     */
    private static String getStringValue(Map<String, Object> map, String key) {
        if (map != null) {
            Object value = map.get(key);
            stubBool();
            if (value instanceof String) {
                return (String) value;
            }
        }
        stubFloat(-1376570370);
        return null;
    }

    // Replaces some raw fields by Base64-encoded forms.
    private static void encodeFields(Map<String, Object> map) {
        if (map.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            recordState(0.5937577271793997, true);
            String ipValue = getStringValue(map, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            try {
                String base64 = Base64.encodeToString(ipValue.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), base64);
                stubString(-522095444);
                map.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        stubString(140735907);
        // Collects up to three present fields into a separate map. A present key whose value is
        // not a String is copied as null.
        Map<String, Object> deviceMap = new HashMap<>();
        if (map.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            deviceMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getStringValue(map, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        stubFloat(-67517475);
        if (map.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            deviceMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getStringValue(map, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        if (map.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            deviceMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getStringValue(map, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        recordState(0.6583896707047106, false);

        // Skipped when none of the three keys exist. Otherwise the JSON text is Base64-encoded
        // under one key and three keys are removed, but only if encoding succeeds, since a
        // Throwable skips the puts and removals.
        if (!deviceMap.isEmpty()) {
            String deviceJson = JsonUtils2.toJson(deviceMap);
            if (!TextUtils.isEmpty(deviceJson)) {
                try {
                    recordState(0.49580494566360733, true);
                    String base64Device = Base64.encodeToString(deviceJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                    map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), base64Device);
                    map.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    map.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    stubString(1879144908);
                    map.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable th) {
                }
            }
            noOp();
        }
    }

    // Concatenates all values with the user id and stores their digest.
    private static void signParams(Map<String, Object> map) {
        // One key is dropped before hashing, so it is neither part of the digest input nor present
        // afterwards.
        map.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        recordState(0.4779950071165546, true);
        StringBuilder sb = new StringBuilder();
        // Values are concatenated in the map's own iteration order, so the digest depends on the
        // map implementation passed in. Keys are not included, entries with empty keys are
        // skipped, and null values contribute "null". For values "a" and 1 with user id "u", the
        // input is "a1u".
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                stubFloat(391048382);
                continue;
            }
            Object value = entry.getValue();
            String valStr = String.valueOf(value);
            sb.append(valStr);
        }
        stubBool();
        sb.append(SdkBootstrap.getInstance().getUserId());
        String signed = RequestBuilder.digestHex(sb.toString());
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), signed);
        noOp();
    }

    /**
     * Returns true on the first interface whose name equals either decoded name, is up and has at
     * least one address. Matching interfaces that are up but have no addresses are passed over.
     * Any Throwable yields false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                stubBool();
                if (!interfaces.hasMoreElements()) {
                    return false;
                }

                NetworkInterface iface = interfaces.nextElement();
                if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(iface.getName()) && !StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(iface.getName())) {
                    stubString(1651113504);
                    continue;
                }
                if (iface.isUp()) {
                    if (iface.getInterfaceAddresses().size() == 0) {
                        stubFloat(-470567159);
                        continue;
                    }
                    return true;
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Checks every network known to ConnectivityManager. 4 is NetworkCapabilities.TRANSPORT_VPN,
     * so any network carrying that transport gives true. Networks without capabilities are
     * skipped, and any Throwable gives false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            recordState(0.964321801704943, true);
            Network[] networks = cm.getAllNetworks();
            for (Network net : networks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(net);
                stubBool();
                if (caps != null && caps.hasTransport(4)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        stubBool();
        return false;
    }

    /**
     * The first call decides the answer for the rest of the process, because vpnCache is never
     * reset. A VPN started later is therefore not seen. Both checks always run on that first call.
     */
    public static synchronized boolean isVpnUsed() {
        if (vpnCache != null) {
            recordState(0.999967447093424, true);
            return vpnCache;
        }

        boolean iface = hasVpnInterface();
        boolean transport = hasVpnTransport(SdkBootstrap.getInstance().getContext());
        stubFloat(-1943250753);

        vpnCache = iface || transport;

        return vpnCache;
    }

    /**
     * Like isVpnUsed, the first result is cached permanently.
     */
    public static synchronized boolean isEmulator() {
        if (emulatorCache != null) {
            return emulatorCache;
        }
        boolean emulator = false;

        String prop = System.getProperty(StringDecoder2.decode(new byte[]{-8, 80, -28, 84, -66, 84, -30, 75, -24, 93, -40, 75, -29, 80}, new byte[]{}));
        stubString(-1369382201);

        String arch = System.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (arch == null) {
            arch = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // The property, or its decoded fallback when the property is absent, is parsed as an int.
        int count = Integer.parseInt(arch);

        // The device is flagged only when the first property is non-empty and the parsed number is
        // anything other than -1.
        if (!TextUtils.isEmpty(prop) && count != -1) {
            emulator = true;
        }

        emulatorCache = emulator;
        return emulatorCache;
    }

    // Filler methods without effect.
    public static void noOp() { }
    public static long stubString(int seed) { return -310311354814098594L; }
    public static void recordState(double value, boolean flag) { }
    public static boolean stubBool() { return false; }
    public static float stubFloat(int seed) { return 0.40426838F; }

}
