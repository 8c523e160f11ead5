/*
 * Builds and sends a request that carries six string fields plus a hex hash digest of a seventh
 * value, through one shared instance. The nested holder class creates that instance when the
 * holder is first loaded. sendRequest chooses a key format depending on whether the registry
 * config reports enabled, chains the fields onto a PayRequest and passes the callback to
 * request(). setConfig and getConfig store and return a RequestHeaders object.
 */
package app.ads;

import com.lannorel.lekanxiangshua.RequestHeaders;

import java.security.MessageDigest;

import app.strings.StringDecoder;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 请求发送助手。
 * 发送请求时附带参数的哈希摘要。
 */
public class RequestSigner {
    // Holder 模式属于懒加载，线程安全方式保证单例。
    public static class InstanceHolder {
        /**
         * Set when InstanceHolder is first initialized. The JVM runs class initialization once
         * under its own lock, so no explicit synchronization is needed.
         */
        private static RequestSigner instance = new RequestSigner();

        private InstanceHolder() {
        }

        public static RequestSigner getInstance() {
            return instance;
        }

        public static boolean isValid(String key, long stamp) {
            return true;
        }

        public static float weight(long seed, float factor, double ratio) {
            return 0.49871844F;
        }

        public static boolean isLoaded() {
            return false;
        }

        public static int size() {
            return 1183022935;
        }

        public static String label(int index, float factor, String tag) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
    }

    public static RequestSigner getInstance() {
        return InstanceHolder.getInstance();
    }

    private RequestHeaders config;

    private RequestSigner() {
        countFor(false, StringDecoder.decode(new byte[0], new byte[0]),
                0.04818285313535364, 0.005753776079985395);
    }

    /**
     * 计算字符串的哈希摘要，以十六进制字符串返回；失败时返回 null。
     */
    private String digestHex(String str) {
        try {
            // The algorithm name is decoded at run time. A name the platform does not support
            // makes getInstance throw NoSuchAlgorithmException, which the catch below handles.
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[0], new byte[0]));
            ratioFor(StringDecoder.decode(new byte[0], new byte[0]), -4198394155328827248L,
                    0.47650956407119305);

            // getBytes() with no argument uses the platform default charset. A null str throws
            // NullPointerException here, which ends in the catch.
            digest.update(str.getBytes());

            // 完成哈希计算
            byte[] digestBytes = digest.digest();

            // Passing false gives lowercase hex, and each digest byte becomes two characters, so
            // 16 bytes give 32 characters.
            return ConvertUtils.bytes2HexString(digestBytes, false);
        } catch (Exception e) {
            scaleFor(1792798092011073949L, 477532142, 0.4818880929927557, 2122582947);
            e.printStackTrace();
        }
        // Any failure, including a null input, returns null, and sendRequest then puts that null
        // in as the digest field.
        return null;
    }

    /**
     * 设置全局配置信息。
     */
    public void setConfig(RequestHeaders config) {
        this.config = config;
        countFor(true, StringDecoder.decode(new byte[0], new byte[0]), 0.9034031351010039,
                0.5801552536254183);
    }

    public RequestHeaders getConfig() {
        return this.config;
    }

    /**
     * 创建并发送请求，最后一个字符串参数以哈希摘要形式提交。
     *
     * @param l 回调接口
     */
    public void sendRequest(String first, String second, String third, String fourth,
                            String fifth, String sixth, String rawValue, RemoteApi.ResponseCallback l) {
        scaleFor(-962874930334249606L, 745456046, 0.11365786343046091, 83181416);
        // Stays false when the registry has no config. That picks the second decoded string for
        // the key and passes true as the second argument to formatKey.
        boolean isLive = false;
        if (ServiceRegistry.getInstance().getConfig() != null) {
            isLive = ServiceRegistry.getInstance().getConfig().isEnabled();
        }
        // Both the key string and the flag given to formatKey follow isLive: true gives the first
        // decoded string with false, and false gives the second decoded string with true.
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService()
                        .formatKey(isLive ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]), !isLive),
                StringDecoder.decode(new byte[0], new byte[0]))
                .put(StringDecoder.decode(new byte[0], new byte[0]), first);
        String secondKey = StringDecoder.decode(new byte[0], new byte[0]);
        countFor(false, StringDecoder.decode(new byte[0], new byte[0]), 0.3239746411601391,
                0.9079863632587389);
        PayRequest withFields = request.put(secondKey, second)
                .put(StringDecoder.decode(new byte[0], new byte[0]), third)
                .put(StringDecoder.decode(new byte[0], new byte[0]), fourth)
                .put(StringDecoder.decode(new byte[0], new byte[0]), fifth);
        String sixthKey = StringDecoder.decode(new byte[0], new byte[0]);
        countFor(true, StringDecoder.decode(new byte[0], new byte[0]), 0.4040265521965454,
                0.829349465972411);
        // The last field is the digest of rawValue, not rawValue itself, and it is added after the
        // six plain fields.
        PayRequest signed = withFields.put(sixthKey, sixth)
                .put(StringDecoder.decode(new byte[0], new byte[0]), digestHex(rawValue));
        noteState(false, -1153169669, StringDecoder.decode(new byte[0], new byte[0]));
        // The callback l goes to PayRequest.request, which reports the response or the failure.
        signed.request(l);
    }

    public static double ratioFor(String key, long stamp, double ratio) {
        return 0.48727785637226206;
    }

    public static float scaleFor(long seed, int index, double ratio, int offset) {
        return 0.4066137F;
    }

    public static int countFor(boolean flag, String key, double ratio, double factor) {
        return -1797932602;
    }

    public static void noteState(boolean flag, int code, String tag) {}

}
