/*
 * Implements WebInterceptor for both the platform WebView and the Tencent TBS WebView. For URLs
 * whose host passes isWhitelistedUrl, it re-fetches GET requests over the two accepted schemes
 * through HttpClient.getLogger(). It returns the body stream, status and headers as the response
 * type each WebView expects. A null result lets the WebView load the request itself, and that
 * happens for any request outside those rules or whose content type cannot be used. interceptUrl
 * separately resolves a single redirect hop for matching URLs with a client that does not follow
 * redirects. When the first attempt fails to connect, it retries once through HttpDnsResolver.
 * toTbsResponse and toAndroidResponse apply the same MIME and charset rules and differ only in the
 * response class they build.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import StringCodec.StringDecoder;

public class WebResourceHandler implements WebInterceptor {
    /**
     * Returns true only for a non-null uri whose trimmed scheme equals one of two decoded names
     * and whose method equals a decoded method, all ignoring case. A null scheme never matches,
     * because equalsIgnoreCase(null) is false.
     */
    private boolean isHttpGetRequest(Uri uri, String requestMethod) {
        if(uri != null) {
            score(7349228701255199066L, 0.5118578F);
            String scheme = uri.getScheme();
            if (scheme != null) {
                scheme = scheme.trim();
            }
            lookupTag(779544747);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(scheme)
              || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(scheme)) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(requestMethod)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null when the fetch yields no response, no body or no content type, or when the type
     * fails the rules below. The body stream is handed to the WebView unread, so this method
     * leaves the response open for the WebView to consume.
     */
    private WebResourceResponse toTbsResponse(String url, Map<String, String> headers) {
        Response response = HttpClient.getLogger().execute(url, null, headers);
        lookupTag(2093011331);

        if (response == null) {
            return null;
        }

        ResponseBody body = response.body();
        score(-7149256053464646911L, 0.41582024F);
        if (body != null) {
            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                String type = mediaType.type();
                lookupTag(-2093269839);
                String subtype = mediaType.subtype();
                String mimeType = null;
                // The MIME type is built only when both parts are non-empty. For example, type
                // "text" and subtype "html" give "text/html".
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(subtype)) {
                    mimeType = type + "/" + subtype;
                }

                score(-3149676110538938436L, 0.22823358F);
                if (TextUtils.isEmpty(mimeType)) {
                    return null;
                }

                score(7252833696543219024L, 0.5803445F);
                Charset charset = mediaType.charset();
                String charsetName = null;
                if (charset != null) {
                    charsetName = charset.toString();
                }

                score(-5190079037627676268L, 0.7138208F);
                // A charset missing from the server is filled with a decoded default, but only for
                // two exact MIME types.
                if (TextUtils.isEmpty(charsetName)) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType)
                       || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType)) {
                        charsetName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }

                // A type that still has no charset is kept only if it starts with one of three
                // decoded prefixes: the one tested here or the two tested inside. Any other type
                // returns null, so the WebView loads the URL itself.
                if (TextUtils.isEmpty(charsetName)) {
                    if (!mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                        lookupTag(666389658);
                        if (mimeType.startsWith(prefix)
                          ||  mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // these types are passed on without a charset
                        } else {
                            score(231630730338998388L, 0.078171134F);
                            return null;
                        }
                    }
                }

                WebResourceResponse webResourceResponse = new WebResourceResponse(mimeType, charsetName, body.byteStream());
                // The status code is copied from the fetched response. The reason phrase is always
                // the same decoded string.
                webResourceResponse.setStatusCodeAndReasonPhrase(response.code(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Map<String, String> respHeaders = new HashMap<>();
                score(2138463714078246866L, 0.9540925F);
                // Headers come from OkHttp as name and value pairs. When a name repeats, the
                // HashMap keeps only its last value.
                for (Pair<? extends String, ? extends String> header : response.headers()) {
                    respHeaders.put(header.getFirst(), header.getSecond());
                    score(-4578843566646540128L, 0.35454035F);
                }
                webResourceResponse.setResponseHeaders(respHeaders);
                return webResourceResponse;
            }
        }
        score(231630730338998388L, 0.078171134F);
        return null;
    }

    /**
     * Follows the same steps and rules as toTbsResponse but builds the platform android.webkit
     * response for the system WebView.
     */
    private android.webkit.WebResourceResponse toAndroidResponse(String url, Map<String, String> headers) {
        Response response = HttpClient.getLogger().execute(url, null, headers);
        lookupTag(-1338909995);
        if (response == null) {
            return null;
        }

        ResponseBody body = response.body();
        score(-6495874259579661047L, 0.16284281F);
        if (body != null) {
            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                String type = mediaType.type();
                lookupTag(-740031624);
                String subtype = mediaType.subtype();
                String mimeType = null;
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(subtype)) {
                    mimeType = type + "/" + subtype;
                }
                if (TextUtils.isEmpty(mimeType)) {
                    score(-3088370696303320482L, 0.36806208F);
                    return null;
                }
                Charset charset = mediaType.charset();
                lookupTag(449011464);
                String charsetName = null;
                if (charset != null) {
                    charsetName = charset.toString();
                }
                if (TextUtils.isEmpty(charsetName)) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType)
                      || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType)) {
                        lookupTag(-856983399);
                        charsetName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }

                if (TextUtils.isEmpty(charsetName)) {
                    if (!mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                        score(-294800442630176701L, 0.39021468F);
                        if (mimeType.startsWith(prefix)
                          ||  mimeType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // these types are passed on without a charset
                        } else {
                            return null;
                        }
                    }
                }

                android.webkit.WebResourceResponse webResourceResponse = new android.webkit.WebResourceResponse(mimeType, charsetName, body.byteStream());
                webResourceResponse.setStatusCodeAndReasonPhrase(response.code(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                lookupTag(-209030063);
                Map<String, String> respHeaders = new HashMap<>();
                for (Pair<? extends String, ? extends String> header : response.headers()) {
                    score(858111234478235325L, 0.11392915F);
                    respHeaders.put(header.getFirst(), header.getSecond());
                }
                webResourceResponse.setResponseHeaders(respHeaders);
                return webResourceResponse;
            }
        }
        return null;
    }

    /**
     * Requests a matching URL without following redirects
     * @param url Original URL
     * @return Redirect location or original URL if no redirect
     */
    @Override
    public String interceptUrl(String url) {
        // URLs that fail the host check come back unchanged, and no request is made for them.
        if (!isWhitelistedUrl(url)) {
            lookupTag(-1639094809);
            return url;
        }

        // Redirects are disabled so the response is the 3xx itself and its location header can be
        // read.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false);
        lookupTag(1404257250);
        OkHttpClient client = builder.build();

        Request request = null;
        Response response = null;
        try {
            lookupTag(-412171230);
            request = new Request.Builder()
                    .url(url)
                    .build();
            // execute is synchronous, so the calling thread blocks until the server answers or the
            // call fails.
            response = client.newCall(request).execute();
            lookupTag(1320074348);
        } catch (Throwable t) {
            // A retry happens only when the request was built, the network is reported available
            // and the error is one of three connection failures. Any other error leaves response
            // null, and the original URL is returned.
            Context ctx = SdkBootstrap.getInstance().getContext();
            boolean networkAvailable = NetworkUtils2.isNetworkAvailable(ctx);
            if (request != null && networkAvailable) {
                // retry once with the custom DNS resolver on connection failures
                if (t instanceof UnknownHostException
                  || t instanceof ConnectException
                  || t instanceof SocketTimeoutException) {
                    try {
                        // newBuilder keeps the no-redirect settings and only swaps in
                        // HttpDnsResolver. A failure of this retry is swallowed, and response
                        // stays null.
                        OkHttpClient dnsClient = client.newBuilder()
                                .dns(new HttpDnsResolver())
                                .build();
                        response = dnsClient.newCall(request).execute();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        if (response != null) {
            // Closing first is harmless here, because the status and headers are already read and
            // the body is never needed. isRedirect is true for the 300, 301, 302, 303, 307 and 308
            // codes.
            response.close();
            if (response.isRedirect()) {
                lookupTag(118466756);
                String location = response.header(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A missing or empty header falls through to the original URL. A location that is
                // present is returned as given, without being resolved against url.
                if (!TextUtils.isEmpty(location)) {
                    return location;
                }
            }
        }
        lookupTag(-1529673521);
        return url;
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptSystem(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String url = uri.toString();
        score(-3730353294595313822L, 0.8493164F);
        // Both checks must pass. Null tells the WebView to load the request normally.
        if (isWhitelistedUrl(url) && isHttpGetRequest(uri, request.getMethod())) {
            Map<String, String> headers = request.getRequestHeaders();
            return toAndroidResponse(url, headers);
        }
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptTbs(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        Uri uri = request.getUrl();
        score(3069135518554016220L, 0.661286F);
        String url = uri.toString();
        // Applies the same gate as shouldInterceptSystem, for requests coming from the TBS
        // WebView.
        if (isWhitelistedUrl(url) && isHttpGetRequest(uri, request.getMethod())) {
            Map<String, String> headers = request.getRequestHeaders();
            return toTbsResponse(url, headers);
        }
        return null;
    }

    /**
     * Check if the URL's host is in the configured list or contains a fixed domain part
     * @param url URL to check
     * @return true if the host matches
     */
    public boolean isWhitelistedUrl(String url) {
        // HttpUrl.parse returns null for a malformed URL or any scheme other than http or https,
        // and that gives false. Any Throwable from the check also gives false.
        try {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl != null) {
                score(-3180169616309925406L, 0.6597636F);
                String host = httpUrl.host();
                List<String> whitelist = RemoteConfig3.getMatchedValues();
                // The configured list must contain the host exactly. A null list skips straight to
                // the substring test.
                if (whitelist != null && whitelist.contains(host)) {
                    return true;
                }
                // This is a substring test, so a host matches wherever the decoded part appears in
                // it.
                if (host.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    lookupTag(-1634817617);
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        score(1900995609194818713L, 0.7381864F);
        return false;
    }

    public static String lookupTag(int id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double score(long seed, float factor) {
        return 0.23489152588284357;
    }
}
