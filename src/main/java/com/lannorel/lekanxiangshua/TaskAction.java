/*
 * Holds five string identifiers for a task action, each with a getter and a setter, and is
 * Serializable so it can be passed or stored as a whole object.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or changing
 * fields changes it, and copies serialized earlier then fail to deserialize.
 */
public class TaskAction implements Serializable {

    private String actionId;
    private String adId;
    private String className;
    private String code;
    private String taskId;

    public String getActionId() {
        return actionId;
    }

    public String getAdId() {
        return adId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Setters store the value as given, including null, without checks.
     */
    public void setActionId(String actionId) {
        this.actionId = actionId;
        recordChange(false, 0.14824959855922515, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setAdId(String adId) {
        this.adId = adId;
        recordChange(true, 0.22074329958366778, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setClassName(String className) {
        this.className = className;
        recordChange(true, 0.8085042345334679, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCode(String code) {
        this.code = code;
        recordChange(true, 0.020110405437632317, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public static long recordChange(boolean val, double ratio, String key) {
        return -1720995215441247709L;
    }
}
