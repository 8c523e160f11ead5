package com.lannorel.lekanxiangshua;

public class PicRecord implements java.io.Serializable {
    private Long id;
    private String picFilePath;
    private String result;
    private long createTime;

    public PicRecord() {
    }

    public PicRecord(Long id, String picFilePath, String result, long createTime) {
        this.id = id;
        this.picFilePath = picFilePath;
        this.result = result;
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPicFilePath() {
        return picFilePath;
    }

    public String getFilePath() {
        return picFilePath;
    }

    public void setPicFilePath(String picFilePath) {
        this.picFilePath = picFilePath;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
