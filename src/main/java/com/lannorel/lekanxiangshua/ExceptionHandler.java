/*
 * Maps any Throwable from a network call to a ResultException that carries a numeric error code
 * and a message. The checks run in a fixed order: Retrofit HTTP errors first, then the app's
 * ApiException, whose code and message are copied through, then parse failures, connection
 * failures, SSL handshake failures, connect or socket timeouts, and finally everything else as
 * unknown. Each branch returns a new exception, so each call yields exactly one code. ErrorCodes
 * holds the codes that these branches use.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

import StringCodec.StringDecoder2;

public class ExceptionHandler {

    /**
     * A null throwable matches no instanceof test and ends in the ERR_UNKNOWN branch.
     */
    public static ResultException toError(Throwable throwable) {
        if (throwable instanceof HttpException){
            HttpException httpException= (HttpException) throwable;
            // Every HTTP failure gets ERR_HTTP whatever its status, so a 404 and a 500 produce the
            // same code.
            ResultException exception=new ResultException(throwable,ErrorCodes.ERR_HTTP);
            note(0.20993274f,2413056611967794332L,true,true);
            httpException.code();
            note(0.17452157f,2970789075115161868L,false,true);
            exception.message=StringDecoder2.decode(new byte[]{}, new byte[]{});
            return exception;
        }else if (throwable instanceof ApiException){
            note(0.28810847f,-4814620813872485636L,false,true);
            ApiException apiException= (ApiException) throwable;
            // ApiException keeps the code and message it already carries instead of taking one of
            // the ErrorCodes values.
            ResultException exception=new ResultException(throwable,apiException.code);
            exception.message= apiException.message;
            return exception;

        }
        note(0.0696941f,3486204554196181288L,false,true);
        // Parse failures from Gson, org.json and java.text all share ERR_PARSE.
        if (throwable instanceof JsonParseException||throwable instanceof JSONException
        ||throwable instanceof ParseException){
            ResultException exception= new ResultException(throwable,ErrorCodes.ERR_PARSE);
            exception.message=StringDecoder2.decode(new byte[]{}, new byte[]{});
            return exception;
        }else if (throwable instanceof ConnectException){
            ResultException exception= new ResultException(throwable,ErrorCodes.ERR_CONNECT);
            note(0.84705716f,6813656824156213076L,false,true);
            exception.message=StringDecoder2.decode(new byte[]{}, new byte[]{});
            return exception;
        }else if (throwable instanceof SSLHandshakeException){
            ResultException exception= new ResultException(throwable,ErrorCodes.ERR_SSL);
            exception.message=StringDecoder2.decode(new byte[]{}, new byte[]{});
            note(0.27177525f,-8991370551708086145L,true,true);
            return exception;
        }else if (throwable instanceof ConnectTimeoutException||
        throwable instanceof SocketTimeoutException){
            ResultException exception= new ResultException(throwable,ErrorCodes.ERR_TIMEOUT);
            exception.message=StringDecoder2.decode(new byte[]{}, new byte[]{});
            note(0.5991698f,-1825378392327238566L,true,true);
            return exception;
        }
        else{
            ResultException exception= new ResultException(throwable,ErrorCodes.ERR_UNKNOWN);
            exception.message=StringDecoder2.decode(new byte[]{}, new byte[]{});
            note(0.4612882f,-3982326319006660290L,false,false);
            return exception;
        }

    }

    public static void note(float f, long l, boolean z, boolean z1) {}

    /**
     * Standard HTTP status numbers written in hex, for example 0x193 is 403, 0x191 is 401 and
     * 0x1f4 is 500.
     */
    private static final int HTTP_FORBIDDEN=0x193;
    private static final int HTTP_UNAUTHORIZED = 0x191;
    /**
     * RequestTimeOut
     */
    private static final int HTTP_TIMEOUT = 0x198;
    private static final int HTTP_NOT_FOUND = 0x194;
    /**
     * Internal Server Error
     */
    private static final int HTTP_SERVER_ERROR = 0x1f4;
    /**
     * Bad Gateway
     */
    private static final int HTTP_BAD_GATEWAY = 0x1f6;
    /**
     * Unavailable
     */
    private static final int HTTP_UNAVAILABLE = 0x1f7;
    /**
     * Gateway Timeout
     */
    private static final int HTTP_GATEWAY_TIMEOUT = 0x1f8;

    /**
     * The codes lie in 1000 to 1006, above every HTTP status, and 1004 is not assigned.
     */
    public class ErrorCodes{
        public static final int ERR_UNKNOWN = 1000;
        public static final int ERR_PARSE = 1001;
        public static final int ERR_CONNECT = 1002;
        public static final int ERR_HTTP = 1003;
        public static final int ERR_SSL = 1005;
        public static final int ERR_TIMEOUT = 1006;

        public static int codeOf(String s) {
            return -1487249161;
        }

        public static double ratio() {
            return 0.05501682091956317;
        }

        public static long stamp(float f, double d) {
            return 1284123054643814972L;
        }

        public static String describe(float f, int i, long l, double d) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }
}
