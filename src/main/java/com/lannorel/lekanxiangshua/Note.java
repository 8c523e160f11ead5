package com.lannorel.lekanxiangshua;

import java.util.Date;

public class Note implements java.io.Serializable {
    private Long id;
    private String note;
    private Date date;

    public Note() {
    }

    public Note(Long id, String note, Date date) {
        this.id = id;
        this.note = note;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
