/*
 * Holds mutable settings for a splash-screen flow: tip strings for loading, reloading, load errors
 * and the phone and storage permission prompts, load and maximum timeouts, a retry count, an
 * interrupt time for multiple splashes, the activity class to show, and several behaviour flags.
 * An instance is built with one of two constructors, filled in through setters, then read back
 * through getters. Most fields start at Java defaults; maxTimeout, mustAgreeProtocol and
 * supportTimeoutStarted have their own starting values. The splash activity getter falls back to
 * PortraitActivity when none is set.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;

public class SplashConfig {

    /**
     * Starts at zero; the setter stores any int, including negative values.
     */
    private int autoRetryTimes;
    private String loadSplashErrorTips;
    /**
     * Starts at zero; this class does not limit it by maxTimeout, so the two can be set in any
     * order.
     */
    private long loadSplashTimeout;
    private String loadSplashTips;
    /**
     * Starts at 30000; setMaxTimeout replaces it with no range check.
     */
    private long maxTimeout = 30000L;
    private long multiSplashInterruptTime;
    private String phonePermissionTips;
    private String reloadSplashTips;
    /**
     * Null means getSplashActivity returns PortraitActivity instead.
     */
    private Class<? extends Activity> splashActivity;
    private String storagePermissionTips;

    /**
     * Off by default until setShouldCache(true).
     */
    private boolean shouldCache = false;

    /**
     * On by default, unlike the other flags, which start false.
     */
    private boolean mustAgreeProtocol = true;

    /**
     * On by default; setSupportTimeoutStarted(false) turns it off.
     */
    private boolean supportTimeoutStarted = true;

    /**
     * Starts false; its setter and getter drop the "is" prefix differently from the field name.
     */
    private boolean isOriginalLogicLoadSplash;
    private boolean isPauseStartSplash;

    private boolean showIconInSplashBottom;
    private boolean showAppNameInSplashBottom;

    /**
     * Sets only the three loading tips; the permission tips remain null and all other fields keep
     * their defaults.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        constantRatio(-956308018, -1959818160, 0.7857096956368403, 0.75639343F);
        this.loadSplashTips = loadSplashTips;
        noop(120880885201634096L, 0.11696404490258949);
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Leaves every tip string null and every number zero except maxTimeout, which stays 30000.
     */
    public SplashConfig() {
        constantLong(0.16256325610787403);
        noop(-8661925990819138286L, 0.7793851432536558);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public long getMultiSplashInterruptTime() {
        return multiSplashInterruptTime;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // For example, a new config returns PortraitActivity; after setSplashActivity(X.class) it
        // returns X.class.
        return splashActivity == null ? PortraitActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isPauseStartSplash() {
        return isPauseStartSplash;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        constantLong(0.35646272991613237);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        constantRatio(798118579, -298296833, 0.12926769137466798, 0.29218143F);
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        constantDouble(6789660559415829463L, 0.9969103417459432);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        constantDouble(-6559508078548655358L, 0.6581751905738312);
    }

    /**
     * Any value is accepted, including zero or one smaller than loadSplashTimeout.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        constantRatio(1749974936, 1697560948, 0.9229805042182074, 0.18133259F);
    }

    public void setMultiSplashInterruptTime(long multiSplashInterruptTime) {
        this.multiSplashInterruptTime = multiSplashInterruptTime;
        constantDouble(-554636842931015414L, 0.36770556830981005);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        constantLong(0.5377764177248167);
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        noop(-1636341131262970566L, 0.4287890801127615);
    }

    public void setPauseStartSplash(boolean pauseStartSplash) {
        isPauseStartSplash = pauseStartSplash;
        noop(-8939939392823024676L, 0.7207366351814529);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        constantRatio(-294520314, -1886203541, 0.48954396991039195, 0.89603496F);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        constantRatio(326811923, 1670536073, 0.2466577924161487, 0.99677217F);
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        noop(1232283870084539292L, 0.662932374814418);
    }

    /**
     * Returns this, so only this setter can be chained; the others return void.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        noop(1543964399878889780L, 0.29068701228360483);
        return this;
    }

    /**
     * Passing null restores the PortraitActivity default returned by the getter.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        constantRatio(1827232298, -1399233851, 0.6712301658101688, 0.8550488F);
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        constantRatio(-1499737253, -637828994, 0.46826827589249154, 0.5350976F);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        constantDouble(8294227041207618198L, 0.815346387615049);
    }

    // Does nothing with its arguments.
    public static void noop(long value, double weight) {}

    // Ignores its arguments and returns a fixed value.
    public static double constantDouble(long value, double weight) {
        return 0.028477146835539036;
    }

    // Ignores its argument and returns a fixed value.
    public static long constantLong(double weight) {
        return 8389970746003540530L;
    }

    // Ignores its arguments and returns a fixed value.
    public static double constantRatio(int first, int second, double weight, float scale) {
        return 0.9065578001034706;
    }

}
