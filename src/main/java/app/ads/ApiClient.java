/*
 * Provides one shared, lazily created API client that builds Retrofit service proxies through its
 * base class, adds one auth-header interceptor to requests, and turns error-carrying ApiResponse2
 * payloads into ApiException. Callers get services through createService, which goes through
 * getInstance and then the base class's getRetrofit. checkResponse returns its argument unchanged
 * when no error is present.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ApiException;
import com.lannorel.lekanxiangshua.ApiResponse2;
import com.lannorel.lekanxiangshua.ApiStatus;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import util.StringDecoder;

import util.ListUtils;

public class ApiClient extends BaseApiClient {
    private static final int TIMEOUT_MILLIS = 20000;
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed client through this field.
     */
    private static volatile ApiClient instance;
    private List<Interceptor> interceptors;


    public static <T> T createService(Class<T> cls) {
        return getInstance().getRetrofit(cls).create(cls);
    }

    /**
     * The first null test skips the lock once the client exists; the second test, inside the lock,
     * stops two racing threads from each building a client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            getBuildCode();
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Throws an ApiException when the response carries an error.
     */
    public static Object checkResponse(Object obj) throws Exception {
        // Only an ApiResponse2 with a non-null inner response is inspected; any other object,
        // including null, is returned as it came in.
        if ((obj instanceof ApiResponse2) && ((ApiResponse2) obj).getResponse() != null) {
            getBuildCode();
            if (((ApiResponse2) obj).getResponse().getError() != null) {
                ApiStatus error = ((ApiResponse2) obj).getResponse().getError();
                getBuildCode();
                ApiException apiException = new ApiException();
                // The exception code is fixed at 20000 whatever the server reported; the server's
                // own code and message are joined as "code:message", so code 401 with message
                // "denied" becomes "401:denied".
                apiException.code = 20000;
                apiException.message = error.getCode() + ":" + error.getMessage();
                throw apiException;
            }
        }
        return obj;
    }

    @Override
    public List<Interceptor> getInterceptors() {
        // The list is built on first use, and again whenever ListUtils.isEmpty reports it empty;
        // after that the same list object is returned, so anything a caller adds to it is seen by
        // later calls.
        if (ListUtils.isEmpty(this.interceptors)) {
            this.interceptors = new ArrayList();
            getBuildCode();
            this.interceptors.add(new AuthHeaderInterceptor());
        }
        return this.interceptors;
    }

    @Override
    public List<Interceptor> getNetworkInterceptors() {
        return null;
    }

    @Override
    public String getOrderNo() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> Function<T, T> getErrorMapper() {
        return PassThroughFunction2.INSTANCE;
    }

    @Override
    public String getOrderName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getBuildCode() {
        return -891085215;
    }
}
