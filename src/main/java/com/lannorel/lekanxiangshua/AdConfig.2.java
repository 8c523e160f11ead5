package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AdConfig {

    public static double onFieldChanged(int key, int value, boolean flag) {
        return 0.12646520160175534;
    }

    public static float onConfigChanged() {
        return 0.053197443F;
    }

    public AdConfig(AdConfigResponse wrapper) {
        this.owner = wrapper;
    }

    public final AdConfigResponse owner;
    private int appId;
    private String channel;
    private int day;
    private int off;
    private int turn;
    private String aid;
    private int optRatio;
    private String barrel;
    private String ab_test_groups;
    private int adTurn;
    private String activity_platform;
    private List<String> infos;
    private String aft;
    private List<AdPriority> priority;
    private String platform_str;
    private ChannelConfig sourceNavigationList;
    private Map<String, String> dimension;
    private String unionSite;
    private String backupField;
    private AdTemplate template;
    private int isForceWaterfall;
    private String ftSign;
    private String ft;
    private int adPopConfirm;
    private int switchTo;
    private SwitchConfig csj_unEnable;
    private Map<String, Object> adCollectConfig;
    private int ritValue;
    private boolean isTencentKeynoteCity;
    private boolean isFirstTierCity;
    private List<AdSlotConfig> position;
    private boolean isKeynoteCity;
    private Integer adPositionType;
    private String captchaUrl;
    private String presetAdMd5;
    private String presetAdUrl;
    private long register_time;
    private SwitchConfig top_unEnable;
    @SerializedName("risk_desc")
    private String riskDesc;
    @SerializedName("risk_level")
    private int riskLevel;
    private List<AdPlatform> platform;
    private String csite;

    public String getAb_test_groups() {
        return ab_test_groups;
    }

    public void setAb_test_groups(String ab_test_groups) {
        this.ab_test_groups = ab_test_groups;
        AdConfig.onFieldChanged(1777948429, 893317079, false);
    }

    public String getActivity_platform() {
        return activity_platform;
    }

    public void setActivity_platform(String activity_platform) {
        this.activity_platform = activity_platform;
    }

    public Map<String, Object> getAdCollectConfig() {
        return adCollectConfig;
    }

    public void setAdCollectConfig(Map<String, Object> adCollectConfig) {
        this.adCollectConfig = adCollectConfig;
        AdConfig.onConfigChanged();
    }

    public int getAdPopConfirm() {
        return adPopConfirm;
    }

    public void setAdPopConfirm(int adPopConfirm) {
        this.adPopConfirm = adPopConfirm;
        AdConfig.onConfigChanged();
    }

    public Integer getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(Integer adPositionType) {
        this.adPositionType = adPositionType;
        AdConfig.onConfigChanged();
    }

    public int getAdTurn() {
        return adTurn;
    }

    public void setAdTurn(int adTurn) {
        this.adTurn = adTurn;
        AdConfig.onConfigChanged();
    }

    public String getAft() {
        return aft;
    }

    public void setAft(String aft) {
        this.aft = aft;
        AdConfig.onConfigChanged();
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getBackupField() {
        return backupField;
    }

    public void setBackupField(String backupField) {
        this.backupField = backupField;
        AdConfig.onFieldChanged(453664979, -2100345467, true);
    }

    public String getBarrel() {
        return barrel;
    }

    public void setBarrel(String barrel) {
        this.barrel = barrel;
        AdConfig.onConfigChanged();
    }

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public void setCaptchaUrl(String captchaUrl) {
        this.captchaUrl = captchaUrl;
        AdConfig.onFieldChanged(-1329875936, -2051445409, false);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        AdConfig.onConfigChanged();
    }

    public String getCsite() {
        return csite;
    }

    public void setCsite(String csite) {
        this.csite = csite;
        AdConfig.onConfigChanged();
    }

    public SwitchConfig getCsj_unEnable() {
        return csj_unEnable;
    }

    public void setCsj_unEnable(SwitchConfig csj_unEnable) {
        this.csj_unEnable = csj_unEnable;
        AdConfig.onConfigChanged();
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        AdConfig.onConfigChanged();
    }

    public Map<String, String> getDimension() {
        return dimension;
    }

    public void setDimension(Map<String, String> dimension) {
        this.dimension = dimension;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
        AdConfig.onFieldChanged(-1392817359, 1705642194, true);
    }

    public String getFtSign() {
        return ftSign;
    }

    public void setFtSign(String ftSign) {
        this.ftSign = ftSign;
    }

    public List<String> getInfos() {
        return infos;
    }

    public void setInfos(List<String> infos) {
        this.infos = infos;
        AdConfig.onConfigChanged();
    }

    public int getIsForceWaterfall() {
        return isForceWaterfall;
    }

    public void setIsForceWaterfall(int isForceWaterfall) {
        this.isForceWaterfall = isForceWaterfall;
        AdConfig.onFieldChanged(1523716252, -366537443, false);
    }

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
        AdConfig.onFieldChanged(-2012572362, 1351533673, false);
    }

    public int getOptRatio() {
        return optRatio;
    }

    public void setOptRatio(int optRatio) {
        this.optRatio = optRatio;
        AdConfig.onFieldChanged(2019115254, 1950379066, false);
    }

    public List<AdPlatform> getPlatform() {
        return platform;
    }

    public void setPlatform(List<AdPlatform> platform) {
        this.platform = platform;
    }

    public String getPlatform_str() {
        return platform_str;
    }

    public void setPlatform_str(String platform_str) {
        this.platform_str = platform_str;
    }

    public List<AdSlotConfig> getPosition() {
        return position;
    }

    public void setPosition(List<AdSlotConfig> position) {
        this.position = position;
        AdConfig.onConfigChanged();
    }

    public String getPresetAdMd5() {
        return presetAdMd5;
    }

    public void setPresetAdMd5(String presetAdMd5) {
        this.presetAdMd5 = presetAdMd5;
        AdConfig.onConfigChanged();
    }

    public String getPresetAdUrl() {
        return presetAdUrl;
    }

    public void setPresetAdUrl(String presetAdUrl) {
        this.presetAdUrl = presetAdUrl;
    }

    public List<AdPriority> getPriority() {
        return priority;
    }

    public void setPriority(List<AdPriority> priority) {
        this.priority = priority;
        AdConfig.onConfigChanged();
    }

    public long getRegister_time() {
        return register_time;
    }

    public void setRegister_time(long register_time) {
        this.register_time = register_time;
        AdConfig.onFieldChanged(-863942741, 1290963459, false);
    }

    public String getRiskDesc() {
        return riskDesc;
    }

    public void setRiskDesc(String riskDesc) {
        this.riskDesc = riskDesc;
        AdConfig.onConfigChanged();
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
        AdConfig.onFieldChanged(-570764344, 925294406, true);
    }

    public int getRitValue() {
        return ritValue;
    }

    public void setRitValue(int ritValue) {
        this.ritValue = ritValue;
        AdConfig.onFieldChanged(-1835362614, -1467472707, false);
    }

    public ChannelConfig getSourceNavigationList() {
        return sourceNavigationList;
    }

    public void setSourceNavigationList(ChannelConfig sourceNavigationList) {
        this.sourceNavigationList = sourceNavigationList;
    }

    public int getSwitchTo() {
        return switchTo;
    }

    public void setSwitchTo(int switchTo) {
        this.switchTo = switchTo;
        AdConfig.onConfigChanged();
    }

    public AdTemplate getTemplate() {
        return template;
    }

    public void setTemplate(AdTemplate template) {
        this.template = template;
        AdConfig.onConfigChanged();
    }

    public SwitchConfig getTop_unEnable() {
        return top_unEnable;
    }

    public void setTop_unEnable(SwitchConfig top_unEnable) {
        this.top_unEnable = top_unEnable;
        AdConfig.onConfigChanged();
    }

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
        AdConfig.onConfigChanged();
    }

    public String getUnionSite() {
        return unionSite;
    }

    public void setUnionSite(String unionSite) {
        this.unionSite = unionSite;
    }

    public boolean isFirstTierCity() {
        return isFirstTierCity;
    }

    public void setFirstTierCity(boolean firstTierCity) {
        isFirstTierCity = firstTierCity;
        AdConfig.onFieldChanged(-1573077248, -1485000785, true);
    }

    public boolean isKeynoteCity() {
        return isKeynoteCity;
    }

    public void setKeynoteCity(boolean keynoteCity) {
        isKeynoteCity = keynoteCity;
    }

    public boolean isTencentKeynoteCity() {
        return isTencentKeynoteCity;
    }

    public void setTencentKeynoteCity(boolean tencentKeynoteCity) {
        isTencentKeynoteCity = tencentKeynoteCity;
        AdConfig.onConfigChanged();
    }
}
