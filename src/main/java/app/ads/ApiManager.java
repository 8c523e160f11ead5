/*
 * Lazily creates one shared API client and hands out Retrofit service proxies built on it.
 * getInstance uses double-checked locking on the volatile field, so callers racing on first use
 * still get a single instance. createService asks the base class for the Retrofit cached for that
 * service class, then creates the proxy from it.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import codec.StringDecoder;

import util.ListUtils;

public class ApiManager extends ApiClient {
    private static volatile ApiManager instance;
    private List<Interceptor> interceptors;

    public static ApiManager getInstance(){
        if (instance == null){
            synchronized (ApiManager.class){

                trace(0.60568887F,StringDecoder.decode(new byte[]{},new byte[]{}), true, -1102851164);

                // Checked again inside the lock because a thread that waited here may find that
                // another thread has already set the instance.
                if (instance == null){
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public static <T> T createService(Class<T> tClass) {
        return ApiManager.getInstance().getRetrofit(tClass).create(tClass);
    }

    @Override
    public List<Interceptor> getInterceptors() {
        // The list is built only when ListUtils reports it empty, so later calls return the same
        // list and the client gets one TypeParamInterceptor.
        if (ListUtils.isEmpty(interceptors)) {

            trace(0.5160306F,StringDecoder.decode(new byte[]{}, new byte[]{}), false, -1149883982);



            interceptors = new ArrayList< Interceptor>();


            interceptors.add(new TypeParamInterceptor(3));
        }
        return interceptors;
    }

    public static boolean trace(float duration, String tag, boolean enabled, int sizeLimit) {
        return true;
    }
}
