/*
 * A serializable holder for the app's remote settings: ad codes, service identifiers and secrets,
 * feature toggles, intervals and menu layouts. The no-argument constructor fills in defaults.
 * Callers then read and change each value through its getter and setter pair. A few fields
 * (wechat, additional, todayVideoTime, bind, list) are public and are used directly. Setters store
 * the argument as given, null included, with no checks or locking. Many setters then call one of
 * the static helpers below. The numeric and boolean helpers return fixed constants whatever they
 * receive, the string helpers return a decoder's output, and every setter ignores these results.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;
import java.util.List;
import java.io.Serializable;
import java.util.Map;
import strings.StringDecoder2;
import app.ads.Decryptor;

/**
 * Java serialization writes every non-transient field, so each nested object held here
 * (AdditionalInfo, BindInfo, ListItem, RiskIndicator, DownloadInfo, ChannelConfig and the map
 * values) must also be Serializable at runtime, or writing fails with NotSerializableException. No
 * serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * members therefore makes older serialized copies fail to load.
 */
public class AppConfig implements Serializable {


    /**
     * The constructor doesn't assign this or the other fields down to shieldReviewerReasons, so
     * each stays null or false until its setter runs.
     */
    private String tencentToken;

    private String tencentSrId;

    private String appCloudId;

    private String ktAppId;

    private String ktAppSecret;

    /**
     * The field name starts with "is", but its accessors are isShieldReviewer() and
     * setShieldReviewer(boolean). Anything that maps fields by name must use the field name, not
     * the accessor name.
     */
    private boolean isShieldReviewer;
    private String shieldReviewerReasons;

    public String getAppCloudId() {
        return appCloudId;
    }

    public String getKtAppId() {
        return ktAppId;
    }

    public String getKtAppSecret() {
        return ktAppSecret;
    }


    public boolean isShieldReviewer() {
        return isShieldReviewer;
    }

    public String getShieldReviewerReasons() {
        return shieldReviewerReasons;
    }

    public String getTencentSrId() {
        return tencentSrId;
    }

    public String getTencentToken() {
        return tencentToken;
    }

    /**
     * The parameter is named yunAppId, but it is stored in appCloudId and read back through
     * getAppCloudId. The computeWeight call that follows returns a constant that is ignored.
     */
    public void setAppCloudId(String yunAppId) {
        this.appCloudId = yunAppId;
        computeWeight(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setKtAppId(String ktAppId) {
        this.ktAppId = ktAppId;
        computeScale(0.33814722f, Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Stores the secret as given. notifyChange returns a fixed long whatever its arguments, so the
     * trailing call changes nothing here.
     */
    public void setKtAppSecret(String ktAppSecret) {
        this.ktAppSecret = ktAppSecret;
        notifyChange(0.5828284421895555, 0.041753054f, false);
    }

    public void setShieldReviewer(boolean shieldReviewer) {
        isShieldReviewer = shieldReviewer;
        notifyChange(0.5010996079043005, 0.5433954f, false);
    }

    public void setShieldReviewerReasons(String shieldReviewerReasons) {
        this.shieldReviewerReasons = shieldReviewerReasons;
        notifyChange(0.8127516951535257, 0.20397532f, false);
    }

    public void setTencentSrId(String tencentSrId) {
        this.tencentSrId = tencentSrId;
        computeWeight(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * computeDelay ignores its argument and returns a constant, so only the assignment affects
     * state.
     */
    public void setTencentToken(String tencentToken) {
        this.tencentToken = tencentToken;
        computeDelay(-372536096095158968L);
    }

    /**
     * Returns the same long for any inputs. The setters that call it discard the result.
     */
    public static long notifyChange(double v, float v1, boolean z) {
        return -7198504951498465930L;
    }

    /**
     * Returns a fixed float for any inputs. Nothing in this class calls it.
     */
    public static float computeOffset(boolean z, long l, float v, String s) {
        return 0.25051874f;
    }

    /**
     * Ignores its argument and always returns the same float.
     */
    public static float computeDelay(long l) {
        return 0.98269534f;
    }

    /**
     * Always returns the same float. Its String argument is only evaluated by the caller, through
     * Decoder.decode, before the call.
     */
    public static float computeWeight(String s) {
        return 0.13194418f;
    }

    /**
     * Returns a constant whatever the scale, string or flag it receives.
     */
    public static float computeScale(float v, String s, boolean z) {
        return 0.01223588f;
    }
    public int wechat;
    public AdditionalInfo additional;
    @Deprecated
    public int todayVideoTime;
    public BindInfo bind;
    public List<ListItem> list;

    /**
     * Does nothing with its two arguments.
     */
    public static void noOp(long l, long l1) {}

    /**
     * Returns true unconditionally.
     */
    public static boolean alwaysTrue() {
        return true;
    }


    private String aci;
    public String getAci() {return aci;}
    /**
     * Stores the value, then calls touchFlag. That call always yields true and is ignored, so it
     * doesn't affect the stored value.
     */
    public void setAci(String aci) {this.aci = aci; touchFlag(83015108949893363L,0.63367313f,-791050936);}

    private String brp;
    public String getBrp() {return brp;}
    public void setBrp(String brp) {this.brp = brp; touchFlag(159269174020391927L,0.65263516f,1031437602);}

    private String trackMInit;
    public String getTrackMInit() {return trackMInit;}
    /**
     * defaultKey's decoded string is discarded, so this setter only stores trackMInit.
     */
    public void setTrackMInit(String trackMInit) {this.trackMInit = trackMInit; defaultKey();}

    private String umengMessageSecret;
    public String getUmengMessageSecret() {return umengMessageSecret;}
    public void setUmengMessageSecret(String umengMessageSecret) {this.umengMessageSecret = umengMessageSecret; touchFlag(-1659872259424727600L,0.32855493f,308432427);}

    private String uploadBidding;
    public String getUploadBidding() {return uploadBidding;}
    public void setUploadBidding(String uploadBidding) {this.uploadBidding = uploadBidding;defaultKey();}


    private String umengAppkey;
    public String getUmengAppkey() {return umengAppkey;}
    public void setUmengAppkey(String umengAppkey) {this.umengAppkey = umengAppkey; defaultKey();}


    private String mg;
    public String getMg() {return mg;}
    public void setMg(String mg) {this.mg = mg;defaultKey();}

    /**
     * 奖励视频提示语
     */
    private String rewardVideoTips;
    public String getRewardVideoTips() {return rewardVideoTips;}
    public void setRewardVideoTips(String rewardVideoTips) {this.rewardVideoTips = rewardVideoTips; defaultKey();}

    private String showRewardVideoTips;
    public String getShowRewardVideoTips() {return showRewardVideoTips;}
    /**
     * Stores the value with no follow-up call. The text is held as a String, so any on/off reading
     * of it is left to callers.
     */
    public void setShowRewardVideoTips(String showRewardVideoTips) {this.showRewardVideoTips = showRewardVideoTips;}

    private String adClickMaxCount;
    public String getAdClickMaxCount() {return adClickMaxCount;}
    /**
     * Kept as a String even though the name suggests a count. Callers must parse it and handle
     * null or non-numeric text themselves.
     */
    public void setAdClickMaxCount(String adClickMaxCount) {this.adClickMaxCount = adClickMaxCount; defaultKey();}

    /**是否需要隐私协议*/
    private String requirePrivacyAgreement;
    public String getRequirePrivacyAgreement() {return requirePrivacyAgreement;}
    /**
     * Also a String, not a boolean, so callers decide which text means that agreement is required.
     */
    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {this.requirePrivacyAgreement = requirePrivacyAgreement;}

    /**风险指示器配置 */
    private RiskIndicator riskIndicator;
    public RiskIndicator getRiskIndicator() {return riskIndicator;}
    public void setRiskIndicator(RiskIndicator riskIndicator) {this.riskIndicator = riskIndicator; touchFlag(3548033437099765884L,0.9359948f,-367454692);}

    /**
     * The map is stored by reference, not copied. Changes the caller makes to it afterwards are
     * visible through getMasterControl, and the reverse is also true.
     */
    private Map<String, Object> masterControl;
    public Map<String, Object> getMasterControl() {return masterControl;}
    public void setMasterControl(Map<String, Object> masterControl) {this.masterControl = masterControl;}

    /**下载配置 */
    private DownloadInfo download;
    public DownloadInfo getDownload() {return download;}
    /**
     * Stores the DownloadInfo reference as given. touchFlag's constant result is discarded.
     */
    public void setDownload(DownloadInfo download) {this.download = download;touchFlag(3842996828231573434L,0.83395547f,1774612034);}

    /**微信参数 */
    private String weChatAppID;
    public String getWeChatAppID() {return weChatAppID;}
    public void setWeChatAppID(String weChatAppID) {this.weChatAppID = weChatAppID;touchFlag(-2333595569723786883L,0.97399724f,1463972102);}

    /**喜趣参数 */
    private String xiQuAppID;
    public String getXiQuAppID() {return xiQuAppID;}
    public void setXiQuAppID(String xiQuAppID) {this.xiQuAppID = xiQuAppID;touchFlag(7160893192100653302L,0.8696244f,2002211500);}

    private String captureFlag;
    public String getCaptureFlag() {return captureFlag;}
    public void setCaptureFlag(String captureFlag) {this.captureFlag = captureFlag;}

    /**扩展字段 */
    private Map<String, Object> extData;
    public Map<String, Object> getExtData() {return extData;}
    /**
     * Like masterControl, extData is shared with the caller by reference rather than copied.
     */
    public void setExtData(Map<String, Object> extData) {this.extData = extData;touchFlag(2643141618440770307L,0.93335485f,1618773022);}

    /**底部菜单 */
    private ChannelConfig bottomNavigationList;
    public ChannelConfig getBottomNavigationList() {return bottomNavigationList;}
    /**
     * This menu and verifyBottomNavigationList are independent fields, and either may be null.
     * Choosing between them is left to the caller.
     */
    public void setBottomNavigationList(ChannelConfig bottomNavigationList) {this.bottomNavigationList = bottomNavigationList;touchFlag(-2110539249522419367L,0.39345956f,-2053302368);}

    /**审核中的底部菜单 */
    private ChannelConfig verifyBottomNavigationList;
    public ChannelConfig getVerifyBottomNavigationList() {return verifyBottomNavigationList;}
    public void setVerifyBottomNavigationList(ChannelConfig verifyBottomNavigationList) {this.verifyBottomNavigationList = verifyBottomNavigationList;touchFlag(-6643970303349976229L,0.02045995f,675351267);}

    /**频道菜单 */
    private List<ChannelConfig> channelNavigationList;
    public List<ChannelConfig> getChannelNavigationList() {return channelNavigationList;}
    /**
     * The list is stored by reference. Adding to or removing from it elsewhere changes what
     * getChannelNavigationList returns.
     */
    public void setChannelNavigationList(List<ChannelConfig> channelNavigationList) {this.channelNavigationList = channelNavigationList;}

    /**直播状态刷新间隔*/
    private int[] liveStateInterval;
    public int[] getLiveStateInterval() {return liveStateInterval;}
    /**
     * The array is kept by reference, so writing into the array returned by the getter changes
     * this config's values. Its length and the unit of each entry are not checked here.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {this.liveStateInterval = liveStateInterval;}

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean touchFlag(long code,float f,int i) {
        return true;
    }

    /**
     * Returns Decoder.decode's output for two empty byte arrays. Every call passes the same input,
     * and setters such as setTrackMInit and setMg ignore the result.
     */
    public static String defaultKey(){
        return Decoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Stays 0 until setExpiredAt is called, since the constructor doesn't assign it.
     */
    private long expiredAt;
    /**
     * The explicit false matches the default a boolean field gets anyway.
     */
    private boolean onSwitch = false;

    private boolean isGuide;
    private String floatEntrance;

    /**
     * This initializer runs before the constructor body, so a new config starts with pullUpNumber
     * 10. The constructor doesn't override it.
     */
    private int pullUpNumber = 10;

    private boolean resNotice;

    /**
     * The constructor sets this to 1800. tabClickInterval below is not assigned there and starts
     * at 0.
     */
    private int pullUpInterval;

    private int tabClickInterval;

    private boolean openModuleSplash;

    private String calendarDeeplink;
    private boolean supportWriteCalendar;

    private int intervalUploadBatteryStatus;
    private boolean hasWalkNotice;

    private String userLabelAnchor;
    private boolean showFloatPacket;
    private int speedUpInterval;

    private int maxPacketTimes;

    private boolean isNativeWithdraw;

    private boolean hideInteractionAfterSigningNew;
    private boolean showFullScreenInstead;

    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;



    private boolean showInteractionAfterSplash;


    private boolean isSupportAutoSign;

    private boolean gdtHideInteractionAfterSigning;

    private boolean hideInteractionAfterSigning;

    private boolean carouseEndsShowingAd;

    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;

    private boolean closeMissionCompleted;

    private boolean isRewardVideo;

    private boolean isDoubleNewcomerReward;

    /**
     * Never set in the constructor, so splash2 starts disabled even though splash2Time gets a
     * default of 30.
     */
    private boolean openSplash2;

    private int splash2Time;

    private String newcomerAdCode;

    private String newcomerAllAdCode;

    private String fragmentPackAdCode;

    private boolean showInteractionAfterDialogClose;

    private String occurrenceOfVideoInterval;

    private int rewardSplashDelayTime;

    private boolean isOpenCharacter;

    /**
     * Assigns defaults in this order, with buildKey and buildCode calls between them whose results
     * are ignored. Worked values: pullUpInterval 1800, splash2Time 30, speedUpInterval 240,
     * maxPacketTimes 3, receivePacketTipsInterval 120, rewardSplashDelayTime 3. openModuleSplash,
     * isNativeWithdraw, hideInteractionAfterSigningNew, showFullScreenInstead,
     * autoShowWithdrawDialog, isSupportAutoSign, isShowReceivePacketTips, isRewardVideo and
     * isDoubleNewcomerReward become true. Fields not named here keep Java defaults of 0, false or
     * null.
     */
    public AppConfig() {
        buildCode(0.36060363F, 867207043, 8516979056859419912L);
        pullUpInterval = 1800;
        buildKey(6535095792796890193L, false, true);
        resNotice = false;
        buildKey(-5523897458358031116L, false, false);
        splash2Time = 30;
        openModuleSplash = true;
        buildKey(1529178837911144699L, true, false);
        speedUpInterval = 240;
        buildCode(0.14647204F, 1041908277, 2941144052935530019L);
        maxPacketTimes = 3;
        isNativeWithdraw = true;
        buildKey(3665432872277647875L, true, true);
        hideInteractionAfterSigningNew = true;
        showFullScreenInstead = true;
        buildKey(2593816210332873979L, true, true);
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        buildKey(-6942314236306821990L, true, true);
        // The only two fields whose default comes from Decryptor rather than a literal are
        // fragmentPackAdCode here and occurrenceOfVideoInterval below.
        fragmentPackAdCode = Decryptor.decrypt(new byte[]{}, new byte[]{});
        buildCode(0.20148581F, 2036853529, 2492670988265142814L);
        isSupportAutoSign = true;
        buildCode(0.09193736F, -1803908581, -4379519401276293595L);
        occurrenceOfVideoInterval = Decryptor.decrypt(new byte[]{}, new byte[]{});
        buildKey(-6858842930815815362L, false, true);
        carouseEndsShowingAd = false;
        buildKey(-4950089804460150451L, true, false);
        isShowReceivePacketTips = true;
        receivePacketTipsInterval = 120;
        buildKey(8161695011136384921L, false, true);
        closeMissionCompleted = false;
        isRewardVideo = true;
        buildKey(633468839238966387L, false, true);
        isDoubleNewcomerReward = true;
        buildKey(-5397017627282421889L, true, true);
        rewardSplashDelayTime = 3;
        buildKey(7749446592335866747L, false, false);
        isOpenCharacter = false;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        buildCode(0.33882177F, -1820716133, -6280640481729710422L);
    }

    /**
     * Ignores fraction, baseSize and offset. Its result depends only on StringDecoder2.decode
     * being given two empty arrays, so every call passes the same input.
     */
    public static String buildCode(float fraction, int baseSize, long offset) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{
        });
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        buildCode(0.49929047F, 1451264861, -7910959461882622140L);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        buildKey(-7299540096839723426L, true, false);
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        buildCode(0.6623366F, 1072857902, 2777403152944256629L);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        buildKey(4504041230741863923L, true, true);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        buildKey(8960778325823872988L, true, true);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        buildCode(0.25834352F, -431849367, -1414876179107971101L);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        buildCode(0.05466509F, 1064213041, -5170174743939457052L);
    }

    /**
     * No setter for userLabelAnchor appears in this class.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        buildKey(-3075843152136151084L, true, true);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        buildKey(-3923832179545722784L, false, true);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        buildKey(6887304812056841283L, false, true);
    }

    /**
     * Setter for isNativeWithdraw, placed after the onSwitch accessors. It stores the flag and
     * discards buildKey's decoded string.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        buildKey(6006493952815906556L, true, true);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        buildCode(0.8835248F, 1661933223, -5428766612382016540L);
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        buildCode(0.16841239F, -329963986, -8236861490803342493L);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Replaces the decrypted default set in the constructor. The buildCode call afterwards doesn't
     * touch the field.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        buildCode(0.7268786F, 1484711498, -4262821990435691653L);
    }


    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        buildKey(4548239348935693422L, true, false);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        buildCode(0.39740425F, 761792927, -38726573767774221L);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        buildKey(-859943260763569010L, true, true);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        buildKey(4308361928552556270L, true, false);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        buildKey(-6983378668565888072L, false, true);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        buildCode(0.87279606F, 1960414623, 7673703380715971358L);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        buildKey(7591756147885991350L, true, true);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        buildKey(-4846804430898836760L, false, true);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        buildKey(-6396984424804240064L, true, true);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        buildKey(4472752748631233325L, true, false);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * Overrides the constructor default of 30 with whatever value is given, zero or negative
     * included, since nothing is checked.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        buildCode(0.25385976F, 1438120445, 7150511693431503913L);
    }



    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        buildKey(2652037952017907572L, true, false);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        buildCode(0.85719377F, 386302812, 5120151040226255897L);
    }


    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        buildCode(0.81866926F, -1443587668, 7385737395393269984L);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Replaces the decrypted default with the given text, null included.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        buildKey(4154642712773351527L, true, true);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }

    /**
     * Like buildCode, it ignores seed, first and second and returns StringDecoder2's output for
     * two empty arrays.
     */
    public static String buildKey(long seed, boolean first, boolean second) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{
        });
    }

}
