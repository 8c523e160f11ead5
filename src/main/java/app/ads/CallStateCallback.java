/*
 * Adapts call-state changes from Android's TelephonyCallback to a ResultCallback2, passing each
 * new state as the int argument with an empty message.
 */
package app.ads;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/**
 * TelephonyCallback and its CallStateListener exist only from API 31, so callers must check the
 * SDK level before creating this.
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    private final ResultCallback2 listener;

    public CallStateCallback(ResultCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state) {
        // A null listener is allowed, and changes are then ignored.
        if (null != listener) {
            listener.onResult(state, "");
        }
    }
}
