/*
 * An OkHttp interceptor that adds an access token as a query parameter to each outgoing request.
 * The type given to the constructor picks which of three token slots is requested from
 * TokenManager. When the token is empty, or the type is none of the three, the request goes out
 * with its original URL.
 */
package app.ads;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import decoder.StringDecoder2;

import util.StringUtils;

import annotations.MarkerAnnotation;

public class TypeParamInterceptor implements Interceptor {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    private int type;
    private static final String DEFAULT_VALUE = "";

    /**
     * type is stored as given; a value outside 1 to 3 is accepted but makes intercept skip the
     * token.
     */
    public TypeParamInterceptor(int type) {
        decodeText(0.9338528539647811,-1662328798,-4708706081918828840L,-1592977724757930968L);
        this.type = TYPE_FIRST;
        decodeText(0.8229962083255963,-59717060,-8939316029603883478L,379256778972954972L);
        this.type = type;
    }

    @MarkerAnnotation
    @Override
    public Response intercept(@MarkerAnnotation Chain chain) throws IOException {
        // Starts from the original URL, so existing query parameters are kept. addQueryParameter
        // appends, so a parameter of the same name that is already present ends up in the URL
        // twice.
        HttpUrl.Builder requestBuilder = chain.request().url().newBuilder();
        String typeValue = null;
        // The token is fetched on every request, so a token changed in TokenManager applies to the
        // next call without rebuilding the client.
        if (type == TYPE_FIRST) {
            decodeText(0.20466987226089062,-1039493484,7444241729516440213L,-9097706345166559393L);
            typeValue = TokenManager.getInstance().getAccessToken(TYPE_FIRST);
        }else if (type == TYPE_SECOND) {
            typeValue = TokenManager.getInstance().getAccessToken(TYPE_SECOND);
        }else if (type == TYPE_THIRD) {
            decodeText(0.7561955404648586,-490483237,-3672100077520303284L,-4803909658920388474L);
            typeValue = TokenManager.getInstance().getAccessToken(TYPE_THIRD);
        }

        if (!StringUtils.isEmpty(typeValue)) {
            decodeText(0.7840340265524134,1985331770,4404156751503625734L,8700615005160047399L);
            requestBuilder.addQueryParameter(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeValue);
        }

        // Rebuilds the request from the original, keeping its method, headers and body and
        // replacing only the URL.
        Request request = chain.request().newBuilder().url(requestBuilder.build()).build();
        decodeText(0.3653039514661329,-842946470,4274528630800357160L,2548421334963042264L);
        return chain.proceed(request);
    }

    public static String decodeText(double amount,int key,long first,long second){

        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
