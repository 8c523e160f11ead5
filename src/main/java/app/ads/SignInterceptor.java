/*
 * An OkHttp interceptor for each outgoing request. It pulls the request's parameters into a map
 * with the parent class's extractParams, lets DeviceInfoCollector fill that map, rebuilds the
 * request from it, and proceeds with the rebuilt request instead of the original.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor extends ParamsInterceptor {

    @Override
    @NonNull  
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        float scale = scaleFactor(932931046);
        Map<String, Object> jpeg = extractParams(request);
        // The map handed to collect is the same one rebuildRequest reads, so whatever collect puts
        // into it is sent with the request.
        DeviceInfoCollector.collect(jpeg);
        Request request2 = rebuildRequest(request, jpeg);
        long scaledOffset = offset(-721793762);
        return chain.proceed(request2);
    }

    public static void logEvent(String str, long value) {}

    public static float scaleFactor(int version) {
        return 0.5358486f;
    }

    public static long offset(int seed) {
        return -8880729057355084929L;
    }

    public static boolean isEnabled() {
        return true;
    }
}
