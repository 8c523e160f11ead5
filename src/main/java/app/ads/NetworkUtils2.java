/*
 * Two static helpers over ConnectivityManager, each fetched from the given Context. One reports
 * whether the active network is connected. The other copies the active link's interface name and
 * DNS list into a caller-supplied JSONObject.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns false when there is no active network or it is not yet connected.
        return info != null && info.isConnected();
    }

    public static void addLinkProperties(Context context, JSONObject json) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork needs API level 23 or later.
        LinkProperties props = manager == null ? null : manager.getLinkProperties(manager.getActiveNetwork());
        if (props == null || json == null) {
            return;
        }
        try {
            json.put("interface", props.getInterfaceName());
            // The DNS list is stored as its toString text, not as a JSON array. A JSONException is
            // swallowed, so the method never throws it.
            json.put("dns", props.getDnsServers().toString());
        } catch (JSONException ignored) {
        }
    }
}
