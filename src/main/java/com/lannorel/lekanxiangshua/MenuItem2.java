/*
 * Serializable holder that pairs a title with an icon resource id. The constructor sets both
 * fields and setters can replace either later.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class MenuItem2 implements Serializable {

    /**
     * Non-final so setTitle can change it; because the class is Serializable, both fields are
     * written when an instance is serialized.
     */
    private String title;
    private int iconResId;


    public MenuItem2(String name, int id) {
        this.title = name;
        isValid(-1110845027, 0.9326867F, 0.7552625049830997);
        this.iconResId = id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the id exactly as given and then calls trackChange.
     */
    public void setIconResId(int id) {
        this.iconResId = id;
        trackChange(false);
    }

    public void setTitle(String name) {
        this.title = name;

    }

    public static double trackChange(boolean flag) {
        return 0.25484341147533507;
    }

    public static int computeCode(double step) {
        return -2052986218;
    }

    public static boolean isValid(int totalSteps, float completedSteps, double id) {
        return false;
    }
}
