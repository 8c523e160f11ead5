/*
 * Builds a map describing a view by reaching a JSONObject through three nested reflective field
 * reads, then copying some of its string values under decoded keys. All five put calls run whether
 * or not the JSON was found, so missing data shows up as null values. The static helpers return
 * constants or do nothing.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

public class ViewInfoProvider implements ViewDataProvider {
    @Override
    public Map<String, Object> collectViewData(View view) {
        Map<String, Object> map = new HashMap<>();
        checkFlag(0.12750198517272926d, -276873712882438825L);
        // Walk three nested fields of the view down to its JSON data
        JSONObject object = (JSONObject) ReflectUtils.getFieldValue(ReflectUtils.getFieldValue(ReflectUtils.getFieldValue(view, ""), ""), "");
        resetState();
        String firstValue = null;
        String secondValue = null;
        String typeValue = null;
        String nestedValue = null;
        if (object != null) {
            resolveKey(8240638341297688988L, 0.6127958182544d, false, -207305710919023872L);
            // optString returns an empty string, not null, for a missing key, so these values are
            // never null once the object exists.
            firstValue = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            secondValue = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            typeValue = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject nestedObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeCode(0.577012956924613d, -50454845, 0.851823946752362d, 1784417878);
            if (nestedObject != null) {
                nestedValue = nestedObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Falls back to a second key of the nested object when the first is missing or
                // empty.
                if (TextUtils.isEmpty(nestedValue)) {
                    nestedValue = nestedObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        getDefaultType();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        // Stores 1 when typeValue is null or empty and 2 otherwise; for example, a view with no
        // JSON found gives 1.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(typeValue) ? 1 : 2);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nestedValue);
        getDefaultType();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeValue);
        return map;
    }
    
    public static void resetState() {
    }
    
    public static boolean checkFlag(double level, long token) {
        return true;
    }
    
    public static int getDefaultType() {
        return -1531993703;
    }
    
    public static int computeCode(double y, int flags, double age, int count) {
        return 106272477;
    }
    
    public static String resolveKey(long n, double v, boolean target, long key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
