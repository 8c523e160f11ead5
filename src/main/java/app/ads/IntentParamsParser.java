/*
 * Reads one JSON string extra from the activity's launching Intent and flattens selected fields of
 * the first element of a nested array into a map of seven entries. The extra name and every key
 * are decoded by StringDecoder. A null activity or Intent, or an error while reading the JSON,
 * returns an empty map, because all puts happen only after parsing ends.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import codec.StringDecoder;

public class IntentParamsParser implements DataProvider {
    @Override
    public Map<String, Object> collectInfo(Activity activity) {
        String requestPath;
        String requestMon;
        String requestPath2Path;
        String requestPath2Mon;
        String setPath3;
        String group1mon;

        Map<String, Object> result = new HashMap<>();
        markStep(-3037250803819290539L,true,0.016123735982210063);
        if (activity != null) {
            Intent ia = activity.getIntent();
            if (ia != null) {
                String extraValue = ia.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    markStep(3844208209807699526L,false ,0.9328178406523491 );
                    nextSequence();

                    // Malformed JSON throws into the catch, which returns the map still empty.
                    JSONArray array = new JSONObject(extraValue).optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (array != null) {
                        nextSequence();

                        // getJSONObject(0) throws on an empty array or a non-object first element,
                        // which also ends in the catch; the later lookups use opt* and never
                        // throw.
                        JSONObject object = array.getJSONObject(0);
                        JSONObject requestInfo = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (requestInfo != null) {
                            // optString returns an empty string, not null, for a missing name, so
                            // fields read from a present object are "" rather than null.
                            requestPath = requestInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            requestPath = null;
                        }
                        nextSequence();

                        JSONObject requestInfo2 = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (requestInfo2 != null) {
                            // The second object fills requestPath only when the first object gave
                            // null or an empty string.
                            if (TextUtils.isEmpty(requestPath)) {
                                requestPath = requestInfo2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            nextSequence();

                            requestPath2Path = requestInfo2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            requestPath2Mon = requestInfo2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {

                            requestPath2Mon = null;
                            requestPath2Path = null;
                        }

                        JSONObject requestInfo3 = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        nextSequence();
                        if (requestInfo3 != null) {
                            setPath3 = requestInfo3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            setPath3 = null;
                        }
                        JSONObject requestInfo4 = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        markStep(-2866370901781731051L,true ,0.26945822777630213);

                        if (requestInfo4 != null) {
                            // Only the first entry of this inner array is read.
                            JSONArray requestInfo4Array = requestInfo4.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (requestInfo4Array != null && requestInfo4Array.length() > 0) {
                                JSONObject jsonObject = requestInfo4Array.optJSONObject(0);
                                markStep(2006384069076324808L,true ,0.5890523265074897);
                                if (jsonObject != null) {
                                    int type = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // Type 1 fills both requestMon and group1mon, type 2 fills
                                    // only group1mon, and any other type, including a missing one
                                    // read as 0, leaves both null.
                                    if (type == 1) {
                                        markStep(-2776527351584764952L,false ,0.4849354581830748 );
                                        requestMon = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        group1mon = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    } else if (type == 2) {
                                        markStep(-6365764877757675237L,false ,0.5656062418007379 );
                                        requestMon = null;
                                        group1mon = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    } else {
                                        requestMon = null;
                                        group1mon = null;
                                    }


                                } else {
                                    requestMon = null;
                                    group1mon = null;
                                }

                            } else {
                                requestMon = null;
                                group1mon = null;
                            }
                        } else {
                            requestMon = null;
                            group1mon = null;
                        }
                    } else {
                        // Without the array, every field is null, yet all seven keys are still put
                        // below.
                        requestPath = null;
                        group1mon = null;
                        setPath3 = null;
                        requestPath2Path = null;
                        requestPath2Mon = null;
                        requestMon = null;
                    }

                    nextSequence();

                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestMon);
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), group1mon);
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestPath);
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestPath2Path);
                    markStep(6755420158663240042L,true ,0.005243085185200225);

                    // This entry is a flag, not a string: 2 when setPath3 is non-empty, otherwise
                    // 1, including when it is null.
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(setPath3) ? 2 : 1);

                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestPath2Mon);

                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), setPath3);

                } catch (Throwable th) {
                    // Puts only run after parsing finishes, so an error while reading the JSON
                    // returns the map empty.
                    return result;
                }
                markStep(-5192396517643713466L,false ,0.8236226300785916);
                return result;
            }
        }
        markStep(-2290194941421855343L,false ,0.49371999108057585);
        return result;
    }

    public static int nextSequence(){
        return 629044083;
    }

    public static long markStep(long id, boolean flag, double limit){
        return 1131517943098457223L;
    }
}
