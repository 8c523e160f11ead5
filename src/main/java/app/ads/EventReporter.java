/*
 * Sends single-event reports over HTTP. Each report method skips empty event names, builds a
 * request to a decrypted endpoint with the event as one parameter and one more parameter, and
 * sends it. The other static helpers ignore their inputs and return fixed values, so calling them
 * inside the report methods does not change what is sent.
 */
package app.ads;

import android.text.TextUtils;

import net.HttpRequest;

import codec.StringDecoder;

public class EventReporter {
    public static boolean shouldLog(long timestamp, String s1, String s2, int v) {
		return true;
	}

	public static int getPriority(int v, String s1, String s2) {
		return 257935806;
	}

	public static String buildKey(String s1, int v, long o1, long o2) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static boolean isReady() {
		return true;
	}

	public static float getThreshold(int v, long o1) {
		return 0.38616323f;
	}

	/**
	 * The flag chooses between two decrypted values for the second parameter. The key for that
	 * parameter is decrypted before the request is finished, and send is the last call in the
	 * chain.
	 */
	public static void reportWithFlag(String event, boolean flag) {
        if (TextUtils.isEmpty(event)) {
            shouldLog(-864666221920154556L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1535900599);
            return;
        }
        HttpRequest request = HttpRequest.of(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .param(Decryptor.decrypt(new byte[]{}, new byte[]{}), event);
        String flagKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
        buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 1009165230, 7289393671619891379L, -2596004960104521790L);
        request.param(flagKey, flag ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .send();
    }

    /**
     * Unlike reportWithFlag, the second parameter here always gets the same decrypted value
     * instead of one picked by a flag.
     */
    public static void reportEvent(String event) {
        // TextUtils.isEmpty treats both null and "" as empty, so no request is built for either.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        shouldLog(2181069852674042472L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1304627413);

        HttpRequest.of(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .param(Decryptor.decrypt(new byte[]{}, new byte[]{}), event)
                .param(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .send();
        getThreshold(-1729200145, 532822791017543900L);
    }
}
