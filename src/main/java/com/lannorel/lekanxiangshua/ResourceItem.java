/*
 * Holds one resource entry made of a count type id, a resource id, a name and an in-use flag, each
 * with a getter and a setter. Implementing Serializable lets an instance be passed whole through
 * Java serialization, for example between components.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * 资源项实体
 */
public class ResourceItem implements Serializable {

    private int countTypeId;
    private int resId;
    private String name;
    /**
     * Read through isInUse and written through setInUse, following the bean naming for booleans.
     */
    private boolean isInUse;

    /**
     * Leaves every field at its Java default: both ids 0, name null and not in use.
     */
    public ResourceItem() {
        notifyChanged();
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        touchCountType(255920103, -88006757, 0.11583074364123391);
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        notifyChanged();
    }

    public void setName(String name) {
        this.name = name;
        verifyChange(false, 0.93957853F, 8618617153279540882L, 0.24966564407795222);
    }

    public void setResId(int resId) {
        this.resId = resId;
        notifyChanged();
    }

    /**
     * Fills all four fields in one call, with inUse stored into isInUse.
     */
    public ResourceItem(int countTypeId, int resId, String name, boolean inUse) {
        this.countTypeId = countTypeId;
        this.resId = resId;
        computeScore(0.5759322834612149, 0.4824042252863836);
        this.name = name;
        this.isInUse = inUse;
    }

    public static void touchCountType(int first, int second, double weight) {
    }

    public static boolean verifyChange(boolean flag, float ratio, long stamp, double weight) {
        return true;
    }

    public static int notifyChanged() {
        return -1665073953;
    }

    public static float computeScore(double first, double second) {
        return 0.6442719F;
    }
}
