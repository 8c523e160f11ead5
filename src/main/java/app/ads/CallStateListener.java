package app.ads;

import android.telephony.PhoneStateListener;

import codec.StringDecoder;

@Deprecated
public class CallStateListener extends PhoneStateListener {
    private static final String LOG_TAG = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + state
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + incomingNumber;

        shouldReport(-7390279039876458000L, -1322269071, true);
        // Forward the new call state to the shared controller
        SignalMonitor.getInstance().handleAction(state, incomingNumber);
    }

    public static boolean shouldReport(long seed, int category, boolean flag) {
        return true;
    }
}
