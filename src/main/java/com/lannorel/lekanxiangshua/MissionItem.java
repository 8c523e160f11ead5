/*
 * Serializable holder for a position and an add flag, with getters and setters. The no-argument
 * constructor leaves the defaults of -1 and false.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class MissionItem implements Serializable {
    /**
     * -1 stays as the value when the no-argument constructor is used.
     */
    private int position = -1;
    private boolean isAddMission = false;

    public MissionItem(int position, boolean isAddMission) {
        buildKey(0.4703892F, 0.39443958F, 1944511375);
        buildKey(0.6319706F, 0.19605601F, -367334409);
        this.position = position;
        this.isAddMission = isAddMission;
    }

    public int getPosition() {
        return position;
    }

    public boolean isAddMission() {
        return isAddMission;
    }

    public void setAddMission(boolean addMission) {
        isAddMission = addMission;
        buildKey(0.84726745F, 0.88657314F, -1270462544);
    }

    public void setPosition(int position) {
        this.position = position;
        buildKey(0.14061296F, 0.14768845F, 1380522219);
    }

    public MissionItem() {
        buildKey(0.48496592F, 0.6821298F, -1348971796);
        buildKey(0.6112034F, 0.8254638F, -1565937342);
    }

    /**
     * Its decoded result is discarded at every call site.
     */
    public static String buildKey(float f, float f1, int i) {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }
}
