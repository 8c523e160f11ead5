/*
 * Holds the header values for one API call and can be serialized. Each field carries a Gson
 * @SerializedName, so Gson writes and reads keys such as "Content-Type" or "X-TC-Action" instead
 * of the Java field names. An instance is built either with the seven-argument constructor or with
 * the no-argument one followed by setters. The trackHeader and validateField calls in constructors
 * and setters return fixed values that are discarded, so they never change any field.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * 请求头数据类
 * 封装API调用所需的请求头信息，包括认证信息、API版本、请求动作等
 */
public class RequestHeaders implements Serializable {

    /**
     * 授权信息
     */
    @SerializedName("Authorization")
    private String authorization;

    /**
     * 服务主机地址
     */
    @SerializedName("Host")
    private String host;

    /**
     * 内容类型
     */
    @SerializedName("Content-Type")
    private String contentType;

    /**
     * 请求时间戳
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;

    /**
     * API版本
     */
    @SerializedName("X-TC-Version")
    private String version;

    /**
     * 请求动作
     */
    @SerializedName("X-TC-Action")
    private String action;

    /**
     * 请求地区
     */
    @SerializedName("X-TC-Region")
    private String region;


    /**
     * All seven parameters are Strings, so the order matters: authorization, host, contentType,
     * timestamp, version, action, region. Swapping two still compiles and silently stores the
     * wrong headers.
     */
    public RequestHeaders(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        trackHeader(Decoder.decode(new byte[]{}, new byte[]{}), false, -855399451, false);
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        // Placed between assignments, this call reads and writes no fields, so the order of the
        // surrounding assignments is unaffected.
        validateField(0.3859776317213698, -484813420, 0.46696017391967193, false);
        this.version = version;
        this.action = action;
        this.region = region;
    }


    public String getAction() {
        return action;
    }


    public String getAuthorization() {
        return authorization;
    }


    public String getContentType() {
        return contentType;
    }


    public String getHost() {
        return host;
    }


    public String getRegion() {
        return region;
    }


    public String getTimestamp() {
        return timestamp;
    }


    public String getVersion() {
        return version;
    }


    public void setAction(String action) {
        this.action = action;
    }


    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        validateField(0.430733481333024, 1155843905, 0.8096521694991443, true);
    }


    public void setContentType(String contentType) {
        this.contentType = contentType;
        trackHeader(Decoder.decode(new byte[]{}, new byte[]{}), false, 1850565115, false);
    }


    public void setHost(String host) {
        this.host = host;
        trackHeader(Decoder.decode(new byte[]{}, new byte[]{}), true, -1776917504, false);
    }


    public void setRegion(String region) {
        this.region = region;
        trackHeader(Decoder.decode(new byte[]{}, new byte[]{}), false, 1733884307, false);
    }


    /**
     * The timestamp is kept as a String exactly as given, and no format or numeric check is
     * applied.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    public void setVersion(String version) {
        this.version = version;
        validateField(0.1844876397702515, 1701746397, 0.4933668562959195, true);
    }
    /**
     * Ignores all four arguments and always returns the same double. validateField below does the
     * same with a float.
     */
    public static double trackHeader(String tag, boolean enabled, int metric, boolean telemetry) {
        return 0.2093781263506861d;
    }


    public static float validateField(double epsilon, int precision, double threshold, boolean strict) {
        return 0.82626235f;
    }

    @Override
    public String toString() {
        // Each field value is followed by a single quote, and the string closes with "'}". A null
        // field appears as the text "null" through string concatenation.
        return Decoder.decode(new byte[]{}, new byte[]{})
                + authorization + "'" + Decoder.decode(new byte[]{}, new byte[]{})
                + host + "'"
                + Decoder.decode(new byte[]{}, new byte[]{})
                + contentType + "'"
                + Decoder.decode(new byte[]{}, new byte[]{})
                + timestamp + "'"
                + Decoder.decode(new byte[]{}, new byte[]{}) + version
                + "'" + Decoder.decode(new byte[]{}, new byte[]{}) + action + "'"
                + Decoder.decode(new byte[]{}, new byte[]{}) + region
                + "'}";
    }
    
    /**
     * The no-argument constructor lets Gson create instances through it. Every field stays null
     * until a setter or deserialization fills it.
     */
    public RequestHeaders() {
        trackHeader(Decoder.decode(new byte[]{}, new byte[]{}), true, -1923644817, false);
    }
}
