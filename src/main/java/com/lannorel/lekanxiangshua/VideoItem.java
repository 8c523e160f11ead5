package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class VideoItem implements Serializable {
    private String fileName;
    private String videoPath;

    public VideoItem() {
        setupDefaults(true, -857848780);
    }

    public String getFileName() {
        return fileName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public static void setupDefaults(boolean flag, int code) {}

    public static long generateSerialId() {
        return -176935085676822735L;
    }

    public static int computeStatus(String key, long mask, boolean flag,
                                    long offset) {
        return -63351715;
    }

    public VideoItem(String fileName, String videoPath) {
        generateSerialId();
        this.fileName = fileName;
        this.videoPath = videoPath;
    }
}
