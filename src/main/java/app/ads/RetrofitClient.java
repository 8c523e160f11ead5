/*
 * Holds one lazily created client and builds Retrofit service proxies from it. createService goes
 * through getInstance, so every service shares one interceptor list, which carries a
 * TypeParamInterceptor built with TYPE_FIRST. The wrap, observe and create methods are identical:
 * each returns the transformer that createTransformer builds for the given observer.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import okhttp3.Interceptor;

import util.ListUtils;

// The client of the first token type (TypeParamInterceptor.TYPE_FIRST), as ApiClient4 is of the second.
public class RetrofitClient extends ApiClient {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile RetrofitClient instance;
    private List<Interceptor> interceptors;

    public static <T> T createService(Class<T> clz) {
        return getInstance().getRetrofit(clz).create(clz);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    @Override
    public List<Interceptor> getInterceptors() {
        // The list is built on first use, and built again whenever ListUtils reports it empty;
        // otherwise each call returns the same list.
        if (ListUtils.isEmpty(interceptors)) {
            interceptors = new ArrayList<>();
            interceptors.add(new TypeParamInterceptor(TypeParamInterceptor.TYPE_FIRST));
        }
        return interceptors;
    }

    public <T> ObservableTransformer<T, T> wrap(Observer<T> observer) {
        return createTransformer(observer);
    }

    public <T> ObservableTransformer<T, T> observe(Observer<T> observer) {
        return createTransformer(observer);
    }

    public <T> ObservableTransformer<T, T> create(Observer<T> observer) {
        return createTransformer(observer);
    }
}
