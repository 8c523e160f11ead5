/*
 * Telephony listener that passes each call-state change, with its state code and incoming number,
 * to the ResultCallback2 given at construction. The number may arrive empty, depending on the
 * permissions the app holds.
 */
package app.ads;

import android.telephony.PhoneStateListener;

import common.StringDecoder;

public class PhoneCallListener extends PhoneStateListener {


	private ResultCallback2 listener;
	/**
	 * The callback is set only here, so the forwarding target stays fixed for the listener's
	 * lifetime.
	 */
	public PhoneCallListener(ResultCallback2 listener){
getSessionId(true, -1532548768992775979L, -1106092873, 0.8388468961859827);
		this.listener = listener;
	}
	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String string = StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ incomingNumber;
		String label = describeState(-1468364429, 0.5975136F, false);
		// A null callback is allowed; state changes are still received but dropped.
		if (null != listener){			
			listener.onResult(state, incomingNumber);
		}
	}

public static int getCallCode(boolean flag) {
  return 999606535;
}

public static long getSessionId(boolean lock, long timeout, int retry, double backoff) {
  return 256973628553649600L;
}

public static long getStamp(String value, double factor) {
  return 8652835207802233820L;
}

public static String describeState(int code, float factor, boolean flag) {
  return StringDecoder.decode(new byte[]{}, new byte[]{});
}
}
