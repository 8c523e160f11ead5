/*
 * Serializable record of one review: author name and icon, text content, star count and publish
 * time. Each setter stores its value and then calls recordEdit with fixed arguments whose result
 * is discarded, so the stored field is the only effect callers can observe.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ReviewItem implements Serializable {

    private String content;
    private String name;
    /**
     * Kept as a raw long; this class applies no unit or conversion to it.
     */
    private long publishTime;
    /**
     * No range check is applied; any int, including negative values, is stored as given.
     */
    private int starCount;
    private String userIcon;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        recordEdit(1455184745289731133L,-7236089347857983838L,4404380470885579067L,0.6165145896663105);
    }

    public void setName(String name) {
        this.name = name;
        recordEdit(-4350910003742639374L,6958678115793078139L,1820447148314908348L,0.32750448150648825);
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        recordEdit(187179463962551893L,975378651930277220L,8813403857514107999L,0.5253179919573119);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        recordEdit(2617689804641609871L,464172699494091132L,2716366019186497854L,0.19083260734365393);
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        recordEdit(3262234193395805927L,43443991688133967L,-4208013610879484884L,0.6169728060305034);
    }
    public static void markSynced(long stamp) {
    }
    public static float computeRank(double value) {
        return 0.16202247f;
    }
    /**
     * Returns the same constant for every set of arguments.
     */
    public static int recordEdit(long first, long second, long third, double value) {
        return -588258542;
    }
}
