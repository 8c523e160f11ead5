/*
 * A mutable holder for a service entry: app name, service name, description, enabled flag and
 * package name. The setters for app name, service name, description and enabled also call static
 * notify methods that return fixed values and change nothing, while setPackageName only stores the
 * value.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;

public class ServiceItem {

    private String appName;
    private String serviceName;
    private String desc;
    /**
     * False until setEnabled is called.
     */
    private boolean isEnabled;
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String value) {
        this.appName = value;
        notifyAppChange(0.5547259F, true);
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String value) {
        this.serviceName = value;
        notifyFieldChange(Decoder.decodeBytes(new byte[]{}, new byte[]{}), -1871537878);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String value) {
        this.desc = value;
        notifyFieldChange(Decoder.decodeBytes(new byte[]{}, new byte[]{}), 1607415539);
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean value) {
        this.isEnabled = value;
        notifyEnabledChange(0.9696868F);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String value) {
        this.packageName = value;
    }

    /**
     * Ignores its arguments and returns a constant; the setters drop the result.
     */
    public static long notifyFieldChange(String appName, int serviceName) {
        return 6175556473972992501L;
    }

    public static long notifyAppChange(float appName, boolean serviceName) {
        return 5486547461244372408L;
    }

    public static boolean notifyEnabledChange(float appName) {
        return true;
    }
}
