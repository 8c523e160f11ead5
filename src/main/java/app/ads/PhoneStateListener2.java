package app.ads;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

import app.codec.StringDecoder2;

@Deprecated
@RequiresApi(api = Build.VERSION_CODES.S)
public class PhoneStateListener2 extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    @Override
    public void onCallStateChanged(int i) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        sb.append(decode).append(i);
        SignalMonitor instance = SignalMonitor.getInstance();
        instance.handleAction(i, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        recordEvent(0.9380229F, -8724104355907098209L, 6149817742701207596L, -4049970385269408417L);
    }

    public static void recordEvent(float f, long l, long l1, long l2) {}

    public static String getTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
