/*
 * Retrofit declaration that POSTs a request body to a URL given per call and delivers the reply as
 * PostResponse through an RxJava Observable.
 */
package app.ads;

import com.lannorel.lekanxiangshua.PostResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import StringCodec.StringDecoder;

public interface UrlPostService {
    String PRIMARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SECONDARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    @POST
    Observable<PostResponse> postToUrl(@Url String url, @Body RequestBody body);
}
