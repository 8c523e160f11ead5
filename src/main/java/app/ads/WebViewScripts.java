/*
 * Builds event strings and passes them to a MessageListener through onEvent, or registers
 * callbacks with CallbackDispatcher that report back through onError. Each send method does
 * nothing when the listener is null. Each composes its string from decoded fragments around the
 * caller's values and picks a layout by which arguments are empty. sendText sends nothing itself:
 * it registers one callback under callbackName and one under callbackName with a decoded prefix.
 * stamp, flag and code return constants that callers discard.
 */
package app.ads;

import android.text.TextUtils;

import codec.StringDecoder;

public class WebViewScripts {

    /**
     * Sends one fixed decoded string with no caller data; sendEmpty below works the same way with
     * a different fragment.
     */
    public static void sendDefault(final MessageListener listener) {
        if (listener != null) {
            stamp(3017894947481773524L, 0.8869592534831696, true);
            listener.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendEmpty(final MessageListener listener) {
        if (listener != null) {
            stamp(8235937605529072483L, 0.30684045729603004, false);
            listener.onEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * With a non-empty message, the event embeds both enabled and message between fragments. With
     * a null or empty message, only enabled is appended, followed by ")". StringBuilder writes the
     * boolean as "true" or "false".
     */
    public static void sendConditional(final MessageListener listener, boolean enabled, String message) {

        if (listener != null) {
            StringBuilder event = new StringBuilder();
            if (!TextUtils.isEmpty(message)) {
                flag(0.23102713F, 0.010231330410007344,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                event.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(enabled).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                event.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(enabled).append(")");
            }
            code();
            listener.onEvent(event.toString());
        }
    }



    public static void sendFormatted(final MessageListener listener, String callbackName, String message) {

        if (listener != null) {
            flag(0.54417086F, 0.804669805232898, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            StringBuilder event = new StringBuilder();
            // Three layouts are possible. When both values are non-empty, both are embedded. When
            // AppUtils2.isNullOrEmpty finds callbackName non-empty but message is empty, only
            // callbackName is embedded. Otherwise one fixed fragment is sent, and any message is
            // dropped.
            if (!TextUtils.isEmpty(callbackName) && !TextUtils.isEmpty(message)) {
                event.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(callbackName).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (!AppUtils2.isNullOrEmpty(callbackName)) {
                code();
                event.append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(callbackName).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                event.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            code();
            listener.onEvent(event.toString());
        }
    }

    /**
     * Nothing is registered when message counts as empty. messageListener is captured and called
     * later without a null check, so callers must pass a non-null listener whenever message is
     * set.
     */
    public static void sendText(String callbackName, String message, MessageListener messageListener) {
        if (!AppUtils2.isNullOrEmpty(message)) {
            CallbackDispatcher.getInstance().register(callbackName, new CallbackDispatcher.DispatchCallback() {
                @Override
                public void onResult(final String resultData) {
                    // Reports the dispatcher's resultData together with the message captured at
                    // registration, wrapped in fragments.
                    messageListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + resultData + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // onResult does not use weight, accepts, mark or factor.
                public static double weight(double d, float f, String s) {
                    return 0.4062404868626698;
                }

                public static boolean accepts(String s, long l, double d, double d1) {
                    return true;
                }

                public static void mark(boolean z, boolean z1, double d) {}

                public static float factor() {
                    return 0.9044449F;
                }
            });
            flag(0.8923653F, 0.8818472267542409, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            // The second key prefixes callbackName with a decoded fragment. Its callback ignores
            // resultData and sends one fixed string to onError.
            CallbackDispatcher.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackName, new CallbackDispatcher.DispatchCallback() {
                @Override
                public void onResult(final String resultData) {
                    messageListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    checkFlag(true);
                }

                public static float scale() {
                    return 0.08408427F;
                }

                public static boolean checkFlag(boolean z) {
                    return true;
                }
            });
        }
    }

    /**
     * code, stamp and flag return fixed constants regardless of arguments.
     */
    public static int code() {
        return 979001558;
    }

    public static long stamp(long j, double d, boolean z) {
        return 789077169972736966L;
    }

    public static int flag(float x, double y, String text, boolean z) {
        return -2091107135;
    }


}
