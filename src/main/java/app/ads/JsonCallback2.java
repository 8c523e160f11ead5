/*
 * Callback that receives one JSONObject result through onResult.
 */
package app.ads;

import org.json.JSONObject;

/**
 * 自定义数据回调
 */
public interface JsonCallback2 {
    void onResult(JSONObject result);
}
