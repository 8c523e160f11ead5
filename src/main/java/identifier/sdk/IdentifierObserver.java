/*
 * Forwards content-change notifications to an IdentifierClient so it can refresh a single
 * identifier. The idType and idValue given at construction are passed back unchanged on every
 * change.
 */
package identifier.sdk;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver extends ContentObserver {

    public IdentifierClient client;
    public int idType;
    public String idValue;

    public static final String TAG = "VMS_IDLG_SDK_Observer";

    public IdentifierObserver(IdentifierClient client,int idType,String idValue) {
        // No Handler is supplied, so notifications are not posted to any particular looper thread.
        super(null);
        this.client = client;
        this.idType  = idType;
        this.idValue = idValue;
    }

    @Override
    public void onChange(boolean selfChange) {
        // If client is null, the change is only logged and is otherwise dropped.
        if (client != null) {
            client.refreshId(idType, idValue);
        } else {
            Log.e(TAG, "mIdentifierIdClient is null");
        }
    }

}
