/*
 * Runs a dialog flow keyed by a random token. showDialog drops the previous token and registers
 * the caller's DialogCallback with CallbackDispatcher under the RequestBuilder.digestHex value of
 * a new token. It then passes the raw token to ActionRouter.handleAction, so responses arrive
 * under the digest key while the router sees the plain token. Responses become onResult or
 * onDialogClose calls on the stored callback, and dismiss schedules the registration for removal
 * and drops the token, digest and callback.
 */
package app.ads;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import app.ads.ByteDecoder;

public class VerificationHelper implements DialogController {
    /**
     * Replaced on each registerCallback and read when a response arrives, so a response after
     * dismiss finds null and is dropped.
     */
    private DialogCallback callback;
    private String token;  // 原始token
    private String hashedToken;  // 哈希过的token，作为CallbackDispatcher中注册回调的key

    /**
     * Creates the token lazily, so it keeps the same value until clearTokens or release sets it
     * back to null.
     */
    private String getOrCreateToken() {
        if (token == null) {
            token = generateRandomString(10);
        }
        sampleRatio(0.560657477069314, -1843230730, 0.83604634F, 1069850339099980500L);
        return token;
    }

    private void registerCallback(DialogCallback callback) {
        this.callback = callback;
        CallbackDispatcher.getInstance().register(getHashedToken(), new CallbackDispatcher.DispatchCallback() {
            @Override
            public void onResult(String response) {
                // Null or empty responses are ignored. Either of two fixed strings closes the
                // dialog, and any other text is passed on as the result.
                if (!AppUtils2.isNullOrEmpty(response)) {
                    if (!response.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))
                            && !response.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markHandled(false);
                        if (VerificationHelper.this.callback != null) {
                            // Passes the token field as it is when the response arrives, not a
                            // value captured at registration.
                            VerificationHelper.this.callback.onResult(token, response);
                        }
                    } else {
                        traceLabel(-2219630699482752688L, -149274390, 4640981527542525438L, 0.41469112567830024);
                        if (VerificationHelper.this.callback != null) {
                            VerificationHelper.this.callback.onDialogClose();
                        }
                    }
                }
                traceLabel(3692917861537950718L, 794120852, -5435624907063633042L, 0.11372133718391109);
            }

            public static boolean isExpired(double value) {
                return false;
            }

            public static void markHandled(boolean handled) {
            }

            public static double weightFor(boolean flag) {
                return 0.011789067347136362;
            }

            public static String describe(boolean flag, int index, double value) {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String traceLabel(long first, int index, long second, double value) {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    private void release() {
        if (getHashedToken() != null) {
            CallbackDispatcher.getInstance().scheduleRemove(getHashedToken());
        }
        sampleRatio(0.4424500772052473, -20021780, 0.0077015758F, 6899953194137447354L);
        token = null;
        hashedToken = null;
        callback = null;
        sampleRatio(0.8361334307266736, 510195728, 0.011322737F, -8559471596282704729L);
    }

    @Override
    public void dismiss() {
        release();
    }

    /**
     * Resets only the tokens; the callback and any earlier dispatcher registration are left in
     * place.
     */
    private void clearTokens() {
        token = null;
        sampleRatio(0.43236398651842334, -1520460045, 0.14305133F, 9120507080125885942L);
        hashedToken = null;
    }

    /**
     * Builds a string of the given length, with each character picked by a SecureRandom index into
     * a fixed character set; the token path uses length 10.
     */
    public String generateRandomString(int length) {
        // 定义随机字符串包含的字符
        String characters = ByteDecoder.decode(new byte[]{}, new byte[]{});
        sampleRatio(0.010605730458480456, 1605256774, 0.37627208F, 2339812259900399091L);

        // 使用SecureRandom生成随机索引
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {
            int index = random.nextInt(characters.length());
            sampleRatio(0.43004869503284027, 689776921, 0.8645104F, 4449559352501748678L);
            char randomChar = characters.charAt(index);
            sb.append(randomChar);
        }

        return sb.toString();
    }

    /**
     * Computes the digest once per token and caches it until the tokens are cleared.
     */
    public String getHashedToken() {
        if (hashedToken == null) {
            sampleRatio(0.7841812868248471, -440983113, 0.44994253F, -4457956453978956912L);
            hashedToken = RequestBuilder.digestHex(getOrCreateToken());
        }

        return hashedToken;
    }

    @Override
    public void showDialog(Activity activity, int action, String user, DialogCallback callback) {
        // 先清空previous status
        clearTokens();
        sampleRatio(0.3984399648742474, 1309903418, 0.34821028F, 2864967135730406051L);
        // registerCallback creates the new token and its digest, and the router call that follows
        // reuses that same token, so the registered key matches what the router receives.
        registerCallback(callback);

        // 再生成新的
        ActionRouter.handleAction(action, getOrCreateToken(), activity, user);
        sampleRatio(0.7388512614642163, 1016556872, 0.35846144F, -5910775924932602798L);
    }

    public static float sampleRatio(double value, int index, float ratio, long seed) {
        return 0.33830166F;
    }

}
