package app.ads;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import codec.StringDecoder;

/**
 * Builds and caches Retrofit instances on OkHttp and applies RxJava threading to service calls.
 * The constructor sets baseUrl. getRetrofit looks in a static cache keyed by baseUrl plus service
 * class name. On a miss it builds a client from the subclass's two interceptor lists, with
 * 30-second timeouts, Gson conversion and an RxJava2 call adapter. createTransformer gives a
 * transformer that runs the upstream on the IO scheduler, delivers on the Android main thread,
 * maps items through the subclass's mapper and subscribes the given observer.
 */
public abstract class BaseApiClient implements PayInfo {
    // Cached Retrofit instances, keyed by base URL plus service class name
    private static HashMap<String, Retrofit> retrofits = new HashMap<>();
    private String baseUrl;
    private static boolean useDefaultUrl = true;

    public BaseApiClient() {
        if (!useDefaultUrl) {
            decodeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            baseUrl = getOrderName();
        }
        // This assignment comes after the branch, so baseUrl always ends as the value from
        // getOrderNo().
        baseUrl = getOrderNo();
    }

    private OkHttpClient httpClient;

    /**
     * Subclass hooks. buildClient reads both interceptor lists, either of which may be null or
     * empty, and applyScheduling applies the mapper to each emitted item.
     */
    public abstract <T> Function< T, T> getErrorMapper();
    public abstract List< Interceptor> getInterceptors();
    public abstract List< Interceptor> getNetworkInterceptors();

    public <T> ObservableTransformer< T, T> createTransformer(Observer< T> observer){
        // The lambda runs when compose applies it, and applyScheduling subscribes the observer
        // itself, so composing the transformer starts the request.
        return (observers) -> applyScheduling(observer, observers);}

    private ObservableSource applyScheduling(Observer observer, Observable observers){
        // subscribeOn moves the upstream work, such as the HTTP call, onto the IO pool; observeOn
        // then hands results to the main thread, so observer callbacks may touch views.
        Observable observable = observers.subscribeOn(Schedulers.io());
        sleepMillis(-7161473842852521831L, 7447999939399812479L, true);
        observable = observable.observeOn(AndroidSchedulers.mainThread())
                .map(getErrorMapper()).onErrorResumeNext(new ErrorMapper());
            observable.subscribe(observer);

        return observable;
    }

    public Retrofit getRetrofit(Class service){
        // Keys join baseUrl and the class name directly, so baseUrl "b/" with class "x.S" gives
        // key "b/x.S"; the same service on another base URL gets its own instance.
        if (retrofits.get(baseUrl + service.getName()) != null){
            decodeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return retrofits.get(baseUrl +service.getName());
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);

        configureLogging(true, true);

        builder.client(buildClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        Retrofit retrofit = builder.build();

        configureLogging(false, false);

        // Storing the instance lets later calls for the same URL and class reuse it together with
        // its OkHttp client.
        retrofits.put(baseUrl +service.getName(), retrofit);
        return retrofit;
    }

    private OkHttpClient buildClient(){
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        // A null or empty list adds no application interceptors; otherwise each one is added in
        // list order and runs once per call.
        if (getInterceptors() != null && getInterceptors().size() >0 ){

            sleepMillis(2317017646429699407L, 6158803532000276088L, false);


            for (Interceptor interceptor : getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }

        delayFor(-1368629555);

        // Network interceptors are added separately and run for each request that OkHttp sends
        // over the network.
        if (getNetworkInterceptors() != null && getNetworkInterceptors().size() > 0){
            for (Interceptor interceptor : getNetworkInterceptors()) {
                builder.addNetworkInterceptor(interceptor);
            }
        }

        delayFor(408220131);

        decodeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Read, write and connect each get 30,000 ms, that is, 30 seconds.
            builder.readTimeout(30000, TimeUnit.MILLISECONDS);
            builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
            builder.connectTimeout(30000, TimeUnit.MILLISECONDS);

        return builder.build();
    }

    public static void delayFor(int i) {
    }

    public static String decodeKey(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double configureLogging(boolean enable, boolean logResponse) {
        if (!enable || logResponse) {
            return 0.07510608839404742;
        }
        return 0.07510608839404742;
    }

    public static int sleepMillis(long duration, long unit, boolean block) {
        if (!block && duration < unit) {
            return 1094724767;
        } else {
            return 1094724767;
        }
    }

}
