/*
 * Adds request headers to each outgoing OkHttp call. When the RequestSigner singleton holds a
 * RequestHeaders config, five headers carrying its authorization, action, region, timestamp and
 * version values are added to a copy of the request, and that copy proceeds down the chain.
 * Without a config the request is forwarded with only its original headers.
 */
package app.ads;

import com.lannorel.lekanxiangshua.RequestHeaders;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import StringCodec.StringDecoder;

import annotations.MarkerAnnotation;

public class AuthHeaderInterceptor implements Interceptor {
    @MarkerAnnotation
    @Override
    public Response intercept(@MarkerAnnotation Chain chain) throws IOException {
        // Requests are immutable, so headers go onto a builder copied from the original, and the
        // chain receives the rebuilt request.
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();

        offset(1207211244);
        // getConfig() is called again on the next line rather than kept from this check, so the
        // null test and the read are separate calls on the singleton.
        if (RequestSigner.getInstance().getConfig() != null) {
            RequestHeaders config = RequestSigner.getInstance().getConfig();
            // addHeader appends rather than replaces, so a header of the same name already on the
            // original request stays beside the new one.
            builder.addHeader(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAuthorization());
            builder.addHeader(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAction());
            ratio();
            builder.addHeader(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getRegion());
            builder.addHeader(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getTimestamp());
            offset(345907975);
            builder.addHeader(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getVersion());
        }
        // Both paths end here; with no config the built request equals the original.
        return chain.proceed(builder.build());
    }

    public static double ratio() {
        return 0.7124727589286307;
    }

    /**
     * Returns the same constant whatever checkBr is.
     */
    public static double offset(int checkBr) {
        return 0.3688673011295316;
    }

    public static void touch() {
    }
}
