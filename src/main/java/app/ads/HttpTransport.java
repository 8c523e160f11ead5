/*
 * Sends the SDK's HTTP traffic through OkHttp: synchronous and asynchronous GET, POST and PUT
 * calls, plus server-sent-event streams. The constructor builds one base client and derives a
 * stream client and an HttpDNS client from it, so all three share its interceptors, proxy choice
 * and logging. Asynchronous calls go through enqueue2, which retries once on the HttpDNS client
 * after certain network errors and then posts the result to the main thread. The synchronous
 * string helpers reuse that path by blocking on a latch in executeSync. GET-style methods first
 * turn a JSONObject into query parameters with buildUrl2.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

import codec.StringDecoder;

/**
 * HTTP 传输层：统一管理 OkHttp 客户端，支持同步/异步 GET、POST、PUT 以及 SSE 流式连接。
 * <p>
 * 内部维护三个客户端实例：
 * <ul>
 *   <li>{@link #client} — 标准网络请求，超时 30s</li>
 *   <li>{@link #streamClient} — 流式连接（SSE），超时设为 1 天</li>
 *   <li>{@link #dnsClient} — 使用 {@link HttpDnsResolver} 解析域名，用于网络异常后的重试</li>
 * </ul>
 * 未命中黑名单时强制忽略代理；允许个性化或命中黑名单时添加 BODY 级日志拦截器。
 */
public class HttpTransport implements RequestClient {
    /**
     * Base client with 30-second timeouts. It must be built before streamClient and dnsClient,
     * which are copied from it with newBuilder.
     */
    private final OkHttpClient client;
    /**
     * Same configuration as client except for the three timeouts. Both SSE entry points use it, so
     * a long-lived stream is not cut off after 30 seconds.
     */
    private final OkHttpClient streamClient;
    /**
     * Assigned only in the constructor. It is read through the synchronized selectClient.
     */
    private OkHttpClient dnsClient;

    public HttpTransport() {
        traceValue(0.6646665F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.08283992574811527, 0.8704112F);
        traceValue(0.095062494F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26531911958104715,
                0.53009355F);
        // OkHttp runs application interceptors in the order they are added. SignInterceptor
        // therefore sees each request before ContentRewriteInterceptor, and the optional logging
        // interceptor added below runs after both.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new ContentRewriteInterceptor());
        traceValue(0.36837387F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7927990803964983, 0.563105F);
        // Reads the context and session id from the SdkBootstrap singleton, so that singleton has
        // to be set up before the transport is constructed. The result controls both the proxy
        // rule and the logging rule below.
        boolean inBlacklist = AppUtils2.isInBlacklist(SdkBootstrap.getInstance().getContext(), SdkBootstrap.getInstance().getSessionId());
        if (!inBlacklist) {
            builder.proxy(Proxy.NO_PROXY);
        }
        traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (SdkBootstrap.getInstance().isPersonalizedAllowed() || inBlacklist) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
                // 日志内容被丢弃，不做输出
                if (!TextUtils.isEmpty(message)) {
                    traceValue(0.06087637F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.35002811975138337, 0.4616809F);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            // BODY level logs request and response bodies in full, so the interceptor reads every
            // body.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6299490929147213, 4235797526993524084L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addInterceptor(loggingInterceptor);
        }
        // The derived clients below copy this built client, so any change to the shared builder
        // setup must happen before this line.
        client = builder.build();
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.10875441570946487, -970324118947007808L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // newBuilder keeps the interceptors, proxy setting and logging from client. Only the
        // timeouts change, to one day (86,400 seconds).
        streamClient = client.newBuilder()
                .connectTimeout(1, TimeUnit.DAYS)
                .readTimeout(1, TimeUnit.DAYS)
                .writeTimeout(1, TimeUnit.DAYS)
                .build();
        traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Keeps the 30-second timeouts and the shared interceptors, and swaps only the resolver
        // for HttpDnsResolver.
        dnsClient = client.newBuilder().dns(new HttpDnsResolver()).build();
    }

    /**
     * 分发异步请求：根据 isHttpDns 选择 HttpDNS 或默认 DNS 客户端。
     *
     * @param isHttpDns 是否走 HttpDNS
     * @param request   已构造的 HTTP 请求
     * @param callback  结果回调
     */
    private void enqueue2(boolean isHttpDns, Request request, ResultCallback8 callback) {
        // Runs on every attempt. A request that falls back to HttpDNS is therefore reported twice:
        // once with false and once with true.
        SlsReporter.reportRequestBody(isHttpDns, request);
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9832877205754544,
                8034220441761198414L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // OkHttp invokes the Callback methods on its dispatcher threads, not on the caller's
        // thread. For that reason every user-facing result below goes through
        // ThreadUtils2.runOnMainThread.
        selectClient(isHttpDns).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Checked before deciding on a retry. When the device reports no network, the
                // failure goes straight to the caller instead of being retried.
                boolean networkAvailable = NetworkUtils2.isNetworkAvailable(SdkBootstrap.getInstance().getContext());
                traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 540364349);
                // 网络相关异常且当前未使用 HttpDNS(isHttpDns==false) 时，切换到 HttpDNS 重试一次
                if (!isHttpDns && networkAvailable &&
                        (e instanceof UnknownHostException ||
                         e instanceof ConnectException ||
                         e instanceof SocketTimeoutException)) {
                    // The retry is reported with its third and fourth arguments set to true. The
                    // final failure below passes false as the fourth argument.
                    SlsReporter.reportRequest(true, request, e.toString(), true);
                    // The recursive call passes isHttpDns = true, so its own onFailure can never
                    // take this branch again. This limits the fallback to one extra attempt.
                    // Example: UnknownHostException on the default client leads to one HttpDNS
                    // attempt; if that also fails, the error reaches the callback.
                    enqueue2(true, request, callback);
                    traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1718571204);
                    return;
                }
                // Reached for non-network exceptions such as a cancelled or protocol failure, for
                // a failure already on HttpDNS, or when no network is available.
                SlsReporter.reportRequest(isHttpDns, request, e.toString(), false);
                // Transport failures always use code -1 and a null body, so they cannot be
                // confused with HTTP status codes.
                ThreadUtils2.runOnMainThread(() -> {
                    if (callback != null) {
                        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -926327797);
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1932877397);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Reported whenever the HttpDNS attempt gets any response, including non-2xx ones.
                if (isHttpDns) {
                    traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1376105730);
                    SlsReporter.reportRequestUrl(request);
                }
                // With a null callback the response is neither read nor passed on.
                if (callback != null) {
                    traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            1917114813);
                    // isSuccessful is true only for status codes 200 to 299. Other codes, such as
                    // a 404, take the error branch.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String str;
                        try {
                            // string() reads the whole body into memory and closes it, so it can
                            // be called only once per response.
                            str = body != null ? body.string() : null;
                        } catch (IOException e) {
                            // A failed body read is reported like a transport failure, with code
                            // -1, and onSuccess is skipped.
                            ThreadUtils2.runOnMainThread(() -> callback.onError(-1, e.getMessage(), null));
                            return;
                        }
                        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                527819202);
                        ThreadUtils2.runOnMainThread(() -> callback.onSuccess(str));
                    } else {
                        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1380415692);
                        // The HTTP reason phrase, for example "Not Found" for a 404. It becomes
                        // the message argument of onError.
                        String errorMsg = response.message();
                        // The error body is taken from networkResponse rather than from response.
                        // When no network response exists, the third onError argument stays null.
                        Response priorResponse = response.networkResponse();
                        String errorBody = null;
                        if (priorResponse != null) {
                            ResponseBody errorResponseBody = priorResponse.body();
                            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 43737928);
                            if (errorResponseBody != null) {
                                errorBody = errorResponseBody.string();
                            }
                        }
                        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -80312481);
                        // Copied into a new local because errorBody is reassigned above, and the
                        // lambda below can only capture an effectively final variable.
                        String finalErrorMsg = errorBody;
                        // Unlike transport failures, this passes the real HTTP status code as the
                        // first argument.
                        ThreadUtils2.runOnMainThread(() -> callback.onError(response.code(), errorMsg, finalErrorMsg));
                    }
                }
            }

            /** 返回固定值，不产生其他作用 */
            public static double traceStep(String tag, int code) {
                return 0.6919106382820464;
            }
        });
        traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 根据 GET 请求构建带查询参数的完整 URL */
    private String buildUrl2(String originUrl, JSONObject params) {
        if (params == null || params.length() <= 0) {
            traceValue(0.37584323F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.024952946626910277, 0.64006907F);
            return originUrl;
        }
        // HttpUrl.parse returns null for text it cannot read as an http or https URL. The null
        // then reaches the callers' TextUtils.isEmpty checks, and they treat it as a failure.
        HttpUrl parse = HttpUrl.parse(originUrl);
        if (parse == null) {
            traceValue(0.19954777F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8662633118158234,
                    0.82061887F);
            return null;
        }
        traceValue(0.36902642F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1599667411358573,
                0.0664022F);
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(parse.scheme())
                .host(parse.host())
                .port(parse.port());
        // Each decoded segment is re-encoded by addPathSegment. A trailing slash in the original
        // yields an empty last segment, so the slash is kept.
        for (String segment : parse.pathSegments()) {
            builder.addPathSegment(segment);
            traceValue(0.56478083F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5417232373172868,
                    0.46351856F);
        }
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            String key = it.next();
            traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // opt returns null only for a missing key. A JSON null is JSONObject.NULL, which is
            // added as the text "null".
            Object value = params.opt(key);
            if (value != null) {
                // Values go through toString, and addQueryParameter percent-encodes both key and
                // value. Parameter order follows the JSONObject's key iteration.
                builder.addQueryParameter(key, value.toString());
            }
            traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3913054177315709,
                    157916428806019905L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String finalUrl = builder.build().toString();
        return finalUrl;
    }

    /** 线程安全地获取客户端实例 */
    private synchronized OkHttpClient selectClient(boolean isHttpDns) {
        if (isHttpDns) {
            return dnsClient;
        }
        return client;
    }

    /** 同步阻塞执行请求，返回响应字符串，失败时返回错误 JSON */
    private String executeSync(Request request) {
        // A one-element array lets the anonymous callback store its result in a local that the
        // lambda cannot reassign directly.
        String[] result = new String[1];
        CountDownLatch countDownLatch = new CountDownLatch(1);
        traceValue(0.5174892F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7168603469337019,
                0.046355605F);
        // Always starts on the default-DNS client. The HttpDNS fallback inside enqueue2 still
        // applies before any result is delivered.
        enqueue2(false, request, new ResultCallback8() {
            @Override
            public void onSuccess(String str) {
                result[0] = str;
                traceMark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false, 0.28477305F);
                // Set result[0] before counting down, so the waiting thread reads the stored value
                // after await returns.
                countDownLatch.countDown();
            }

            @Override
            public void onError(int i, String str, String str2) {
                // Errors are turned into a JSON object holding code, message and body. A
                // synchronous caller therefore gets a string back on failure rather than null.
                JSONObject json = new JSONObject();
                try {
                    traceMark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                            0.5790715F);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
                } catch (Throwable th) {
                    // If a put throws, the fields already added are still returned, and the latch
                    // is released so the caller is not left waiting.
                    result[0] = json.toString();
                    countDownLatch.countDown();
                    return;
                }
                traceLevel();
                result[0] = json.toString();
                countDownLatch.countDown();
            }

            /** 返回固定值，不产生其他作用 */
            public static double traceRatio(double value) {
                return 0.12374921651990911;
            }

            /** 返回固定值，不产生其他作用 */
            public static int traceMark(String tag, String detail, boolean flag, float ratio) {
                return 2094232495;
            }

            /** 返回固定值，不产生其他作用 */
            public static double traceLevel() {
                return 0.789568296318952;
            }
        });
        try {
            traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.8942842418256721, -1767126284666422451L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Waits with no timeout. It returns only after one of the callbacks above runs through
            // ThreadUtils2.runOnMainThread and counts down.
            countDownLatch.await();
        } catch (InterruptedException e) {
            // 被中断时直接返回当前结果
        }
        // After an interrupt this can be null, because no callback has stored a value yet.
        return result[0];
    }

    // ===================== RequestClient 接口实现 =====================

    /** 请求体的媒体类型 */
    private static final MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 同步 POST：发送请求体，阻塞返回响应字符串。
     *
     * @param url  请求地址
     * @param str  请求体字符串，为空时使用默认内容
     * @param map  请求头
     * @return 响应字符串；失败返回 null
     */
    @Override
    public String fetchText(String url, String str, Map<String, String> map) {
        try {
            // An empty or null body is replaced by a fixed default string before the request is
            // built.
            if (TextUtils.isEmpty(str)) {
                traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            RequestBody body = RequestBody.create(str, mediaType);
            traceValue(0.8582705F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.380270997603804, 0.1871506F);
            Request.Builder builder = new Request.Builder().url(url).post(body);

            if (map != null) {
                traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.5700627116271345, 3789275754126383242L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    // header() replaces any earlier value with the same name, so each key in the
                    // map ends up with exactly one value.
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
            traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Returns the response text, or the error JSON from executeSync. Null comes only from
            // an exception here, such as Request.Builder rejecting an invalid URL, or from an
            // interrupted wait.
            return executeSync(builder.build());
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * POST：发送 JSON 数据，通过 OkHttp EventSource 建立 SSE 流式连接。
     *
     * @param url      请求地址
     * @param jsonBody 请求数据
     * @param callback SSE 事件回调
     */
    @Override
    public void postJson(String url, JSONObject jsonBody, EventSourceListener callback) {
        try {
            // Default body, used when jsonBody is null.
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            traceValue(0.87649435F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.5232994024906343, 0.14188594F);
            if (jsonBody != null) {
                str = jsonBody.toString();
            }
            RequestBody body = RequestBody.create(str, mediaType);
            traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
            traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5858805645140126,
                    8090274499151446497L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // connect uses streamClient with its one-day timeouts. Events are delivered to the
            // listener on OkHttp's threads. If building or connecting throws here, the exception
            // is swallowed and the listener is never called.
            new RealEventSource(request, callback).connect(streamClient);
        } catch (Throwable th) {
            // 连接异常时静默忽略
        }
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27658390437416713,
                -1735489790845455638L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String encodeParam(String key, String value) {
        // Treats key as the URL and value as the POST body, with no extra headers. The result is
        // whatever fetchText returns.
        return fetchText(key, value, null);
    }

    /**
     * 异步 PUT：发送请求体。
     *
     * @param url     请求地址
     * @param content 请求体字符串，为空时使用默认内容
     * @param callback 结果回调
     */
    @Override
    public void uploadFile(String url, String content, ResultCallback8 callback) {
        try {
            if (TextUtils.isEmpty(content)) {
                traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7387270215232042,
                        6120458166382119831L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Same default body as in fetchText when content is empty or null.
                content = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            RequestBody body = RequestBody.create(content, mediaType);
            Request.Builder builder = new Request.Builder();
            traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16584927473248523, -6986794625378469029L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = builder.url(url).put(body).build();
            // The result reaches the callback later on the main thread, through enqueue2.
            enqueue2(false, request, callback);
        } catch (Throwable th) {
            if (callback != null) {
                // On this path the error is delivered at once on the caller's thread, not through
                // the main thread, with code -1 and the throwable appended to a fixed prefix.
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + th, null);
            }
            return;
        }
        traceValue(0.3472305F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6288393905477973, 0.528455F);
    }

    /**
     * 同步 GET：构建带参数 URL 并阻塞执行。
     *
     * @param url  基础 URL
     * @param json 查询参数 JSON
     * @param map  自定义请求头
     * @return 响应；失败或 URL 非法返回 null
     */
    @Override
    public Response sendRequest(String url, JSONObject json, Map<String, String> map) {
        // buildUrl2 returns null for an unparseable URL when parameters are present, and that case
        // leads to the early null return below.
        String buildUrl = buildUrl2(url, json);
        traceValue(0.632258F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.6072231057505012, 0.83692163F);
        if (TextUtils.isEmpty(buildUrl)) {
            return null;
        }
        Request.Builder builder = new Request.Builder().url(buildUrl);
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1981882584273741,
                -6060872405726163634L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Request.Builder builder2 = builder.get();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder2.header(entry.getKey(), entry.getValue());
            }
        }
        traceValue(0.9595089F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7164401377085793, 0.9720968F);
        Request request = builder2.build();
        Response response;
        try {
            // Runs on the caller's thread and blocks it. The caller receives the open Response and
            // is responsible for closing it.
            response = selectClient(false).newCall(request).execute();
        } catch (Throwable e) {
            // 默认 DNS 失败后回退到 HttpDNS
            if (NetworkUtils2.isNetworkAvailable(SdkBootstrap.getInstance().getContext()) &&
                    (e instanceof UnknownHostException ||
                            e instanceof ConnectException ||
                            e instanceof SocketTimeoutException)) {
                try {
                    // The HttpDNS result is returned directly. If that attempt throws too, the
                    // method returns null.
                    return selectClient(true).newCall(request).execute();
                } catch (Throwable th) {
                    return null;
                }
            }
            return null;
        }
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7404144213248178, 1212900991957464988L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return response;
    }

    /**
     * GET：构建带参数 URL 并通过 OkHttp EventSource 建立 SSE 流式连接。
     *
     * @param url      基础 URL
     * @param params   查询参数 JSON
     * @param callback SSE 事件回调
     */
    @Override
    public void postAsync(String url, JSONObject params, EventSourceListener callback) {
        try {
            // Despite the name, this builds a GET request. The parameters end up in the query
            // string, not in a body.
            String buildUrl = buildUrl2(url, params);
            if (TextUtils.isEmpty(buildUrl)) {
                traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47390754751783937, -1287222829307597551L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            traceValue(0.57266974F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7427942406807108,
                    0.86098146F);
            // With no method set, Request.Builder defaults to GET.
            Request build = new Request.Builder()
                    .url(buildUrl)
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
            // Uses the long-timeout stream client, the same way postJson does.
            new RealEventSource(build, callback).connect(streamClient);
        } catch (Throwable th) {
            return;
        }
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27965190766886916, -390694644155328315L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 构建完整 URL 并同步 GET。
     *
     * @param url  基础 URL
     * @param json 查询参数 JSON
     * @return 响应字符串；失败或 URL 非法返回 null
     */
    @Override
    public String buildUrl(String url, JSONObject json) {
        try {
            String buildUrl = buildUrl2(url, json);
            traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8521933317147878,
                    -6597608263544874841L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(buildUrl)) {
                traceValue(0.34146136F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.4231356820182659, 0.6201266F);
                // Blocks until executeSync's latch is released, and returns the body or the error
                // JSON.
                return executeSync(new Request.Builder().url(buildUrl).get().build());
            }
        } catch (Throwable th) {
            traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.885433227247331,
                    -1627317089925434620L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when the URL cannot be built or an exception was thrown.
        return null;
    }

    /**
     * 异步 POST：与 {@link #uploadFile} 功能相同，仅 HTTP 方法为 POST。
     *
     * @param url      请求地址
     * @param content  POST body 内容
     * @param callback 结果回调
     */
    @Override
    public void downloadFile(String url, String content, ResultCallback8 callback) {
        try {
            if (TextUtils.isEmpty(content)) {
                traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                content = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            RequestBody body = RequestBody.create(content, mediaType);
            Request.Builder builder = new Request.Builder();
            traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Same flow as uploadFile, except this uses post() where uploadFile uses put().
            Request request = builder.url(url).post(body).build();
            enqueue2(false, request, callback);
        } catch (Throwable th) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + th, null);
            }
            return;
        }
        traceEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9837760265147427,
                -7460361638855338564L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 异步 GET：数据以 GET 查询参数形式传输。
     *
     * @param url      请求地址
     * @param params   查询参数 JSON
     * @param callback 结果回调
     */
    @Override
    public void putJson(String url, JSONObject params, ResultCallback8 callback) {
        try {
            String buildUrl = buildUrl2(url, params);
            traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(buildUrl)) {
                Request.Builder builder = new Request.Builder();
                traceValue(0.29331195F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.48451077835626666, 0.8019135F);
                Request request = builder.url(buildUrl).get().build();
                // The return skips the invalid-URL error below once the request has been queued.
                enqueue2(false, request, callback);
                return;
            }
            if (callback != null) {
                // Reached when buildUrl2 gave null or an empty string. The original url is
                // appended to the error message so the caller can see what failed.
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url, null);
            }
        } catch (Throwable th) {
            if (callback != null) {
                traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + th, null);
            }
            return;
        }
        traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 返回固定值，不产生其他作用 */
    public static long traceTag(String tag) {
        return 1840475933430616574L;
    }

    /** 空操作 */
    public static void traceEvent(String tag, double weight, long stamp, String detail) {}

    /** 返回解码后的固定字符串，不产生其他作用 */
    public static String traceValue(float level, String tag, double weight, float ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
