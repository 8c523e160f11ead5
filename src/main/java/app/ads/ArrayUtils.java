/*
 * A single-method callback that receives an event tag together with its JSON log payload.
 */
package app.ads;

import org.json.JSONObject;

public interface ArrayUtils {

    void onEvent(String tag, JSONObject logJson);
}
