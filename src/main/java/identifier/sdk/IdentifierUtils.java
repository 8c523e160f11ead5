/*
 * Static shortcuts for identifier lookups. Each one takes a Context, fetches the client from
 * IdentifierClient.getInstance and returns that client's answer unchanged, so callers never keep a
 * client reference of their own.
 */
package identifier.sdk;

import android.content.Context;

public class IdentifierUtils {

    public static String getIdByKey(Context context, String key){
        // The client is looked up again through getInstance(context) on every call rather than
        // being cached in this class.
        return IdentifierClient.getInstance(context).getIdByKey(key);
    }


    public static String getIdByAlias(Context context, String aliasName){
        return IdentifierClient.getInstance(context).getIdByAlias(aliasName);
    }


    public static String getUuid(Context context) {
        return IdentifierClient.getInstance(context).getUuid();
    }

    public static boolean isSupported(Context context) {
        return IdentifierClient.getInstance(context).isSupported();
    }

    public static String getVaid(Context context) {
        return IdentifierClient.getInstance(context).getVaid();
    }

}
