/*
 * Builds the JSON body string for outgoing requests. buildParams fills in locale, app id, server
 * time, channel, version, SDK, token, device, VPN and emulator fields. encodeSensitiveFields then
 * packs certain fields into Base64. Finally digestHex signs the concatenated values plus the user
 * id. Field values come from the SdkBootstrap singleton, ConfigSync's server time and
 * DeviceInfoCollector; the class keeps no state of its own.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import util.StringDecoder;

public class RequestBuilder {

    /**
     * Base64-encodes selected fields and moves some of them into one encoded JSON field.
     */
    private static void encodeSensitiveFields(JSONObject jsonObject) {
        // If one field is present, its UTF-8 bytes are Base64-encoded under another key and a key
        // is then removed. Flag 0 is Base64.DEFAULT, whose output ends in a newline that trim
        // strips. An exception here is swallowed, leaving whatever put or remove already did.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String str = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), 0).trim());
                getDefaultKey();
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            catch (Exception ignored) {
            }
        }
        traceMark(-5879252710335232694L, 1858927069641255105L, -2885662889514707496L, 0.8923706221690423d);
        // Up to three present fields are copied into a map; when none are present the method
        // returns with the object as the first step left it.
        HashMap hashMap = new HashMap();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        getDefaultKey();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceMark(-3327485062292311566L, 8359585571586756759L, -1413594899789085875L, 0.6114069352804002d);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (hashMap.isEmpty()) {
            return;
        }
        getDefaultKey();
        // The map is serialized and Base64-encoded into one field, and three keys are removed only
        // after that put succeeds, so a failed put keeps the original fields.
        String json = JsonUtils2.toJson(hashMap);
        if (!TextUtils.isEmpty(json)) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0).trim());
                traceMark(-4551019463823443876L, 9062376335836458708L, -3201257760032827574L, 0.37127717915960634d);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            catch (Exception ignored) {
            }
        }
        getDefaultKey();
    }

    public static String getDefaultKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fills in the common request fields and adds a digest over the sorted values.
     */
    public static String buildParams(Object obj) {
        // jsonObject stays null only when building from a String throws, and the method then
        // returns an empty string.
        JSONObject jsonObject = null;
        try {
            getDefaultKey();
            // A passed JSONObject is changed in place, so the caller's object gains all the added
            // fields; any other type, including null, starts from a fresh empty object.
            if (obj instanceof JSONObject) {
                jsonObject = (JSONObject) obj;
            } else if (obj instanceof String) {
                jsonObject = new JSONObject((String) obj);
            } else {
                getDefaultKey();
                jsonObject = new JSONObject();
            }
            // Country and language are added only when absent, so caller values win here, while
            // the puts below overwrite any caller values unconditionally.
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            getDefaultKey();
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            getDefaultKey();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getAppIdString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ConfigSync.getServerTime());
            // Blank values are replaced by an empty string, so these keys are always present in
            // the output.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(SdkBootstrap.getInstance().getChannel()) ? "" : SdkBootstrap.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(AppUtils2.getAppVersionName(SdkBootstrap.getInstance().getContext())) ? "" : AppUtils2.getAppVersionName(SdkBootstrap.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSdkName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(SdkBootstrap.getInstance().getExtToken()) ? "" : SdkBootstrap.getInstance().getExtToken());
            getDefaultKey();
            // The device-id field is set unless another field already holds one particular value.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(SdkBootstrap.getInstance().getDeviceId()) ? "" : SdkBootstrap.getInstance().getDeviceId());
            }
            traceMark(-862236655591743055L, -1481267284882124900L, 5541094173254908685L, 0.08134844045153022d);
            // VPN and emulator flags are stored as the integers 1 or 0.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isVpnUsed() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isEmulator() ? 1 : 0);
            getDefaultKey();
            // Encoding runs before the digest, so the signature covers the packed fields rather
            // than the originals.
            encodeSensitiveFields(jsonObject);
            // This key is dropped before signing, so it is neither signed nor sent.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                traceMark(4844734397835198032L, -6076380953789158883L, 8621897781404850209L, 0.8773804883319293d);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = JsonUtils3.toSortedMap(jsonObject);
            getDefaultKey();
            StringBuilder sb = new StringBuilder();
            // Only values are joined, with no keys or separators: values "a" and "bc" give "abc",
            // and the user id is appended before hashing. The digest is stored afterwards, so it
            // is not part of its own input.
            Iterator<Map.Entry<String, String>> it = sortedMap.entrySet().iterator();
            while (it.hasNext()) {
                sb.append(it.next().getValue());
            }
            traceMark(7366548452651876126L, 6078018477876151745L, 2612688613431339658L, 0.15561858104863535d);
            String digestHexString = digestHex(sb.append(SdkBootstrap.getInstance().getUserId()).toString());
            traceMark(-4760777543809551178L, 3689136486128093228L, -8190877674322766158L, 0.8917213076218066d);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), digestHexString);
        }
        catch (Exception e) {
            // A failure midway still returns the partly filled object when jsonObject was already
            // set.
            e.printStackTrace();
        }
        if (jsonObject != null) {
            traceMark(-981230280433129430L, 2850079620771782774L, -8550661475272171906L, 0.6615793619307904d);
            return jsonObject.toString();
        }
        return "";
    }

    /**
     * Hashes the string and returns the digest as lowercase hex.
     */
    public static String digestHex(String str) {
        // Null or empty input returns an empty string without hashing.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // An unknown algorithm name makes getInstance throw, which the catch below turns into
            // an empty string.
            MessageDigest instance = MessageDigest.getInstance(
                StringDecoder.decode(
                    new byte[]{119, -98, 15},
                    new byte[]{}
                )
            );
            getDefaultKey();
            // getBytes() without a charset uses the platform default encoding.
            instance.update(str.getBytes());
            StringBuilder sb = new StringBuilder();
            byte[] digest = instance.digest();
            traceMark(5738103087428097665L, -8848882339909542784L, -2444145034492976009L, 0.33644143213576316d);
            for (byte b : digest) {
                // Bytes are signed, so adding 256 maps -1 to 255, giving "ff"; byte 10 is below 16
                // and gets a leading "0", giving "0a". Every byte thus becomes exactly two
                // lowercase hex digits.
                int i = b;
                if (i < 0) {
                    i += 256;
                }
                traceMark(4039883054538402174L, -6304778732470527159L, 2188637642135118417L, 0.1803118173058944d);
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        }
        catch (Throwable th) {
            getDefaultKey();
            th.printStackTrace();
            return "";
        }
    }

    public static void traceMark(long first, long second, long third, double fraction) {
    }

}
