/*
 * Holds one advertising configuration as a mutable bean. It has private fields with getters and
 * setters, chainable methods that record per-format ad codes and return the same instance, and
 * static helpers, most of which return a fixed literal whatever their arguments. Many setters
 * store their value and then call one of these helpers without using its result, so the assignment
 * is the setter's only direct effect on the object. The object can nest instances of itself
 * through the platform list and the adConfig map. The two risk fields carry Gson @SerializedName
 * keys for JSON mapping.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import text.ByteStrings;
import com.lannorel.lekanxiangshua.Decoder;

/**
 * Because the class implements Serializable, Java serialization writes everything reachable from
 * an instance, including nested AdConfig children and the owner reference. Every object stored in
 * those fields must therefore be serializable as well, or writing fails with
 * NotSerializableException.
 */
public class AdConfig implements Serializable {
    /**
     * This field is public and is also exposed through getAdType and setAdType, so writes through
     * either path land in the same int. It is 0 until something sets it.
     */
    public int adType;
    /**
     * The field is private, so only setOnOff and the no-argument constructor change it after
     * creation.
     */
    private boolean onOff;

    /**
     * Starts with onOff enabled. Every other primitive field is 0 or false, and every reference
     * field is null until a setter fills it.
     */
    public AdConfig() {
        this.onOff = true;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    @Override
    public String toString() {
        // Concatenates two StringDecoder2 results with the current onOff and adType values and a
        // closing quote-brace. The decoding is repeated on every call.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + onOff +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType +
                "'}";
    }

    /**
     * Returns the same double for any key, value and flag. The setters that call it pass their own
     * fixed argument triples.
     */
    public static double onFieldChanged(int key, int value, boolean flag) {
        return 0.12646520160175534;
    }

    /**
     * Returns one fixed float on every call and reads or writes no fields.
     */
    public static float onConfigChanged() {
        return 0.053197443F;
    }

    /**
     * Links this config to the AdConfigResponse passed in. Unlike the no-argument constructor it
     * does not set onOff, so an instance built here starts with onOff false.
     */
    public AdConfig(AdConfigResponse wrapper) {
        this.owner = wrapper;
    }

    /**
     * Public back-reference to the wrapping response. It stays null for instances made with the
     * no-argument constructor unless assigned directly.
     */
    public AdConfigResponse owner;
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
    private List<AdPriorityConfig> priority;
    private String platform_str;
    private ChannelConfig sourceNavigationList;
    private Map<String, String> dimension;
    private String unionSite;
    private String backupField;
    private AppConfig template;
    private int isForceWaterfall;
    private String ftSign;
    private String ft;
    private int adPopConfirm;
    private int switchTo;
    private AdSwitches csj_unEnable;
    private Map<String, Object> adCollectConfig;
    private int ritValue;
    private boolean isTencentKeynoteCity;
    private boolean isFirstTierCity;
    private List<AdSlotConfig> position;
    private boolean isKeynoteCity;
    /**
     * Boxed, unlike the other numeric fields, so it can be null when never set. Unboxing a null
     * value into an int throws NullPointerException.
     */
    private Integer adPositionType;
    private String captchaUrl;
    private String presetAdMd5;
    private String presetAdUrl;
    private long register_time;
    private AdSwitches top_unEnable;
    /**
     * Gson reads and writes this field under the JSON key risk_desc instead of the field name.
     */
    @SerializedName("risk_desc")
    private String riskDesc;
    /**
     * Mapped to the JSON key risk_level. If that key is absent, the int keeps its default of 0.
     */
    @SerializedName("risk_level")
    private int riskLevel;
    /**
     * Holds child configurations of this same class. getPlatform hands back the stored list
     * itself, so changes a caller makes to it show up in this object.
     */
    private List<AdConfig> platform;
    private String csite;

    public String getAb_test_groups() {
        return ab_test_groups;
    }

    public void setAb_test_groups(String ab_test_groups) {
        this.ab_test_groups = ab_test_groups;
        // onFieldChanged only returns a constant, so the field assignment is the whole effect this
        // setter has on the object.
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

    /**
     * Stores the caller's map reference as is. Later changes to that map are visible through
     * getAdCollectConfig, and the reverse also holds.
     */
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

    /**
     * Returns null, not 0, when no position type was set, so callers comparing it as an int must
     * check for null first.
     */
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

    public AdSwitches getCsj_unEnable() {
        return csj_unEnable;
    }

    public void setCsj_unEnable(AdSwitches csj_unEnable) {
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

    /**
     * The returned list is the same object that setPlatform stored, so adding to it changes this
     * configuration.
     */
    public List<AdConfig> getPlatform() {
        return platform;
    }

    public void setPlatform(List<AdConfig> platform) {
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

    public List<AdPriorityConfig> getPriority() {
        return priority;
    }

    public void setPriority(List<AdPriorityConfig> priority) {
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

    public AppConfig getTemplate() {
        return template;
    }

    public void setTemplate(AppConfig template) {
        this.template = template;
        AdConfig.onConfigChanged();
    }

    public AdSwitches getTop_unEnable() {
        return top_unEnable;
    }

    public void setTop_unEnable(AdSwitches top_unEnable) {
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


    /**
     * Maps string keys to nested AdConfig instances. It is declared as HashMap rather than Map, so
     * setAdConfig accepts only a HashMap or a subclass of it.
     */
    private HashMap<String, AdConfig> adConfig;


    public HashMap<String, AdConfig> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdConfig> adConfig) {
        this.adConfig = adConfig;
        rank(0.16355985F);
    }

    /**
     * rank, accepts, resolve and adjust all ignore their argument. rank and adjust return fixed
     * numbers, accepts returns true for every key, and resolve returns whatever StringDecoder2
     * produces for two empty arrays.
     */
    public static int rank(float value) {
        return -1084793734;
    }

    public static boolean accepts(String key) {
        return true;
    }

    public static String resolve(String key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float adjust(float value) {
        return 0.8045396F;
    }


    /**
     * The per-format slots below pair a String value with an int render type for splash, reward,
     * interaction, interactionfull, fullscreen, banner and feed. draw has no render type field.
     */
    private String id;
    private String appKey;

    private String splash;
    private int splashRenderType;

    private String reward;
    private int rewardRenderType;

    private String interaction;
    private int interactionRenderType;

    private String interactionfull;
    private int interactionfullRenderType;

    private String fullscreen;
    private int fullscreenRenderType;

    private String banner;
    private int bannerRenderType;

    private String feed;
    private int feedRenderType;

    private String draw;

    public String getId() {
        return id;
    }

    public String getAppKey() {
        return appKey;
    }

    // splash start
    public String getSplash() {
        return splash;
    }

    public int getSplashRenderType() {
        return splashRenderType;
    }

    // reward start
    public String getReward() {
        return reward;
    }

    public int getRewardRenderType() {
        return rewardRenderType;
    }

    // interaction start
    public String getInteraction() {
        return interaction;
    }

    public int getInteractionRenderType() {
        return interactionRenderType;
    }

    // interactionfull start
    public String getInteractionfull() {
        return interactionfull;
    }

    public int getInteractionfullRenderType() {
        return interactionfullRenderType;
    }

    // fullscreen start
    public String getFullscreen() {
        return fullscreen;
    }

    public int getFullscreenRenderType() {
        return fullscreenRenderType;
    }

    // banner start
    public String getBanner() {
        return banner;
    }

    public int getBannerRenderType() {
        return bannerRenderType;
    }

    // feed start
    public String getFeed() {
        return feed;
    }

    public int getFeedRenderType() {
        return feedRenderType;
    }

    // draw
    public String getDraw() {
        return draw;
    }

    public void setId(String id) {
        this.id = id;
        // getDrawScale returns a fixed float whatever the anchor, so setId only stores the id.
        getDrawScale(0.26960801941190227);
    }

    public void setDraw(String draw) {
        this.draw = draw;
        getDrawScale(0.13126667981378592);
    }

    /**
     * The anchor argument plays no part in the result; every call returns the same float.
     */
    public static float getDrawScale(double anchor){
        return 0.3793717f;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        // logConfigChange ignores both arguments and returns the result of
        // ByteStrings.decodeString on two empty arrays. That result is not used here.
        logConfigChange(1049946738611336571L, 0.20775573117320378);
    }

    public static String logConfigChange(long subtensor, double dist){
        return ByteStrings.decodeString(new byte[]{},new byte[]{});
    }

    /**
     * Returns one fixed double for any alpha and beta.
     */
    public static double computeRenderScale(int alpha, String beta){
        return 0.36674799546260284;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        logConfigChange(1926242547693623176L, 0.5657539465756094);
    }

    public void setReward(String reward) {
        this.reward = reward;
        logConfigChange(-5056163908691120175L, 0.9554609190349779);
    }

    /**
     * Stores the value read by getInteraction. This is a different field from interactionCode,
     * which only the chainable interaction(String) sets.
     */
    public void setInteraction(String interaction) {
        this.interaction = interaction;
        getInteractionScale();
    }

    public static float getInteractionScale(){
        return 0.9180958f;
    }

    public void setInteractionfull(String interactionfull) {
        this.interactionfull = interactionfull;
        logConfigChange(8791278123165940401L, 0.908642285825634);
    }

    /**
     * Sets the field read by getFullscreen. The chainable fullscreen(String) writes fullscreenCode
     * instead, so the two calls are not interchangeable.
     */
    public void setFullscreen(String fullscreen) {
        this.fullscreen = fullscreen;
        logConfigChange(2712022935226087256L, 0.307236126229927);
    }

    public void setBanner(String banner) {
        this.banner = banner;
        logConfigChange(2408478588119302095L, 0.5723400197731581);
    }

    public void setFeed(String feed) {
        this.feed = feed;
        getFeedScale();
    }

    public static double getFeedScale(){
        return 0.2012337902639929;
    }

    public void setSplashRenderType(int splashRenderType) {
        this.splashRenderType = splashRenderType;
        logConfigChange(4578484836251239648L, 0.4080970664237378);
    }

    public void setRewardRenderType(int rewardRenderType) {
        this.rewardRenderType = rewardRenderType;
        getFeedScale();
    }

    public void setInteractionRenderType(int interactionRenderType) {
        this.interactionRenderType = interactionRenderType;
    }

    public void setInteractionfullRenderType(int interactionfullRenderType) {
        this.interactionfullRenderType = interactionfullRenderType;
    }

    public void setFullscreenRenderType(int fullscreenRenderType) {
        this.fullscreenRenderType = fullscreenRenderType;
    }

    public void setBannerRenderType(int bannerRenderType) {
        this.bannerRenderType = bannerRenderType;
        // The decodeString argument is evaluated before computeRenderScale runs, so each call
        // performs a decode even though computeRenderScale returns a constant.
        computeRenderScale(-590350508, ByteStrings.decodeString(new byte[]{},new byte[]{}));
    }

    public void setFeedRenderType(int feedRenderType) {
        this.feedRenderType = feedRenderType;
    }


    /**
     * These ad codes are set only through the chainable methods below, and each stays null until
     * its method is called.
     */
    private String interactionCode;
    private String splashCode;// 开屏广告code
    private String fullscreenCode;// 全屏广告code
    private String rewardVideoCode;// 激励视频code
    private String interactionFullCode;
    private boolean showAdClose = false;// 是否显示广告关闭按钮
    private String showType;

    /**
     * Returns this so calls can be chained. For example, new
     * AdConfig().splash(a).fullscreen(b).showAdClose(true) fills three fields on the same
     * instance.
     */
    public AdConfig fullscreen(String code) {
        fullscreenCode = code;
        return this;
    }

    public String getFullscreenCode() {
        return fullscreenCode;
    }

    public String getInteractionCode() {
        return interactionCode;
    }

    public String getInteractionFullCode() {
        return interactionFullCode;
    }

    public String getRewardVideoCode() {
        return rewardVideoCode;
    }

    public String getShowType() {
        return showType;
    }

    public String getSplashCode() {
        return splashCode;
    }

    /**
     * stamp returns a constant, so the only change before the instance is returned is
     * interactionCode.
     */
    public AdConfig interaction(String code) {
        interactionCode = code;
        stamp(1968947107, 0.03512453593369058);
        return this;
    }

    public AdConfig interactionFull(String code) {
        interactionFullCode = code;
        combine(-7204727315888334523L, -5461174956614777678L);
        return this;
    }

    public boolean isShowAdClose() {
        return showAdClose;
    }

    public AdConfig rewardVideo(String code) {
        rewardVideoCode = code;
        stamp(-279603488, 0.7355149864952797);
        return this;
    }

    public AdConfig showAdClose(boolean showAdClose) {
        // Overrides the false default from the field initializer. The weight call that follows
        // touches no fields.
        this.showAdClose = showAdClose;
        weight(-3702721039938990325L);
        return this;
    }

    public AdConfig showType(String showType) {
        this.showType = showType;
        weight(-756829846042200775L);
        return this;
    }

    public AdConfig splash(String code) {
        splashCode = code;
        combine(-5067032419239936533L, -7622079626973257752L);
        return this;
    }

    /**
     * ratio, shift, combine, weight and stamp each return one fixed literal whatever their
     * arguments. The chainable methods call them only after their assignment.
     */
    public static float ratio() {
        return 0.52187467F;
    }

    public static long shift(long l, boolean z, float f) {
        return -1907499676829282337L;
    }

    public static long combine(long l, long l1) {
        return -4965740718220832089L;
    }

    public static float weight(long l) {
        return 0.69517606F;
    }

    public static long stamp(int i, double d) {
        return 476191829952647110L;
    }

    /**
     * Public fields with no accessors that are read and written directly. They start at 0 and
     * null.
     */
    public int time;
    public String adCode;

    public static double toRate(float value) {
        return 0.547340038860462d;
    }

    public static double getWeight() {
        return 0.6339509763972357d;
    }

    /**
     * Ignores its three numeric arguments and returns Decoder's result for two empty arrays.
     */
    public static String getAdLabel(float threshold, double rate, float bias) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns one fixed long, so the result does not depend on code or fallback.
     */
    public static long getAdDelay(String code, boolean fallback) {
        return 3217134788560471842L;
    }

    public static float getScale(long value, double ratio, boolean flag, String tag) {
        return 0.93148f;
    }

}
