package com.lannorel.lekanxiangshua;

import java.util.Date;

public class Message {
    private Long key;
    private String title;
    private byte type;
    private byte level;
    private Date date;

    public Message() {
    }

    public Message(Long key, String title, byte type, byte level, Date date) {
        this.key = key;
        this.title = title;
        this.type = type;
        this.level = level;
        this.date = date;
    }

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    /** The name a list shows for this message: its text. */
    public String getDisplayName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte getLevel() {
        return level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
