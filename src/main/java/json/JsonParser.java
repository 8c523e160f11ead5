/*
 * Static helpers that pass JSON work through to JsonUtils2. Several names are aliases: toJson,
 * toJsonString and readBody all return JsonUtils2.toJson(obj), and parse behaves like
 * fromJson(String, Class).
 */
package json;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.Locale;

import app.ads.JsonUtils2;

public class JsonParser {

    public static String toJson(Object obj) {
        return JsonUtils2.toJson(obj);
    }

    public static String toJsonString(Object obj) {
        return JsonUtils2.toJson(obj);
    }

    public static String readBody(Object obj) {
        return JsonUtils2.toJson(obj);
    }

    /**
     * Returns an empty string for null and String.valueOf otherwise, so a null argument never
     * shows up as the text null.
     */
    public static String stringOf(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JsonUtils2.fromJson(json, clazz);
    }

    /**
     * The Type overloads accept generic types such as a parameterized list type, which a Class
     * cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        return JsonUtils2.fromJsonType(json, type);
    }

    public static <T> T parse(String json, Class<T> clazz) {
        return JsonUtils2.fromJson(json, clazz);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return JsonUtils2.fromJsonType(json, type);
    }

    public static <T> T fromJsonWithType(String json, Type type) {
        return JsonUtils2.fromJsonType(json, type);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return JsonUtils2.isBlank(text);
    }

    public static boolean isBlankText(String text) {
        return JsonUtils2.isBlank(text);
    }

    /**
     * Uses the device's default locale, so numbers in the result can differ between devices.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    public static String buildPayload(String format, String callbackKey, String content) {
        return String.format(Locale.getDefault(), format, callbackKey, content);
    }
}
