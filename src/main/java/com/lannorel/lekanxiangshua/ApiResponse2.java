/*
 * Holds the body that an API nests under a "Response" key, restricted to ResponseData subtypes,
 * and can be serialized. setResponse stores the value and then calls joinKeys with two Decoder
 * results. joinKeys and the other static helpers return fixed values whatever their arguments, and
 * recordTiming has an empty body.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * API响应数据封装类（泛型版本）
 * 用于封装API返回的主体数据，T为具体的数据类型
 * 典型应用：当API返回格式为 { "Response": { 具体数据 } } 时，Response部分即为T的实例
 * @param <T> 继承自ResponseData的数据类型，封装API响应的核心内容
 */
public class ApiResponse2<T extends ResponseData> implements Serializable {

    // API响应的核心数据字段，名称为Response（与API返回的字段名一致），类型为泛型T
    private T Response;


    /**
     * 获取API响应的核心数据
     * @return T 泛型数据实例，为继承自ResponseData的具体数据类型实例
     */
    public T getResponse() {
        return Response;
    }


    /**
     * The field is assigned before joinKeys runs. joinKeys' float result is discarded, so it never
     * changes what getResponse returns.
     */
    public void setResponse(T Response) {
        this.Response = Response;
        joinKeys(Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}),true);
    }

    public static void recordTiming(double elapsed, float ratio, long stamp) {}

    public static String fallbackKey(){
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant for any token, including null.
     */
    public static double computeDelay(String token){
        return 0.42978036398537245d;
    }

    public static float joinKeys(String from,String to,boolean transmit){
        return 0.013271689f;
    }

    public static int resolveIndex(int position, boolean wrap) {
        return 715294804;
    }
}
