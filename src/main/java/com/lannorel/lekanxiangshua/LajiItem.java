/*
 * Holds one item's four values (an int lajitype, a name, a double trust and a lajitip string) as a
 * Serializable bean with a getter and a setter for each. The setters store their argument as
 * given, with no checks, so null strings and any int or double are kept unchanged.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class LajiItem implements Serializable {
    private int lajitype;
    private String name;
    private double trust;
    private String lajitip;

    public String getLajitip() {
        return lajitip;
    }

    public int getLajitype() {
        return lajitype;
    }

    public String getName() {
        return name;
    }

    public double getTrust() {
        return trust;
    }

    public void setLajitip(String lajitip) {
        this.lajitip = lajitip;
    }

    public void setLajitype(int lajitype) {
        this.lajitype = lajitype;
        // The ignore call after the assignment changes nothing, so this setter's only effect is
        // storing lajitype.
        ignore(-3373162787234591616L, false, -3888574948227952319L, true);
    }

    public void setName(String name) {
        this.name = name;
        ignore(647441125144937577L, true, -5080260334781329098L, true);
    }

    public void setTrust(double trust) {
        this.trust = trust;
        ignore(259816836004166301L, true, 3048579607777527377L, true);
    }

    // Has no effect.
    public static void ignore(long first, boolean flag, long second, boolean other) {}
}
