package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

public class AppConfig implements Serializable {

    private String aci;
    public String getAci() {return aci;}
    public void setAci(String aci) {this.aci = aci; touchFlag(83015108949893363L,0.63367313f,-791050936);}

    private String brp;
    public String getBrp() {return brp;}
    public void setBrp(String brp) {this.brp = brp; touchFlag(159269174020391927L,0.65263516f,1031437602);}

    private String trackMInit;
    public String getTrackMInit() {return trackMInit;}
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
    public void setShowRewardVideoTips(String showRewardVideoTips) {this.showRewardVideoTips = showRewardVideoTips;}

    private String adClickMaxCount;
    public String getAdClickMaxCount() {return adClickMaxCount;}
    public void setAdClickMaxCount(String adClickMaxCount) {this.adClickMaxCount = adClickMaxCount; defaultKey();}

    /**是否需要隐私协议*/
    private String requirePrivacyAgreement;
    public String getRequirePrivacyAgreement() {return requirePrivacyAgreement;}
    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {this.requirePrivacyAgreement = requirePrivacyAgreement;}

    /**风险指示器配置 */
    private RiskIndicator riskIndicator;
    public RiskIndicator getRiskIndicator() {return riskIndicator;}
    public void setRiskIndicator(RiskIndicator riskIndicator) {this.riskIndicator = riskIndicator; touchFlag(3548033437099765884L,0.9359948f,-367454692);}

    private Map<String, Object> masterControl;
    public Map<String, Object> getMasterControl() {return masterControl;}
    public void setMasterControl(Map<String, Object> masterControl) {this.masterControl = masterControl;}

    /**下载配置 */
    private DownloadInfo download;
    public DownloadInfo getDownload() {return download;}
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
    public void setExtData(Map<String, Object> extData) {this.extData = extData;touchFlag(2643141618440770307L,0.93335485f,1618773022);}

    /**底部菜单 */
    private ChannelConfig bottomNavigationList;
    public ChannelConfig getBottomNavigationList() {return bottomNavigationList;}
    public void setBottomNavigationList(ChannelConfig bottomNavigationList) {this.bottomNavigationList = bottomNavigationList;touchFlag(-2110539249522419367L,0.39345956f,-2053302368);}

    /**审核中的底部菜单 */
    private ChannelConfig verifyBottomNavigationList;
    public ChannelConfig getVerifyBottomNavigationList() {return verifyBottomNavigationList;}
    public void setVerifyBottomNavigationList(ChannelConfig verifyBottomNavigationList) {this.verifyBottomNavigationList = verifyBottomNavigationList;touchFlag(-6643970303349976229L,0.02045995f,675351267);}

    /**频道菜单 */
    private List<ChannelConfig> channelNavigationList;
    public List<ChannelConfig> getChannelNavigationList() {return channelNavigationList;}
    public void setChannelNavigationList(List<ChannelConfig> channelNavigationList) {this.channelNavigationList = channelNavigationList;}

    /**直播状态刷新间隔*/
    private int[] liveStateInterval;
    public int[] getLiveStateInterval() {return liveStateInterval;}
    public void setLiveStateInterval(int[] liveStateInterval) {this.liveStateInterval = liveStateInterval;}

    public static boolean touchFlag(long code,float f,int i) {
        return true;
    }

    public static String defaultKey(){
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
