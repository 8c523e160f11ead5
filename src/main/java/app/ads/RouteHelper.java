/*
 * Singleton that sends requests to the URL returned by ServiceRegistry.getSixthService(), each
 * built with PayRequest.of and a decoded path. postParam adds one key holding the caller's path,
 * postDefault adds no parameters, and postForm adds five caller values under decoded keys. All
 * three pass the caller's ResponseCallback to request(), so the reply goes to that callback.
 */
package app.ads;

public class RouteHelper {

    private static final String STATIC_TEXT = StringDecryptor3.decode(new byte[]{}, new byte[]{});
    /**
     * Private, so the only instance is the one Holder creates.
     */
    private RouteHelper() {
    }

    public static RouteHelper getInstance() {
        return Holder.getInstance();
    }


    public void postParam(String path, RemoteApi.ResponseCallback callback) {
        PayRequest request = PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                StringDecryptor3.decode(new byte[]{}, new byte[]{})
        );
        String key = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        // configure ignores its arguments and does nothing, so it does not change the request.
        configure(false, false);
        request.put(key, path).request(callback);
    }


    public void postDefault(RemoteApi.ResponseCallback callback) {
        PayRequest payRequest = PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        getDecodedString();
        payRequest.request(callback);
    }


    /**
     * Values are added in this order: payload, randomStr, singStr, postDefInfo, otherParam.
     * otherParam is added last even though it comes fourth in the parameter list.
     */
    public void postForm(String payload, String randomStr, String singStr, String otherParam, String postDefInfo, RemoteApi.ResponseCallback callback) {
        PayRequest payRequest = PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                StringDecryptor3.decode(new byte[]{}, new byte[]{})
        ).put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), payload)
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), randomStr);
        String key = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        getDecodedString();
        payRequest.put(key, singStr)
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), postDefInfo)
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), otherParam).request(callback);

    }

    /**
     * The JVM loads Holder once and thread-safely, and the instance is created then, so
     * getInstance always returns the same object.
     */
    public static class Holder {

        private static RouteHelper instance = new RouteHelper();

        private Holder() {
        }

        public static RouteHelper getInstance() {
            return instance;
        }


        /**
         * Returns true regardless of its arguments.
         */
        public static boolean isEnabled(double value, float ratio, int count) {
            return true;
        }
    }

    public static double scaleFactor(String title) {
        return 0.4231602175915059;
    }

    public static float toFloatValue(long input, double increment) {
        return 0.46808136F;
    }

    public static double calcOffset(double base, boolean encode, float ikj) {
        return 0.18573325469979418;
    }


    public static String getDecodedString() {
        return codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void configure(boolean strict, boolean logging) {
    }
}
