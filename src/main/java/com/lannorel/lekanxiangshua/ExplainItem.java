/*
 * A Serializable holder for one explained item: the name, explain, tip and contain texts plus the
 * aipre and type numbers, each with a plain getter and setter.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ExplainItem implements Serializable {
    /**
     * All fields stay null or 0 until their setters run, and the getters return them unchanged.
     */
    private String name, explain, tip, contain;
    private int aipre, type;

    public int getAipre() {
        return aipre;
    }

    public String getContain() {
        return contain;
    }

    public String getExplain() {
        return explain;
    }

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    /**
     * The fcid calls in these setters return fixed values that are thrown away, so each setter
     * only assigns its field.
     */
    public void setAipre(int aipre) {
        this.aipre = aipre;
        fcid(0.2779342811422525, false, 0.7815902778111755, false);
    }

    public void setContain(String contain) {
        this.contain = contain;
        fcid(-1254564044);
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setName(String name) {
        this.name = name;
        fcid(0.09940544185946609, false, 0.36066956209642087, true);
    }

    public void setTip(String tip) {
        this.tip = tip;
        fcid(-1487728580);
    }

    public void setType(int type) {
        this.type = type;
    }

    // Arguments are ignored; returns a fixed value.
    public static double fcid(double cid, boolean cid1, double cid2, boolean cid3) {
        return 0.6836326568046821;
    }

    // Argument is ignored; returns a fixed value.
    public static float fcid(int cid) {
        return 0.68890864f;
    }

}
