package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import app.ads.StringDecryptor3;

public class FileItem implements Serializable {

    private String path;
    private int position;
    private boolean check;

    public FileItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        stateFactor();
    }

    public void setPath(String path) {
        this.path = path;
        stateFactor();
    }

    public void setPosition(int position) {
        this.position = position;
        positionFactor();
    }

    @Override
    public String toString() {
        return StringDecryptor3.decode(new byte[]{}, new byte[]{}) + path + '\'' + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + check + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + position + '}';
    }

    public static float positionFactor() {
        return 0.7617201F;
    }

    public static float stateFactor() {
        return 0.60750747F;
    }
}
