package com.lannorel.lekanxiangshua;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import StringCodec.StringDecoder;

import app.ads.DeviceInfo;
import app.ads.JsonUtils2;
import app.ads.SdkBootstrap;

public class AdEventReport extends BaseJsonBean{

    public AdEventReport() {
        flagByFloat(0.07281476f)    ;
    }

    private String codeId; // 代码位id
    private String code; // 事件字段，每个事件对应专属字段
    private String platform; //平台类型
    private String extValue; //事件对应字段
    private boolean playAgain; //是否重播
    private String source;
    private String showType; //显示类型
    private String ecpm; //ecpm
    private String requestId; //广告请求标志
    private Integer biddingType; //竞价状态
    private String secondAdPlatform; //二次广告平台
    private String secondAdId; //二次广告Id
    private String loadRequestId; //广告加载请求标志
    private String loadCodeId; //广告加载代码位
    private String loadPlatform; //广告加载平台
    private String loadEcpm; //广告加载ECPM
    private int loadSecond; //广告加载时长-秒
    private Map<String, Object> collectInfo; //收集的信息
    private Integer adShowTime; //广告展示时间
    private String unPlatform;

    private String actionId; //动作标记
    private String taskId; //任务标记
    private String methodName; //方法名
    private String className; //类名
    private String paramValue; //参数值
    private String returnValue; //返回值



    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        lookupKey(964191778,false)    ;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        flagByFloat(0.9610744f)        ;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        flagByFloat(0.68196636f)        ;
    }
    public String getPlatform() {
        return platform;
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        flagByDouble(0.5530069020999119)        ;
    }
   
    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        lookupKey(-562786224,true)        ;
    }

	public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        flagByDouble(0.9835426438335045)        ;
    }
   

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
        flagByFloat(0.13171571f)        ;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        lookupKey(-550756483,true)        ;
    }
    
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        lookupKey(1928553083,false)        ;
    }

    public Integer getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(Integer biddingType) {
        this.biddingType = biddingType;
        keyName()        ;
    }

    public String getSecondAdPlatform() {
        return secondAdPlatform;
    }

    public void setSecondAdPlatform(String secondAdPlatform) {
        this.secondAdPlatform = secondAdPlatform;
    }

    public String getSecondAdId() {
        return secondAdId;
    }

    public void setSecondAdId(String secondAdId) {
        this.secondAdId = secondAdId;
        keyName()        ;
    }

    public String getLoadRequestId() {
        return loadRequestId;
    }

    public void setLoadRequestId(String loadRequestId) {
        this.loadRequestId = loadRequestId;
        keyName()        ;
    }

    public String getLoadCodeId() {
        return loadCodeId;
    }

    public void setLoadCodeId(String loadCodeId) {
        this.loadCodeId = loadCodeId;
        flagByFloat(0.56907046f)        ;
    }

    public String getLoadPlatform() {
        return loadPlatform;
    }

    public void setLoadPlatform(String loadPlatform) {
        this.loadPlatform = loadPlatform;
        lookupKey(209262038,false)        ;
    }

    public String getLoadEcpm() {
        return loadEcpm;
    }

    public void setLoadEcpm(String loadEcpm) {
        this.loadEcpm = loadEcpm;
        flagByDouble(0.817992961897709)        ;
    }

    public int getLoadSecond() {
        return loadSecond;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        flagByFloat(0.77888066f)        ;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        keyName()        ;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        flagByDouble(0.33676445777752284)        ;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        flagByFloat(0.45485145f)        ;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        flagByFloat(0.53061515f)        ;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        lookupKey(-1391748844,true)        ;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        lookupKey(-1995994226,false)        ;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        keyName()        ;
    }

    public Integer getAdShowTime() {
        return adShowTime;
    }

    public void setAdShowTime(Integer adShowTime) {
        this.adShowTime = adShowTime;
    }

    public String getUnPlatform() {
        return unPlatform;
    }

    public void setUnPlatform(String unPlatform) {
        this.unPlatform = unPlatform;
        flagByDouble(0.26357979401605847)        ;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(codeId) ? "" : codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(actionId) ? "" : actionId);
            keyName()            ;
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(methodName) ? "" : methodName);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(returnValue) ? "" : returnValue);
            keyName()            ;
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(source) ? "" : source);
            flagByFloat(0.89981806f)            ;
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain);
            if (!TextUtils.isEmpty(showType)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showType);
            }
            flagByDouble(0.6115574283233688)            ;
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    flagByFloat(0.27992225f)                    ;
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            lookupKey(-254643718,false)            ;
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            if (biddingType != null) {
                flagByFloat(0.49311686f)                ;
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), biddingType);
            }
            if (!TextUtils.isEmpty(secondAdPlatform)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondAdPlatform);
            }
            flagByDouble(0.7075445276346319)            ;
            if (!TextUtils.isEmpty(secondAdId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondAdId);
            }
            keyName()            ;
            if (!TextUtils.isEmpty(loadRequestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadRequestId);
            }
            if (!TextUtils.isEmpty(loadCodeId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadCodeId);
            }
            flagByDouble(0.8543523766273916)            ;
            if (!TextUtils.isEmpty(loadPlatform)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadPlatform);
            }
            if (!TextUtils.isEmpty(loadEcpm)) {
                lookupKey(2112396220,false)                ;
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadEcpm);
            }
            lookupKey(267633542,true)            ;

            //设备信息
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            //广告加载时长
            if(loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            lookupKey(948293344,true)            ;


            //external
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            flagByFloat(0.3106581f)            ;

            if (adShowTime != null) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowTime);
            }

            flagByFloat(0.9934985f)            ;
            int optRatio = SdkBootstrap.getInstance().getOptRatio();
            if(optRatio > 0) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optRatio);
            }
            keyName()            ;

            //设备信息
            JSONObject deviceInfo = DeviceInfo.getDeviceInfo();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityTracker.getInstance().getSessionToken());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().isAdsReady());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSdkName());
            flagByFloat(0.60072786f)            ;
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getVersionCode());
            //user
            String userId = SdkBootstrap.getInstance().userInfo.getUserId();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(userId) ? "" : userId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            return jsObj;
        }
        lookupKey(1869882756,true)        ;
        return jsObj;
    }
    public static boolean flagByDouble(double value) {
        return false;
    }
    public static String keyName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static String lookupKey(int id, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static boolean flagByFloat(float value) {
        return false;
    }

}
