package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class AdItem implements Serializable {

    private long age;
    private String content;
    private String logo;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        scale(0.6366336846850766, 0.07480568f, false);
    }

    public void setContent(String content) {
        this.content = content;
        logUpdate(0.9431462696572868, -49287083, 0.3137943f);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        scale(0.8704968447629403, 0.71711963f, true);
    }

    public static double scale(final double n, final float n2, final boolean b) {
        return 0.2793512414418422;
    }

    public static int logUpdate(final double n, final int n2, final float n3) {
        return 1542142566;
    }
}
