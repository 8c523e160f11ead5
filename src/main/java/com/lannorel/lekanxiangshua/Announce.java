package com.lannorel.lekanxiangshua;

import java.util.Date;

public class Announce implements java.io.Serializable {
    private Long announceId;
    private String title;
    private String subtitle;
    private String content;
    private Date startTime;
    private Date endTime;

    public Announce() {
    }

    public Announce(Long announceId, String title, String subtitle, String content, Date startTime, Date endTime) {
        this.announceId = announceId;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Long getAnnounceId() {
        return announceId;
    }

    public void setAnnounceId(Long announceId) {
        this.announceId = announceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
