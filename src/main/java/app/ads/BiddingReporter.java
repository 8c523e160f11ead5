/*
 * Reports the outcome of one ad bid to a bidding object, using prices kept in a per-slot tracking
 * session. The constructor looks up the session from the ad slot's extra data, or keeps none when
 * the slot is null. sendWin sends at most one report per instance: a win passes the current and
 * next eCPM as integer parameters, while a loss hands the bidding object to the session.
 * handleExtraInfo copies an optional slot id from the loaded ad's extra info into the session.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

import app.strings.StringDecoder;

public class BiddingReporter {

    private final BiddingTracker reporter;

    /**
     * Set on the first accepted sendWin call, so any later call returns early.
     */
    private boolean reported;

    public BiddingReporter(AdSlot adSlot) {
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -288046654, 237526646, false);
        if (adSlot != null) {
            reporter = BiddingTracker.getSession(adSlot.getExt());
        } else {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -825049013, 681158940, true);
            reporter = null;
        }
    }

    public void sendWin(IBidding bidding, boolean successful) {
        // Without a bidding object or a session nothing can be reported, and reported stays false,
        // so a later call may still succeed.
        if (bidding == null || reporter == null) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 1375704501, -245729848, false);
            return;
        }
        if (reported) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 1882479626, 830569592, true);
            return;
        }
        reported = true;

        Map<String, Object> params = new HashMap<>();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -722493657, -475462235, true);
        if (successful) {
            // The prices are cast to int, so a fractional price such as 12.9 would be cut to 12.
            int price = (int) reporter.getEcpm();
            int price2 = (int) reporter.getNextEcpm();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -48499158, 1653973646, true);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), price2);
            bidding.sendWinNotification(params);
        } else {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -174626795, 168509234, false);
            // On a loss no notification is sent here; the session keeps the bidding object
            // instead.
            reporter.setBidding(bidding);
        }
    }

    public void handleExtraInfo(LADI ladi) {
        // Stays null when the extra info lacks the key or reading it throws, and that null is
        // still passed to the session.
        String slotId = null;
        try {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 443850382, 520267992, false);
            Object obj = ladi.getExtraInfo().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                slotId = obj.toString();
            }
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 1138316230, -644196113, true);
        } catch (Throwable ignore) {
            // extra info is optional; the slot id stays null
        }
        if (reporter != null) {
            reporter.setSlotId(slotId);
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -111313835, 963417258, false);
    }

    // no-op marker call, the result is never used
    public static int trace(String message, int code, int extra, boolean flag) {
        return 1515268142;
    }
}
