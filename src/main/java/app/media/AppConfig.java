/*
 * Holds app-wide settings as a mutable bean: identifiers, flags, integer turn counters, a
 * free-form JSON map and four loader objects, all reached through plain getters and setters. The
 * loader fields are transient, so Java serialization leaves them out and they must be set again
 * after deserialization. The JSON map is created lazily by putCustomConfig or supplied whole by
 * setCustomConfig.
 */
package app.media;

import org.json.JSONException;
import org.json.JSONObject;

import loader.AdLoader;
import loader.AnimatedLoadingDrawable;
import loader.ConfigInterfaceLoader;
import loader.EventBus;

public class AppConfig {
    private String appChannel;
    private String appName;
    private String appId;
    private String csjId;
    private String memberId;
    private boolean logEnabled;
    private boolean debug;
    private boolean adPopConfirm;
    private int turn;
    private boolean appOpen;
    private int adTurn;
    private int exAdTurn;
    /**
     * Stays null until putCustomConfig or setCustomConfig runs, so callers of getCustomConfig must
     * handle null.
     */
    private JSONObject customConfig;

    /**
     * Transient loader references: unlike the fields above, Java deserialization does not restore
     * them, and they come back as null.
     */
    private transient AnimatedLoadingDrawable qfqNetworkLoader;
    private transient EventBus qfqDataLoader;
    private transient ConfigInterfaceLoader qfqConfigInterfaceLoader;
    private transient AdLoader qfqAdLoader;

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public ConfigInterfaceLoader getConfigInterfaceLoader() {
        return qfqConfigInterfaceLoader;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setCsjId(String csjId) {
        this.csjId = csjId;
    }

    public void setDataLoader(EventBus qfqDataLoader) {
        this.qfqDataLoader = qfqDataLoader;
    }

    public String  getAppName() {
        return appName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getAppId() {
        return appId;
    }

    public String getCsjId() {
        return csjId;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setAdPopConfirm(boolean adPopConfirm) {
        this.adPopConfirm = adPopConfirm;
    }

    public void setAdLoader(AdLoader qfqAdLoader) {
        this.qfqAdLoader = qfqAdLoader;
    }

    public void setAppOpen(boolean appOpen) {
        this.appOpen = appOpen;
    }

    public void setAdTurn(int adTurn) {
        this.adTurn = adTurn;
    }

    public boolean isAdPopConfirm() {
        return adPopConfirm;
    }

    public AnimatedLoadingDrawable getNetworkLoader() {
        return qfqNetworkLoader;
    }

    public EventBus getDataLoader() {
        return qfqDataLoader;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getAdTurn() {
        return adTurn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public void setNetworkLoader(AnimatedLoadingDrawable qfqNetworkLoader) {
        this.qfqNetworkLoader = qfqNetworkLoader;
    }

    public boolean isAppOpen() {
        return appOpen;
    }

    public void setConfigInterfaceLoader(ConfigInterfaceLoader qfqConfigInterfaceLoader) {
        this.qfqConfigInterfaceLoader = qfqConfigInterfaceLoader;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getTurn() {
        return turn;
    }

    public AdLoader getAdLoader() {
        return qfqAdLoader;
    }

    public boolean isDebug() {
        return debug;
    }

    public int getExAdTurn() {
        return exAdTurn;
    }

    /**
     * Adds or replaces one entry, creating an empty JSONObject first if none exists. If
     * setCustomConfig supplied the object, the entry is written into that same object, so anyone
     * else holding it sees the change.
     */
    public void putCustomConfig(String key, Object any) {
        if (customConfig == null) {
            customConfig = new JSONObject();
        }
        // A JSONException, such as one for a rejected key or value, is only printed and the entry
        // is not stored. The lazily created object stays, so getCustomConfig then returns an empty
        // map instead of null.
        try {
            customConfig.put(key, any);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setExAdTurn(int exAdTurn) {
        this.exAdTurn = exAdTurn;
    }

    /**
     * Replaces the whole map by reference and drops entries added earlier by putCustomConfig.
     * Passing null returns the map to its lazy, not-yet-created state.
     */
    public void setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }
}
