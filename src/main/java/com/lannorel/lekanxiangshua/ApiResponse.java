/*
 * Response model that carries a search result list with its log id and count, and adds a status, a
 * message, a typed model payload and extra user info to whatever ApiError already provides. Values
 * are only stored and read back through plain accessors, and setResult keeps the caller's list
 * reference rather than a copy.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import codec.ByteStrings;

import app.ads.ApiError;
import codec.StringDecoder;

public class ApiResponse<T> extends ApiError implements Serializable {
    private long log_id;

    private List<SearchResult> result;

    private int result_num;

    public long getLog_id() {
        return log_id;
    }

    public List<SearchResult> getResult() {
        return result;
    }

    public static int computeCode(){
        return -1641265965;
    }
    public static void recordEvent(int code,float factor,long seed,String seedKey){
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setResult(List<SearchResult> result) {
        this.result = result;
        recordEvent(1340630645, 0.3600965f, -8671031490420009304L, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    public  static void flushBuffer(){
    }
    public UserInfo2 ext;
    public int status;
    public String msg;
    /**
     * Payload of the generic type T chosen where the response is declared.
     */
    public T model;

    public static String describe(long total, long loaded, long position) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getWeight(int extra, float input, long height, long model) {
        return 0.5421569F;
    }

}
