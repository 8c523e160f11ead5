/*
 * Plain mutable holder for a set of device-state readings: accessibility services, charging, hook,
 * root, simulator, USB debugging, VPN, Wi-Fi and Xposed flags, the OS version, Xposed details and
 * two strings. It has getters and setters only, with no checks or derived values.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;

public class DeviceRiskInfo {

    /**
     * The getter returns this same list object, so changes made through it also change this
     * holder.
     */
    private List<ServiceItem> accessibilityServices;
    /**
     * Boolean fields default to false and osVersion to 0, so a reading that was never set looks
     * the same as a negative or zero result.
     */
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private boolean runInXposed;
    private int osVersion;
    private List<String> xposedInfo;
    /**
     * Stored as given; nothing here checks the format or length of either string.
     */
    private String md5;
    private String opt;

    public List<ServiceItem> getAccessibilityServices() {
        return accessibilityServices;
    }

    public void setAccessibilityServices(List<ServiceItem> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getOpt() {
        return opt;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    /**
     * The setter parameter drops the "is" prefix, but it writes the field that isAccessibility
     * reads.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    /**
     * Unlike the other flags, this field has no "is" prefix, while its getter adds one.
     */
    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

}
