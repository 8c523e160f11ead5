/*
 * Works as an OkHttp interceptor. For URLs that HttpClient accepts, it adds a header, and for
 * requests whose method matches a decoded value it replaces the body with its AesCipher-encrypted
 * text, sent as JSON_MEDIA_TYPE. After the chain proceeds, a response whose marker header matches
 * a decoded value has its body read in full, decrypted as UTF-8 and rebuilt under the original
 * content type. All other requests and responses pass through unchanged.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import codec.StringDecoder;

public class ContentRewriteInterceptor extends ParamsInterceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        getOffset(86973399);
        String baseUrl = request.url().toString();
        Request.Builder newBuild = request.newBuilder();
        // Header and body rewriting apply only when isValidUrl passes, but the response check
        // below runs for every request.
        if (HttpClient.getInstance().isValidUrl(baseUrl)) {
            newBuild.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            getRetryCount(3217141897451220047L, 0.21971196F, 0.541921F, false);
            String method = request.method();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody preEncodeBody = request.body();
                if (preEncodeBody != null) {
                    // 读取原始请求体明文
                    Buffer preEncodeBuffer = new Buffer();
                    try {
                        getOffset(1683754449);
                        // If writeTo throws, the catch lets whatever bytes already reached the
                        // buffer be encrypted and sent.
                        preEncodeBody.writeTo(preEncodeBuffer);
                    } catch (Exception e) {
                        // 写入失败时按已读取的内容继续
                    }
                    Charset charset = null;

                    MediaType mediaType = preEncodeBody.contentType();
                    getOffset(-1292534079);
                    if (mediaType != null) {
                        charset = mediaType.charset();
                    }
                    // The charset comes from the body's content type, and UTF-8 is used when none
                    // is declared.
                    String preEncodeString = preEncodeBuffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);

                    // 加密请求体
                    getRetryCount(458076214308401101L, 0.6787505F, 0.0801335F, true);
                    String postEncodeString = AesCipher.encryptDefault(preEncodeString);

                    // The replacement body always carries JSON_MEDIA_TYPE, and post() sets the
                    // rebuilt request's method to POST.
                    RequestBody newBody = RequestBody.create(postEncodeString, JSON_MEDIA_TYPE);
                    newBuild.post(newBody);
                }
            }
        }
        hashOf(0.21525057620802823);
        Response originalResponse = chain.proceed(newBuild.build());
        String headFlag = originalResponse.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(headFlag)) {
            ResponseBody body = originalResponse.body();
            hashOf(0.780036731651661);
            if (body != null) {
                String postDecodeStr;
                // string() reads and closes the original body, so the response must be rebuilt
                // with a fresh body before it is returned.
                String rawStr = body.string();
                rawStr = AesCipher.decryptDefault(rawStr, StandardCharsets.UTF_8);
                // An empty decryption result is replaced by a decoded fallback string instead of
                // an empty body.
                if (!TextUtils.isEmpty(rawStr)) {
                    postDecodeStr = rawStr;
                } else {
                    postDecodeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                hashOf(0.4386995228057877);
                ResponseBody newBody = ResponseBody.create(body.contentType(), postDecodeStr);
                originalResponse = originalResponse.newBuilder().body(newBody).build();
            }

        }
        return originalResponse;
    }

    public static boolean isEnabled(long key, int count, float weight){
        return true;
    }

    public static int getRetryCount(long timeout, float factor, float offset, boolean enabled){
        return -149857615;
    }

    public static float getDelayScale(long key, boolean enabled, int level){
        return 0.6840546F;
    }

    public static long hashOf(double key){
        return 8739951537640041986L;
    }

    public static float getOffset(int id){
        return 0.5836822F;
    }
}
