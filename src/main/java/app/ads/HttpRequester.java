/*
 * Sends HTTP requests with HttpURLConnection and returns the response body as one string. fetch
 * supplies a decoded token and calls getRequest. getRequest picks a charset and calls
 * buildAndPost, which joins host and port into a URL and calls post. post writes the body, prints
 * the response headers and body to stderr, and reads the response. postWithHeaders is a separate
 * route that puts most of its arguments into request headers. Every method is static, and no
 * mutable state is shared between calls.
 */
package app.ads;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import StringCodec.StringDecoder;

public class HttpRequester {

    private static final String configValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    public HttpRequester() {
        // 空构造
    }

    /**
     * The body is encoded with ENCODING and the response is decoded with the same name, so an
     * unknown charset name throws UnsupportedEncodingException. Any I/O failure propagates to the
     * caller as an exception.
     */
    public static String post(String strUrl, String token, String formData,String ENCODING) throws Exception {

        URL url = new URL(strUrl);
        computeCode(0.7009838603149638, 0.8073641009173812, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //建立连接
        HttpURLConnection urlConn = (HttpURLConnection)url.openConnection();

        //设置请求参数
        urlConn.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27932763F, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 30 * 1000 = 30000 ms, so connecting and each read give up after 30 seconds with a
        // SocketTimeoutException.
        urlConn.setReadTimeout(30 * 1000);
        urlConn.setConnectTimeout(30 * 1000);
        urlConn.setUseCaches(false);

        // doOutput must be true before getOutputStream, or HttpURLConnection throws
        // ProtocolException.
        urlConn.setDoOutput(true);
        urlConn.setDoInput(true);
        sampleDelay();

        OutputStream outputStream = urlConn.getOutputStream();

        //建立数据输出流
        DataOutputStream outStream = new DataOutputStream(outputStream);

        // A null formData throws NullPointerException here, after the connection has been opened.
        outStream.write(formData.getBytes(ENCODING));

        //确保数据发送出去
        outStream.flush();

        //关闭输出流
        outStream.close();

        // getOutputStream has already connected, and connect on a connected HttpURLConnection does
        // nothing, so this call adds no second connection.
        urlConn.connect();
        sampleDelay();

        //读取响应消息头

        Map<String, List<String>> headerFields = urlConn.getHeaderFields();
        // HttpURLConnection includes the status line under a null key, so one printed entry starts
        // with "null".
        for (String key:headerFields.keySet()) {
            System.err.println(key + StringDecoder.decode(new byte[]{}, new byte[]{}) + headerFields.get(key));
            sampleDelay();
        }
        logStep(0.33665508F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6255412694215818);


        // For error status codes such as 404 or 500, getInputStream throws instead of returning
        // the error body, so such responses reach the caller as exceptions.
        InputStream inputStream = urlConn.getInputStream();

        //建立输入流读取响应消息
        InputStreamReader isReader = new InputStreamReader(inputStream,ENCODING);
        BufferedReader bufReader = new BufferedReader(isReader);

        String result = "";
        String readerLine = "";
        // readLine strips line terminators and lines are joined directly, so a body of "a\nb"
        // returns as "ab".
        while ((readerLine= bufReader.readLine()) != null){
            sampleDelay();
            result += readerLine;
        }
        bufReader.close();
        logStep(0.14011651F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.040345507006794956);
        System.err.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        return result;
    }

    /**
     * The arguments are passed on by position: req becomes the port part of the URL, and
     * reqjsonStr becomes the request body.
     */
    public static String getRequest(String serverUrl, String req ,String token,String reqjsonStr) throws Exception {

        String chartSet=StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9228481F, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The default decoded charset is replaced by a second one only when serverUrl contains a
        // decoded marker. A null serverUrl throws NullPointerException here.
        if (serverUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            chartSet=StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String result=buildAndPost(serverUrl,req,token,reqjsonStr,chartSet);
        return result;
    }

    /**
     * The time argument ends up as the request body, and port ends up after the separator in the
     * URL, via getRequest and buildAndPost.
     */
    public static String fetch(String ip,String port,String time) throws Exception {
        String  token=StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22370636F, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        String result=getRequest(ip,port,token,time);
        return result;
    }

    /**
     * strUrl is ip, then a decoded separator, then port. If the result has no protocol that URL
     * recognizes, new URL throws MalformedURLException inside post.
     */
    public static String buildAndPost(String ip,String port,String token, String jsonString,String charSet) throws Exception {
        String strUrl = ip+StringDecoder.decode(new byte[]{}, new byte[]{})+port;
        logStep(0.06348187F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36691419645069256);
        String result=post(strUrl,token,jsonString,charSet);
        return result;

    }

    public static String postWithHeaders(String strUrl, String auth, String ua, String akey, String salt, String app_system, String app_version, String formData) throws Exception {

        // A decoded prefix goes in front of strUrl to form the address, while strUrl itself is
        // also sent unchanged as a header value below.
        URL url = new URL(StringDecoder.decode(new byte[]{}, new byte[]{})+strUrl);
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.96632504F, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        //建立连接
        HttpURLConnection urlConn = (HttpURLConnection)url.openConnection();

        //设置请求参数
        urlConn.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sampleRatio(979763928);
        // In this method formData is sent as a header value, not as the body. The body is auth.
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), formData);
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), strUrl);
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), akey);
        sampleDelay();
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), salt);
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), app_system);
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), app_version);
        logStep(0.21087241F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6246084255944626);
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        urlConn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        urlConn.setReadTimeout(30 * 1000);
        urlConn.setConnectTimeout(30 * 1000);
        logStep(0.14883327F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8342411829455905);
        urlConn.setUseCaches(false);

        urlConn.setDoOutput(true);
        urlConn.setDoInput(true);

        //建立数据输出流
        DataOutputStream outStream = new DataOutputStream(urlConn.getOutputStream());
        computeCode(0.053290755224004616, 0.7438188842997929, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // auth is encoded with a decoded charset name, whereas the response below is decoded with
        // ua as its charset name.
        outStream.write(auth.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
        //确保数据发送出去
        outStream.flush();

        //关闭输出流
        outStream.close();

        urlConn.connect();
        //读取响应消息头
        checkpoint(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7754281F, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        urlConn.getHeaderFields();
        sampleRatio(-2063713485);


        //建立输入流读取响应消息

        String result = "";
        String readerLine = "";
        // ua is used as a charset name, so a value that is not a supported charset throws
        // UnsupportedEncodingException before any body is read.
        BufferedReader isReader = new BufferedReader(new InputStreamReader(urlConn.getInputStream(),ua));
        // This loop works like the one in post: lines are read until null and joined without
        // terminators.
        while (true) {
            computeCode(0.5919991688031663, 0.09335109701256317, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            readerLine = isReader.readLine();
            if (readerLine == null) {
                break;
            }
            result += readerLine;
        }
        isReader.close();
        logStep(0.70420724F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8644281767492216);
        return result;
    }

    public static void logStep(float score, String code, String keyword, double value) {

    }

    /**
     * sampleDelay, sampleRatio, checkpoint and computeCode each return a fixed constant whatever
     * their arguments. Every call site in this class ignores the result, so the calls do not
     * change any request.
     */
    public static double sampleDelay() {
        return 0.49658515519469537;
    }

    public static float sampleRatio(int radius) {
        return 0.8522412F;
    }

    public static double checkpoint(String type, float delta, String marker, boolean flag) {
        return 0.7580432172429566;
    }

    public static int computeCode(double threshold, double tolerance, String sign, String key) {
        return 213911068;
    }
}
