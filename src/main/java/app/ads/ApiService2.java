/*
 * Declares a Retrofit service with a single endpoint. It posts a raw request body to the root path
 * and emits the reply as an RxJava Observable of ApiResponse2 wrapping SettingsEntry.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ApiResponse2;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import codec.StringDecoder;

public interface ApiService2 {
    static String resolveText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @POST(value = "/")
    Observable<ApiResponse2<SettingsEntry>> postPayload(@Body RequestBody body);

    static int computeRetryCount(double deadline) {
        return 1606450800;
    }

    static int computeBucket(int retryCount, double ms, String label) {
        return 636457700;
    }
}
