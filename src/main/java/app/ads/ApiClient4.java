/*
 * Provides one shared HTTP client and hands out service proxies built from it. getInstance creates
 * the instance lazily with double-checked locking on a volatile field, and createService asks that
 * instance for a Retrofit object from the inherited getRetrofit and creates the proxy from it.
 * getInterceptors supplies a single TypeParamInterceptor built with 2. It builds its list once and
 * reuses it while the list is non-empty. touch does nothing, and computePrime returns a fixed
 * number.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import StringCodec.StringDecoder2;

import util.ListUtils;

public class ApiClient4 extends ApiClient {

    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees a fully
     * constructed client.
     */
    private static volatile ApiClient4 instance;
    private List<Interceptor> interceptors;

    public static <T> T createService(Class<T> clz) {
        return getInstance().getRetrofit(clz).create(clz);
    }

    public static ApiClient4 getInstance() {
        if (instance == null) {
            // The returned string is discarded, so this call does not affect which instance is
            // returned.
            buildKey(7868697958855985398L, false, false);
            synchronized (ApiClient4.class) {
                // Checked again under the lock so that two threads passing the outer check
                // together still create only one client.
                if (instance == null) {
                    instance = new ApiClient4();
                }
                touch(0.26985473843953, false, -5405688749450084924L);
            }
        }
        return instance;
    }

    @Override
    public List<Interceptor> getInterceptors() {
        // The list is rebuilt when ListUtils reports it as empty, so later calls reuse the same
        // one-element list.
        if (ListUtils.isEmpty(interceptors)) {
            interceptors = new ArrayList<>();
            touch(0.4149970154980621, true, -1143246193879791388L);
            interceptors.add(new TypeParamInterceptor(2));
        }
        return interceptors;
    }

    /**
     * Empty body, so every call to it has no effect.
     */
    public static void touch(double ratio, boolean enabled, long id) {
    }

    public static String buildKey(long code, boolean enabled, boolean verbose) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String buildSignature(long id, long prime, double ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String buildToken(float value, double mod, double scale, boolean enabled) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same value for any seed and tag.
     */
    public static int computePrime(long seed, String tag) {
        return 520541448;
    }
}
