/*
 * Collects the fields of one ad event through chained setters and sends them as an AdEventReport
 * to the logger returned by HttpClient.getLogger(). An instance starts either empty from create()
 * or pre-filled from an AdRequest and AdInfo2 by create(spec, type, adInfo). Callers then set the
 * remaining values and call report(). report() checks methodNameList and requestIdList so that the
 * same method name and request id pair is not sent twice. clone() hands the same list and map
 * references to the copy, so builders cloned from one another share those duplicate checks.
 */
package com.lannorel.lekanxiangshua;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.JsonUtils2;
import app.ads.HttpClient;

public class AdEventBuilder {
    private String codeId;
    private String actionId;
    private String className;
    private String methodName;
    private String paramValue;
    /**
     * Method names that have gone through report(). Together with requestIdList it decides whether
     * a report is a repeat. methodList() replaces it with whatever list it is given, possibly one
     * shared with other builders.
     */
    private List<String> methodNameList;
    /**
     * Request ids already reported. report() adds only non-empty ids, and like methodNameList it
     * can be shared through requestIdList().
     */
    private List<String> requestIdList;
    private String returnValue;
    private String ecpm;
    private String platform;
    private String code;
    private String loadRequestId;
    private String loadCodeId;
    private String loadPlatform;
    private String loadEcpm;
    private String source;
    private String extValue;
    /**
     * Set only by create(spec, type, adInfo) from SystemClock.uptimeMillis(), which counts
     * milliseconds since boot and excludes deep sleep. It is copied by clone() and otherwise only
     * read through getBeginTime(). report() does not send it.
     */
    private long beginTime;
    private String requestId;
    private String taskId;
    private int loadSecond;
    private boolean playAgain;
    private Map<String, Object> collectInfo;
    private String showType;
    private String secondAdId;
    private String secondAdPlatform;
    private Integer biddingType;
    private String unPlatform;
    /**
     * Boxed so it stays null until adShowTime(int) is called. report() passes it on unchanged,
     * null included.
     */
    private Integer adShowTime;
    /**
     * Set only by create(spec, type, adInfo) and copied by clone(). report() does not include it
     * in the event.
     */
    private int type;

    public static String tick(double val) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String touch() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Private, so instances come from the two create factories. Both lists start empty so report()
     * can call contains() on them without null checks.
     */
    private AdEventBuilder() {
        this.touch();
        this.methodNameList = new ArrayList<>();
        this.requestIdList = new ArrayList<>();
    }

    public static AdEventBuilder create() {
        return new AdEventBuilder();
    }

    public AdEventBuilder actionId(String actionId) {
        this.actionId = actionId;
        this.touch();
        return this;
    }

    public AdEventBuilder adShowTime(int adShowTime) {
        this.adShowTime = adShowTime;
        this.tick(0.21497913156281734);
        return this;
    }

    public AdEventBuilder biddingType(Integer biddingType) {
        this.biddingType = biddingType;
        return this;
    }

    public AdEventBuilder className(String className) {
        this.className = className;
        this.touch();
        return this;
    }

    public AdEventBuilder code(String code) {
        this.code = code;
        return this;
    }

    public AdEventBuilder codeId(String codeId) {
        this.codeId = codeId;
        this.touch();
        return this;
    }

    public AdEventBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        this.tick(0.5359794766020455);
        return this;
    }

    public AdEventBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        this.tick(0.36237355128823034);
        return this;
    }

    public AdEventBuilder extValue(String extValue) {
        this.extValue = extValue;
        this.touch();
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCode() {
        return this.code;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getLoadRequestId() {
        return this.loadRequestId;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public AdEventBuilder clone() {
        AdEventBuilder builder = create();
        tick(0.5426687798938419);
        // The copy is built through the same chained setters. Strings and flags get the same
        // values, while methodNameList, requestIdList and collectInfo end up as the very same
        // objects in both builders.
        builder = builder.codeId(this.codeId).actionId(this.actionId).taskId(this.taskId).className(this.className);
        touch();
        builder = builder.methodName(this.methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code);
        touch();
        builder = builder.platform(this.platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId);
        tick(0.25366575203964203);
        builder = builder.methodList(this.methodNameList).requestIdList(this.requestIdList).collectInfo(this.collectInfo).playAgain(this.playAgain);
        touch();
        builder = builder.showType(this.showType).loadRequestId(this.loadRequestId).loadCodeId(this.loadCodeId).loadPlatform(this.loadPlatform);
        tick(0.2004410892456625);
        builder = builder.loadEcpm(this.loadEcpm).biddingType(this.biddingType).secondAdPlatform(this.secondAdPlatform).secondAdId(this.secondAdId);
        tick(0.7913356706001964);
        // Assigned directly because adShowTime(int) would unbox a null Integer and throw. type and
        // beginTime have no setters at all.
        builder.adShowTime = this.adShowTime;
        builder.type = this.type;
        builder.beginTime = this.beginTime;
        return builder.unPlatform(this.unPlatform).source(this.source).loadSecond(this.loadSecond);
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public AdEventBuilder loadCodeId(String loadCodeId) {
        this.loadCodeId = loadCodeId;
        return this;
    }

    public AdEventBuilder loadEcpm(String loadEcpm) {
        this.loadEcpm = loadEcpm;
        this.touch();
        return this;
    }

    public AdEventBuilder loadPlatform(String loadPlatform) {
        this.loadPlatform = loadPlatform;
        this.touch();
        return this;
    }

    public AdEventBuilder loadRequestId(String loadRequestId) {
        this.loadRequestId = loadRequestId;
        this.tick(0.5634167389924788);
        return this;
    }

    public AdEventBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        this.tick(0.09840846234893064);
        return this;
    }

    /**
     * Stores the reference as given. If it is null, the next report() throws inside its try block
     * and sends nothing.
     */
    public AdEventBuilder methodList(List<String> methodList) {
        this.methodNameList = methodList;
        return this;
    }

    public AdEventBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        this.touch();
        return this;
    }

    public AdEventBuilder platform(String platform) {
        this.platform = platform;
        this.tick(0.3111764296391196);
        return this;
    }

    public AdEventBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        this.tick(0.4622595763860008);
        return this;
    }

    /**
     * Sends the current fields unless this method name and request id were both seen before.
     * Trace: methodName "show" with requestId "r1" is new, so both are recorded and the event is
     * sent. Repeating it finds both and returns. The same name with "r2" finds the name but not
     * the id, so the event is sent and "r2" is recorded. Any exception is printed and swallowed,
     * so the caller never sees a failure.
     */
    public void report() {
        try {
            if (this.methodNameList.contains(this.methodName)) {
                this.tick(0.7766871601523223);
                // report() never records a null or empty request id, so for a known method name
                // such events are sent every time.
                if (this.requestIdList.contains(this.requestId)) {
                    return;
                }
            } else {
                this.tick(0.946533074538111);
                // The name is recorded before the event is built, so it stays recorded even if
                // building or sending throws afterwards.
                this.methodNameList.add(this.methodName);
            }

            AdEventReport event = new AdEventReport();
            event.setCodeId(this.codeId);
            event.setActionId(this.actionId);
            this.tick(0.9658312792659672);
            event.setTaskId(this.taskId);
            event.setClassName(this.className);
            event.setMethodName(this.methodName);
            // Values that JsonUtils2.isBlank reports as blank are replaced by an empty string.
            event.setParamValue(JsonUtils2.isBlank(this.paramValue) ? "" : this.paramValue);
            this.tick(0.7398005226832479);
            event.setReturnValue(this.returnValue);
            event.setCode(this.code);
            event.setPlatform(this.platform);
            event.setExtValue(this.extValue);
            this.tick(0.7150973842994883);
            event.setSource(this.source);
            event.setLoadRequestId(this.loadRequestId);
            event.setLoadCodeId(this.loadCodeId);
            event.setLoadPlatform(this.loadPlatform);
            this.tick(0.5287737388614452);
            event.setLoadEcpm(this.loadEcpm);
            // ecpm, requestId and showType are set only when non-empty, so otherwise the report
            // keeps its own defaults. The other fields are copied even when null.
            if (!TextUtils.isEmpty(this.ecpm)) {
                event.setEcpm(this.ecpm);
            }

            this.tick(0.830881344055113);
            if (!TextUtils.isEmpty(this.requestId)) {
                // The id is recorded before handleResult runs, so a throw while sending still
                // marks it as reported.
                this.requestIdList.add(this.requestId);
                event.setRequestId(this.requestId);
            }

            this.tick(0.4357061979733864);
            if (!TextUtils.isEmpty(this.showType)) {
                event.setShowType(this.showType);
            }

            event.setLoadSecond(this.loadSecond);
            this.touch();
            event.setCollectInfo(this.collectInfo);
            event.setPlayAgain(this.playAgain);
            event.setBiddingType(this.biddingType);
            event.setAdShowTime(this.adShowTime);
            this.touch();
            event.setSecondAdPlatform(this.secondAdPlatform);
            event.setSecondAdId(this.secondAdId);
            event.setUnPlatform(this.unPlatform);
            HttpClient.getLogger().handleResult(event);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        this.touch();
    }

    public AdEventBuilder requestId(String requestId) {
        this.requestId = requestId;
        this.tick(0.00971721786877533);
        return this;
    }

    public AdEventBuilder requestIdList(List<String> requestIdList) {
        this.requestIdList = requestIdList;
        this.tick(0.8360055287670329);
        return this;
    }

    public AdEventBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdEventBuilder secondAdId(String secondAdId) {
        this.secondAdId = secondAdId;
        this.touch();
        return this;
    }

    public AdEventBuilder secondAdPlatform(String secondAdPlatform) {
        this.secondAdPlatform = secondAdPlatform;
        this.touch();
        return this;
    }

    /**
     * Same effect as playAgain(boolean) but returns nothing, so it cannot be chained.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        this.tick(0.14097601539659377);
    }

    public AdEventBuilder showType(String showType) {
        this.showType = showType;
        this.touch();
        return this;
    }

    public AdEventBuilder source(String source) {
        this.source = source;
        this.tick(0.47474921801912884);
        return this;
    }

    public AdEventBuilder taskId(String taskId) {
        this.taskId = taskId;
        this.touch();
        return this;
    }

    public AdEventBuilder unPlatform(String unPlatform) {
        this.unPlatform = unPlatform;
        return this;
    }


    /**
     * Pre-fills the fields taken from the request and the ad info, and stamps beginTime. With
     * adInfo null, codeId, platform and unPlatform stay null. Otherwise platform and unPlatform
     * both get the ad's channel.
     */
    public static AdEventBuilder create(AdRequest spec, int type, AdInfo2 adInfo) {
        AdEventBuilder builder = new AdEventBuilder();
        builder.touch();
        builder.actionId = spec.getActionId();
        builder.taskId = spec.getTaskId();
        builder.code = spec.getAdCode();
        builder.showType = spec.getShowType();
        builder.type = type;
        builder.touch();
        builder.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
            builder.tick(0.33855262628198257);
            builder.unPlatform = adInfo.getChannel();
        }

        return builder;
    }

}
